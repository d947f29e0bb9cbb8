/*
 * Shows a chat group's name, circular image, participant count and participant list, loaded from
 * the group-detail API for the group id passed in the launching intent. onCreate only wires the
 * views, reads the login type and applies the theme colors. The network load runs from onResume,
 * so it repeats each time the screen comes back to the foreground, for example after the group is
 * edited or members are picked. The edit-image and add-member controls are shown only for some
 * login types, and their click handlers are attached only after a successful response, because
 * they use data from it.
 */
package com.normenia.online_chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.request.GroupDetailRequest;
import com.normenia.api.response.GroupDetailResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditGroupActivty extends BaseActivity {
    RecyclerView ParticipantRv;
    TextView tv_toolbar_title, ParticipantCountTv;
    ImageView back_IMG, img_profile;
    /**
     * groupId and UserID come from the launching intent's extras and are passed on unchanged to
     * the screens opened from here; groupId also feeds the request hash.
     */
    String groupId;
    String UserID, loginType;
    CardView Add_IMG;
    FrameLayout EditedImg;
    Toolbar toolbar;
    ProgressBar Loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_group_activty);
        EditedImg = (FrameLayout) findViewById(R.id.EditedImg);
        toolbar = findViewById(R.id.toolbar);
        Loader = findViewById(R.id.Loader);
        img_profile = findViewById(R.id.img_profile);
        back_IMG = findViewById(R.id.back_IMG);
        Add_IMG = findViewById(R.id.Add_IMG);
        ParticipantRv = findViewById(R.id.ParticipantRv);
        ParticipantCountTv = findViewById(R.id.ParticipantCountTv);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        groupId = getIntent().getStringExtra("groupId");
        UserID = getIntent().getStringExtra("UserID");
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing preference yields "4", which is outside the "1"/"2"/"3" set checked in
        // GetGroupDetails, so the edit and add controls stay hidden.
        loginType = MyFunctions.getSharedPrefs(EditGroupActivty.this, "loginType", "4");
        ParticipantRv.setLayoutManager(new LinearLayoutManager(EditGroupActivty.this));

        Window window = EditGroupActivty.this.getWindow();

        // Apply the saved theme colors, falling back to the defaults if they cannot be parsed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Translucent status must be cleared and system bar backgrounds enabled before
                // setStatusBarColor, otherwise the color set below has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Color.parseColor throws IllegalArgumentException on an empty or malformed
                // string, so an unset preference (default "") goes straight to the catch block and
                // both bars get the fixed values there.
                window.setStatusBarColor(Color.parseColor(MyFunctions.getSharedPrefs(EditGroupActivty.this,
                        "statusbar_color", "")));
                toolbar.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(EditGroupActivty.this,
                        "actionbar_color", "")));
            } catch (Exception e) {
                e.printStackTrace();
                window.setStatusBarColor(Color.parseColor("#047f50"));
                toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
            }
        }
    }

    /**
     * Fetches the group and refreshes every view from it; the loader stays visible until one of
     * the two callbacks runs.
     */
    public void GetGroupDetails() {
        Loader.setVisibility(View.VISIBLE);
        // The request carries an MD5 of a fixed prefix followed by the group id, together with the
        // id itself; GroupCreationActivity builds its tokens from the same prefix.
        String hashString = "<API_SALT>" + groupId;
        String str = MyFunctions.md5(hashString);
        GroupDetailRequest groupDetailRequest = new GroupDetailRequest(str, groupId);
        Call<GroupDetailResponse> responseCall = MyFunctions.getApi(EditGroupActivty.this).GetGroupDetails(groupDetailRequest);
        // Retrofit runs these callbacks on the Android main thread, which is why they update views
        // directly.
        responseCall.enqueue(new Callback<GroupDetailResponse>() {
            @Override
            public void onResponse(Call<GroupDetailResponse> call, Response<GroupDetailResponse> response) {
                Loader.setVisibility(View.GONE);
                final GroupDetailResponse groupDetailResponse = response.body();
                // A null body (non-2xx status or an unreadable body) or isSuccess() false leaves
                // every view as it was, apart from hiding the loader.
                if (groupDetailResponse != null && groupDetailResponse.isSuccess()) {
                    // Login types "1", "2" and "3" get both controls; any other value, including
                    // the default "4", hides them.
                    if (loginType.equals("3") || loginType.equals("1") || loginType.equals("2")) {
                        Add_IMG.setVisibility(View.VISIBLE);
                        EditedImg.setVisibility(View.VISIBLE);
                    } else {
                        EditedImg.setVisibility(View.GONE);
                        Add_IMG.setVisibility(View.GONE);
                    }
                    // At click time the listener reads the first group_details entry from the
                    // captured response and hands its name and image URL, plus groupId, to
                    // GroupCreationActivity in edit mode.
                    EditedImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(EditGroupActivty.this, GroupCreationActivity.class)
                                    .putExtra("type", "edit")
                                    .putExtra("name", groupDetailResponse.getParameters().getGroup_details().get(0)
                                            .getGroup_name())
                                    .putExtra("image", groupDetailResponse.getParameters().getGroup_details().get(0)
                                            .getGroup_image_url()).putExtra("groupId", groupId));
                        }
                    });
                    // The label comes from the size of the participants list, so three entries
                    // give "Participants : 3".
                    ParticipantCountTv.setText("Participants : " + groupDetailResponse.getParameters().getParticipants().size());
                    // Glide shows the placeholder while loading and centre-crops the image;
                    // setResource below swaps the plain bitmap for a circular drawable.
                    Glide.with(EditGroupActivty.this)
                            .load(groupDetailResponse.getParameters().getGroup_details().get(0).getGroup_image_url())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.drawable.boypic)
                            .into(new BitmapImageViewTarget(img_profile) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(EditGroupActivty.this.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    img_profile.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    tv_toolbar_title.setText(groupDetailResponse.getParameters().getGroup_details().get(0).getGroup_name());
                    // A new adapter is built on every load, so coming back from member picking
                    // shows the updated participant list.
                    ParticipantRv.setAdapter(new GroupParticipantAdapter(EditGroupActivty.this, groupDetailResponse.getParameters().getParticipants()));


                    Add_IMG.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Member picking gets the UserID from this screen's intent, not from
                            // preferences, and is put in edit mode for this groupId.
                            startActivity(new Intent(EditGroupActivty.this, PickGroupMembersActivity.class).putExtra
                                            ("UserID",
                                                    UserID)
                                    .putExtra("type", "edit")
                                    .putExtra("groupId", groupId));
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<GroupDetailResponse> call, Throwable t) {
                // On a network failure only the loader is hidden; the views keep whatever the last
                // successful load put there.
                Loader.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetGroupDetails();
    }
}
