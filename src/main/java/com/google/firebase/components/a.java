/*
 * Packs one of three deferred calls into a Runnable: x selects the static method, and U and y are
 * passed as its two arguments, each cast to the type that method takes. A mismatched pair fails
 * with ClassCastException only when run executes, not at construction.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a implements Runnable {
    public final int x;

    public final Object U;
    public final Object y;

    public a(int kind, Object target, Object argument) {
        this.x = kind;
        this.U = target;
        this.y = argument;
    }

    // Runs the deferred action selected by x against the stored target and argument
    @Override
    public void run() {
        int kind = this.x;
        Object argument = this.y;
        Object target = this.U;
        switch (kind) {
            case 0 -> ComponentRuntime.d((OptionalProvider<?>) target, (Provider<Object>) argument);
            case 1 -> ComponentRuntime.c((LazySet<?>) target, (Provider<?>) argument);
            // Any x other than 0 or 1, negatives included, takes this branch.
            default -> EventBus.a((Map.Entry) target, (Event) argument);
        }
    }
}
