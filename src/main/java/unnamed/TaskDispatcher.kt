/*
 * A single no-argument function object whose kind number decides what it does with input, which
 * each branch casts to a different type. invoke is the entry point. Kinds 0, 1, 2, 10, 11, 19, 21
 * and 23 run side effects through runTask and yield Unit. The other kinds build and return a
 * value, ranging from input-method objects and a SQLite helper to a decoded image drawable and a
 * serialization descriptor. Kind 16 is the longest path: it reads image bounds and EXIF
 * orientation, chooses decode options and a sample size, decodes, then mirrors or rotates the
 * bitmap when needed.
 */
package unnamed

import androidx.paging.LoadType as LoadKind
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.draronex.pasbanguard.viewmodel.Upgrade.UpgradeViewModel

import java.io.File
import kotlin.math.roundToInt

class TaskDispatcher(val input: Any?, val kind: Int) : LambdaBase(0), NoArgFunction {
    /**
     * Runs the side-effect kinds; any kind without a branch here, such as 23, is treated as a
     * waiting continuation and resumed with true.
     */
    fun runTask() {
        when (kind) {
            0 -> {
                val block = input as OneArgFunction
                val scope = LayerCoordinator.sharedLayerScope
                block.invoke(scope)
                // The outline is rebuilt after the block runs, so any change the block makes to
                // shape, size, direction or density is reflected in it.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            }
            1 -> {
                CoroutineHelpers.cancel((input as ViewAttachCollector).parentContext, null)
            }
            2 -> {
                (input as DisposableHolder).current = null
            }
            10 -> {
                (input as CancellableHandleImpl).cancel(null)
            }
            11 -> {
                (input as EventSource).events.tryEmit(Unit)
            }
            19 -> {
                input as ActionHost
                ActionHost.performAction()
            }
            21 -> {
                UpgradeAction(input as UpgradeViewModel).invoke()
            }
            else -> {
                (input as ResumableContinuation<Boolean>).resumeWith(Result.success(true))
            }
        }
    }

    override fun invoke(): Any? = when (kind) {
        0, 1, 2 -> { runTask(); Unit }
        10, 11 -> { runTask(); Unit }
        4 -> {
            val view: View = (input as InputConnectionHost).view
            BaseInputConnection(view, false)
        }
        13 -> {
            val factory = input as SqliteHelperFactory
            // Only a named database that asks to avoid backup is placed under the no-backup
            // directory by absolute path; otherwise the name is passed through unchanged.
            val helper: SQLiteOpenHelper = if (factory.name != null && factory.useNoBackupDirectory) {
                val file = File(factory.context.noBackupFilesDir, factory.name)
                SqliteOpenHelperImpl(factory.context, file.absolutePath, RefHolder(null, 14), factory.callback, factory.allowDataLossOnRecovery)
            } else {
                SqliteOpenHelperImpl(factory.context, factory.name, RefHolder(null, 14), factory.callback, factory.allowDataLossOnRecovery)
            }
            helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
            helper
        }
        14 -> {
            // Returns an empty slot array of the same length as the descriptor array, one slot per
            // descriptor.
            arrayOfNulls<ElementSlot>((input as Array<ElementDescriptor>).size)
        }
        22, 24, 25 -> {
            val instance: BoundInstance = when (kind) {
                22 -> {
                    input as PrimaryInstance
                }
                24 -> {
                    input as SecondaryInstance
                }
                else -> {
                    input as FallbackInstance
                }
            }
            instance
        }
        21 -> { runTask(); Unit }
        // asList wraps the array as a fixed-size list view rather than copying it.
        27 -> (input as Array<Any?>).asList()
        28 -> input
        18 -> {
            ObservedValueCallback(input as ObservedValue, 2)
        }
        19 -> { runTask(); Unit }
        3 -> {
            (input as InputMethodViewHost).view.context.getSystemService("input_method") as InputMethodManager
        }
        5 -> {
            val tracker = input as PositionTracker
            val point = tracker.positionState.value as PackedPoint
            // Both packed halves NaN marks an unspecified position
            if (point.packedValue == 9205357640488583168L || PackedPoint.isInvalid(point.packedValue)) null
            else tracker.mapper.map(point.packedValue)
        }
        6 -> {
            val layout = input as PopupHostLayout
            val coordinates = PopupHostLayout.coordinatesOf(layout)
            (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                layout.popupContentSize != null
        }
        7 -> {
            val store = input as FileDataStore
            val file = store.produceFile.execute() as File
            val absolutePath = file.absolutePath
            // The lock makes the check and the add a single step, so two stores started together
            // for the same path cannot both pass; registering a path a second time throws
            // IllegalStateException from check.
            synchronized(FileDataStore.activeFilesLock) {
                val activeFiles = FileDataStore.activeFiles
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        8 -> {
            ValueFactory.create(input as FactorySource)
        }
        9 -> {
            val event = (
                ((input as PagingHost).source.state as EventBuffer).events.snapshot()
            ).lastOrNull() as PagingEvent?
            if (event != null && event is InsertEvent && event.loadKind == LoadKind.REFRESH) event else null
        }
        12 -> {
            val holder = input as StoreKeyHolder
            val key = holder.key()
            (holder.store as KeyedStore).lookup(key)
        }
        15 -> {
            (input as LazyProviderHost).provider.value as ProvidedValue
        }
        17 -> {
            val owner = input as ActivityOwner
            val application = owner.activity.applicationContext as Application
            SavedStateModelFactory(application, owner, null)
        }
        20 -> {
            val client: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient((input as LocationHost).context)
            client
        }
        23 -> { runTask(); Unit }
        16 -> {
            val decoder = input as BitmapDecoder
            val options = BitmapFactory.Options()
            val decodeSource = decoder.source
            val rawSource = decodeSource.source()
            val safeSource = ExceptionCatchingSource(rawSource)
            val bufferedSource = CommonUtils.buffer(safeSource)
            // First pass only reads the image bounds
            options.inJustDecodeBounds = true
            // Reading through peek leaves the buffered bytes unconsumed, so the same data can be
            // read again for EXIF and for the full decode.
            BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
            // The wrapping source records a read failure instead of throwing it, so the failure is
            // rethrown here after each pass over the data.
            safeSource.exception?.let { throw it }
            options.inJustDecodeBounds = false
            val paint: Paint = BitmapPaints.paint
            val outMimeType = options.outMimeType
            val supportedMimeTypes = ExifSupport.mimeTypes
            val policy = decoder.exifPolicy.ordinal
            val exifData: ExifData
            // Policy ordinal 0 skips EXIF, 1 reads it only when the MIME type is known and in the
            // supported set, and 2 always reads it.
            if (policy == 0 || (policy == 1 && (outMimeType == null || !supportedMimeTypes.contains(outMimeType)))) {
                exifData = ExifData.NONE
            } else {
                if (policy != 1 && policy != 2) {
                    throw NoWhenBranchMatchedException()
                }
                val defaultFlag = ExifReader.defaultFlag
                val exifReader = ExifReader(ExifInputStream(bufferedSource.peek().inputStream()))
                val orientation = exifReader.attributeInt(1, "Orientation")
                // EXIF orientations 2, 4, 5 and 7 are mirrored. Orientations 3 and 4 turn 180
                // degrees, 5 and 8 turn 270, 6 and 7 turn 90, and the rest need no turn, so
                // orientation 7 gives a mirrored image turned 90 degrees.
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val degrees = when (exifReader.attributeInt(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                exifData = ExifData(flipped, degrees)
            }
            safeSource.exception?.let { throw it }
            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val decodeOptions = decoder.options
            if (sdkInt >= 26) {
                val colorSpace: ColorSpace? = decodeOptions.colorSpace
                if (colorSpace != null) {
                    Api26Helper.setPreferredColorSpace(options, colorSpace)
                }
            }
            options.inPremultiplied = decodeOptions.premultipliedAlpha
            var config: Bitmap.Config? = decodeOptions.config
            val rotationDegrees = exifData.rotationDegrees
            val isFlipped = exifData.isFlipped
            // A mirrored or rotated image is redrawn through a Canvas below, so a missing or
            // hardware config is replaced with ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG data has no alpha channel, so when allowed, the 16-bit RGB_565 format halves
            // memory without losing any transparency.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // On API 26 and later, a source already stored as RGBA_F16 keeps that config unless a
            // hardware bitmap was requested.
            options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
            val metadata = decodeSource.metadata()
            val context: Context = decodeOptions.context
            val size = decodeOptions.size
            // A resource decoded at its original size is left to BitmapFactory's own density
            // scaling, from the resource density to the screen density.
            if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                if (outWidth > 0) {
                    val outHeight = options.outHeight
                    if (outHeight > 0) {
                        val rotation = exifData.rotationDegrees
                        // For a 90 or 270 degree turn, width and height are swapped so that the
                        // comparison with the target uses the image as it will be shown.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val original = TargetSize.ORIGINAL
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == original) srcWidth else Dimensions.toPx(size.width, scale)
                        val dstHeight = if (size == original) srcHeight else Dimensions.toPx(size.height, scale)
                        // Integer division followed by highestOneBit gives a power-of-two sample.
                        // When the target is larger than the source, the quotient is 0,
                        // highestOneBit returns 0 and the clamp below raises it to 1.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        // Example: a 4000x3000 source and a 1000x1000 target give a width sample
                        // of 4 and a height sample of 2; scale ordinal 0 takes the smaller, 2, and
                        // ordinal 1 takes the larger, 4.
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthSample, heightSample)
                            1 -> Math.max(widthSample, heightSample)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sampleDouble = sampleSize.toDouble()
                        val widthRatio = dstWidth / (srcWidth / sampleDouble)
                        val heightRatio = dstHeight / (srcHeight / sampleDouble)
                        // Continuing the example with sample 2, the sampled image is 2000x1500 and
                        // the ratios are 0.5 and about 0.667; ordinal 0 takes the larger, about
                        // 0.667, as the remaining scale.
                        var multiplier = when (scale.ordinal) {
                            0 -> Math.max(widthRatio, heightRatio)
                            1 -> Math.min(widthRatio, heightRatio)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // With inexact sizes allowed, the image is never enlarged beyond its
                        // sampled size.
                        if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        options.inScaled = multiplier != 1.0
                        if (options.inScaled) {
                            // BitmapFactory scales by inTargetDensity divided by inDensity.
                            // Pinning one side at Int.MAX_VALUE keeps that ratio close to the
                            // multiplier, so a multiplier of 0.5 gives a target density of about
                            // 1073741824.
                            if (multiplier > 1.0) {
                                options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    } else {
                        // When the bounds did not come back as positive sizes, the image is
                        // decoded without sampling or scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }
            val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
            safeSource.exception?.let { throw it }
            var bitmap: Bitmap = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            // Giving the bitmap the screen density lets the BitmapDrawable below report its pixel
            // size as its intrinsic size.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                // Mirroring is posted before rotation, both about the center; the mapped bounds
                // are then shifted back so the result starts at the origin.
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                val left = bounds.left
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }
                val rotation = exifData.rotationDegrees
                // A quarter turn needs a bitmap with width and height exchanged. The source bitmap
                // is recycled after drawing and must not be used again.
                val transformed = if (rotation == 90 || rotation == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                bitmap.recycle()
                bitmap = transformed
            }
            val resources: Resources = context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            // The result is marked as sampled when the image was either downsampled or
            // density-scaled.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            DecodeResult(drawable, isSampled)
        }
        26 -> {
            val shared = PumpLayoutInflater.shared
            val wrapper: ContextWrapper = input as PumpContextWrapper
            val inflater = LayoutInflater.from(wrapper.baseContext)
            PumpLayoutInflater(inflater, wrapper, false)
        }
        else -> {
            val kind = OpenKind.INSTANCE
            val typeParameters = emptyArray<Descriptor>()
            val serializer = input as PolymorphicHandler
            // Any kind not listed above builds an open polymorphic descriptor with no type
            // parameters. Its elements come from a kind-8 lambda over the handler, and it is bound
            // to the handler's base class.
            val descriptor = DescriptorBuilders.buildDescriptor(
                "kotlinx.serialization.Polymorphic",
                kind,
                typeParameters,
                SerializerLambda(serializer, 8)
            )
            ContextualDescriptor(descriptor, serializer.baseClass)
        }
    }
}
