/*
 * Fragment that shows one project entry passed in its arguments: subject, start and submission
 * dates, team members, an HTML description and reference link, a header image, and a download
 * button shown only when an attachment URL exists. onCreateView binds the views and keeps the
 * Unbinder, onActivityCreated fills the views from the argument, and onDestroyView releases the
 * bindings.
 */
package com.normenia.student.students_new.fragments;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.data.ProjectWorkData;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

public class ProjectWorkFragments extends Fragment {
    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the view fields.
     */
    Unbinder unbinder;

    //region Declerations
    @BindView(R.id.project_IMG)
    ImageView projectIMG;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;

    @BindView(R.id.iv_date)
    ImageView ivDate;

    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;

    @BindView(R.id.tv_submission_date)
    TextView tvSubmissionDate;



    @BindView(R.id.tv_groups)
    TextView tvGroups;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_text_reference)
    TextView tvTextReference;

    @BindView(R.id.tv_reference)
    TextView tvReference;


    ProjectWorkData.ParametersBean projectList;
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_project_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The caller must put a ProjectWorkData.ParametersBean under "news_desc"; any other
        // Serializable fails this cast, and a null value leaves every view as inflated.
        projectList = (ProjectWorkData.ParametersBean) getArguments().getSerializable("news_desc");

        // A do-nothing listener is set first and is replaced below only when an attachment exists.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        if (projectList != null)
        {
            tvGroups.setText(projectList.getTeam_members());
            Log.d("teams",projectList.getTeam_members()+"");
            tvNoticeTitle.setText(projectList.getSubject_name());
            // Both dates go through the same formatter as news dates before display.
            tvNoticeDate.setText(HelperMethods.newsDateFormatter(projectList.getStart_date()));
            tvSubmissionDate.setText(HelperMethods.newsDateFormatter(projectList.getSubmission_date()));

            // Html.fromHtml turns markup in the description and link into styled text instead of
            // showing raw tags.
            tvContent.setText(Html.fromHtml(projectList.getProject_description()));
            tvReference.setText(Html.fromHtml(projectList.getReference_link()));

            // Null and empty URLs both hide the button.
            if (projectList.getAttachment_url() !=null && !projectList.getAttachment_url().equals(""))
            {
                fab.setVisibility(View.VISIBLE);


                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is read from projectList when the button is clicked, not when
                        // the listener is created.
                        new MyFunctions().downloadFile(getActivity(), projectList.getAttachment_url());
                    }
                });

            }
            else
            {
                fab.setVisibility(View.GONE);
            }

            // The image URL is the base URL string resource followed by the entry's relative path;
            // the placeholder is shown until Picasso loads the image.
            Picasso.with(getActivity())
                    .load(getResources().getString(R.string.image_base_url) + projectList.getImage_url())
                    .placeholder(R.drawable.head_competitions_icnldpi)
                    .into(projectIMG);
        }



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field so the fragment holds no references to the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

}
