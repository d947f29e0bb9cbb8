/*
 * RecyclerView adapter that lists category messages, each showing the message text and its date
 * formatted by MyFunctions.myDateFormatter. The list passed in is read directly, so the item count
 * and each bind follow that list's current contents. The inner ViewHolder looks up its two text
 * views once, when it is created.
 */
package com.normenia.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.data.MessagesByCategoryResponse;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.List;

public class MessagesByCategoryAdapter extends RecyclerView.Adapter<MessagesByCategoryAdapter.ViewHolder> {

	/**
	 * The empty list set here is replaced by the constructor argument.
	 */
	List<MessagesByCategoryResponse.Parameter> messagesArray = new ArrayList<MessagesByCategoryResponse.Parameter>();
	FragmentActivity activity;

	public MessagesByCategoryAdapter(FragmentActivity activity,List<MessagesByCategoryResponse.Parameter> messagesArray) {
		this.activity = activity;
		this.messagesArray = messagesArray;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(
						R.layout.adap_category_messages,
						parent,
						false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
	
		// A null entry is skipped, leaving the holder's views as they were.
		if(messagesArray.get(position) != null){
			
			MessagesByCategoryResponse.Parameter params = messagesArray.get(position);
			holder.tvMessage.setText(params.getMessage());
			holder.tvMessagedAt.setText(MyFunctions.myDateFormatter(params.getDate()));
		}
		
		
		

	}

	@Override
	public int getItemCount() {
		return messagesArray.size();

	}

	/**
	 * Not static, so each holder keeps a reference to the enclosing adapter.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		
		TextView tvMessage, tvMessagedAt;

		public ViewHolder(View itemView) {
			
			super(itemView);
			
			tvMessage = (TextView) itemView.findViewById(R.id.tvMessage);
			tvMessagedAt = (TextView) itemView.findViewById(R.id.tvMessagedAt);
			
		}
	}
}
