/*
 * Packs many unrelated behaviors behind one integer variant fixed at construction, so the same
 * class can serve as several interface implementations. apply sends variants 16 to 22 to image
 * capture stages. A Bitmap or camera image becomes JPEG bytes, JPEG bytes are cropped into a
 * Bitmap or rewrapped as an image, bytes are saved to MediaStore, a stream or a file, and an image
 * is wrapped with its capture details. Any other variant returns its input unchanged.
 * processImage, logging, createCollection and computeScale also branch on variant, while the
 * static helpers cover files, typefaces, navigator names and resource names.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import kotlin.jvm.internal.Intrinsics;

public class ImageCaptureProcessor
        implements ImageProcessor,
        ProfileInstallerCallback,
        Metadata,
        Lifecycle,
        Logger,
        Dispatcher,
        Closeable {

    /**
     * The two shared instances use variants 0 and 1. For these, apply passes input through,
     * createCollection returns a ConcurrentHashMap or a TreeSet, and computeScale uses the larger
     * ratio or the per-axis ratios.
     */
    public static final ImageCaptureProcessor DEFAULT_INSTANCE = new ImageCaptureProcessor(0);
    public static final ImageCaptureProcessor ALT_INSTANCE = new ImageCaptureProcessor(1);

    /**
     * Selects the behavior of apply, processImage, computeScale, createCollection and the two
     * logging methods. It is public and not final, so assigning it later changes what an existing
     * instance does.
     */
    public int variant;

    public ImageCaptureProcessor(int variant) {
        this.variant = variant;
    }

    public static SharedFlow convertFlow(FlowSource flowSource) {
        Intrinsics.checkNotNullParameter(flowSource, "<this>");
        return FlowOperators.sequenceOrEmpty(flowSource, FlowDefaults.TRANSFORM);
    }

    /**
     * @param clazz Navigator class to retrieve the name from.
     * @return Name of the Navigator class, taken from its name annotation and cached.
     * @throws IllegalArgumentException if the class has no name annotation or the name is empty.
     */
    public static String getNavigatorName(Class clazz) {
        // The cache is a static map shared by every caller. A class is looked up by annotation
        // only on its first request, and a failed lookup is not stored, so it throws again on each
        // request.
        LinkedHashMap cache = NavigatorRegistry.cache;
        String result = (String) cache.get(clazz);
        if (result == null) {
            NavigatorName annotation = (NavigatorName) clazz.getAnnotation(NavigatorName.class);
            result = annotation != null ? annotation.value() : null;
            // An empty annotation value is rejected the same way as a missing annotation.
            if (result == null || result.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for " + clazz.getSimpleName());
            } else {
                cache.put(clazz, result);
            }
        }
        Intrinsics.checkNotNull(result);
        return result;
    }

    public static ImagePacket yuvToJpegWithExif(PacketInput packetInput) throws ImageCaptureException {
        ImagePacket packet = packetInput.packet;
        ImageProxy image = (ImageProxy) packet.image;
        // The camera image's planes are read into one byte array that YuvImage treats as NV21
        // data.
        byte[] yuvData = ImageUtils.getYuvBytes(image);

        YuvImage yuvImage = new YuvImage(yuvData, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        Rect cropRect = packet.cropRect;
        // Buffer of twice the crop area for the compressed JPEG.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(2 * cropRect.width() * cropRect.height());
        ByteBufferOutputStream outputStream = new ByteBufferOutputStream(byteBuffer);
        // The JPEG is written through a stream that is also given Exif built from the image and
        // its rotation.
        JpegCompressStream compressStream =
                new JpegCompressStream(outputStream, ExifCopier.create(image, packet.rotation));
        yuvImage.compressToJpeg(cropRect, packetInput.jpegQuality, compressStream);

        // Only the bytes written so far, counted by the buffer position, are copied out. rewind
        // resets the position to 0 so that get reads from the start.
        byte[] outputArray = new byte[byteBuffer.position()];
        ((Buffer) byteBuffer).rewind();
        byteBuffer.get(outputArray, 0, outputArray.length);

        ExifData exif;
        try {
            // Exif is parsed back from the finished JPEG bytes, and a parse failure becomes an
            // ImageCaptureException with error 0.
            exif = new ExifData(new ExifInputStream(new ByteArrayInputStream(outputArray)));
        } catch (IOException e) {
            // Failed to extract Exif from converted jpeg.
            throw new ImageCaptureException(
                    /*imageCaptureError=*/ 0, "Failed to extract Exif from YUV-generated JPEG", e);
        }
        RectF defaultRect = RectDefaults.DEFAULT_RECT;
        Matrix matrix = new Matrix(packet.matrix);
        // The output image starts at the crop corner, so the transform is shifted by that corner.
        // A 100 by 50 crop at (10, 20) gives a translation of (-10, -20), a size of 100 by 50 and
        // a crop Rect(0, 0, 100, 50).
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        return new ImagePacket(
                outputArray,
                exif,
                ImageFormat.JPEG,
                new Size(cropRect.width(), cropRect.height()),
                new Rect(0, 0, cropRect.width(), cropRect.height()),
                packet.rotation,
                matrix,
                packet.metadata);
    }

    public static final float[] getScratchFloats() {
        // The array lives in the static FloatCache.scratch and is created once with 91 entries.
        // Every later caller receives that same array, so values written by one caller are seen by
        // the next.
        float[] array = FloatCache.scratch;
        if (array == null) {
            array = new float[91];
            FloatCache.scratch = array;
        }
        return array;
    }

    public static void copyFileToStream(File file, OutputStream outputStream) throws IOException {
        try (InputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 at end of stream, which ends the loop. try-with-resources closes the
            // input, while the output stream is left open for the caller.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
    }

    public static void copyFileToUri(File file, Uri uri, ContentResolver resolver)
            throws IOException {
        // The resolver may return a null stream, which is reported as a FileNotFoundException
        // naming the URI.
        OutputStream outputStream = resolver.openOutputStream(uri);
        try {
            if (outputStream == null) {
                throw new FileNotFoundException(uri + " cannot be resolved.");
            }
            copyFileToStream(file, outputStream);
        } catch (Throwable th) {
            // On any failure the stream is closed before rethrowing. A failure while closing is
            // attached as a suppressed exception, so the first error is the one thrown.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        // Reached only after a successful copy; a close failure here propagates as an IOException.
        outputStream.close();
    }

    public static Typeface createTypeface(String str, FontFamilyType fontFamilyType, int i) {
        Typeface resolved;
        // The shortcut needs all three conditions: style flag 0, the NORMAL family and no name.
        // Any other combination builds a typeface.
        if (FontStyleFlags.matches(i, 0) && Intrinsics.areEqual(fontFamilyType, FontFamilyType.NORMAL) && (str == null || str.length() == 0)) {
            resolved = Typeface.DEFAULT;
        } else {
            if (str == null) {
                resolved = Typeface.DEFAULT;
            } else {
                // An empty but non-null name reaches this call when the style or family rules out
                // the shortcut.
                resolved = Typeface.create(str, 0);
            }
            // Applies the family's weight, with the result of matches(i, 1) as the italic flag of
            // Typeface.create.
            resolved = Typeface.create(resolved, fontFamilyType.weight, FontStyleFlags.matches(i, 1));
        }
        return resolved;
    }

    public static Typeface createTypefaceFromStyle(String str, FontFamilyType fontFamilyType, int i) {
        Typeface resolved;
        if (FontStyleFlags.matches(i, 0) && Intrinsics.areEqual(fontFamilyType, FontFamilyType.NORMAL) && (str == null || str.length() == 0)) {
            resolved = Typeface.DEFAULT;
        } else {
            // Unlike createTypeface, weight and style are folded into one int by
            // FontStyleResolver, and an empty name uses defaultFromStyle instead of a named
            // lookup.
            int fontStyle = FontStyleResolver.toTypefaceStyle(fontFamilyType, i);
            if (str == null || str.length() == 0) {
                resolved = Typeface.defaultFromStyle(fontStyle);
            } else {
                resolved = Typeface.create(str, fontStyle);
            }
        }
        return resolved;
    }

    public static ImageStateHolder createStateHolder() {
        ImageFlowState firstState = ImageStateHolder.FIRST_STATE;
        // Each call builds a new MutableStore, so two holders never share a store.
        MutableStore store = new MutableStore();
        return new ImageStateHolder(
                new ScopeFactory(store, 1),
                ImageStateHolder.FIRST_STATE,
                ImageStateHolder.SECOND_STATE,
                ActionMapper.INSTANCE
        );
    }

    public static String resourceIdToName(int i, Context context) {
        String resourceName;
        Intrinsics.checkNotNullParameter(context, "context");
        // Ids up to 16777215 (2^24 - 1) have a zero top byte, the byte where Android keeps a
        // resource's package. These ids are returned as decimal text without asking Resources.
        if (i <= 16777215) {
            resourceName = String.valueOf(i);
        } else {
            try {
                resourceName = context.getResources().getResourceName(i);
            } catch (Resources.NotFoundException unused) {
                // An id unknown to the app's resources falls back to its decimal text instead of
                // throwing.
                resourceName = String.valueOf(i);
            }
            Intrinsics.checkNotNullExpressionValue(resourceName, "try {\n                  \u2026tring()\n                }");
        }
        return resourceName;
    }

    /**
     * Each variant casts the argument to its own expected type, so passing another type throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (variant) {
                case 16: {
                    JpegRequest jpegRequest = (JpegRequest) obj;
                    ImagePacket packet = jpegRequest.packet;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    ((Bitmap) packet.image).compress(Bitmap.CompressFormat.JPEG, jpegRequest.jpegQuality, byteArrayOutputStream);
                    ((Bitmap) packet.image).recycle();
                    byte[] jpegBytes = byteArrayOutputStream.toByteArray();
                    // The incoming packet must already carry Exif; a null one throws
                    // NullPointerException here.
                    Objects.requireNonNull(packet.exif);
                    return new ImagePacket(
                            jpegBytes,
                            packet.exif,
                            ImageFormat.JPEG,
                            packet.size,
                            packet.cropRect,
                            packet.rotation,
                            packet.matrix,
                            packet.metadata);
                }
                case 17: {
                    PacketInput packetInput = (PacketInput) obj;
                    ImagePacket packet = packetInput.packet;
                    // The finally block closes the image on every path, including the
                    // unexpected-format exception, so the image must not be used after apply
                    // returns.
                    Object opaqueImage = packet.image;
                    try {
                        switch (packet.format) {
                            case ImageFormat.JPEG: {
                                // JPEG input keeps the packet's existing Exif, while YUV input is
                                // converted and takes its Exif from the new JPEG.
                                byte[] jpegBytes = ImageUtils.getJpegBytes((ImageProxy) opaqueImage);
                                Objects.requireNonNull(packet.exif);
                                return new ImagePacket(
                                        jpegBytes, packet.exif, ImageFormat.JPEG, packet.size,
                                        packet.cropRect, packet.rotation, packet.matrix, packet.metadata);
                            }
                            case ImageFormat.YUV_420_888: {
                                return yuvToJpegWithExif(packetInput);
                            }
                            default: {
                                // Unexpected image format
                                throw new IllegalArgumentException("Unexpected format: " + packet.format);
                            }
                        }
                    } finally {
                        ((ImageProxy) packetInput.packet.image).close();
                    }
                }
                case 18: {
                    // Variants 18 and 20 share this call. processImage branches on variant: it
                    // decodes a crop for 18 and rewraps the bytes as an image for 20.
                    return processImage((ImagePacket) obj);
                }
                case 19: {
                    Uri result;
                    FileSaveRequest request = (FileSaveRequest) obj;
                    ImagePacket packet = request.packet;
                    OutputOptions options = request.options;
                    File temp;

                    // Create temp file
                    try {
                        File file = options.file;
                        if (file != null) {
                            // With a target file, the temp file goes in the same directory under
                            // CameraX plus a random UUID, so the later rename stays within one
                            // directory. Without one, the system temp directory is used.
                            temp = new File(file.getParent(), "CameraX" + UUID.randomUUID().toString() + ".tmp");
                        } else {
                            temp = File.createTempFile("CameraX", ".tmp");
                        }
                    } catch (IOException exception) {
                        throw new ImageCaptureException(/*imageCaptureError=*/1, "Failed to create temp file.", exception);
                    }

                    // Write to temp file
                    byte[] data = (byte[]) packet.image;
                    try {
                        // Any write failure deletes the temp file before it is rethrown as error
                        // 1.
                        FileOutputStream fos = new FileOutputStream(temp);
                        try (FileOutputStream descriptor = fos) {
                            descriptor.write(data);
                        }
                    } catch (IOException exception) {
                        // Rethrow as ImageCaptureException
                        temp.delete();
                        throw new ImageCaptureException(/*imageCaptureError=*/1, "Failed to write to temp file", exception);
                    }

                    // Copy all the Exif attributes to the temp file.
                    ExifData exif = packet.exif;
                    Objects.requireNonNull(exif);
                    try {
                        // The temp file is reopened for Exif and the packet's attributes are
                        // copied in. If that copy leaves orientation 0 and the packet has a
                        // nonzero rotation, the rotation is passed to setOrientation.
                        ExifData exifOutput = new ExifData(new ExifInputStream(temp.toString()));
                        exif.copyTo(exifOutput);

                        if (exifOutput.getOrientation() == 0 && packet.rotation != 0) {
                            exifOutput.setOrientation(packet.rotation);
                        }

                        // Calling getClass on options.metadata throws NullPointerException when it
                        // is null, before the Exif is saved.
                        options.metadata.getClass();
                        exifOutput.save();
                    } catch (IOException exception) {
                        // Rethrow as ImageCaptureException
                        temp.delete();
                        throw new ImageCaptureException(/*imageCaptureError=*/1, "Failed to update Exif data", exception);
                    }

                    // Write to target destination
                    if (options.saveUri != null && options.resolver != null && options.contentValues != null) {
                        Uri destinationUri = null;
                        ContentValues values = new ContentValues(options.contentValues);
                        // On API 29 and above, the new entry is inserted as pending, and the
                        // finally block below clears the flag whether or not the copy succeeds.
                        if (Build.VERSION.SDK_INT >= 29) {
                            values.put(MediaStore.Images.Media.IS_PENDING, 1);
                        }
                        Uri insertUri = options.resolver.insert(options.saveUri, values);
                        if (insertUri != null) {
                            destinationUri = insertUri;
                        } else {
                            // A null insert result counts as a failure, and the temp file is
                            // removed before throwing.
                            temp.delete();
                            throw new ImageCaptureException(
                                    /*imageCaptureError=*/ 1, "Failed to insert a MediaStore URI.", null);
                        }
                        try {
                            copyFileToUri(temp, destinationUri, options.resolver);
                        } catch (IOException exception) {
                            // Rethrow as ImageCaptureException
                            throw new ImageCaptureException(
                                    /*imageCaptureError=*/ 1,
                                    "Failed to write to MediaStore URI: " + destinationUri,
                                    exception);
                        } finally {
                            // The temp file is deleted in every outcome of the copy.
                            temp.delete();
                            if (Build.VERSION.SDK_INT >= 29) {
                                ContentValues valuesIsPending = new ContentValues();
                                if (Build.VERSION.SDK_INT >= 29) {
                                    valuesIsPending.put(MediaStore.Images.Media.IS_PENDING, 0);
                                }
                                options.resolver.update(destinationUri, valuesIsPending, null, null);
                            }
                        }
                        result = destinationUri;
                    } else if (options.outputStream != null) {
                        try {
                            // The caller's stream is written to but not closed here, and the temp
                            // file is removed in every outcome.
                            copyFileToStream(temp, options.outputStream);
                        } catch (IOException exception) {
                            // Rethrow as ImageCaptureException
                            throw new ImageCaptureException(
                                    /*imageCaptureError=*/ 1, "Failed to write to OutputStream.", null);
                        } finally {
                            temp.delete();
                        }
                        result = null;
                    } else {
                        File fileOptions = options.file;
                        if (fileOptions != null) {
                            // An existing target is deleted first, then the temp file is renamed
                            // over it. If the rename fails, the temp file is removed and error 1
                            // is thrown.
                            if (fileOptions.exists()) {
                                fileOptions.delete();
                            }

                            if (!temp.renameTo(fileOptions)) {
                                temp.delete();
                                throw new ImageCaptureException(
                                        /*imageCaptureError=*/ 1,
                                        "Failed to overwrite the file: " + fileOptions.getAbsolutePath(),
                                        null);
                            }

                            result = Uri.fromFile(fileOptions);
                        } else {
                            temp.delete();
                            // OutputFileOptions is invalid.
                            throw new ImageCaptureException(
                                    /*imageCaptureError=*/ 0, "Invalid OutputFileOptions", null);
                        }
                    }

                    // result holds the MediaStore Uri, a file Uri, or null when an output stream
                    // was the destination.
                    return new SaveResult(result);
                }
                case 20: {
                    return processImage((ImagePacket) obj);
                }
                case 21: {
                    ImagePacket packet = (ImagePacket) obj;
                    ImageProxy proxy = (ImageProxy) packet.image;
                    // Wraps the camera image with its size, the result code and timestamp read
                    // from its ImageInfo, and the packet's rotation and matrix. The crop rect is
                    // applied after construction.
                    ProcessedImage processedImage = new ProcessedImage(
                            proxy,
                            packet.size,
                            new CropParams(
                                    proxy.getImageInfo().getResultCode(),
                                    proxy.getImageInfo().getTimestamp(),
                                    packet.rotation,
                                    packet.matrix
                            )
                    );
                    processedImage.setCropRect(packet.cropRect);
                    return processedImage;
                }
                case 22: {
                    ((UnsupportedProcessor) obj).getClass();
                    throw null;
                }
                default: {
                    // Variants with no stage here, including both shared instances, return the
                    // argument unchanged.
                    return obj;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable as it is, so an ImageCaptureException reaches callers even
            // though apply declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ResultCode getResultState() {
        return ResultCode.UNKNOWN;
    }

    @Override
    public long getSize() {
        return -1L;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public SourceType getSource() {
        return SourceType.UNKNOWN;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public ErrorCodeType getErrorCode() {
        return ErrorCodeType.UNKNOWN;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public int getSchemaVersion() {
        // Every variant reports schema version 1.
        return 1;
    }

    @Override
    public void logDiagnosticProfile() {
        // Variant 25 logs nothing; every other variant writes the same debug line.
        switch (variant) {
            case 25:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void logInstallResult(int message, Object ex) {
        switch (variant) {
            case 25:
                break;
            default: {
                String s;
                // Each code maps to its result name; 9 and any unlisted code get an empty message.
                switch (message) {
                    case 1:
                        s = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        s = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        s = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        s = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        s = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        s = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        s = "";
                }

                // Codes 6, 7 and 8 are logged as errors with ex attached as the Throwable, so ex
                // must be a Throwable or null for those codes. Other codes log at debug level and
                // ignore ex.
                if (message == 6
                        || message == 7
                        || message == 8) {
                    Log.e("ProfileInstaller", s, (Throwable) ex);
                } else {
                    Log.d("ProfileInstaller", s);
                }
                break;
            }
        }
    }

    @Override
    public LevelType getLevel() {
        return LevelType.UNKNOWN;
    }

    @Override
    public Object createCollection() {
        // Variant 0 gives a ConcurrentHashMap, 1 a TreeSet, and every other variant a
        // ConcurrentSkipListMap. Each call creates a new collection.
        switch (variant) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new TreeSet();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    public ImagePacket processImage(ImagePacket packet) throws ImageCaptureException {
        switch (variant) {
            case 18: {
                Rect cropRect = packet.cropRect;
                byte[] data = (byte[]) packet.image;
                BitmapRegionDecoder decoder;
                try {
                    // The whole JPEG array is handed to the region decoder, but only cropRect is
                    // decoded, so the Bitmap has the crop's size.
                    decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);
                } catch (IOException exception) {
                    throw new ImageCaptureException(1, "Failed to decode JPEG.", exception);
                }
                Bitmap bitmap = decoder.decodeRegion(cropRect, new BitmapFactory.Options());
                ExifData exif = packet.exif;
                Objects.requireNonNull(exif);
                // The returned crop rect spans the whole Bitmap, and the matrix is shifted by the
                // crop corner as in yuvToJpegWithExif.
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                RectF defaultRect = RectDefaults.DEFAULT_RECT;
                Matrix matrix = new Matrix(packet.matrix);
                matrix.postTranslate(-cropRect.left, -cropRect.top);
                return new ImagePacket(
                        bitmap,
                        exif,
                        42,
                        new Size(bitmap.getWidth(), bitmap.getHeight()),
                        rect,
                        packet.rotation,
                        matrix,
                        packet.metadata);
            }
            default:
                // Builds an ImageReader sized to the packet, in JPEG format and holding up to 2
                // images, wraps it, and hands the wrapper and the packet bytes to
                // ImageProcessingUtil.b.
                ImageReader imageReader = ImageReader.newInstance(
                        packet.size.getWidth(),
                        packet.size.getHeight(),
                        ImageFormat.JPEG,
                        /*maxImages*/ 2);
                ImageReaderWrapper wrapper = new ImageReaderWrapper(imageReader);
                ImageProxyWriter imageProxyWriter = new ImageProxyWriter(wrapper);

                ImageProxy jpegImage = ImageProcessingUtil.b(imageProxyWriter, (byte[]) packet.image);
                // The writer is closed right after the image is produced and before the null
                // check, so it is released even when the image is null.
                imageProxyWriter.close();
                Objects.requireNonNull(jpegImage);
                Objects.requireNonNull(packet.exif);

                return ImagePacket.of(
                        jpegImage,
                        packet.exif,
                        packet.cropRect,
                        packet.rotation,
                        packet.matrix,
                        packet.metadata);
        }
    }

    public long computeScale(long size1, long size2) {
        // Ratios are size2 over size1 on each axis. With size1 200 by 100 and size2 400 by 400,
        // they are 2 and 4. Variant 0 uses 4 on both axes, 1 keeps 2 and 4, and 4 uses 2 on both.
        switch (variant) {
            case 0:
                float max = Math.max(SizeUtils.widthOf(size2) / SizeUtils.widthOf(size1),
                        SizeUtils.heightOf(size2) / SizeUtils.heightOf(size1));
                return androidx.compose.ui.layout.a.a(max, max);
            case 1:
                return androidx.compose.ui.layout.a.a(SizeUtils.widthOf(size2) / SizeUtils.widthOf(size1),
                        SizeUtils.heightOf(size2) / SizeUtils.heightOf(size1));
            case 4:
                float min = Math.min(SizeUtils.widthOf(size2) / SizeUtils.widthOf(size1),
                        SizeUtils.heightOf(size2) / SizeUtils.heightOf(size1));
                return androidx.compose.ui.layout.a.a(min, min);
            default:
                // Never scales up: returns 1 and 1 when size1 fits within size2 on both axes, as
                // in the 200 by 100 into 400 by 400 case. Otherwise it applies the smaller ratio
                // to both axes.
                if (SizeUtils.widthOf(size1) <= SizeUtils.widthOf(size2) && SizeUtils.heightOf(size1) <= SizeUtils.heightOf(size2)) {
                    return androidx.compose.ui.layout.a.a(1.0F, 1.0F);
                } else {
                    float scale = Math.min(SizeUtils.widthOf(size2) / SizeUtils.widthOf(size1), SizeUtils.heightOf(size2) / SizeUtils.heightOf(size1));
                    return androidx.compose.ui.layout.a.a(scale, scale);
                }
        }
    }

    public ImageCaptureProcessor(int variant, int unused) {
        // Variants outside 3..11 and 26..29 fall back to variant 1.
        this((variant >= 3 && variant <= 11) || (variant >= 26 && variant <= 29) ? variant : 1);
    }

    // Rethrows checked exceptions from a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
