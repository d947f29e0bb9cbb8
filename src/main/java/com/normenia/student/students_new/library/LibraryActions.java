/*
 * Receives the results of library lookups, with one callback for each kind of response: ISBN
 * detail, book detail, group, genre, language, age, book-group id, rack and shelf lists.
 * Implementers such as LibraryBookDetailsActivity pass themselves to LibraryManager calls and
 * handle only the callbacks they use.
 */
package com.normenia.student.students_new.library;

import com.normenia.api.response.GroupListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;

public interface LibraryActions {
    void onIsbnDetailFetched(SearchISBNResponse response);
    void onBookDetailFetched(BookDetailResponse response);
    void onGroupListFetched(GroupListResponse response);
    void onGenerListFetched(GenerListResponse response);
    void onLanguageListFetched(LanguageListResponse response);
    void onAgeListFetched(AgeListResponse response);
    void onBookGroupIdFetched(GetBookGroupResponse response);
    void onRackListFetched(RackListResponse response);
    void onshelfListFetched(ShelfListResponse response);
}
