/*
 * Paints the loaded image, through a shader, into a rounded rectangle inset by margin on a new
 * transparent bitmap of the same size. The cache key encodes radius and margin.
 */
package com.normenia.SwipeCard;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that draws the loaded image with rounded corners of the given radius,
 * inset by margin on every side.
 */
public class RoundedCornersTransformation implements Transformation {
    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 100x80 image with margin 5, the shape spans 5 to 95 across and 5 to 75 down;
        // pixels outside it stay transparent.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Different radius or margin values give different keys, so their cached results are never
        // mixed.
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
