/*
 * Lets the user pick a star rating for one book and posts it to the server. The book id travels
 * through the argument bundle from newInstance to onCreateView, where the views are also bound.
 * submit refuses a zero rating, shows the progress bar and sends an AddBookRatingRequest without
 * blocking. A successful answer closes the dialog, and the callbacks check the progress bar for
 * null because onDestroyView may already have released the views.
 */
package com.normenia.student.students_new.library;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.normenia.api.response.GenericResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog of the member's history list that rates a borrowed book (once, while it is unrated).
 */
public class AddRatingFragment extends DialogFragment {

    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    Unbinder unbinder;
    int book_id;

    public static AddRatingFragment newInstance(int book_id) {
        AddRatingFragment fragment = new AddRatingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", book_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_rating_fragment, container, false);
        // Binding must happen before ratingbar or progressbar are used. The Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        book_id = getArguments().getInt("book_id");
        return view;
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // A RatingBar with no star chosen reports 0, so zero means the user has not picked
        // anything yet.
        if (ratingbar.getRating() == 0) {
            MyFunctions.toastShort(getActivity(), "Please select a rating");
            return;
        }
        progressbar.setVisibility(View.VISIBLE);
        // The float rating goes out as text through String.valueOf: 4 stars becomes "4.0" and
        // three and a half becomes "3.5".
        MyFunctions.getApi(getActivity()).addBookRating(new AddBookRatingRequest(getActivity(), book_id, String.valueOf(ratingbar.getRating()))).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                // A null field means the view was unbound while the request was pending, so there
                // is nothing to update.
                if (progressbar == null) {
                    return;
                }
                progressbar.setVisibility(View.GONE);
                // The server's message is shown on any 2xx answer, but the dialog stays open
                // unless success is true.
                if (response.isSuccessful()) {
                    MyFunctions.toastShort(getActivity(), response.body().getMessage());
                    if (response.body().isSuccess()) {
                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                // This is the same guard as in onResponse, written as a positive test.
                if (progressbar != null) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
