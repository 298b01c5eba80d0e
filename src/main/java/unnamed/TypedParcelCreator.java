/*
 * One Parcelable.Creator that serves eighteen types, chosen by the kind given at construction.
 * Kinds 0 to 16 each have their own case. Any other value, negative ones included, falls to the
 * default branch, which builds a LabelledGeoPoint. createFromParcel reads values in a fixed order
 * that must match how the object was written, then builds the object. newArray returns an array of
 * the matching element type. Because kind never changes, both methods of one creator always agree
 * on the type.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.navigation.NavBackStackEntryState;
import androidx.paging.compose.PagingPlaceholderKey;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache$Key;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Read on every call to pick the branch in both createFromParcel and newArray.
     */
    public final int kind;

    public TypedParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent createFromParcel;
        switch (this.kind) {
            case 0:
                // Cases 0 and 9 hand the whole parcel to the type's own parcel constructor and do
                // no reading here.
                return new ResultReceiver(parcel);
            case 1:
                NullChecks.checkParameter(parcel, "parcel");
                // The result code comes first. The next int is a presence flag: 0 means no Intent
                // follows, and any other value means an Intent was written next.
                int readInt = parcel.readInt();
                if (parcel.readInt() == 0) {
                    createFromParcel = null;
                } else {
                    createFromParcel = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, createFromParcel);
            case 2:
                NullChecks.checkParameter(parcel, "inParcel");
                // The IntentSender must be present, so a null read fails the check below. The
                // Intent read after it may be null. Two ints follow and become the last two
                // constructor arguments, in the order read.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(readParcelable);
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 3:
                // The double is read first and wrapped in a fresh DoubleRecord, which becomes the
                // state's record.
                double readDouble = parcel.readDouble();
                SnapshotDoubleState doubleState = new ParcelableSnapshotMutableDoubleState();
                DoubleRecord doubleRecord = new DoubleRecord(readDouble);
                // Inside an active snapshot, chain a second record with snapshot id 1
                if (SnapshotManager.current.get() != null) {
                    SnapshotRecord nextRecord = new DoubleRecord(readDouble);
                    nextRecord.snapshotId = 1;
                    // Both records carry the double read above, so either record yields the same
                    // value.
                    doubleRecord.next = nextRecord;
                }
                doubleState.record = doubleRecord;
                return doubleState;
            case 4:
                // Kinds 4 to 6 each read one primitive and pass it straight to the state's
                // constructor.
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 5:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 6:
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
            case 7:
                NullChecks.checkParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 8:
                NullChecks.checkParameter(parcel, "parcel");
                return new PagingPlaceholderKey(parcel.readInt());
            case 9:
                return new ParcelImpl(parcel);
            case 10:
                // Layout: a non-null string, an entry count, then that many pairs of non-null
                // strings. The LinkedHashMap keeps the pairs in read order. A repeated key keeps
                // its first position but takes the later value. A count of 0 gives an empty map,
                // and a negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException.
                String readString = parcel.readString();
                NullChecks.checkNotNull(readString);
                int readInt2 = parcel.readInt();
                Map linkedHashMap = new LinkedHashMap(readInt2);
                for (int i = 0; i < readInt2; i++) {
                    String readString2 = parcel.readString();
                    NullChecks.checkNotNull(readString2);
                    String readString3 = parcel.readString();
                    NullChecks.checkNotNull(readString3);
                    linkedHashMap.put(readString2, readString3);
                }
                return new MemoryCache$Key(readString, linkedHashMap);
            case 11:
                BadgeState$State state = new BadgeState$State();
                // Every field preset here is assigned again from the parcel further down, so the
                // returned object holds the parcel's values.
                state.a0 = 255;
                state.c0 = -2;
                state.d0 = -2;
                state.e0 = -2;
                state.k0 = Boolean.TRUE;
                state.x = parcel.readInt();
                // The boxed fields come from readSerializable and are cast to Integer, Boolean or
                // Locale. A null that was written stays null, while a value of another type throws
                // ClassCastException.
                state.y = (Integer) parcel.readSerializable();
                state.U = (Integer) parcel.readSerializable();
                state.V = (Integer) parcel.readSerializable();
                state.W = (Integer) parcel.readSerializable();
                state.X = (Integer) parcel.readSerializable();
                state.Y = (Integer) parcel.readSerializable();
                state.Z = (Integer) parcel.readSerializable();
                state.a0 = parcel.readInt();
                state.b0 = parcel.readString();
                state.c0 = parcel.readInt();
                state.d0 = parcel.readInt();
                state.e0 = parcel.readInt();
                state.g0 = parcel.readString();
                state.h0 = parcel.readString();
                state.i0 = parcel.readInt();
                state.j0 = (Integer) parcel.readSerializable();
                state.l0 = (Integer) parcel.readSerializable();
                state.m0 = (Integer) parcel.readSerializable();
                state.n0 = (Integer) parcel.readSerializable();
                state.o0 = (Integer) parcel.readSerializable();
                state.p0 = (Integer) parcel.readSerializable();
                state.q0 = (Integer) parcel.readSerializable();
                state.t0 = (Integer) parcel.readSerializable();
                state.r0 = (Integer) parcel.readSerializable();
                state.s0 = (Integer) parcel.readSerializable();
                state.k0 = (Boolean) parcel.readSerializable();
                state.f0 = (Locale) parcel.readSerializable();
                state.u0 = (Boolean) parcel.readSerializable();
                return state;
            case 12:
                // Layout: a count, then an int array of keys, then an array of values. Both arrays
                // are sized to the count before reading, so the written arrays must have that same
                // length. Example: count 2, keys {5, 9} and values {true, false} give 5 mapped to
                // true and 9 mapped to false.
                int booleanCount = parcel.readInt();
                SparseBooleanArray booleanArray = new ParcelableSparseBooleanArray(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                for (int i = 0; i < booleanCount; i++) {
                    booleanArray.put(booleanKeys[i], booleanValues[i]);
                }
                return booleanArray;
            case 13:
                // Same layout as case 12, with int values in place of booleans.
                int intCount = parcel.readInt();
                SparseIntArray intArray = new ParcelableSparseIntArray(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (int i = 0; i < intCount; i++) {
                    intArray.put(intKeys[i], intValues[i]);
                }
                return intArray;
            case 14:
                // validateObjectHeader returns the position where this object ends, and the loop
                // reads field headers until the data position reaches that point.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                long j = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    // Field ids map to constructor slots: 1, 2 and 3 are the first three ints, 4
                    // is the long and 5 is the last int. Any other id is skipped, not treated as
                    // an error, and a field that never appears stays 0. Example: fields 4 then 1
                    // give i3 and j, with the other values at 0.
                    if (fieldId == 1) {
                        i3 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 2) {
                        i4 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 3) {
                        i5 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 4) {
                        j = SafeParcelReader.readLong(parcel, readHeader);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        i2 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                // Fails if reading did not stop exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new VisionImageMetadataParcel(i3, i4, i5, j, i2);
            case 15:
                // Four doubles are read in the order the constructor takes them.
                double north = parcel.readDouble();
                double east = parcel.readDouble();
                double south = parcel.readDouble();
                double west = parcel.readDouble();
                return new BoundingBox(north, east, south, west);
            case 16:
                GeoPoint point = new GeoPoint();
                // Three doubles fill the fields in this order, which has to match how they were
                // written.
                point.y = parcel.readDouble();
                point.x = parcel.readDouble();
                point.U = parcel.readDouble();
                return point;
            default:
                // Reached for every kind outside 0 to 16. Three doubles go to the constructor, and
                // a trailing string is then stored on the point.
                double first = parcel.readDouble();
                double second = parcel.readDouble();
                double third = parcel.readDouble();
                LabelledGeoPoint labelledPoint = new LabelledGeoPoint(first, second, third);
                labelledPoint.V = parcel.readString();
                return labelledPoint;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each case returns the element type that createFromParcel builds for the same kind,
        // including the default.
        switch (this.kind) {
            case 0:
                return new ResultReceiver[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new IntentSenderRequest[i];
            case 3:
                return new ParcelableSnapshotMutableDoubleState[i];
            case 4:
                return new ParcelableSnapshotMutableFloatState[i];
            case 5:
                return new ParcelableSnapshotMutableIntState[i];
            case 6:
                return new ParcelableSnapshotMutableLongState[i];
            case 7:
                return new NavBackStackEntryState[i];
            case 8:
                return new PagingPlaceholderKey[i];
            case 9:
                return new ParcelImpl[i];
            case 10:
                return new MemoryCache$Key[i];
            case 11:
                return new BadgeState$State[i];
            case 12:
                return new ParcelableSparseBooleanArray[i];
            case 13:
                return new ParcelableSparseIntArray[i];
            case 14:
                return new VisionImageMetadataParcel[i];
            case 15:
                return new BoundingBox[i];
            case 16:
                return new GeoPoint[i];
            default:
                return new LabelledGeoPoint[i];
        }
    }
}
