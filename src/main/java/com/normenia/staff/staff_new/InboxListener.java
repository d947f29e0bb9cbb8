/*
 * Callback that reports a list size back to a listener as a string.
 */
package com.normenia.staff.staff_new;

public interface InboxListener {
    void adapterSize(String size);
}
