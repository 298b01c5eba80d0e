/*
 * Holds a row that keeps one EventSender_data event for a user id under a UUID key, with all three
 * values fixed when the row is built.
 */
package com.draronex.pasbanguard.DataBases.Data;

import androidx.annotation.Keep;

import com.draronex.pasbanguard.data.EventData.EventSender_data;

import java.util.UUID;

import unnamed.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class tbl_message {
    public static final int $stable = 8;

    /**
     * The capitalised field name Event is matched by the constructor parameter and the getEvent
     * accessor, so keep all three in step when renaming it.
     */
    private final EventSender_data Event;

    private final UUID id;

    private final String user_Id;

    public tbl_message(UUID id, String user_Id, EventSender_data Event) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(user_Id, "user_Id");
        Checks.checkNotNullParameter(Event, "Event");
        this.id = id;
        this.user_Id = user_Id;
        this.Event = Event;
    }

    /**
     * Bit 0 of i chooses the id: with i = 1 UUID.randomUUID() is generated, and with i = 0 the
     * uuid argument is kept. The other values pass straight through.
     */
    public /* synthetic */ tbl_message(UUID uuid, String str, EventSender_data eventSender_data, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? UUID.randomUUID() : uuid, str, eventSender_data);
    }

    public final EventSender_data getEvent() {
        return this.Event;
    }

    public final UUID getId() {
        return this.id;
    }

    public final String getUser_Id() {
        return this.user_Id;
    }
}
