/*
 * Displays the layout activity_istudy_scan_qr_broucher and adds no logic beyond BaseActivity's.
 */
package com.normenia.student.students_new;

import android.os.Bundle;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class IstudyScanQrBroucherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_scan_qr_broucher);
    }
}
