/*
 * Robolectric tests of the Image tab with native graphics and PNGs made on the fly: picking and
 * converting at each density, each image setting, late delivery of a large image, the converter's
 * fallback, and a file that is not an image. Results are read as rows of the result view's text,
 * with characters checked at columns that fall inside or outside the square.
 */
package com.valrolio.asciicharsketch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The Image tab, with PNGs of a dark square on a light ground. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTabTest {
    final MainActivity a = Ui.start();

    /** A w by h PNG: the middle half in fg, the rest in bg. */
    File png(int w, int h, int bg, int fg) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(bg);
        Paint p = new Paint();
        p.setColor(fg);
        // For example png(800, 400, ...) has its square from x 200 to 600 and y 100 to 300.
        new Canvas(b).drawRect(w / 4, h / 4, w * 3 / 4, h * 3 / 4, p);
        // Width and fg colour in the name keep the images of one test in separate files.
        File f = new File(a.getCacheDir(), "p" + w + fg + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    View pick(File f) {
        View root = Ui.page(a, 1);
        Ui.click(root, R.id.buttonSelectImage);
        // -1 is Activity.RESULT_OK.
        Ui.answer(a, f, -1);
        return root;
    }

    /** Converts and returns the result's rows. */
    String[] convert(View root) throws Exception {
        Ui.result(root).setText("");
        Ui.click(root, R.id.buttonConvertImage);
        return Ui.await(Ui.result(root), "").split("\n");
    }

    @Test
    public void pickConvertWithDensities() throws Exception {
        View root = Ui.page(a, 1);
        assertTrue(Ui.fits(a, root.findViewById(R.id.buttonZoomOut)));
        Ui.click(root, R.id.buttonExportAscii);
        assertTrue(Ui.toasted(a, R.string.export_empty));
        pick(png(800, 400, Color.WHITE, Color.BLACK));
        assertEquals(800, ((BitmapDrawable) ((ImageView) root.findViewById(R.id.imagePreview)).getDrawable()).getBitmap().getWidth());
        assertTrue(root.findViewById(R.id.buttonConvertImage).isEnabled());

        String[] rows = convert(root); // medium: every second pixel
        // Medium density on 800 px gives 400 columns; column 200 is pixel 400, in the black
        // square, so '$', and column 20 is pixel 40 on white, so a space.
        assertEquals(400, rows[0].length());
        assertEquals('$', rows[100].charAt(200));
        assertEquals(' ', rows[100].charAt(20));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(root.findViewById(R.id.buttonCopyAscii).isEnabled());
        assertEquals(0.3f, Ui.result(root).getScaleFactor(), 1e-4);
        a.asciiDensity = 0;
        // Density 0 samples every max(1, 800 / 200) = 4 pixels, so 200 columns; density 2 samples
        // every 3, so 800 / 3 rounds up to 267.
        assertEquals(200, convert(root)[0].length());
        a.asciiDensity = 2;
        assertEquals(267, convert(root)[0].length());
    }

    @Test
    public void eachImageSettingAndItsRemoval() throws Exception {
        View root = pick(png(400, 200, Color.WHITE, Color.BLACK));
        a.invertColors = true;
        String[] rows = convert(root);
        // On the 400 by 200 image the square spans x 100 to 300; column 100 is pixel 200, its
        // middle, and column 10 is pixel 20 on the ground, so inverting swaps '$' and space.
        assertEquals(' ', rows[50].charAt(100));
        assertEquals('$', rows[50].charAt(10));
        a.invertColors = false;
        a.edgeDetection = true;
        rows = convert(root);
        // Column 50 is pixel 100, the square's left edge; the flat middle and ground both come out
        // as spaces.
        assertEquals('$', rows[50].charAt(50)); // the square's left side
        assertEquals(' ', rows[50].charAt(100));
        assertEquals(' ', rows[50].charAt(10));
        a.edgeDetection = false;
        assertEquals('$', convert(root)[50].charAt(100));

        pick(png(400, 200, Color.rgb(160, 160, 160), Color.rgb(100, 100, 100)));
        // A grey 100 square on a grey 160 ground is not dark enough for '$' until enhanceContrast
        // is on.
        assertNotEquals('$', convert(root)[50].charAt(100));
        a.enhanceContrast = true;
        rows = convert(root);
        assertEquals('$', rows[50].charAt(100));
        assertEquals(' ', rows[50].charAt(10));
    }

    @Test
    public void lateDeliveryLargeImageFallbackAndBadFile() throws Exception {
        // Request code 1 with RESULT_OK switches to the Image tab, but the button stays disabled
        // until the delayed delivery has run within 200 ms.
        a.onActivityResult(1, -1, new Intent().setData(Uri.fromFile(png(2400, 600, Color.WHITE, Color.BLACK))));
        View root = a.q().C("f1").G; // the app opened the Image tab
        assertFalse(root.findViewById(R.id.buttonConvertImage).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(root.findViewById(R.id.buttonConvertImage).isEnabled());
        // The 2400 px width is scaled to 1000, and medium density's step of 2 gives 500 columns.
        assertEquals(500, convert(root)[0].length()); // scaled to 1000 wide
        a.characterSet = 99;
        // Character set 99 makes the main converter fail, so the fallback's 40 columns and its
        // toast appear.
        assertEquals(40, convert(root)[0].length());
        assertTrue(Ui.toasted(a, R.string.conversion_fallback));

        // Text bytes in a .png file cannot be decoded as an image, so picking it shows the
        // processing error toast.
        File text = new File(a.getCacheDir(), "not.png");
        java.nio.file.Files.write(text.toPath(), "text".getBytes());
        pick(text);
        assertTrue(Ui.toasted(a, R.string.error_processing_image));
    }
}
