/*
 * Shows the details of one library book. The book is chosen by a sticky EventBus event, either a
 * book-list entry or an issued-book entry. onCreate fills the name, title and author at once from
 * that entry, then asks LibraryManager for the book detail, passing itself as the LibraryActions
 * receiver. The summary appears only when onBookDetailFetched runs. The other callbacks do
 * nothing, because this screen requests nothing else.
 */
package com.normenia.student.students_new.library;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.garladex.futuristicschools.R;

import org.greenrobot.eventbus.EventBus;

public class LibraryBookDetailsActivity extends BaseActivity implements LibraryActions {
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_author)
    TextView txt_author;
    @BindView(R.id.txt_summmary)
    TextView txt_summmary;
    /**
     * Only one of these two is used per screen; both come from sticky events removed in onCreate.
     */
    BookListResponse.ParametersBean parametersBean;
    IssuedBooksResponse.ParametersBean issuedbean;
    LibraryManager libraryManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.librarybookdetails_activity);
        ButterKnife.bind(this);
        // removeStickyEvent both returns the posted entry and clears it, so reopening the screen
        // without a new post finds null rather than the old book.
        parametersBean = EventBus.getDefault().removeStickyEvent(BookListResponse.ParametersBean.class);
        issuedbean = EventBus.getDefault().removeStickyEvent(IssuedBooksResponse.ParametersBean.class);
        libraryManager = new LibraryManager(this);
        // When both events are present, the book-list entry wins. When neither is present, the
        // views keep their layout text and no detail request is sent.
        if (parametersBean != null) {
            // Concatenating with "" always gives setText a String; a null getter result is shown
            // as the text null.
            txt_name.setText("" + parametersBean.getLanguage_name());
            txt_title.setText("" + parametersBean.getTitle());
            txt_author.setText("" + parametersBean.getAuthor());
            libraryManager.getBookDetail(parametersBean.getBook_id(), this);
        } else if (issuedbean != null) {
            txt_name.setText("" + issuedbean.getLanguage_name());
            txt_title.setText("" + issuedbean.getTitle());
            txt_author.setText("" + issuedbean.getAuthor());
            libraryManager.getBookDetail(issuedbean.getBook_id(), this);
        }
    }

    /**
     * Tapping the navigation image behaves like the system back action.
     */
    @OnClick(R.id.ivNavImage)
    public void back() {
        onBackPressed();
    }


    @Override
    public void onIsbnDetailFetched(SearchISBNResponse response) {

    }

    @Override
    public void onBookDetailFetched(BookDetailResponse response) {
        // Fills the summary from the detail parameters, which must be non-null here, since
        // getDescription() is called on them directly.
        txt_summmary.setText("" + response.getParameters().getDescription());
    }

    @Override
    public void onGroupListFetched(GroupListResponse response) {

    }

    @Override
    public void onGenerListFetched(GenerListResponse response) {

    }

    @Override
    public void onLanguageListFetched(LanguageListResponse response) {

    }

    @Override
    public void onAgeListFetched(AgeListResponse response) {

    }

    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse response) {

    }

    @Override
    public void onRackListFetched(RackListResponse response) {

    }

    @Override
    public void onshelfListFetched(ShelfListResponse response) {

    }
}
