/*
 * Shows a tile screen whose tiles open other activities. Its views are bound from the inflated
 * layout in onCreateView, click listeners are attached in onActivityCreated, which runs after the
 * view exists, and the bindings are released in onDestroyView. The knowledge tile has its own
 * anonymous listener, while the iStudy and view-more tiles share the fragment's onClick, which
 * picks the activity to start by the clicked view's id.
 */
package com.normenia.student.students_new.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.KnowledgeBankActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.garladex.futuristicschools.R;

public class SmartClassFrag extends Fragment implements View.OnClickListener {

    @BindView(R.id.books_LL)
    LinearLayout booksLL;
    @BindView(R.id.arrow_IMG)
    ImageView arrowIMG;
    @BindView(R.id.istudy_RL)
    RelativeLayout istudyRL;
    @BindView(R.id.knowledge_LL)
    LinearLayout knowledgeLL;
    @BindView(R.id.viewmore_LL)
    LinearLayout viewmoreLL;
    @BindView(R.id.library_RL)
    RelativeLayout libraryRL;
    @BindView(R.id.career_LL)
    LinearLayout careerLL;
    @BindView(R.id.knowledgecareer_LL)
    RelativeLayout knowledgecareerLL;
    @BindView(R.id.currentaffairs_LL)
    RelativeLayout currentaffairsLL;

    /**
     * Held from onCreateView to onDestroyView so the bound view fields can be cleared when the
     * view is torn down.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_class_fragment, container, false);
        // Must run before onActivityCreated uses the fields, or the listener calls would hit null
        // views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the activity from the host activity's context, so a click arriving after the
        // fragment detaches would have no context to use.
        knowledgeLL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), KnowledgeBankActivity.class));

            }
        });

        // The iStudy tile is taken from this fragment's own bound view.
        istudyRL.setOnClickListener(this);
        viewmoreLL.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from running twice, since a second unbind throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        // A view id matching neither case falls through and does nothing.
        switch (v.getId()) {
            case R.id.istudy_RL:
                startActivity(new Intent(getActivity(), IStudyActivity.class));
                break;
            case R.id.viewmore_LL:
                startActivity(new Intent(getActivity(), LibraryDashboard.class));
                break;
        }
    }
}
