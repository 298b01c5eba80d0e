/*
 * Holds three untyped slots, context, data and state, whose meaning depends on the kind chosen at
 * construction, and routes each method to the slot layout that kind sets up. Each constructor
 * fills the slots for one role, such as a styled-attribute reader, a work-tag query, a model
 * store, a camera registry, paging load states, layout measuring, log queueing or a future
 * callback. The methods then cast the slots back to the types that role stored, so callers must
 * pair each method with the matching constructor or the cast fails. The future callbacks dispatch
 * on kind, and onSuccess forwards every kind to handleSuccess.
 */
package unnamed

import androidx.paging.LoadType as LoadKind
import androidx.camera.core.impl.utils.futures.FutureCallback as ResultCallback
import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.Surface

import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.InitializationException

import coil.request.NullRequestDataException

import java.util.Collections
import java.util.LinkedHashSet
import java.util.Queue
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

import org.java_websocket.exceptions.InvalidDataException

/**
 * Multi-purpose holder of up to three values; [kind] selects which role it plays.
 */
open class ObjectHolder(
    var kind: Int,
    var context: Any?,
    var data: Any?,
) : ContentInfoSource, ResultCallback<Any?>, LabeledSource, CompleterResolver, CancelListener, Logger {

    /**
     * Third slot. Most constructors set it after delegating to the primary constructor, and
     * several methods replace it later: getFont caches a TypedValue here and postEvent keeps the
     * pending task here.
     */
    var state: Any? = null

    /**
     * Stores the uri in context rather than in a separate field, so getUri and getFallbackUri read
     * context and state for holders built this way.
     */
    constructor(uri: Uri?, data: Any?, state: Comparable<*>?, kind: Int) : this(kind, uri, data) {
        this.state = state
    }

    /**
     * Same slots as the primary constructor but with kind last. The Intent constructor uses it
     * with kind 17, so toString prints context as uri, data as action and state as mimetype.
     */
    constructor(state: Any?, context: Any?, data: Any?, kind: Int) : this(kind, context, data) {
        this.state = state
    }

    /**
     * Kind 29: the source's tag goes to context, where getTag returns it. The source itself goes
     * to data and the queue to state, where post appends each record.
     */
    constructor(source: LogSource, queue: Queue<*>) : this(29, source.tag, source) {
        state = queue
    }

    /**
     * Kind 24: builds two lists parallel to masks. Context gets one ShapeAnimation per mask path
     * and data one opacity animation per mask, so index i of each list belongs to masks[i]. Both
     * lists are presized to masks.size, and an empty masks gives two empty lists. Each element
     * must be a MaskEntry or the cast throws.
     */
    constructor(masks: List<*>) : this(24, ArrayList<Any?>(masks.size), ArrayList<Any?>(masks.size)) {
        state = masks
        for (index in masks.indices) {
            val shapes = context as MutableList<Any?>
            val path = (masks[index] as MaskEntry).path
            shapes.add(ShapeAnimation(path.keyframes as List<*>))
            val opacity = (masks[index] as MaskEntry).opacity
            (data as MutableList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Kind 23: chooses the hardware bitmap policy kept in state and read by buildOptions. On SDK
     * 26 or later with hardware bitmaps not disabled, SDK 26 and 27 get
     * LimitedHardwareBitmapPolicy and later ones HardwareBitmapPolicy(true). Every other case,
     * including any SDK below 26, reaches HardwareBitmapPolicy(false).
     */
    constructor(loader: LoaderHandle, systemState: SystemState) : this(23, loader, systemState) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26) {
            if (!HardwareBitmaps.disabled) {
                state = if (sdk != 26 && sdk != 27) HardwareBitmapPolicy(true) else LimitedHardwareBitmapPolicy()
                // Returning here keeps the fallthrough assignment at the end from replacing the
                // policy just chosen.
                return
            }
        } else {
            HardwareBitmaps.disabled
        }
        state = HardwareBitmapPolicy(false)
    }

    /**
     * Kind 15: context tracks the lifecycle and data is a Handler built with the calling thread's
     * looper, which postEvent posts to. The constructor therefore has to run on a thread that has
     * a looper.
     */
    constructor(provider: LifecycleSource) : this(15, LifecycleTracker(provider), Handler())

    /**
     * Kind 22: the two adapters are built in the body because they take this holder, which cannot
     * be passed in the delegation call. getTagsForWorkSpecId later queries the database kept in
     * context.
     */
    constructor(database: AppDatabase) : this(22, database, null) {
        data = InsertAdapter(this, database, 6)
        state = StatementAdapter(this, database, 2)
    }

    /**
     * Kind 16: store, factory and extras are the three inputs getViewModel reads from context,
     * data and state.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: Extras) : this(16, store, factory) {
        state = extras
    }

    /**
     * Kind 25: context holds the reusable ValueRequest that fillAndGet fills. getResultFor returns
     * state, which here is the source itself, unless a subclass overrides it.
     */
    constructor(source: ValueSource) : this(25, ValueRequest(), null) {
        state = source
    }

    /**
     * Kind 10: the first row goes to state and the second to data while context stays null. Until
     * context is set, toString prints "[ ] null".
     */
    constructor(first: LinkedRow, second: LinkedRow) : this(10, null, second) {
        state = first
    }

    /**
     * Builds a holder for kinds that need no arguments. Kind 18 pairs a lock and an idle state
     * flow with an access queue. Kind 19 sets a listener list, a null state flow and its read-only
     * view, the layout updateState uses. Kind 20 sets all three slots to the incomplete status,
     * and 21 two empty lists. Kind 25 sets a ValueRequest, and 26 and 27 leave every slot null.
     * Any other kind gets a lock object, a LinkedHashMap and a HashSet, the layout addCameras and
     * getCameras use.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            18 -> {
                context = ReentrantLock()
                data = StateFlows.create(SourceStates.idle)
                state = AccessQueue()
            }

            19 -> {
                context = CopyOnWriteArrayList<Any?>()
                val flow = StateFlows.create(null)
                data = flow
                state = ReadOnlyState(flow)
            }

            20 -> {
                val idle = IdleStatus.incomplete
                context = idle
                data = idle
                state = idle
            }

            21 -> {
                context = Collections.emptyList<Any?>()
                data = Collections.emptyList<Any?>()
            }

            25 -> {
                context = ValueRequest()
                state = null
            }

            26 -> {}
            27 -> {}
            else -> {
                // Monitor for addCameras and getCameras, so both serialize on this object rather
                // than on the holder.
                context = Any()
                data = LinkedHashMap<Any?, Any?>()
                state = HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 17: copies the uri, action and MIME type from the intent. Any of them may be null, and
     * toString leaves out each null one.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 17)

    /**
     * Kind 12: context holds the action and data a listener list that onMenuItemSelected iterates.
     * State starts as an empty map.
     */
    constructor(action: Runnable) : this(12, action, CopyOnWriteArrayList<Any?>()) {
        state = HashMap<Any?, Any?>()
    }

    /**
     * Kind 11: context is the list collectVirtualConstraints refills, and data the MeasureSpecs
     * that applyMeasure reuses for every widget. State is the container that layoutChildren lays
     * out.
     */
    constructor(container: WidgetContainer) : this(11, ArrayList<Any?>(), MeasureSpecs()) {
        state = container
    }

    /**
     * Kind 9: remembers the value seen at construction in state, so isChanged compares the live
     * value with this snapshot. Parent may be null at the top of a chain, which ends the recursion
     * in isChanged.
     */
    constructor(observed: ObservedValue, parent: ObjectHolder?) : this(9, observed, parent) {
        state = observed.value
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, styleTypedArray: Int): ObjectHolder {
            // Kind 0: data holds the styled attributes the getters below read, and context is kept
            // for resolving resource ids; recycle must be called once reading is done.
            return ObjectHolder(0, context,
                context.obtainStyledAttributes(set, attrs, styleTypedArray, /* defStyleRes= */ 0))
        }

        /**
         * Combines obj1 with state1 and the optional state field by field through pickState,
         * treating a missing obj1 field as incomplete. When state is present, a busy obj1 field is
         * kept unless state1's refresh and the matching state field are both idle, or that state
         * field failed. Without state, each field is state1's own value. State1's refresh is the
         * second argument for every field, and for refresh it is also the third.
         */
        @JvmStatic
        fun mergeTransitions(
            holder: ObjectHolder,
            obj1: CombinedStates?,
            state1: SourceStates,
            state: SourceStates?,
        ): CombinedStates {
            val defaultCondition1 = IdleStatus.incomplete
            val c2 = obj1?.refresh ?: defaultCondition1
            val mergedCondition1 = pickState(c2, state1.refresh, state1.refresh, state?.refresh)
            val c1 = obj1?.prepend ?: defaultCondition1
            val mergedCondition2 = pickState(c1, state1.refresh, state1.prepend, state?.prepend)
            val c = obj1?.append ?: defaultCondition1
            val mergedCondition = pickState(c, state1.refresh, state1.append, state?.append)
            return CombinedStates(mergedCondition1,
                mergedCondition2,
                mergedCondition,
                state1,
                state)
        }

        /**
         * Returns [fragment] when there is no [fragmentActivity] status; otherwise prefers
         * [fragmentActivity] unless [manager] is busy and the newer status should not replace it.
         */
        @JvmStatic
        fun pickState(
            manager: PagingStatus?,
            t: PagingStatus?,
            fragment: PagingStatus?,
            fragmentActivity: PagingStatus?,
        ): PagingStatus? {
            if (fragmentActivity == null) {
                return fragment
            }
            // For example, a busy manager with t idle and an idle fragmentActivity returns
            // fragmentActivity, while the same case with t busy keeps the manager.
            if (manager !is BusyStatus ||
                ((t is IdleStatus) && (fragmentActivity is IdleStatus)) ||
                (fragmentActivity is FailedStatus)
            ) {
                return fragmentActivity
            }
            return manager
        }

        /**
         * A NullRequestDataException tries the fallback drawable first and uses the error drawable
         * only when that resolves to null. Every other throwable goes straight to the error
         * drawable. Each lookup passes the explicit drawable, the resource id and the default, in
         * that order.
         */
        @JvmStatic
        fun createErrorResult(request: LoadRequest, throwable: Throwable): FailureResult {
            return FailureResult(when (throwable) {
                is NullRequestDataException -> {
                    RequestHelpers.resolveDrawable(request,
                        request.fallbackDrawable,
                        request.fallbackResId,
                        request.defaults.fallback) ?: RequestHelpers.resolveDrawable(request,
                        request.errorDrawable,
                        request.errorResId,
                        request.defaults.error)
                }

                else -> {
                    RequestHelpers.resolveDrawable(request,
                        request.errorDrawable,
                        request.errorResId,
                        request.defaults.error)
                }
            },
                request,
                throwable)
        }
    }

    /**
     * Resolves a nonzero resource id through DrawableLoader with the stored context. When the
     * index is absent or its id is 0, it falls back to the TypedArray's own getDrawable, which
     * returns null for an absent index.
     */
    fun getDrawableResource(index: Int): Drawable? {
        if ((data as TypedArray).hasValue(index)) {
            val id = (data as TypedArray).getResourceId(index, 0)
            if (id != 0) {
                return DrawableLoader.load(context as Context, id)
            }
        }
        return (data as TypedArray).getDrawable(index)
    }

    /**
     * Like the plain getters below, this reads the TypedArray in data directly, which is only
     * valid until recycle.
     */
    fun getResourceId(index: Int, defValue: Int): Int {
        return (data as TypedArray).getResourceId(index, defValue)
    }

    fun hasValue(index: Int): Boolean {
        return (data as TypedArray).hasValue(index)
    }

    fun getInt(index: Int, defValue: Int): Int {
        return (data as TypedArray).getInt(index, defValue)
    }

    /**
     * Returns null when the attribute holds no resource id or the context is restricted. The
     * TypedValue is created on the first call and cached in state, so later font lookups reuse the
     * same scratch object.
     */
    fun getFont(index: Int, style: Int, fontCallback: FontReadyCallback?): Typeface? {
        val id = (data as TypedArray).getResourceId(index, 0)
        if (id == 0) {
            return null
        }
        if (state == null) {
            state = TypedValue()
        }
        val ctx = context as Context
        return if (!ctx.isRestricted) FontLoader.load(ctx,
            id,
            state as TypedValue,
            style,
            fontCallback,
            true,
            false) else null
    }

    fun getString(index: Int): String? {
        return (data as TypedArray).getString(index)
    }

    fun getText(index: Int): CharSequence? {
        return (data as TypedArray).getText(index)
    }

    fun getDimensionPixelOffset(index: Int, defValue: Int): Int {
        return (data as TypedArray).getDimensionPixelOffset(index, defValue)
    }

    fun getBoolean(index: Int, defValue: Boolean): Boolean {
        return (data as TypedArray).getBoolean(index, defValue)
    }

    fun getDimensionPixelSize(index: Int, defValue: Int): Int {
        return (data as TypedArray).getDimensionPixelSize(index, defValue)
    }

    /**
     * Tries ContextResources for a nonzero referenced id first. When that lookup returns null, or
     * there is no id, it falls back to the TypedArray's own color state list.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        if ((data as TypedArray).hasValue(index)) {
            val resourceId = (data as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val value = ContextResources.getColorStateList(context as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return (data as TypedArray).getColorStateList(index)
    }

    /**
     * Hands the TypedArray back to the framework; none of the getters may be called on this holder
     * afterwards.
     */
    fun recycle() {
        (data as TypedArray).recycle()
    }

    /**
     * Kind 22: binds the id, or SQL NULL when id is null, to the single placeholder and collects
     * one entry per distinct tag row. An unknown id yields an empty list, and a null tag column
     * becomes a null entry.
     */
    fun getTagsForWorkSpecId(id: String?): ArrayList<String?> {
        val query = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        (context as AppDatabase).assertNotSuspendingTransaction()
        val cursor = QueryRunner.query(context as AppDatabase, query, false)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Kind 16: returns the model stored under key when it is already an instance of type, letting
     * a RequeryFactory see it first. Otherwise it creates a model with a copy of the stored extras
     * plus the key, stores it under key and clears any model it replaced. A stored model of
     * another type is thus replaced and cleared rather than returned.
     */
    fun getViewModel(key: String, type: ModelType): StoredModel {
        val store = context as ModelStore
        val existing = store.models.get(key) as StoredModel?
        if (type.isInstance(existing)) {
            val factory = data as ModelFactory
            if (factory is RequeryFactory) {
                // isInstance is false for null, so existing is non-null in this branch.
                factory.onRequery(existing!!)
            }
            return existing as StoredModel
        }
        val extras = MutableExtras(state as Extras)
        extras.map.put(ExtraKeys.modelKey, key)
        val modelFactory = data as ModelFactory
        // Falls back to the older factory methods when the newer one is not implemented.
        val model = try {
            modelFactory.create(type, extras)
        } catch (e: AbstractMethodError) {
            try {
                modelFactory.create(type.java, extras)
            } catch (e2: AbstractMethodError) {
                modelFactory.create(type.java)
            }
        }
        // Put returns the displaced entry, which is cleared only after the new model is stored.
        val previous = (context as ModelStore).models.put(key, model) as StoredModel?
        previous?.clear()
        return model
    }

    /**
     * Copies the ids into a LinkedHashSet, which drops duplicates and keeps their order, then maps
     * each id to its camera in data. A CameraUnavailableException is rethrown as
     * InitializationException, and cameras added before the failure stay in the map.
     */
    @Throws(InitializationException::class)
    fun addCameras(source: CameraSource) {
        synchronized(context!!) {
            try {
                for (id in LinkedHashSet(source.cameraIds)) {
                    LogUtil.debug("CameraRepository", "Added camera: $id")
                    (data as MutableMap<Any?, Any?>)[id] = source.getCamera(id)
                }
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }
    }

    /**
     * Copies the values under the same monitor as addCameras. Callers get a snapshot in insertion
     * order that later additions do not change.
     */
    fun getCameras(): LinkedHashSet<Any?> {
        synchronized(context!!) {
            return LinkedHashSet<Any?>((data as Map<*, *>).values)
        }
    }

    /**
     * True when the observed value differs from the remembered one, or when the parent reports a change.
     */
    fun isChanged(): Boolean {
        // The comparison is by identity, so an equal but distinct value still counts as changed.
        // The check recurses up the parent chain, so a change at any level above makes every
        // holder below it report true.
        if ((context as ValueState).value === state) {
            val parent = data as ObjectHolder?
            if (parent == null || !parent.isChanged()) {
                return false
            }
        }
        return true
    }

    fun onMenuItemSelected(item: MenuItem): Boolean {
        val iterator = (data as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            iterator.next() as MenuProviderEntry
            throw NullPointerException()
        }
        return false
    }

    /**
     * Kind 23: the config falls back to ARGB_8888 when there are transformations and the requested
     * config is not in the supported set. It also falls back when a hardware config is requested
     * but the request disallows hardware or the policy in state rejects the size. Offline,
     * according to the system state in data, the network policy becomes 4. The scale becomes 2
     * unless both dimensions are defined. RGB_565 is allowed only for untransformed requests whose
     * final config is not ALPHA_8.
     */
    fun buildOptions(request: LoadRequest, size: TargetSize): DecodeOptions {
        val config = if (!request.transformations.isEmpty() && !BitmapConfigs.supported.contains(request.bitmapConfig)
            || SharedUtils.isHardware(request.bitmapConfig) && (SharedUtils.isHardware(request.bitmapConfig) && !request.allowHardware
                    || !(state as HardwareBitmapGate).allows(size))
        ) Bitmap.Config.ARGB_8888 else request.bitmapConfig
        val networkPolicy = if ((data as SystemState).isOnline) request.networkPolicy else 4
        val width = size.width
        val undefined = UndefinedDimension.instance
        val scale = if (width != undefined && size.height != undefined) request.scale else 2
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        return DecodeOptions(request.context,
            config,
            request.colorSpace,
            size,
            scale,
            RequestHelpers.allowsInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            request.cacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryPolicy,
            request.diskPolicy,
            networkPolicy)
    }

    fun postEvent(event: LifecycleEventKind) {
        // The pending task runs right away before a new one is queued.
        val previous = state as EventDispatchTask?
        previous?.run()
        // Keeping the task in state lets the next call run it first. Posting at the front of the
        // queue puts it ahead of messages already waiting on the handler.
        val task = EventDispatchTask(context as LifecycleTracker, event)
        state = task
        (data as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Kind 29: returns the tag stored in context by the LogSource constructor.
     */
    final override fun getTag(): String {
        return context as String
    }

    final override fun getClipDescription(): ClipDescription? {
        return data as ClipDescription?
    }

    final override fun getEmpty(): Any? {
        return null
    }

    /**
     * Reads the slots as the Uri constructor fills them: context as the uri and state as the
     * fallback uri, which may be null.
     */
    final override fun getUri(): Uri {
        return context as Uri
    }

    final override fun getFallbackUri(): Uri? {
        return state as Uri?
    }

    final override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Every Logger call ends in post. Only logObject and logWithValue pass values on, and the
     * message, tag and throwable are not recorded.
     */
    final override fun logObject(obj: Any?, tag: String?) {
        post(arrayOf(obj))
    }

    final override fun logInvalid(msg: String?, exception: InvalidDataException?) {
        post(null)
    }

    final override fun logWithValue(level: Int?, obj: Any?, msg: String?) {
        post(arrayOf(level, obj))
    }

    final override fun error(msg: String?, t: Throwable?) {
        post(null)
    }

    final override fun info(msg: String?) {
        post(null)
    }

    final override fun warn(msg: String?) {
        post(null)
    }

    /**
     * Kind 29: builds a record carrying the source from data and the given values, then appends it
     * to the queue in state. Args is null for the calls that pass no values. The queue's own add
     * decides what happens when it cannot take the record.
     */
    fun post(args: Array<Any?>?) {
        val record = LogRecord()
        System.currentTimeMillis()
        record.source = data as LogSource?
        record.args = args
        Thread.currentThread().name
        (state as Queue<LogRecord>).add(record)
    }

    /**
     * Uses the same slots as getState and setState: refresh in context, prepend in data and append
     * in state.
     */
    fun setStates(states: SourceStates) {
        context = states.refresh
        state = states.append
        data = states.prepend
    }

    /**
     * Maps the load type by ordinal: 0 to context, 1 to data and 2 to state. The parameter named
     * state shadows the property, so the third slot needs this.state.
     */
    fun setState(
        which: LoadKind,
        state: PagingStatus?,
    ) {
        when (which.ordinal) {
            0 -> context = state
            1 -> data = state
            2 -> this.state = state
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A null is rejected at set time with a message naming the property, so buildEvent's check
     * only catches a priority that was never set.
     */
    fun setPriority(priority: EventPriority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        state = priority
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        context = backendName
    }

    fun getState(loadType: LoadKind): PagingStatus? {
        return when (loadType.ordinal) {
            0 -> context as PagingStatus?
            1 -> data as PagingStatus?
            2 -> state as PagingStatus?
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun toStates(): SourceStates {
        return SourceStates(context as PagingStatus, data as PagingStatus, state as PagingStatus)
    }

    final override fun release() {}

    /**
     * Gathers the name of each unset required property into one message; with both unset it reads
     * "Missing required properties: backendName priority". Data is not checked and may stay null.
     */
    fun buildEvent(): BackendContext {
        var missingProperties = if ((context == null)) " backendName" else ""
        if ((state == null)) {
            missingProperties += " priority"
        }
        if (!missingProperties.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        return BackendContext((context as String?)!!,
            data as ByteArray?,
            state as EventPriority)
    }

    /**
     * Same check as buildEvent for delta, maxAllowedDelay and flags; with only flags unset the
     * message reads "Missing required properties: flags".
     */
    fun buildDelta(): SchedulingConfig {
        var missingProperties = if ((context == null)) " delta" else ""
        if ((data == null)) {
            missingProperties += " maxAllowedDelay"
        }
        if ((state == null)) {
            missingProperties = TextUtil.concat(missingProperties, " flags")
        }
        if (!missingProperties.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        return SchedulingConfig((context as Long?)!!,
            (data as Long?)!!,
            state as Set<*>)
    }

    /**
     * Kind 19: applies transform to the current combined states, writes the result and then calls
     * each listener in context with it. A result equal to the current value ends the call with no
     * write and no listener calls. A null result is written as the sentinel and no listener is
     * called.
     */
    fun updateState(transform: StateTransform) {
        val source = data as MutableStateSource
        var cell: StateCell
        var value: Any?
        var next: CombinedStates?
        var replacement: Any?
        // Retries until the compare-and-set succeeds; a null state is stored as the sentinel.
        do {
            cell = source as StateCell
            value = cell.value
            val current = value as CombinedStates?
            next = transform.invoke(current) as CombinedStates?
            if (current == next) {
                return
            }
            // A null read is turned into the marker before the compare-and-set, so the expected
            // value matches how null is stored. A null result is written as the marker too.
            replacement = Sentinels.nullMarker
            if (value == null) {
                value = replacement
            }
            if (next != null) {
                replacement = next
            }
        } while (!cell.compareAndSet(value, replacement))
        // Listeners run after the loop, once per successful write. Iterating the copy-on-write
        // list walks a snapshot, so listeners added or removed during the calls do not disturb it.
        if (next != null) {
            val iterator = (context as CopyOnWriteArrayList<*>).iterator()
            while (iterator.hasNext()) {
                (iterator.next() as StateTransform).invoke(next)
            }
        }
    }

    /**
     * Kind 11: clears the minimum sizes while the new width and height are applied, then restores
     * them, with a negative previous minimum restored as 0. The container in state is then laid
     * out at the given optimization level.
     */
    fun layoutChildren(constraintLayout: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
        val pw = constraintLayout.minWidth
        val ph = constraintLayout.minHeight
        constraintLayout.minWidth = 0
        constraintLayout.minHeight = 0
        constraintLayout.setWidth(width)
        constraintLayout.setHeight(height)
        if (pw < 0) {
            constraintLayout.minWidth = 0
        } else {
            constraintLayout.minWidth = pw
        }
        if (ph < 0) {
            constraintLayout.minHeight = 0
        } else {
            constraintLayout.minHeight = ph
        }
        (state as WidgetContainer).optimizationLevel = optimizationLevel
        (state as WidgetContainer).layout()
    }

    /**
     * Kind 11: refills the list in context with the direct children whose horizontal or vertical
     * behavior is 3, in child order. The dependency graph is marked for rebuild even when no child
     * matches.
     */
    fun collectVirtualConstraints(c: WidgetContainer) {
        (context as ArrayList<LayoutWidget?>).clear()
        val cCount = c.children.size
        var cc = 0
        while (cc < cCount) {
            val cw: LayoutWidget = c.children[cc] as LayoutWidget
            if (cw.dimensionBehaviors[0] == 3 || cw.dimensionBehaviors[1] == 3) {
                (context as ArrayList<LayoutWidget?>).add(cw)
            }
            cc++
        }
        c.dependencyGraph.needsRebuild = true
    }

    /**
     * Ends the animator in context at once. The message naming the operation in data is built only
     * when verbose logging is enabled for that tag.
     */
    final override fun onCancel() {
        (context as Animator).end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager",
                "Animator from operation " + (data as androidx.fragment.app.r?) + " has been canceled.")
        }
    }

    /**
     * Kind 11: loads the widget's behaviors, size and the strategy into the shared MeasureSpecs,
     * lets reference measure it, then copies the measured size and baseline back onto the widget.
     * The strategy is reset to 0 afterwards. The result is the needsSolverPass flag, cleared
     * before measuring, so only the measurer can set it to true.
     */
    fun applyMeasure(strategy: Int, widget: LayoutWidget, reference: WidgetMeasurer): Boolean {
        (data as MeasureSpecs).horizontalBehavior = widget.dimensionBehaviors[0]
        (data as MeasureSpecs).verticalBehavior = widget.dimensionBehaviors[1]
        (data as MeasureSpecs).horizontalDimension = widget.getWidth()
        (data as MeasureSpecs).verticalDimension = widget.getHeight()
        (data as MeasureSpecs).needsSolverPass = false
        (data as MeasureSpecs).strategy = strategy
        val widthWrapContent = (data as MeasureSpecs).horizontalBehavior == 3
        val heightWrapContent = (data as MeasureSpecs).verticalBehavior == 3
        // A behavior of 3 with a positive ratio becomes 1 when that axis's match default is 4. For
        // example, behaviors 3 and 0, ratio 1.5 and match defaults 4 and 0 send horizontal 1 and
        // vertical 0 to the measurer.
        val useCurrentDimensions = widthWrapContent && widget.dimensionRatio > 0f
        val useCurrentDimensionsHeight = heightWrapContent && widget.dimensionRatio > 0f
        val matchConstraintDefaultWidth = widget.matchDefaults
        if (useCurrentDimensions && matchConstraintDefaultWidth[0] == 4) {
            (data as MeasureSpecs).horizontalBehavior = 1
        }
        if (useCurrentDimensionsHeight && matchConstraintDefaultWidth[1] == 4) {
            (data as MeasureSpecs).verticalBehavior = 1
        }
        reference.measure(widget, (data as MeasureSpecs))
        widget.setWidth((data as MeasureSpecs).measuredWidth)
        widget.setHeight((data as MeasureSpecs).measuredHeight)
        widget.hasBaseline = (data as MeasureSpecs).measuredHasBaseline
        widget.setBaselineDistance((data as MeasureSpecs).measuredBaseline)
        (data as MeasureSpecs).strategy = 0
        return (data as MeasureSpecs).needsSolverPass
    }

    /**
     * Ignores the request and returns state. Subclasses can override it to compute from the fields
     * fillAndGet sets.
     */
    open fun getResultFor(id: ValueRequest): Any? {
        return state
    }

    /**
     * Kind 25: writes every argument into the single ValueRequest in context, overwriting the
     * previous call's values, then hands it to getResultFor. The request object is reused, so a
     * reference kept from an earlier call shows the later values.
     */
    fun fillAndGet(start: Float, end: Float, from: Any?, to: Any?, progress: Float, velocity: Float, duration: Float): Any? {
        val request = context as ValueRequest
        request.start = start
        request.end = end
        request.from = from
        request.to = to
        request.progress = progress
        request.velocity = velocity
        request.duration = duration
        return getResultFor(request)
    }

    /**
     * Registers a HolderTask of kind 4 on the task's cancellation future when there is one, then
     * stores the completer in the reference held by state. The returned label ends with the
     * callable's toString.
     */
    final override fun schedule(task: FutureCompleter): String {
        val listener = HolderTask(this, 4)
        val executor = ExecutorHelpers.directExecutor()
        val cancellation = task.cancellationFuture
        cancellation?.addListener(listener, executor)
        (state as ScheduledFutureState).completerRef.set(task)
        return "HandlerScheduledFuture-" + (data as Callable<*>).toString()
    }

    /**
     * Kind 1 releases the surface and then its texture. Kind 2 completes the completer with null
     * and checks that the completion took effect. Kind 3 reports the surface with result code 0,
     * and 7 completes the completer with the value in data. Any other kind clears the pending
     * request in state.
     */
    fun handleSuccess() {
        when (kind) {
            1 -> {
                (context as Surface).release()
                (data as SurfaceTexture).release()
            }

            2 -> Checks.checkState((context as FutureCompleter).set(null), null)
            3 -> {
                val consumer = context as ResultConsumer
                val surface = data as Surface
                consumer.accept(SurfaceResult(0, surface))
            }

            4 -> {
                (context as Runnable).run()
                state as CaptureTracker
                throw NullPointerException()
            }

            7 -> (context as FutureCompleter).set(data as CompletionValue?)
            else -> (state as RequestState).pending = null
        }
    }

    /**
     * Kind 1 rethrows any failure wrapped in IllegalStateException. Kind 2 cancels the future in
     * data on a cancellation and otherwise completes with null. Kind 3 accepts only cancellation
     * and reports the surface with code 1. Kind 4 hands the failure to the request part, wrapping
     * anything not already an ImageCaptureException with code 2, and 7 passes the throwable to the
     * completer.
     */
    final override fun onFailure(t: Throwable) {
        when (kind) {
            1 -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
            2 -> {
                if (t is RequestCancelledException) {
                    Checks.checkState((data as ObservableFuture).cancel(false), null)
                } else {
                    Checks.checkState((context as FutureCompleter).set(null), null)
                }
            }

            3 -> {
                Checks.checkState(t is RequestCancelledException,
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                            + t)
                val consumer = context as ResultConsumer
                val surface = data as Surface
                consumer.accept(SurfaceResult(1, surface))
            }

            4 -> {
                if (t is ImageCaptureException) {
                    (data as RequestPart).onError(t)
                } else {
                    (data as RequestPart).onError(ImageCaptureException(2, "Failed to submit capture request", t))
                }
                state as CaptureTracker
                throw NullPointerException()
            }

            7 -> (context as FutureCompleter).setException(t)
            else -> {
                (state as RequestState).pending = null
                // After clearing the pending request, each queued bundle is resubmitted to the
                // controller in list order and the list is emptied, so a bundle is sent once per
                // failure.
                if (!(context as List<*>).isEmpty()) {
                    for (bundle in context as List<CaptureBundle>) {
                        (data as ControlInterface as CameraController).submit(bundle)
                    }
                    (context as MutableList<*>).clear()
                }
            }
        }
    }

    /**
     * Every kind treats the result as Void and delegates to handleSuccess, so all success handling
     * lives in that one method.
     */
    final override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {
                result as Void?
                handleSuccess()
            }

            2 -> {
                result as Void?
                handleSuccess()
            }

            3 -> {
                result as Void?
                handleSuccess()
            }

            4 -> {
                result as Void?
                handleSuccess()
            }

            7 -> {
                result as Void?
                handleSuccess()
            }

            else -> {
                result as Void?
                handleSuccess()
            }
        }
    }

    /**
     * Kind 10 prints the slot's first nine strengths, each followed by a space, inside brackets
     * and then the slot itself, or "[ ] null" when there is no slot. Kind 17 prints each non-null
     * uri, action and mimetype in that order. Other kinds use the inherited toString.
     */
    final override fun toString(): String {
        when (kind) {
            10 -> {
                val slot = context as SolverSlot?
                var s = "[ "
                if (slot != null) {
                    for (i in 0 until 9) {
                        s = Builders.builderOf(s).append((context as SolverSlot).strengths[i]).append(" ").toString()
                    }
                }
                return s + "] " + (context as SolverSlot?)
            }

            17 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if ((context as Uri?) != null) {
                    builder.append(" uri=")
                    builder.append((context as Uri?).toString())
                }
                if ((data as String?) != null) {
                    builder.append(" action=")
                    builder.append(data as String?)
                }
                if ((state as String?) != null) {
                    builder.append(" mimetype=")
                    builder.append(state as String?)
                }
                return builder.append(" }").toString()
            }

            else -> return super.toString()
        }
    }
}
