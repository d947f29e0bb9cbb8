/*
 * Builds a grid of feature tiles for the conductor home screen, then trims and renders it from two
 * network calls. onCreateView fills the local feature list and sets a two-column grid whose header
 * positions span the full row. When a network is available, it requests banner images and the
 * module list in parallel. Banner results are kept in sliderImages and stored as JSON in shared
 * preferences. The module result is stored too and decides which tiles are removed before the
 * single StudDashboardAdapter is created; whichever path reaches the adapter first creates it, and
 * later paths leave it in place.
 */
package com.normenia.Conductor;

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

public class ConductorDashboardFragment extends Fragment {

    /**
     * Created at most once, by the module callbacks or by generateListOfShowableFeatures; the
     * span-size lookup reads it.
     */
    StudDashboardAdapter adapter;

    @BindView(com.garladex.futuristicschools.R.id.rvModules)
    RecyclerView rvModules;

    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Filled by the banner callback. If the module callback creates the adapter first, the adapter
     * gets the value held at that moment, which may still be null.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    GetDashboardResponse.Parameter dashboard;
    String dashboardString, sliderString, hiddenModuleString;
    /**
     * Holds the tiles shown in the grid; generateListOfShowableFeatures removes entries from this
     * same list, which is then passed to the adapter.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    List<ModulesResponse.ParametersEntity> hiddenModules;
    /**
     * Holds the modules whose name is exactly "Online Class". It stays null if the module call
     * fails or returns an unsuccessful reply, because it is only assigned on success.
     */
    List<ModulesResponse.ParametersEntity> OnlineClassName;
    GridLayoutManager manager;
    String date;
    Gson gson = new Gson();
    SimpleDateFormat df;
    String fbUrl = "";
    String school_mail_id = "contact@academy.example";
    String standard = "";
    String section = "";
    int no_of_columns=2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.garladex.futuristicschools.R.layout.student_home, container, false);
        ButterKnife.bind(this, v);

        // Filled before any request is sent, so the module callback always filters the full list.
        populateFeaturesList();

        Calendar cal = Calendar.getInstance();
        // Formats today as year-month-day with zero-padded fields, using ASCII digits whatever the
        // device locale.
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(cal.getTime());

        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // Header positions, as reported by the adapter, fill all no_of_columns spans. With 2
        // columns a header takes 2 spans and a feature tile 1, so tiles pair up two per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter stays null until the module request answers or fails, and layout can
                // only run after it is set, since rvModules has no adapter before then.
                return (adapter.isHeader(position) ? manager.getSpanCount() : 1);
            }
        });
        rvModules.setLayoutManager(manager);
        // Without a network neither request is sent, so no adapter is attached to rvModules.
        if (MyFunctions.isNetworkAvailable(getActivity())){
            getSliderImages();
            getModuleToHide();

            Log.d("response","coming");
        }

        MyFunctions.getSharedPrefs(getActivity(), "imagePath", "");

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());
    }

    private void getSliderImages() {
        // The result only updates sliderImages and the stored JSON; it neither creates nor
        // refreshes the adapter.
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse bannerImagesResponse = response.body();
                // A null body, as Retrofit gives for a non-2xx response, or an unsuccessful flag
                // leaves the previous slider data untouched.
                if (bannerImagesResponse != null) {
                    Log.d("response", ""+response);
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
     * Five tiles in display order; the calendar and holiday entries pass an extra integer argument
     * to a different FeaturesData constructor.
     */
    private void populateFeaturesList() {
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Conductor", com.garladex.futuristicschools.R.drawable.conductor, com.garladex.futuristicschools.R.drawable.icn_todays_quote_back, "#8BC34A",ConductorDashboardActivity.class, "Conductor"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", com.garladex.futuristicschools.R.drawable.new_home_calendar, com.garladex.futuristicschools.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar",222));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Holiday List", com.garladex.futuristicschools.R.drawable.new_home_holiday_list, com.garladex.futuristicschools.R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays",222));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Settings", com.garladex.futuristicschools.R.drawable.new_home_settings, com.garladex.futuristicschools.R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Contact Us", com.garladex.futuristicschools.R.drawable.new_home_contactus, com.garladex.futuristicschools.R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));
    }

    private void getModuleToHide() {

        // Every outcome of this call creates the adapter if it does not exist yet, including
        // failure and an unsuccessful flag. The one exception is a response with a null body,
        // which does nothing.
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                ModulesResponse modulesResponse = response.body();
                if (modulesResponse != null) {
                    if (modulesResponse.isSuccess()) {
                        Log.d("response", ""+response);
                        hiddenModules = modulesResponse.getParameters();
                        OnlineClassName=new ArrayList<>();
                        // This loop skips a null hiddenModules before calling size().
                        for(int i=0; hiddenModules != null && i<hiddenModules.size(); i++){
                            // Exact, case-sensitive match on the module name.
                            if(hiddenModules.get(i).getModuleName().equals("Online Class")){
                                OnlineClassName.add(hiddenModules.get(i));
                            }

                        }
                        // Gson serialises a null list as the JSON literal null, so the stored
                        // preference holds "null" when the reply carries no parameters.
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                        // The adapter is built on success through generateListOfShowableFeatures,
                        // or directly when the module list is null or empty.
                        if (hiddenModules != null && hiddenModules.size() != 0) {
                            generateListOfShowableFeatures();
                        } else {
                            Log.d("ShowableFeatures", "not coming");
                            if (adapter == null) {
                                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                                rvModules.setAdapter(adapter);
                            }
                        }

                    } else if (adapter == null) {
                        adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                        rvModules.setAdapter(adapter);
                    }
                }

            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                Log.d("ModulesResponse", ""+t);
                if (adapter == null) {
                    adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                    rvModules.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Removes every tile whose lowercased name equals the lowercased toString() of some module,
     * then makes sure the adapter exists. For example, a module whose toString() is "Calendar"
     * removes the tile named Calendar, leaving four tiles. A null entry in the module list becomes
     * the string "null".
     */
    private void generateListOfShowableFeatures() {
        MyFunctions.sop("generateListOfShowableFeatures ");
        Log.d("ShowableFeatures", "generateListOfShowableFeatures");
        List<String> stringsOfModules = new ArrayList<>();
        for (ModulesResponse.ParametersEntity module : hiddenModules) {
            stringsOfModules.add(module != null ? module.toString().toLowerCase() : "null");
        }
        // Removing through the iterator keeps the loop valid while the list shrinks; calling
        // listOfFeatures.remove(feature) directly inside this loop would throw
        // ConcurrentModificationException.
        Iterator<FeaturesData> iterator = listOfFeatures.iterator();
        while (iterator.hasNext()) {
            String feature = iterator.next().getName().toLowerCase();
            if (stringsOfModules.contains(feature)) {
                MyFunctions.sop("Removing " + feature);
                iterator.remove();
                listOfFeatures.remove(iterator);

                // On the first removal the adapter is created while the loop is still trimming the
                // list.
                if (adapter == null) {
                    adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
                    rvModules.setAdapter(adapter);
                }

            } else {
                MyFunctions.sop("Not found " + feature);
            }
        }
        // Covers the case where no tile matched, so the adapter is still created exactly once.
        if (adapter == null) {
            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules, OnlineClassName);
            rvModules.setAdapter(adapter);
        }

    }

}
