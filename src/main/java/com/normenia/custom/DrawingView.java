/*
 * Records finger strokes as Paths and redraws every kept stroke on each invalidate. A touch down
 * starts a new Path and appends it. Move and up events extend that Path with straight segments.
 * Undo moves the newest stroke to a second list, and redo moves it back. Starting a new stroke
 * empties that second list, so redo only restores strokes undone since the last drawing. One Paint
 * is shared by all strokes: red, 6 pixels wide, with round joins and caps.
 */
package com.normenia.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Transparent layer over an answer sheet (EditImageActivity) on which the teacher draws with a
 * finger; each stroke can be taken back (undo) and put back again (redo).
 */
public class DrawingView extends View {

    /**
     * Drawn in list order, so later strokes paint over earlier ones; the last element is the one
     * undo removes.
     */
    private final ArrayList<Path> paths = new ArrayList<>();
    /**
     * Used as a stack: the most recently undone stroke sits at the end and comes back first.
     */
    private final ArrayList<Path> undonePaths = new ArrayList<>();
    private final Paint paint = new Paint();
    /**
     * The stroke being drawn; it is the same object just added to paths, so lineTo extends the
     * listed stroke in place.
     */
    private Path path;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path p : paths) {
            canvas.drawPath(p, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drawing again discards the redo history. For example, undo a, undo b, then draw
                // c: redo now does nothing.
                undonePaths.clear();
                path = new Path();
                path.moveTo(x, y);
                paths.add(path);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Guards against a move or up event arriving before any down event on this view.
                if (path != null) {
                    path.lineTo(x, y);
                }
                break;
            default:
                // Other actions, such as cancel, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    public void onClickUndo() {
        if (!paths.isEmpty()) {
            undonePaths.add(paths.remove(paths.size() - 1));
            invalidate();
        }
    }

    public void onClickRedo() {
        if (!undonePaths.isEmpty()) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            invalidate();
        }
    }
}
