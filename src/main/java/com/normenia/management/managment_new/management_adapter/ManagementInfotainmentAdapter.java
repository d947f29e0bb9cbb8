/*
 * Shows a list of infotainment articles, one card per element of the list given to the
 * constructor. Each bound row gets the article title, the category name, circular category and
 * article images loaded through Picasso, a formatted update date and the HTML description rendered
 * as styled text. Tapping a card posts a sticky EventBus event holding the tapped position and the
 * whole list, then starts the details activity, which reads that event to know what to show. The
 * list is held by reference, so the row count follows any change the caller makes to it before the
 * next layout.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InfotainmentListModel;
import com.normenia.management.managment_new.ManagementInfotainmentDetailsActivity;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementInfotainmentAdapter extends RecyclerView.Adapter<ManagementInfotainmentAdapter.ViewHolder> {
    Activity activity;
    /**
     * Shared with the caller and also handed, unchanged, to the details screen through the click
     * event.
     */
    List<InfotainmentResponse.ParametersBean> paramsList;
    boolean isTextViewClicked = false;

    public ManagementInfotainmentAdapter(Activity activity, List<InfotainmentResponse.ParametersBean> paramsList) {
        this.activity = activity;
        this.paramsList = paramsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_management_infotainment, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position indexes straight into paramsList, so the list must not shrink between notifying
        // the adapter and binding.
        final InfotainmentResponse.ParametersBean model = paramsList.get(position);
        holder.cardimageTitleIMG.setText(model.getArticle_tittle());
        holder.categoryTV.setText( model.getCategory_name());
        Log.d("ssssssssss",""+ model.getArticle_image());
        // Each image load has its own try so an exception while starting one load is only logged
        // and the other image and the text fields are still set.
        try {
            // The placeholder shows until the download finishes; the circle transform crops the
            // result to a round image.
            Picasso.with(activity).load(model.getCategory_image()).placeholder(R.drawable.futuristic_icon).transform(new CircleTransformPicasso()).into(holder.categoryIMG);
        }
        catch (Exception e){
            Log.d("Exceptionnnn",""+e);
            e.printStackTrace();
        }
        try {
            Picasso.with(activity).load(model.getArticle_image()).placeholder(R.drawable.ic_launcher).transform(new CircleTransformPicasso()).into(holder.articleIMG);

        }
        catch (Exception e){
            Log.d("Exceptionnnn",""+e);
            e.printStackTrace();
        }
        // The stored update date is reformatted for display by the shared helper.
        holder.tvCardDate.setText(MyFunctions.dateFormatterConvert(model.getUpdated_date()));
        // The description is HTML, so tags become styling instead of appearing as literal text.
        holder.infoContentTV.setText(Html.fromHtml(model.getArticle_description()));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted as sticky so the details activity, created after this call, still
                // receives the event when it registers; the post must come before startActivity.
                EventBus.getDefault().postSticky(new InfotainmentListModel(position, paramsList));
                activity.startActivity(new Intent(activity, ManagementInfotainmentDetailsActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        return paramsList.size();
    }

    /**
     * Only some bound views are written by this adapter; the web view, both arrows and the date
     * icon keep whatever the layout defines.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardimageTitle_IMG)
        TextView cardimageTitleIMG;
        @BindView(R.id.cardRightarrow_IMG)
        ImageView cardRightarrowIMG;
        @BindView(R.id.carddate_IMG)
        ImageView carddateIMG;
        @BindView(R.id.category_TV)
        TextView categoryTV;
        @BindView(R.id.tv_card_date)
        TextView tvCardDate;
        @BindView(R.id.web_vw)
        WebView webVw;
        @BindView(R.id.infoContent_TV)
        TextView infoContentTV;
        @BindView(R.id.infodownArrow_IMG)
        ImageView infodownArrowIMG;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.article_IMG)
        ImageView articleIMG;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching binding class; must
            // run before onBindViewHolder reads any field.
            ButterKnife.bind(this, itemView);
        }
    }
}
