/*
 * Builds a librarian home screen as a two-column grid of feature tiles shown by a
 * StudDashboardAdapter. After the activity is created it fills a fixed tile list, sets up the grid
 * and, when the network is up, requests banner images and the modules to hide. Each onResume
 * requests dashboard parameters for today's date. Three Retrofit callbacks write into shared
 * fields (sliderImages, hiddenModules, OnlineClassName, dashboard), cache each reply as JSON in
 * shared prefs, and create or replace the adapter, so what the grid first shows depends on which
 * reply arrives first. Hidden module names remove matching tiles by case-insensitive name.
 */
package com.normenia.Librarian;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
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

public class LibrarianHomeFrag extends Fragment {


    /**
     * Shown while the dashboard request runs and hidden again on its reply or its failure.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Both are overwritten from the dashboard reply; school_mail_id changes only when the reply
     * carries a non-empty email.
     */
    String fbUrl = "", school_mail_id = "contact@school.example";
    Gson gson;
    /**
     * JSON copies of the three replies, also written to shared prefs under "dashboard_params",
     * "slider_images" and "hidden_modules".
     */
    String dashboardString, sliderString, hiddenModuleString;
    @BindView(com.garladex.futuristicschools.R.id.rvModules)
    RecyclerView rvModules;
    /**
     * Null until the first successful dashboard reply creates it; the banner and module callbacks
     * only update or replace it once it exists.
     */
    StudDashboardAdapter adapter;


    /**
     * Created in the constructor, so it lives as long as the fragment, not the view; hidden-module
     * filtering removes entries in place, so a removed tile stays removed.
     */
    List<FeaturesData> listOfFeatures;
    /**
     * Entries of hiddenModules whose module name is exactly "Online Class", rebuilt on each
     * modules reply.
     */
    List<ModulesResponse.ParametersEntity> OnlineClassName;
    GetDashboardResponse.Parameter dashboard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills loading and rvModules here, which must happen before onActivityCreated
        // or any callback touches them.
        View view = inflater.inflate(com.garladex.futuristicschools.R.layout.student_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The list and Gson exist before onActivityCreated reads them and survive view recreation.
     */
    public LibrarianHomeFrag() {
        listOfFeatures = new ArrayList<>();
        gson = new Gson();
    }

    /**
     * Today as yyyy-MM-dd, set in onActivityCreated and sent with every dashboard request.
     */
    String date;
    SimpleDateFormat df;
    GridLayoutManager manager;
    /**
     * Span count of the grid; ordinary tiles take one span each, so two sit side by side.
     */
    int no_of_columns = 2;
    List<BannerImagesResponse.Parameter> sliderImages;
    List<ModulesResponse.ParametersEntity> hiddenModules;

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so colors, links and class details in prefs refresh each time the
        // screen returns; it depends on date, which onActivityCreated sets before the first
        // onResume.
        getDashboardParameters();
        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps tiles from being added twice when the view is recreated, since the list outlives
        // the view.
        if (listOfFeatures.isEmpty()) {
            populateFeaturesList();
        }

        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH keeps the formatted digits Western Arabic whatever the device locale is.
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(calendar.getTime());
        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // Header positions return the span count (2) so a header fills a whole row, and every
        // other position returns 1; the adapter field is read at layout time, so the lookup
        // follows whichever adapter is current.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows take the full width of the grid
                return adapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });

        rvModules.setLayoutManager(manager);
        // On a recreated view the surviving adapter is reattached at once; on first creation it is
        // still null and the dashboard reply sets it.
        if (adapter != null) {
            rvModules.setAdapter(adapter);
        }

        // With no network neither banners nor hidden modules are requested; only the dashboard
        // call from onResume runs.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSliderImages();


            getModuleToHide();

            Log.d("response", "coming");
        }
    }

    /**
     * Each tile takes two gradient colors, a title, an icon, a background drawable, an accent
     * color, a target activity and a key; the title is what hidden module names are matched
     * against.
     */
    private void populateFeaturesList() {


        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Library",
                com.garladex.futuristicschools.R.drawable.dash_management_library, com.garladex.futuristicschools.R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library"));


        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar",
                com.garladex.futuristicschools.R.drawable.new_home_calendar, com.garladex.futuristicschools.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", 222));

        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Holiday List",
                com.garladex.futuristicschools.R.drawable.new_home_holiday_list, com.garladex.futuristicschools.R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays", 222));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Settings",
                com.garladex.futuristicschools.R.drawable.new_home_settings, com.garladex.futuristicschools.R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Contact Us",
                com.garladex.futuristicschools.R.drawable.new_home_contactus, com.garladex.futuristicschools.R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));


    }

    /**
     * On success stores the banner list, caches it as JSON and pushes it to an existing adapter;
     * if no adapter exists yet, the dashboard callback passes sliderImages in when it builds one.
     */
    private void getSliderImages() {
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {

                BannerImagesResponse bannerImagesResponse = response.body();
                if (bannerImagesResponse != null) {
                    Log.d("response", "" + response);
                    // An unsuccessful reply leaves any earlier sliderImages in place.
                    if (bannerImagesResponse.getSuccess()) {
                        sliderImages = bannerImagesResponse.getParameters();
                        sliderString = gson.toJson(sliderImages);
                        MyFunctions.setSharedPrefs(getActivity(), "slider_images", sliderString);
                        if (adapter != null) {
                            adapter.setSliderImages(sliderImages);
                        }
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
     * Lower-cases each hidden module's toString (a null entry becomes "null") and drops every tile
     * whose lower-cased title is in that list, e.g. a module string "Library" removes the
     * "Library" tile. hiddenModules must be non-null; the only caller checks this first.
     */
    private void generateListOfShowableFeatures() {
        MyFunctions.sop("generateListOfShowableFeatures ");
        Log.d("ShowableFeatures", "generateListOfShowableFeatures");
        List<String> strings = new ArrayList<>();
        for (ModulesResponse.ParametersEntity parametersEntity : hiddenModules) {
            strings.add(parametersEntity != null ? parametersEntity.toString().toLowerCase() : "null");
        }
        // An explicit iterator lets tiles be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<FeaturesData> it = listOfFeatures.iterator();

        while (it.hasNext()) {
            FeaturesData model = it.next();
            String name = model.getName().toLowerCase();

            if (strings.contains(name)) {
                MyFunctions.sop("Removing " + name);
                it.remove();
                listOfFeatures.remove(it);
            } else {
                MyFunctions.sop("Not found " + name);
            }
        }

    }

    /**
     * On success stores the module list, extracts the Online Class entries, caches the list,
     * filters tiles by it and rebuilds the adapter if one exists.
     */
    private void getModuleToHide() {
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {

                ModulesResponse modulesResponse = response.body();
                if (modulesResponse != null) {
                    if (modulesResponse.isSuccess()) {
                        Log.d("response", "" + response);
                        hiddenModules = modulesResponse.getParameters();
                        OnlineClassName = new ArrayList<>();
                        // The null check in the condition makes a missing parameter list give an
                        // empty OnlineClassName.
                        for (int i = 0; hiddenModules != null && i < hiddenModules.size(); i++) {
                            // Exact, case-sensitive comparison on getModuleName, unlike the
                            // toString match used for filtering tiles.
                            if (hiddenModules.get(i).getModuleName().equals("Online Class")) {
                                OnlineClassName.add(hiddenModules.get(i));
                            }
                        }
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                        // A null or empty list leaves every tile showing.
                        if (hiddenModules != null && hiddenModules.size() != 0) {
                            generateListOfShowableFeatures();
                        } else {
                            Log.d("ShowableFeatures", "not coming");
                        }
                        // Replaces the adapter outright so it carries the filtered tiles and all
                        // current fields; if this reply beats the dashboard reply, no adapter
                        // exists yet and the dashboard callback later builds one from these
                        // fields.
                        if (adapter != null && getActivity() != null) {
                            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules,OnlineClassName);
                            rvModules.setAdapter(adapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {

                Log.d("ModulesResponse", "" + t);
            }
        });
    }

    /**
     * Posts a StaffDashboardRequest with date; on success caches the first parameter entry and
     * many of its fields in prefs and builds the adapter if none exists, and a "Force Log Out"
     * message triggers the logout actions.
     */
    private void getDashboardParameters() {
        loading.setVisibility(View.VISIBLE);
        try {
            MyFunctions.getApi(getActivity()).getStaffDashboardParameters(new StaffDashboardRequest(getActivity(), date)).enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    // Hidden on every reply, including unsuccessful or empty bodies.
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse dashboardResponse = response.body();
                    if (dashboardResponse != null) {
                        // The reply can arrive after the fragment is detached; the prefs writes
                        // and the adapter need a live activity.
                        if (dashboardResponse.getSuccess() && getActivity() != null) {

                            // Only the first parameter entry is used.
                            dashboard = dashboardResponse.getParameters().get(0);

                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                                MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);

                                Log.d("statusColor", "" + dashboard.getStatus_bar_color());
                                Log.d("getAction_bar_color", "" + dashboard.getAction_bar_color());
                                // A null or empty status bar color falls back to "#047f50"; the
                                // action bar color is stored as received.
                                if (dashboard.getStatus_bar_color() != null && !dashboard.getStatus_bar_color().equals("")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                                } else {
                                    MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", "#047f50");
                                }
                                MyFunctions.setSharedPrefs(getActivity(), "actionbar_color", dashboard.getAction_bar_color());
                                fbUrl = dashboard.getFacebookUrl();
                                if (fbUrl != null) {
                                    MyFunctions.setSharedPrefs(getActivity(), "fb_url", fbUrl);
                                }
                                // Kept in its own try so an exception here does not skip the
                                // email, class, year and college writes that follow.
                                try {
                                    MyFunctions.setSharedPrefs(getActivity(), "insta_url", dashboard.getInsta_url());
                                    MyFunctions.setSharedPrefs(getActivity(), "twiter_url", dashboard.getTwitter_url());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (dashboard.getEmail_id() != null && !dashboard.getEmail_id().equals("")) {
                                    school_mail_id = dashboard.getEmail_id();
                                }

                                if (dashboard.getStd_name() != null) {
                                    standard = dashboard.getStd_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_std", standard);
                                }
                                if (dashboard.getSec_name() != null) {
                                    section = dashboard.getSec_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_sec", section);
                                }
                                if (dashboard.getAcademicDescription() != null) {
                                    // Strips the "Batch_" prefix, e.g. "Batch_A" is stored as "A".
                                    MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                }
                                // Stored as a boolean that is true only when the value is 1.
                                MyFunctions.setSharedPrefs(getActivity(), "is_college", dashboard.getIs_college() == 1);
                            }


                            // The adapter is created here only once. Later onResume calls refresh
                            // the stored prefs but keep this adapter, so its dashboard object stays
                            // the same as when it was built.
                            if (adapter == null) {
                                // sliderImages, hiddenModules and OnlineClassName are filled by
                                // separate async calls, so any of them can still be null here if
                                // the dashboard reply arrives first; their own replies bring them
                                // to the grid later.
                                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules,OnlineClassName);
                                rvModules.setAdapter(adapter);
                            }

                        } else if (!dashboardResponse.getSuccess() && getActivity() != null) {
                            // Only this exact message acts; any other failure message is ignored.
                            if (dashboardResponse.getMessage().equals("Force Log Out")) {
                                MyFunctions.logOutActions(getActivity());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                    // Hiding the spinner on failure too keeps it from staying on screen.
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueueing the request, not those inside
            // the callbacks.
            e.printStackTrace();
        }

    }

    /**
     * Last class and section from the dashboard, also stored in prefs as "stud_std" and
     * "stud_sec".
     */
    String standard = "", section = "";


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
