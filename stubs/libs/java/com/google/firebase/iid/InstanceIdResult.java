// Stand-in for Firebase Instance ID (push messaging is a stand-in by the project's rules): only the members this app calls.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
