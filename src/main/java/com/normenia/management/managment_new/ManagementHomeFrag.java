/*
 * Builds the management home screen: a two-column grid of feature tiles under a full-width header,
 * filled from server replies and cached in shared preferences. When the activity is created, the
 * tile list is filled and the grid is set up. Any cached banner images are restored, and then
 * three Retrofit requests are sent for banners, modules and the staff dashboard. Their callbacks
 * run on the main thread but can arrive in any order. So the adapter is created only by the first
 * successful dashboard reply, and the banner and module replies hand their data to it only if it
 * already exists. The module reply also prunes the tile list and asks for the dashboard again.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.NewAdmissionScreen.NewAdmissionSublistActivity;
import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.SocialMediaActivity.SocialMediaActivity;
import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.common.NewDashboard;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.Constants;
import com.normenia.global.MyFunctions;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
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

import static com.normenia.common.NewDashboard.is_sub_admin;
import static com.normenia.global.MyFunctions.getSharedPrefs;
import static com.normenia.global.MyFunctions.isNetworkAvailable;
import static com.normenia.global.MyFunctions.setSharedPrefs;
import static com.normenia.global.MyFunctions.sop;
import static com.normenia.global.MyFunctions.statusbarColorOnly;

public class ManagementHomeFrag extends Fragment {

    /**
     * Stays null until a successful dashboard reply creates it; every reply handler that touches
     * it checks for null first.
     */
    StudDashboardAdapter adapter;
    NewDashboard newDashboard;
    GridLayoutManager manager;
    @BindView(R.id.rvModules)
    RecyclerView rvModules;
    @BindView(R.id.loading)
    ProgressBar loading;
    HashMap<String, String> file_maps = new HashMap<String, String>();
    /**
     * These defaults are overwritten by the dashboard reply; the mail id is replaced only by a
     * non-empty email from the server.
     */
    String fbUrl = "", school_mail_id = "info@school.example", sliderString, standard = "", section = "";
    /**
     * Filled from the JSON cached under "slider_images" and replaced by each successful banner
     * reply; stays null if neither has happened.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    SimpleDateFormat df;
    /**
     * The current day as four-digit year, month and day joined by hyphens, sent with the staff
     * dashboard request.
     */
    String date;
    /**
     * Span count of the grid: ordinary tiles take one span, so two sit in each row, while header
     * positions take both.
     */
    int no_of_columns = 2;
    /**
     * Tiles in display order; pruned in place by generateListOfShowableFeatures, and this same
     * reference is passed to the adapter constructor.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    GetDashboardResponse.Parameter dashboard;
    String dashboardString;
    Gson gson = new Gson();
    String hiddenModuleString;
    /**
     * Null until a successful module reply; it is serialized to the "hidden_modules" preference
     * and handed to the adapter.
     */
    List<ModulesResponse.ParametersEntity> hiddenModules;

    /**
     * The subset of the module list whose getModuleName() is exactly "Online Class".
     */
    List<ModulesResponse.ParametersEntity> OnlineClassName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_home, container, false);
        // Fills rvModules and loading through ManagementHomeFrag_ViewBinding; onActivityCreated
        // relies on both being set before it runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is recoloured on every resume, not only on first creation.
        statusbarColorOnly(getActivity().getWindow(), getActivity());
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The full tile list must exist before any module reply can prune it, so it is built
        // before the requests are sent.
        populateFeaturesList();
        Calendar cal = Calendar.getInstance();
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is, so the server
        // receives a stable format.
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(cal.getTime());
        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // The RecyclerView asks for span sizes only for positions of an attached adapter. The
        // adapter is attached only in the dashboard reply, so this lookup never runs while adapter
        // is null.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeader(position) ? manager.getSpanCount() : 1; // 1 is the span when position is not header
            }
        });
        rvModules.setLayoutManager(manager);
        sliderString = MyFunctions.getSharedPrefs(getActivity(), "slider_images", "");
        // An empty default means nothing was cached; sliderImages then stays null until the banner
        // reply arrives.
        if (!sliderString.equals("")) {
            Type type = new TypeToken<List<BannerImagesResponse.Parameter>>() {
            }.getType();
            sliderImages = gson.fromJson(sliderString, type);
        }
        // Without a network none of the requests is sent, so no adapter is attached and the grid
        // stays empty in this pass.
        if (isNetworkAvailable(getActivity())) {
            getSliderImages();
            getModuleToHide();
            getDashboardParameters();
        }
    }



    private void populateFeaturesList() {
        // Each tile carries two colours, a label, two icons, a highlight colour, the activity it
        // opens and a key, with an optional trailing int on some entries. Pruning later compares
        // getName() of each tile in lowercase.
        listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500", "Dashboard", R.drawable.dash_management_icn, R.drawable.icn_attendance_back, "#E91E63", ManagementAttendanceChartActivity.class, "dashboard",222));
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "Notice Board", R.drawable.new_home_notice_board, R.drawable.icn_notice_board_back, "#3F51B5", ManagementNoticeBoardActvity.class, "noticeboard"));
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Latest News", R.drawable.new_home_news, R.drawable.icn_news_back, "#0EC0D6", News.class, "Latest news"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "online chat", R.drawable.online_newchat, R.drawable.icn_home_work_back, "#9C27B0", OnlineChatUserListActivity.class, "chat"));
        // Reads the static flag from NewDashboard; when it equals "1" the fee report tile is left
        // out.
        if (!is_sub_admin.equals("1")) {
            Log.d("inside", "onActivityCreated: iD->"+Constants.is_sub_admin);
            listOfFeatures.add(new FeaturesData("#f9d423", "#e65c00", "Fees Report", R.drawable.new_home_fee_details, R.drawable.rupee_white, "#03A9F4", ManagementFessSectionActivity.class, "fee collection",222));
        }
        listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "Staff Details", R.drawable.dash_management_staff, R.drawable.icn_attendance_back, "#4ff298", ManagementStaffListActivity.class, "Staff Details", 222));
        listOfFeatures.add(new FeaturesData("#2193b0", "#6dd5ed", "Students", R.drawable.dash_management_student, R.drawable.icn_attendance_back, "#ffb600", ManagementStudentListActivity.class, "Students", 222));

        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73", "Attendance Report", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#00cbff", ManagementAttendanceActivity.class, "student attendance", 222));
        listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "HomeWork Report", R.drawable.new_home_home_work, R.drawable.icn_home_work_back, "#9C27B0", ManagementHomeWorkActivity.class, "homework", 222));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Mgmt Inbox", R.drawable.new_home_inbox, R.drawable.icn_inbox_back, "#795548", StaffInboxActivity.class, "Inbox"));
        listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Infotainment", R.drawable.new_home_todays_quote, R.drawable.icn_competitions_back, "#F55044", ManagementInfotainmentActivity.class, "articles"));
        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Gallery", R.drawable.new_home_gallery, R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Class Test Report", R.drawable.new_home_progress_report, R.drawable.icn_progress_report_back, "#FF9800", ManagementClassTeacherWiseReportActivity.class, "classtest", 222));

        listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Competitions", R.drawable.new_home_competitions, R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class, "competition"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Library", R.drawable.dash_management_library, R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library"));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Video Gallery", R.drawable.new_home_video_gallery, R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
        listOfFeatures.add(new FeaturesData("#5f72be", "#9921e8", "Time Table", R.drawable.new_home_time_table, R.drawable.icn_progress_report_back, "#795548", ManagementTimeTable.class, null));
        listOfFeatures.add(new FeaturesData("#0027bf", "#108dc7", "Calendar", R.drawable.new_home_calendar, R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", 222));

        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Holiday List", R.drawable.new_home_holiday_list, R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays", 222));
        listOfFeatures.add(new FeaturesData("#33ccff", "#00cc00", "objective test", R.drawable.online_newtest, R.drawable.icn_attendance_back, "#E91E63", OnlineAdminWiseSelectionActivity.class, "test"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "subjective test", R.drawable.online_subjective, R.drawable.icn_home_work_back, "#9C27B0", OnlineChatUserListActivity.class, "subjective test"));
        listOfFeatures.add(new FeaturesData("#cac531", "#bf8a00", "Track Bus", R.drawable.new_home_track_my_bus, R.drawable.icn_track_my_bus_bus, "#FF5722", ManagementSchoolBusActivity.class, "bus", 222));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Assessment", R.drawable.new_home_assessment, R.drawable.icn_assessment_back, "#9C27B0", ManagementStudentListActivity.class, "assesment"));

        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Social Media", R.drawable.new_home_facebook, R.drawable.ic_facebook_back, "#4261A3", SocialMediaActivity.class, null));
        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73", "Settings", R.drawable.new_home_settings, R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "Contact Us", R.drawable.new_home_contactus, R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Admission", R.drawable.dash_management_student, R.drawable.icn_attendance_back, "#05B16F", NewAdmissionSublistActivity.class, "admission", 222));
    }

    private void getModuleToHide() {
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                // A reply that arrives after the fragment is detached is dropped, since the
                // preference writes below need the activity.
                if (getActivity() == null) {
                    return;
                }
                ModulesResponse response1 = response.body();
                if (response1 != null) {
                    if (response1.isSuccess()) {
                        // If getParameters() returns null, the loop below throws, the catch
                        // swallows it and OnlineClassName stays an empty list.
                        hiddenModules = response1.getParameters();

                        try{
                            OnlineClassName = new ArrayList<>();
                            for (int i = 0; i<hiddenModules.size(); i++){
                                // The match is exact and case-sensitive, so "online class" would
                                // not be collected.
                                if (hiddenModules.get(i).getModuleName().equals("Online Class")){
                                    OnlineClassName.add(hiddenModules.get(i));
                                }
                            }
                            Log.d("OnlineClassName", OnlineClassName.toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        hiddenModuleString = gson.toJson(hiddenModules);
                        // The module list is cached as JSON even when it is empty or null.
                        setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                        // Pruning runs only for a non-empty list; an empty reply leaves every tile
                        // visible.
                        if (hiddenModules != null && hiddenModules.size() != 0) {
                            generateListOfShowableFeatures();
                        }
                        // An adapter built before this reply gets the module lists and the pruned
                        // tiles now.
                        if (adapter != null) {
                            adapter.setModules(hiddenModules, OnlineClassName);
                        }
                    }
                    // Runs after any parsed reply, successful or not. If the adapter does not
                    // exist yet, the new dashboard reply builds it from the list that was just
                    // pruned; if it exists, that reply keeps the existing adapter.
                    getDashboardParameters();
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
            }
        });
    }

    private void getStudentDashboardParameters() {
        MyFunctions.getApi(newDashboard).getDashboardParameters(getSharedPrefs(getActivity(), "from_user_id", "")).enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                GetDashboardResponse response1 = response.body();
                if (response1 != null) {
                    Log.d("response", "" + response);
                    if (response1.getSuccess()) {
                        if (getActivity() != null) {
                            dashboard = response1.getParameters().get(0);
                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void generateListOfShowableFeatures() {
        // The comparison uses each module's toString(), not getModuleName(), lowercased; null
        // entries become "null".
        List<String> hidden_modules = new ArrayList<>();
        for (ModulesResponse.ParametersEntity model : hiddenModules) {
            hidden_modules.add(model != null ? model.toString().toLowerCase() : "null");
        }
        // Tiles are removed through the iterator, because deleting from listOfFeatures directly
        // while looping would throw ConcurrentModificationException.
        Iterator<FeaturesData> iterator = listOfFeatures.iterator();
        while (iterator.hasNext()) {
            String fea = iterator.next().getName().toLowerCase();
            // Example: a module whose string lowercases to "gallery" removes the tile whose name
            // lowercases to "gallery", while a tile named "Library" with no matching module is
            // kept and logged as "Not found library".
            if (hidden_modules.contains(fea)) {
                sop("Removing " + fea);
                iterator.remove();
                listOfFeatures.remove(iterator);
            } else {
                sop("Not found " + fea);
            }
        }
    }

    private void getSliderImages() {
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse response1 = response.body();
                if (response1 != null) {
                    if (response1.getSuccess()) {
                        // If the adapter is not built yet, the constructor picks up this field
                        // later instead.
                        sliderImages = response1.getParameters();
                        sliderString = gson.toJson(sliderImages);
                        // The cache refreshed here is what onActivityCreated restores on the next
                        // launch.
                        setSharedPrefs(getActivity(), "slider_images", sliderString);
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
        // The spinner is hidden again on any reply or failure, but not before one of them arrives.
        loading.setVisibility(View.VISIBLE);
        // Sends the date computed in onActivityCreated, so this method must not run before that
        // field is set.
        MyFunctions.getApi(getActivity()).getStaffDashboardParameters(new StaffDashboardRequest(getActivity(), date)).enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                loading.setVisibility(View.GONE);
                GetDashboardResponse response1 = response.body();
                if (response1 != null) {
                    if (response1.getSuccess()) {
                        if (getActivity() != null) {
                            // Only the first entry of the returned parameters is used.
                            dashboard = response1.getParameters().get(0);
                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                                setSharedPrefs(getActivity(), "dashboard_params", dashboardString);
                                setSharedPrefs(getActivity(), "actionbar_color", dashboard.getAction_bar_color());
                                setSharedPrefs(getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                                setSharedPrefs(getActivity(), "Staff_image", dashboard.getImage_path());
                                fbUrl = dashboard.getFacebookUrl();
                                // A null Facebook URL leaves any previously cached value
                                // untouched.
                                if (fbUrl != null) {
                                    setSharedPrefs(getActivity(), "fb_url", fbUrl);
                                }
                                try {
                                    // These writes sit in a try so that an exception from the
                                    // getters or the preference writes does not stop the rest of
                                    // the dashboard handling.
                                    setSharedPrefs(getActivity(), "insta_url", dashboard.getInsta_url());
                                    setSharedPrefs(getActivity(), "twiter_url", dashboard.getTwitter_url());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (dashboard.getEmail_id() != null) {
                                    if (!dashboard.getEmail_id().equals("")) {
                                        school_mail_id = dashboard.getEmail_id();
                                    }
                                }
                                if (dashboard.getStd_name() != null) {
                                    standard = dashboard.getStd_name();
                                    setSharedPrefs(getActivity(), "stud_std", standard);
                                }
                                if (dashboard.getSec_name() != null) {
                                    section = dashboard.getSec_name();
                                    setSharedPrefs(getActivity(), "stud_sec", section);
                                }
                                if (dashboard.getAcademicDescription() != null) {
                                    // Strips the "Batch_" marker before caching, so "Batch_A" is
                                    // stored as "A".
                                    setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                }
                                // Stored as a boolean: only an is_college value of 1 gives true.
                                setSharedPrefs(getActivity(), "is_college", dashboard.getIs_college() == 1);

                            }
                            // The adapter is created once with the feature and module lists as
                            // they stand now; a later module reply hands its lists to it.
                            if (adapter == null) {
                                // This runs even when dashboard is null, so the adapter may then
                                // receive a null dashboard.
                                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                                rvModules.setAdapter(adapter);
                            }
                        }
                    } else {
                        // A failed reply with the message "Force Log Out" logs the user out; any
                        // other failure leaves the screen as it is.
                        if (response1.getMessage().equals("Force Log Out")) {
                            MyFunctions.logOutActions(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                t.printStackTrace();
                // The spinner is hidden on a network failure too, leaving the grid empty if no
                // adapter was built.
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
