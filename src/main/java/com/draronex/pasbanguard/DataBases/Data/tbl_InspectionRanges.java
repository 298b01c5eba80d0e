/*
 * Holds a row that pairs one InspectionRange with a user id under a UUID key. Every field is final
 * and set in the constructor, and @Keep keeps the class from being stripped or renamed.
 */
package com.draronex.pasbanguard.DataBases.Data;

import androidx.annotation.Keep;

import com.draronex.pasbanguard.data.HomeData.InspectionRange;

import java.util.UUID;

import unnamed.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class tbl_InspectionRanges {
    public static final int $stable = 8;

    /**
     * The field shares its name with its type. Java resolves such a simple name to the variable,
     * so InspectionRange.member inside this class reads the field, not a static member of the
     * type.
     */
    private final InspectionRange InspectionRange;

    private final UUID id;

    private final String user_Id;

    public tbl_InspectionRanges(UUID id, String user_Id, InspectionRange InspectionRange) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(user_Id, "user_Id");
        Checks.checkNotNullParameter(InspectionRange, "InspectionRange");
        this.id = id;
        this.user_Id = user_Id;
        this.InspectionRange = InspectionRange;
    }

    /**
     * The mask picks the id: any odd i, such as 1, replaces uuid with a fresh random UUID, while
     * an even i such as 0 keeps uuid. str and inspectionRange are always forwarded as given.
     */
    public /* synthetic */ tbl_InspectionRanges(UUID uuid, String str, InspectionRange inspectionRange, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? UUID.randomUUID() : uuid, str, inspectionRange);
    }

    public final UUID getId() {
        return this.id;
    }

    public final InspectionRange getInspectionRange() {
        return this.InspectionRange;
    }

    public final String getUser_Id() {
        return this.user_Id;
    }
}
