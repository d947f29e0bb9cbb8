// Stand-in for Play services Tasks (stand-in by the project's rules, with the sign-in/push stand-ins that return it): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
