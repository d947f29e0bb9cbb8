// Stand-in for the ActiveAndroid library (not served by any registry): only the members this app calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/** DELETE FROM the model's table. */
public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
