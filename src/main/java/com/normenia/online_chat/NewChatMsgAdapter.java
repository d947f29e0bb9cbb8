/*
 * Binds a chat message list to a RecyclerView, picking one of several row layouts for each message
 * from its key flag, its type and its attachment URL. getItemViewType maps each ParametersBean to
 * an int code, onCreateViewHolder inflates the matching layout into a ButterKnife-bound holder,
 * and onBindViewHolder fills that holder by testing its class. Rows whose delete flag is "1" show
 * placeholder text instead of content, and send rows get a long-press confirmation dialog that
 * calls ChatActivity.deleteMessage. In group chats the send rows open ChatSeenListActivity after
 * posting the message as a sticky EventBus event, and attachments either open in
 * OnlineAttachmentWebviewActivity or go to MyFunctions.downloadFile. Every flag is a String
 * compared with "1", so any other value, including "0", takes the else branch.
 */
package com.normenia.online_chat;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.OnlineClassVideos.OnlineAttachmentWebviewActivity;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.MyFunctions;
import com.normenia.global.ResizeableImageView;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewChatMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes shared by getItemViewType and the switch in onCreateViewHolder; a code
     * returned by one must have a case in the other. Codes 1, 2, 3 and 7 are the send layouts, and
     * 4, 5, 6 and 8 are the received ones.
     */
    private static final int sendText = 1;
    private static final int sentImage = 2;
    private static final int sentPdf = 3;
    private static final int recText = 4;
    private static final int recImage = 5;
    private static final int recPdf = 6;
    private static final int sendVoice = 7;
    private static final int recVoice = 8;
    private static final int GroupMember = 9;


    /**
     * Used as the Context for inflation, resources and drawables, and as the target for
     * startActivity and deleteMessage callbacks from the row listeners.
     */
    ChatActivity activity;
    /**
     * Kept by reference, not copied, so getItemCount and every bind read the caller's list
     * directly; the caller must notify the adapter after changing it.
     */
    List<UserChatlistResponse.ParametersBean> chatData;
    String userID;

    public static int oneTimeOnly = 0;
    private MediaPlayer mediaPlayer;

    private double startTime = 0;
    private double finalTime = 0;

    private Handler myHandler = new Handler();

    public NewChatMsgAdapter(ChatActivity activity, List<UserChatlistResponse.ParametersBean> chatData, String userID) {
        this.activity = activity;
        this.chatData = chatData;
        this.userID = userID;
    }

    //createViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // Every case inflates with attachToRoot false, because RecyclerView adds the row to parent
        // itself; parent is passed only so the row's layout params resolve against it.
        switch (viewType) {

            case sendText:
                holder = new sendText(LayoutInflater.from(activity).inflate(R.layout.adapter_chat_msg_text_send, parent, false));
                break;
            case sentImage:
                holder = new sendImage(LayoutInflater.from(activity).inflate(R.layout.adapter_chat_msg_img_send, parent, false));
                break;
            case sentPdf:
                holder = new sendPDf(LayoutInflater.from(activity).inflate(R.layout.adapter_chat_msg_pdf_send, parent, false));
                break;
            case recText:
                holder = new recText(LayoutInflater.from(activity).inflate(R.layout.adapter_chat_msg_text_rec, parent, false));
                break;
            case recImage:
                holder = new recImage(LayoutInflater.from(activity).inflate(R.layout.adapter_chat_msg_image_rec, parent, false));
                break;
            case recPdf:
                holder = new recPdf(LayoutInflater.from(activity).inflate(R.layout.adapter_chat_msg_pdf_rec, parent, false));
                break;
            case sendVoice:
                holder = new sendVoice(LayoutInflater.from(activity).inflate(R.layout.adapter_chat_send_voice_message, parent, false));
                break;
            case recVoice:
                holder = new recVoice(LayoutInflater.from(activity).inflate(R.layout.adapter_chat_rec_voice_message, parent, false));
                break;
            // This holder binds no fields and onBindViewHolder has no branch for it, so a row of
            // this type shows its layout exactly as inflated.
            case GroupMember:
                holder = new groupMember(LayoutInflater.from(activity).inflate(R.layout.adapter_newly_added_member_to_group, parent, false));
                break;
        }

        return holder;
    }

    //bindViewHolder
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any exception while binding, such as a null flag string on equals, is printed and
        // swallowed, so the row keeps whatever the recycled holder last showed for the fields not
        // yet set.
        try {

            // The listeners created below capture this chat object, so a click acts on the message
            // bound at that moment; rebinding the holder replaces them.
            UserChatlistResponse.ParametersBean chat = chatData.get(position);

            // Branches are chosen by the holder's class, not by position, so what gets bound
            // follows the holder that onCreateViewHolder built for the view type.
            if (holder instanceof sendText) {

                // In group chats, tapping the seen area opens the seen list. The message is posted
                // sticky so that ChatSeenListActivity, which registers after it starts, still
                // receives it, while the chat id travels in the intent extra.
                if (chat.getIs_group().equals("1")) {

                    ((sendText) holder).SeenListLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //From Adapter to Activity
                            EventBus.getDefault().postSticky(chat);
                            activity.startActivity(new Intent(activity, ChatSeenListActivity.class).putExtra("chat_id", chat.getChat_id()));
                        }
                    });

                }


                // Deleted messages show placeholder text and get no long-press. The listener set
                // for an earlier, non-deleted row is removed, so a recycled holder does not offer
                // delete.
                if (chat.getIs_delete().equals("1")) {
                    ((sendText) holder).txtSendTextChat.setText("This message has deleted");
                    ((sendText) holder).MainSndTextLL.setOnLongClickListener(null);

                } else {

                    ((sendText) holder).txtSendTextChat.setText(chat.getMessage());
                    ((sendText) holder).txtSendTextChat.setLinkTextColor(activity.getResources().getColor(R.color.white));


                    ((sendText) holder).MainSndTextLL.setOnLongClickListener(new View.OnLongClickListener() {
                        // Long-press asks for confirmation; only "yes" calls
                        // activity.deleteMessage with this chat id, and "no" just lets the dialog
                        // close.
                        @Override
                        public boolean onLongClick(View v) {
                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Delete Message");
                            builder.setMessage("Are you sure want to Delete this Message ?");
                            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    activity.deleteMessage(chat.getChat_id());
                                }
                            });

                            builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                            // Returning false reports the long click as unconsumed; no click
                            // listener is set on MainSndTextLL, so nothing else fires on release.
                            return false;
                        }
                    });
                }

                // "1" shows the seen icon; any other value shows the delivered icon.
                if (chat.getIs_seen().equals("1")) {

                    ((sendText) holder).TextSeenImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_seen));
                } else {
                    ((sendText) holder).TextSeenImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_delivered));
                }
                ((sendText) holder).txtSentTime.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));

            } else if (holder instanceof recText) {

                // Received messages have no delete action, so only the text is swapped for the
                // placeholder.
                if (chat.getIs_delete().equals("1")) {

                    ((recText) holder).txtRecMessage.setText("This message has deleted");

                } else {

                    ((recText) holder).txtRecMessage.setText(chat.getMessage());
                }

                ((recText) holder).txtRecTime.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));

                // The sender's name is shown only in group chats; in one-to-one chats the name
                // view is hidden.
                if (chat.getIs_group().equals("1")) {

                    ((recText) holder).txtRecUserName.setText(chat.getName());

                } else {
                    ((recText) holder).txtRecUserName.setVisibility(View.GONE);
                }

            } else if (holder instanceof sendImage) {

                // Same seen-list navigation as the text row: sticky post of the message, then
                // chat_id in the intent.
                if (chat.getIs_group().equals("1")) {

                    ((sendImage) holder).SeenImageLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //From Adapter to Activity
                            EventBus.getDefault().postSticky(chat);
                            activity.startActivity(new Intent(activity, ChatSeenListActivity.class).putExtra("chat_id", chat.getChat_id()));

                        }
                    });

                }


                // A deleted image hides the picture, shows the placeholder and drops the
                // long-press. The else branch sets both visibilities back, because a recycled
                // holder may come from a deleted row.
                if (chat.getIs_delete().equals("1")) {
                    ((sendImage) holder).imgSendImage.setVisibility(View.GONE);
                    ((sendImage) holder).txt_deleted_image_tv.setVisibility(View.VISIBLE);
                    ((sendImage) holder).txt_deleted_image_tv.setText("This message has deleted");
                    ((sendImage) holder).MainSendImageLL.setOnLongClickListener(null);

                } else {
                    ((sendImage) holder).imgSendImage.setVisibility(View.VISIBLE);
                    ((sendImage) holder).txt_deleted_image_tv.setVisibility(View.GONE);

                    ((sendImage) holder).imgSendImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Tapping the image opens the web view activity with the attachment
                            // URL under the "image" extra.
                            activity.startActivity(new Intent(activity,OnlineAttachmentWebviewActivity.class).putExtra("image",chat.getAttachment_url()));
                        }
                    });

                    ((sendImage) holder).MainSendImageLL.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Delete Message");
                            builder.setMessage("Are you sure want to Delete this Message ?");
                            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    activity.deleteMessage(chat.getChat_id());

                                }
                            });

                            builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                            return false;
                        }
                    });
                }

                ((sendImage) holder).txtSendTime.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
                if (chat.getIs_seen().equals("1")) {

                    ((sendImage) holder).ImageSeenImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_seen));
                } else {
                    ((sendImage) holder).ImageSeenImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_delivered));
                }
                // Image loading goes through MyFunctions.loadSVRIMG with the activity as context,
                // after the delete branch has set visibility.
                MyFunctions.loadSVRIMG(activity, chat.getAttachment_url(), ((sendImage) holder).imgSendImage);


            } else if (holder instanceof recImage) {

                // Same visibility swap as the sent image, with the picture hidden and the
                // placeholder shown, but with no long-press to clear because received rows never
                // set one.
                if (chat.getIs_delete().equals("1")) {
                    ((recImage) holder).RecImage.setVisibility(View.GONE);
                    ((recImage) holder).RecDeleteImageTv.setVisibility(View.VISIBLE);
                    ((recImage) holder).RecDeleteImageTv.setText("This image has deleted");
                } else {

                    ((recImage) holder).RecImage.setVisibility(View.VISIBLE);
                    ((recImage) holder).RecDeleteImageTv.setVisibility(View.GONE);
                    // The image is loaded only for rows that are not deleted.
                    MyFunctions.loadSVRIMG(activity, chat.getAttachment_url(), ((recImage) holder).RecImage);

                    ((recImage) holder).RecImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            activity.startActivity(new Intent(activity,OnlineAttachmentWebviewActivity.class).putExtra("image",chat.getAttachment_url()));

                        }
                    });


                }

                // As with received text, the sender's name shows only in group chats.
                if (chat.getIs_group().equals("1")) {

                    ((recImage) holder).RecImageUserNameTv.setText(chat.getName());
                } else {
                    ((recImage) holder).RecImageUserNameTv.setVisibility(View.GONE);
                }
                ((recImage) holder).recImageTime.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));


            } else if (holder instanceof recPdf) {

                // A deleted attachment hides the file card and shows the placeholder; the else
                // branch restores both for reused holders.
                if (chat.getIs_delete().equals("1")) {

                    ((recPdf) holder).FileAttachLLLeft.setVisibility(View.GONE);
                    ((recPdf) holder).AttachmenDeleteRecTv.setVisibility(View.VISIBLE);
                    ((recPdf) holder).AttachmenDeleteRecTv.setText("This message has deleted");

                } else {

                    ((recPdf) holder).FileAttachLLLeft.setVisibility(View.VISIBLE);
                    ((recPdf) holder).AttachmenDeleteRecTv.setVisibility(View.GONE);

                    ((recPdf) holder).DownloadRecLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each tap creates a new MyFunctions instance and passes it the
                            // activity and the attachment URL for download.
                            new MyFunctions().downloadFile(activity, chat.getAttachment_url());
                        }
                    });

                }
                // The sender's name label is filled only for group chats and hidden otherwise.
                if (chat.getIs_group().equals("1")) {

                    ((recPdf) holder).AttachmenNametRecTv.setText(chat.getName());
                } else {
                    ((recPdf) holder).AttachmenNametRecTv.setVisibility(View.GONE);
                }
                ((recPdf) holder).RecAttachmentTimeTv.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
                ((recPdf) holder).recfileTv.setText(chat.getFile_name() + "." + chat.getExtension());
                // The icon is chosen by substring of the URL, tested in order pdf, doc, xls, ppt,
                // and the first match wins. For example, ".../notes.docx" contains "doc" and gets
                // the word icon, while a URL containing both "pdf" and "xls" gets the pdf icon.
                // getItemViewType sends a row here only when one of these substrings is present,
                // so one branch always runs.
                if (chat.getAttachment_url().contains("pdf")) {
                    ((recPdf) holder).RecAttachmentTypeImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_pdf));
                } else if (chat.getAttachment_url().contains("doc")) {
                    ((recPdf) holder).RecAttachmentTypeImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_word));

                } else if (chat.getAttachment_url().contains("xls")) {
                    ((recPdf) holder).RecAttachmentTypeImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_file));
                } else if (chat.getAttachment_url().contains("ppt")) {
                    ((recPdf) holder).RecAttachmentTypeImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_ppt));
                }


            } else if (holder instanceof sendPDf) {

                // Seen-list navigation for group chats, as in the other send rows.
                if (chat.getIs_group().equals("1")) {

                    ((sendPDf) holder).SeenPdfLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //From Adapter to Activity
                            EventBus.getDefault().postSticky(chat);
                            activity.startActivity(new Intent(activity, ChatSeenListActivity.class).putExtra("chat_id", chat.getChat_id()));

                        }
                    });

                }


                // A deleted file hides the card and shows the placeholder; no long-press listener
                // is cleared here, but the hidden card cannot be pressed.
                if (chat.getIs_delete().equals("1")) {

                    ((sendPDf) holder).FileAttachLLRight.setVisibility(View.GONE);
                    ((sendPDf) holder).DeletePdfRight.setVisibility(View.VISIBLE);
                    ((sendPDf) holder).DeletePdfRight.setText("This message has delated");

                } else {

                    ((sendPDf) holder).FileAttachLLRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the card downloads the attachment through
                            // MyFunctions.downloadFile.
                            new MyFunctions().downloadFile(activity, chat.getAttachment_url());
                        }
                    });
                    ((sendPDf) holder).DeletePdfRight.setVisibility(View.GONE);
                    ((sendPDf) holder).FileAttachLLRight.setVisibility(View.VISIBLE);
                    ((sendPDf) holder).FileAttachLLRight.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Delete Message");
                            builder.setMessage("Are you sure want to Delete this Message ?");
                            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    activity.deleteMessage(chat.getChat_id());
                                }
                            });

                            builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                            // Returning true consumes the long click, so releasing after a long
                            // press does not also fire the card's download click listener set
                            // above.
                            return true;
                        }
                    });

                }

                ((sendPDf) holder).SendAttachmentTimeTv.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
                ((sendPDf) holder).fileTvRightSend.setText(chat.getFile_name() + "." + chat.getExtension());
                // Seen or delivered icon from the seen flag, as in the other send rows.
                if (chat.getIs_seen().equals("1")) {

                    ((sendPDf) holder).AttachSeenImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_seen));
                } else {
                    ((sendPDf) holder).AttachSeenImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_delivered));
                }

                // The same substring order as the received file row, which keeps each file row
                // matched by getItemViewType showing an icon.
                if (chat.getAttachment_url().contains("pdf")) {
                    ((sendPDf) holder).AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_pdf));
                } else if (chat.getAttachment_url().contains("doc")) {
                    ((sendPDf) holder).AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_word));

                } else if (chat.getAttachment_url().contains("xls")) {
                    ((sendPDf) holder).AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_file));
                } else if (chat.getAttachment_url().contains("ppt")) {
                    ((sendPDf) holder).AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.online_attach_ppt));
                }


            } else if (holder instanceof sendVoice) {

                // Seen-list navigation for group chats, as in the other send rows.
                if (chat.getIs_group().equals("1")) {

                    ((sendVoice) holder).SeenVoiceLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //From Adapter to Activity
                            EventBus.getDefault().postSticky(chat);
                            activity.startActivity(new Intent(activity, ChatSeenListActivity.class).putExtra("chat_id", chat.getChat_id()));

                        }
                    });

                }


                // A deleted voice message hides the play button, shows the deleted label and
                // removes the long-press delete.
                if (chat.getIs_delete().equals("1")) {

                    ((sendVoice) holder).ivPlay.setVisibility(View.GONE);
                    ((sendVoice) holder).DeletedSentVoiceTv.setVisibility(View.VISIBLE);
                    ((sendVoice) holder).message_layout.setOnLongClickListener(null);

                } else {

                    ((sendVoice) holder).DeletedSentVoiceTv.setVisibility(View.GONE);
                    ((sendVoice) holder).ivPlay.setVisibility(View.VISIBLE);

                    ((sendVoice) holder).message_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Delete Message");
                            builder.setMessage("Are you sure want to Delete this Message ?");
                            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    activity.deleteMessage(chat.getChat_id());
                                }
                            });

                            builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                            return false;
                        }
                    });

                }

                ((sendVoice) holder).date_text.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));

                // The seen flag is logged only when it equals "1".
                if (chat.getIs_seen().equals("1")) {
                    Log.d("onBindViewHolder", chat.getIs_seen());
                    ((sendVoice) holder).msg_status_icon_chat.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_seen));
                } else {
                    ((sendVoice) holder).msg_status_icon_chat.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_delivered));
                }

                ((sendVoice) holder).ivPlay.setOnClickListener(new View.OnClickListener() {
                    // Tapping play hands the attachment URL to downloadFile instead of playing it
                    // in place. This listener is set outside the delete branch, but on a deleted
                    // row the button is hidden.
                    @Override
                    public void onClick(View v) {
                        new MyFunctions().downloadFile(activity, chat.getAttachment_url());
                    }
                });

            } else if (holder instanceof recVoice) {

                // Received voice rows swap the play button for the deleted label and offer no
                // delete action.
                if (chat.getIs_delete().equals("1")) {

                    ((recVoice) holder).ivPlay.setVisibility(View.GONE);
                    ((recVoice) holder).DeletedSentVoiceTv.setVisibility(View.VISIBLE);

                } else {

                    ((recVoice) holder).DeletedSentVoiceTv.setVisibility(View.GONE);
                    ((recVoice) holder).ivPlay.setVisibility(View.VISIBLE);

                    ((recVoice) holder).ivPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The play button downloads the voice file through
                            // MyFunctions.downloadFile.
                            new MyFunctions().downloadFile(activity, chat.getAttachment_url());
                        }
                    });
                }

                ((recVoice) holder).date_text.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));

                // The sender's name shows only in group chats.
                if (chat.getIs_group().equals("1")) {

                    ((recVoice) holder).VoicesendNametRecTv.setText(chat.getName());
                } else {
                    ((recVoice) holder).VoicesendNametRecTv.setVisibility(View.GONE);
                }


            }


        } catch (Exception e) {
            // Failures are only printed; the list keeps scrolling and the row stays as far as it
            // got.
            e.printStackTrace();
        }
    }

    //numItems
    @Override
    public int getItemCount() {
        // One row per entry in the shared list, with no header or footer rows.
        return chatData.size();
    }

    //ItemType
    @Override
    public int getItemViewType(int position) {

        // Key "1" selects the send layouts and any other key the received ones. Inside each, type
        // "TEXT" gives text, "FILE" is split by URL, and any other type value falls to the voice
        // layout. For example, key "0", type "FILE" and URL ".../photo.jpg" matches none of pdf,
        // doc, xls or ppt, so it returns recImage (5).
        UserChatlistResponse.ParametersBean bean = chatData.get(position);
        if (bean.getKey().equals("1")) {
            if (bean.getType().equals("TEXT")) {
                return sendText;
            } else if (bean.getType().equals("FILE")) {
                // Any URL containing pdf, doc, xls or ppt anywhere is treated as a document;
                // everything else of type FILE is shown as an image. This list must match the icon
                // chains in onBindViewHolder.
                if (bean.getAttachment_url().contains("pdf") || bean.getAttachment_url().contains("doc") || bean.getAttachment_url().contains("xls") || bean.getAttachment_url().contains("ppt")) {
                    return sentPdf;
                } else {
                    return sentImage;
                }
            } else {
                return sendVoice;
            }
        } else {
            // Received side, with the same TEXT, FILE and fallback split as the send branch.
            if (bean.getType().equals("TEXT")) {
                return recText;
            } else if (bean.getType().equals("FILE")) {
                if (bean.getAttachment_url().contains("pdf") || bean.getAttachment_url().contains("doc") || bean.getAttachment_url().contains("xls") || bean.getAttachment_url().contains("ppt")) {
                    return recPdf;
                } else {
                    return recImage;
                }
            } else {
                return recVoice;
            }
        }

    }


    //Sent text holder
    public static class sendText extends RecyclerView.ViewHolder {

        /**
         * Each id bound in this holder must exist in the layout inflated for its view type,
         * because ButterKnife fails when a required view is missing.
         */
        @BindView(R.id.txt_send_text_chat)
        AppCompatTextView txtSendTextChat;
        @BindView(R.id.txt_sent_time)
        AppCompatTextView txtSentTime;
        @BindView(R.id.TextSeenImg)
        ImageView TextSeenImg;
        @BindView(R.id.SeenListLL)
        LinearLayout SeenListLL;

        @BindView(R.id.MainSndTextLL)
        LinearLayout MainSndTextLL;

        /**
         * Binding in the constructor runs once per inflated row, so onBindViewHolder can use the
         * fields on every rebind.
         */
        public sendText(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //Sent image holder
    public static class sendImage extends RecyclerView.ViewHolder {

        /**
         * Bound views for the send image layout: the picture, time, seen icon, seen-list area,
         * deleted label and the long-press container.
         */
        @BindView(R.id.img_send_image)
        ResizeableImageView imgSendImage;
        @BindView(R.id.txt_send_time)
        AppCompatTextView txtSendTime;
        @BindView(R.id.ImageSeenImg)
        ImageView ImageSeenImg;
        @BindView(R.id.SeenImageLL)
        LinearLayout SeenImageLL;
        @BindView(R.id.txt_deleted_image_tv)
        TextView txt_deleted_image_tv;

        @BindView(R.id.MainSendImageLL)
        LinearLayout MainSendImageLL;

        public sendImage(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //Sent file holder
    public static class sendPDf extends RecyclerView.ViewHolder {

        /**
         * The field name differs from its view id, but ButterKnife binds by the id in the
         * annotation.
         */
        @BindView(R.id.fileTvRight)
        TextView fileTvRightSend;
        @BindView(R.id.SendAttachmentTimeTv)
        TextView SendAttachmentTimeTv;
        @BindView(R.id.AttachSeenImg)
        ImageView AttachSeenImg;
        @BindView(R.id.AttachmentTypeImgRight)
        ImageView AttachmentTypeImgRight;
        /**
         * This card is both the tap target for download and the long-press target for delete.
         */
        @BindView(R.id.FileAttachLLRight)
        CardView FileAttachLLRight;
        @BindView(R.id.SeenPdfLL)
        LinearLayout SeenPdfLL;
        @BindView(R.id.DeletePdfRight)
        TextView DeletePdfRight;
        @BindView(R.id.MainLLSndTxtLL)
        LinearLayout MainLLSndTxtLL;


        public sendPDf(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //Received text holder
    public static class recText extends RecyclerView.ViewHolder {

        /**
         * Views of the received text layout; the name view is hidden for non-group chats.
         */
        @BindView(R.id.txt_rec_message)
        AppCompatTextView txtRecMessage;
        @BindView(R.id.txt_rec_time)
        AppCompatTextView txtRecTime;
        @BindView(R.id.txt_rec_user_name)
        AppCompatTextView txtRecUserName;

        @BindView(R.id.MainRecLL)
        LinearLayout MainRecLL;

        public recText(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //Received file holder
    public static class recPdf extends RecyclerView.ViewHolder {

        /**
         * Views of the received file layout: file name, time, type icon, sender name, download
         * area, card and deleted label.
         */
        @BindView(R.id.recfileTv)
        TextView recfileTv;
        @BindView(R.id.RecAttachmentTimeTv)
        TextView RecAttachmentTimeTv;
        @BindView(R.id.RecAttachmentTypeImg)
        ImageView RecAttachmentTypeImg;
        @BindView(R.id.AttachmenNametRecTv)
        TextView AttachmenNametRecTv;
        @BindView(R.id.DownloadRecLL)
        LinearLayout DownloadRecLL;
        @BindView(R.id.FileAttachLLLeft)
        CardView FileAttachLLLeft;

        @BindView(R.id.AttachmenDeleteRecTv)
        TextView AttachmenDeleteRecTv;


        public recPdf(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //Received image holder
    public static class recImage extends RecyclerView.ViewHolder {

        /**
         * Views of the received image layout; RecImage is the tap target that opens the web view.
         */
        @BindView(R.id.recImageTime)
        TextView recImageTime;
        @BindView(R.id.RecImageUserNameTv)
        TextView RecImageUserNameTv;
        @BindView(R.id.RecImage)
        ResizeableImageView RecImage;

        @BindView(R.id.RecDeleteImageTv)
        TextView RecDeleteImageTv;


        public recImage(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //Received voice holder
    public static class recVoice extends RecyclerView.ViewHolder {


        /**
         * The received and sent voice layouts each define ivPlay, date_text, message_layout and
         * DeletedSentVoiceTv, so both holders bind the same ids from different layouts.
         */
        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(R.id.date_text)
        TextView date_text;

        @BindView(R.id.VoicesendNametRecTv)
        TextView VoicesendNametRecTv;

        @BindView(R.id.DeletedSentVoiceTv)
        TextView DeletedSentVoiceTv;

        @BindView(R.id.message_layout)
        LinearLayout message_layout;


        public recVoice(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //Sent voice holder
    public static class sendVoice extends RecyclerView.ViewHolder {


        /**
         * Besides the shared voice ids, this holder binds the seen-list area and the status icon,
         * which only send rows use.
         */
        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(R.id.date_text)
        TextView date_text;
        @BindView(R.id.SeenVoiceLL)
        LinearLayout SeenVoiceLL;
        @BindView(R.id.msg_status_icon_chat)
        ImageView msg_status_icon_chat;
        @BindView(R.id.message_layout)
        LinearLayout message_layout;

        @BindView(R.id.DeletedSentVoiceTv)
        TextView DeletedSentVoiceTv;


        public sendVoice(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the GroupMember view type; bind runs on a class with no bound fields, and no
     * branch in onBindViewHolder fills it.
     */
    public static class groupMember extends RecyclerView.ViewHolder {

        public groupMember(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
