/*
 * Staff attendance menu with three buttons that open ViewClassAttendance, MarkStudentAttendence or
 * LeaveStudentsList. ButterKnife binds the buttons in onCreateView, and they get this fragment as
 * listener in onActivityCreated. onClick maps the button id to a fragment and adds it over
 * container_second on the back stack "toEvents".
 */
package com.normenia.staff;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class AttendanceWelcomeScreen extends Fragment implements View.OnClickListener {

    @BindView(R.id.btViewAttendance)
    Button btViewAttendance;
    @BindView(R.id.btMarkAttendance)
    Button btMarkAttendance;
    @BindView(R.id.btViewLeave)
    Button btViewLeave;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.staff_attendacne_welcome, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btMarkAttendance.setOnClickListener(this);
        btViewAttendance.setOnClickListener(this);
        btViewLeave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The transaction begins before the switch but is committed only when an id matched, so a
        // click from any other view changes nothing.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment = null;
        switch (v.getId()) {
            case R.id.btViewAttendance:
                fragment = new ViewClassAttendance();
                break;
            case R.id.btMarkAttendance:
                fragment = new MarkStudentAttendence();
                break;
            case R.id.btViewLeave:
                fragment = new LeaveStudentsList();
                break;
        }
        if (fragment != null) {
            // Adding instead of replacing keeps this menu under the new screen, so the back button
            // returns to it.
            ft.add(R.id.container_second, fragment);
            ft.addToBackStack("toEvents");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.commit();
        }
    }
}
