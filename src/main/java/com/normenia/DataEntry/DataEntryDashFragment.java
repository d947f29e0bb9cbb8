/*
 * Empty Fragment subclass that adds no members of its own.
 */
package com.normenia.DataEntry;

import androidx.fragment.app.Fragment;

public class DataEntryDashFragment extends Fragment {
}
