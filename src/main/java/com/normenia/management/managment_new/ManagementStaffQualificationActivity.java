/*
 * Shows the same teacher header as the profile screen (name, class-section, phone and photo) on
 * the qualification layout. onCreate binds views with ButterKnife and reads the teacher from the
 * sticky ListAllTeachersResponse.ParametersBean event, which the profile screen re-posts before
 * opening this one. It loads the photo from the image_base_url string plus the record's path. A
 * tap on the photo either shows a toast or opens DetailProfileActivity with the path.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.student.students_new.DetailProfileActivity;
import com.garladex.futuristicschools.R;

import org.greenrobot.eventbus.EventBus;

public class ManagementStaffQualificationActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.teachers_IMG)
    ImageView teachers_IMG;
    @BindView(R.id.class_sec)
    TextView class_sec;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeader_tv;
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderName_tv;

    /**
     * Teacher record from the sticky event; used only inside onCreate.
     */
    ListAllTeachersResponse.ParametersBean teachersLisr;
    /**
     * Relative photo path; stays empty when the record has none, and the tap handler tests for
     * that.
     */
    String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_qualification);
        // Fields are null until this bind call, so it must precede the setText calls below.
        ButterKnife.bind(this);
        rlTopBar.setVisibility(View.VISIBLE);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Reading the event keeps it, so a recreated instance gets the same teacher here.
        teachersLisr = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);

        class_sec.setText(teachersLisr.getStandard_description() + " - " + teachersLisr.getSection_description());
        phoneHeader_tv.setText(teachersLisr.getPhone_number());
        teacherHeaderName_tv.setText(teachersLisr.getFirst_name());
        try {
            // A null path becomes "", so the later length check never meets null.
            imageUrl = teachersLisr.getImage_path() == null ? "" : teachersLisr.getImage_path();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a path such as "p.jpg" the request is the base URL followed by "p.jpg"; the
        // placeholder shows while it loads.
        Glide.with(this).load(getResources().getString(R.string.image_base_url) + imageUrl)
                .placeholder(R.drawable.student_profile_pic)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).into(teachers_IMG);

        teachers_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps open the full image only for a non-empty path.
                if (imageUrl.length() == 0) {
                    Toast.makeText(ManagementStaffQualificationActivity.this, "No Images Available", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(ManagementStaffQualificationActivity.this, DetailProfileActivity.class);
                    // The extra holds only the relative path, not the full URL.
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            }
        });
    }
}
