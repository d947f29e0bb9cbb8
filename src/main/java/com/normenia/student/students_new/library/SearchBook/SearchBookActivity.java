/*
 * Builds a book search form. On start it asks LibraryManager for the language and genre lists, and
 * the matching callbacks fill two spinners and record the id of whichever entry is picked.
 * Pressing the result button packs the trimmed title and author text and the two selected ids into
 * an Intent, tagged with "from" = "search", and opens LibraryBooksActivity. Only the language and
 * genre callbacks do any work; the other LibraryActions methods have empty bodies.
 */
package com.normenia.student.students_new.library.SearchBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.AgeListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.GenerListResponse;
import com.normenia.student.students_new.library.GetBookGroupResponse;
import com.normenia.student.students_new.library.LanguageListResponse;
import com.normenia.student.students_new.library.LibraryActions;
import com.normenia.student.students_new.library.LibraryBooksActivity;
import com.normenia.student.students_new.library.LibraryManager;
import com.normenia.student.students_new.library.RackListResponse;
import com.normenia.student.students_new.library.ShelfListResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class SearchBookActivity extends BaseActivity implements LibraryActions
{
    /**
     * Created in onCreate with this activity. Its results arrive through the LibraryActions
     * callbacks below, since this activity is passed as the listener.
     */
    LibraryManager libraryManager;

    @BindView(R.id.spinner_genre)
    Spinner spinner_genre;

    @BindView(R.id.spinner_language)
    Spinner spinner_language;

    @BindView(R.id.edt_book_title)
    EditText edt_book_title;

    @BindView(R.id.edt_book_author)
    EditText edt_book_author;


    /**
     * Ids of the current spinner choices, read by search(). As int fields they hold 0 until a
     * spinner reports a selection, so a search started before the lists arrive sends 0 for both
     * ids.
     */
    int selectedGenre;
    int selectedLanguage;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_book);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; until then the @BindView fields are null.
        ButterKnife.bind(this);

        libraryManager = new LibraryManager(this);
        // Both requests pass this activity as the callback target. Each callback fills only its
        // own spinner and field, so the two can complete in either order.
        libraryManager.getLanguageList(this);
        libraryManager.getGenerList(this);
    }

    @OnClick(R.id.ivNavImage)
    public void back()
    {
        onBackPressed();
    }

    @OnClick(R.id.btn_show_result)
    void search()
    {
        String title = edt_book_title.getText().toString().trim();
        String author = edt_book_author.getText().toString().trim();


        // The extras carry title and author as trimmed Strings, and genre_id and language_id as
        // ints; an empty text field is sent as an empty string.
        Intent intent = new Intent(this,LibraryBooksActivity.class);
        intent.putExtra("from","search");
        intent.putExtra("title",edt_book_title.getText().toString().trim());
        intent.putExtra("author",edt_book_author.getText().toString().trim());
        intent.putExtra("genre_id",selectedGenre);
        intent.putExtra("language_id",selectedLanguage);
        startActivity(intent);


    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse response)
    {

    }

    @Override
    public void onGenerListFetched(final GenerListResponse generListResponse)
    {
        List<String> list = new ArrayList<>();

        // Names are added in response order, so a spinner position equals an index into
        // getParameters(). The listener relies on this: picking the third genre reads
        // getParameters().get(2).getId().
        for(GenerListResponse.ParametersBean genre : generListResponse.getParameters())
        {
           list.add(genre.getGenre_name());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
        spinner_genre.setAdapter(adapter);

        // The listener keeps the response itself, not the name list, so each selection turns a
        // position back into an id from the same data that built the adapter.
        spinner_genre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedGenre = generListResponse.getParameters().get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    @Override
    public void onGroupListFetched(GroupListResponse groupListResponse) {

    }

    @Override
    public void onLanguageListFetched(final LanguageListResponse languageListResponse)
    {
        List<String> list = new ArrayList<>();

        // Uses the same position-to-index mapping as the genre list, but the id is taken from
        // getLanguage_id() instead of getId().
        for(LanguageListResponse.ParametersBean language : languageListResponse.getParameters())
        {
            list.add(language.getLanguage_name());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
        spinner_language.setAdapter(adapter);

        spinner_language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                selectedLanguage = languageListResponse.getParameters().get(position).getLanguage_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onAgeListFetched(AgeListResponse ageListResponse) {

    }

    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse getBookGroupResponse) {

    }

    @Override
    public void onRackListFetched(RackListResponse rackListResponse) {

    }

    @Override
    public void onshelfListFetched(ShelfListResponse shelfListResponse) {

    }

    @Override
    public void onBookDetailFetched(BookDetailResponse bookDetailResponse) {

    }
}
