/*
 * Binds each competition of the given list to an adap_competitions row: title, date passed through
 * MyFunctions.myDateFormatter, description and a network image. Images load through the app-wide
 * Volley ImageLoader. The list is read by position on every bind, and its size is the item count,
 * so it must not be null.
 */
package com.normenia.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.data.CompetitionsResponse;
import com.normenia.global.AppController;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.List;

/**
 * RecyclerView adapter for the competitions of the selected student (Competititons): title, date,
 * description and image of each.
 */
public class CompetitionsAdapter extends RecyclerView.Adapter<CompetitionsAdapter.ViewHolder> {

	List<CompetitionsResponse.Parameter> competitionsArray;
	FragmentActivity activity;
	/**
	 * Shared loader from AppController, so every row's image request goes through its cache.
	 */
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();

	public CompetitionsAdapter(FragmentActivity activity, List<CompetitionsResponse.Parameter> competitionsArray) {
		this.activity = activity;
		this.competitionsArray = competitionsArray;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.adap_competitions, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		CompetitionsResponse.Parameter params = competitionsArray.get(position);
		holder.tvTitle.setText(params.getTitle());
		holder.tvDate.setText(MyFunctions.myDateFormatter(params.getDate_of_competition()));
		holder.tvDescription.setText(params.getDescription());
		// The placeholder is set before the URL on every bind. A recycled row therefore shows
		// ic_empty, not its previous image, while loading or when the URL is empty.
		holder.ivImage.setDefaultImageResId(R.drawable.ic_empty);
		holder.ivImage.setImageUrl(params.getImg_url(), imageLoader);
	}

	@Override
	public int getItemCount() {
		return competitionsArray.size();
	}

	/**
	 * Looks up the four views once per inflated row so that binding does not repeat findViewById.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView tvTitle, tvDate, tvDescription;
		NetworkImageView ivImage;

		public ViewHolder(View itemView) {
			super(itemView);
			tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
			tvDate = (TextView) itemView.findViewById(R.id.tvDate);
			tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
			ivImage = (NetworkImageView) itemView.findViewById(R.id.ivImage);
		}
	}
}
