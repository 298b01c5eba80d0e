/*
 * Starts MainActivity from the receiver's context when the received intent's action passes
 * Checks.m against the boot-completed action name. Any other action does nothing.
 */
package com.draronex.pasbanguard.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draronex.pasbanguard.MainActivity;

import unnamed.Checks;

public final class BootReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.v(context, "context");
        Checks.v(intent, "intent");
        if (Checks.m(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Intent start = new Intent(context, MainActivity.class);
            start.addFlags(268435456);
            context.startActivity(start);
        }

    }
}
