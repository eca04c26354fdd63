package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.IOException;
import java.io.InputStream;

/**
 * Replaces pl.droidsonroids.gif.GifDrawable (android-gif-drawable). The served library decodes in
 * its own native code, built only for Android's ABIs, which the host JVM under Robolectric cannot
 * load. This decodes the GIF with Glide's gifdecoder (plain Java) and plays its frames in a loop,
 * each for its own delay, while the drawable is shown. Only the members the app calls are here.
 */
public class GifDrawable extends Drawable implements Runnable {

    private final GifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private boolean scheduled;

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        try (InputStream in = assets.open(assetName)) {
            if (decoder.read(in, 0) != GifDecoder.STATUS_OK) {
                throw new IOException("not a GIF: " + assetName);
            }
        }
        run();
    }

    /** Moves to the next frame. */
    @Override
    public void run() {
        scheduled = false;
        decoder.advance();
        frame = decoder.getNextFrame();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
        if (!scheduled && decoder.getFrameCount() > 1 && getCallback() != null) {
            scheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + decoder.getNextDelay());
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
