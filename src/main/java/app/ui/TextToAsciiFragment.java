/*
 * Builds the text-to-ASCII screen and keeps its input, result and button views in public fields
 * that TextToAsciiClickListener and TestPatternLongClickListener read. The result view shows
 * placeholder text styled with the activity's view settings. Each button is wired to a listener
 * with its own action code. Copy and export start disabled, and the listeners enable them once
 * there is output.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.w_2;

import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.R;
import com.valrolio.asciicharsketch.ZoomableTextView;

public class TextToAsciiFragment extends w_2 {
    public EditText inputText;
    public Button convertButton;
    public Button copyButton;
    public Button optimizeButton;
    public Button exportButton;
    public ZoomableTextView resultView;
    public ImageButton zoomInButton;
    public ImageButton zoomOutButton;

    public MainActivity activity;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        final View root = inflater.inflate(R.layout.fragment_text_to_ascii, container, false);

        // Holds null if f() gives null; the listeners check this before the convert, copy,
        // optimize and export actions.
        activity = (MainActivity) f();
        inputText = root.findViewById(R.id.editTextInput);
        convertButton = root.findViewById(R.id.buttonConvertText);
        copyButton = root.findViewById(R.id.buttonCopyAscii);
        optimizeButton = root.findViewById(R.id.buttonOptimizeAscii);
        exportButton = root.findViewById(R.id.buttonExportAscii);
        resultView = root.findViewById(R.id.textViewResult);
        zoomInButton = root.findViewById(R.id.buttonZoomIn);
        zoomOutButton = root.findViewById(R.id.buttonZoomOut);

        resultView.setText("ASCII Art will appear here.\nUse the button above to convert text.");

        // Styles the result view through the same call that SettingsClickListener makes after
        // Apply.
        if (activity != null && resultView != null) {
            activity.applyViewSettings(resultView);
        }
        copyButton.setEnabled(false);
        exportButton.setEnabled(false);

        // Codes 0 to 5 select convert, copy, optimize, export, zoom in and zoom out; code 5
        // reaches the listener's default branch.
        convertButton.setOnClickListener(new TextToAsciiClickListener(this, 0));
        copyButton.setOnClickListener(new TextToAsciiClickListener(this, 1));
        optimizeButton.setOnClickListener(new TextToAsciiClickListener(this, 2));
        exportButton.setOnClickListener(new TextToAsciiClickListener(this, 3));
        // A long press on the optimize button writes the test pattern instead of optimizing.
        optimizeButton.setOnLongClickListener(new TestPatternLongClickListener(this));
        zoomInButton.setOnClickListener(new TextToAsciiClickListener(this, 4));
        zoomOutButton.setOnClickListener(new TextToAsciiClickListener(this, 5));

        return root;
    }
}
