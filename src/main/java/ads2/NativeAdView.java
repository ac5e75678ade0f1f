/*
 * A frame layout with only a protected constructor that exposes setters for an image scale type
 * and for media content.
 */
package ads2;

import admedia.MediaContent;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class NativeAdView extends FrameLayout {
    protected NativeAdView() {
        super(null);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(MediaContent mediaContent) {
    }
}
