// Stand-in for the Skeleton library (com.ethanhua:skeleton, not served by any registry), on androidx RecyclerView: only the members this app calls.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
