// Stand-in for the SwipeStack library (link.fls, not served by any registry): only the members this app calls.
package link.fls.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Shows the adapter's item at the current position on top of the next ones; swiping the top view
 * (by touch or swipeTopViewToRight) moves to the next item and tells the listener.
 */
public class SwipeStack extends FrameLayout {

    private static final int STACK_SIZE = 3;

    private BaseAdapter adapter;
    private SwipeStackListener listener;
    private int currentPosition;
    private float downX;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillStack();
        }
    };

    public SwipeStack(Context context) {
        super(context);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        currentPosition = 0;
        fillStack();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void resetStack() {
        currentPosition = 0;
        fillStack();
    }

    /**
     * Only advances to the next item and calls the listener at once; SwipeStack animates the top
     * view off to the right first.
     */
    public void swipeTopViewToRight() {
        swipe(true);
    }

    private void swipe(boolean right) {
        if (adapter == null || currentPosition >= adapter.getCount()) {
            return;
        }
        int swiped = currentPosition++;
        fillStack();
        if (listener != null) {
            if (right) {
                listener.onViewSwipedToRight(swiped);
            } else {
                listener.onViewSwipedToLeft(swiped);
            }
            if (currentPosition >= adapter.getCount()) {
                listener.onStackEmpty();
            }
        }
    }

    private void fillStack() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int last = Math.min(adapter.getCount(), currentPosition + STACK_SIZE) - 1;
        for (int position = last; position >= currentPosition; position--) {
            View view = adapter.getView(position, null, this);
            view.setTranslationY((position - currentPosition) * 8 * getResources().getDisplayMetrics().density);
            addView(view);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > getWidth() / 10f;
    }

    /**
     * The top view neither follows the finger nor animates here. A swipe is judged only on
     * release, by horizontal distance beyond a third of the width, whereas SwipeStack drags the
     * view with the touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipe(dx > 0);
                }
                return true;
            default:
                return true;
        }
    }

    public interface SwipeStackListener {

        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }
}
