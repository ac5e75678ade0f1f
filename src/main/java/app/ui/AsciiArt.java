/*
 * Converts a bitmap into text art and holds a block-letter font. toAscii samples the bitmap on a
 * grid whose spacing depends on the detail level. It turns each sampled pixel's brightness into a
 * character from a ramp and ends each sampled row with a newline. fontMap is filled once in the
 * static block, and each glyph is four strings, one per text row.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.HashMap;

public final class AsciiArt {
    /**
     * Keys are Character values and values are four-row String arrays. Glyph widths differ, for
     * example 6 columns for A and 5 for E, so rows from different glyphs do not share a fixed
     * width.
     */
    public static final HashMap fontMap = new HashMap();

    static {
        fontMap.put('A', new String[]{"  /\\  ", " /  \\ ", "/----\\", "/    \\"});
        fontMap.put('B', new String[]{"----, ", "|   ) ", "|---, ", "|___) "});
        fontMap.put('C', new String[]{" ---- ", "/     ", "|     ", " ---- "});
        fontMap.put('D', new String[]{"----  ", "|   \\ ", "|    |", "----  "});
        fontMap.put('E', new String[]{"-----", "|--- ", "|    ", "-----"});
        fontMap.put('F', new String[]{"-----", "|--- ", "|    ", "|    "});
        fontMap.put('G', new String[]{" ---- ", "/     ", "|  ---", " ---- "});
        fontMap.put('H', new String[]{"|    |", "|==== |", "|    |", "|    |"});
        fontMap.put('I', new String[]{"-----", "  |  ", "  |  ", "-----"});
        fontMap.put('J', new String[]{"    |", "    |", "\\   |", " ---  "});
        fontMap.put('K', new String[]{"|   /", "| /  ", "|\\  ", "|  \\ "});
        fontMap.put('L', new String[]{"|    ", "|    ", "|    ", "|____"});
        fontMap.put('M', new String[]{"|\\  /|", "| \\/ |", "|    |", "|    |"});
        fontMap.put('N', new String[]{"|\\   |", "| \\  |", "|  \\ |", "|   \\|"});
        fontMap.put('O', new String[]{" --- ", "/   \\", "|   |", " --- "});
        fontMap.put('P', new String[]{"---- ", "|   \\", "|___ ", "|    "});
        fontMap.put('Q', new String[]{" --- ", "/   \\", "|   |", " --\\\\"});
        fontMap.put('R', new String[]{"---- ", "|   \\", "|-- /", "|  \\ "});
        fontMap.put('S', new String[]{" ____ ", "/ ___|", "\\___ \\", "____/ "});
        fontMap.put('T', new String[]{"------", "  |   ", "  |   ", "  |   "});
        fontMap.put('U', new String[]{"|    |", "|    |", "|    |", " ---- "});
        fontMap.put('V', new String[]{"\\    /", " \\  / ", "  \\/  ", "  /   "});
        fontMap.put('W', new String[]{"|    |", "|    |", "| /\\ |", " /  \\ "});
        fontMap.put('X', new String[]{"\\   /", " \\ / ", " / \\ ", "/   \\"});
        fontMap.put('Y', new String[]{"\\   /", " \\ / ", "  |  ", "  |  "});
        fontMap.put('Z', new String[]{"-----", "   / ", "  /  ", "-----"});
        fontMap.put('0', new String[]{" --- ", "|   |", "|   |", " --- "});
        fontMap.put('1', new String[]{"  /| ", " / | ", "   | ", "   | "});
        fontMap.put('2', new String[]{" --- ", "    |", " --- ", "|____"});
        fontMap.put('3', new String[]{" --- ", "    |", " --- ", " --- "});
        fontMap.put('4', new String[]{"|   |", "|___|", "    |", "    |"});
        fontMap.put('5', new String[]{"|----", "|--- ", "    |", "----  "});
        fontMap.put('6', new String[]{" --- ", "|    ", "|--- ", " --- "});
        fontMap.put('7', new String[]{"-----", "   / ", "  /  ", " /   "});
        fontMap.put('8', new String[]{" --- ", "|   |", " --- ", " --- "});
        fontMap.put('9', new String[]{" --- ", "|   |", " ----", " --- "});
        fontMap.put(' ', new String[]{"  ", "  ", "  ", "  "});
        fontMap.put('.', new String[]{"  ", "  ", "  ", "O "});
        fontMap.put(',', new String[]{"  ", "  ", "  ", "/ "});
        fontMap.put('!', new String[]{"| ", "| ", "| ", "O "});
        fontMap.put('?', new String[]{" -- ", "   |", "    ", " O  "});
        // Each lowercase letter is mapped to the same array object as its uppercase letter, so
        // editing a row of an uppercase glyph changes the lowercase one too.
        for (char c = 'a'; c <= 'z'; c = (char) (c + 1)) {
            fontMap.put(Character.valueOf(c), (String[]) fontMap.get(Character.valueOf(Character.toUpperCase(c))));
        }
    }

    /**
     * A null bitmap yields an error message instead of art. charset must not be null, since
     * isEmpty is called on it. An empty charset selects the built-in ramp.
     */
    public static String toAscii(Bitmap bitmap, String charset, int detail) {
        if (bitmap == null) {
            return "Error: No image provided";
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        StringBuilder sb = new StringBuilder();
        int stepX;
        int stepY;
        // Detail 2 samples every third pixel both ways, and any other nonzero detail samples every
        // second pixel. Detail 0 scales with width, so a 1000-pixel-wide bitmap gives a step of
        // 1000/200 = 5, and anything under 400 pixels wide gives 1.
        if (detail != 0) {
            stepY = 2;
            if (detail != 2) {
                stepX = 2;
            } else {
                stepY = 3;
                stepX = 3;
            }
        } else {
            stepX = Math.max(1, width / 200);
            stepY = Math.max(1, stepX);
        }
        String chars;
        if (charset.isEmpty()) {
            // The ramp runs from dense to sparse, so a black pixel maps to its first character and
            // a white pixel maps to the trailing space.
            chars = "$@B%8&WM#*oahkbdpqwmZO0QLCJUYXzcvunxrjft/\\|()1{}[]?-_+~<>i!lI;:,\"^`'. ";
        } else {
            chars = charset;
        }
        // At most 500 rows are produced, however tall the bitmap is.
        int maxRows = Math.min(height / stepY, 500);
        int[] levels = new int[256];
        int lastIndex = chars.length() - 1;
        // Lookup table from brightness 0–255 to a ramp index, spread linearly. With a
        // ten-character charset, lastIndex is 9 and brightness 128 maps to 128*9/255 = 4. A
        // one-character charset maps every level to index 0.
        for (int level = 0; level < 256; level++) {
            levels[level] = level * lastIndex / 255;
        }
        for (int y = 0; y < height && y / stepY < maxRows; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                try {
                    int pixel = bitmap.getPixel(x, y);
                    // Luma of the pixel's RGB channels picks the character.
                    sb.append(chars.charAt(levels[(int) ((pixel & 0xff) * 0.114
                            + ((pixel >> 8 & 0xff) * 0.587 + (pixel >> 16 & 0xff) * 0.299))]));
                } catch (Exception e) {
                    // Any exception while reading or mapping a pixel becomes a blank, so the row
                    // keeps its length.
                    sb.append(' ');
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
