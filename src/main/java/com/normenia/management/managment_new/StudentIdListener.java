/*
 * Single-method callback that reports a list position together with a Boolean value.
 */
package com.normenia.management.managment_new;

public interface StudentIdListener {
    public void studentSelect(int pos,Boolean value);
}
