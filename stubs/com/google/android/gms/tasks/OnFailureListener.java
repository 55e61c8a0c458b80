package com.google.android.gms.tasks;

/**
 * Stand-in for Play Services' task failure listener (an AAR).
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
