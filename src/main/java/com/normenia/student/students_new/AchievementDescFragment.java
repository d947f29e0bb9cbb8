/*
 * Shows one inbox message in detail: its category image, category name, HTML body, sent date and,
 * when present, an attachment download button. The message arrives as a serializable bean in the
 * fragment arguments. Views are bound in onCreateView, filled in onActivityCreated once the
 * activity exists, and unbound in onDestroyView. Only the notice part of the layout is made
 * visible here; the inbox views are bound but not filled.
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

import com.bumptech.glide.Glide;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.UnsupportedEncodingException;

/**
 * A simple {@link Fragment} subclass.
 */
public class AchievementDescFragment extends Fragment {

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
    /**
     * Message being displayed, read from the "news_desc" argument. When that entry is missing it
     * stays null and nothing is filled in.
     */
    FilteredInboxMessageResponse.ParametersBean filtetInbox;
    InboxData newsEvent;
    private Unbinder unbinder;


    public AchievementDescFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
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

        // getArguments returns null when the fragment was created without a bundle, so callers
        // must set arguments containing a "news_desc" entry.
        Bundle bundle = getArguments();
        filtetInbox = (FilteredInboxMessageResponse.ParametersBean) bundle.getSerializable("news_desc");

        if (filtetInbox != null) {

            // The click opens the image viewer with the relative image path, not the full URL
            // built for Glide below.
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Log.d rejects a null message, so the image path is passed through
                    // String.valueOf before logging.
                    Log.d("imageForInboxStu", String.valueOf(filtetInbox.getCategory_image()));
                    startActivity(new Intent(getActivity(), ImageViewerActivity.class)
                            .putExtra("student_inbox_img", filtetInbox.getCategory_image()));
                }
            });


            // The full URL is the image_base_url string resource with the category image path
            // appended; the launcher icon shows while the image loads.
            Glide.with(getActivity())
                    .load(getResources().getString(R.string.image_base_url) + filtetInbox.getCategory_image())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(ivImg);
            tvTitle.setText(filtetInbox.getMessage_category_name());
            try {
                // The HTML is Base64-encoded so that loadData, told the data is base64, renders
                // characters such as '#', '%' and non-ASCII text without needing them
                // percent-escaped.
                byte[] rawByte = filtetInbox.getMessage().getBytes("UTF-8");
                String dataSource = Base64.encodeToString(rawByte, Base64.DEFAULT);

                web_vw.loadData(dataSource, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8 support, so this branch is not expected to run; if it did,
                // the WebView would stay blank.
                e.printStackTrace();
            }
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(filtetInbox.getSent_at()));

            // The literal text "null" counts as a missing URL. For example, an attachment_url of
            // "null" hides the button, while any other non-empty value shows it.
            if (filtetInbox.getAttachment_url() != null && !filtetInbox.getAttachment_url().equals("") &&
                    !filtetInbox.getAttachment_url().equals("null")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(getActivity(), filtetInbox.getAttachment_url());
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
        // The null check and reset make a second call harmless, since the binding throws when
        // unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
