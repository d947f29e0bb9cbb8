/*
 * Loads the holiday list from the server and shows it in an expandable list, along with a count.
 * onCreate binds the views, sets the toolbar title and back handling, and starts a single fetch
 * only when a network is available. On success with a non-empty list, the response callback sets
 * the count text and installs a new HolidaysExpAdapter. Failures only show a toast. The fetch runs
 * once, from onCreate, so returning to this screen does not refresh the data.
 */
package com.normenia.student.students_new;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.HolidaysRequest;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.HolidaysExpAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HolidaysListActivity extends BaseActivity {
    HolidaysExpAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.expandable_list)
    ExpandableListView expandableList;
    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.holidays_list_exp);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HolidaysListActivity.this.onBackPressed();
            }
        });
        // The title comes from the string resource, so it follows the device locale.
        tvToolbarTitle.setText(getString(R.string.HOLIDAYS));

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HolidaysListActivity.this.onBackPressed();
            }
        });

        // Offline, no request or message is made, and the list and count stay empty.
        if (MyFunctions.isNetworkAvailable(this))
            loadHolidays();

        pd = new ProgressDialog(HolidaysListActivity.this);
        pd.setMessage("loading");

    }

    /**
     * The loader layout is shown before the request and hidden as the first step of both
     * callbacks, so it never stays visible after the call ends.
     */
    private void loadHolidays() {
        loaderDialogLL.setVisibility(View.VISIBLE);
        // The request object is built with this activity as its context.
        HolidaysRequest holidaysRequest = new HolidaysRequest(this);
        Call<HolidayListResponse> call = MyFunctions.getApi(this).getHolidaysList(holidaysRequest);
        call.enqueue(new Callback<HolidayListResponse>() {
            @Override
            public void onResponse(Call<HolidayListResponse> call, Response<HolidayListResponse> response) {

                loaderDialogLL.setVisibility(View.GONE);

                // Retrofit gives a null body for non-2xx responses. Then only the loader is hidden
                // and nothing else changes.
                HolidayListResponse similarAnswerResponse = response.body();
                if (similarAnswerResponse != null) {

                    if (similarAnswerResponse.isSuccess()) {
                        List<HolidayListResponse.ParametersEntity> list = similarAnswerResponse.getParameters();
                        // A null or empty list leaves the count text and the list unchanged, with
                        // no message to the user.
                        if (list != null && list.size() > 0) {
                            nosTV.setText(similarAnswerResponse.getCount());

                            // The adapter receives the list from the server response; it is passed
                            // in, not built here.
                            adapter = new HolidaysExpAdapter(HolidaysListActivity.this, list);
                            expandableList.setAdapter(adapter);
                        }

                    } else {
                        // When the server reports failure, its message is shown.
                        MyFunctions.toastShort(HolidaysListActivity.this, similarAnswerResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HolidayListResponse> call, Throwable t) {
                loaderDialogLL.setVisibility(View.GONE);
                // Failures show the throwable's own message rather than fixed text.
                MyFunctions.toastShort(HolidaysListActivity.this, t.getMessage());
            }
        });
    }


}
