/*
 * Lists attachments by name, each with a remove icon and a preview action. The list given to the
 * constructor is kept, not copied, so removals made here change the caller's list as well. Preview
 * builds a File from the attachment's preview path, maps its extension to a MIME type, and opens
 * it with ACTION_VIEW. On Android N and later it uses a FileProvider content URI.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.SubjectiveTestScreens.AttachmentClass;
import com.garladex.futuristicschools.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubjectiveFileAdapter extends RecyclerView.Adapter<SubjectiveFileAdapter.ViewHolder> {

    ArrayList<String> fileList, fileName, fileExtensions, uploadedFilePath, fileBase65;
    Context applicationContext;
    Activity activity;

    /**
     * The caller's list, kept by reference; removing a row here removes the same item from it.
     */
    List<AttachmentClass.AttachmentBean> attachmentBeansList;

    public SubjectiveFileAdapter(Activity activity, List<AttachmentClass.AttachmentBean> attachmentBeansList) {
        this.activity = activity;
        this.attachmentBeansList = attachmentBeansList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjective_file_adapter, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.FileTv.setText(attachmentBeansList.get(position).getAttachment_name());
        holder.RemoveAttachmentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the shared list, so the caller sees the removal too. The holder's
                // current position is read on click, as the bound one may be stale.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                attachmentBeansList.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                // Rebinds the rows from the removed index onward so their positions stay correct,
                // passing the new size as the count. For example, removing index 1 of 4 leaves 3
                // items, and the refresh starts at index 1 with a count of 3.
                notifyItemRangeChanged(currentPosition, attachmentBeansList.size());
            }
        });
        holder.PreViewFileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(attachmentBeansList.get(position).getAttachment_preview());
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // getMimeTypeFromExtension expects the extension without a dot, such as "pdf". An
                // unmapped extension returns null, and the intent then carries a URI with no type.
                String mime = mimeTypeMap.getMimeTypeFromExtension(attachmentBeansList.get(position).getExtension_type());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.fromFile(file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", file);
                }
                // Grants the receiving viewer read access to the content URI; without this flag it
                // cannot open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, mime);
                activity.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return attachmentBeansList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView FileTv, PreViewFileTv;
        ImageView RemoveAttachmentImg;

        public ViewHolder(View itemView) {
            super(itemView);
            FileTv = itemView.findViewById(R.id.FileTv);
            PreViewFileTv = itemView.findViewById(R.id.PreViewFileTv);
            RemoveAttachmentImg = itemView.findViewById(R.id.RemoveAttachmentImg);
        }
    }
}
