/*
 * Shows one competition passed in the fragment arguments under "news_desc" and lets the user
 * register for it. onCreateView inflates and binds the views. onActivityCreated fills the title,
 * image, attachment button, date and HTML description, and picks the register button and header
 * label from the IsRegistrationBtnShow flag and the stored login type. The register button opens a
 * confirmation dialog. Confirming with a network posts the registration, then shows a toast,
 * disables the button on success and opens a success dialog.
 */
package com.normenia.student.students_new;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.competitions.CompetitionData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionsDescFragment extends Fragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;

    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_vw)
    WebView webVw;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;

    @BindView(R.id.header_competition_TV)
    TextView headerCompetitionTV;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    /**
     * Set in onActivityCreated and read later by the attachment, register and dialog handlers, so
     * those handlers rely on it being non-null.
     */
    CompetitionData newsEvent;
    @BindView(R.id.scrollView_competition)
    ScrollView scrollViewCompetition;
    @BindView(R.id.btRegister)
    AppCompatButton btRegister;
    String registration_closing_date = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_competition_desc, container,
                false);
        // Binding happens here, before onActivityCreated runs, so every annotated field is ready
        // when the data is filled in.
        ButterKnife.bind(this, rootview);

        return rootview;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final String currentModule = MyFunctions.getSharedPrefs(getActivity(),
                "CURRENT_MODULE", "");

        // Requires arguments to be set when the fragment is created. getArguments returning null
        // would throw here, while a missing key only leaves newsEvent null and skips all filling.
        CompetitionData news_desc = (CompetitionData) getArguments().getSerializable(
                "news_desc");
        newsEvent = news_desc;

        if (newsEvent != null) {
            tvTitle
                    .setText(newsEvent.getTitle());

            // The image is requested only for a non-empty URL, and the placeholder drawable shows
            // while Picasso loads it.
            if (newsEvent.getImage_url() != null
                    && !newsEvent.getImage_url().equals("")) {
                Picasso
                        .with(getActivity())
                        .load(newsEvent.getImage_url())
                        .placeholder(
                                R.drawable.head_competitions_icnldpi)
                        .into(
                                ivImg);
            }

            // With no attachment URL, the attach button is hidden and gets no listener. Otherwise
            // a tap downloads the URL read from newsEvent at click time.
            if (newsEvent.getAttachment_url() == null
                    || newsEvent.getAttachment_url().equals("")) {
                fabAttach.setVisibility(View.GONE);
            } else {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(getActivity(), newsEvent.getAttachment_url());
                    }
                });
            }

            tvNoticeDate.setText(newsEvent.getDate_of_competition());

            String notices_body = newsEvent.getDescription();
            try {
                // The HTML is encoded as UTF-8 and then Base64, and passed with the "base64"
                // encoding. This keeps characters such as '#' and '%' in the markup from being
                // read as URL syntax by loadData.
                byte[] data = notices_body.getBytes("UTF-8");
                String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                webVw.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The register button shows only when the flag is "1" and loginType is not "3". For
            // example, flag "1" with loginType "3" hides it, and any other flag hides it too.
            if(newsEvent.getIsRegistrationBtnShow().equals("1")){
                btRegister.setVisibility(View.VISIBLE);

                if(MyFunctions.getSharedPrefs(getActivity(), "loginType","").equals("3")){
                    btRegister.setVisibility(View.GONE);
                    Log.d("staffLogin", "success");
                }else{
                    btRegister.setVisibility(View.VISIBLE);
                    Log.d("studentLogin", "failure");
                }
            }else{
                btRegister.setVisibility(View.GONE);
            }

            // The header uses the same flag: "1" gives a blue "New Competition" label, and any
            // other value gives an orange "Result" label.
            if(newsEvent.getIsRegistrationBtnShow().equals("1")){
                headerCompetitionTV.setText("New Competition");
                headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue));
            } else {
                headerCompetitionTV.setText("Result");
                headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.assessment__orange));
            }

            // The listener is attached in every case, but it can only fire while the button is
            // visible and enabled.
            btRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    registerForCompetitionDialog();
                }
            });

        }
    }

    /**
     * Shows a yes/no confirmation naming the competition. Only yes with an available network sends
     * the request; no does nothing beyond closing.
     */
    private void registerForCompetitionDialog(){
        new AlertDialog.Builder(getActivity())
                .setTitle("Confirm Registration")
                .setMessage("Are you sure you want to register for the competition "+newsEvent.getTitle()+"?")


                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (MyFunctions.isNetworkAvailable(getActivity())) {
                            registerForCompetition();
                        }
                    }
                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Sends the registration request for the current competition and student.
     */
    private void registerForCompetition() {
        // If the fragment is detached, base_url stays empty and the request URL is just the script
        // path.
        loading.setVisibility(View.VISIBLE);
        String base_url = "";
        if (getActivity() != null) {
            base_url = getActivity().getResources().getString(
                    R.string.base_url);
        }

        Map<String, String> params = new HashMap<>();
        // Sends the competition id from newsEvent and the student id from the "from_user_id"
        // preference, which becomes an empty string when that preference is unset.
        params.put("competition_id", newsEvent.getCompetition_id());
        params.put("student_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));

        Log.d("req", "" + params);

        CustomJsonObjRequest jsonobj = new CustomJsonObjRequest(Request.Method.POST,
                base_url + "registerCompetition.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        loading.setVisibility(View.GONE);

                        try {
                            // Both "success" and "message" must be present; if either is missing,
                            // a JSONException leads to the bad-response toast instead. The message
                            // is toasted whatever the success value is, but the button is disabled
                            // and the success dialog opens only when it is true.
                            boolean isSuccess = response.getBoolean("success");
                            String message = response.getString("message");
                            MyFunctions.toastShort(getActivity(), message);

                            if(isSuccess){
                                btRegister.setEnabled(false);
                                successDialog(message);
                            }

                        } catch (JSONException e) {
                            MyFunctions.toastShort(getActivity(), "Bad Response from server");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request shows an alert and hides the spinner, leaving the button
                // enabled so the user can try again.
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Caching is allowed, and the policy gives a single attempt with a 500000 ms timeout and
        // no retries.
        jsonobj.setShouldCache(true);
        jsonobj.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonobj);

    }

    /**
     * Builds a non-cancelable dialog from the success_dialog layout. Back presses and outside taps
     * do not close it, so only the close icon or the main button ends it.
     */
    private void successDialog(String message){


        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView head_text_dialog=(TextView)dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_text_dialog=(TextView)dialog.findViewById(R.id.subhead_text_dialog);
        Button btn_dialog=(Button) dialog.findViewById(R.id.btn_dialog);
        ImageView close_dialog=(ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView success_img=(ImageView) dialog.findViewById(R.id.success_img);

        success_img.setImageResource(R.drawable.comp);

        // The texts are set after show, which still works because the views belong to the dialog
        // already displayed.
        dialog.show();

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main button dismisses the dialog and then calls the activity's back handling.
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });

        head_text_dialog.setText("Congratulations");
        subhead_text_dialog.setText(message);
    }


    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

}
