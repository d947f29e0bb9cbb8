/*
 * Shows one news item passed in through its arguments under the key "news_desc". The layout is
 * inflated and its views bound in onCreateView, and the item is read and displayed in
 * onActivityCreated. The display covers the title, formatted date, optional image and HTML
 * description. The description is loaded into two web views. A floating button appears only when
 * the item has an attachment URL and starts a download on tap. Bindings are released in
 * onDestroyView.
 */
package com.normenia.news;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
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

import com.bumptech.glide.Glide;
import com.normenia.api.response.NewsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.delight.android.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;

public class NewsDescFragment extends Fragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.web_vw)
    WebView webVw;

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
     * Read from the arguments in onActivityCreated and used later by the click listeners.
     */
    NewsResponse.ParametersBean newsEvent;
    private Unbinder unbinder;

    public NewsDescFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        // Kept so onDestroyView can release the bound views once the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the notice section of the shared layout.
        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        // The arguments must contain this key, as set by NewsViewPagerAdapter.getItem; a fragment
        // created without arguments throws NullPointerException here.
        newsEvent =  (NewsResponse.ParametersBean) bundle.getSerializable("news_desc");
        
        if(newsEvent.getImage_url()!= null && !newsEvent.getImage_url().equals("")){
            // The placeholder drawable is shown until the bitmap loads; no request is made for a
            // null or empty URL.
            Glide.with(getActivity()).load(newsEvent.getImage_url()).asBitmap().placeholder(R.drawable.futuristic_icon).into(ivImg);
        }

        // Without an image URL a tap does nothing.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing to show when the news item has no image
                if (newsEvent.getImage_url() == null || newsEvent.getImage_url().equals("")) {
                    return;
                }
                // The viewer receives the image URL under the extra key "news_image".
                startActivity(new Intent(getActivity(), ImageViewerActivity.class)
                        .putExtra("news_image",newsEvent.getImage_url()));
            }
        });
        if(newsEvent!=null){
            tvTitle.setText(newsEvent.getNews_title());
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert( newsEvent.getUpdated_date()));

            // The description is Base64-encoded before loadData so that characters such as '%' and
            // '#' in the HTML are not read as URL syntax.
            try {
                String data = newsEvent.getNews_description();
                byte[] d = data.getBytes("UTF-8");
                String base64 = Base64.encodeToString(d,Base64.DEFAULT);

                webVw.loadData(base64,"text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The same HTML is also rendered by the AdvancedWebView.
            advanced_webview.loadHtml(newsEvent.getNews_description());
            // The attachment button stays hidden for a null or empty URL, so the download listener
            // is only attached when there is something to fetch.
            if(newsEvent.getAttachment_url() !=null && !newsEvent.getAttachment_url().equals("")){
                fabAttach.setVisibility(View.VISIBLE);

                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        new MyFunctions().downloadFile(getActivity(),newsEvent.getAttachment_url());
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
        // Clearing unbinder after unbind stops a second call from reaching the binding, whose
        // unbind throws IllegalStateException once its target is cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
