/*
 * Hands a picked bitmap to the Image page once it runs: the ImageToAsciiFragment returned for "f1"
 * gets the bitmap as its source, its preview shows it and its convert button is enabled. Any kind
 * other than 16 does nothing.
 */
package androidx.appcompat.widget;

import android.graphics.Bitmap;

import app.ui.ImageToAsciiFragment;

import com.valrolio.asciicharsketch.MainActivity;

/**
 * Delayed delivery; kind 16 hands a picked image to the Image page once its fragment exists.
 */
public final class ImageDeliveryTask implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Bitmap bitmap;

    public ImageDeliveryTask(MainActivity activity, int kind, Bitmap bitmap) {
        this.activity = activity;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
                // As MainActivity.onActivityResult does when the fragment already exists.
                ImageToAsciiFragment fragment = (ImageToAsciiFragment) activity.q().C("f1");
                // A null fragment drops the bitmap; a missing preview leaves the button as it was.
                if (fragment != null) {
                    fragment.sourceBitmap = bitmap;
                    if (fragment.previewImage != null) {
                        fragment.previewImage.setImageBitmap(bitmap);
                        if (fragment.convertButton != null) {
                            fragment.convertButton.setEnabled(true);
                        }
                    }
                }
                break;
        }
    }
}
