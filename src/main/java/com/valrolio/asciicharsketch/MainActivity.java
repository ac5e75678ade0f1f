/*
 * Main screen of the app. onCreate starts ad and consent setup, restores rendering settings from
 * shared preferences, registers text and HTML document-creation launchers, and links a tab layout
 * to a ViewPager2 with swiping turned off. Image picking runs from onRequestPermissionsResult
 * (request 2) to a chooser started with request 1, whose result onActivityResult decodes and hands
 * to the fragment tagged "f1". Export goes through showExportDialog and writeArtToUri, where
 * exportAsHtml decides whether toHtmlDocument wraps the text. The banner's remote manager follows
 * onResume, onPause and onDestroy.
 */
package com.valrolio.asciicharsketch;

import adremote.AdViewClient;
import adremote.RemoteAdManager;

import adsetup.AdsInitializer;

import adsupport.AdLogger;

import advert.BannerAdView;
import advert.BaseBannerView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.d_2;
import androidx.activity.result.g_2;
import androidx.appcompat.widget.b0_2;
import androidx.appcompat.widget.q3_2;
import androidx.appcompat.widget.r0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.AsciiArt;
import app.ui.ConsentFormHandler;
import app.ui.DialogActionListener;
import app.ui.ExportResultCallback;
import app.ui.ImageToAsciiFragment;
import app.ui.NoOpCallback;
import app.ui.ResultPagerAdapter;

import tasks.ConversionTask;

import com.google.android.material.tabs.TabLayout;

import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentFormData;
import consent.ConsentFormLoader;
import consent.ConsentFormPresenter;
import consent.ConsentInfo;
import consent.ConsentWebView;
import consent.ConsentWebViewClient;
import consent.FormLoadCallbacks;
import consent.LazyValue;
import consent.MainThread;
import consent.WebViewFactory;

import consentsettings.ConsentRequestSettings;

import contract.CreateDocumentContract;

import execution.BackgroundRunner;

import imaging.GrayscaleProcessor;

import observers.AdapterChangeObserver;

import popup.BaseActivity;

import support.ConsentUpdateTask;
import support.TabTitleConfigurer;

import tabs.PagerTabSelectedListener;
import tabs.TabMediator;
import tabs.TabPageChangeCallback;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class MainActivity extends BaseActivity {

    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    public AsciiArt asciiArt;

    public GrayscaleProcessor effectRenderer;

    /**
     * Each default here equals the fallback onCreate passes when reading the same key from prefs,
     * so a first launch behaves like an empty store.
     */
    public int asciiDensity = 1;
    public boolean edgeDetection = false;
    public boolean invertColors = false;
    /**
     * Index into the sizes chosen in applyViewSettings: 0 to 3 give 8, 6, 4 and 3. Any other value
     * keeps the view's base text size.
     */
    public int textSize = 2;
    public boolean perfectRendering = true;
    public int characterSet = 0;

    public boolean enhanceContrast = false;
    public int textColor = 0; // 0=Black, 1=Green, 2=Amber, 3=Blue, 4=Pink, 5=Custom
    public int customColor = 0xFF000000; // Default black
    /**
     * applyViewSettings treats any textColor below this array's length as an index, and any other
     * value selects customColor. toHtmlDocument picks customColor only for 5. Entries carry full
     * alpha, which toHtmlDocument masks off.
     */
    public static final int[] textColorPalette = {
        0xFF000000, // Black
        0xFF00FF00, // Green
        0xFFFFBF00, // Amber
        0xFF0000FF, // Blue
        0xFFFF1493  // Pink
    };

    public SharedPreferences prefs;
    public ConsentInfo consentInfo;

    /**
     * Both launchers are registered in onCreate with CreateDocumentContract, for text/plain and
     * text/html respectively.
     */
    public d_2 textFilePicker;
    public d_2 htmlFilePicker;
    /**
     * Last non-blank text passed to showExportDialog, kept so it outlives the format dialog.
     */
    public String lastAsciiArt;
    /**
     * Read by writeArtToUri at write time. True wraps the text with toHtmlDocument; false writes
     * it unchanged.
     */
    public boolean exportAsHtml = false;

    /**
     * Stays null until a banner is assigned. The three lifecycle methods below skip all work while
     * it is null.
     */
    public BannerAdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdsInitializer.initialize(this, new NoOpCallback(1));

        adContainer = findViewById(R.id.ad_view_container);

        // Posted to the container's message queue, so it runs after onCreate returns rather than
        // during it.
        adContainer.post(new androidx.activity.PostedTask(20, this));

        // Only the under-age tag is set, to false. The builder is then copied into params through
        // the copy constructor.
        ConsentRequestSettings settingsBuilder = new ConsentRequestSettings();
        settingsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestSettings params = new ConsentRequestSettings(settingsBuilder);

        consentInfo = (ConsentInfo) ConsentComponent.from(this).consentInfoProvider.get();
        ConsentFormHandler formHandler = new ConsentFormHandler(this);
        ExportResultCallback callback = new ExportResultCallback(this);

        // The consent info update runs on the runner's executor rather than inline; formHandler
        // and callback are handed to it.
        BackgroundRunner runner = consentInfo.runner;
        ((Executor) runner.executor).execute(new ConsentUpdateTask(runner, this, params, formHandler, callback));

        // Load saved preferences
        prefs = getSharedPreferences("ASCIICharSketchPrefs", MODE_PRIVATE);
        asciiDensity = prefs.getInt("ascii_density", 1);
        edgeDetection = prefs.getBoolean("edge_detection", false);
        invertColors = prefs.getBoolean("invert_colors", false);
        textSize = prefs.getInt("text_size", 2);
        perfectRendering = prefs.getBoolean("perfect_rendering", true);
        characterSet = prefs.getInt("character_set", 0);
        enhanceContrast = prefs.getBoolean("enhance_contrast", false);
        textColor = prefs.getInt("text_color", 0);
        customColor = prefs.getInt("custom_color", 0xFF000000);

        asciiArt = new AsciiArt();
        effectRenderer = new GrayscaleProcessor();

        // Each registration takes the next counter value for its key, so the text and HTML
        // launchers never share a key. The order, text then HTML, is the same on every creation.
        CreateDocumentContract textContract = new CreateDocumentContract("text/plain");
        ConsentFormHandler textExportCallback = new ConsentFormHandler(this);
        AtomicInteger requestCounter = l;
        g_2 registry = m;
        textFilePicker = registry.c("activity_rq#" + requestCounter.getAndIncrement(), this, textContract, textExportCallback);
        CreateDocumentContract htmlContract = new CreateDocumentContract("text/html");
        ExportResultCallback htmlExportCallback = new ExportResultCallback(this);
        htmlFilePicker = registry.c("activity_rq#" + requestCounter.getAndIncrement(), this, htmlContract, htmlExportCallback);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        ResultPagerAdapter viewPagerAdapter = new ResultPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);

        // With swiping off, pages change only through tab taps or setCurrentItem calls, such as
        // the one in onActivityResult.
        viewPager.setUserInputEnabled(false);

        // Link the tabs with the pager
        TabLayout layout = tabLayout;
        ViewPager2 pager = viewPager;
        TabMediator mediator = new TabMediator(layout, pager, new TabTitleConfigurer(8));
        // The mediator can be attached only once, and it needs the adapter set by setAdapter
        // above; breaking either order throws here.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.adapter = pager.getAdapter();
        if (mediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        // Registered on the pager with the tab layout, so page changes in the pager reach the
        // tabs.
        TabPageChangeCallback pageChangeCallback = new TabPageChangeCallback(layout);
        ((List) pager.e.b).add(pageChangeCallback);
        // Added only when not already in the layout's list, so the same listener is never
        // registered twice.
        PagerTabSelectedListener tabSelectedListener = new PagerTabSelectedListener(pager, true);
        ArrayList selectedListeners = layout.N;
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        // Registered on the adapter so later data changes reach the mediator. populateTabs then
        // builds the initial tabs.
        AdapterChangeObserver adapterObserver = new AdapterChangeObserver(2, mediator);
        mediator.adapter.a.registerObserver(adapterObserver);
        mediator.populateTabs();
        layout.h(pager.getCurrentItem(), 0.0f, true, true, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The call is forwarded only when both a banner and its remote manager exist. A
        // RemoteException is logged and does not stop the activity.
        BaseBannerView banner = adView;
        if (banner != null) {
            AdViewClient client = banner.client;
            try {
                RemoteAdManager remoteManager = client.remoteManager;
                if (remoteManager != null) {
                    remoteManager.resume();
                }
            } catch (RemoteException e) {
                AdLogger.logError(e);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Same guards as onResume; the pause is sent after super.onPause.
        BaseBannerView banner = adView;
        if (banner != null) {
            AdViewClient client = banner.client;
            try {
                RemoteAdManager remoteManager = client.remoteManager;
                if (remoteManager != null) {
                    remoteManager.pause();
                }
            } catch (RemoteException e) {
                AdLogger.logError(e);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the remote manager is destroyed. The adView field
        // itself is not cleared.
        super.onDestroy();
        BaseBannerView banner = adView;
        if (banner != null) {
            AdViewClient client = banner.client;
            try {
                RemoteAdManager remoteManager = client.remoteManager;
                if (remoteManager != null) {
                    remoteManager.destroy();
                }
            } catch (RemoteException e) {
                AdLogger.logError(e);
            }
        }
    }

    /**
     * Dismisses the progress dialog of the fragment tagged "f1" only if that fragment exists and
     * the dialog is showing. Otherwise nothing happens.
     */
    public static void dismissFragmentDialog(MainActivity activity) {
        ImageToAsciiFragment fragment = (ImageToAsciiFragment) activity.q().C("f1");
        if (fragment != null) {
            Dialog dialog = fragment.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK and non-null data is handled. A cancelled pick falls
        // through with no message.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                try {
                    // A null stream ends here with no message. The image is decoded at full size.
                    InputStream inputStream = getContentResolver().openInputStream(imageUri);
                    if (inputStream != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        // The stream is closed right after decoding and before the null check, so
                        // a failed decode still releases it.
                        inputStream.close();
                        if (bitmap != null) {
                            ImageToAsciiFragment fragment = (ImageToAsciiFragment) q().C("f1");
                            if (fragment != null) {
                                fragment.sourceBitmap = bitmap;
                                ImageView preview = fragment.previewImage;
                                // The convert button is enabled only when the preview view exists
                                // too. A fragment without its views keeps the bitmap but shows
                                // nothing.
                                if (preview != null) {
                                    preview.setImageBitmap(bitmap);
                                    View convertButton = fragment.convertButton;
                                    if (convertButton != null) {
                                        convertButton.setEnabled(true);
                                    }
                                }
                            } else {
                                // Fragment not created yet: switch tabs and deliver the image later
                                viewPager.setCurrentItem(1);
                                // The bitmap is delivered 200 ms later through a handler on the
                                // current thread. This gives the page selected above time to be
                                // created.
                                new Handler().postDelayed(new androidx.appcompat.widget.ImageDeliveryTask(this, 16, bitmap), 200L);
                            }
                        } else {
                            Toast.makeText(this, R.string.error_processing_image, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including a failed open or close, ends in the same error
                    // toast as a failed decode.
                    e.printStackTrace();
                    Toast.makeText(this, R.string.error_processing_image, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 is the only one handled here. A grant opens the chooser with request 1,
        // so onActivityResult picks up the chosen image.
        if (requestCode == 2) {
            // An empty grantResults array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.select_image)), 1);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, R.string.no_image_picker, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
                // Below API 23 the settings dialog always follows a denial. From 23 on, it depends
                // on r0_2.t.
                if (Build.VERSION.SDK_INT < 23 || !r0_2.t(this)) {
                    showPermissionSettingsDialog();
                }
            }
        }
    }

    public final void applyViewSettings(ZoomableTextView textView) {
        // Zoom state is reset before styling: scale back to 1, text size back to baseTextSize in
        // sp, scroll to the origin, then layout and redraw.
        textView.scaleFactor = 1.0f;
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, textView.baseTextSize);

        textView.scrollTo(0, 0);
        textView.zoomed = false;

        textView.requestLayout();
        textView.invalidate();

        // customDrawEnabled follows perfectRendering, and the second invalidate redraws with the
        // new mode.
        textView.customDrawEnabled = perfectRendering;
        textView.invalidate();

        textView.setDoubleTapZoomScale(2.5f);

        // The switch overrides the base size only for textSize 0 to 3.
        switch (textSize) {
            case 0:
                textView.setTextSize(8);
                break;
            case 1:
                textView.setTextSize(6);
                break;
            case 2:
                textView.setTextSize(4);
                break;
            case 3:
                textView.setTextSize(3);
                break;
        }

        // Apply color
        if (textColor < textColorPalette.length) {
            // Example: textColor 2 gives 0xFFFFBF00. textColor 5, or any value past the palette,
            // gives customColor.
            textView.setTextColor(textColorPalette[textColor]);
        } else {
            textView.setTextColor(customColor);
        }
    }

    public final void showExportDialog(String asciiArt) {
        // trim makes whitespace-only text count as empty, so nothing is stored and no dialog
        // opens.
        if (asciiArt.trim().isEmpty()) {
            Toast.makeText(this, R.string.export_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        lastAsciiArt = asciiArt;

        // The positive button exports as HTML and the negative as plain text, through
        // DialogActionListeners built with 1 and 0.
        new AlertDialog.Builder(this)
                .setTitle(R.string.export_format_title)
                .setMessage(R.string.export_format_message)
                .setPositiveButton(R.string.export_as_html, new DialogActionListener(1, this))
                .setNegativeButton(R.string.export_as_text, new DialogActionListener(0, this))
                .show();
    }

    /**
     * Shows the consent form built from the form loader's pending form. The main-thread check
     * comes after the loader is fetched but before any form is read, so a call from another thread
     * throws without touching a form or view.
     */
    public final void loadConsentForm() {
        ConsentFormHandler formHandler = new ConsentFormHandler(this);
        ExportResultCallback callback = new ExportResultCallback(this);
        ConsentFormLoader formLoader = (ConsentFormLoader) ConsentComponent.from(this).formLoaderProvider.get();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormData formData = (ConsentFormData) formLoader.pendingForm.get();
        if (formData == null) {
            // With no pending form, the callback gets a ConsentError with code 3, converted to a
            // form error, and no web view is created.
            callback.a(new ConsentError("No available form can be built.", 3).toFormError());
        } else {
            b0_2 presenterBuilder = (b0_2) formLoader.presenterSource.get();
            presenterBuilder.e = formData;
            ConsentFormPresenter presenter = (ConsentFormPresenter) ((LazyValue) new q3_2(
                    (ConsentComponent) presenterBuilder.d, formData).e).get();
            // The web view is stored on the presenter first. JavaScript is enabled, the background
            // made transparent and the client set before any HTML loads.
            ConsentWebView webView = ((WebViewFactory) presenter.webViewFactory).create();
            presenter.webView = webView;
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new ConsentWebViewClient(webView));
            // Listeners are set before loading, so load results can reach formHandler and
            // callback.
            presenter.listeners.set(new FormLoadCallbacks(formHandler, callback));
            WebView formView = presenter.webView;
            ConsentFormData presenterData = presenter.formData;
            // Loads the form HTML against its baseUrl as UTF-8, with no history URL.
            formView.loadDataWithBaseURL(presenterData.baseUrl, presenterData.html, "text/html", "UTF-8", null);
            // A task on the presenter is posted to the main handler to run 10 seconds after the
            // load starts.
            MainThread.handler.postDelayed(new androidx.activity.PostedTask(15, presenter), 10000L);
        }
    }

    /**
     * Writes the text as UTF-8 to the chosen document. try-with-resources closes the stream again
     * after the explicit closes. A null stream shows no toast at all; any exception shows
     * export_failed.
     */
    public static void writeArtToUri(MainActivity activity, Uri uri, String asciiArt) {
        try (OutputStream outputStream = activity.getContentResolver().openOutputStream(uri)) {
            if (outputStream != null) {
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));

                String contentToWrite = asciiArt;
                if (activity.exportAsHtml) {
                    contentToWrite = activity.toHtmlDocument(asciiArt);
                }

                writer.write(contentToWrite);
                writer.flush();
                writer.close();
                outputStream.close();

                Toast.makeText(activity, R.string.export_success, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.export_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a self-contained HTML page in the chosen text color. textColor 5 takes customColor;
     * any other value indexes the palette.
     */
    public final String toHtmlDocument(String asciiArt) {
        // Get color hex
        int colorValue = textColor == 5 ? customColor : textColorPalette[textColor];
        // The mask drops alpha, so 0xFFFFBF00 becomes #FFBF00.
        String colorHex = String.format("#%06X", (0xFFFFFF & colorValue));

        // Background color
        double brightness = (0.299 * Color.red(colorValue) +
                0.587 * Color.green(colorValue) +
                0.114 * Color.blue(colorValue)) / 255;
        // Weighted luma in 0 to 1. Amber gives (0.299 × 255 + 0.587 × 191) / 255 ≈ 0.74, so light
        // text on #222222. Black gives 0, so white. Pink gives about 0.41, also white.
        boolean isDarkText = brightness < 0.5;
        String bgColor = isDarkText ? "#FFFFFF" : "#222222";
        // Green and amber always get a black background, overriding the brightness choice.
        if (textColor == 1 || textColor == 2) {
            bgColor = "#000000";
        }

        // Escape HTML entities
        String escapedArt = asciiArt
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");

        // The & is replaced first, so the & inside &lt; and &gt; is not escaped again. The result
        // goes inside pre, which keeps spaces and line breaks.
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<title>ASCII Art</title>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<style>\n" +
                "body { background-color: " + bgColor + "; margin: 0; padding: 20px; }\n" +
                "pre { color: " + colorHex + "; font-family: 'Courier New', monospace; " +
                "font-size: 12px; line-height: 1.0; white-space: pre; }\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<pre>\n" + escapedArt + "\n</pre>\n" +
                "</body>\n" +
                "</html>";
    }

    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copied as plain text under the label "ASCII Art", and every call confirms with a toast.
        ClipData clip = ClipData.newPlainText("ASCII Art", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    public final void optimizeText(ZoomableTextView textView) {
        // Get the current ASCII art text
        String optimizedText = textView.getText().toString();
        // Empty text shows a toast and starts no thread. Otherwise each call starts its own thread
        // running ConversionTask with the text and the view.
        if (optimizedText.isEmpty()) {
            Toast.makeText(this, R.string.nothing_to_optimize, Toast.LENGTH_SHORT).show();
            return;
        }
        // Optimize on a background thread
        Thread thread = new Thread(new ConversionTask(this, optimizedText, textView, 13));
        thread.start();
    }

    public final void showPermissionSettingsDialog() {
        // The negative button has no listener, so Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_required)
                .setMessage(R.string.permission_settings_message)
                .setPositiveButton(R.string.settings, new DialogActionListener(2, this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static String bitmapToAscii(MainActivity activity, Bitmap bitmap) {
        // A null bitmap yields an error message as the result string instead of an exception.
        if (bitmap == null) {
            return "Error: No image provided";
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        StringBuilder result = new StringBuilder();

        // Determine scaling factor based on image size
        int scaleX = Math.max(1, width / 40);
        // Steps are at least 1, aiming at about 40 columns and rows. Example: 400×300 gives steps
        // 10 and 7, so 40 columns and 43 rows (y = 0, 7, …, 294). Images under 80 pixels wide keep
        // step 1, so one column per pixel.
        int scaleY = Math.max(1, height / 40);

        // Characters from lightest to darkest
        final char[] grayscale = new char[]{' ', '.', '+', '#', '@'};

        for (int y = 0; y < height; y += scaleY) {
            for (int x = 0; x < width; x += scaleX) {
                // Only the top-left pixel of each block is read; the block is not averaged.
                int pixel = bitmap.getPixel(x, y);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                // Plain mean of red, green and blue, with alpha ignored. For example, (210, 180,
                // 120) averages 170 and maps to '.'. A pixel whose color channels are all 0 maps
                // to '@' whatever its alpha.
                int avg = (red + green + blue) / 3;

                // Map grayscale value to character
                char c;
                // Bounds are exclusive: an average of exactly 200 gives '.', and exactly 50 gives
                // '@'.
                if (avg > 200) c = grayscale[0];      // Lightest (space)
                else if (avg > 150) c = grayscale[1]; // Light (.)
                else if (avg > 100) c = grayscale[2]; // Medium (+)
                else if (avg > 50) c = grayscale[3];  // Dark (#)
                else c = grayscale[4];                // Darkest (@)

                result.append(c);
            }
            // Every sampled row, including the last, ends with a newline.
            result.append('\n');
        }

        return result.toString();
    }
}
