/*
 * Builds a snackbar under a suitable container of a view and hands it to the shared
 * SnackbarManager. The method walks up from the view to choose a parent and inflates one of two
 * content layouts, depending on two theme attributes. It then sets the message, duration, optional
 * action button and callback. Last, it derives the shown duration, adjusted for accessibility
 * unless it is -2, and registers the snackbar's ManagerCallback with the manager while holding the
 * manager's lock.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import unnamed.ActionClickListener;
import unnamed.LayoutResources;
import unnamed.ManagerCallback;
import unnamed.SnackbarCallbackListener;
import unnamed.Snackbar;
import unnamed.SnackbarManager;
import unnamed.SnackbarRecord;

public class SnackbarUtils {
    public static void show(View view, String message, int displayDuration, String actionText, View.OnClickListener actionListener, SnackbarCallbackListener callback) {


        int[] styleAttrs = Snackbar.C;
        ViewGroup parent = null;

        // Walk up the hierarchy looking for a CoordinatorLayout or the window's content frame
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }

                parent = (ViewGroup) view;
            }
            // The walk stops at the root or when the parent is not a View. A null starting view
            // leaves parent null.
            if (view != null) {
                ViewParent parent_ = view.getParent();
                view = parent_ instanceof View ? (View) parent_ : null;
            }

            if (view == null) {
                break;
            }
        }

        if (parent == null) {
            // Reached when no CoordinatorLayout or FrameLayout lies on the path from the view
            // upward.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {


            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray a = context.obtainStyledAttributes(Snackbar.C);
            int backgroundOverlayColorAlpha = a.getResourceId(0, -1);
            int actionTextColorAlpha = a.getResourceId(1, -1);
            // Only the two resource ids are needed, so the array is recycled before inflation.
            a.recycle();
            // The mtrl layout needs both ids resolved, neither left at -1; otherwise the design
            // layout is used. attachToRoot is false, so parent only supplies layout params and the
            // content is not added to it here.
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate((backgroundOverlayColorAlpha != -1 && actionTextColorAlpha != -1) ? LayoutResources.mtrl_layout_snackbar_include: LayoutResources.design_layout_snackbar_include, parent, false);

            Snackbar snackbar = new Snackbar(context,parent, content, content);
            TextView textView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView();
            textView.setText(message);

            snackbar.k = displayDuration;

            // With a null text or listener the action button is left untouched. An empty text
            // hides the button, clears its listener and sets B false.
            if (actionText != null && actionListener != null) {
                Button button = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                if (TextUtils.isEmpty(actionText)) {
                    button.setVisibility(8);
                    button.setOnClickListener(null);
                    snackbar.B = false;
                } else {
                    snackbar.B = true;
                    button.setVisibility(0);
                    button.setText(actionText);
                    button.setOnClickListener(new ActionClickListener(snackbar, actionListener));
                }
            }

            // The caller's callback hears the show and dismiss events; addCallback ignores a null
            // one.
            snackbar.addCallback(callback);

            SnackbarManager globalManager = SnackbarManager.b();
            int duration = snackbar.k;
            // A duration of -2 is kept as is; any other value is replaced by the
            // accessibility-adjusted one.
            if (duration != -2) {
                int callerDuration = snackbar.k;
                int accessibilityDuration;
                if (Build.VERSION.SDK_INT >= 29) {
                    // Flags are 3, or 7 when B is true, and the platform returns its recommended
                    // timeout for the caller's duration.
                    int flags = 3 | (snackbar.B ? 4 : 0);
                    accessibilityDuration = snackbar.A.getRecommendedTimeoutMillis(callerDuration, flags);
                    duration = accessibilityDuration;
                } else {

                    // Before API 29, with B true and touch exploration on, a 3000 ms duration
                    // becomes -2; otherwise the caller's value is kept.
                    accessibilityDuration = (snackbar.B && snackbar.A.isTouchExplorationEnabled()) ? -2 : callerDuration;
                    duration = accessibilityDuration;
                }
            }

            ManagerCallback globalCallback = snackbar.t;
            Object lock = globalManager.a;
            // Manager state is read and written only while holding its lock object a.
            synchronized(lock) {
                if (globalManager.c(globalCallback)) {
                    SnackbarRecord record = globalManager.c;
                    // When c(globalCallback) is true, the current record c takes the new duration,
                    // its pending handler messages are removed and it is passed to f.
                    record.b = duration;
                    globalManager.b.removeCallbacksAndMessages(record);
                    globalManager.f(globalManager.c);
                } else {
                    // Otherwise d is reused when it already refers to this snackbar's callback, or
                    // replaced with a new record.
                    if (globalManager.d != null && globalCallback != null && globalManager.d.a.get() == globalCallback) {
                        globalManager.d.b = duration;
                    } else {
                        globalManager.d = new SnackbarRecord(duration, globalCallback);
                    }

                    SnackbarRecord record = globalManager.c;
                    // When c is null or a(c, 4) returns false, c is cleared before g() runs.
                    if (record == null || !globalManager.a(record, 4)) {
                        globalManager.c = null;
                        globalManager.g();
                    }
                }
            }

        }
    }
}
