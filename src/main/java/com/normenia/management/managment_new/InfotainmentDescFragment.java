/*
 * Shows one infotainment article passed in the fragment arguments under "news_desc": its title, an
 * HTML body in a WebView, the category, an image, a date and an optional attachment button.
 * onCreateView inflates and binds the views and turns on JavaScript and DOM storage in the
 * WebView. onActivityCreated then fills them in. The arguments bundle must therefore be set before
 * the fragment is attached, because it is read without a null check.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;

public class InfotainmentDescFragment extends Fragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_card_date)
    TextView tvCardDate;
    @BindView(R.id.carddate_IMG)
    ImageView carddateIMG;
    @BindView(R.id.article_img)
    ImageView articleImg;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;
    @BindView(R.id.tv_postedOn)
    TextView tvPostedOn;
    @BindView(R.id.tv_ttitle)
    TextView tvTtitle;
    @BindView(R.id.category_TV)
    TextView categoryTV;
    @BindView(R.id.web_vw)
    WebView web_vw;

    /**
     * The article is kept as a field so the attachment click listener can read its URL later.
     */
    InfotainmentResponse.ParametersBean newsEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.infotainment_decs_fragment, container, false);


        ButterKnife.bind(this, rootView);

        // This looks up the same id that ButterKnife already bound, so the field still points at
        // the WebView inside rootView.
        web_vw=rootView.findViewById(R.id.web_vw);

        web_vw.getSettings().setDomStorageEnabled(true);
        web_vw.getSettings().setJavaScriptEnabled(true);


        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        newsEvent = (InfotainmentResponse.ParametersBean) bundle.getSerializable("news_desc");
        if (newsEvent != null) {

            tvTitle.setText(newsEvent.getArticle_tittle());
            try {
                String data="";
                // The HTML is Base64-encoded before loadData so that characters such as # or % in
                // the body are not read as URL syntax. The declared charset matches the UTF-8
                // bytes produced by getBytes.
                data = Base64.encodeToString(newsEvent.getArticle_description().getBytes("UTF-8"), Base64.DEFAULT);
                web_vw.loadData(data, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }



            // The text is set first; the view is then hidden when the category is null or empty.
            categoryTV.setText(newsEvent.getCategory_name());
            if (newsEvent.getCategory_name()!=null&&!newsEvent.getCategory_name().equals(""))
                categoryTV.setVisibility(View.VISIBLE);
            else
                categoryTV.setVisibility(View.GONE);
            // The image is loaded only when a non-empty URL is present; otherwise articleImg keeps
            // its layout default.
            if (newsEvent.getArticle_image()!=null&&!newsEvent.getArticle_image().equals(""))
                Picasso.with(getActivity()).load(newsEvent.getArticle_image()).placeholder(R.drawable.ic_launcher).into(articleImg);
            tvCardDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getUpdated_date()));

            // The attachment button appears only for a non-empty URL. Its click passes the hosting
            // activity and that URL to MyFunctions.downloadFile.
            if (newsEvent.getAttachment_url()!=null&&!newsEvent.getAttachment_url().equals(""))
            {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(getActivity(),newsEvent.getAttachment_url());

                    }
                });
            }else {
                fabAttach.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
