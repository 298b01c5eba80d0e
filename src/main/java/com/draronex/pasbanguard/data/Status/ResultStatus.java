/*
 * Abstract base for result states. Its constructor is private, so subclasses declared outside it
 * must use the public constructor that takes a DefaultConstructorMarker.
 */
package com.draronex.pasbanguard.data.Status;

import androidx.annotation.Keep;
import kotlin.jvm.internal.DefaultConstructorMarker;


@Keep
public abstract class ResultStatus {
    public static final int $stable = 0;

    private ResultStatus() {
    }

    public ResultStatus(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
