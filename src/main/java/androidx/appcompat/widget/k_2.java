package androidx.appcompat.widget;

import android.graphics.Bitmap;

import app.ui.ImageToAsciiFragment;

import com.valrolio.asciicharsketch.MainActivity;

/**
 * Delayed delivery; kind 16 hands a picked image to the Image page once its fragment exists.
 */
public final class k_2 implements Runnable {
    public final MainActivity a;
    public final int b;
    public final Bitmap c;

    public k_2(MainActivity activity, int kind, Bitmap bitmap) {
        this.a = activity;
        this.b = kind;
        this.c = bitmap;
    }

    @Override
    public final void run() {
        switch (b) {
            case 16:
                // As MainActivity.onActivityResult does when the fragment already exists.
                ImageToAsciiFragment fragment = (ImageToAsciiFragment) a.q().C("f1");
                if (fragment != null) {
                    fragment.sourceBitmap = c;
                    if (fragment.previewImage != null) {
                        fragment.previewImage.setImageBitmap(c);
                        if (fragment.convertButton != null) {
                            fragment.convertButton.setEnabled(true);
                        }
                    }
                }
                break;
        }
    }
}
