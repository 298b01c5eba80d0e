/*
 * Serves as a set of Room type converters that store structured entity fields as text columns.
 * Each from... method serialises a value to JSON with a new Gson instance. Each to... method
 * parses the string back using a TypeToken for its target type. UUIDs instead go through their
 * canonical string form. Room matches converters by parameter and return type, so every writer
 * must stay paired with a reader for the same type, and the JSON shape of the model classes
 * becomes the stored format.
 */
package com.draronex.pasbanguard.DataBases;

import androidx.annotation.Keep;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draronex.pasbanguard.data.EventData.EventSender_data;
import com.draronex.pasbanguard.data.HomeData.EmergencyPhoneNumber;
import com.draronex.pasbanguard.data.HomeData.InspectionLineX;
import com.draronex.pasbanguard.data.HomeData.InspectionPoint;
import com.draronex.pasbanguard.data.HomeData.InspectionPointRoutineRecord;
import com.draronex.pasbanguard.data.HomeData.InspectionRange;
import com.draronex.pasbanguard.data.Inspection.Inspection_data;
import com.draronex.pasbanguard.data.Post_Data.EventPost_data;
import com.draronex.pasbanguard.data.Tracking.Tracking_data;

import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;


@Keep
public final class UUID_Convertor {
    public static final int $stable = 0;

    // Only meaningful as an inlined generic helper; a direct call always fails.
    private final <T> T fromJson(Gson gSon, String json) {
        throw null;
    }

    /**
     * Gson writes a byte array as a JSON array of numbers, so the bytes {1, -2} are stored as
     * "[1,-2]"; tofromConvertByteArray reads that text back.
     */
    @TypeConverter
    public final String fromConvertByteArray(byte[] value) {
        // A fresh default Gson is built on every call, and with default settings any null fields
        // of the value are left out of the JSON.
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    @TypeConverter
    public final String fromEventData(EventPost_data value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    @TypeConverter
    public final String fromEventSender_data(EventSender_data value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    @TypeConverter
    public final String fromInspection_data(Inspection_data value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    /**
     * Lists are stored as JSON arrays; an empty list becomes "[]", which the matching reader turns
     * back into an empty list.
     */
    @TypeConverter
    public final String fromStringData(List<InspectionPoint> value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    @TypeConverter
    public final String fromStringDataEmergencyPhoneNumber(List<EmergencyPhoneNumber> value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    @TypeConverter
    public final String fromStringDataInspLine(InspectionLineX value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    @TypeConverter
    public final String fromStringDataInspRanges(InspectionRange value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    @TypeConverter
    public final String fromStringDataInspectionPointRoutineRecord(List<InspectionPointRoutineRecord> value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    @TypeConverter
    public final String fromTracking_data(Tracking_data value) {
        Gson gSon = new Gson();
        String json = gSon.toJson(value);
        return json;
    }

    /**
     * Stores the UUID as its canonical hyphenated text; a null argument throws
     * NullPointerException here instead of giving a null column.
     */
    @TypeConverter
    public final String fromUUID(UUID uuid) {
        String uuid2 = uuid.toString();
        return uuid2;
    }

    /**
     * Single-object readers wrap the parse in try/catch, but the catch repeats the identical parse
     * with a fresh Gson, so malformed JSON throws again and that second exception reaches the
     * caller.
     */
    @TypeConverter
    public final EventPost_data toEventData(String value) {
        try {
            Gson gSon = new Gson();
            return (EventPost_data) gSon.fromJson(value, new TypeToken<EventPost_data>() {}.getType());
        } catch (Exception e) {
            Gson gSon2 = new Gson();
            return (EventPost_data) gSon2.fromJson(value, new TypeToken<EventPost_data>() {}.getType());
        }
    }

    @TypeConverter
    public final EventSender_data toEventSender_data(String value) {
        try {
            Gson gSon = new Gson();
            return (EventSender_data) gSon.fromJson(value, new TypeToken<EventSender_data>() {}.getType());
        } catch (Exception e) {
            Gson gSon2 = new Gson();
            return (EventSender_data) gSon2.fromJson(value, new TypeToken<EventSender_data>() {}.getType());
        }
    }

    @TypeConverter
    public final Inspection_data toInspection_data(String value) {
        try {
            Gson gSon = new Gson();
            return (Inspection_data) gSon.fromJson(value, new TypeToken<Inspection_data>() {}.getType());
        } catch (Exception e) {
            Gson gSon2 = new Gson();
            return (Inspection_data) gSon2.fromJson(value, new TypeToken<Inspection_data>() {}.getType());
        }
    }

    /**
     * List readers behave differently: any parse failure returns a read-only empty list instead of
     * throwing, so corrupt stored text reads as no entries. The wildcard TypeToken tells Gson the
     * element type, and the result is cast to List.
     */
    @TypeConverter
    public final List<InspectionPoint> toStringData(String value) {
        try {
            return (List) new Gson().fromJson(value, new TypeToken<List<? extends InspectionPoint>>() {}.getType());
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    @TypeConverter
    public final List<EmergencyPhoneNumber> toStringDataEmergencyPhoneNumber(String value) {
        try {
            return (List) new Gson().fromJson(value, new TypeToken<List<? extends EmergencyPhoneNumber>>() {}.getType());
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    @TypeConverter
    public final InspectionLineX toStringDataInspLine(String value) {
        try {
            Gson gSon = new Gson();
            return (InspectionLineX) gSon.fromJson(value, new TypeToken<InspectionLineX>() {}.getType());
        } catch (Exception e) {
            Gson gSon2 = new Gson();
            return (InspectionLineX) gSon2.fromJson(value, new TypeToken<InspectionLineX>() {}.getType());
        }
    }

    @TypeConverter
    public final List<InspectionPointRoutineRecord> toStringDataInspectionPointRoutineRecord(String value) {
        try {
            return (List) new Gson().fromJson(value, new TypeToken<List<? extends InspectionPointRoutineRecord>>() {}.getType());
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    @TypeConverter
    public final Tracking_data toTracking_data(String value) {
        try {
            Gson gSon = new Gson();
            return (Tracking_data) gSon.fromJson(value, new TypeToken<Tracking_data>() {}.getType());
        } catch (Exception e) {
            Gson gSon2 = new Gson();
            return (Tracking_data) gSon2.fromJson(value, new TypeToken<Tracking_data>() {}.getType());
        }
    }

    /**
     * Reverses fromConvertByteArray: the text must be a JSON array of numbers, e.g. "[1,-2]" gives
     * a two-byte array.
     */
    @TypeConverter
    public final byte[] tofromConvertByteArray(String value) {
        try {
            Gson gSon = new Gson();
            return (byte[]) gSon.fromJson(value, new TypeToken<byte[]>() {}.getType());
        } catch (Exception e) {
            Gson gSon2 = new Gson();
            return (byte[]) gSon2.fromJson(value, new TypeToken<byte[]>() {}.getType());
        }
    }

    /**
     * UUID.fromString throws IllegalArgumentException for text that is not in UUID form, and
     * nothing here catches it.
     */
    @TypeConverter
    public final UUID uuidFromString(String string) {
        UUID fromString = UUID.fromString(string);
        return fromString;
    }

    /**
     * Reader for InspectionRange that shares its name with the writer above; Room tells the two
     * apart by their parameter and return types. A parse failure is retried in the catch block, as
     * in the other single-object readers.
     */
    @TypeConverter
    public final InspectionRange fromStringDataInspRanges(String value) {
        try {
            Gson gSon = new Gson();
            return (InspectionRange) gSon.fromJson(value, new TypeToken<InspectionRange>() {}.getType());
        } catch (Exception e) {
            Gson gSon2 = new Gson();
            return (InspectionRange) gSon2.fromJson(value, new TypeToken<InspectionRange>() {}.getType());
        }
    }
}
