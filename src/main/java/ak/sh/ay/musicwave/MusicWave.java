/*
 * Draws a waveform from a byte array of audio samples. updateVisualizer stores the array and
 * requests a redraw. onDraw turns each pair of neighbouring samples into a line segment scaled to
 * the view's size, then strokes the segments with the paint held by Config. Every constructor
 * builds that Config through init, and setConfig can replace it.
 */
package ak.sh.ay.musicwave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class MusicWave extends View {

    /**
     * Holds the latest samples. It is null until updateVisualizer is first called, and onDraw
     * draws nothing while it is null.
     */
    private byte[] mBytes;
    private float[] mPoints;
    private Rect mRect = new Rect();
    private Config config;
    /**
     * Number of floats per segment in mPoints: start x, start y, end x, end y.
     */
    int size = 4;
    public MusicWave(Context context) {
        super(context);
        init(context,null);
    }

    public MusicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MusicWave(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        mBytes = null;
        config = new Config(context,attrs,this);
    }

    public void updateVisualizer(byte[] bytes) {
        mBytes = bytes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBytes == null) {
            return;
        }

        // The buffer is reused across frames and reallocated whenever the input length changes.
        if (mPoints == null || mPoints.length != mBytes.length * size) {
            mPoints = new float[mBytes.length * size];
        }
        mRect.set(0, 0, getWidth(), getHeight());
        // each pair of neighbouring samples becomes one line segment (x0, y0, x1, y1)
        for (int i = 0; i < mBytes.length - 1; i++) {
            // Integer arithmetic spreads the samples across the full width; with width 1000 and 5
            // samples, i = 1 gives x = 1000 * 1 / 4 = 250.
            mPoints[size * i] = mRect.width() * i / (mBytes.length - 1);
            // Adding 128 and casting back to byte flips the sign bit. A sample stored as -128
            // becomes 0 and sits on the vertical centre, while 0 becomes -128 and reaches the top
            // edge; with height 400 that is 200 + (-128 * 200 / 128) = 0.
            mPoints[size * i + 1] = mRect.height() / 2
                    + ((byte) (mBytes[i] + 128)) * (mRect.height() / 2) / 128;
            mPoints[size * i + 2] = mRect.width() * (i + 1) / (mBytes.length - 1);
            mPoints[size * i + 3] = mRect.height() / 2
                    + ((byte) (mBytes[i + 1] + 128)) * (mRect.height() / 2) / 128;
        }

        if(config.getColorGradient()){
            config.reSetupPaint();
            config.setGradients(this);
        }else {
            config.reSetupPaint();
        }
        canvas.drawLines(mPoints, config.getPaintWave());
    }

    public Config getConfig() {
        return config;
    }

    public MusicWave setConfig(Config config) {
        this.config = config;
        return this;
    }
}
