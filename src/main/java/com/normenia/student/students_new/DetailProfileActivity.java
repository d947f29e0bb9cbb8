/*
 * Shows one profile picture. It appends the "image" extra to the image_base_url string, loads the
 * result with a placeholder and a circular crop into the bound view, and closes when the cancel
 * icon is tapped.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.garladex.futuristicschools.R;

public class DetailProfileActivity extends BaseActivity {
    @BindView(R.id.DetailProfilePic)
    ImageView DetailProfilePic;
    @BindView(R.id.cancel_img)
    ImageView cancel_img;
    String image;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.profile_detail_view_dialog );
        Intent intent = getIntent ();
        // Binding has to happen before the Glide call below, which writes into DetailProfilePic.
        ButterKnife.bind(this);
        // If the extra is absent this is null, and string concatenation then requests the base URL
        // followed by the literal "null".
        image=intent.getStringExtra( "image" );
        Glide.with(this)
                .load( getString( R.string.image_base_url ) + image )
                .placeholder(R.drawable.student_profile_pic)
                .transform(new GlideCircleTransform(this))
                .into(DetailProfilePic);
        cancel_img.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                finish();
            }
        } );
    }
}
