/*
 * Shows the detail of one sent inbox message, which arrives as a Serializable argument under
 * "news_desc". It shows the category name as the title, the recipient's name, the HTML body in a
 * WebView, the formatted date, an image and an optional attachment button. onCreateView inflates
 * the layout and binds the view fields through ButterKnife, and onActivityCreated then reads the
 * argument and fills the views. Tapping the image opens ImageViewerActivity with the stored image
 * path, and tapping the attachment button passes the attachment URL to MyFunctions.downloadFile.
 * onDestroyView releases the bindings.
 */
package com.normenia.staff.staff_new.Fragment;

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

import com.bumptech.glide.Glide;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.normenia.management.managment_new.InboxSentData;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

public class SentInboxFragment extends Fragment {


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
    @BindView(R.id.tv_sent_to)
    TextView tvSentTo;

    InboxSentData.ParametersBean sentInbox;
    /**
     * Holds the relative image path that was loaded into ivImg. The image click listener reads it
     * at tap time, so it holds whichever of the two paths below was chosen.
     */
    String ImagePath = "";
    InboxData newsEvent;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can clear the bound fields. Unbinding it a
     * second time throws.
     */
    Unbinder unbinder;


    public SentInboxFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = null;
        view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        unbinder = ButterKnife.bind(this, view);
        web_vw = view.findViewById(R.id.web_vw);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        noticeSv.setVisibility(View.VISIBLE);
        noticeLL.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // getArguments() must be non-null here. If the "news_desc" key is missing, the result is
        // null and every view stays as inflated, apart from the three made visible above.
        sentInbox = (InboxSentData.ParametersBean) getArguments().getSerializable("news_desc");
        Log.d("onActivityCreated", new Gson().toJson(sentInbox));
        if (sentInbox != null) {
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), ImageViewerActivity.class).putExtra("achievement_inbox_img", ImagePath));
                }
            });
            tvSentTo.setVisibility(View.VISIBLE);
            // The message's own image is used when it is non-null and non-empty; otherwise the
            // category image is shown. Both paths are resolved against the image_base_url string
            // resource.
            if(sentInbox.getImage_path()!=null&&!sentInbox.getImage_path().equals("")){
                ImagePath=sentInbox.getImage_path();
                Log.d("onActivityCreated", ImagePath);
                Glide.with(getActivity())
                        .load(getResources().getString(R.string.image_base_url) + sentInbox.getImage_path())
                        .placeholder(R.mipmap.ic_launcher)
                        .into(ivImg);
            }else {
                ImagePath=sentInbox.getCategory_image();
                Glide.with(getActivity())
                        .load(getResources().getString(R.string.image_base_url) + sentInbox.getCategory_image())
                        .placeholder(R.mipmap.ic_launcher)
                        .into(ivImg);
                Log.d("onActivityCreated", ImagePath);
            }
            try {
                // Only the first recipient's name is shown. An empty or null recipient list throws
                // here and is caught, which leaves the label as inflated.
                tvSentTo.setText(sentInbox.getUser_details().get(0).getName());
            } catch (Exception e) {
                e.printStackTrace();

            }
            tvTitle.setText(sentInbox.getMessage_category_name());
            try {
                // The HTML is Base64-encoded before loadData, so characters such as # or % in the
                // body are not read by the WebView as URL syntax.
                byte[] data = sentInbox.getMessage().getBytes("UTF-8");
                String noticeString = Base64.encodeToString(data, Base64.DEFAULT);
                web_vw.loadData(noticeString, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(sentInbox.getDate()));
            // The attachment button shows only for a real URL; null, an empty string and the
            // literal text "null" all hide it.
            if (sentInbox.getAttachment_url() == null || sentInbox.getAttachment_url().equals("") || sentInbox.getAttachment_url().equals("null")) {
                fabAttach.setVisibility(View.GONE);
            } else {
                fabAttach.setVisibility(View.VISIBLE);


                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(getActivity(), sentInbox.getAttachment_url());
                    }
                });
            }
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, so no code may touch these views after this point.
        unbinder.unbind();

    }
}
