/*
 * Binds a list of attachment entries into RecyclerView rows. Each row shows the file name, a type
 * icon chosen from the name's extension, and download, retry and preview controls.
 * onBindViewHolder picks the icon and decides which controls show from the login type and the
 * extension. It then installs click listeners that pass the entry's URL and ids to the MyFunctions
 * download helpers, or open OnlineAttachmentWebviewActivity for a preview. The listeners capture
 * the bound position and are replaced on every bind, so a recycled row acts on the entry it
 * currently shows.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.OnlineAttachmentWebviewActivity;
import com.normenia.SubjectiveTestScreens.SBViewAttachmentActivity;
import com.normenia.api.response.ViewAttachmentResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.io.File;
import java.util.List;

/**
 * The caller's list is kept by reference, so getItemCount and every listener read its current
 * contents, not a snapshot.
 */
public class SBViewAttachmentAdapter extends RecyclerView.Adapter<SBViewAttachmentAdapter.ViewHolder> {

    SBViewAttachmentActivity viewAttachmentActivity;
    List<ViewAttachmentResponse.ParametersBean> parameters;
    /**
     * user_id and logintype are passed unchanged to downloadOnlineAttachmentFile, and logintype
     * also gates the retry and preview controls; extension holds the extension of the last bound
     * row.
     */
    String extension, user_id, logintype;

    public SBViewAttachmentAdapter(SBViewAttachmentActivity viewAttachmentActivity, List<ViewAttachmentResponse.ParametersBean> parameters,
                                   String user_id, String logintype) {
        this.viewAttachmentActivity = viewAttachmentActivity;
        this.parameters = parameters;
        this.user_id = user_id;
        this.logintype = logintype;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_attachment_adapter, parent, false));
    }

    /**
     * The extension is held in a field shared by every row; the catch-block click listener reads
     * a copy taken for its own row.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.PdfNameTv.setText(parameters.get(position).getFile_name());


        // Login type "4" shows the retry and preview controls and any other value hides both;
        // logintype must be non-null, since equals is called on it.
        if (logintype.equals("4")) {
            holder.ivRetry.setVisibility(View.VISIBLE);
            holder.PreviewLL.setVisibility(View.VISIBLE);
        } else {
            holder.ivRetry.setVisibility(View.GONE);
            holder.PreviewLL.setVisibility(View.GONE);
        }
        try {

            // The extension keeps its leading dot, for example "report.final.PDF" gives ".PDF".
            // With no dot in the name, lastIndexOf returns -1, substring throws, and the catch
            // sets the default icon and an empty extension.
            extension = parameters.get(position).
                    getFile_name().substring(parameters.get(position).getFile_name().lastIndexOf("."));

            // Each comparison strips dots and ignores case, so ".PDF" and ".pdf" both match; pdf,
            // doc, xls and ppt then hide the preview control, while jpg, jpeg, other extensions
            // and names without a dot leave it as the login type set it.
            if (extension.replace(".", "").equalsIgnoreCase("pdf")) {
             holder.PreviewLL.setVisibility(View.GONE);
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_pdf));

            } else if (extension.replace(".", "").equalsIgnoreCase("jpg")) {

                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_photo));

            } else if (extension.replace(".", "").equalsIgnoreCase("doc")) {
                holder.PreviewLL.setVisibility(View.GONE);
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_word));

            } else if (extension.replace(".", "").equalsIgnoreCase("xls")) {
                holder.PreviewLL.setVisibility(View.GONE);
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_file));

            } else if (extension.replace(".", "").equalsIgnoreCase("ppt")) {
                holder.PreviewLL.setVisibility(View.GONE);
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_ppt));

            } else if (extension.replace(".", "").equalsIgnoreCase("jpeg")) {
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.online_attach_photo));

            } else {

                // Any extension not listed above, such as ".png" or ".zip", gets the generic icon.
                holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.cloudcomputing));

            }

        } catch (Exception e) {
            e.printStackTrace();
            extension = "";
            holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity, R.drawable.cloudcomputing));

        }
        // It is copied into a local because an anonymous listener can only read effectively final
        // locals.
        final String rowExtension = extension;


        try {
            // An is_download of "1" makes a tap anywhere on the row download the file with
            // downloadFile; a null is_download throws here, and the catch below installs the
            // fallback listener instead.
            if (parameters.get(position).getIs_download().equals("1")) {
                holder.ivDownload.setVisibility(View.VISIBLE);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(viewAttachmentActivity, parameters.get(position).getAttachment_url());
                    }
                });
            } else {
                holder.ivDownload.setVisibility(View.GONE);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty attach_id marks a plain file URL, fetched with downloadFile;
                        // otherwise the entry is fetched through downloadOnlineAttachmentFile with
                        // its attach, answer and assignment ids, and a null attach_id throws
                        // inside the click, not during binding.
                        if (parameters.get(position).getAttach_id().equals("")) {
                            new MyFunctions().downloadFile(viewAttachmentActivity, parameters.get(position).getAttachment_url());
                        } else {

                            new MyFunctions().downloadOnlineAttachmentFile(viewAttachmentActivity, parameters.get(position).
                                            getAttachment_url(),
                                    parameters.get(position).getAttach_id(),
                                    user_id, logintype,
                                    parameters.get(position).getAns_id(),
                                    parameters.get(position).getAssignment_id(), "2");
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();


            // This fallback listener is reached only when the is_download check throws, and it
            // applies the same attach_id rule as the non-downloadable branch.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!rowExtension.replace(".", "").equalsIgnoreCase("jpg") ||
                            !rowExtension.replace(".", "").equalsIgnoreCase("jpeg") ||
                            !rowExtension.replace(".", "").equalsIgnoreCase("png")) {

                        if (parameters.get(position).getAttach_id().equals("")) {
                            new MyFunctions().downloadFile(viewAttachmentActivity, parameters.get(position).getAttachment_url());
                        } else {

                            new MyFunctions().downloadOnlineAttachmentFile(viewAttachmentActivity, parameters.get(position).
                                            getAttachment_url(),
                                    parameters.get(position).getAttach_id(),
                                    user_id, logintype,
                                    parameters.get(position).getAns_id(),
                                    parameters.get(position).getAssignment_id(), "2");
                        }
                    }
                }
            });
        }

        // For plain URLs, retry rebuilds the local path from the URL so that an old copy can be
        // found and deleted before downloading again; entries with an attach_id are fetched again
        // through downloadOnlineAttachmentFile.
        holder.ivRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (parameters.get(position).getAttach_id().equals("")) {
                    // Spaces become %20 before the name is cut after the last slash, so a URL
                    // ending in "/Unit Test.pdf" gives the local name "Unit%20Test.pdf", and the
                    // existence check looks for that encoded name.
                    String fileurl = parameters.get(position).getAttachment_url().replace(" ", "%20");

                    String filename = fileurl.substring(fileurl.lastIndexOf('/') + 1);
                    Log.d("openFileIfAvailable", filename);
                    // The path is the shared external storage root, a fixed folder and the encoded
                    // name; if no file is there, the download runs without any delete.
                    String file = Environment.getExternalStorageDirectory().getPath() + "/Futuristic Schools/" + filename;
                    File fileexist = new File(file);
                    Log.d("openFileIfAvailable", fileexist.getAbsolutePath());

                    // Remove any previously downloaded copy before downloading again
                    if (fileexist.exists()) {
                        fileexist.delete();
                        Log.d("onClick", "deleted");

                        new MyFunctions().downloadFile(viewAttachmentActivity, parameters.get(position).getAttachment_url());
                    } else {
                        new MyFunctions().downloadFile(viewAttachmentActivity, parameters.get(position).getAttachment_url());
                    }
                } else {

                    new MyFunctions().downloadOnlineAttachmentFile(viewAttachmentActivity, parameters.get(position).
                                    getAttachment_url(),
                            parameters.get(position).getAttach_id(),
                            user_id, logintype,
                            parameters.get(position).getAns_id(),
                            parameters.get(position).getAssignment_id(), "2");
                }
            }
        });

        holder.PreviewLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview puts the unencoded attachment URL in the "image" extra, and this
                // control can only be tapped when the login type and the extension left it
                // visible.
                viewAttachmentActivity.startActivity(new Intent(viewAttachmentActivity, OnlineAttachmentWebviewActivity.class)
                        .putExtra("image", parameters.get(position).getAttachment_url()));

            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the list, so the list must be non-null.
        return parameters.size();
    }

    /**
     * Finds the row's views once per inflated row, so that binding does no view lookups; ivRetry
     * and PreviewLL are layouts that act as buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView PdfNameTv;
        ImageView typeImg, ivDownload,ivPreview;
        LinearLayout ivRetry,PreviewLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            typeImg = itemView.findViewById(R.id.typeImg);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            ivRetry = itemView.findViewById(R.id.ivRetry);
            PreviewLL = itemView.findViewById(R.id.PreviewLL);
            PdfNameTv = itemView.findViewById(R.id.PdfNameTv);
            ivPreview = itemView.findViewById(R.id.ivPreview);

        }
    }
}
