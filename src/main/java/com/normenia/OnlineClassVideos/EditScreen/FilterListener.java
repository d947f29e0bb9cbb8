/*
 * Callback that gives the PhotoEditor filter the user picked to whoever implements it.
 */
package com.normenia.OnlineClassVideos.EditScreen;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener
{
    void onFilterSelected(PhotoFilter photoFilter);
}
