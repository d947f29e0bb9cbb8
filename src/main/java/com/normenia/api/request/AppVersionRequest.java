/*
 * Field initialisers fix os_type at 1 and currentVersion at 243 and hash them, after a prefix,
 * into the token.
 */
package com.normenia.api.request;

import com.normenia.global.HelperMethods;

public class AppVersionRequest {
    int os_type = 1;
    int currentVersion = 243;
    /**
     * Declared last so that its initialiser sees both values, since field initialisers run in
     * textual order.
     */
    String auth_token = HelperMethods.md5("YOUR_API_SALT"+os_type+currentVersion);
}
