/*
 * Shows one student's split-up marks for a chosen exam and subject as a list, with a total row and
 * a grade row at the end. onActivityCreated reads the exam, subject and student ids from shared
 * preferences. Online, it posts them to the server; offline, it reads a cached response instead.
 * Both paths end in parseJson, which turns the response into TitleData rows and sets a new adapter
 * on the list. The views bound by ButterKnife in onCreateView must exist before onActivityCreated
 * runs, since both paths write to them.
 */
package com.normenia.student;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ExamPrametersAdapter;
import com.normenia.data.TitleData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkParamsBySubject extends Fragment {
    ArrayList<TitleData> titles;
    /**
     * Ids read from shared preferences in onActivityCreated and sent as the request's POST
     * parameters.
     */
    String exam_id,subject_id,student_id;
    /**
     * Path appended to the base_url string resource for the request, and also the key used for the
     * offline cache lookup.
     */
    String relativeUrl;
    ExamPrametersAdapter adapter;
    @BindView(R.id.lvMarks)ListView lvMarks;
    @BindView(R.id.loading)ProgressBar loading;
    @BindView(R.id.tvHeading)TextView tvHeading;
    @BindView(R.id.tvEmpty)TextView tvEmpty;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.list_mark_params,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        exam_id= MyFunctions.getSharedPrefs(getActivity(), "selected_exam_id", "");
        subject_id= MyFunctions.getSharedPrefs(getActivity(),"selectedSubjectId","");
        // The user type defaults to "2" when unset, so only a stored "4" takes the student id from
        // from_user_id; any other value uses the selected student.
        if(MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","2").equals("4")) {
            student_id=MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        }else {
            student_id = MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "");
            tvHeading.setText("Mark List of " + MyFunctions.getSharedPrefs(getActivity(), "selected_student_name", ""));
        }
        relativeUrl="getExamSplitMarkDetails.php";
        tvHeading.setText("Marks for " + MyFunctions.getSharedPrefs(getActivity(), "selectedSubjectname", ""));
        // Offline, only a previously cached response can fill the list, and with no cache entry
        // the list stays empty.
        if(MyFunctions.isNetworkAvailable(getActivity()))
            loadMarksFromServer();
        else
            loadMarksFromCache();
    }

    private void loadMarksFromCache() {
        Cache cache=AppController.getInstance().getRequestQueue().getCache();
        // The entry is looked up under relativeUrl; a null entry leaves the screen unchanged, with
        // no alert.
        Cache.Entry entry=cache.get(relativeUrl);
        if(entry!=null){
            // Decodes the cached bytes with the platform default charset, then parses them as the
            // same JSON shape the server returns.
            String data=new String(AppController.getInstance().getRequestQueue().getCache().get(relativeUrl).data);
            try {
                JSONObject cacheObj=new JSONObject(data);
                parseJson(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On success, splits the parameter lists into one row per id, appends a Total Marks row and a
     * Grade row, adds a header and sets a new adapter. Otherwise it shows the empty text and an
     * alert.
     */
    private void parseJson(JSONObject json)
    {
        try {
            boolean status=json.getBoolean("success");
            String message=json.getString("message");
            if(status){
                JSONArray opParams=json.getJSONArray("parameters");
                String exam_splitup_title_id="",title="",mark="",max_mark="",grade="";
                titles=new ArrayList<TitleData>();
                float total_mark=0,max_mark_t=0;
                // Each pass overwrites the same strings, so only the last parameter object's
                // values reach the split below; an empty array leaves them all as empty strings,
                // which still yield one row.
                for(int i=0;i<opParams.length();i++){
                    JSONObject obj=opParams.getJSONObject(i);
                    exam_splitup_title_id=obj.getString("exam_splitup_title_id");
                    title=obj.getString("title");
                    // A JSON null comes back as the text "null" and is replaced by "0", here and
                    // for max_mark.
                    if(obj.getString("mark").equals("null"))mark="0";
                    else mark=obj.getString("mark");

                    if(obj.getString("max_mark").equals("null"))max_mark="0";
                    else max_mark=obj.getString("max_mark");

                    grade=obj.getString("grade");
                }
                // The fields hold comma-separated parallel lists. For example, ids "5,6", titles
                // "Theory,Practical", marks "45,18" and max marks "60,20" give two rows, then
                // Total Marks 63.0 of 80.0.
                String exams_array[]=exam_splitup_title_id.split(",");
                String tiles_array[]=title.split(",");
                // The -1 limit keeps trailing empty marks, so "45," yields two entries, not one.
                // The titles, marks and max marks must each have at least as many entries as the
                // ids.
                String mark_array[]=mark.split(",", -1);
                String max_mark_array[]=max_mark.split(",");
                for(int i=0;i<exams_array.length;i++){
                    TitleData data=new TitleData();
                    data.setMark(mark_array[i]);
                    data.setTitle(tiles_array[i]);
                    data.setTitle_id(exams_array[i]);
                    data.setMax_marks(max_mark_array[i]);
                    // Non-numeric entries still become rows but add nothing to the totals; max
                    // marks are parsed as whole numbers before being added to the float sum.
                    if(MyFunctions.isNumeric(mark_array[i]))
                        total_mark+=Float.parseFloat(mark_array[i]);
                    if(MyFunctions.isNumeric(max_mark_array[i]))
                        max_mark_t+=Integer.parseInt(max_mark_array[i]);
                    titles.add(data);
                }
                TitleData data=new TitleData();
                // The totals go through float-to-string conversion, so 63 shows as "63.0".
                data.setMark(total_mark+"");
                data.setMax_marks(max_mark_t+"");
                data.setTitle("Total Marks");
                data.setTitle_id("-1");
                titles.add(data);

                data=new TitleData();
                // Only the last object's grade is shown, with an empty max mark.
                data.setMark(grade);
                data.setMax_marks("");
                data.setTitle("Grade");
                data.setTitle_id("-2");
                titles.add(data);

                LayoutInflater layoutInflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View headerView = layoutInflater.inflate(R.layout.header_marks_by_param, null, false);
                // Passing false makes the header row not selectable.
                lvMarks.addHeaderView(headerView, null, false);
                tvEmpty.setVisibility(View.GONE);
                adapter=new ExamPrametersAdapter(getActivity(),titles);
                lvMarks.setAdapter(adapter);

            }else{
                tvEmpty.setVisibility(View.VISIBLE);
                // A message of "null" text means the server sent none, so a generic alert is shown
                // instead.
                if(!message.equals("null"))
                    MyFunctions.croutonAlert(getActivity(),message);
                else
                    MyFunctions.croutonAlert(getActivity(),"No data from server");
            }
        } catch (JSONException e) {
            // A missing key or wrong type anywhere in the response stops parsing here, before any
            // adapter is set.
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // Null pointer failures are only printed, with no alert to the user.
            e.printStackTrace();
        }
    }

    /**
     * Posts the three ids and hands the JSON response to parseJson; caching is turned on so the
     * offline path has an entry to read later.
     */
    private void loadMarksFromServer() {
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj;
        Map<String,String> params=new HashMap<String, String>();
        params.put("subject_id",subject_id);
        params.put("exam_id",exam_id);
        params.put("student_id",student_id);
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url)+relativeUrl);
        obj=new CustomJsonObjRequest(
                Request.Method.POST,
                getResources().getString(R.string.base_url)+relativeUrl,
                params,
                new Response.Listener<JSONObject>(){
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        parseJson(json);
                        // The progress bar shown at the start is hidden on success and on error
                        // alike; the cache path never shows it.
                        loading.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                        loading.setVisibility(View.GONE);
                    }
                }
        );
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);

    }
}
