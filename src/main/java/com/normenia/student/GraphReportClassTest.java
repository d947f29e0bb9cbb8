/*
 * Plots a student's class test marks for one subject as a line chart. onActivityCreated reads the
 * student id, then loads the subject list from the server or, offline, from Volley's cache, and
 * setDataToSpinner fills the parallel subject_id and subject_name lists and the Spinner. Each
 * Spinner selection loads that subject's marks the same way, and setDataToGraph turns them into a
 * dataset and renderer, builds a chart view and puts it in the chart layout in place of any
 * earlier one. Cache reads look up the same full URL that the matching server request used.
 */
package com.normenia.student;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphReportClassTest extends Fragment implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.spSubjects)
    Spinner spSubjects;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * The chart container, found by id in onActivityCreated rather than bound; setDataToGraph
     * replaces its children.
     */
    LinearLayout layout;
    String studentId;
    /**
     * subject_id and subject_name are filled in the same order, so one Spinner position indexes
     * both; mark holds the current subject's marks as strings.
     */
    ArrayList<String> subject_id, subject_name,mark;
    public static final String TYPE = "type";

    /**
     * All three chart fields are rebuilt from scratch on every successful marks reply.
     */
    private XYMultipleSeriesRenderer mRenderer;
    private XYMultipleSeriesDataset mDataset;
    private GraphicalView mChartView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Graph Report");
        View view=inflater.inflate(R.layout.graph_class_test,container,false);
        ButterKnife.bind(this,view);

        return view;
    }

    @TargetApi(11)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
         layout =(LinearLayout) getView().findViewById(R.id.chart);
        // The stored id falls back to an empty id when no from_user_id is saved.
        studentId= MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        // Offline, only a cached subject list can fill the Spinner; with no cache entry it stays
        // empty and nothing triggers a marks load.
        if(MyFunctions.isNetworkAvailable(getActivity()))
        {
            loadSubjectListFromServer();

        }
        else
        {
            loadSubjectListFromCache();

        }


        spSubjects.setOnItemSelectedListener(this);

    }


    private void loadSubjectListFromCache() {
        // The key checked here and the key read on the next line match the request URL built in
        // loadSubjectListFromServer.
        if(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url)+"listSubjectsByStudentId.php?StudentId="+studentId)!=null)
        {
            // The cached bytes become a String in the platform default charset before JSON
            // parsing; a parse failure is only logged.
            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url)+"listSubjectsByStudentId.php?StudentId="+studentId).data);
            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);
                setDataToSpinner(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void loadSubjectListFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url)+"listSubjectsByStudentId.php?StudentId="+studentId);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,getResources().getString(R.string.base_url)+"listSubjectsByStudentId.php?StudentId="+studentId,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                // The Spinner is filled before the progress bar is hidden; setDataToSpinner
                // catches its own JSON errors, so the hiding still runs.
                setDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // On error the Spinner keeps its previous contents and no cache fallback is tried.
                loading.setVisibility(View.GONE);
            }
        });
        // Storing this reply is what lets loadSubjectListFromCache read it when offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);


    }





    private void setDataToSpinner(JSONObject json) {
        // Both lists are recreated on each call, before the reply is checked.
        subject_id = new ArrayList<>();
        subject_name=new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            // message is read before the success check, so a reply without it goes to the
            // JSONException handler even when successful.
            String msg = json.getString("message");
            if(success)
            {
                JSONArray opParams=json.getJSONArray("parameters");
                for(int i=0;i<opParams.length();i++)
                {
                    JSONObject obj=opParams.getJSONObject(i);
                    subject_id.add(obj.getString("subject_id"));
                    subject_name.add(obj.getString("subject_name"));
                }

                // The adapter wraps subject_name, so a subject's Spinner position is also its
                // index in subject_id.
                spSubjects.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, subject_name));


            }

            else
            {
                // getString returns the text "null" for a JSON null message, which is replaced by
                // a generic alert.
                if(!msg.equals("null"))
                {
                    MyFunctions.croutonAlert(getActivity(), msg);
                }
                else
                {
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }

            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }
    /**
     * Applies fixed styling to mRenderer, so it must run after getDemoRenderer has assigned it;
     * the axes are pinned to X 0 to 8 and Y 0 to 21 whatever the marks are, with panning and zoom
     * turned off.
     */
    private void setRendererStyling() {

        mRenderer.setApplyBackgroundColor(true);
        mRenderer.setAxisTitleTextSize(26);
        mRenderer.setChartTitleTextSize(26);
        mRenderer.setLabelsTextSize(35);
        mRenderer.setPanEnabled(false, false);
        mRenderer.setZoomEnabled(false,false);
        mRenderer.setMargins(new int[] {20, 30, 15, 0});
        mRenderer.setZoomButtonsVisible(false);
        mRenderer.setPointSize(10);
        mRenderer.setBackgroundColor(Color.TRANSPARENT);
        mRenderer.setMarginsColor(Color.argb(0x00, 0x01, 0x01, 0x01));
        mRenderer.setAxesColor(Color.BLACK);
        mRenderer.setLabelsColor(Color.BLACK);
        mRenderer.setXLabelsColor(Color.BLACK);
        mRenderer.setYLabelsColor(0,Color.BLACK);
        mRenderer.setXLabels(7);
        mRenderer.setYLabels(5);
       mRenderer.setShowGrid(true);
        mRenderer.setInitialRange(new double[] { 1, 7},1);
        mRenderer.setDisplayValues(true);
        // The grid colour comes from the caldroid library's resources, not this app's R.
        mRenderer.setGridColor(getActivity().getResources().getColor(com.caldroid.R.color.caldroid_holo_blue_dark));
        mRenderer.setXAxisMin(0);
        mRenderer.setXAxisMax(8);
        mRenderer.setYAxisMin(0);
        mRenderer.setYAxisMax(21);

    }
    /**
     * Builds one series titled with the selected Spinner text, placing the k-th mark at x = k;
     * marks "14", "abc", "18" become the points (0, 14), (1, 0), (2, 18) if "abc" fails isNumeric.
     */
    private XYMultipleSeriesDataset getDemoDataset() {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYSeries firstSeries = new XYSeries(spSubjects.getSelectedItem().toString());
        for (int k = 0; k < mark.size(); k++) {
            // non-numeric or unparsable marks are plotted as 0
            Double cur_mark=0.0;
            try {
                if(MyFunctions.isNumeric(mark.get(k)))
                    cur_mark=Double.parseDouble(mark.get(k));
            } catch (Exception e) {
                e.printStackTrace();
            }

            firstSeries.add(k, cur_mark);
        }
        dataset.addSeries(firstSeries);
        return dataset;

    }
    /**
     * Creates the renderer with one blue, filled-circle series renderer and no legend entry;
     * setRendererStyling adds the remaining styling afterwards.
     */
    private XYMultipleSeriesRenderer getDemoRenderer() {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setMargins(new int[] {20, 30, 15, 0});
        XYSeriesRenderer r = new XYSeriesRenderer();
        r.setColor(Color.BLUE);
        r.setPointStyle(PointStyle.CIRCLE);
        r.setFillPoints(true);
        r.setShowLegendItem(false);
        renderer.addSeriesRenderer(r);
        renderer.setBackgroundColor(Color.TRANSPARENT);
        renderer.setMarginsColor(Color.argb(0x00, 0x01, 0x01, 0x01));
        return renderer;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Runs on every selection; the chosen position picks the subject_id used in the request
        // URL or cache key.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadMarksFromServer();

        } else {
            loadMarksFromCache();

        }
    }

    private void loadMarksFromCache() {
        // The lookup uses the same full URL that Volley stores from
        // loadMarksFromServer.
        if(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url)+"getClassTestHistoryByStudentID.php?StudentId="+studentId+"&SubjectId="+subject_id.get(spSubjects.getSelectedItemPosition()))!=null)
        {
            // A cache hit that fails to parse is only logged and the chart is left unchanged.
            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url)+"getClassTestHistoryByStudentID.php?StudentId="+studentId+"&SubjectId="+subject_id.get(spSubjects.getSelectedItemPosition())).data);
            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);
                setDataToGraph(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void loadMarksFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url)+"getClassTestHistoryByStudentID.php?StudentId="+studentId+"&SubjectId="+subject_id.get(spSubjects.getSelectedItemPosition()));
        // The URL carries the selected subject's id, so each subject's reply is cached separately.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,getResources().getString(R.string.base_url)+"getClassTestHistoryByStudentID.php?StudentId="+studentId+"&SubjectId="+subject_id.get(spSubjects.getSelectedItemPosition()),null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setDataToGraph(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    private void setDataToGraph(JSONObject json) {
        // mark is rebuilt before the reply is checked, and getDemoDataset reads it, so it must be
        // filled before that call.
        mark = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success)
            {
                JSONArray opParams=json.getJSONArray("parameters");
                for(int i=0;i<opParams.length();i++)
                {
                    JSONObject obj=opParams.getJSONObject(i);
                    mark.add(obj.getString("mark"));
                }

                // Order matters: getDemoRenderer must assign mRenderer before setRendererStyling
                // styles it, and both dataset and renderer must exist before the chart view is
                // built from them.
                mDataset = getDemoDataset();
                mRenderer = getDemoRenderer();
                setRendererStyling();

                mChartView = ChartFactory.getLineChartView(getActivity(), mDataset, mRenderer);

                mRenderer.setSelectableBuffer(100);



                // Removing the old chart first means switching subjects replaces the chart instead
                // of adding a second one beside it.
                layout.removeAllViews();
                layout.addView(mChartView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                mChartView.repaint();




            }

            else
            {
                // Same handling of a "null" message text as in setDataToSpinner.
                if(!msg.equals("null"))
                {
                    MyFunctions.croutonAlert(getActivity(), msg);
                }
                else
                {
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }

            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException, such as from a null json or a Spinner with no selected item,
            // is only logged.
            e.printStackTrace();

        }
    }

    /**
     * Clearing the selection leaves the current chart in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
