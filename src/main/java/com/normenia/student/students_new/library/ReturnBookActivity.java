/*
 * Shows the return-book screen. On start it binds the layout's views, writes today's date into the
 * return-date field and lets the user change that date with a picker dialog. The picker's calendar
 * is kept in the myCalendar field, so later taps reopen the dialog on the date chosen last.
 * Tapping the barcode icon asks for camera permission through Dexter and opens the QR code screen
 * once permission is granted.
 */
package com.normenia.student.students_new.library;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ReturnBookActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.dateTxt_tv)
    EditText dateTxtTv;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.sampleLogo_iv)
    ImageView sampleLogoIv;
    @BindView(R.id.book_iv)
    ImageView bookIv;
    @BindView(R.id.selectUser_FL)
    FrameLayout selectUserFL;
    @BindView(R.id.dateretun_tv)
    TextView dateretunTv;
    @BindView(R.id.dateretun_FL)
    FrameLayout dateretunFL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.returnbook_activity);
        ButterKnife.bind(this);
        // Month abbreviations here follow the device's default locale. Once the user picks a date,
        // they are written in US English instead.
        String currentDateTimeString = new SimpleDateFormat("dd-MMM-yyy", Locale.getDefault()).format(new Date());
        dateretunTv.setText(currentDateTimeString);
        dateretunFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap sets up the calendar, swaps in a new click listener and opens the
                // picker dialog.
                myCalendar = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based, like Calendar.MONTH, so it is stored without
                        // adjustment. The time of day stays as it was when the calendar was
                        // created.
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        dateretunTv.setText(sdf.format(myCalendar.getTime()));

                    }

                };


                // From now on, each tap opens a new dialog seeded from myCalendar, so it shows the
                // date picked last. All of these dialogs share the one date listener above.
                dateretunFL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(ReturnBookActivity.this, date, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                // The dialog is opened here as well because the listener installed just above
                // handles only later taps, not the current one.
                new DatePickerDialog(ReturnBookActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Stays null until the first tap on the return-date field. After that, onDateSet and every
     * later tap read and update it.
     */
    Calendar myCalendar;

    @OnClick(R.id.img_barcode)
    public void click() {
        // Dexter checks the CAMERA permission. If it is granted, QRCodeActivity is started with a
        // plain startActivity, so nothing scanned is returned to this screen. A denial does
        // nothing. When a rationale would be shown, continuePermissionRequest lets the system
        // request go ahead without any explanation first.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                startActivity(new Intent(ReturnBookActivity.this, QRCodeActivity.class));
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        Dexter.checkPermission(permissionlistener, Manifest.permission.CAMERA);
    }
}
