package com.google.android.gms.tasks;

/**
 * Stand-in for Play Services' task success listener (an AAR).
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
