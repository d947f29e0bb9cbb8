/*
 * Shows a list of comments for a book. The caller must post a
 * LibraryHistoryResponse.ParametersBean or a BookListResponse.ParametersBean as a sticky EventBus
 * event before starting this activity. onCreate takes each one off the bus and sets a
 * CommentsAdapter over the comments of whichever is present.
 */
package com.normenia.student.students_new.library.Comments;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.garladex.futuristicschools.R;

import org.greenrobot.eventbus.EventBus;

public class CommentsActivity extends BaseActivity {


    LibraryHistoryResponse.ParametersBean parametersBean;
    BookListResponse.ParametersBean bookListComment;



    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(CommentsActivity.this));
        // removeStickyEvent reads and clears the event, so reopening the screen without a fresh
        // post shows no list, and an earlier item's comments are not shown again.
        parametersBean = EventBus.getDefault().removeStickyEvent(LibraryHistoryResponse.ParametersBean.class);
        bookListComment = EventBus.getDefault().removeStickyEvent(BookListResponse.ParametersBean.class);
        getIntent().getIntExtra("position", 0);


        if(parametersBean !=null)
            recyclerView.setAdapter(new CommentsAdapter(parametersBean.getComments()));

        // Checked after the history bean, so if both events were posted the book-list adapter
        // replaces the history one.
        if(bookListComment !=null)
            recyclerView.setAdapter(new CommentsAdapter(CommentsActivity.this,bookListComment.getComments()));
    }

    @OnClick(R.id.img_back)
    public void click(){
        onBackPressed();
    }

}
