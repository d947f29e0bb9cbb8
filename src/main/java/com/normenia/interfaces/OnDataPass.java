/*
 * Callback that passes a single String of data to its implementer.
 */
package com.normenia.interfaces;

public interface OnDataPass {

    public void onDataPass(String data);
}
