/*
 * Holds a row that ties a list of EmergencyPhoneNumber values to a user id under a UUID key. All
 * fields are final and set once, and @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.draronex.pasbanguard.DataBases.Data;

import androidx.annotation.Keep;

import com.draronex.pasbanguard.data.HomeData.EmergencyPhoneNumber;

import java.util.List;
import java.util.UUID;

import unnamed.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class tbl_EmergencyPhoneNumbers {
    public static final int $stable = 8;

    private final UUID id;

    private final List<EmergencyPhoneNumber> phoneNumbers;

    private final String user_Id;

    public tbl_EmergencyPhoneNumbers(UUID id, String user_Id, List<EmergencyPhoneNumber> phoneNumbers) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(user_Id, "user_Id");
        Checks.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        this.id = id;
        this.user_Id = user_Id;
        this.phoneNumbers = phoneNumbers;
    }

    /**
     * Only bit 0 of i is read. When it is set, as with i = 1 or i = 3, the uuid argument is
     * ignored and UUID.randomUUID() is used. When it is clear (i = 0), uuid is passed on
     * unchanged, and the marker argument is never used.
     */
    public /* synthetic */ tbl_EmergencyPhoneNumbers(UUID uuid, String str, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? UUID.randomUUID() : uuid, str, list);
    }

    public final UUID getId() {
        return this.id;
    }

    /**
     * Returns the very list given to the constructor rather than a copy, so a change made through
     * either reference is seen through the other.
     */
    public final List<EmergencyPhoneNumber> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final String getUser_Id() {
        return this.user_Id;
    }
}
