package imaging;

import android.graphics.Bitmap;

/**
 * Pixel brightness and the image effects applied before a bitmap is turned into characters.
 */
public final class GrayscaleProcessor {
    // Edge detection setting, copied in by ImageToAsciiClickListener when it preprocesses the image.
    public boolean edgeDetection;

    /** Luma of the pixel's RGB channels, 0 (black) to 255 (white); alpha is ignored. */
    public static int brightness(int pixel) {
        // The weights sum to 1000, so white gives exactly 255; the integer division rounds down.
        return ((pixel >> 16 & 0xff) * 299 + (pixel >> 8 & 0xff) * 587 + (pixel & 0xff) * 114) / 1000;
    }

    /**
     * Draws the edges (when edgeDetection is set) and swaps dark and light (when invert is set).
     * Edges are the brightness change across 2 * step pixels, so a sampling grid of that step still
     * meets every outline; they come out dark on a light ground.
     */
    public Bitmap apply(Bitmap bitmap, boolean invert, int step) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // All pixels are read at once as w*h ints: a 1000x1000 bitmap needs 4 MB for this array
        // and 4 MB more for out.
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int v = brightness(px[y * w + x]);
                if (edgeDetection) {
                    // Offsets clamp at the borders, so a border pixel is compared with itself on
                    // that side.
                    int dx = brightness(px[y * w + Math.min(w - 1, x + step)]) - brightness(px[y * w + Math.max(0, x - step)]);
                    int dy = brightness(px[Math.min(h - 1, y + step) * w + x]) - brightness(px[Math.max(0, y - step) * w + x]);
                    // The sum of both differences is capped at 255; a flat area gives 255 (white)
                    // and a strong change gives 0.
                    v = 255 - Math.min(255, Math.abs(dx) + Math.abs(dy));
                }
                if (invert) {
                    v = 255 - v;
                }
                // v*0x010101 copies v into R, G and B; the alpha is opaque.
                out[y * w + x] = 0xFF000000 | v * 0x010101;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
