/*
 * Renders a single notice: title, date, picture, HTML body and an optional attachment download.
 * onCreateView only inflates and binds the views; onActivityCreated then reads the NoticeBoardData
 * passed as the "news_desc" argument and fills them in, so that argument must be set before the
 * fragment is attached. Tapping the picture opens it full-screen in ImageViewerActivity, and the
 * attachment button hands its URL to MyFunctions.downloadFile.
 */
package com.normenia.news;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.data.NoticeBoardData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import im.delight.android.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;

public class NoticeDescFragment extends Fragment {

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
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;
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
    @BindView(R.id.notice_LL)
    LinearLayout noticeLL;
    @BindView(R.id.inboxSV)
    ScrollView inboxSV;
    @BindView(R.id.noticeSv)
    ScrollView noticeSv;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advanced_webview;
    /**
     * Set from the arguments in onActivityCreated and read later by both click listeners.
     */
    NoticeBoardData newsEvent;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Looks up the same id the binding already used, so web_vw refers to the same view.
        web_vw=rootView.findViewById(R.id.web_vw);


        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout holds both a notice area and an inbox area; only the notice area is made
        // visible here.
        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);
        newsEvent = (NoticeBoardData) getArguments().getSerializable("news_desc");

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing to show when the notice has no image
                if (newsEvent.getImage() == null || newsEvent.getImage().equals("")) {
                    return;
                }
                // Spaces are replaced with %20 so that the URL passed on stays valid; the Picasso
                // load below uses the same encoding.
                startActivity(new Intent(getActivity(), ImageViewerActivity.class).putExtra("image_url", newsEvent.getImage().replace(" ", "%20")));
            }
        });
        // Both null and an empty string count as no picture, and in that case the view gets a
        // plain grey background instead.
        if (newsEvent.getImage() != null && !newsEvent.getImage().equals("")) {
            Log.d("onActivityCreated", newsEvent.getImage().replace(" ", "%20"));
            Picasso.with(getActivity()).load(newsEvent.getImage().replace(" ", "%20")).into(ivImg);
        } else {
            ivImg.setBackgroundColor(getResources().getColor(R.color.light_grey));
        }
        Log.d("notice_img", "" + newsEvent.getImage());
        if (newsEvent != null) {
            tvTitle.setText(newsEvent.getVboardTitle());
            WebSettings webSettings = web_vw.getSettings();
            webSettings.setJavaScriptEnabled(true);
            try {
                // The HTML is sent as base64 so that characters such as '#' or '%' in the body
                // reach the WebView unchanged. UTF-8 is always available in Java, so the catch is
                // not expected to run.
                String data = Base64.encodeToString(newsEvent.getVboardDescription().getBytes("UTF-8"), Base64.DEFAULT);
                web_vw.loadData(data, "text/html; charset=utf-8", "base64");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The same description is also rendered, unencoded, through AdvancedWebView's
            // loadHtml.
            advanced_webview.loadHtml(newsEvent.getVboardDescription());
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getUpdatedDate()));
            // The download button appears only when the attachment URL is non-empty; otherwise it
            // is removed from the layout with GONE.
            if (newsEvent.getAttachmentUrl()!=null&&!newsEvent.getAttachmentUrl().equals("")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFunctions myFunctions=new MyFunctions();
                        myFunctions.downloadFile(getActivity(), newsEvent.getAttachmentUrl());
                    }
                });
            }else{
                fabAttach.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
