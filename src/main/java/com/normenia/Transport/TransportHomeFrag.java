/*
 * Builds a home screen grid of feature tiles from three independent network calls. Banner images
 * and hidden modules are requested once the activity exists, and only if a network is available
 * then; dashboard parameters are requested on every resume. Each response is turned into JSON with
 * Gson and stored in shared preferences, then fed to a single StudDashboardAdapter. Data that
 * arrives before the adapter exists is passed to its constructor from the dashboard callback, and
 * data that arrives later reaches it through its setters. The feature list is filled before any
 * request is sent and loses the tiles named by the hidden-module response.
 */
package com.normenia.Transport;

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
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.management.managment_new.ManagementSchoolBusActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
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

public class TransportHomeFrag extends Fragment {
    @BindView(com.garladex.futuristicschools.R.id.rvModules)
    RecyclerView rvModules;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * df formats today's date as yyyy-MM-dd into date, which the dashboard request sends. Both are
     * set in onActivityCreated, which runs before onResume first reads date.
     */
    SimpleDateFormat df;
    String date;
    StudDashboardAdapter adapter;
    /**
     * Overwritten from each dashboard response and written to preferences only when the response
     * gives a non-null value.
     */
    String fbUrl = "";
    /**
     * Fallback address, replaced only when the dashboard supplies a non-null, non-empty email.
     */
    String school_mail_id = "contact@school.example";
    /**
     * Filled from the dashboard's standard and section names and copied into the stud_std and
     * stud_sec preferences.
     */
    String standard = "", section = "";
    /**
     * First parameter entry of the latest successful dashboard response. Only the value present
     * when the adapter is first built is handed to it.
     */
    GetDashboardResponse.Parameter dashboard;
    GridLayoutManager manager;
    /**
     * Span count of the grid: with 2, a header fills both cells of its row and each tile fills
     * one.
     */
    int no_of_columns = 2;
    /**
     * Stays null until a banner response succeeds, so the adapter can be built with a null slider
     * list if the dashboard answers first.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    /**
     * Tiles in display order; generateListOfShowableFeatures removes entries from this same list
     * in place.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    /**
     * hiddenModules holds the whole modules response and OnlineClassName only its entries named
     * Online Class. Both stay null until a modules response succeeds.
     */
    List<ModulesResponse.ParametersEntity> hiddenModules, OnlineClassName;
    /**
     * JSON forms of the latest responses, which are written to shared preferences.
     */
    String sliderString, dashboardString, hiddenModuleString;
    Gson gson = new Gson();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view must be inflated and bound here, because onActivityCreated and onResume use
        // rvModules and loading straight away.
        final View view = inflater.inflate(com.garladex.futuristicschools.R.layout.student_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so dashboard preferences are refreshed each time the screen
        // returns. The request is asynchronous, so the status bar call below runs before its
        // response arrives.
        getDashboardParameters();
        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tiles are added before the modules request is sent, so the list is already filled when
        // the pruning in that callback runs.
        populateFeaturesList();
        Calendar c;
        c = Calendar.getInstance();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Locale.ENGLISH keeps the digits Latin whatever the device language.
        date = df.format(c.getTime());

        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // Header items span the whole row, everything else takes one cell
        manager.setSpanSizeLookup(new
                                          GridLayoutManager.SpanSizeLookup() {
                                              @Override
                                              public int getSpanSize(int position) {
                                                  // A header position returns the full span count, so
                                                  // it sits alone on its row; every other position
                                                  // takes one cell, so with 2 columns tiles pair up.
                                                  // This reads adapter, which is set only in the
                                                  // dashboard callback.
                                                  return adapter.isHeader(position) ? manager.getSpanCount() : 1;
                                              }
                                          }
        );
        rvModules.setLayoutManager(manager);
        // Banner and module data are requested only if a network is available at this moment, and
        // they are not retried later.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSliderImages();
            getModuleToHide();
            Log.d("response", "coming");
        }
    }

    /**
     * The order of these calls is the order of the tiles. generateListOfShowableFeatures may later
     * remove any of them by name.
     */
    private void populateFeaturesList() {
        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Track My Bus", com.garladex.futuristicschools.R.drawable.new_home_track_my_bus, com.garladex.futuristicschools.R.drawable.icn_track_my_bus_bus, "#FF5722", ManagementSchoolBusActivity.class, "bus"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", com.garladex.futuristicschools.R.drawable.new_home_calendar, com.garladex.futuristicschools.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", 222));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Holiday List", com.garladex.futuristicschools.R.drawable.new_home_holiday_list, com.garladex.futuristicschools.R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays", 222));
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Notice Board", com.garladex.futuristicschools.R.drawable.new_home_notice_board, com.garladex.futuristicschools.R.drawable.icn_notice_board_back, "#3F51B5", NoticeBoardActivity.class, "noticeboard"));
        listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "News", com.garladex.futuristicschools.R.drawable.new_home_news, com.garladex.futuristicschools.R.drawable.icn_news_back, "#0EC0D6", News.class, "news"));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Infotainment", com.garladex.futuristicschools.R.drawable.new_home_todays_quote, com.garladex.futuristicschools.R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles"));
        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Gallery", com.garladex.futuristicschools.R.drawable.new_home_gallery, com.garladex.futuristicschools.R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Video Gallery", com.garladex.futuristicschools.R.drawable.new_home_video_gallery, com.garladex.futuristicschools.R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Settings", com.garladex.futuristicschools.R.drawable.new_home_settings, com.garladex.futuristicschools.R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Contact Us", com.garladex.futuristicschools.R.drawable.new_home_contactus, com.garladex.futuristicschools.R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));
    }

    private void getModuleToHide() {
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                // The fragment may be detached by the time the response arrives. With no activity
                // there is no context for preferences, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                ModulesResponse modulesResponse = response.body();
                if (modulesResponse != null) {
                    if (modulesResponse.isSuccess()) {
                        Log.d("response", response + "");
                        hiddenModules = modulesResponse.getParameters();
                        // Rebuilt on each response so entries from earlier responses don't pile
                        // up. The name test is exact and case-sensitive.
                        OnlineClassName = new ArrayList<>();
                        for (int i=0;hiddenModules != null && i<hiddenModules.size();i++)
                        {
                            if (hiddenModules.get(i).getModuleName().equals("Online Class"))
                            {
                                OnlineClassName.add(hiddenModules.get(i));
                            }
                        }
                        // The full list is saved under hidden_modules even when it is empty or
                        // null, replacing the earlier value. Gson writes null as the text null.
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                        // Pruning runs only for a non-empty list; a null or empty result leaves
                        // every tile in place.
                        if (hiddenModules != null && hiddenModules.size() != 0)
                            generateListOfShowableFeatures();
                        else
                            Log.d("ShowableFeatures", "not coming");
                        // If the dashboard has already built the adapter, the new lists are pushed
                        // to it. Otherwise the dashboard callback passes these fields to the
                        // constructor.
                        if (adapter != null) {
                            adapter.setModules(hiddenModules, OnlineClassName);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                Log.d("ModulesResponse", t + "");
            }
        });
    }

    // Drops every feature whose name matches one of the hidden modules
    private void generateListOfShowableFeatures() {
        MyFunctions.sop("generateListOfShowableFeatures ");
        Log.d("ShowableFeatures", "generateListOfShowableFeatures");
        List<String> names = new ArrayList<>();
        for (ModulesResponse.ParametersEntity modules : hiddenModules) {
            // Each entry is compared by its toString() form in lower case. A null entry becomes
            // the literal text null instead of throwing.
            names.add(modules != null ? modules.toString().toLowerCase() : "null");
        }
        // Tiles are removed through the iterator, so the list can shrink while it is walked.
        // Calling listOfFeatures.remove(element) inside this loop would throw
        // ConcurrentModificationException on the next step.
        Iterator<FeaturesData> iterator = listOfFeatures.iterator();
        while (iterator.hasNext()) {
            FeaturesData featuresData = iterator.next();
            // The match is exact and ignores case. A tile named Calendar is removed when some
            // entry's string form lowercases to calendar, but calendar events would not match it.
            String features = featuresData.getName().toLowerCase();
            if (names.contains(features)) {
                MyFunctions.sop("Removing " + features);
                iterator.remove();
                listOfFeatures.remove(iterator);
            } else {
                MyFunctions.sop("Not found " + features);
            }
        }
    }

    private void getSliderImages() {
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                // A null body, as Retrofit gives for an error status, or an unsuccessful flag
                // leaves the previous slider list and preference untouched.
                BannerImagesResponse sliderResponse = response.body();
                if (sliderResponse != null) {
                    Log.d("response", response + "");
                    if (sliderResponse.getSuccess()) {
                        sliderImages = sliderResponse.getParameters();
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

    private void getDashboardParameters() {
        // The spinner is shown before the call and hidden in both callbacks, even when the body is
        // null.
        loading.setVisibility(View.VISIBLE);
        try {
            MyFunctions.getApi(getActivity()).getStaffDashboardParameters(new StaffDashboardRequest(getActivity(), date)).enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse getDashboardResponse = response.body();
                    if (getDashboardResponse != null) {
                        if (getDashboardResponse.getSuccess() && getActivity() != null) {
                            // Only the first parameter entry is used; any further entries are
                            // ignored.
                            dashboard = getDashboardResponse.getParameters().get(0);
                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                                MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);
                                Log.d("statusColor", "" + dashboard.getStatus_bar_color());
                                Log.d("getAction_bar_color", "" + dashboard.getAction_bar_color());

                                // Within a successful response, a null or empty status bar colour
                                // falls back to #047f50, so statusbar_color is set either way. The
                                // action bar colour is stored as received, even if null.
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
                                // Errors while storing these two links are caught, so the email,
                                // class and academic-year steps below still run.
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
                                    // Removes every Batch_ occurrence, e.g. Batch_A becomes A;
                                    // text without the prefix is stored unchanged.
                                    String academic_year = dashboard.getAcademicDescription().replace("Batch_", "");
                                    MyFunctions.setSharedPrefs(getActivity(), "academic_year", academic_year);
                                }
                                // Stored as a boolean that is true only when the value is exactly
                                // 1, so 0 and 2 both give false.
                                MyFunctions.setSharedPrefs(getActivity(), "is_college", (dashboard.getIs_college() == 1));
                            }
                            // The adapter is built only once, with whatever slider images and
                            // modules have arrived so far. Later resumes refresh the preferences
                            // and the dashboard field, but the adapter keeps the object it was
                            // given here.
                            if (adapter == null) {
                                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                                rvModules.setAdapter(adapter);
                            }
                        } else if (!getDashboardResponse.getSuccess() && getActivity() != null) {
                            // Only a failure message equal to Force Log Out ends the session; any
                            // other failure message is ignored.
                            if (getDashboardResponse.getMessage().equals("Force Log Out")) {
                                MyFunctions.logOutActions(getActivity());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
