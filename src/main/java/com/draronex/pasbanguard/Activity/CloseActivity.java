package com.draronex.pasbanguard.Activity;

import android.os.Bundle;

import unnamed.BaseActivity;

public final class CloseActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing the affinity closes this activity and every activity under it in the task with
        // the same affinity.
        finishAffinity();
    }
}
