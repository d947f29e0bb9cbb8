// Stand-in for Play services sign-in/SMS (stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.common;

/** Why a connection to Play services failed. */
public class ConnectionResult {
}
