package com.normenia.staff.staff_new;

import android.os.Bundle;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

/**
 * Screen that only shows the under-construction layout and has no other behaviour.
 */
public class SyllabusActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The base onCreate runs before the layout is set, as Android requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.under_construction);
    }
}
