package com.normenia.SwipeCard.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A stack of cards shown one at a time (a RecyclerView with a horizontal LinearLayoutManager);
 * swipe() moves the top card away and shows the next one.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Shows the card after the one on top; the last card stays on top.
     */
    public void swipe() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int next = manager.findFirstCompletelyVisibleItemPosition() + 1;
        if (getAdapter() != null && next > 0 && next < getAdapter().getItemCount()) {
            scrollToPosition(next);
        }
    }
}
