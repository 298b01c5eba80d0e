/*
 * Holds a row that stores one Inspection_data value under a UUID and a user id. The user field is
 * spelled userID here and in tbl_tracking, while the other row classes shown use user_Id.
 */
package com.draronex.pasbanguard.DataBases.Data;

import androidx.annotation.Keep;

import com.draronex.pasbanguard.data.Inspection.Inspection_data;

import java.util.UUID;

import unnamed.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class tbl_inspection {
    public static final int $stable = 8;

    private final Inspection_data inspection;

    private final UUID id;

    private final String userID;

    public tbl_inspection(UUID id, String userID, Inspection_data inspection) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(userID, "userID");
        Checks.checkNotNullParameter(inspection, "inspection");
        this.id = id;
        this.userID = userID;
        this.inspection = inspection;
    }

    /**
     * When (i & 1) is non-zero, as for i = 1, a random UUID takes the place of uuid. For i = 0 the
     * caller's uuid goes on to the main constructor and its checks.
     */
    public /* synthetic */ tbl_inspection(UUID uuid, String str, Inspection_data inspection_data, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? UUID.randomUUID() : uuid, str, inspection_data);
    }

    public final UUID getId() {
        return this.id;
    }

    /**
     * Hands back the stored Inspection_data object itself, not a copy.
     */
    public final Inspection_data getInspection() {
        return this.inspection;
    }

    public final String getUserID() {
        return this.userID;
    }
}
