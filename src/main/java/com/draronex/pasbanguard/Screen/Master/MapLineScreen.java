/*
 * Activity that, on creation, initializes the shared Helpers instance with the application context
 * and this activity's private preferences, wraps the launch intent's extras in a ScreenArgs built
 * with 2, and hosts it through ComposeHost as Compose content.
 */
package com.draronex.pasbanguard.Screen.Master;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposeHost;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.Helpers;
import unnamed.ScreenArgs;
import unnamed.ScreenComposables;

public final class MapLineScreen extends BaseActivity {
    public MapLineScreen() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so Helpers is initialized ahead of any base-class creation
        // work.
        Helpers.getInstance().init(getApplicationContext(),getPreferences(Context.MODE_PRIVATE));
        super.onCreate(savedInstanceState);
        // getExtras returns null when the intent has no extras, and that null goes to ScreenArgs
        // unchanged.
        Bundle extras = getIntent().getExtras();
        ScreenArgs ScreenObj = new ScreenArgs(2, extras);
        Object composables = ScreenComposables.INSTANCE;
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1326000789, true, ScreenObj));

    }
}
