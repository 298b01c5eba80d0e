/*
 * As soon as it is created, finishes itself and the activities below it in the task that share its
 * affinity.
 */
package com.draronex.pasbanguard.Activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class CloseActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
