/*
 * Shows a removable list of attached files, one row per file labelled with its name and extension.
 * The adapter keeps four lists from the caller, not copies, and treats them as parallel: index i
 * in each one describes the same attachment. onBindViewHolder builds the label and wires the
 * remove icon. A remove tap deletes that index from all four lists and notifies the RecyclerView,
 * so the caller sees the shortened lists.
 */
package com.normenia.OnlineTest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class OnlineSubjectiveAttachmentListAdapter extends RecyclerView.Adapter<OnlineSubjectiveAttachmentListAdapter.ViewHolder> {
    FragmentActivity activity;
    /**
     * getItemCount is taken from this list, so the other three lists must be at least as long, or
     * binding reads past their end.
     */
    ArrayList<String> fileList;
    ArrayList<String>fileExtensions,fileName,fileBase65;

    public OnlineSubjectiveAttachmentListAdapter(FragmentActivity activity, ArrayList<String> fileList, ArrayList<String> fileExtensions, ArrayList<String> fileName, ArrayList<String> fileBase65) {
        this.activity = activity;
        this.fileList = fileList;
        this.fileExtensions = fileExtensions;
        this.fileName = fileName;
        this.fileBase65 = fileBase65;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_attachment_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The label joins the name and extension with a dot, so the name "notes" with the
        // extension "pdf" shows as "notes.pdf".
        viewHolder.FileTv.setText(fileName.get(position)+"."+fileExtensions.get(position));
        // A new listener replaces the old one on each bind, so a recycled row never removes the
        // file it showed before.
        viewHolder.RemoveAttachmentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = viewHolder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a list entry, for example
                // after a second tap on a row already being removed, so nothing is deleted.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The same index comes out of every list so they stay aligned. Skipping one would
                // pair later names with the wrong extension or data.
                fileList.remove(pos);
                fileExtensions.remove(pos);
                fileBase65.remove(pos);
                fileName.remove(pos);
                // notifyItemRangeChanged rebinds the following rows so their labels pick up the
                // shifted positions. The position is read from the holder at click time, since the
                // bound one goes stale once rows shift.
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos,fileList.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView FileTv, ViewFileTv;
        ImageView RemoveAttachmentImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            FileTv = itemView.findViewById(R.id.FileTv);
            ViewFileTv = itemView.findViewById(R.id.ViewFileTv);
            RemoveAttachmentImg = itemView.findViewById(R.id.RemoveAttachmentImg);

        }
    }
}
