/*
 * Builds the student dashboard grid. A fixed list of feature tiles is filled when the activity is
 * created, and then, only if a network connection is available, three Retrofit calls run without
 * waiting on each other. The modules reply removes matching tiles from the shared feature list and
 * collects the "Online Class" entries. The banner reply keeps the slider images. The dashboard
 * reply writes profile, theme and social values to shared preferences and builds the adapter. Each
 * successful reply also caches its data as JSON in shared preferences, and the modules and banner
 * replies hand their lists to the adapter if it already exists.
 */
package com.normenia.student.students_new.fragments;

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

import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.SocialMediaActivity.SocialMediaActivity;
import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.BusTrackerActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.HomeworksActivity;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.NewAssesmentScreen.NewAssesmentActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student home dashboard. Starts three independent network calls (banner images, hidden modules,
 * dashboard), but only the dashboard reply builds the grid adapter. It uses whatever slider and
 * hidden-module lists are set at that moment; a list that is still null then is handed to it by
 * its own reply.
 */
public class StudentHomeFrag extends Fragment {
    /**
     * The id comes from the imported com.payu.payuui R class, not the app's own R, and the
     * generated binding looks it up through the same class.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rvModules)
    RecyclerView rvModules;
    /**
     * Null until a successful dashboard reply or a SetAdapter call creates it; the modules and
     * banner callbacks check for null before passing data to it.
     */
    StudDashboardAdapter adapter;
    /**
     * JSON snapshots of the latest lists, kept here and also written to shared preferences under
     * "slider_images", "dashboard_params" and "hidden_modules".
     */
    String sliderString, dashboardString, hiddenModuleString;
    GridLayoutManager manager;

    List<BannerImagesResponse.Parameter> sliderImages;
    /**
     * hiddenModules holds the server's module list and stays null until a modules reply succeeds;
     * OnlineClassName is the subset whose module name equals "Online Class", rebuilt on each
     * successful reply.
     */
    List<ModulesResponse.ParametersEntity> hiddenModules, OnlineClassName;
    GetDashboardResponse.Parameter dashboard;
    BannerImagesResponse.Parameter bannerBeam;
    HashMap<String, String> file_maps = new HashMap<>();
    /**
     * These defaults are replaced only by the dashboard reply: the mail id only when the reply
     * gives a non-empty email, and the standard and section only when their names are non-null.
     */
    String fbUrl = "", school_mail_id = "contact@school.example", standard = "", section = "";

    /**
     * Number of grid columns; header rows take all of them and every other tile takes one, so
     * plain tiles sit two to a row.
     */
    int no_of_columns = 2;
    /**
     * Filled by populateFeaturesList, filtered in place by generateListOfShowableFeatures and
     * passed to each new adapter, so filtering and adapter creation work on the same list object.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Set in onCreateView, so getInstance returns the most recently created view's fragment. It
     * returns null before any view has been created and after that view has been destroyed.
     */
    private static StudentHomeFrag instance;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_home, container, false);
        ButterKnife.bind(this, view);
        instance = this;
        // Runs once the view exists; it needs getActivity() to be non-null because it reads the
        // activity's window.
        MyFunctions.statusbarColorOnly(getActivity().getWindow(),getActivity());
        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Applied again on each resume, so the status bar colour is set each time the fragment
        // comes back to the foreground, not only when the view is created.
        MyFunctions.statusbarColorOnly(getActivity().getWindow(),getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list field outlives the view, so clearing it before refilling keeps a second
        // onActivityCreated from adding every tile twice.
        listOfFeatures.clear();
        populateFeaturesList();

        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // A header position returns the full span count (2), so the header fills a whole row; any
        // other position returns 1. The grid asks for span sizes only for items, and it has none
        // before an adapter is set.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (adapter.isHeader(position) ? manager.getSpanCount() : 1);
            }
        });
        rvModules.setLayoutManager(manager);
        // When offline, none of the requests run, so no adapter is ever attached and the grid
        // stays empty.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            // Replies can arrive in any order; this call order does not decide which callback runs
            // first.
            getSliderImages();
            getModuleToHide();
            getDashboardParameters();
        }

    }

    public static StudentHomeFrag getInstance() {
        return instance;
    }

    /**
     * Tiles are shown in this order. Filtering removes entries with Iterator.remove on the list,
     * which keeps the others in their order.
     */
    private void populateFeaturesList() {
        listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendanceViewActivity.class, "attendance"));
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "Home Work", R.drawable.new_home_home_work, R.drawable.icn_home_work_back, "#9C27B0", HomeworksActivity.class, "homework"));
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Notice Board", R.drawable.new_home_notice_board, R.drawable.icn_notice_board_back, "#3F51B5", NoticeBoardActivity.class, "noticeboard"));
        listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "News", R.drawable.new_home_news, R.drawable.icn_news_back, "#0EC0D6", News.class, "news"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "online chat", R.drawable.online_newchat, R.drawable.icn_home_work_back, "#9C27B0", OnlineChatUserListActivity.class, "chat"));
        listOfFeatures.add(new FeaturesData("#2193b0", "#6dd5ed", "Inbox", R.drawable.new_home_inbox, R.drawable.icn_inbox_back, "#795548", InboxActivity.class, "Inbox"));
        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73", "Fees Details", R.drawable.new_home_fee_details, R.drawable.rupee_white, "#03A9F4", FeesListActivity.class, "fees", 222));
        listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "Competitions", R.drawable.new_home_competitions, R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class, "competition"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Library", R.drawable.dash_management_library, R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library"));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Infotainment", R.drawable.new_home_todays_quote, R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles"));
        listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Progress Report", R.drawable.new_home_progress_report, R.drawable.icn_progress_report_back, "#FF9800", ProgressReportActivity.class, "classtest"));
        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Gallery", R.drawable.new_home_gallery, R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Video Gallery", R.drawable.new_home_video_gallery, R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
        listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Time Table", R.drawable.new_home_time_table, R.drawable.icn_progress_report_back, "#795548", TimeTable.class, "timetable"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", R.drawable.new_home_calendar, R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", 222));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Holiday List", R.drawable.new_home_holiday_list, R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays", 222));
        listOfFeatures.add(new FeaturesData("#5f72be", "#9921e8", "Assessment", R.drawable.new_home_assessment, R.drawable.icn_assessment_back, "#9C27B0", NewAssesmentActivity.class, "assesment"));
        listOfFeatures.add(new FeaturesData("#0027bf", "#108dc7", "Downloads", R.drawable.new_home_project_work, R.drawable.icn_project_work_back, "#27AE60", ProjectWorkActivity.class, "project"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#00cc00", "objective test", R.drawable.online_newtest, R.drawable.icn_attendance_back, "#E91E63", OnlineTestActivity.class, "test"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "subjective test", R.drawable.online_subjective, R.drawable.icn_home_work_back, "#9C27B0", OnlineChatUserListActivity.class, "subjective test"));
        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Track My Bus", R.drawable.new_home_track_my_bus, R.drawable.icn_track_my_bus_bus, "#FF5722", BusTrackerActivity.class, "bus"));
        listOfFeatures.add(new FeaturesData("#cac531", "#bf8a00", "Social Media", R.drawable.new_home_facebook, R.drawable.ic_facebook_back, "#4261A3", SocialMediaActivity.class, null));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Settings", R.drawable.new_home_settings, R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Contact Us", R.drawable.new_home_contactus, R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));


    }

    private void getModuleToHide() {
        // Retrofit on Android runs these callbacks on the main thread, so they can touch the
        // fragment's fields and the adapter without extra locking.
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                ModulesResponse res = response.body();
                // A null body or an unsuccessful reply is ignored, so hiddenModules keeps its
                // previous value, which is null on the first load.
                if (res != null && res.isSuccess()) {
                    Log.d("response",new Gson().toJson(response.body()));
                    hiddenModules = res.getParameters();
                    try{
                        // If hiddenModules is null, or an entry has a null module name, the
                        // exception is caught and logged, and OnlineClassName keeps whatever
                        // entries were added before the failure.
                        OnlineClassName = new ArrayList<>();
                        for(int i = 0; i<hiddenModules.size(); i++){
                            if(hiddenModules.get(i).getModuleName().equals("Online Class")){
                                OnlineClassName.add(hiddenModules.get(i));}}
                        Log.d("OnlineClassName",OnlineClassName.toString());
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    // Gson turns a null list into the text "null", so that is what gets cached
                    // when the server sends no parameters.
                    hiddenModuleString = gson.toJson(hiddenModules);
                    MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                    Log.d("onResponse", hiddenModuleString);
                    Log.d("hiddenModuleString", MyFunctions.getSharedPrefs(getActivity(), "hidden_modules", ""));
                    // An empty or null list skips filtering, so every tile stays visible.
                    if (hiddenModules != null && hiddenModules.size() != 0) {
                        generateListOfShowableFeatures();
                        // If the dashboard reply came first, the adapter already holds
                        // listOfFeatures, which was just filtered in place, and here it also gets
                        // the new module lists; otherwise the dashboard reply reads these fields
                        // when it builds the adapter.
                        if (adapter != null) adapter.setModules(hiddenModules, OnlineClassName);
                    } else Log.d("ShowableFeatures", "not coming");
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                // On failure nothing is filtered, and hiddenModules stays as it was.
                Log.d("ModulesResponse", "" + t);
            }
        });
    }

    // Drops every feature whose name matches one of the hidden modules.
    private void generateListOfShowableFeatures() {
        MyFunctions.sop("generateListOfShowableFeatures ");
        Log.d("ShowableFeatures", "generateListOfShowableFeatures");
        List<String> removalList = new ArrayList<>();

        // Each hidden module is reduced to its lowercase toString() text, and a null entry becomes
        // the string "null".
        for (ModulesResponse.ParametersEntity entity : hiddenModules) {
            removalList.add((entity != null) ? entity.toString().toLowerCase() : "null");
        }

        Iterator<FeaturesData> iterator = listOfFeatures.iterator();
        while (iterator.hasNext()) {
            // Matching is exact after lowercasing: a tile named "Home Work" is removed by the text
            // "home work", but "homework" does not match it.
            String name = iterator.next().getName().toLowerCase();
            if (removalList.contains(name)) {
                MyFunctions.sop("Removing " + name);
                // Removing through the iterator is what deletes the element while iterating,
                // without a ConcurrentModificationException.
                iterator.remove();
                listOfFeatures.remove(iterator);
            } else MyFunctions.sop("Not found " + name);
        }


    }

    /**
     * This method is public, so it can refresh the banner from outside, for example through
     * getInstance(); its reply updates the adapter only if one exists.
     */
    public void getSliderImages() {
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new
                                                                            Callback<BannerImagesResponse>() {
                                                                                @Override
                                                                                public void
                                                                                onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                                                                                    BannerImagesResponse res = response.body();
                                                                                    Log.d("onResponse", new Gson().toJson(res));
                                                                                    // A null body or an unsuccessful reply leaves
                                                                                    // sliderImages unchanged, which is null if no
                                                                                    // earlier request succeeded.
                                                                                    if (res != null && res.getSuccess()) {
                                                                                        sliderImages = res.getParameters();
                                                                                        Log.d("onResponse", new Gson().toJson(sliderImages));
                                                                                        sliderString = gson.toJson(sliderImages);
                                                                                        MyFunctions.setSharedPrefs(getActivity(), "slider_images", sliderString);
                                                                                        if (adapter != null) adapter.setSliderImages(sliderImages);
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                                                                                    // After a failure, an adapter built later by the
                                                                                    // dashboard reply gets whatever sliderImages holds,
                                                                                    // which is null if no earlier request succeeded.
                                                                                    t.printStackTrace();
                                                                                    Log.d("onFailure", "" + t.getLocalizedMessage());
                                                                                }
                                                                            });
    }


    private void getDashboardParameters() {
        // The spinner stays visible until one of the two callbacks hides it.
        loading.setVisibility(View.VISIBLE);
        loading.getVisibility();
        try {
            // The user id is read from shared preferences under "from_user_id", with "" as the
            // default. The try catches exceptions thrown while building or enqueuing the request,
            // not those raised inside the callbacks.
            MyFunctions.getApi(getActivity()).getDashboardParameters(MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "")).enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call,
                                       Response<GetDashboardResponse> response) {
                    // Hidden on every reply, including error status codes, where Retrofit returns
                    // a null body.
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse res = response.body();
                    if (res != null) {
                        Log.d("response", "" + response);
                        // The getActivity() check covers a reply that arrives after the fragment
                        // has left its activity; the preference writes and the adapter both need
                        // that context.
                        if (res.getSuccess() && getActivity() != null) {
                            // Only the first parameter object is used.
                            dashboard = res.getParameters().get(0);
                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                                Log.d("onResponse", dashboard.getAmount());
                                MyFunctions.setSharedPrefs(getActivity(),"dashboard_params", dashboardString);
                                MyFunctions.setSharedPrefs(getActivity(),"smart_class_user_id",dashboard.getSmartClassUserId());
                                MyFunctions.setSharedPrefs(getActivity(),"actionbar_color",dashboard.getAction_bar_color());
                                MyFunctions.setSharedPrefs(getActivity(),"statusbar_color",dashboard.getStatus_bar_color());
                                MyFunctions.setSharedPrefs(getActivity(),"image", dashboard.getImage_path());
                                MyFunctions.setSharedPrefs(getActivity(), "Student_roll_number", dashboard.getRoll_number());
                                fbUrl = dashboard.getFacebookUrl();
                                // fb_url is written only when non-null, while the Instagram and
                                // Twitter values below are written whatever they are, inside a try
                                // that logs any exception and goes on.
                                if (fbUrl != null) {
                                    MyFunctions.setSharedPrefs(getActivity(),"fb_url", fbUrl);
                                }

                                /**
                                 *  Storing data in  shared preferences
                                 */
                                try {
                                    MyFunctions.setSharedPrefs(getActivity(), "insta_url", dashboard.getInsta_url());
                                    MyFunctions.setSharedPrefs(getActivity(), "twiter_url", dashboard.getTwitter_url());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (dashboard.getEmail_id() != null && !dashboard.getEmail_id().equals("")) {
                                    school_mail_id = dashboard.getEmail_id();
                                }
                                // The standard name, standard id and section id are stored
                                // together, and only when a standard name is present.
                                if (dashboard.getStd_name() != null) {
                                    standard = dashboard.getStd_name();
                                    MyFunctions.setSharedPrefs(getActivity(),"stud_std", standard);
                                    MyFunctions.setSharedPrefs(getActivity(),"stud_std_id", dashboard.getStandard_id());
                                    MyFunctions.setSharedPrefs(getActivity(),"stud_sEC_id", dashboard.getSection_id());
                                }
                                if (dashboard.getSec_name() != null) {
                                    section = dashboard.getSec_name();
                                    MyFunctions.setSharedPrefs(getActivity(),"stud_sec", section);
                                }
                                if(dashboard.getAcademicDescription() != null) {
                                    // replace removes every "Batch_" in the text, not just a
                                    // leading one, so "Batch_X" is stored as "X".
                                    MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                }
                                // Stored as a boolean that is true only when the value equals 1; 0
                                // or any other number gives false.
                                MyFunctions.setSharedPrefs(getActivity(),"is_college", dashboard.getIs_college() == 1);
                            }
                            // Runs on every successful reply, even when the first parameter was
                            // null. It reads sliderImages, hiddenModules and OnlineClassName as
                            // they are now, and replaces any earlier adapter.
                            adapter = new StudDashboardAdapter(getActivity(),listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                            rvModules.setAdapter(adapter);
                        } else if (!res.getSuccess() && getActivity() != null && res.getMessage().equals("Force Log Out")) {
                            MyFunctions.logOutActions(getActivity());
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                    // After a failure no adapter is created, so the grid stays empty until
                    // SetAdapter or a new dashboard request.
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the adapter from the current fields without any network call, for example when
     * reached through getInstance(). rvModules must still be bound, so call it only while the view
     * exists.
     */
    public void SetAdapter(){
        adapter = new StudDashboardAdapter(getActivity(),listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
        rvModules.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The instance is cleared only if it still points here, so destroying an older view does
        // not erase a newer fragment's registration.
        if (instance == this) instance = null;
    }

}
