/*
 * Drives the Text tab and checks each of its actions. Long-pressing optimize fills the result with
 * an 80 by 40 grid. Converting text draws art and sets the zoom. Copy puts the art on the
 * clipboard, and optimize trims blank edges in the background. Export writes plain text or HTML
 * through a file request that Ui.answer replies to. The second test covers empty input, blank art
 * and a cancelled request.
 */
package com.valrolio.asciicharsketch;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The Text tab. */
@RunWith(RobolectricTestRunner.class)
public class TextTabTest {
    final MainActivity a = Ui.start();
    final View root = Ui.page(a, 0);
    final ZoomableTextView result = Ui.result(root);

    /**
     * Presses the given dialog button, then answers the file request with a cache file named after
     * the button code, for example out-2 for the negative button. The code -1 is RESULT_OK.
     */
    File export(int button) {
        Ui.click(root, R.id.buttonExportAscii);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Ui.idle();
        File f = new File(a.getCacheDir(), "out" + button);
        Ui.answer(a, f, -1);
        return f;
    }

    @Test
    public void convertCopyOptimizeExportZoomAndPattern() throws Exception {
        assertTrue(Ui.fits(a, root.findViewById(R.id.buttonZoomOut)));
        assertTrue(root.findViewById(R.id.buttonOptimizeAscii).performLongClick());
        String[] rows = result.getText().toString().split("\n");
        assertEquals(40, rows.length);
        for (String row : rows) assertEquals(80, row.length());
        assertTrue(root.findViewById(R.id.buttonExportAscii).isEnabled());
        Ui.click(root, R.id.buttonZoomIn);
        assertEquals(1.25f, result.getScaleFactor(), 1e-4);

        ((EditText) root.findViewById(R.id.editTextInput)).setText("Hi\nA1");
        Ui.click(root, R.id.buttonConvertText);
        String art = result.getText().toString();
        // Splitting with limit -1 keeps trailing empty strings, so length minus one counts the
        // newlines: ten for the two input lines.
        assertEquals(10, art.split("\n", -1).length - 1);
        assertTrue(art.startsWith("|    |-----\n"));
        // Converting sets the scale to 0.3, and one zoom-out step from there gives 0.2.
        assertEquals(0.3f, result.getScaleFactor(), 1e-4);
        Ui.click(root, R.id.buttonZoomOut);
        assertEquals(0.2f, result.getScaleFactor(), 1e-4);
        Ui.click(root, R.id.buttonCopyAscii);
        ClipData clip = a.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("ASCII Art", clip.getDescription().getLabel());
        assertEquals(art, clip.getItemAt(0).getText().toString());

        String messy = "\n   \n  /\\  \n /  \\   \n\n |\n  \n";
        result.setText(messy);
        Ui.click(root, R.id.buttonOptimizeAscii);
        // Optimize drops the blank lines at both ends and the trailing spaces on each line, but
        // keeps the empty line inside. It finishes off the main thread, so Ui.await polls until
        // the text changes.
        assertEquals("  /\\\n /  \\\n\n |", Ui.await(result, messy));

        assertEquals("  /\\\n /  \\\n\n |", Ui.read(export(AlertDialog.BUTTON_NEGATIVE)));
        assertTrue(Ui.toasted(a, R.string.export_success));
        result.setText("a<b&c");
        String html = Ui.read(export(AlertDialog.BUTTON_POSITIVE));
        assertTrue(html.contains("<pre>\na&lt;b&amp;c\n</pre>"));
        assertTrue(html.contains("pre { color: #000000;"));
    }

    @Test
    public void emptyInputBlankExportAndCancelledPick() throws Exception {
        Ui.click(root, R.id.buttonConvertText);
        assertTrue(Ui.toasted(a, R.string.no_text_error));
        assertTrue(result.getText().toString().startsWith("ASCII Art will appear here."));

        // Text made only of spaces and newlines counts as empty for export.
        result.setText(" \n  ");
        Ui.click(root, R.id.buttonExportAscii);
        assertTrue(Ui.toasted(a, R.string.export_empty));

        result.setText("art");
        Ui.click(root, R.id.buttonExportAscii);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        File f = new File(a.getCacheDir(), "cancelled");
        // Code 0 is RESULT_CANCELED: the request still asked for text/plain, but no file is
        // written.
        assertEquals("text/plain", Ui.answer(a, f, 0).getType());
        assertFalse(f.exists());
    }
}
