/*
 * Lists fee reminder messages for the signed-in user in a ListView, one entry per fee category and
 * term. onActivityCreated builds relative_url from the user id and user type id in shared
 * preferences, then fetches it with a cached Volley GET when the network is up, or otherwise reads
 * a previously cached reply. Both paths end in parseJson, which fills the list. The parsingCache
 * flag lets parseJson fall back to the cache after a malformed server reply without looping when
 * the cached reply is itself malformed.
 */
package com.normenia.student;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeesRemainderMessages extends Fragment {

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.lvFeeMsgList)
    ListView lvFeeMsgList;

    DatabaseHelper databaseHelper;


    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * relative_url is both the path appended to base_url for the request and the argument given to
     * the MyFunctions cache helpers, so the two paths must use the same string.
     */
    String user_type_id,user_id,relative_url;

    ArrayList<String> messages;

    /**
     * True only while loadDataFromCache is parsing, so a JSONException raised then does not call
     * loadDataFromCache again.
     */
    boolean parsingCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View view=inflater.inflate(R.layout.fees_remainder_list,container,false);
        ButterKnife.bind(this, view);

        return view;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        user_type_id=MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","");
        user_id=MyFunctions.getSharedPrefs(getActivity(),"user_id","");
        // For user_id 12 and user_type_id 3 this yields
        // getFeesAlerts.php?user_id=12&user_type_id=3.
        relative_url="getFeesAlerts.php?user_id="+user_id+"&user_type_id="+user_type_id;

        if(MyFunctions.isNetworkAvailable(getActivity()))
        {
            loadDataFromServer();
        }
        else
            loadDataFromCache();
    }

    private void loadDataFromCache() {
        // Nothing happens when no cached entry is found, so offline with an empty cache the list
        // simply stays as it is.
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) !=null)
        {
            parsingCache = true;
            try
            {
                parseJson(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url));
            }catch (NullPointerException e)
            {
                MyFunctions.toastShort(getActivity(),"No Data to Load");

            }
            // Reset after parsing so that a later malformed server reply can fall back to the
            // cache again.
            parsingCache = false;
        }
    }

    private void parseJson(JSONObject json){
        try {
                // success and message are both read before branching, so a reply missing either
                // key lands in the JSONException handler.
                boolean success = json.getBoolean("success");
                String msg = json.getString("message");
                if (success) {
                    JSONArray opParams=json.getJSONArray("parameters");
                    messages = new ArrayList<>();
                    for(int i=0;i<opParams.length();i++) {
                        JSONObject obj=opParams.getJSONObject(i);
                        // Example: category Tuition, term Term 1 and message Due soon become
                        // "Tuition(Term 1)", a newline, then "Due soon".
                        messages.add(obj.getString("fees_category_description")+"("+obj.getString("fees_term_description")+")"+"\n"+obj.getString("message"));
                    }
                    // An empty parameters array leaves the ListView with whatever adapter it
                    // already had.
                    if(messages.size()>0) {
                        lvFeeMsgList.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, messages));
                    }
                } else
                {
                    MyFunctions.toastShort(getActivity(), msg);
                }



        } catch (JSONException e) {
            // A bad server reply first tries the cache, and the alert is shown in either case.
            if (!parsingCache) {
                loadDataFromCache();
            }
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        }

    }


    private void loadDataFromServer(){
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url)+relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                parseJson(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // A network error only alerts and hides the spinner; the cache is not read on this
                // path.
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Caching the reply is what later lets loadDataFromCache find an entry when offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

}
