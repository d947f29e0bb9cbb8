/*
 * Lists attachments by name, each row with a remove control and a preview control. Removing first
 * calls the activity's DeleteAttachment with the row's name, then takes the entry out of the list
 * and tells the RecyclerView so the later rows shift up. The adapter keeps the caller's list
 * object itself, so the activity and the adapter see the same entries. Preview opens a view intent
 * on the attachment's preview path, with a MIME type looked up from its extension type.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.SubjectiveTestScreens.AttachmentClass;
import com.normenia.SubjectiveTestScreens.SBSubmitAssignmentAndSubjectiveActivity;
import com.garladex.futuristicschools.R;

import java.io.File;
import java.util.List;

public class NewSubjectiveAttachmentListAdapter extends RecyclerView.Adapter<NewSubjectiveAttachmentListAdapter.ViewHolder> {

    List<AttachmentClass.AttachmentBean> attachmentBeansList;
    SBSubmitAssignmentAndSubjectiveActivity activity;

    public NewSubjectiveAttachmentListAdapter(SBSubmitAssignmentAndSubjectiveActivity activity, List<AttachmentClass.AttachmentBean> attachmentBeansList) {
        this.activity = activity;
        this.attachmentBeansList = attachmentBeansList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjective_file_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.FileTv.setText(attachmentBeansList.get(position).getAttachment_name());
        // The click listeners capture the bind-time position; after an earlier row is removed,
        // this index can point at a different item or past the end, so remove reads the holder's
        // position at click time instead.
        holder.RemoveAttachmentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The name is read before the entry is removed, because afterwards this index
                // holds the next attachment or nothing.
                activity.DeleteAttachment(attachmentBeansList.get(pos).getAttachment_name());
                attachmentBeansList.remove(pos);
                notifyItemRemoved(pos);
                // Rebinds every row from the removed index onward, so their captured bind-time
                // positions are refreshed. For example, removing row 1 of 4 rebinds the rows now
                // at 1 and 2 with their new indices.
                notifyItemRangeChanged(pos, attachmentBeansList.size());
                Log.d("onClick", attachmentBeansList.toString());
            }
        });
        holder.PreViewFileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the text after the last '/', so "a/b/c.pdf" gives "c.pdf". With no slash,
                // lastIndexOf returns -1, the start becomes 0, and the whole path is kept.
                String PreviewFileNameString = attachmentBeansList.get(position).getAttachment_preview().substring(attachmentBeansList.get(position).getAttachment_preview().lastIndexOf('/') + 1);
                File file = new File(attachmentBeansList.get(position).getAttachment_preview());

                // Despite its name, this holds a MIME type, such as "application/pdf" for "pdf".
                // MimeTypeMap returns null for an extension it does not know.
                String extension= MimeTypeMap.getSingleton().getMimeTypeFromExtension(attachmentBeansList.get(position).getExtension_type());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), extension);
                activity.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count tracks the shared list, which shrinks with each remove click.
        return attachmentBeansList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView FileTv;
        TextView PreViewFileTv;
        ImageView RemoveAttachmentImg;

        public ViewHolder(View itemView) {
            super(itemView);
            FileTv = itemView.findViewById(R.id.FileTv);
            PreViewFileTv = itemView.findViewById(R.id.PreViewFileTv);
            RemoveAttachmentImg = itemView.findViewById(R.id.RemoveAttachmentImg);

        }
    }
}
