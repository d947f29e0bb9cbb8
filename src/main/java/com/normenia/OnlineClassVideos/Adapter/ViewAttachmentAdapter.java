/*
 * Lists attachments by file name, with an icon chosen from the name's extension, and makes each
 * row download its file when tapped. Rows flagged is_download "1" show the download icon and fetch
 * attachment_url with downloadFile. Other rows hide that icon; when attach_id is non-empty they
 * call downloadOnlineAttachmentFile with the attachment, answer and assignment ids plus the
 * user_id and logintype given to the constructor. If reading the flag throws, the row still gets
 * the attach_id-based listener, and ivDownload keeps its current visibility.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.ViewAttachmentActivity;
import com.normenia.api.response.ViewAttachmentResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ViewAttachmentAdapter extends RecyclerView.Adapter<ViewAttachmentAdapter.ViewHolder> {

    /**
     * extension is scratch state overwritten on each bind and read only inside onBindViewHolder.
     */
    String extension, user_id, logintype;
    ViewAttachmentActivity viewAttachmentActivity;
    List<ViewAttachmentResponse.ParametersBean> parameters;

    public ViewAttachmentAdapter(ViewAttachmentActivity viewAttachmentActivity, List<ViewAttachmentResponse.ParametersBean> parameters,String user_id,String logintype) {
        this.viewAttachmentActivity = viewAttachmentActivity;
        this.parameters = parameters;
        this.user_id=user_id;
        this.logintype=logintype;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewAttachmentAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_attachment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAttachmentAdapter.ViewHolder holder, final int position) {
        holder.PdfNameTv.setText(parameters.get(position).getFile_name());
        try {
            // A name with no dot makes lastIndexOf return -1 and substring throw, so the catch
            // sets the generic icon and clears extension. For "notes.PDF", extension is
            // ".PDF", which matches "pdf" because the test ignores case.
            extension = parameters.get(position).getFile_name().substring(parameters.get(position).getFile_name().lastIndexOf("."));
            // Dots are stripped before comparing. jpg and jpeg share the photo icon, xls maps to
            // the generic file icon, and an extension such as "docx" matches nothing and falls to
            // cloudcomputing.
            if (extension.replace(".", "").equalsIgnoreCase("pdf")) {
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_pdf));
            } else if (extension.replace(".", "").equalsIgnoreCase("jpg")) {
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_photo));
            } else if (extension.replace(".", "").equalsIgnoreCase("doc")) {
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_word));
            } else if (extension.replace(".", "").equalsIgnoreCase("xls")) {
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_file));
            } else if (extension.replace(".", "").equalsIgnoreCase("ppt")) {
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_ppt));
            } else if (extension.replace(".", "").equalsIgnoreCase("jpeg")) {
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_photo));
            } else {
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.cloudcomputing));
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.cloudcomputing));
            extension = "";
        }

        // The try covers the is_download check. A null flag makes equals throw, and the catch
        // below then attaches the same attach_id-based listener as the non-download branch.
        try {
            if (parameters.get(position).getIs_download().equals("1")) {
                holder.ivDownload.setVisibility(View.VISIBLE);
                // Each listener reads parameters.get(position) at tap time, using the position
                // captured when the row was bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MyFunctions().downloadFile(viewAttachmentActivity, parameters.get(position).getAttachment_url());
                    }
                });
            } else {
                holder.ivDownload.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty attach_id means a plain download of attachment_url. Otherwise
                        // the online-attachment download also receives ans_id, assignment_id and
                        // the fixed last argument "1".
                        if (parameters.get(position).getAttach_id().equals("")) {
                            new MyFunctions().downloadFile(viewAttachmentActivity, parameters.get(position).getAttachment_url());

                        } else {
                            new MyFunctions().downloadOnlineAttachmentFile(viewAttachmentActivity, parameters.get(position).getAttachment_url(), parameters.get(position).getAttach_id(),user_id, logintype, parameters.get(position).getAns_id(), parameters.get(position).getAssignment_id(),"1");

                        }




                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // ivDownload visibility isn't set on this path, so it keeps whatever the layout or an
            // earlier bind left.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (parameters.get(position).getAttach_id().equals("")) {
                        new MyFunctions().downloadFile(viewAttachmentActivity, parameters.get(position).getAttachment_url());

                    } else {
                        new MyFunctions().downloadOnlineAttachmentFile(viewAttachmentActivity, parameters.get(position).getAttachment_url(), parameters.get(position).getAttach_id(),user_id, logintype, parameters.get(position).getAns_id(), parameters.get(position).getAssignment_id(),"1");

                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }


    /**
     * Holds the three row views, found once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView PdfNameTv;
        ImageView ivDownload, typeImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeImg = itemView.findViewById(R.id.typeImg);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            PdfNameTv = itemView.findViewById(R.id.PdfNameTv);

        }
    }
}
