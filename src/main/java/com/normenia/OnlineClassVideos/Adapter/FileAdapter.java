/*
 * Lists attachments held by the caller, one row per entry of fileList, each with a remove icon and
 * a preview label. Four caller-owned lists run in parallel by index: fileList, fileBase65,
 * fileExtensions and fileName. Removing a row deletes that index from all four and then notifies
 * the RecyclerView, so the lists stay aligned for any later reader.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

import java.util.ArrayList;

/**
 * Description: This class is adapter for showing file in online group
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {


    /**
     * Display string for each row; its size sets the item count, and each of the other three lists
     * must hold at least as many entries.
     */
    ArrayList<String> fileList;
    ArrayList<String> fileBase65;
    ArrayList<String> fileExtensions;
    ArrayList<String> fileName;
    Activity activity;
    Context applicationContext;

    /**
     * The lists are stored, not copied, so removals here change the caller's lists.
     */
    public FileAdapter(Context applicationContext, ArrayList<String> fileList, ArrayList<String> fileBase65, ArrayList<String> fileExtensions, ArrayList<String> fileName) {
        this.applicationContext = applicationContext;
        this.fileList = fileList;
        this.fileBase65 = fileBase65;
        this.fileExtensions = fileExtensions;
        this.fileName = fileName;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView FileTv, PreViewFileTv;
        ImageView RemoveAttachmentImg;

        public ViewHolder(View v) {
            super(v);

            FileTv = v.findViewById(R.id.FileTv);
            PreViewFileTv = v.findViewById(R.id.PreViewFileTv);
            RemoveAttachmentImg = v.findViewById(R.id.RemoveAttachmentImg);


        }
    }

    @Override
    public FileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_files_list, parent, false);
        FileAdapter.ViewHolder vh = new FileAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.FileTv.setText(fileList.get(position));

        holder.RemoveAttachmentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because earlier removals may have moved this
                // row since it was bound. NO_POSITION means the row is no longer in the adapter,
                // and the tap is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Example: with files a, b, c, removing b drops index 1 from all four lists,
                // leaving a and c in each.
                fileList.remove(currentPosition);
                fileExtensions.remove(currentPosition);
                fileBase65.remove(currentPosition);
                fileName.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                // Rows from the removed index onward are rebound, so their positions
                // shift down by one.
                notifyItemRangeChanged(currentPosition, fileList.size());
                // Logs the remaining display list after each removal.
                Log.d("onClick", fileList.toString());
            }
        });

        holder.PreViewFileTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


            }
        });


    }

    @Override
    public int getItemCount() {

        // The row count follows fileList alone.
        return fileList.size();
    }
}
