/*
 * Shows a menu of four admission-analysis tiles and sends a tap on any of them to
 * AnalysisGraphActivity. Each tile gets its own left-to-right two-colour gradient. ButterKnife
 * injects the views in onCreate, so every field use comes after the bind call. Each tile's click
 * handler puts a different string under the "type" extra, and that string is the only data passed
 * to the graph screen; nothing is loaded here.
 */
package com.normenia.NewAdmissionScreen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ContributionStatusItem;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

public class AdmissionAnalysisActivity extends BaseActivity {
    String loginType, UserID;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.ContributionFl)
    FrameLayout ContributionFl;
    @BindView(R.id.AcceptedAdmissionFl)
    FrameLayout AcceptedAdmissionFl;
    @BindView(R.id.ContributionAdmissionFl)
    FrameLayout ContributionAdmissionFl;
    @BindView(R.id.ClassWiseAdmissionFl)
    FrameLayout ClassWiseAdmissionFl;
    List<ContributionStatusItem> contributionStatusItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_analysis);
        // Must run after setContentView and before any tile field is touched, because the fields
        // stay null until they are bound from the inflated layout.
        ButterKnife.bind(this);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each gradient runs left to right, from the first colour in the array to the second.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0bab64"), Color.parseColor("#08e1ae")});

        ContributionFl.setBackground(gd);

        // Each tile gets a fresh GradientDrawable instead of sharing one, because a Drawable keeps
        // the bounds of the one view it draws into. Reassigning gd leaves the previous drawable
        // attached to ContributionFl.
        gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#ff0080"), Color.parseColor("#bf2500")});

        ContributionAdmissionFl.setBackground(gd);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0027bf"), Color.parseColor("#108dc7")});

        AcceptedAdmissionFl.setBackground(gradientDrawable);

        gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0099cc"), Color.parseColor("#ccffcc")});

        ClassWiseAdmissionFl.setBackground(gd);

        // The four click handlers differ only in the type string. A new tile would need its own
        // binding and a distinct value here.
        AcceptedAdmissionFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdmissionAnalysisActivity.this, AnalysisGraphActivity.class)
                        .putExtra("type", "AcceptedAdmissionFl"));
            }
        });
        ClassWiseAdmissionFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdmissionAnalysisActivity.this, AnalysisGraphActivity.class)
                        .putExtra("type", "ClassWiseAdmissionFl"));
            }
        });

        ContributionFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdmissionAnalysisActivity.this, AnalysisGraphActivity.class)
                        .putExtra("type", "ContributionFl"));
            }
        });

        ContributionAdmissionFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdmissionAnalysisActivity.this, AnalysisGraphActivity.class)
                        .putExtra("type", "ContributionAdmissionFl"));
            }
        });
    }
}
