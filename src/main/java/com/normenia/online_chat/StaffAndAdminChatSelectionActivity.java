/*
 * Entry screen for online chat: greets the saved user by name, shows their saved photo as a
 * circle, and routes the chat button by the saved login type. All values are read from shared
 * preferences once in onCreate, so changes saved elsewhere appear only when the screen is created
 * again.
 */
package com.normenia.online_chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

public class StaffAndAdminChatSelectionActivity extends BaseActivity {
    @BindView(R.id.UserNameTv)
    TextView UserNameTv;
    @BindView(R.id.ViewChats_btn)
    LinearLayout ViewChats_btn;
    @BindView(R.id.ivStuImage)
    ImageView ivStuImage;
    String loginType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Falls back to "Student" when no name is saved.
        UserNameTv.setText("Welcome..!   "+MyFunctions.getSharedPrefs(StaffAndAdminChatSelectionActivity.this,"name","Student"));
        String stuImage=MyFunctions.getSharedPrefs(StaffAndAdminChatSelectionActivity.this,"imagePath","");
        loginType = MyFunctions.getSharedPrefs(StaffAndAdminChatSelectionActivity.this,"loginType","4");
        // Picasso is asked to load only when a non-empty path is saved; otherwise the view keeps
        // the image set in its layout.
        if(stuImage!=null&& !stuImage.equals("")){
            Picasso.with(StaffAndAdminChatSelectionActivity.this).load(stuImage).transform(new CircleTransformPicasso()).placeholder(R.drawable.stud_male_default).into(ivStuImage);
        }
        ViewChats_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login types "4" and "3" both open the chat user list, while "1", "2" and any
                // other value make the tap do nothing. An unset type counts as "4".
                if(loginType.equals("4")) {
                    startActivity(new Intent(StaffAndAdminChatSelectionActivity.this, OnlineChatUserListActivity.class));
                }else if(loginType.equals("3")) {
                    startActivity(new Intent(StaffAndAdminChatSelectionActivity.this, OnlineChatUserListActivity.class));
                }else if(loginType.equals("1")) {
                }else if(loginType.equals("2")) {
                }
            }
        });
    }

}
