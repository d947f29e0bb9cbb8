/*
 * Sizes the image view to match its drawable's aspect ratio. onMeasure compares the drawable's
 * width-to-height ratio with that of the space offered. It fills the full width when the image is
 * relatively wider, or the full height otherwise, and scales the other side in proportion.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizeableImageView extends AppCompatImageView {

    public ResizeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeableImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable d = getDrawable();
        if (d == null) {
            super.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int width;
        int height;

        int imageHeight = d.getIntrinsicHeight();
        int imageWidth = d.getIntrinsicWidth();

        int swidth = MeasureSpec.getSize(widthMeasureSpec);
        int sheight = MeasureSpec.getSize(heightMeasureSpec);

        // A drawable with no positive height gives ratio 0, and so does a zero offered height;
        // either case makes the width branch below win the comparison.
        float heightRatio = imageHeight>0?(float)imageWidth / imageHeight:0;
        float widthRatio = sheight>0?(float)swidth / sheight:0;
        // Example: a 200x100 drawable (ratio 2.0) in a 400x400 space (ratio 1.0) takes this
        // branch, so width = 400 and height = 100*400/200 = 200.
        if (heightRatio >= widthRatio) {
            width = swidth;
            height = imageHeight * width / imageWidth;
        } else {
            height = sheight;
            width = imageWidth * height / imageHeight;
        }

        setMeasuredDimension(width, height);

    }
}
