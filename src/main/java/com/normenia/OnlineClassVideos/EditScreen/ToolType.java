package com.normenia.OnlineClassVideos.EditScreen;

/**
 * This enum defines different tool types that is used in the app
 */
public enum ToolType {
    BRUSH, TEXT, ERASER, FILTER, EMOJI, STICKER
}
