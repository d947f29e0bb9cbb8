/*
 * Builds a staff home screen as a two-column grid of feature tiles with full-width header rows,
 * fed by three server requests. When the activity is created, the fixed tile list is filled and
 * today's date is formatted. Then, only if a network is available, banner images, hidden modules
 * and dashboard parameters are requested together. Each response stores its result in a field and
 * in shared preferences. The dashboard response creates the adapter from whatever fields are
 * filled at that moment, while the other two responses push their data into the adapter only if it
 * already exists.
 */
package com.normenia.staff.staff_new;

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

import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.SocialMediaActivity.SocialMediaActivity;
import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.BusTrackerActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.google.gson.Gson;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffHomeFrag extends Fragment {

    /**
     * Shown only while the dashboard request is pending; both its success and failure callbacks
     * hide it again.
     */
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * hiddenModules holds every entry from a successful modules response, and OnlineClassName
     * holds the subset whose module name is exactly "Online Class". Both stay null until that
     * response succeeds, and the adapter constructor may receive them as null.
     */
    List<ModulesResponse.ParametersEntity> hiddenModules,OnlineClassName;
    /**
     * Null until a successful banner response; each later success replaces the whole list.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    StudDashboardAdapter adapter;

    @BindView(com.garladex.futuristicschools.R.id.rvModules) RecyclerView rvModules;
    GridLayoutManager manager;
    /**
     * The first parameter entry of the latest successful dashboard response, or null before one
     * arrives.
     */
    GetDashboardResponse.Parameter dashboard;

    HashMap<String, String> file_maps = new HashMap<>();
    /**
     * school_mail_id keeps its default unless the dashboard returns a non-null, non-empty email.
     * standard and section change only when the dashboard supplies non-null values.
     */
    String fbUrl = "", school_mail_id = "contact@school.example", standard = "", section = "";

    /**
     * Span count of the grid. The span lookup gives header rows this full width and every other
     * row a width of one.
     */
    int no_of_columns = 2;
    private static StaffHomeFrag instance;
    List<FeaturesData> listOfFeatures = new ArrayList<>();

    Gson gson = new Gson();
    /**
     * JSON copies of the three responses, written to shared preferences under "dashboard_params",
     * "slider_images" and "hidden_modules".
     */
    String dashboardString,sliderString, hiddenModuleString;
    /**
     * Formatted once in onActivityCreated and sent with the dashboard request. A fragment that
     * stays alive past midnight keeps sending the earlier day until it is recreated.
     */
    SimpleDateFormat df;
    String date;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.garladex.futuristicschools.R.layout.student_home, container, false);
        // Assigns loading and rvModules from the inflated view. Every later method touches them,
        // so binding must happen before onActivityCreated runs.
        ButterKnife.bind(this, view);
        // A static reference to the latest created view's fragment. It is overwritten on each
        // onCreateView and cleared again in onDestroyView.
        instance = this;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with the hosting activity's window, which is attached while the
        // fragment is resumed.
        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The features list is filled before any request is sent, so the hide filter always has
        // tiles to remove from. Each call replaces the existing entries with a full new set.
        listOfFeatures.clear();
        populateFeaturesList();

        Calendar calander = Calendar.getInstance();
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. The pattern gives a
        // four-digit year, a two-digit month and a two-digit day joined by hyphens.
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(calander.getTime());

        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // Example with two columns: a header position returns 2 and fills its row, while a tile
        // returns 1, so two tiles share each row. The lookup reads adapter, so it is only
        // consulted once the dashboard response or SetAdapter has attached one.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        rvModules.setLayoutManager(manager);

        // When offline, no request is sent, the loading bar is never shown and adapter stays null,
        // so the grid is empty unless SetAdapter is called.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSliderImages();
            getModuleToHide();
            getDashboardParameters();
        }
    }

    /**
     * Returns null before the first onCreateView and after the matching onDestroyView, so callers
     * must check for null.
     */
    public static StaffHomeFrag getInstance() {
        return instance;
    }

    /**
     * The order of the add calls is the tile order handed to the adapter. Each entry passes two
     * gradient colours, a display name, two drawables, an accent colour, a target activity class
     * and a further string, which is null for the last three entries and for Time Table. The
     * display name is the text the hide filter compares against.
     */
    private void populateFeaturesList() {
        listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500", "Attendance", com.garladex.futuristicschools.R.drawable.new_home_attendance, com.garladex.futuristicschools.R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222 ));
        listOfFeatures.add(new FeaturesData("#f9d423", "#e65c00", "Fees Report", com.garladex.futuristicschools.R.drawable.new_home_fee_details, com.garladex.futuristicschools.R.drawable.rupee_white, "#03A9F4", ManagementFeesActivity.class, "fee collection",222));
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "HomeWork", com.garladex.futuristicschools.R.drawable.new_home_home_work, com.garladex.futuristicschools.R.drawable.icn_home_work_back, "#9C27B0", StaffHomeworkActivity.class, "homework"));
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Notice Board", com.garladex.futuristicschools.R.drawable.new_home_notice_board, com.garladex.futuristicschools.R.drawable.icn_notice_board_back, "#3F51B5", NoticeBoardActivity.class, "noticeboard"));

        listOfFeatures.add(new FeaturesData("#f9d423", "#e65c00", "News", com.garladex.futuristicschools.R.drawable.new_home_news, com.garladex.futuristicschools.R.drawable.icn_news_back, "#0EC0D6", News.class, "news"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "online chat", com.garladex.futuristicschools.R.drawable.online_newchat, com.garladex.futuristicschools.R.drawable.icn_home_work_back, "#9C27B0", OnlineChatUserListActivity.class, "chat"));
        listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "Mgmt Inbox", com.garladex.futuristicschools.R.drawable.new_home_inbox, com.garladex.futuristicschools.R.drawable.icn_inbox_back, "#795548", StaffInboxActivity.class, "Inbox"));
        listOfFeatures.add(new FeaturesData("#2193b0", "#6dd5ed", "Students", com.garladex.futuristicschools.R.drawable.dash_management_student, com.garladex.futuristicschools.R.drawable.icn_attendance_back, "#E91E63", ManagementStudentListActivity.class, "Students",222 ));
        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73", "Competitions", com.garladex.futuristicschools.R.drawable.new_home_competitions, com.garladex.futuristicschools.R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class, "competition"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "Infotainment", com.garladex.futuristicschools.R.drawable.new_home_todays_quote, com.garladex.futuristicschools.R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles"));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Progress Report", com.garladex.futuristicschools.R.drawable.new_home_progress_report, com.garladex.futuristicschools.R.drawable.icn_progress_report_back, "#FF9800", StaffClassProgressReportActivity.class, "classtest"));
        listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Gallery", com.garladex.futuristicschools.R.drawable.new_home_gallery, com.garladex.futuristicschools.R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));

        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Video Gallery", com.garladex.futuristicschools.R.drawable.new_home_video_gallery, com.garladex.futuristicschools.R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Time Table", com.garladex.futuristicschools.R.drawable.new_home_time_table, com.garladex.futuristicschools.R.drawable.icn_progress_report_back, "#795548", StaffTimeTableActtivity.class, null));
        listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Calendar", com.garladex.futuristicschools.R.drawable.new_home_calendar, com.garladex.futuristicschools.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar",222));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Holiday List", com.garladex.futuristicschools.R.drawable.new_home_holiday_list, com.garladex.futuristicschools.R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays",222));

        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Assessment", com.garladex.futuristicschools.R.drawable.new_home_assessment, com.garladex.futuristicschools.R.drawable.icn_assessment_back, "#9C27B0", ManagementStudentListActivity.class, "assesment"));
        listOfFeatures.add(new FeaturesData("#5f72be", "#9921e8", "Library", com.garladex.futuristicschools.R.drawable.dash_management_library, com.garladex.futuristicschools.R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#00cc00", "objective test", com.garladex.futuristicschools.R.drawable.online_newtest, com.garladex.futuristicschools.R.drawable.icn_attendance_back, "#E91E63", OnlineTestActivity.class, "test"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "subjective test", com.garladex.futuristicschools.R.drawable.online_subjective, com.garladex.futuristicschools.R.drawable.icn_home_work_back, "#9C27B0", OnlineChatUserListActivity.class, "subjective test"));
        listOfFeatures.add(new FeaturesData("#0027bf", "#108dc7", "Track My Bus", com.garladex.futuristicschools.R.drawable.new_home_track_my_bus, com.garladex.futuristicschools.R.drawable.icn_track_my_bus_bus, "#FF5722", BusTrackerActivity.class, "bus"));
        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Social Media", com.garladex.futuristicschools.R.drawable.new_home_facebook, com.garladex.futuristicschools.R.drawable.ic_facebook_back, "#4261A3", SocialMediaActivity.class, null));
        listOfFeatures.add(new FeaturesData("#cac531", "#bf8a00", "Settings", com.garladex.futuristicschools.R.drawable.new_home_settings, com.garladex.futuristicschools.R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Contact Us", com.garladex.futuristicschools.R.drawable.new_home_contactus, com.garladex.futuristicschools.R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));
    }

    private void getModuleToHide() {
        // The request is built from the activity and enqueued asynchronously. Retrofit on Android
        // delivers these callbacks on the main thread, so the fields and the adapter are touched
        // from the UI thread.
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                ModulesResponse restResponse = response.body();
                // Retrofit returns a null body for a non-2xx status, and that case is dropped
                // without logging.
                if (restResponse != null) {
                    if (restResponse.isSuccess()) {

                        hiddenModules = restResponse.getParameters();

                        try {
                            // A fresh list on each success keeps repeated calls from piling up
                            // entries. The name match is exact and case-sensitive. If anything
                            // throws during the scan, it is logged and the list keeps whatever was
                            // collected up to that point.
                            OnlineClassName = new ArrayList<>();
                            for (int index = 0; index < hiddenModules.size(); index++) {
                                if (hiddenModules.get(index).getModuleName().equals("Online Class")) {
                                    OnlineClassName.add(hiddenModules.get(index));
                                }
                            }
                            Log.d("OnlineClassName",OnlineClassName.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Stored before any filtering, so the saved JSON mirrors the server's list
                        // rather than the remaining tiles.
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                        Log.d("onResponse",hiddenModuleString);

                        // The filter runs only when at least one module arrived. It removes tiles
                        // from listOfFeatures in place.
                        if (hiddenModules != null && hiddenModules.size() != 0) {
                            generateListOfShowableFeatures();
                        }
                        // If the dashboard response has already built the adapter, the new lists
                        // are handed to it. Otherwise the fields are picked up when the adapter is
                        // constructed later.
                        if (adapter != null) {
                            adapter.setModules(hiddenModules, OnlineClassName);
                        }

                    } else {
                        Log.d("TAG", "onResponse: false-response : " + restResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                Log.d("ModulesResponse", "onResponse: false-response : " + t);
            }
        });
    }

    /** Removes every feature whose name matches a hidden module. */
    private void generateListOfShowableFeatures() {
        // Each module's toString text is lowercased, and null entries become the text "null".
        // Matching is whole-string equality after lowercasing. A tile named "Video Gallery" is
        // removed only if some module's text lowercases to exactly "video gallery", and a partial
        // match keeps the tile.
        List<String> hiddennModuleNames = new ArrayList<>();
        for (ModulesResponse.ParametersEntity module : hiddenModules) {
            hiddennModuleNames.add(module != null ? module.toString().toLowerCase() : "null");
        }
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would cause during this traversal.
        Iterator<FeaturesData> i = listOfFeatures.iterator();
        while (i.hasNext()) {
            String name = i.next().getName().toLowerCase();
            if (hiddennModuleNames.contains(name)) {
                MyFunctions.sop("Removing " + name);
                i.remove();
            } else {
                MyFunctions.sop("Not found " + name);
            }
        }
    }

    /**
     * Public and repeatable: each successful call replaces sliderImages and the stored
     * "slider_images" JSON. A failed call or a null body leaves both unchanged.
     */
    public void getSliderImages() {
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse imagesResponse = response.body();
                if (imagesResponse != null) {
                    if (imagesResponse.getSuccess()) {
                        sliderImages = imagesResponse.getParameters();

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

    private void getDashboardParameters(){
        // Shown before the call is enqueued. Any callback hides it, including one carrying a null
        // body.
        loading.setVisibility(View.VISIBLE);

        // The try only covers building and enqueueing the call; exceptions thrown inside the
        // callbacks are not caught here.
        try{
            MyFunctions.getApi(getActivity()).getStaffDashboardParameters(new StaffDashboardRequest(getActivity(), date)).enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse dashboardResponse = response.body();
                    if (dashboardResponse != null) {
                        // The getActivity() check skips all work when the fragment has been
                        // detached by the time the response arrives.
                        if (dashboardResponse.getSuccess() && getActivity() != null) {
                            // Only the first parameter entry is used, and any further entries are
                            // ignored.
                            dashboard = dashboardResponse.getParameters().get(0);
                            if (dashboard != null){
                                dashboardString = gson.toJson(dashboard);
                                MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);
                                MyFunctions.setSharedPrefs(getActivity(), "Staff_image", dashboard.getImage_path());
                                // Stores the base URL string resource with the image path
                                // appended. For example, base "B/" and path "p.jpg" give
                                // "B/p.jpg".
                                MyFunctions.setSharedPrefs(getActivity(), "imagePath", getResources().getString(com.garladex.futuristicschools.R.string.image_base_url) + dashboard.getImage_path());
                                Log.d("statusColor",""+dashboard.getStatus_bar_color());
                                Log.d("getAction_bar_color",""+dashboard.getAction_bar_color());
                                // A null or empty colour from the server stores the fixed
                                // fallback. The action bar colour below is stored exactly as
                                // received, even if it is null.
                                if(dashboard.getStatus_bar_color() != null && !dashboard.getStatus_bar_color().equals("")){
                                    MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                                }else {
                                    MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", "#047f50");
                                }
                                MyFunctions.setSharedPrefs(getActivity(), "actionbar_color", dashboard.getAction_bar_color());
                                fbUrl = dashboard.getFacebookUrl();
                                // fb_url is written only for a non-null URL, so an earlier stored
                                // value survives a null one.
                                if (fbUrl != null) {
                                    MyFunctions.setSharedPrefs(getActivity(), "fb_url", fbUrl);
                                }
                                // A failure while storing either URL is logged and does not stop
                                // the remaining steps.
                                try {
                                    MyFunctions.setSharedPrefs(getActivity(), "insta_url", dashboard.getInsta_url());
                                    MyFunctions.setSharedPrefs(getActivity(), "twiter_url", dashboard.getTwitter_url());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (dashboard.getEmail_id() != null && !dashboard.getEmail_id().equals("")){
                                    school_mail_id = dashboard.getEmail_id();
                                }
                                if (dashboard.getStd_name() != null){
                                    standard = dashboard.getStd_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_std", standard);
                                }
                                if (dashboard.getSec_name() != null){
                                    section = dashboard.getSec_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_sec", section);
                                }

                                if (dashboard.getAcademicDescription() != null){
                                    // Every occurrence of "Batch_" is removed. For example,
                                    // "Batch_A" is stored as "A".
                                    MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                }

                                // Stored as a boolean that is true only when the value is exactly
                                // 1; 0, 2 or any other value gives false.
                                MyFunctions.setSharedPrefs(getActivity(), "is_college", dashboard.getIs_college() == 1);
                            }

                            // The adapter is built even when the dashboard is null, and it reads
                            // whatever slider images, hidden modules and online-class entries have
                            // arrived by then. Responses that come in later hand theirs to it.
                            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                            rvModules.setAdapter(adapter);

                        } else if (!dashboardResponse.getSuccess() && getActivity() != null) {
                            // Only this exact message triggers logout. Any other unsuccessful
                            // response is ignored and leaves the grid without an adapter.
                            if (dashboardResponse.getMessage().equals("Force Log Out")){
                                MyFunctions.logOutActions(getActivity());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    // After a network failure the bar is hidden but no adapter is built.
                    t.printStackTrace();
                    loading.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds the adapter from the current fields, any of which may still be null, and only when no
     * adapter exists. This lets the grid appear without waiting for the dashboard response, and an
     * existing adapter is never replaced here.
     */
    public void SetAdapter(){
        if(adapter == null){
            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
            rvModules.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if the static still points to this fragment, so tearing down an older
        // fragment cannot wipe the reference to a newer one.
        if (instance == this) {
            instance = null;
        }
    }

}
