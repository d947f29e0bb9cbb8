// Stand-in for the AdvancedSpinner library (com.sayantan, not served by any registry): only the members this app calls.
package com.sayantan.advancedspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen items; a click opens a dialog with a check box per item, and OK reports the
 * choice to the listeners.
 */
public class MultiSpinner extends TextView {

    private final List<String> items = new ArrayList<>();
    private boolean[] selected = new boolean[0];
    private final List<MultiSpinnerListener> listeners = new ArrayList<>();

    public MultiSpinner(Context context) {
        this(context, null);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoices();
            }
        });
    }

    public void setSpinnerList(List<String> list) {
        items.clear();
        items.addAll(list);
        selected = new boolean[items.size()];
        setText("");
    }

    public void addOnItemsSelectedListener(MultiSpinnerListener listener) {
        listeners.add(listener);
    }

    private void showChoices() {
        final boolean[] choice = selected.clone();
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items.toArray(new String[0]), choice, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        choice[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = choice;
                        List<String> chosen = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            if (selected[i]) {
                                chosen.add(items.get(i));
                            }
                        }
                        setText(android.text.TextUtils.join(", ", chosen));
                        for (MultiSpinnerListener listener : listeners) {
                            listener.onItemsSelected(chosen, selected.clone());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
