/*
 * Intercepts setImageBitmap so that each non-null bitmap passed in, such as the one Volley's
 * NetworkImageView loads, is redrawn into a new square ARGB_8888 bitmap as a circle cut from the
 * centre of the picture. The three constructors only pass through to NetworkImageView.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * NetworkImageView that shows the loaded picture cropped to a circle.
 */
public class CircularNetworkImageView extends NetworkImageView {

	public CircularNetworkImageView(Context context) {
		super(context);
	}

	public CircularNetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircularNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// A null bitmap clears the image as usual instead of being cropped.
		super.setImageBitmap(bm == null ? null : getCircularBitmap(bm));
	}

	private static Bitmap getCircularBitmap(Bitmap source) {
		int size = Math.min(source.getWidth(), source.getHeight());
		// The square sits in the middle of the longer side: a 300x500 picture gives size 300 and
		// offsets x 0, y 100.
		int x = (source.getWidth() - size) / 2;
		int y = (source.getHeight() - size) / 2;
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The shader samples the centred square, and the circle of radius size/2 drawn with it
		// leaves the corners of the output transparent.
		paint.setShader(new BitmapShader(Bitmap.createBitmap(source, x, y, size, size),
				BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
		float r = size / 2f;
		canvas.drawCircle(r, r, r, paint);
		return output;
	}
}
