/*
 * Holds a row that keeps a routine as raw bytes, together with a user id and a UUID key.
 */
package com.draronex.pasbanguard.DataBases.Data;

import androidx.annotation.Keep;

import java.util.UUID;

import unnamed.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class tbl_routine {
    public static final int $stable = 8;

    private final UUID id;

    /**
     * The array is stored as received and getRoutine returns that same array, so writing into it
     * from either side changes this row's content.
     */
    private final byte[] routine;

    private final String user_Id;

    public tbl_routine(UUID id, String user_Id, byte[] routine) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(user_Id, "user_Id");
        Checks.checkNotNullParameter(routine, "routine");
        this.id = id;
        this.user_Id = user_Id;
        this.routine = routine;
    }

    /**
     * If bit 0 of i is set (for example i = 1) the id is a new random UUID; otherwise the given
     * uuid is used. bArr is forwarded without copying.
     */
    public /* synthetic */ tbl_routine(UUID uuid, String str, byte[] bArr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? UUID.randomUUID() : uuid, str, bArr);
    }

    public final UUID getId() {
        return this.id;
    }

    public final byte[] getRoutine() {
        return this.routine;
    }

    public final String getUser_Id() {
        return this.user_Id;
    }
}
