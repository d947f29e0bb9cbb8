/*
 * Carries what an ISBN lookup returns: a total count and a list of volumes, each with title,
 * authors, page count and publication date. Only these four details of each volume are kept.
 */
package com.normenia.student.students_new.library.SearchBook;

import java.util.List;

/**
 * Volumes found for an ISBN by the book lookup service (getIsbnDetail).
 */
public class SearchISBNResponse {
    /**
     * totalItems is reported separately from items, so check both before reading the first volume.
     */
    private int totalItems;
    private List<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private VolumeInfoBean volumeInfo;

        public VolumeInfoBean getVolumeInfo() {
            return volumeInfo;
        }

        public static class VolumeInfoBean {
            private String title;
            /**
             * A volume can list several authors, so this is a list of names rather than one
             * string.
             */
            private List<String> authors;
            private int pageCount;
            /**
             * The publication date stays text, since it may give only part of a date.
             */
            private String publishedDate;

            public String getTitle() {
                return title;
            }

            public List<String> getAuthors() {
                return authors;
            }

            public int getPageCount() {
                return pageCount;
            }

            public String getPublishedDate() {
                return publishedDate;
            }
        }
    }
}
