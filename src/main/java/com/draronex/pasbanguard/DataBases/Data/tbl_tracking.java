/*
 * Holds a row that stores a Tracking_data value for a user id under a UUID key. Like
 * tbl_inspection, it names the user field userID.
 */
package com.draronex.pasbanguard.DataBases.Data;

import androidx.annotation.Keep;

import com.draronex.pasbanguard.data.Tracking.Tracking_data;

import java.util.UUID;

import unnamed.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class tbl_tracking {
    public static final int $stable = 8;

    private final UUID id;

    private final Tracking_data tracking;

    private final String userID;

    public tbl_tracking(UUID id, String userID, Tracking_data tracking) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(userID, "userID");
        Checks.checkNotNullParameter(tracking, "tracking");
        this.id = id;
        this.userID = userID;
        this.tracking = tracking;
    }

    /**
     * An odd i, such as 1, makes the id a freshly generated random UUID. An even i, such as 0,
     * keeps the supplied uuid, which then reaches the main constructor's id check.
     */
    public /* synthetic */ tbl_tracking(UUID uuid, String str, Tracking_data tracking_data, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? UUID.randomUUID() : uuid, str, tracking_data);
    }

    public final UUID getId() {
        return this.id;
    }

    /**
     * Returns the same Tracking_data object that was passed in, not a copy.
     */
    public final Tracking_data getTracking() {
        return this.tracking;
    }

    public final String getUserID() {
        return this.userID;
    }
}
