// Stand-in for Play services Tasks (stand-in by the project's rules, with the sign-in/push stand-ins that return it): only the members this app calls.
package com.google.android.gms.tasks;

/** The result of an asynchronous call; listeners run on the main thread. */
public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
