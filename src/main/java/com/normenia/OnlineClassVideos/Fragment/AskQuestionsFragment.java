/*
 * Shows a chapter's questions fetched from the server and lets the user post a new question,
 * remove one or open an answer's attachment. onCreateView binds the views, copies the chapter
 * details from the fragment arguments and reads the login type and user ID from shared
 * preferences. onResume then calls getQuestions. Both network calls sign the request with an MD5
 * hash of a fixed prefix plus the user ID, run asynchronously and show the shared Loader while in
 * flight. getInstance exposes the live fragment, and RemoveQuestions and viewAttachment are public
 * for callers outside this class.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.AskQuetionAdapter;
import com.normenia.OnlineClassVideos.AskQuestionAndAnswerActvity;
import com.normenia.OnlineClassVideos.ViewAttachmentActivity;
import com.normenia.api.request.GetQuestionsRequest;
import com.normenia.api.request.RemoveQuestionRequest;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.api.response.RemoveQuestionResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskQuestionsFragment extends Fragment {

    @BindView(R.id.AskQuestionRv)
    RecyclerView AskQuestionRv;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.NoQuestions_tv)
    TextView NoQuestions_tv;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    String loginType, UserID;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while this fragment has no
     * view.
     */
    private static AskQuestionsFragment instance;
    String chapter_name, classes, postedDate, subject, topic,
            part, standardID, sectionID;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ask_questions, container, false);
        // Fills the @BindView fields from the inflated layout; this must run before any of them is
        // touched below.
        ButterKnife.bind(this, view);
        instance = this;
        // If getArguments() returns null, the first getString throws, the exception is printed and
        // every field stays null; values read before a failure are kept.
        try {
            chapter_name = getArguments().getString("ChapterName");
            part = getArguments().getString("part");
            classes = getArguments().getString("class");
            postedDate = getArguments().getString("postedDate");
            subject = getArguments().getString("subject");
            topic = getArguments().getString("topic");
            standardID = getArguments().getString("standardID");
            sectionID = getArguments().getString("sectionID");

            Log.d("onCreateView", chapter_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AskQuestionRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Defaults to "4" when nothing is stored, so the add button stays visible in that case;
        // any other stored value hides it.
        loginType = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        if (!loginType.equals("4"))
            fab.setVisibility(View.GONE);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the posting screen with an empty question and question_id and the type
                // "question".
                startActivity(new Intent(getActivity(), AskQuestionAndAnswerActvity.class)
                        .putExtra("question", "").putExtra("ChapterName", chapter_name)
                        .putExtra("part", part).putExtra("class", classes)
                        .putExtra("postedDate", postedDate).putExtra("subject", subject)
                        .putExtra("topic", topic).putExtra("type", "question")
                        .putExtra("question_id", ""));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume rather than once in onCreateView means a question posted or
        // removed on another screen shows up on return.
        getQuestions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if it still points here, so a newer fragment that
        // already replaced it is not lost.
        if (instance == this)
            instance = null;
    }

    public static AskQuestionsFragment getInstance() {
        return instance;
    }

    public void getQuestions() {
        Loader.setVisibility(View.VISIBLE);

        // With an empty user ID, this hashes the prefix alone.
        String sstringtoEncrypt = "YOUR_HASH_SALT" + UserID;
        final String hashKey = MyFunctions.md5(sstringtoEncrypt);

        // Arguments, in order: the value stored under shared-preference key "1", the user ID, the
        // login type and the hash key.
        GetQuestionsRequest request = new GetQuestionsRequest(
                MyFunctions.getSharedPrefs(
                        getActivity(), "1", ""), UserID,
                loginType, hashKey);
        MyFunctions.getApi(getActivity()).getQuestionList(request).enqueue(new Callback<GetQuestionsResponse>() {
            @Override
            public void onResponse(Call<GetQuestionsResponse> call, Response<GetQuestionsResponse> response) {
                Loader.setVisibility(View.GONE);
                // A null body, as Retrofit gives for a non-2xx reply, only hides the loader and
                // leaves the list as it was.
                GetQuestionsResponse res = response.body();
                if (res != null) {
                    if (res.isSuccess()) {
                        // An empty list clears the adapter so rows from an earlier load disappear.
                        if (res.getParameters().isEmpty()) {
                            AskQuestionRv.setAdapter(null);
                            NoQuestions_tv.setVisibility(View.VISIBLE);
                        } else {
                            AskQuestionRv.setAdapter(new AskQuetionAdapter(getActivity(),
                                    res.getParameters(),
                                    chapter_name, part, classes, postedDate, subject, topic));
                            NoQuestions_tv.setVisibility(View.GONE);
                        }
                    } else {
                        // A server-side failure reuses the empty-state text view for the server
                        // message; the toast is skipped if the fragment is detached.
                        NoQuestions_tv.setText(res.getMessage());
                        NoQuestions_tv.setVisibility(View.VISIBLE);
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), res.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetQuestionsResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Unable to load questions",
                            Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the ID as its decimal string, for example 42 becomes "42", and on success reloads the
     * whole list through getQuestions, which shows the loader again until that load ends.
     */
    public void RemoveQuestions(int ID) {
        Loader.setVisibility(View.VISIBLE);

        String sstringtoEncrypt = "YOUR_HASH_SALT" + UserID;
        final String hashKey = MyFunctions.md5(sstringtoEncrypt);
        RemoveQuestionRequest request = new RemoveQuestionRequest(ID + "", UserID, loginType, hashKey);
        MyFunctions.getApi(getActivity()).RemoveQuestion(request).enqueue(new Callback<RemoveQuestionResponse>() {

            @Override
            public void onResponse(Call<RemoveQuestionResponse> call, Response<RemoveQuestionResponse> response) {
                Loader.setVisibility(View.GONE);
                RemoveQuestionResponse res = response.body();
                if (res != null) {
                    if (res.isSuccess()) {
                        getQuestions();
                        Toast.makeText(getActivity(), res.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), res.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RemoveQuestionResponse> call, Throwable t) {
                // A network failure only hides the loader and shows no message.
                Loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Passes the answer ID as a string, an empty assignment_id and the type "staffquestion" to the
     * attachment viewer.
     */
    public void viewAttachment(int ansID) {
        startActivity(new Intent(getActivity(), ViewAttachmentActivity.class)
                .putExtra("user_id", UserID).putExtra("loginType", loginType)
                .putExtra("assignment_id", "").putExtra("ans_id", ansID + "")
                .putExtra("type", "staffquestion"));
    }
}
