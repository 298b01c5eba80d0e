/*
 * Bundles several unrelated helpers into one class, picked by the type code each constructor
 * writes: a pair (9), a map-backed object constructor factory (12), Room queries on a work
 * dependency table (0), emoji handling for an EditText (1), camera manager access (3), color stops
 * (7), a counted state flow (8), a one-shot collector thread (13), and forwarding of capture
 * results. Each method casts primary and secondary to the types its role expects, so it must only
 * be called on a holder built by the matching constructor, or the cast throws ClassCastException.
 * Only equals, hashCode and toString read the type field.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraHolder implements CameraListener {
    /**
     * Role-specific first object, such as the Room database, CameraManager, EditText, map,
     * AtomicBoolean, state flow or int color values, depending on the constructor used.
     */
    public Object primary;
    /**
     * Role-specific companion of primary, such as the helper, camera state, access checker, float
     * positions or runnable that goes with it.
     */
    public Object secondary;
    // Selects which of the holder's roles this instance plays.
    public int type;

    /**
     * Type 10 with both slots left null.
     */
    public CameraHolder() {
        type = 10;
    }

    public CameraHolder(int type) {
        this.type = type;
    }

    /**
     * Secondary comes before primary in the parameter list; roles with no dedicated constructor,
     * such as the pair role 9 and capture forwarding, are set up here.
     */
    public CameraHolder(int type, Object secondary, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The flag starts false so the first startGarbageCollector call starts the thread; the
     * runnable is kept in secondary.
     */
    public CameraHolder(Runnable2 runnable2) {
        type = 13;
        primary = new AtomicBoolean(false);
        secondary = runnable2;
    }

    /**
     * Type 0 serves the dependency queries; the Handler2 receives this holder and the same
     * database, with mode 0.
     */
    public CameraHolder(RoomDatabase roomDatabase) {
        type = 0;
        primary = roomDatabase;
        secondary = new Handler2(this, roomDatabase, 0);
    }

    /**
     * Same as passing a null initial value to the state-flow constructor, so the flow starts with
     * null data.
     */
    public CameraHolder(Empty empty) {
        this((Object) null);
    }

    /**
     * The count starts at Integer.MIN_VALUE, so after the first setData it is MIN_VALUE + 1; the
     * FlowAdapter wraps the same flow instance that setData updates.
     */
    public CameraHolder(Object initial) {
        type = 8;
        MutableStateFlow stateFlow = StateFlowFactory.create(new DataState(Integer.MIN_VALUE, initial));
        primary = stateFlow;
        secondary = new FlowAdapter(stateFlow, 2);
    }

    public CameraHolder(Observer observer) {
        type = 2;
        primary = observer;
        // An Event2 with code 5 is emitted as soon as the subject exists, before the constructor
        // returns.
        Subject subject = new Subject();
        secondary = subject;
        subject.emit(new Event2(5, null));
    }

    public CameraHolder(Context context, CameraManagerState cameraManagerState) {
        type = 3;
        // The camera service is looked up by its name string; secondary carries the callback map
        // and handler used when registering callbacks and opening cameras.
        primary = (CameraManager) context.getSystemService("camera");
        secondary = cameraManagerState;
    }

    public CameraHolder(EditText editText) {
        type = 1;
        primary = editText;
        // The helper's emoji helper is the one wrapKeyListener and initEmojiCompat later use.
        secondary = new EditTextHelper(editText);
    }

    public CameraHolder(Map map) {
        type = 12;
        // The checker is what getObjectConstructor uses to open non-accessible no-arg
        // constructors.
        secondary = AccessChecker.DEFAULT;
        primary = map;
    }

    public CameraHolder(ArrayList integers, ArrayList floats) {
        type = 7;
        // Builds parallel arrays in which index i holds the i-th int value and its float position.
        // floats needs at least as many entries as integers or get throws
        // IndexOutOfBoundsException, and a null element fails on unboxing. Example: integers [10,
        // 20] and floats [0.2, 0.8] give values {10, 20} and positions {0.2, 0.8}.
        int size = integers.size();
        int[] values = new int[size];
        primary = values;
        float[] positions = new float[size];
        secondary = positions;
        for (int i = 0; i < size; i++) {
            values[i] = ((Integer) integers.get(i)).intValue();
            positions[i] = ((Float) floats.get(i)).floatValue();
        }
    }

    /**
     * Two stops placed at the ends: start at 0.0, end at 1.0.
     */
    public CameraHolder(int start, int end) {
        type = 7;
        primary = new int[]{start, end};
        secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three evenly spaced stops at 0.0, 0.5 and 1.0.
     */
    public CameraHolder(int start, int mid, int end) {
        type = 7;
        primary = new int[]{start, mid, end};
        secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public CameraHolder(Range lower, Range upper) {
        type = 11;
        // Each getClass call throws NullPointerException for a null bound before anything is
        // stored.
        lower.getClass();
        upper.getClass();

        TypeUtil.checkArgument(0.0f <= 0.0f);
        primary = lower;
        secondary = upper;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        switch (type) {
            // Type 9 compares field-wise against any Pair using Objects.equals, so null matches
            // null; every other type falls back to identity.
            case 9:
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    if (!Objects.equals(pair.first, primary) ||
                            !Objects.equals(pair.second, secondary)) {
                        equal = false;
                    } else {
                        equal = true;
                    }
                } else {
                    equal = false;
                }
                return equal;
            default:
                equal = super.equals(obj);
                return equal;
        }
    }

    @Override
    public final int hashCode() {
        switch (type) {
            // XOR of both hashes with null counted as 0, so swapping the slots gives the same
            // hash; e.g. hashes 6 and 3 give 5, and a null second leaves the first hash unchanged.
            case 9:
                int hashCode;
                Object first = primary;
                if (first == null) {
                    hashCode = 0;
                } else {
                    hashCode = first.hashCode();
                }
                Object second = secondary;
                int hashCode2 = second == null ? 0 : second.hashCode();
                return hashCode ^ hashCode2;
            default:
                return super.hashCode();
        }
    }

    /**
     * Both the full type and the raw class are looked up in the map first. A declared no-arg
     * constructor then wins, opened through the checker when not accessible; without one, a
     * factory is chosen by the collection or map interface the raw class implements, and anything
     * else gets a ReflectiveFactory.
     */
    public final ObjectConstructor getObjectConstructor(TypeToken token) {
        // This local holds the token's Type and shadows the int type field for the rest of the
        // method.
        Type type = token.type;
        Empty.requireNonNull(((Map) primary).get(type));
        Class rawType = token.rawType;
        Empty.requireNonNull(((Map) primary).get(rawType));
        ConstructorCreator constructorCreator = null;
        try {
            AccessibleObject constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                ((AccessChecker) secondary).makeAccessible(constructor);
            }
            // Returned at once, so the collection and map factories apply only to classes without
            // a declared no-arg constructor.
            constructorCreator = new ConstructorCreator(11, this, constructor);
        } catch (NoSuchMethodException ignored) {
        }

        if (constructorCreator != null) {
            return constructorCreator;
        }

        ObjectConstructor newQueueFactory = null;
        // Narrower interfaces are tested first, SortedSet before Set and ConcurrentNavigableMap
        // before ConcurrentMap, because each is a subtype of the later one; reordering would pick
        // the broader factory. A Collection matching none of them gets ListFactory(1).
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                newQueueFactory = new ImageCaptureProcessor(1);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                newQueueFactory = new EnumSetFactory(11, this, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                newQueueFactory = new SetFactory(1);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                newQueueFactory = new QueueFactory(1);
            } else {
                newQueueFactory = new ListFactory(1);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                newQueueFactory = new ImageCaptureProcessor(2);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                newQueueFactory = new ImageCaptureProcessor(0);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                newQueueFactory = new SetFactory(0);
            } else if (!(type instanceof ParameterizedType) || String.class.isAssignableFrom(
                    new TypeToken<>(((ParameterizedType) type).getActualTypeArguments()[0])
                            .rawType)) {
                newQueueFactory = new ListFactory(0);
            } else {
                newQueueFactory = new QueueFactory(0);
            }
        }

        if (newQueueFactory != null) {
            return newQueueFactory;
        } else {
            // Reached for classes that are neither a Collection nor a Map and lack a declared
            // no-arg constructor.
            return new ReflectiveFactory(this, rawType, type);
        }
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite_id equals identifier, in
     * cursor order. A null identifier is bound as SQL NULL, which never matches with =, so the
     * list comes back empty.
     */
    public final ArrayList getDependentWorkSpecIds(String identifier) {
        RoomSQLiteQuery statement = RoomSQL.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (identifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, identifier);
        }

        ((RoomDatabase) primary).assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(((RoomDatabase) primary), statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column becomes a null entry rather than being skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // NumberKeyListener instances are returned unchanged; any other listener goes through the
        // emoji helper and its result is returned.
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiCompatHelper) ((EditTextHelper) secondary).emojiHelper).processKeyListener(keyListener) : keyListener;
    }

    /**
     * Returns true when the query yields 1, that is when no dependency of this work spec points at
     * a workspec whose state is not 2, and false when such a prerequisite exists or the cursor has
     * no row. A null identifier matches no rows, so COUNT is 0 and the result is true.
     */
    public final boolean hasUnfinishedDependencies(String identifier) {
        boolean result = true;
        RoomSQLiteQuery statement = RoomSQL.acquire(1,
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (identifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, identifier);
        }

        ((RoomDatabase) primary).assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(((RoomDatabase) primary), statement, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    result = false;
                }
                return result;
            }
            return false;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final void initEmojiCompat(AttributeSet attributeSet, int defStyleAttr) {
        // Reads emojiCompatEnabled from the AppCompatTextView style attributes, defaulting to true
        // when absent; the TypedArray is recycled in finally before the value is applied.
        TypedArray typedArray = ((EditText) primary).getContext().obtainStyledAttributes(attributeSet, Styleable.AppCompatTextView, defStyleAttr, 0);
        boolean valueOrDefault = true;
        try {
            boolean hasValue = typedArray.hasValue(Styleable.AppCompatTextView_emojiCompatEnabled);
            if (hasValue) {
                valueOrDefault = typedArray.getBoolean(Styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            typedArray.recycle();
        }
        EmojiCompatHelper emojiCompatHelper = (EmojiCompatHelper) ((EditTextHelper) secondary).emojiHelper;
        emojiCompatHelper.setEnabled(valueOrDefault);
    }

    @Override
    public final void onError(int captureError, String message, Throwable throwable) {
        ((VideoRecorder) secondary).recording.set(false);
        CaptureListener captureListener = (CaptureListener) primary;
        captureListener.getClass();
        Checks.checkNotNullParameter(message, "message");
        captureListener.recorder.setEnabled(false);
        CaptureError captureEvent = new CaptureError(captureError, message, throwable);
        captureListener.callback.invoke(captureEvent);
    }

    /**
     * Reads the current state's count and stores a new state with count + 1 and the given data;
     * e.g. count 4 becomes 5. primary must be the flow built by the Object constructor.
     */
    public final void setData(Boolean data) {
        Checks.checkNotNullParameter(data, "data");
        MutableStateFlow stateFlow = (MutableStateFlow) primary;
        int count = ((Number) ((DataState) stateFlow.getValue()).count).intValue() + 1;
        DataState newState = new DataState(Integer.valueOf(count), data);
        stateFlow.updateValue(newState);
    }

    public final void startGarbageCollector() {
        // getAndSet makes this one-shot: only the call that flips false to true starts the thread,
        // and later calls return at once. Priority 1 is Thread.MIN_PRIORITY.
        if (((AtomicBoolean) primary).getAndSet(true)) {
            return;
        }

        Thread thread = new Thread(new Runnable2(this, 18));
        thread.setName("GarbageCollector");
        thread.setPriority(1);
        thread.start();
    }

    @Override
    public final void onImageSaved(ImagePlaneCallback imagePlaneCallback) {
        ((VideoRecorder) secondary).recording.set(false);
        CaptureListener captureListener = (CaptureListener) primary;
        Uri uri = (Uri) imagePlaneCallback.target;
        captureListener.getClass();

        captureListener.recorder.setEnabled(false);
        SuccessEvent captureEvent = new SuccessEvent(uri);
        captureListener.callback.invoke(captureEvent);
    }

    /**
     * Converts the platform exception so callers only handle CameraAccessExceptionCompat.
     */
    public CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager) primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Keeps one AvailabilityCallback per key: an existing one is reused, otherwise one is created
     * and stored, with lookup and insert under the map's lock so two callers cannot create two for
     * the same key. Registration runs outside the lock on the state's handler.
     */
    public void registerAvailabilityCallback3(CameraCallbackHolder cameraCallbackHolder, CameraAvailabilityKey cameraAvailabilityKey) {
        AvailabilityCallback availabilityCallback;
        CameraManagerState state = (CameraManagerState) secondary;
        synchronized (state.callbacks) {
            availabilityCallback = (AvailabilityCallback) state.callbacks.get(cameraAvailabilityKey);
            if (availabilityCallback == null) {
                availabilityCallback = new AvailabilityCallback(cameraCallbackHolder, cameraAvailabilityKey);
                state.callbacks.put(cameraAvailabilityKey, availabilityCallback);
            }
        }
        ((CameraManager) primary).registerAvailabilityCallback(availabilityCallback, state.handler);
    }

    public void openCamera3(String cameraId, CameraCallbackHolder cameraCallbackHolder, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        // Both getClass calls throw NullPointerException for null arguments before the camera is
        // opened.
        cameraCallbackHolder.getClass();

        stateCallback.getClass();

        // The caller's state callback is wrapped with the callback holder, and the CameraManager
        // invokes the wrapper on the state's handler.
        CameraDeviceCallback cameraDeviceCallback = new CameraDeviceCallback(cameraCallbackHolder, stateCallback);
        CameraManagerState cameraManagerState = (CameraManagerState) secondary;
        try {
            ((CameraManager) primary).openCamera(cameraId, cameraDeviceCallback, cameraManagerState.handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    /**
     * Removes the key's callback under the map lock, then sets its unregistered flag under the
     * callback's own lock before unregistering with the CameraManager. For a null or unknown key
     * the callback stays null and null is what gets passed to unregisterAvailabilityCallback.
     */
    public void unregisterAvailabilityCallback3(CameraAvailabilityKey cameraAvailabilityKey) {
        AvailabilityCallback availabilityCallback;
        if (cameraAvailabilityKey != null) {
            CameraManagerState state = (CameraManagerState) secondary;
            synchronized (state.callbacks) {
                availabilityCallback = (AvailabilityCallback) state.callbacks.remove(cameraAvailabilityKey);
            }
        } else {
            availabilityCallback = null;
        }
        if (availabilityCallback != null) {
            synchronized (availabilityCallback.lock) {
                availabilityCallback.unregistered = true;
            }
        }
        ((CameraManager) primary).unregisterAvailabilityCallback(availabilityCallback);
    }

    @Override
    public final String toString() {
        // Type 9 prints both slots through String.valueOf, e.g. primary "a" and a null secondary
        // give "Pair{a null}"; type 12 prints the map; other types use the identity form.
        switch (type) {
            case 9:
                return "Pair{" + String.valueOf(primary) + " " + String.valueOf(secondary) + "}";
            case 12:
                return ((Map) primary).toString();
            default:
                return super.toString();
        }
    }
}
