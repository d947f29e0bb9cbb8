/*
 * Shows a menu of four coloured tiles that lead to admission screens. The new, accepted and
 * rejected tiles open AdmissionActivity with a "type" extra of "ALL", "ACCEPT" or "REJECT", and
 * the class-wise tile opens AdmissionClassWiseTable. onCreate binds the views, colours the status
 * bar and toolbar, paints each tile with a two-colour gradient and attaches the click handlers.
 * The back arrow acts like the system back action.
 */
package com.normenia.NewAdmissionScreen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.AdmissionActivity;
import com.garladex.futuristicschools.R;

public class NewAdmissionSublistActivity extends BaseActivity {
    @BindView(R.id.NewAdmissionFl)
    FrameLayout NewAdmissionFl;
    @BindView(R.id.AcceptedAdmissionFl)
    FrameLayout AcceptedAdmissionFl;
    @BindView(R.id.RejectedAdmissionFl)
    FrameLayout RejectedAdmissionFl;
    @BindView(R.id.ClassWiseAdmissionFl)
    FrameLayout ClassWiseAdmissionFl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_admission_sublist);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Any exception from these colour calls is printed and skipped, so the tiles and listeners
        // below are still set up.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        NewAdmissionFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three admission tiles differ only in this "type" extra: "ALL" here, and
                // "REJECT" and "ACCEPT" below.
                startActivity(new Intent(NewAdmissionSublistActivity.this, AdmissionActivity.class).putExtra("type", "ALL"));
            }
        });

        // Each tile gets its own GradientDrawable, running from the first colour on the left to
        // the second on the right. setBackground replaces whatever background the layout gave the
        // tile.
        GradientDrawable gradientDrawable=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#0bab64"), Color.parseColor("#08e1ae")});
        NewAdmissionFl.setBackground(gradientDrawable);

        GradientDrawable gradientDrawable2=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#ff0080"), Color.parseColor("#bf2500")});
        RejectedAdmissionFl.setBackground(gradientDrawable2);

        GradientDrawable gradientDrawable3=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#0027bf"), Color.parseColor("#108dc7")});
        AcceptedAdmissionFl.setBackground(gradientDrawable3);

        GradientDrawable gradientDrawable4=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#0099cc"), Color.parseColor("#ccffcc")});
        ClassWiseAdmissionFl.setBackground(gradientDrawable4);

        ClassWiseAdmissionFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other three tiles, this one passes no extras.
                startActivity(new Intent(NewAdmissionSublistActivity.this, AdmissionClassWiseTable.class));
            }
        });
        RejectedAdmissionFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewAdmissionSublistActivity.this, AdmissionActivity.class).putExtra("type", "REJECT"));
            }
        });
        AcceptedAdmissionFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewAdmissionSublistActivity.this, AdmissionActivity.class).putExtra("type", "ACCEPT"));
            }
        });
    }
}
