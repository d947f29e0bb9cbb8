/*
 * A dialog fragment that inflates the submission view layout, keeps references to its list, title
 * and alert views, and closes itself when the cancel image is tapped. The list is given a vertical
 * linear layout, and no adapter or text is set in this class.
 */
package com.normenia.OnlineClassVideos.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

public class VeiwSubmissionDialogFragment extends DialogFragment {
    RecyclerView resultRv;
    ImageView cancel_img;
    TextView TitleTv,AlertTv;
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_view_submission, container);


        resultRv = view.findViewById(R.id.resultRv);
        cancel_img = view.findViewById(R.id.cancel_img);
        TitleTv = view.findViewById(R.id.TitleTv);
        AlertTv = view.findViewById(R.id.AlertTv);

        // dismiss() closes only this dialog fragment.
        cancel_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        // Rows in resultRv are laid out vertically, one under another.
        resultRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        return  view;
    }
}
