package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Stand-in for Material's BottomSheetBehavior (an AAR): the state of a sheet at the bottom of a
 * screen, told to its callbacks on each change. An expanded sheet shows its whole content, a
 * collapsed one only its first child.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    private static final WeakHashMap<View, BottomSheetBehavior<?>> behaviors = new WeakHashMap<>();
    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    private final V sheet;
    private int state = STATE_COLLAPSED;

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) behaviors.get(view);
        if (behavior == null) {
            // Made on first use for any view, unlike Material, whose from throws
            // IllegalArgumentException unless the view is a CoordinatorLayout child with a
            // BottomSheetBehavior.
            behavior = new BottomSheetBehavior<>(view);
            behaviors.put(view, behavior);
        }
        return behavior;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (sheet instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) sheet;
            for (int i = 1; i < group.getChildCount(); i++) {
                // Children after the first are hidden unless expanded, unlike Material, which
                // moves the sheet and leaves its children alone.
                group.getChildAt(i).setVisibility(state == STATE_EXPANDED ? View.VISIBLE : View.GONE);
            }
        }
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, state);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
