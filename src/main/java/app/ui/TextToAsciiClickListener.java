/*
 * Runs every button of the text-to-ASCII screen, chosen by the action code TextToAsciiFragment
 * passes in. 0 converts the typed text into large block letters, 1 copies the result, 2 optimizes
 * it, 3 exports it, 4 zooms in, and any other value zooms out. All branches work on the views and
 * the activity stored on that fragment. Conversion builds its output from the glyph table in
 * AsciiArt.fontMap. The two zoom branches change the result view's scale factor in steps sized by
 * bands, so zooming out retraces zooming in.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.valrolio.asciicharsketch.R;
import com.valrolio.asciicharsketch.ZoomableTextView;

import java.util.HashMap;

public final class TextToAsciiClickListener implements View.OnClickListener {
    public final int action;
    public final TextToAsciiFragment fragment;

    public TextToAsciiClickListener(TextToAsciiFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextToAsciiFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // The convert, copy, optimize and export actions need the activity; without it the
                // click does nothing.
                if (fragment.activity == null) {
                    return;
                }
                final Editable inputText = fragment.inputText.getText();
                final String input = inputText.toString();
                final ZoomableTextView resultView = fragment.resultView;

                if (input.isEmpty()) {
                    Toast.makeText(fragment.activity, R.string.no_text_error, Toast.LENGTH_SHORT).show();
                    return;
                }

                String result = "";
                if (!input.isEmpty()) {
                    // split drops trailing empty strings, so newlines at the end of the text add
                    // nothing. Empty lines in the middle still give four empty rows and a blank
                    // line.
                    final String[] lines = input.split("\n");
                    final StringBuilder builder = new StringBuilder();
                    for (String line : lines) {
                        // Each character is drawn as a glyph of four rows.
                        final String[] rows = new String[4];
                        for (int i = 0; i < 4; i++) {
                            rows[i] = "";
                        }
                        for (int i = 0; i < line.length(); i++) {
                            final char character = line.charAt(i);
                            final HashMap<Character, String[]> glyphs = AsciiArt.fontMap;
                            // Characters missing from the table are drawn with the space glyph.
                            final String[] glyph = glyphs.getOrDefault(character, glyphs.get(' '));
                            for (int row = 0; row < glyph.length; row++) {
                                // Row r of every glyph is appended to row r of the line, so glyphs
                                // sit side by side; for "Hi" the first output row is the top row
                                // of H followed by the top row of i.
                                rows[row] = rows[row] + glyph[row];
                            }
                        }
                        for (int i = 0; i < 4; i++) {
                            builder.append(rows[i]);
                            builder.append("\n");
                        }
                        // An extra blank line separates the blocks of consecutive input lines.
                        builder.append("\n");
                    }
                    result = builder.toString();
                }

                resultView.setText(result);
                resultView.setEnabled(true);

                // The copy and export buttons are looked up from the result view's grandparent; if
                // either is not found, it is simply skipped.
                final View parentView = (View) resultView.getParent().getParent();
                final Button copyButton = parentView.findViewById(R.id.buttonCopyAscii);
                final Button exportButton = parentView.findViewById(R.id.buttonExportAscii);

                if (copyButton != null) {
                    copyButton.setEnabled(true);
                }
                if (exportButton != null) {
                    exportButton.setEnabled(true);
                }

                // Fresh output is shown at scale 0.3, below normal size.
                resultView.setScaleFactor(0.3f);

                break;

            case 1:
                if (fragment.activity != null) {
                    String asciiText = fragment.resultView.getText().toString();
                    fragment.activity.copyToClipboard(asciiText);
                }
                break;

            case 2:
                if (fragment.activity != null) {
                    fragment.activity.optimizeText(fragment.resultView);
                }
                break;

            case 3:
                if (fragment.activity != null) {
                    String asciiText = fragment.resultView.getText().toString();
                    // An empty result shows a message instead of opening the export dialog.
                    if (!asciiText.isEmpty()) {
                        fragment.activity.showExportDialog(asciiText);
                    } else {
                        Toast.makeText(fragment.activity, R.string.export_empty, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 4:
                ZoomableTextView textView = fragment.resultView;
                if (textView != null) {
                    float currentScale = textView.getScaleFactor();

                    float increment;
                    // The step grows with the scale: from 5 up it is 1, from 2 it is 0.5, from 1
                    // it is 0.25, and below 1 it is 0.1. For example 2.0 becomes 2.5, while 9.5 is
                    // capped at 10.
                    if (currentScale >= 5.0f) {
                        increment = 1.0f;
                    } else if (currentScale >= 2.0f) {
                        increment = 0.5f;
                    } else if (currentScale >= 1.0f) {
                        increment = 0.25f;
                    } else {
                        increment = 0.1f;
                    }

                    float newScale = Math.min(currentScale + increment, 10.0f);

                    // At the cap the new scale equals the current one, so the view is left
                    // untouched.
                    if (newScale != currentScale) {
                        fragment.resultView.setScaleFactor(newScale);
                    }
                }
                break;

            default:
                ZoomableTextView textView2 = fragment.resultView;
                if (textView2 != null) {
                    float currentScale = textView2.getScaleFactor();

                    float decrement;
                    float MIN_SCALE_FACTOR = 0.1f;
                    // These bounds are strict so that zooming out retraces zooming in. For example
                    // 5.0 drops by 0.5 to 4.5, and zooming in from 4.5 returns to 5.0; with the
                    // bounds used for zooming in, 5.0 would fall to 4.0. The result never goes
                    // below 0.1, so 0.15 becomes 0.1.
                    if (currentScale > 5.0f) {
                        decrement = 1.0f;
                    } else if (currentScale > 2.0f) {
                        decrement = 0.5f;
                    } else if (currentScale > 1.0f) {
                        decrement = 0.25f;
                    } else {
                        decrement = 0.1f;
                    }

                    float newScale = Math.max(currentScale - decrement, MIN_SCALE_FACTOR);

                    if (newScale != currentScale) {
                        fragment.resultView.setScaleFactor(newScale);
                    }
                }
                break;
        }
    }
}
