/*
 * Shows a StudentProfileFragment as the whole screen content, with no layout of its own.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.fragments.StudentProfileFragment;

public class ManagementStudentListDetailsActivity extends BaseActivity {
    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // After recreation the fragment manager restores the fragment under the same tag, so the
        // lookup finds it and no second copy is stacked on top of it.
        fragment = fragmentManager.findFragmentByTag("myFragmentTag");
        if (fragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragment = new StudentProfileFragment();
            fragmentTransaction.add(android.R.id.content, fragment, "myFragmentTag");
            fragmentTransaction.commit();
        }
    }
}
