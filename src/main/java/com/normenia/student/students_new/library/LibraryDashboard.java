/*
 * Shows the library dashboard: staff user types get a two-column grid of four book counts plus a
 * list of library actions, while other users get a panel of four image shortcuts. onCreate picks
 * which views are visible from the stored user type id, seeds the counts with zeros and builds
 * both lists. onResume then calls getLibraryDashboardDetail, whose callback swaps in a new count
 * adapter when the server reports success. onActivityResult shows the text or error from a QR scan
 * started with request code 101, and click routes the four shortcuts to other screens.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.History.LibraryMyHostoryActivity;
import com.normenia.student.students_new.library.SearchBook.SearchBookActivity;
import com.garladex.futuristicschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryDashboard extends BaseActivity {
    @BindView(R.id.dash_RV)
    RecyclerView dashRV;
    LibraryDashboardAdapter libraryDashboardAdapter;
    /**
     * Count per dashboard card, matched by index with status (0 issued, 1 returned, 2 late, 3
     * expected); the adapter reads both by the same position, so this list must hold at least as
     * many entries as status.
     */
    List<Integer> numbers = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.listDash_RV)
    RecyclerView listDashRV;
    String logintypes, userTypeId;

    Calendar myCalendar;
    /**
     * Card labels; their size sets how many cards the grid shows.
     */
    List<String> status = new ArrayList<>();
    @BindView(R.id.dateTxt_tv)
    TextView dateTxtTv;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.lay_lib_student)
    LinearLayout lay_lib_student;

    /**
     * Request code that onActivityResult checks to recognise a QR scan result.
     */
    static final int REQUEST_CODE_QR_SCAN = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_dashboard);
        unbinder = ButterKnife.bind(this);
        // A missing preference falls back to an empty string, which matches none of the ids below
        // and so selects the non-staff layout.
        userTypeId = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        // User type ids 6, 1 and 2 get the counts grid and the action list; every other id gets
        // the image shortcuts. The date row is hidden in both branches.
        if (userTypeId.equals("6") || userTypeId.equals("1") || userTypeId.equals("2")) {
            dashRV.setVisibility(View.VISIBLE);
            listDashRV.setVisibility(View.VISIBLE);
            lay_lib_student.setVisibility(View.GONE);
            dateFL.setVisibility(View.GONE);
        } else {
            dateFL.setVisibility(View.GONE);
            dashRV.setVisibility(View.GONE);
            listDashRV.setVisibility(View.GONE);
            lay_lib_student.setVisibility(View.VISIBLE);
        }
        // Fills the date row with today's date at start, formatted with the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyy", Locale.getDefault());
        String currentDate = sdf.format(new Date());
        dateTxtTv.setText(currentDate);
        logintypes = MyFunctions.getSharedPrefs(this, "loginType", "4");

        // Four zeros, one per status label, so each card shows 0 until getLibraryDashboardDetail
        // replaces the list.
        numbers.add(0);
        numbers.add(0);
        numbers.add(0);
        numbers.add(0);
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.green);
        colors.add(com.mikepenz.materialdrawer.R.color.md_deep_orange_300);
        colors.add(R.color.p1);
        colors.add(R.color.p3);
        colors.add(R.color.p4);
        colors.add(R.color.p5);
        colors.add(R.color.p6);
        colors.add(R.color.p7);
        colors.add(R.color.p8);
        colors.add(R.color.p9);
        colors.add(R.color.p10);
        colors.add(R.color.p11);
        colors.add(R.color.p12);
        colors.add(R.color.p13);
        colors.add(R.color.p14);
        colors.add(R.color.p15);
        colors.add(R.color.p16);
        colors.add(R.color.p17);
        colors.add(R.color.p18);
        colors.add(R.color.p19);
        colors.add(R.color.p20);
        colors.add(R.color.p21);
        colors.add(R.color.p22);
        status.add("ISSUED");
        status.add("RETURNED");
        status.add("LATE");
        status.add("EXPECTED TODAY");

        // Two columns, so the four status cards form a 2 by 2 grid.
        dashRV.setLayoutManager(new GridLayoutManager(this, 2));
        libraryDashboardAdapter = new LibraryDashboardAdapter(this, colors, numbers, status);
        dashRV.setAdapter(libraryDashboardAdapter);

        // Action labels are paired by index with the images below; both lists hold seven entries,
        // so, for example, index 5 "ALL ISSUED BOOKS" reuses the issue icon of index 0.
        List<String> routine = new ArrayList<>();
        routine.add("ISSUE BOOK");
        routine.add("ACCEPT RETURN");
        routine.add("ADD NEW BOOK");
        routine.add("VIEW BOOKS");
        routine.add("SEARCH BOOKS");
        routine.add("ALL ISSUED BOOKS");
        routine.add("ALL RETURNED BOOKS");
        final List<Integer> images = new ArrayList<>();
        images.add(R.drawable.issuebookss);
        images.add(R.drawable.returnbook);
        images.add(R.drawable.addbook);
        images.add(R.drawable.viewbook);
        images.add(R.drawable.searchbook);
        images.add(R.drawable.issuebookss);
        images.add(R.drawable.returnbook);
        listDashRV.setLayoutManager(new LinearLayoutManager(this));
        listDashRV.setAdapter(new LibraryListAdapter(this, routine, images));

        // The first click only installs the listener that opens the date picker
        dateFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar is created at the first tap, so the picker starts at that moment's
                // date; each pick writes the chosen date back into it, and later taps reopen the
                // picker there.
                myCalendar = Calendar.getInstance();
                final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // The picked date is formatted with US month names, while the initial date
                        // used the device locale.
                        String myFormat = "dd-MMM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                        dateTxtTv.setText(sdf.format(myCalendar.getTime()));

                    }

                };
                // From the second tap on, each tap opens a new picker seeded from myCalendar,
                // which the date listener keeps up to date.
                dateFL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(LibraryDashboard.this, date, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the counts every time the screen returns to the foreground, so coming back
        // from any screen opened here shows current numbers.
        getLibraryDashboardDetail();
    }

    /**
     * Loads the four counts asynchronously; Retrofit on Android runs the callback on the main
     * thread, so it can touch the views directly.
     */
    public void getLibraryDashboardDetail() {
        Call<LibraryDashboardResponse> call = MyFunctions.getApi(this).getLibraryDashboard();
        call.enqueue(new Callback<LibraryDashboardResponse>() {
            @Override
            public void onResponse(Call<LibraryDashboardResponse> call, Response<LibraryDashboardResponse> response) {
                // The cards change only when the HTTP call succeeds and the body also reports
                // success; otherwise, and on failure, the previous counts stay on screen.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Builds a fresh list in the status order of issued, receipt, late and
                    // expected, and binds a new adapter to it instead of editing the old list in
                    // place.
                    numbers = new ArrayList<>();
                    numbers.add(response.body().getParameters().getIssue_book_count());
                    numbers.add(response.body().getParameters().getReceipt_book_count());
                    numbers.add(response.body().getParameters().getLate_book_count());
                    numbers.add(response.body().getParameters().getExpected_book_count());
                    libraryDashboardAdapter = new LibraryDashboardAdapter(LibraryDashboard.this, colors, numbers, status);
                    dashRV.setAdapter(libraryDashboardAdapter);
                }

            }

            @Override
            public void onFailure(Call<LibraryDashboardResponse> call, Throwable t) {

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result is treated as a failed scan whatever the request code, while an OK
        // result is shown only for the scan request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_QR_SCAN) {
                // A null Intent carries no scan text, so nothing is shown.
                if (data == null)
                    return;
                String ip;
                //Getting the passed result
                ip = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
                // Logs the raw scanned text and shows it in a dialog with a single OK button.
                Log.d("Ads", "Have scan result in your app activity :" + ip);
                AlertDialog alertDialog = new AlertDialog.Builder(LibraryDashboard.this).create();
                alertDialog.setTitle("Scan result");
                alertDialog.setMessage(ip);
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();

            }
        } else {
            Log.d("Ads", "COULD NOT GET A GOOD RESULT.");
            if (data == null)
                return;
            //Getting the passed result
            String error = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            // The error dialog appears only when the returned Intent carries the decoding-error
            // extra; otherwise the result is only logged.
            if (error != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }


        }

    }

    /**
     * Bound to the four shortcut images in the non-staff panel; browse opens the same books screen
     * as new but adds the extra from=browse.
     */
    @OnClick({R.id.img_new, R.id.img_browse, R.id.img_search, R.id.img_history})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_new:
                startActivity(new Intent(LibraryDashboard.this, LibraryBooksActivity.class));
                break;
            case R.id.img_browse:
                startActivity(new Intent(LibraryDashboard.this, LibraryBooksActivity.class).putExtra("from", "browse"));
                break;
            case R.id.img_search:
                startActivity(new Intent(LibraryDashboard.this, SearchBookActivity.class));
                break;
            case R.id.img_history:
                startActivity(new Intent(LibraryDashboard.this, LibraryMyHostoryActivity.class));
                break;
        }
    }
}
