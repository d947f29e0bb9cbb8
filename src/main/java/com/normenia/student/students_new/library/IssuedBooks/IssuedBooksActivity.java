/*
 * Screen that lists library book issues, fetches them page by page from the server and lets the
 * user record a return. onCreate reads the intent extras "show_all" and "type" to choose the
 * filters, the title and which controls are visible, then loads the first page through getBooks.
 * The spinner, the date picker, scrolling to the end and a successful return each reset or advance
 * the shared startCount/endCount window and parametersBeanArrayList, then call getBooks again.
 * showAcceptDialog gets a date from DatePickerFragment, which hands it back through the static
 * return_date field and the txt_date view, and acceptReturn posts it and reloads the list.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookListRequest;
import com.garladex.futuristicschools.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssuedBooksActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.books_rv)
    RecyclerView booksRv;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.txt_displaying)
    TextView txt_displaying;
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.dateTxt_tv)
    TextView dateTxtTv;
    @BindView(R.id.spinner_filter)
    Spinner spinner_filter;
    @BindView(R.id.lay_filter)
    LinearLayout lay_filter;
    @BindView(R.id.title)
    TextView title;


    /**
     * Rows shown by issuedBooksAdapter. A reload replaces this with a new list and a new adapter,
     * while paging appends to it.
     */
    ArrayList<IssuedBooksResponse.ParametersBean> parametersBeanArrayList = new ArrayList<>();
    IssuedBooksAdapter issuedBooksAdapter;
    /**
     * The one list request in flight. getBooks cancels it before starting another, and onDestroy
     * cancels it so no callback touches the views after the screen is gone.
     */
    Call<IssuedBooksResponse> bookListResponseCall;
    /**
     * Paging window sent to the server, starting at 0..10. The scroll listener moves it forward,
     * and a failed load shrinks it to endCount = startCount.
     */
    int startCount = 0, endCount = 10;
    /**
     * True while a scroll-triggered page is loading, so further scroll events don't ask for the
     * same page again.
     */
    boolean isLoading = false;
    /**
     * type comes from the intent extra and picks which list endpoint getBooks calls. selectedDate
     * is sent in yyyy-MM-dd form, and an empty value means no date has been chosen.
     */
    String type = "", selectedDate = "";
    Calendar myCalendar;
    DatePickerDialog datePickerDialog;
    boolean showAll = false;
    /**
     * Status filter set from the spinner: "-1" for All, "1" for Returned and "0" for Pending. Only
     * the show-all issued-list request sends it.
     */
    String status = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_issued_books);
        // ButterKnife.bind must come after setContentView, because it looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);


        // show_all makes the date box and the status spinner visible, but the spinner listener is
        // attached only when no type extra is given.
        if (getIntent().hasExtra("show_all")) {
            showAll = getIntent().getBooleanExtra("show_all", false);
            dateFL.setVisibility(View.VISIBLE);
            lay_filter.setVisibility(View.VISIBLE);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("All");
            arrayList.add("Returned");
            arrayList.add("Pending");
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, arrayList);
            spinner_filter.setAdapter(spinnerArrayAdapter);
            if (getIntent().getStringExtra("type") == null) {
                spinner_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Each choice resets the window to 0..10, swaps in an empty list and a new
                        // adapter, and reloads. Position 0 skips all of this while status is
                        // already "-1", so choosing All when All is already shown, as it is at
                        // first display, doesn't fetch the first page twice.
                        switch (i) {
                            case 0:
                                if (!status.equals("-1")) {
                                    startCount = 0;
                                    endCount = 10;
                                    status = "-1";
                                    parametersBeanArrayList = new ArrayList<>();
                                    issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                    booksRv.setAdapter(issuedBooksAdapter);
                                    getBooks();
                                }
                                break;
                            case 1:
                                startCount = 0;
                                endCount = 10;
                                status = "1";
                                parametersBeanArrayList = new ArrayList<>();
                                issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                booksRv.setAdapter(issuedBooksAdapter);
                                getBooks();
                                break;
                            case 2:
                                startCount = 0;
                                endCount = 10;
                                status = "0";
                                parametersBeanArrayList = new ArrayList<>();
                                issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                booksRv.setAdapter(issuedBooksAdapter);
                                getBooks();
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } else {
            lay_filter.setVisibility(View.GONE);
        }

        // A type extra hides the status filter and sets the title, and for the expected and late
        // lists it also hides the date box. Any other value leaves the title as it is, and
        // getBooks then falls through to the issued list.
        if (getIntent().getStringExtra("type") != null) {
            lay_filter.setVisibility(View.GONE);
            type = getIntent().getStringExtra("type");
            switch (type) {
                case "return":
                    title.setText("RETURNED BOOKS");
                    break;
                case "expected":
                    title.setText("EXPECTED BOOKS");
                    dateFL.setVisibility(View.GONE);
                    break;
                case "late":
                    title.setText("LATE BOOKS");
                    dateFL.setVisibility(View.GONE);
                    break;
            }

        }
        // Without show_all the list is filtered to today. The label uses the device locale, while
        // selectedDate uses Locale.US yyyy-MM-dd so the digits sent are plain ASCII. With show_all
        // no date is preset, and the show-all returned list hides the date box because its request
        // sends only the paging window.
        if (!showAll) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MMM-dd", Locale.getDefault());
            Date date = new Date();
            dateTxtTv.setText(simpleDateFormat1.format(date));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date2 = new Date();
            selectedDate = simpleDateFormat.format(date2);
        } else {
            if (type.equals("return")) { dateFL.setVisibility(View.GONE); }
        }

        // The adapter must exist before getBooks runs, since the response notifies it. The scroll
        // listener is registered only once, here.
        booksRv.setLayoutManager(new LinearLayoutManager(this));
        issuedBooksAdapter = new IssuedBooksAdapter(this, parametersBeanArrayList, type);
        booksRv.setAdapter(issuedBooksAdapter);
        initScrollListener();
        getBooks();

        dateFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myCalendar = Calendar.getInstance();
                // The picker opens on today and can't go past today. A pick shows dd-MMM-yyyy in
                // the label and builds a zero-padded yyyy-MM-dd selectedDate. monthOfYear is
                // 0-based, so a value of 2 becomes "03". The window and the list are then reset
                // before reloading, because getBooks only appends.
                final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        dateTxtTv.setText(sdf.format(myCalendar.getTime()));
                        String month = (monthOfYear + 1) + "";
                        if (month.length() == 1) { month = "0" + month; }
                        selectedDate = year + "-" + month + "-" + String.format(Locale.US, "%02d", dayOfMonth);
                        startCount = 0;
                        endCount = 10;
                        parametersBeanArrayList = new ArrayList<>();
                        issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                        booksRv.setAdapter(issuedBooksAdapter);
                        getBooks();
                    }
                };
                datePickerDialog = new DatePickerDialog(IssuedBooksActivity.this, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();


            }
        });
    }

    @OnClick(R.id.ivNavImage)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bookListResponseCall != null)
            bookListResponseCall.cancel();

    }

    /**
     * Cancels any earlier request, then picks the endpoint and request from type and showAll.
     * Returned lists are paged by startCount/endCount and add selectedDate unless showAll is set.
     * Expected and late lists are fetched without paging. Any other type gets the issued list,
     * which adds status and the date when showAll is set. Results are appended to
     * parametersBeanArrayList, so a caller that wants a fresh list must swap in a new list and
     * adapter first.
     */
    public void getBooks() {
        if (bookListResponseCall != null)
            bookListResponseCall.cancel();
        progressbar.setVisibility(View.VISIBLE);

        if (type.equals("return")) {
            if (showAll)
                bookListResponseCall = MyFunctions.getApi(this).getReturnBookList(new BookListRequest(this, startCount, endCount));
            else
                bookListResponseCall = MyFunctions.getApi(this).getReturnBookList(new BookListRequest(selectedDate, this, startCount, endCount));

        } else if (type.equals("expected"))
            bookListResponseCall = MyFunctions.getApi(this).getExpectedBookList(new BookListRequest(this));
        else if (type.equals("late"))
            bookListResponseCall = MyFunctions.getApi(this).getLateBookList(new BookListRequest(this));
        else {

            if (showAll)
                bookListResponseCall = MyFunctions.getApi(this).getIssuedBookList(new BookListRequest(startCount, endCount, status, selectedDate, this));
            else
                bookListResponseCall = MyFunctions.getApi(this).getIssuedBookList(new BookListRequest(this, startCount, endCount, selectedDate));

        }

        // Rows are appended only when the HTTP call succeeds, the body reports success and it
        // carries parameters, and the empty-state view then follows the total list size. On an
        // HTTP error endCount drops back to startCount, so the scroll listener's next step asks
        // for the same page again. For example, after a failed 10..20 request, endCount is 10, and
        // the next scroll rebuilds 10..20.
        bookListResponseCall.enqueue(new Callback<IssuedBooksResponse>() {
            @Override
            public void onResponse(Call<IssuedBooksResponse> call, Response<IssuedBooksResponse> response) {
                progressbar.setVisibility(View.GONE);
                isLoading = false;
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if (response.body().getParameters() != null) {
                            parametersBeanArrayList.addAll(response.body().getParameters());
                            issuedBooksAdapter.notifyDataSetChanged();
                            isLoading = false;
                            txt_displaying.setText("");
                        }
                    }
                    if (parametersBeanArrayList.size() == 0) {
                        lay_no_data.setVisibility(View.VISIBLE);
                    } else {
                        lay_no_data.setVisibility(View.GONE);
                    }
                } else {
                    endCount = startCount;
                    MyFunctions.toastShort(IssuedBooksActivity.this, "Unable to load books");
                }

            }

            @Override
            public void onFailure(Call<IssuedBooksResponse> call, Throwable t) {
                // A cancelled call is one that a newer getBooks replaced or that onDestroy
                // stopped. It returns before touching the progress bar, isLoading or the paging
                // window, so the newer request's state stays intact.
                if (call.isCanceled()) return;
                progressbar.setVisibility(View.GONE);
                isLoading = false;
                endCount = startCount;
                MyFunctions.toastShort(IssuedBooksActivity.this, "Unable to load books");

            }
        });
    }

    private void initScrollListener() {
        booksRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {

                    // Acts only when the last row is fully visible. The next window starts at the
                    // old endCount and ends 10 past the rows already held, and it is requested
                    // only if exactly 10 wide. Holding 10 rows after 0..10 gives 10..20 and a
                    // fetch, but a short page of 7 gives 10..17 and paging stops. An empty list
                    // gives a window of width 0, and expected and late lists never page.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parametersBeanArrayList.size() - 1) {
                        startCount = endCount;
                        endCount = parametersBeanArrayList.size() + 10;

                        if (endCount - startCount == 10 && !type.equals("expected") && !type.equals("late")) {
                            getBooks();
                            // getBooks is asynchronous, so this flag is in place before the next
                            // scroll event. onResponse and onFailure clear it.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a full-width dialog with a transparent background and the row's fine prefilled. The
     * date comes from DatePickerFragment, which fills txt_date and sets return_date. Submit won't
     * proceed while txt_date is blank, so the date it sends comes from a pick.
     */
    public void showAcceptDialog(IssuedBooksResponse.ParametersBean parametersBean) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.accept_return_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Kept in a field rather than a local, because DatePickerFragment reaches it through the
        // activity to show the picked date.
        txt_date = (TextView) dialog.findViewById(R.id.txt_date);
        TextView edt_fine_amount = (TextView) dialog.findViewById(R.id.edt_fine_amount);
        EditText edt_comment = (EditText) dialog.findViewById(R.id.edt_comment);
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        edt_fine_amount.setText("" + parametersBean.getFine());

        txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_date.getText().toString().trim().length() == 0) {
                    MyFunctions.toastShort(IssuedBooksActivity.this, "Select date");

                } else {
                    // Sends the trimmed fine text shown in the dialog and the return_date last
                    // written by DatePickerFragment.
                    AcceptReturnRequest acceptReturnRequest = new AcceptReturnRequest(IssuedBooksActivity.this, parametersBean.getIssue_book_id(), edt_fine_amount.getText().toString().trim(), return_date);
                    acceptReturn(acceptReturnRequest, dialog);
                }

            }
        });


        dialog.show();

    }

    /**
     * Date label of the accept dialog most recently built; showAcceptDialog replaces it each time
     * it runs.
     */
    TextView txt_date;

    /**
     * Posts the return and toasts the server message if there is one. On success the dialog closes
     * and the list reloads from the first page with a fresh list and adapter, since getBooks only
     * appends. On failure only the progress bar is hidden and the dialog stays open.
     */
    public void acceptReturn(AcceptReturnRequest acceptReturnRequest, Dialog dialog) {
        progressbar.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).acceptReturnBook(acceptReturnRequest).enqueue(new Callback<AcceptReturnResponse>() {
            @Override
            public void onResponse(Call<AcceptReturnResponse> call, Response<AcceptReturnResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getMessage() != null) {
                        MyFunctions.toastShort(getApplicationContext(), "" + response.body().getMessage());
                    }
                    if (response.body().isSuccess()) {
                        dialog.dismiss();
                        startCount = 0;
                        endCount = 10;
                        parametersBeanArrayList = new ArrayList<>();
                        issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                        booksRv.setAdapter(issuedBooksAdapter);
                        getBooks();

                    }
                }
            }

            @Override
            public void onFailure(Call<AcceptReturnResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Static so the static DatePickerFragment can hand the picked date back. It holds yyyy-MM-dd
     * and keeps its value across dialogs until the next pick.
     */
    static String return_date;

    /**
     * Date picker for the accept dialog. It opens on today and allows only today or earlier.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // month is 0-based, so one is added, and %02d pads the parts, so month 2 and day 5
            // give "03" and "05". The string is parsed back and reformatted as dd-MMM-yyyy for the
            // label. If parsing fails, cal keeps the current time, and the outer catch drops any
            // other failure, such as a host that isn't an IssuedBooksActivity.
            return_date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            try {

                String inputPattern = "yyyy-MM-dd";
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                Calendar cal = Calendar.getInstance();
                try {
                    cal.setTime(inputFormat.parse(return_date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
                ((IssuedBooksActivity) getActivity()).txt_date.setText(outputFormat.format(cal.getTime()));

            } catch (Exception e) {

            }
        }
    }
}
