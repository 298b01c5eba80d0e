/*
 * Holds a row for a station: raw station bytes plus its NFC and QR code serial strings, owned by a
 * user id and keyed by a UUID. All five fields are final, and @Keep keeps the class through code
 * shrinking.
 */
package com.draronex.pasbanguard.DataBases.Data;

import androidx.annotation.Keep;

import java.util.UUID;

import unnamed.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class tbl_station {
    public static final int $stable = 8;

    private final UUID id;

    private final String NfcSerial;

    private final String QrCodeSerial;

    /**
     * This array is the caller's own, kept without copying, and getStation returns that same
     * reference.
     */
    private final byte[] station;

    private final String user_Id;

    /**
     * Both serials are required constructor arguments, so a station needs an NfcSerial and a
     * QrCodeSerial value even when only one kind of tag is used.
     */
    public tbl_station(UUID id, String user_Id, byte[] station, String NfcSerial, String QrCodeSerial) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(user_Id, "user_Id");
        Checks.checkNotNullParameter(station, "station");
        Checks.checkNotNullParameter(NfcSerial, "NfcSerial");
        Checks.checkNotNullParameter(QrCodeSerial, "QrCodeSerial");
        this.id = id;
        this.user_Id = user_Id;
        this.station = station;
        this.NfcSerial = NfcSerial;
        this.QrCodeSerial = QrCodeSerial;
    }

    /**
     * Mask bit 0 controls only the id: i = 1 yields UUID.randomUUID() and i = 0 keeps uuid. The
     * serials str2 and str3 and the bytes bArr always come from the caller.
     */
    public /* synthetic */ tbl_station(UUID uuid, String str, byte[] bArr, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? UUID.randomUUID() : uuid, str, bArr, str2, str3);
    }

    public final UUID getId() {
        return this.id;
    }

    public final String getNfcSerial() {
        return this.NfcSerial;
    }

    public final String getQrCodeSerial() {
        return this.QrCodeSerial;
    }

    public final byte[] getStation() {
        return this.station;
    }

    public final String getUser_Id() {
        return this.user_Id;
    }
}
