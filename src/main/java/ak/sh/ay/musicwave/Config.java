package ak.sh.ay.musicwave;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawing settings of a MusicWave: the paint its wave lines are drawn with, in one colour or as a
 * gradient across the view's width.
 */
public class Config {

    private final Paint paintWave = new Paint();
    private int waveColor = Color.WHITE;
    private float thickness;
    private boolean colorGradient = false;
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;

    public Config(Context context, AttributeSet attrs, View view) {
        thickness = context.getResources().getDisplayMetrics().density;
        reSetupPaint();
    }

    public boolean getColorGradient() {
        return colorGradient;
    }

    /** Resets the paint to the wave colour and thickness, with no gradient. */
    public void reSetupPaint() {
        paintWave.reset();
        paintWave.setAntiAlias(true);
        paintWave.setStrokeWidth(thickness);
        paintWave.setColor(waveColor);
        paintWave.setShader(null);
    }

    /** Lays a gradient from the start colour to the end colour across the view's width. */
    public void setGradients(View view) {
        paintWave.setShader(new LinearGradient(0, 0, view.getWidth(), 0, startColor, endColor, Shader.TileMode.MIRROR));
    }

    public Paint getPaintWave() {
        return paintWave;
    }
}
