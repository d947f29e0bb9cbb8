/*
 * Loads a staff member's homework grouped by date, shows it in an expandable list and reports
 * today's homework count to the host activity. onAttach requires the activity to implement
 * HomeWorkListener. onActivityCreated fixes today's date and resolves the staff id, preferring a
 * sticky EventBus teacher event over the "from_user_id" shared preference. onResume then calls
 * loadHomeWorks whenever the network is available, so the list is fetched again each time the
 * fragment resumes. The response callback passes the count to the activity and builds a
 * StaffHomeWorkAdapter from the date list.
 */
package com.normenia.staff.staff_new.Fragment;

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

import com.normenia.api.request.StaffHomeworkRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffHomeWorkAdapter;
import com.normenia.staff.staff_new.HomeworkCountListener;
import com.normenia.staff.staff_new.StudentListener;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffHwByDate extends Fragment implements StudentListener {
    String HomeworkCount;

    @BindView(com.garladex.futuristicschools.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.garladex.futuristicschools.R.id.tvEmpty)
    TextView tvEmpty;
    ListAllTeachersResponse.ParametersBean teachersLists;
    StudentListener listener;
    /**
     * typeDatewise is sent as the request's type and datewise is passed to the adapter as its
     * mode; neither value changes.
     */
    String staff_id, typeDatewise = "1", todaysDate;
    StaffHomeWorkAdapter adapter;
    int todaysTotalHomeWork;
    String datewise = "class";
    HomeworkCountListener homeworkListener;
    HomeWorkListener mListener;

    public StaffHwByDate() {
    }

    /**
     * The host activity implements this to receive today's homework count after each successful
     * load.
     */
    public interface HomeWorkListener {
        void getTotalHwCount(int homeCount);
    }

    Context mcontext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails at attach time with a clear message, rather than later when the count is
            // delivered.
            mListener = (HomeWorkListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement HomeWorkListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.garladex.futuristicschools.R.layout.fragment_homework, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This string is compared exactly with each entry's date text, so the two formats must
        // match.
        todaysDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Log.d("dateToday", todaysDate);
        teachersLists = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        if (teachersLists != null) {
            // A teacher posted as a sticky event takes priority. Without one, the id stored under
            // "from_user_id" is used, with "" as the default.
            staff_id = teachersLists.getStaff_id() + "";
            Log.d("adminStaffIdsss", teachersLists.getStaff_id() + "");
        } else {
            staff_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
            Log.d("StaffIdsAdmin", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadHomeWorks();
    }

    private void loadHomeWorks() {
        Log.d("api_stafflist_id", staff_id + "");
        // The spinner stays visible until a response or a failure arrives.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(getActivity()).getHomeworksByStaff(new StaffHomeworkRequest(staff_id + "", typeDatewise)).enqueue(new Callback<StaffDateWiseHomeworkResponse>() {
            @Override
            public void onResponse(Call<StaffDateWiseHomeworkResponse> call, Response<StaffDateWiseHomeworkResponse> response) {
                // Each UI step is guarded by getActivity(), so a reply that arrives after the
                // fragment has left its activity does not touch the views. A null body, for
                // example from an HTTP error, only hides the spinner.
                if (getActivity() != null)
                    loading.setVisibility(View.GONE);
                StaffDateWiseHomeworkResponse homeworksResponse = response.body();

                if (homeworksResponse != null) {
                    if (homeworksResponse.isSuccess()) {
                        if (getActivity() != null) {
                            List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean> list = homeworksResponse.getParameters().getHw_by_date();
                            if (list != null && list.size() > 0) {
                                if (list.get(0) != null) {
                                    // The count restarts at zero on every load, and a later
                                    // matching entry overwrites an earlier one instead of adding
                                    // to it. For example, with three entries where entries 0 and 2
                                    // match today with 3 and 5 homeworks, the reported count is 5.
                                    todaysTotalHomeWork = 0;
                                    for (int i = 0; i < list.size(); i++) {
                                        // Every entry carries the whole date list, so entry i is
                                        // read at its own date i; when nothing matches, the count
                                        // stays zero.
                                        if (list.get(i).getDates().get(i).getDate().equals(todaysDate)) {
                                            todaysTotalHomeWork = list.get(i).getDates().get(i).getHome_works().size();
                                        }
                                    }
                                    Log.d("datePresent", "" + todaysTotalHomeWork);
                                    // Sent only when the first entry is non-null; the adapter
                                    // below is built in either case.
                                    mListener.getTotalHwCount(todaysTotalHomeWork);

                                }
                                // The adapter receives this anonymous listener rather than the
                                // fragment, so its callbacks arrive here and not in the fragment's
                                // own onStudentViewClicked.
                                StudentListener studentListener=new StudentListener() {
                                    @Override
                                    public void onStudentViewClicked(String homework_count) {
                                        HomeworkCount=homework_count;
                                        sendData(HomeworkCount);
                                        Log.d("hwwwww", homework_count);

                                    }
                                };

                                adapter = new StaffHomeWorkAdapter(getActivity(), list, datewise, studentListener);
                                // With a null or empty list no adapter is set, so the list from a
                                // previous load stays on screen.
                                rlHomeworks.setAdapter(adapter);
                            }
                        }
                    } else {
                        // When the success flag is false, the server's message is shown as a short
                        // toast.
                        if (getActivity() != null)
                            MyFunctions.toastShort(getActivity(), homeworksResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffDateWiseHomeworkResponse> call, Throwable t) {
                if (getActivity() != null) {
                    loading.setVisibility(View.GONE);

                    MyFunctions.toastShort(getActivity(), "Coundn't contact server");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onStudentViewClicked(String HomeworkCount) {

    }

    private void sendData(String message) {

    }

}
