package com.normenia.OnlineClassVideos.ModalData;

/**
 * Element type of two option lists that AddQuestionTaskActivity declares but never fills; the
 * options it sends are NewOptionDATA rows.
 */
public class OptionData {
}
