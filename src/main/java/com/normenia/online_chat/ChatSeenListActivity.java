/*
 * Shows one chat message in the layout that matches its kind (text, document attachment or image),
 * then asks the server which users have seen it and lists them with ChatListSeenAdapter. The
 * message details come from a sticky EventBus event, while the id sent to the server comes from
 * the intent extra "chat_id". onCreate must bind the views and set chat, UserID and chat_id before
 * it calls GetSeenInfo, because the request and both callbacks read those fields. The loading
 * spinner, the no-data panel and the list are switched by the network callbacks.
 */
package com.normenia.online_chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.request.ChatSeenInfoRequest;
import com.normenia.api.response.ChatSeenInfoResponse;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.ResizeableImageView;
import com.garladex.futuristicschools.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatSeenListActivity extends BaseActivity {


    //seen area
    TextView fileTvRight,txt_deleted_image_tv,txt_send_text_chat;
    ImageView AttachmentTypeImgRight,TextSeenImg,ImageSeenImg;
    ResizeableImageView img_send_image;
    LinearLayout PdfLL,NoDATALL,ImageLL,TextLL;
    ImageView AttachSeenImg;
    TextView SendAttachmentTimeTv,txt_send_timeImage,txt_sent_time;
    ImageView back_IMG;
    ProgressBar loading;
    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView NoDATAtV;
    /**
     * Must be posted as a sticky event before this activity starts: getStickyEvent returns null
     * otherwise, and onCreate calls getType on it straight away.
     */
    UserChatlistResponse.ParametersBean chat;
    TextView DeletePdfRight;
    String UserID,chat_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_seen_list);
        // Reading a sticky event does not remove it, so the same message stays available to any
        // later reader until someone removes it.
        chat = EventBus.getDefault().getStickyEvent(UserChatlistResponse.ParametersBean.class);

        back_IMG = findViewById(R.id.back_IMG);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatSeenListActivity.this.onBackPressed();
            }
        });
        fileTvRight = findViewById(R.id.fileTvRight);
        txt_deleted_image_tv = findViewById(R.id.txt_deleted_image_tv);
        DeletePdfRight = findViewById(R.id.DeletePdfRight);
        SendAttachmentTimeTv = findViewById(R.id.SendAttachmentTimeTv);
        AttachSeenImg = findViewById(R.id.AttachSeenImg);
        AttachmentTypeImgRight = findViewById(R.id.AttachmentTypeImgRight);
        ImageSeenImg =findViewById(R.id.ImageSeenImg);
        // Bound to R.id.txt_send_time and used only for the sent time of image messages; text
        // messages use txt_sent_time instead.
        txt_send_timeImage = findViewById(R.id.txt_send_time);
        img_send_image = findViewById(R.id.img_send_image);
        TextSeenImg = findViewById(R.id.TextSeenImg);
        txt_send_text_chat = findViewById(R.id.txt_send_text_chat);
        txt_sent_time = findViewById(R.id.txt_sent_time);
        loading = findViewById(R.id.loading);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        toolbar = findViewById(R.id.toolbar);
        NoDATALL = findViewById(R.id.NoDATALL);
        PdfLL = findViewById(R.id.PdfLL);
        ImageLL = findViewById(R.id.ImageLL);
        TextLL = findViewById(R.id.TextLL);
        NoDATAtV = findViewById(R.id.NoDATAtV);
        // The logged-in user's id from shared preferences, or "" when "login_id" is not stored; it
        // is sent in the request and goes into its hash.
        UserID = MyFunctions.getSharedPrefs(ChatSeenListActivity.this,"login_id","");
        chat_id = getIntent().getStringExtra("chat_id");

        // The check is exact and case-sensitive, so any type other than "TEXT", including "text",
        // falls through to the attachment branches.
        if (chat.getType().equals("TEXT")){
            PdfLL.setVisibility(View.GONE);
            ImageLL.setVisibility(View.GONE);
            TextLL.setVisibility(View.VISIBLE);
            // Is_delete "1" replaces the message body with a fixed deletion notice; any other
            // value shows the message text.
            if (chat.getIs_delete().equals("1")){
                txt_send_text_chat.setText("This message has deleted");
            }else {
                txt_send_text_chat.setText(chat.getMessage());
            }
            txt_sent_time.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
            // 1 = seen
            if (chat.getIs_seen().equals("1")){
                TextSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_seen));
            }else {
                TextSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_delivered));
            }
        }else {
            // The attachment kind is found by substring checks on the URL, tried in the order pdf,
            // doc, xls, ppt, with anything else treated as an image. The match can occur anywhere
            // in the URL: a path ending in report.docx contains "doc" and gets the word icon,
            // while a URL containing "pdf" anywhere matches the first branch whatever its
            // extension.
            if (chat.getAttachment_url().contains("pdf")) {
                if (chat.getIs_delete().equals("1")){
                    DeletePdfRight.setText("This message has deleted");
                }else {
                    DeletePdfRight.setText(chat.getMessage());
                }
                SendAttachmentTimeTv.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
                if (chat.getIs_seen().equals("1")){
                    AttachSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_seen));
                }else {
                    AttachSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_delivered));
                }
                // All four document branches share the PdfLL panel and its views; they differ only
                // in the icon set on AttachmentTypeImgRight.
                PdfLL.setVisibility(View.VISIBLE);
                ImageLL.setVisibility(View.GONE);
                TextLL.setVisibility(View.GONE);
                AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.online_attach_pdf));
            }else if (chat.getAttachment_url().contains("doc")){
                if (chat.getIs_delete().equals("1")){
                    DeletePdfRight.setText("This message has deleted");
                }else {
                    DeletePdfRight.setText(chat.getMessage());
                }
                SendAttachmentTimeTv.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
                if (chat.getIs_seen().equals("1")){
                    AttachSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_seen));
                }else {
                    AttachSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_delivered));
                }
                PdfLL.setVisibility(View.VISIBLE);
                ImageLL.setVisibility(View.GONE);
                TextLL.setVisibility(View.GONE);
                AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.online_attach_word));

            }else if (chat.getAttachment_url().contains("xls")){
                if (chat.getIs_delete().equals("1")){
                    DeletePdfRight.setText("This message has deleted");
                }else {
                    DeletePdfRight.setText(chat.getMessage());
                }
                SendAttachmentTimeTv.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
                if (chat.getIs_seen().equals("1")){
                    AttachSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_seen));
                }else {
                    AttachSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_delivered));
                }
                PdfLL.setVisibility(View.VISIBLE);
                ImageLL.setVisibility(View.GONE);
                TextLL.setVisibility(View.GONE);
                // Spreadsheets get the generic file icon, not an icon of their own.
                AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.online_attach_file));

            }else if (chat.getAttachment_url().contains("ppt")){
                if (chat.getIs_delete().equals("1")){
                    DeletePdfRight.setText("This message has deleted");
                }else {
                    DeletePdfRight.setText(chat.getMessage());
                }
                SendAttachmentTimeTv.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
                if (chat.getIs_seen().equals("1")){
                    AttachSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_seen));
                }else {
                    AttachSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_delivered));
                }
                PdfLL.setVisibility(View.VISIBLE);
                ImageLL.setVisibility(View.GONE);
                TextLL.setVisibility(View.GONE);
                AttachmentTypeImgRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.online_attach_ppt));


            }else {
                // In the image branch, txt_deleted_image_tv holds the caption: the message text,
                // or the deletion notice when Is_delete is "1".
                if (chat.getIs_delete().equals("1")){
                    txt_deleted_image_tv.setText("This message has deleted");
                }else {
                    txt_deleted_image_tv.setText(chat.getMessage());
                }
                if (chat.getIs_seen().equals("1")){
                    ImageSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_seen));
                }else {
                    ImageSeenImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_delivered));
                }
                txt_send_timeImage.setText(MyFunctions.MessagedateFormatterConvert(chat.getMessage_sent_date()));
                // Passes the attachment URL and the target view to MyFunctions.loadSVRIMG to show
                // the image.
                MyFunctions.loadSVRIMG(ChatSeenListActivity.this,chat.getAttachment_url(),img_send_image);
                PdfLL.setVisibility(View.GONE);
                ImageLL.setVisibility(View.VISIBLE);
                TextLL.setVisibility(View.GONE);
            }

        }

        // Called last, so the message header is already shown while the seen list loads.
        GetSeenInfo();

    }

    /**
     * Shows the spinner, sends the user id, chat id and a hash to the GetSeenList endpoint, and
     * fills either the recycler view or the no-data panel when the answer arrives. Each call
     * places a new adapter, so calling it again replaces the list rather than appending to it.
     */
    public void GetSeenInfo(){
        loading.setVisibility(View.VISIBLE);
        String salt = "YOUR_API_SALT";
        String toHash = salt+UserID;
        // The request carries the MD5 digest of the salt followed by UserID, alongside UserID and
        // chat_id themselves.
        String hashMacAddress = MyFunctions.md5(toHash);

        final ChatSeenInfoRequest request = new ChatSeenInfoRequest(hashMacAddress,UserID,chat_id);
        Call<ChatSeenInfoResponse> call = MyFunctions.getApi(this).GetSeenList(request);
        // The call runs asynchronously; Retrofit on Android delivers onResponse and onFailure on
        // the main thread, so the callbacks can touch views directly. Both callbacks hide the
        // spinner first.
        call.enqueue(new Callback<ChatSeenInfoResponse>() {
            @Override
            public void onResponse(Call<ChatSeenInfoResponse> call, Response<ChatSeenInfoResponse> response) {
                loading.setVisibility(View.GONE);
                ChatSeenInfoResponse response1 = response.body();
                // Body is null for a non-2xx response or an empty body; both show the no-data
                // panel and a generic toast.
                if (response1 == null) {
                    NoDATALL.setVisibility(View.VISIBLE);
                    Toast.makeText(ChatSeenListActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(response1.isSuccess()){
                    // A successful reply with an empty list is treated like a failure: the
                    // server's message is shown in the no-data panel and in a toast.
                    if(!response1.getParameters().isEmpty()){

                        NoDATALL.setVisibility(View.GONE);
                        // The adapter holds the response's list directly; NoDATALL is hidden first
                        // so that an earlier error panel does not cover the results.
                        recyclerView.setAdapter(new ChatListSeenAdapter(ChatSeenListActivity.this,response1.getParameters()));
                    }else {
                        NoDATAtV.setText(response1.getMessage());
                        NoDATALL.setVisibility(View.VISIBLE);
                        Toast.makeText(ChatSeenListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // When the success flag is false, the server's message is shown both in the
                    // panel and in a toast.
                    NoDATAtV.setText(response1.getMessage());
                    NoDATALL.setVisibility(View.VISIBLE);
                    Toast.makeText(ChatSeenListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ChatSeenInfoResponse> call, Throwable t) {
                // Reached on a network error or when the body cannot be converted; the panel keeps
                // its layout text because only visibility changes here.
                loading.setVisibility(View.GONE);
                NoDATALL.setVisibility(View.VISIBLE);
                Toast.makeText(ChatSeenListActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
