/*
 * Fragment that fetches homework grouped by date for either the signed-in student or a stored
 * section, shows it in an expandable list and tells its host activity how many homework items fall
 * under today's date. onAttach casts the host to HomeWorkListener, onCreateView inflates the
 * layout and binds the views, and onActivityCreated reads shared preferences to choose the id and
 * the is_student flag before calling loadHomeWorks. The request runs asynchronously through
 * Retrofit, and its callback builds ExpNewHomeWorkAdapter from the returned list and calls
 * getTotalHwCount on the listener. Attaching to a host that does not implement HomeWorkListener
 * throws.
 */
package com.normenia.student.students_new.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.DateHomeworkRequest;
import com.normenia.api.response.HwDateResponse;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StudentListener;
import com.normenia.student.students_new.students_adapter.ExpNewHomeWorkAdapter;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HwByDate extends Fragment implements StudentListener {


    //region Declearations
    @BindView(com.garladex.futuristicschools.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;


    /**
     * This progress bar id is read from a separate R class, and the generated binding class
     * resolves it from that same class.
     */
    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(com.garladex.futuristicschools.R.id.tvEmpty)
    TextView tvEmpty;
    ExpNewHomeWorkAdapter adapter;
    /**
     * Passed unchanged to the adapter in each load; nothing in this class assigns it another
     * value.
     */
    String datewise = "";
    String sectionIdHomework = "";

    /**
     * student_id and is_student are the two values sent in DateHomeworkRequest; onActivityCreated
     * sets both before any request is made.
     */
    String student_id = "";
    String is_student = "1";
    /**
     * Set in onActivityCreated and compared by exact string equality with each entry's date, so
     * today's count is found only when the server sends identical text.
     */
    String todaysDate;

    /**
     * Implemented by the host activity, which receives the number of items listed under today's
     * date after each successful, non-empty load.
     */
    public interface HomeWorkListener
    {
        void getTotalHwCount(int totalHwCount);
    }

    /**
     * Assigned in onAttach, so it is set before onActivityCreated can start a request that reports
     * through it.
     */
    HomeWorkListener mListener;
    int todaysTotalHomeWork;
    /**
     * Read from shared preferences and passed to the adapter along with the list.
     */
    String standard,section;
    ArrayList<String> adminSectionId;

    Context mcontext;



    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // The cast doubles as the check: a host without the interface fails here, and the
            // exception is rethrown with a message naming the host.
            mListener = (HomeWorkListener) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement HomeWorkListener");
        }
    }
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.garladex.futuristicschools.R.layout.fragment_homework, container, false);

        // ButterKnife fills the @BindView fields from the inflated view; loadHomeWorks uses
        // loading and rlHomeworks, so this must run before onActivityCreated.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Formats as a two-digit day, a comma, the short month name, the year and the full weekday
        // in parentheses, using the device's default locale for the month and weekday names.
        todaysDate = new SimpleDateFormat("dd, MMM yyyy(EEEE)").format(new Date());

        Log.d("dateeee",todaysDate);

        // This local shadows the field of the same name and is copied into it below.
        String student_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        MyFunctions.getSharedPrefs(getActivity(), "adminHomework", "");

        sectionIdHomework = MyFunctions.getSharedPrefs(getActivity(), "sectionIdHomework", "");



        standard = MyFunctions.getSharedPrefs(getActivity(), "stdNameHomework", "");
        section = MyFunctions.getSharedPrefs(getActivity(), "secNameHomework", "");

        String current_module = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");
        Log.d("studentIdFromAdmin", sectionIdHomework + "");
        Log.d("studentIdFromStudent", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "");


        // Defaults used when CURRENT_MODULE matches neither label below: the user's own id, sent
        // as a student.
        this.student_id = student_id;
        this.is_student = "1";


        // "Home Work" keeps the student request, while "HomeWork Report" sends the stored section
        // id with is_student "0", so the request carries a section rather than a user.
        if(current_module.equals("Home Work"))
        {
            this.student_id = student_id;
            this.is_student = "1";
        }
        else if(current_module.equals("HomeWork Report"))
        {
            this.student_id = sectionIdHomework;
            Log.d("studentIdFromStudent", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "");

            this.is_student = "0";
        }



        // Without a network nothing is requested and no message is shown.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }



    }


    //region Get HomeWork List from API
    private void loadHomeWorks()
    {

        Log.d("studentidhomeworkCheck", student_id + "");

        // Shown before the call is enqueued and hidden again in both onResponse and onFailure.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(getActivity()).getDatewiseHomeworks(new DateHomeworkRequest(student_id,is_student)).enqueue(new Callback<HwDateResponse>() {
            @Override
            public void onResponse(Call<HwDateResponse> call, Response<HwDateResponse> response) {

                // The activity check keeps view and toast calls from running after the fragment
                // has been detached.
                if(getActivity() != null)
                 loading.setVisibility(View.GONE);
                HwDateResponse hwResponse = response.body();
                // Retrofit leaves the body null for non-2xx responses, so such a response ends the
                // callback with no message.
                if (hwResponse == null) {

                    return;
                }

                if (hwResponse.isSuccess()) {

                    if(getActivity() != null)
                    {

                        List<HwByDateEntity> hwByDate = hwResponse.getParameters().getHwByDate();
                        if (hwByDate != null && hwByDate.size() > 0) {

                            // The count is computed only when the first entry is non-null; the
                            // adapter below is set either way.
                            if(hwByDate.get(0) != null)
                            {
                                // Reset before scanning so a count from an earlier load is never
                                // reported again. If several entries carry today's date the last
                                // one's size wins, and if none does 0 is sent: entries for another
                                // day with 3 items and for today with 2 items report 2.
                                todaysTotalHomeWork = 0;
                                for(int i = 0; i < hwByDate.size(); i++ )
                                {
                                    if ((hwByDate.get(i).getDate().equals(todaysDate)))
                                    {

                                        todaysTotalHomeWork = hwByDate.get(i).getHomeworks().size();
                                        Log.d("datesHw",hwByDate.get(0).getDate());

                                    }

                                    Log.d("hwDateTodaysDate", (hwByDate.get(i).getDate().equals(todaysDate)) + "");
                                    Log.d("hwSize", hwByDate.get(i).getHomeworks().size() + "");
                                    Log.d("totHw", todaysTotalHomeWork + "");
                                    Log.d("datesHw",hwByDate.get(0).getDate());

                                }


                                mListener.getTotalHwCount(todaysTotalHomeWork);

                            }

                            // A new adapter replaces the previous one on every successful load;
                            // mcontext is cast to StudentListener for it.
                            adapter = new ExpNewHomeWorkAdapter(getActivity(),hwByDate, datewise,(StudentListener) mcontext,standard,section);
                            rlHomeworks.setAdapter(adapter);

                        }

                    }

                } else {

                    // On a failed result the server's own message is shown as a toast.
                    if(getActivity() != null)
                     MyFunctions.toastShort(getActivity(), hwResponse.getMessage());
                }

            }

            @Override
            public void onFailure(Call<HwDateResponse> call, Throwable t) {
                // Runs on network errors or when the response cannot be converted; only then is
                // the fixed message shown.
                if(getActivity() != null)
                {
                    loading.setVisibility(View.GONE);
                    MyFunctions.toastShort(getActivity(), "Coundn't contact server");
                }
            }
        });
    }
    //endregion


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Required by StudentListener; clicks reported through it have no effect in this fragment.
     */
    @Override
    public void onStudentViewClicked(String id)
    {



    }


}
