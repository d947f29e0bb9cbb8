/*
 * Lists two screenshot kinds, FULL and CUSTOM, and nothing else.
 */
package com.normenia.OnlineClassVideos.EditScreen;

public enum ScreenshotType {
    FULL,
    CUSTOM
}
