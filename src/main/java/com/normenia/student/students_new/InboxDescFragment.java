/*
 * Shows one inbox message as a page of the detail pager. The adapter passes the message as a
 * serializable argument under "news_desc". onCreateView inflates the layout and binds the views
 * through ButterKnife, and onActivityCreated reads the argument and fills the views. The header
 * image uses the message's image path, or the category image under the base URL when that path is
 * empty, and tapping it opens a full-screen viewer with the same URL. The HTML body goes into a
 * WebView, a floating button offers the attachment only when one is present, and onDestroyView
 * releases the bindings.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;

public class InboxDescFragment extends Fragment {
    /**
     * Message shown on this page, read from the arguments; the attachment click listener reads it
     * again at tap time.
     */
    InboxData newsEvent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.web_vw)
    WebView web_vw;
    @BindView(R.id.iv_date)
    ImageView ivDate;

    @BindView(R.id.notice_LL)
    LinearLayout noticeLL;

    @BindView(R.id.category_IMG)
    ImageView categoryIMG;
    @BindView(R.id.iv_date2)
    ImageView ivDate2;
    @BindView(R.id.tv_notice_date2)
    TextView tvNoticeDate2;
    @BindView(R.id.tv_discipline2)
    TextView tvDiscipline2;
    @BindView(R.id.web_vw2)
    WebView webVw2;
    @BindView(R.id.inbox_LL)
    LinearLayout inboxLL;
    @BindView(R.id.inboxSV)
    ScrollView inboxSV;
    @BindView(R.id.noticeSv)
    ScrollView noticeSv;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;

    FilteredInboxMessageResponse.ParametersBean filtetInbox;

    /**
     * URL handed to the image viewer; it stays empty until onActivityCreated sets it, so a tap
     * when the message is null sends an empty string.
     */
    String ImageUrl = "";

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;

    public InboxDescFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Assigns web_vw straight from the inflated view; ButterKnife has already set this field
        // from the same id.
        web_vw = (WebView) view.findViewById(R.id.web_vw);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views are usable here; the fragment must be
        // created with arguments, because getArguments() is dereferenced without a check.
        super.onActivityCreated(savedInstanceState);

        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        // The listener reads ImageUrl when tapped, not now, so it sends the value chosen further
        // down.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ImageViewerActivity.class).putExtra("student_img_inbox",ImageUrl));
            }
        });
        // The stored object must be an InboxData for this cast; if the key is missing the result
        // is null and none of the views below are filled.
        newsEvent = (InboxData) getArguments().getSerializable("news_desc");

        Log.d("onActivityCreated", new Gson().toJson(newsEvent));
        if (newsEvent != null) {

            // An empty image_path falls back to the category image, which is a relative path and
            // needs image_base_url prepended; ImageUrl gets the prefixed value in that case too.
            if ((newsEvent.getImage_path() != null) && (!newsEvent.getImage_path().equals(""))) {
                ImageUrl = newsEvent.getImage_path();
                Picasso.with(getActivity()).load(newsEvent.getImage_path())
                        .placeholder(R.drawable.ic_launcher)
                        .into(ivImg);

            } else {
                ImageUrl = getResources().getString(R.string.image_base_url) + newsEvent.getCategory_image();
                Picasso.with(getActivity()).load(getResources().getString(R.string.image_base_url) + newsEvent.getCategory_image())
                        .placeholder(R.drawable.ic_launcher)
                        .into(ivImg);
                Log.d("onActivityCreated", String.valueOf(newsEvent.getCategory_image()));
            }

            Log.d("inboxImg", getResources().getString(R.string.image_base_url) + newsEvent.getImage_path());
            tvTitle.setText(newsEvent.getCategory());

            try {
                // The HTML is passed as base64 so loadData does not misread characters such as '#'
                // or '%' in the markup, and UTF-8 bytes plus the utf-8 charset keep non-ASCII text
                // intact.
                String base64 = Base64.encodeToString(newsEvent.getMessage().getBytes("UTF-8"), Base64.DEFAULT);
                web_vw.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getDatetime()));

            // The text "null" counts as no attachment, just like null or an empty string, and in
            // all three cases the button is hidden.
            if (newsEvent.getAttachment_url() != null && !newsEvent.getAttachment_url().equals("") && !newsEvent.getAttachment_url().equals("null")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyFunctions myFunctions = new MyFunctions();
                        myFunctions.downloadFile(getActivity(), newsEvent.getAttachment_url());
                    }
                });
            } else {
                fabAttach.setVisibility(View.GONE);
            }


        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so nothing that runs after the view is destroyed may touch
        // them.
        unbinder.unbind();
    }

}
