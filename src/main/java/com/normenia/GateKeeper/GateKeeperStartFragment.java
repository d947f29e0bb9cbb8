/*
 * Shows a grid of feature tiles, filtered by a module list from the server. onCreateView binds the
 * views, fills five default features once per fragment instance, and sets a two-column grid whose
 * header rows span the full width. With a network connection it starts two asynchronous Retrofit
 * calls: one caches banner images as JSON in shared preferences, the other fetches modules whose
 * names decide which tiles are removed. The adapter is created at most once, behind null checks,
 * and shares listOfFeatures, so removals made in generateListOfShowableFeatures show up in it.
 */
package com.normenia.GateKeeper;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.google.gson.Gson;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GateKeeperStartFragment extends Fragment {
    Gson gson;
    List<FeaturesData> listOfFeatures;
    String fbUrl;
    String school_mail_id;
    String standard;
    String section;
    int no_of_columns;
    String date;
    SimpleDateFormat df;
    GridLayoutManager manager;
    StudDashboardAdapter adapter;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.garladex.futuristicschools.R.id.rvModules)
    RecyclerView rvModules;
    List<BannerImagesResponse.Parameter> sliderImages;
    GetDashboardResponse.Parameter dashboard;
    String sliderString;
    String dashboardString;
    /**
     * hiddenModules holds the server's module list as received, and OnlineClassName holds only the
     * entries from it whose module name is exactly "Online Class".
     */
    List<ModulesResponse.ParametersEntity> hiddenModules, OnlineClassName;
    String hiddenModuleString;

    /**
     * The fields set here belong to the fragment instance and outlive its views, so a re-created
     * view starts from the list as it was left, not from a fresh one.
     */
    public GateKeeperStartFragment() {
        listOfFeatures = new ArrayList<>();
        gson = new Gson();
        fbUrl = "";
        school_mail_id = "contact@school.example";
        standard = "";
        section = "";
        no_of_columns = 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.garladex.futuristicschools.R.layout.student_home, container, false);
        ButterKnife.bind(this, rootView);
        // Because listOfFeatures outlives the view, this check stops the five defaults being added
        // twice when the view is rebuilt, and it keeps any removals already made.
        if (listOfFeatures.isEmpty()) {
            populateFeaturesList();
        }
        Calendar calendar = Calendar.getInstance();
        // Formats today as year-month-day with dashes; the English locale keeps the digits in
        // ASCII whatever the device language.
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(calendar.getTime());
        manager = new GridLayoutManager(getActivity(), no_of_columns);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes every column and other items take one. With two columns, if
                // position 0 is a header it fills the first row, and positions 1 and 2 then share
                // the next row.
                return adapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        rvModules.setLayoutManager(manager);
        // On a rebuilt view the adapter from before is attached again; on the first view it stays
        // null until the modules reply decides which features to show.
        if (adapter != null) {
            rvModules.setAdapter(adapter);
        }
        // Without a network connection neither call runs and no adapter is set, so the grid stays
        // empty for this view.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSliderImages();
            getModuleToHide();
            Log.d("response", "coming");
        }
        MyFunctions.getSharedPrefs(getActivity(), "imagePath", "");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar colour is set again on each resume, not only when the view is created.
        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());
    }

    /**
     * A successful reply replaces sliderImages and stores it as JSON under "slider_images". A null
     * body, an unsuccessful flag or a failed call leave the earlier value and the stored string as
     * they were.
     */
    private void getSliderImages() {
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse bannerImagesResponse = response.body();
                if (bannerImagesResponse != null) {
                    Log.d("response", response + "");
                    if (bannerImagesResponse.getSuccess()) {
                        sliderImages = bannerImagesResponse.getParameters();
                        sliderString = gson.toJson(sliderImages);
                        MyFunctions.setSharedPrefs(getActivity(), "slider_images", sliderString);
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * Adds the five default tiles. Each gets two gradient colours, a label, an icon and a
     * background drawable, an accent colour, the activity to open, and a key. Each entry's
     * getName() is what the module filter compares against.
     */
    private void populateFeaturesList() {

        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "gatekeeper", com.garladex.futuristicschools.R.drawable.conductor, com.garladex.futuristicschools.R.drawable.icn_todays_quote_back, "#8BC34A", GateKeeperMainActivity.class, "Gatekeeper/Reception"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", com.garladex.futuristicschools.R.drawable.new_home_calendar, com.garladex.futuristicschools.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", 222));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Holiday List", com.garladex.futuristicschools.R.drawable.new_home_holiday_list, com.garladex.futuristicschools.R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays", 222));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Settings", com.garladex.futuristicschools.R.drawable.new_home_settings, com.garladex.futuristicschools.R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Contact Us", com.garladex.futuristicschools.R.drawable.new_home_contactus, com.garladex.futuristicschools.R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));
    }

    /**
     * On a successful reply the list is stored under "hidden_modules", and the adapter is then
     * built from either the full list or a filtered one. An unsuccessful reply or a failed call
     * builds it from the full list. A null body leaves the adapter unset.
     */
    private void getModuleToHide() {
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                ModulesResponse modulesResponse = response.body();
                if (modulesResponse != null) {
                    if (modulesResponse.isSuccess()) {
                        Log.d("response", response + "");
                        hiddenModules = modulesResponse.getParameters();
                        OnlineClassName = new ArrayList<>();

                        // Skipped if getParameters() returned null.
                        for (int i = 0; hiddenModules != null && i < hiddenModules.size(); i++) {
                            // This match uses getModuleName() and is case-sensitive, unlike the
                            // lowercased toString() comparison in generateListOfShowableFeatures.
                            if (hiddenModules.get(i).getModuleName().equals("Online Class")) {
                                OnlineClassName.add(hiddenModules.get(i));
                            }
                        }
                        // When getParameters() gave null, Gson writes the text null, and that text
                        // is what gets stored.
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                        // With an empty list nothing is hidden and the full feature list is shown.
                        if (hiddenModules == null || hiddenModules.size() == 0) {
                            Log.d("ShowableFeatures", "not coming");
                            // A reply that arrives after an adapter already exists, for example
                            // from an earlier view, leaves that adapter in place.
                            if (adapter == null) {
                                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                                rvModules.setAdapter(adapter);
                            }
                        } else {
                            generateListOfShowableFeatures();
                        }
                    } else {
                        // On an unsuccessful reply, as on a failed call, the full, unfiltered
                        // feature list is shown.
                        if (adapter == null) {
                            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                            rvModules.setAdapter(adapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                Log.d("ModulesResponse", t + "");
                if (adapter == null) {
                    adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                    rvModules.setAdapter(adapter);
                }
            }
        });
    }

    // Drops every feature whose name matches a hidden module
    private void generateListOfShowableFeatures() {
        MyFunctions.sop("generateListOfShowableFeatures ");
        Log.d("ShowableFeatures", "generateListOfShowableFeatures");
        // Each module becomes its toString() in lower case, and a null entry becomes the text
        // "null". Feature names are lowercased as well, so a match ignores case but must otherwise
        // be exact: a module whose toString() is "CALENDAR" removes a feature named "Calendar",
        // while "calendar " with a trailing space removes nothing.
        List<String> moduleNames = new ArrayList<>();
        for (ModulesResponse.ParametersEntity module : hiddenModules) {
            moduleNames.add(module != null ? module.toString().toLowerCase() : "null");
        }
        Iterator<FeaturesData> iterator = listOfFeatures.iterator();
        while (iterator.hasNext()) {
            FeaturesData featureData = iterator.next();
            String name = featureData.getName().toLowerCase();
            if (moduleNames.contains(name)) {
                MyFunctions.sop("Removing " + name);
                // Removing through the iterator keeps the loop valid; removing straight from the
                // list while iterating would make the next call to next() throw
                // ConcurrentModificationException.
                iterator.remove();
                listOfFeatures.remove(iterator);
                // The adapter is created on the first removal and shares listOfFeatures, so later
                // removals in this loop still show up in it; if no feature matches, it is created
                // after the loop.
                if (adapter == null) {
                    adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                    rvModules.setAdapter(adapter);
                }

            } else {
                MyFunctions.sop("Not found " + name);
            }
        }
        // Reached with a null adapter only when no feature matched, so the adapter then shows the
        // whole list.
        if (adapter == null) {
            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
            rvModules.setAdapter(adapter);
        }
    }
}
