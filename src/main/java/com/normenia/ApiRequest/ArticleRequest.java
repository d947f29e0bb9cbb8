/*
 * Holds a token derived with HelperMethods.md5 at construction; the constructor ignores its
 * Context.
 */
package com.normenia.ApiRequest;

import android.content.Context;

import com.normenia.global.HelperMethods;

public class ArticleRequest{
    private String auth_token = HelperMethods.md5("AUTH_SECRET_PLACEHOLDER");

    public ArticleRequest(Context context) {
    }
}
