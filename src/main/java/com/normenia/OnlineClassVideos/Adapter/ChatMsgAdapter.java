/*
 * Renders each chat message as a bubble, on the right for the user's own messages and on the left
 * for received ones, using one row layout whose two halves are switched between visible and gone.
 * onBindViewHolder picks the side from getKey. It then shows plain text, a "deleted" placeholder,
 * a document card or an image preview, chosen from getType, getIs_delete and substrings of the
 * attachment URL. After a long-press confirmation it calls ChatActivity to delete a sent message,
 * and MyFunctions handles file downloads and timestamp formatting. Rows are recycled, so each
 * branch must set the visibility and listeners it relies on.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.OnlineClassVideos.OnlineAttachmentWebviewActivity;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.MyFunctions;
import com.normenia.global.ResizeableImageView;
import com.garladex.futuristicschools.R;

import java.util.List;

/**
 * Description: This class is adapter for chat online activity
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.ViewHolder> {
    /**
     * Messages in display order, stored by reference from the constructor; item count and
     * positions come straight from it, so the caller must notify the adapter after changing it.
     */
    List<UserChatlistResponse.ParametersBean> chatList;
    /**
     * Serves as the Context for dialogs, drawables, Glide and intents, and as the target of the
     * delete callback.
     */
    ChatActivity activity;
    String userID;

    public ChatMsgAdapter(ChatActivity activity, List<UserChatlistResponse.ParametersBean> chatList, String userID) {
        this.activity = activity;
        this.chatList = chatList;
        this.userID = userID;

    }

    /**
     * Holds both halves of the row. The left views are for received messages and the right views
     * for sent ones, each with a text bubble, an image preview, a file card with type icon and
     * name, and a timestamp. It also holds the sender-name label and the seen/delivered tick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mLeftItem, mRightItem;
        TextView mLeft_TimeAgo, mLeft_Message, mRight_Message, mRight_TimeAgo, SentName, fileTvlEFT, fileTvRight, extensionTvRight, extensionTvLeft;
        ResizeableImageView left_img, right_img;
        CardView FileAttachLLEFT, FileAttachLLRight;
        ImageView AttachmentTypeImgRight, SeenImg, AttachmentTypeImgLeft;

        public ViewHolder(View v) {
            super(v);
            extensionTvRight = v.findViewById(R.id.extensionTvRight);
            extensionTvLeft = v.findViewById(R.id.extensionTvLeft);
            fileTvRight = v.findViewById(R.id.fileTvRight);
            SentName = v.findViewById(R.id.SentName);
            fileTvlEFT = v.findViewById(R.id.fileTvlEFT);
            AttachmentTypeImgRight = v.findViewById(R.id.AttachmentTypeImgRight);
            SeenImg = v.findViewById(R.id.SeenImg);
            AttachmentTypeImgLeft = v.findViewById(R.id.AttachmentTypeImgLeft);
            FileAttachLLRight = v.findViewById(R.id.FileAttachLLRight);
            FileAttachLLEFT = v.findViewById(R.id.FileAttachLLEFT);
            left_img = v.findViewById(R.id.left_img);
            right_img = v.findViewById(R.id.right_img);
            mLeftItem = (LinearLayout) v.findViewById(R.id.leftItem);
            mRightItem = (LinearLayout) v.findViewById(R.id.rightItem);
            mLeft_TimeAgo = (TextView) v.findViewById(R.id.left_timeAgo);
            mLeft_Message = (TextView) v.findViewById(R.id.left_message);
            mRight_Message = (TextView) v.findViewById(R.id.right_message);
            mRight_TimeAgo = (TextView) v.findViewById(R.id.right_timeAgo);
        }
    }

    @Override
    public ChatMsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same item_chat_adapter layout and viewType is ignored, so the
        // side is chosen entirely in onBindViewHolder.
        return new ChatMsgAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatMsgAdapter.ViewHolder holder, int position) {
        // Final so the click listeners created below can capture this message.
        final UserChatlistResponse.ParametersBean data = chatList.get(position);
        // In group chats the sender's name is shown above the bubble; otherwise it is hidden so a
        // recycled row does not keep an earlier name.
        if (data.getIs_group().equals("1")) {
            holder.SentName.setText(data.getName());
            holder.SentName.setVisibility(View.VISIBLE);
        } else {
            holder.SentName.setVisibility(View.GONE);
        }
        // A key of "1" marks a message sent by this user, drawn on the right; any other value
        // takes the received branch.
        if (data.getKey().equals("1")) {

            // The tick is ic_seen only when getIs_seen is exactly "1"; every other value shows
            // ic_delivered.
            if (data.getIs_seen().equals("1")) {
                holder.SeenImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_seen));
            } else {
                holder.SeenImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_delivered));
            }
            holder.mRightItem.setVisibility(View.VISIBLE);
            holder.mLeftItem.setVisibility(View.GONE);
            // Only sent messages get the delete dialog; a yes press passes this message's chat id
            // to ChatActivity.deleteMessage.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Delete Message");
                    builder.setMessage("Are you sure want to Delete this Message ?");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            activity.deleteMessage(data.getChat_id());

                        }
                    });

                    builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //close dialog
                        }
                    });
                    builder.show();
                    // Returning false reports the long-press as not handled to the view.
                    return false;
                }
            });
            // Text messages hide every image and file view on both sides before showing the
            // right-hand bubble, clearing what a recycled attachment row left behind.
            if (data.getType().equals("TEXT")) {
                holder.left_img.setVisibility(View.GONE);
                holder.right_img.setVisibility(View.GONE);
                holder.FileAttachLLEFT.setVisibility(View.GONE);
                holder.FileAttachLLRight.setVisibility(View.GONE);
                holder.mRight_Message.setVisibility(View.VISIBLE);
                // A deleted text message keeps its bubble but shows a fixed placeholder instead of
                // its content.
                if (data.getIs_delete().equals("1")) {
                    holder.mRight_Message.setText("This message was deleted");
                } else {
                    holder.mRight_Message.setText(data.getMessage());
                }
            } else {
                // A deleted attachment falls back to the text bubble with the placeholder, hiding
                // the preview and the file card.
                if (data.getIs_delete().equals("1")) {
                    holder.right_img.setVisibility(View.GONE);
                    holder.FileAttachLLRight.setVisibility(View.GONE);
                    holder.mRight_Message.setVisibility(View.VISIBLE);
                    holder.mRight_Message.setText("This message was deleted");
                } else {
                    // Tapping the file card hands the attachment URL to MyFunctions.downloadFile.
                    holder.FileAttachLLRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new MyFunctions().downloadFile(activity, data.getAttachment_url());
                        }
                    });
                    // Attachments show no text bubble on either side.
                    holder.mLeft_Message.setVisibility(View.GONE);
                    holder.mRight_Message.setVisibility(View.GONE);
                    // With an empty URL no body view is shown, only the timestamp and tick.
                    if (data.getAttachment_url().equals("")) {
                        holder.right_img.setVisibility(View.GONE);
                        holder.FileAttachLLRight.setVisibility(View.GONE);
                    } else {
                        // The attachment kind is chosen by substring match on the whole URL,
                        // tested in the order pdf, doc, xls, ppt, and the first match wins. For
                        // example, a URL ending in "notes.docx" contains "doc" and gets the word
                        // icon. One ending in "slides.pptx" reaches the ppt case. The card label
                        // joins file name, a dot and extension, so "notes" and "docx" give
                        // "notes.docx".
                        if (data.getAttachment_url().contains("pdf")) {
                            holder.right_img.setVisibility(View.GONE);
                            holder.FileAttachLLRight.setVisibility(View.VISIBLE);
                            holder.fileTvRight.setText(data.getFile_name() + "." + data.getExtension());
                            holder.AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_pdf));
                        } else if (data.getAttachment_url().contains("doc")) {
                            holder.fileTvRight.setText(data.getFile_name() + "." + data.getExtension());
                            holder.AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_word));
                            holder.right_img.setVisibility(View.GONE);
                            holder.FileAttachLLRight.setVisibility(View.VISIBLE);
                        } else if (data.getAttachment_url().contains("xls")) {
                            holder.fileTvRight.setText(data.getFile_name() + "." + data.getExtension());
                            holder.AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_file));
                            holder.right_img.setVisibility(View.GONE);
                            holder.FileAttachLLRight.setVisibility(View.VISIBLE);
                        } else if (data.getAttachment_url().contains("ppt")) {
                            holder.fileTvRight.setText(data.getFile_name() + "." + data.getExtension());
                            holder.AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_ppt));
                            holder.right_img.setVisibility(View.GONE);
                            holder.FileAttachLLRight.setVisibility(View.VISIBLE);
                        } else {
                            // A URL matching none of the four substrings is treated as an image:
                            // the card is hidden and the picture is loaded into the preview.
                            holder.FileAttachLLRight.setVisibility(View.GONE);
                            holder.right_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the preview opens OnlineAttachmentWebviewActivity
                                    // with the URL under the "image" extra.
                                    activity.startActivity(new Intent(activity, OnlineAttachmentWebviewActivity.class).putExtra("image", data.getAttachment_url()));
                                }
                            });
                            holder.right_img.setVisibility(View.VISIBLE);
                            // Glide shows ic_empty until the image arrives and ties the request to
                            // the activity's lifecycle.
                            Glide.with(activity)
                                    .load(data.getAttachment_url()).placeholder(R.drawable.ic_empty)
                                    .into(holder.right_img);


                        }

                    }

                }
            }
            // The timestamp is set for every sent message, whatever its type or deleted state.
            holder.mRight_TimeAgo.setText(MyFunctions.MessagedateFormatterConvert(data.getMessage_sent_date()));
        } else {
            // received messages cannot be deleted; clear any listener left by a recycled view
            holder.itemView.setOnLongClickListener(null);
            // The received branch shows the left half here and hides the right half at the end of
            // the method.
            holder.mLeftItem.setVisibility(View.VISIBLE);
            // Mirrors the sent-side text handling, but fills the left bubble.
            if (data.getType().equals("TEXT")) {
                holder.left_img.setVisibility(View.GONE);
                holder.right_img.setVisibility(View.GONE);
                holder.FileAttachLLEFT.setVisibility(View.GONE);
                holder.FileAttachLLRight.setVisibility(View.GONE);
                holder.mLeft_Message.setVisibility(View.VISIBLE);
                if (data.getIs_delete().equals("1")) {
                    holder.mLeft_Message.setText("This message was deleted");
                } else {
                    holder.mLeft_Message.setText(data.getMessage());
                }
            } else {
                // A deleted received attachment shows the placeholder in the left bubble and hides
                // its preview and card.
                if (data.getIs_delete().equals("1")) {
                    holder.left_img.setVisibility(View.GONE);
                    holder.FileAttachLLEFT.setVisibility(View.GONE);
                    holder.mLeft_Message.setVisibility(View.VISIBLE);
                    holder.mLeft_Message.setText("This message was deleted");
                } else {
                    // Both bubbles are hidden so only the attachment view shows.
                    holder.mLeft_Message.setVisibility(View.GONE);
                    holder.mRight_Message.setVisibility(View.GONE);
                    // With an empty URL no body view is shown on the left, only the timestamp.
                    if (data.getAttachment_url().equals("")) {
                        holder.left_img.setVisibility(View.GONE);
                        holder.FileAttachLLEFT.setVisibility(View.GONE);
                    } else {
                        // On the received side the download listener is attached only when a URL
                        // is present, before the type is decided.
                        holder.FileAttachLLEFT.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                new MyFunctions().downloadFile(activity, data.getAttachment_url());

                            }
                        });
                        // Same substring order and label format as the sent side: pdf, doc, xls,
                        // ppt, and otherwise image.
                        if (data.getAttachment_url().contains("pdf")) {
                            holder.fileTvlEFT.setText(data.getFile_name() + "." + data.getExtension());
                            holder.AttachmentTypeImgLeft.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_pdf));
                            holder.left_img.setVisibility(View.GONE);
                            holder.FileAttachLLEFT.setVisibility(View.VISIBLE);

                        } else if (data.getAttachment_url().contains("doc")) {
                            holder.fileTvlEFT.setText(data.getFile_name() + "." + data.getExtension());
                            holder.AttachmentTypeImgLeft.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_word));
                            holder.left_img.setVisibility(View.GONE);
                            holder.FileAttachLLEFT.setVisibility(View.VISIBLE);
                        } else if (data.getAttachment_url().contains("xls")) {
                            holder.fileTvlEFT.setText(data.getFile_name() + "." + data.getExtension());
                            holder.AttachmentTypeImgLeft.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_file));
                            holder.left_img.setVisibility(View.GONE);
                            holder.FileAttachLLEFT.setVisibility(View.VISIBLE);
                        } else if (data.getAttachment_url().contains("ppt")) {
                            holder.fileTvlEFT.setText(data.getFile_name() + "." + data.getExtension());
                            holder.AttachmentTypeImgLeft.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_ppt));
                            holder.left_img.setVisibility(View.GONE);
                            holder.FileAttachLLEFT.setVisibility(View.VISIBLE);
                        } else {
                            // The image fallback opens the same viewer activity with the URL under
                            // the "image" extra.
                            holder.left_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.startActivity(new Intent(activity, OnlineAttachmentWebviewActivity.class).putExtra("image", data.getAttachment_url()));
                                }
                            });
                            holder.left_img.setVisibility(View.VISIBLE);
                            Glide.with(activity)
                                    .load(data.getAttachment_url()).placeholder(R.drawable.ic_empty)
                                    .into(holder.left_img);
                        }
                    }

                }
            }
            // The right-side file card and the whole right half are hidden so a recycled sent row
            // does not show through.
            holder.FileAttachLLRight.setVisibility(View.GONE);
            holder.mRightItem.setVisibility(View.GONE);
            holder.mLeft_TimeAgo.setText(MyFunctions.MessagedateFormatterConvert(data.getMessage_sent_date()));
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size directly.
        return chatList.size();
    }

}
