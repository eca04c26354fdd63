package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Replaces pl.droidsonroids.gif.GifImageView (android-gif-drawable, whose native decoder the host
 * JVM cannot load; see GifDrawable): an ImageView, inflated from layouts, that shows the
 * GifDrawable the app sets.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
