// Stand-in for the MaterialDrawer library (the app only declares fields of these types): only the members this app calls.
package com.mikepenz.materialdrawer;

/** The drawer's account header; the app keeps an unused field of this type. */
public class AccountHeader {
}
