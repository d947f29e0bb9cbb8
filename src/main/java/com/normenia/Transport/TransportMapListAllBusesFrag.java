/*
 * Builds the transport home panel: it greets the user by the name stored in shared preferences,
 * falling back to "Student", and shows their profile photo cropped to a circle when an image path
 * is stored. Its button opens TransportMapActivity. The greeting and the photo are read once, when
 * the view is created. The status bar styling is applied again each time the fragment resumes.
 */
package com.normenia.Transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

public class TransportMapListAllBusesFrag extends Fragment {

    @BindView(R.id.ViewBuses_btn)
    LinearLayout ViewBuses_btn;
    @BindView(R.id.UserNameTv)
    TextView UserNameTv;
    @BindView(R.id.ivStuImage)
    ImageView ivStuImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.transport_list_all_buses_in_map_laypot, container, false);
        ButterKnife.bind(this,view);
        // No space is inserted after the greeting, so with no stored name the label reads
        // "Welcome..!Student".
        UserNameTv.setText("Welcome..!"+MyFunctions.getSharedPrefs(getActivity(),"name","Student"));
        String profileURL = MyFunctions.getSharedPrefs(getActivity(), "imagePath", "");
        // With an empty or missing path no load is started and the image view keeps whatever the
        // layout gives it; otherwise the placeholder shows until the photo arrives.
        if (profileURL != null && !profileURL.equals("")) {
            Picasso.with(getActivity()).load(profileURL).transform(new CircleTransformPicasso()).placeholder(R.drawable.stud_male_default).into(ivStuImage);
        }

        ViewBuses_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TransportMapActivity.class));
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from the map screen, so the
        // styling is in place whenever this fragment is shown again.
        MyFunctions.statusbarColorOnly(getActivity().getWindow(),getActivity());
    }
}
