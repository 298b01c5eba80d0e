/*
 * Static helpers grouped in one abstract class: Jetpack Compose screens and input widgets,
 * storage-volume discovery, font-provider lookup and emoji font metadata parsing, coroutine and
 * flow utilities, small collection helpers, and five abstract hooks left to subclasses. The
 * composables all follow the Compose runtime's restart-group pattern: fold each parameter's change
 * state into a dirty mask, skip the body when every tracked slot reports "same", otherwise
 * remember state and emit UI, then register a restarter so the composable can be recomposed on its
 * own. selectWritableVolume builds on getAppStorageDirs, getStorageVolumes and isWritableDir.
 * cancelScope needs a Job in the scope's context, which createCoroutineScope adds when one is
 * missing. The only shared mutable field is sharedState; the other statics are constants read by
 * the methods below.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlinx.coroutines.internal.Symbol;
import androidx.activity.compose.BackHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.core.util.Preconditions;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.content.res.FontResourcesParserCompat;
import kotlin.sequences.SequencesKt;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ButtonColors;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.navigation.NavHostController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public abstract class ComposeRow
{
    public static Object sharedState;
    /**
     * Sentinel that findOrCreateSegment compares with each segment's next link by identity. When
     * it meets the sentinel, the method returns this same instance instead of a Segment, so
     * callers must test the result against closedToken before casting.
     */
    public static final Symbol closedToken = new Symbol("CLOSED");
    /**
     * Comparator shared by queryFontsFromProvider. It sorts the provider's signature bytes and
     * each candidate certificate set into the same order, so the element-wise match does not
     * depend on the order in which either side lists them.
     */
    public static final ByteArrayComparator signatureComparator = new ByteArrayComparator(5);
    public static boolean initialized = false;
    public static final byte[] VERSION_015 = {48, 49, 53, 0};
    public static final byte[] VERSION_010 = {48, 49, 48, 0};
    public static final byte[] VERSION_009 = {48, 48, 57, 0};
    public static final byte[] VERSION_005 = {48, 48, 53, 0};
    public static final byte[] VERSION_001 = {48, 48, 49, 0};
    /**
     * Holds the same four bytes as VERSION_001 but is a separate array object, so a reference
     * comparison can tell the two constants apart while Arrays.equals cannot.
     */
    public static final byte[] ALT_VERSION_001 = {48, 48, 49, 0};
    public static final byte[] VERSION_002 = {48, 48, 50, 0};

    /**
     * Returns a padding holder built from the fixed values 6, 12, 8 and 8 and kept across
     * recompositions. Each value is boxed as a remember key, and changed() is OR-ed over all four
     * keys, so one differing key is enough to rebuild. The values are constants, so after the
     * first composition the stored instance is reused. It is created only when the slot still
     * holds the EMPTY marker.
     */
    public static InsetValues rememberDefaultPadding(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(380403812);
        Object[] keys = new Object[4];
        float start = 6;
        float top = 12;
        float end = 8;
        float bottom = 8;
        keys[0] = DpBox.of(start);
        keys[1] = DpBox.of(top);
        keys[2] = DpBox.of(end);
        keys[3] = DpBox.of(bottom);
        // This inner group holds the remembered slot. It must be ended before the outer group
        // opened above, which is why the two endReplaceGroup calls come in reverse order of
        // starting.
        composerImpl.startReplaceableGroup(-568225417);
        boolean changed = false;
        // Every key is passed to changed() even after one has already reported a change, because
        // each call also advances and updates its own slot in the slot table.
        for (int i = 0; i < 4; i++) {
            changed |= composerImpl.changed(keys[i]);
        }
        Object value = composerImpl.rememberedValue();
        if (changed || value == RuntimeKeys.EMPTY) {
            value = new InsetValues(start, top, end, bottom);
            composerImpl.updateRememberedValue(value);
        }
        composerImpl.endReplaceGroup();
        InsetValues padding = (InsetValues) value;
        composerImpl.endReplaceGroup();
        return padding;
    }

    /**
     * Installs an always-enabled back handler and, while a remembered visible flag is true, shows
     * an alert dialog whose confirm content receives onConfirmBack. In changed, bit 0 forces
     * recomposition and bits 1–3 are onConfirmBack's slot. When the caller leaves that slot unset,
     * changedInstance compares the lambda with the previous call and stores 4 for different or 2
     * for same.
     */
    public static final void ConfirmBackDialog(Function0 onConfirmBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onConfirmBack, "onConfirmBack");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1663656108);
        int dirty = (changed & 14) == 0 ? (composer2.changedInstance(onConfirmBack) ? 4 : 2) | changed : changed;
        // Masking with 11 keeps bit 0, bit 1 and bit 3. The test is true only when recomposition
        // is not forced and onConfirmBack's slot reads exactly 2. For example, changed = 0 with
        // the same lambda gives dirty = 2, so a skipping composer keeps the previously emitted UI
        // and runs none of the body.
        if ((dirty & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceGroup(-1981781787);
            // Using EMPTY as the "nothing stored" marker means the flag is created once, on first
            // composition, and then survives recompositions. It starts as false, so the dialog is
            // hidden until something sets it to true.
            Object stored = composer2.rememberedValue();
            Object empty = RuntimeKeys.EMPTY;
            if (stored == empty) {
                stored = VelocityMath.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);
                composer2.updateRememberedValue(stored);
            }
            MutableState visible = (MutableState) stored;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-1981781719);
            // The back action is built from the same visible state in its own replace group, so
            // its slot is kept apart from the flag's slot. It is only built while the slot still
            // holds EMPTY.
            Object stored2 = composer2.rememberedValue();
            if (stored2 == empty) {
                stored2 = Empty.closeAction(visible, 20, composer2);
            }
            Function0 onBack = (Function0) stored2;
            composer2.endReplaceGroup();
            // The literal true keeps the handler enabled for as long as this composable stays in
            // the composition, whether or not the dialog is showing.
            BackHandlerKt.BackHandler(true, onBack, composer2, 54, 0);
            // The dialog exists only while visible holds true. When the flag turns false, this
            // whole branch, including its remembered dismiss action, leaves the composition.
            if ((Boolean) visible.getValue()) {
                long containerColor = ColorPalette.WHITE;
                composer2.startReplaceGroup(-1981781568);
                Object stored3 = composer2.rememberedValue();
                if (stored3 == empty) {
                    stored3 = Empty.closeAction(visible, 21, composer2);
                }
                Function0 onDismiss = (Function0) stored3;
                composer2.endReplaceGroup();
                // The confirm slot gets onConfirmBack together with visible, and the dismiss slot
                // gets visible alone. Both lambdas are wrapped by composableLambda with fixed
                // keys, so their identity stays stable across recompositions.
                AlertDialogKt.alertDialog(onDismiss, ComposableSingletons3.composableLambda(-976460511, new ConfirmBackButton(onConfirmBack, visible), composer2), null, ComposableSingletons3.composableLambda(-549906013, new ComposeLambda4(visible, 3), composer2), null, DialogSingletons.TITLE, DialogSingletons.TEXT, null, containerColor, 0L, 0L, 0L, 0.0f, null, composer2, 102435894, 0, 16020);
            }
        }
        // endRestartGroup hands back a scope only when this group can be recomposed by itself. The
        // restarter stores the original onConfirmBack and changed, so a later recomposition calls
        // this function again with the same inputs.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmBackRecomposer(onConfirmBack, changed, 1));
        }
    }

    /**
     * Hands block to coroutineScope and returns its result unchanged. When the block suspends,
     * that result is the coroutine suspension marker rather than a value, as with any suspend
     * function called through a Continuation.
     */
    public static final Object runInScope(Function2 block, Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        // coroutineScope runs block undispatched in a scope that inherits context.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
    /**
     * Binary search over the whole list, with 0 as the start index and the list size as the end
     * index. It returns the index of an element equal to comparable, or -(insertion point + 1)
     * when there is none. The list must already be sorted in the order compareValues defines, or
     * the result is meaningless.
     */
    public static int binarySearchComparable(ArrayList arr, Comparable comparable) {
        int size = arr.size();
        Intrinsics.checkNotNullParameter(arr, "<this>");
        int size2 = arr.size();
        int low = 0;
        if (size >= 0) {
            if (size <= size2) {
                int high = size - 1;
                while (low <= high) {
                    // The unsigned shift halves low + high as if it were unsigned, so the midpoint
                    // stays correct even when the sum goes past Integer.MAX_VALUE.
                    int mid = (low + high) >>> 1;
                    // compareValues puts null before any non-null value, so a null element or a
                    // null key is ordered rather than throwing.
                    int comparison = ComparisonsKt.compareValues((Comparable) arr.get(mid), comparable);
                    if (comparison < 0) {
                        low = mid + 1;
                    } else if (comparison <= 0) {
                        return mid;
                    } else {
                        high = mid - 1;
                    }
                }
                // Worked example with [1, 3, 5] and key 4. mid = 1 compares 3 < 4, so low = 2. mid
                // = 2 compares 5 > 4, so high = 1. The loop ends and returns -(2 + 1) = -3, from
                // which a caller recovers insertion point 2.
                return -(low + 1);
            }
            throw new IndexOutOfBoundsException("toIndex (" + size + ") is greater than size (" + size2 + ").");
        }
        throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + size + ").");
    }
    /**
     * Makes the icon button focusable when it has either a click listener or the given long-click
     * listener. Only a click listener makes it clickable and pressable, and only a non-null
     * long-click listener makes it long-clickable. Passing null therefore turns long-click off,
     * even if the view had a long-click listener before.
     */
    public static void updateClickabilityForIcon(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        Field accessibilityField = ViewReflection.FIELD;
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        boolean accessible = false;
        boolean focusable = hasOnClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        if (focusable) {
            accessible = true;
        }
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO. An icon with no listener of
        // either kind is hidden from accessibility services.
        checkableImageButton.setImportantForAccessibility(!accessible ? 2 : 1);
    }

    /**
     * An empty argument array yields the shared EmptyList singleton. Otherwise the list is a
     * fixed-size view backed by objArr, so later writes to the array show through the list.
     */
    public static List listOfVarargs(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "elements");
        if (objArr.length > 0) {
            return ArraysKt.asList(objArr);
        }
        return EmptyList.INSTANCE;
    }
    /**
     * Tints the icon only when there is a drawable and a stateful color list. For a null or
     * stateless list it does nothing, leaving the current tint in place. The tint is resolved to
     * the single color matching the combined state of the layout and the button.
     */
    public static void applyEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            // The merged state array is the layout's states followed by the button's. For example,
            // layout {focused} and button {checked} give {focused, checked}. This lets a color
            // list match on a state held by either view.
            int[] drawableState3 = Arrays.copyOf(drawableState, drawableState2.length + length);
            System.arraycopy(drawableState2, 0, drawableState3, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(drawableState3, colorStateList.getDefaultColor());
            // mutate() gives the icon its own drawable state, so setting a tint here does not
            // change other views that share the same drawable resource.
            Drawable mutate = drawable.mutate();
            DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }
    /**
     * Picks the writable, non-read-only storage volume with the highest index, or returns null
     * when none passes. Each candidate is checked by really writing a file through isWritableDir.
     * The list of candidates depends on the platform level and on whether a Context is given.
     */
    public static StorageVolume selectWritableVolume(Context context)
    {
        Object specificStorageDirs;

        // On API 29 and above, a non-null context limits the candidates to the app's own
        // directories. Only without a context does it fall back to the device-wide scan.
        if (Build.VERSION.SDK_INT >= 29)
        {
            if (context != null) {
                specificStorageDirs = getAppStorageDirs(context);
            }
            else {
                specificStorageDirs = ComposeRow.getStorageVolumes();
            }
        }
        else
        {
            specificStorageDirs = ComposeRow.getStorageVolumes();
            if (context != null) {

                // Below API 29, the app directories are merged into the device-wide list.
                // removeAll first drops entries that compare equal to an existing volume, so a
                // directory already found by the scan is not listed twice.
                ArrayList specificAppStorageDirs = getAppStorageDirs(context);
                specificAppStorageDirs.removeAll((Collection) specificStorageDirs);
                ((ArrayList) specificStorageDirs).addAll(specificAppStorageDirs);
            }
        }

        StorageVolume best = null;
        int size = ((ArrayList) specificStorageDirs).size();
        int i = 0;
        while (i < size) {
            Object item = ((ArrayList) specificStorageDirs).get(i);
            i++;
            StorageVolume volume = (StorageVolume) item;

            if (!volume.readOnly &&
                    isWritableDir(new File(volume.path))) {
                // The strict comparison keeps the first volume on a tie. Every app directory has
                // index -1, and scanned vold mounts are numbered from 1. So with writable volumes
                // indexed -1, 1 and 2, the one with index 2 is returned.
                if ((best == null) || (best.index < volume.index)) {
                    best = volume;
                }
            }
        }

        return best;
    }

    /**
     * Lists the app's internal files directory, with its third constructor argument set to true,
     * followed by every mounted external files directory, with that argument false. Every entry
     * has index -1 and is not marked read-only.
     */
    public static ArrayList getAppStorageDirs(Context context) {
        ArrayList ados = new ArrayList();
        ados.add(new StorageVolume(-1, context.getFilesDir().getAbsolutePath(), true, false));

        ArrayList ados2 = new ArrayList();
        // getExternalFilesDirs can return null slots for volumes that are not available, so each
        // entry is null-checked and must report the "mounted" state. Read-only mounts are left
        // out.
        File[] extFiles = context.getExternalFilesDirs(null);

        int i = 0;
        int count = extFiles.length;

        while (i < count)
        {
            File s = extFiles[i];

            if (s != null && "mounted".equals(Environment.getStorageState(s))) {
                ados2.add(s);
            }

            i++;
        }

        i = 0;
        count = ados2.size();

        while (i < count)
        {
            Object item = ados2.get(i);
            i++;

            ados.add(new StorageVolume(-1, ((File) item).getAbsolutePath(), false, false));
        }

        return ados;
    }

    /**
     * Collects candidate storage roots from several sources in turn: the primary external storage
     * directory, vold mounts found in /proc/mounts, directories named by the EXTERNAL_STORAGE and
     * SECONDARY_STORAGE variables, and mounts listed in both /proc/mounts and vold.fstab. Only the
     * primary volume and the /proc/mounts vold entries carry a real index and read-only flag.
     * Every other directory is appended with index -1, and only if no earlier entry has the same
     * path.
     */
    public static ArrayList getStorageVolumes()
    {
        String noPath = "";

        ArrayList volumes = new ArrayList();
        String externalPath = "";
        try {
            // Each Environment probe has its own try block. A failure in one leaves its fallback
            // (empty path, not primary, not mounted, read-only) without hiding the results of the
            // other probes.
            externalPath = Environment.getExternalStorageDirectory() != null ? Environment.getExternalStorageDirectory().getPath() : "";
        } catch (Throwable e) {
            e.printStackTrace();
        }

        boolean primary;

        try {
            primary = !Environment.isExternalStorageRemovable();
        } catch (Throwable e2) {
            e2.printStackTrace();
            primary = false;
        }

        boolean mounted;

        try {
            String storageState = Environment.getExternalStorageState();
            // "mounted_ro" also counts as mounted, so a read-only primary volume is still listed.
            // The separate readOnly flag then records that it is read-only.
            mounted = "mounted".equals(storageState) || "mounted_ro".equals(storageState);
        } catch (Throwable e3) {
            e3.printStackTrace();
            mounted = false;
        }

        boolean mountedReadOnly;

        try {
            mountedReadOnly = Environment.getExternalStorageState().equals("mounted_ro");
        } catch (Throwable e4) {
            e4.printStackTrace();
            mountedReadOnly = true;
        }

        // With no mounted primary volume, primaryPath stays empty. In that case no /proc/mounts
        // line is treated as the primary one.
        StorageVolume primaryVolume = mounted ? new StorageVolume(-1, externalPath, primary, mountedReadOnly) : null;
        if (primaryVolume != null) {
            volumes.add(primaryVolume);
        }

        String primaryPath;
        if (primaryVolume != null) {
            primaryPath = primaryVolume.path;
        }
        else {
            primaryPath = noPath;
        }

        ArrayList volumes2 = new ArrayList();

        BufferedReader br = null;
        String line;

        try {
            HashSet set = new HashSet();
            br = new BufferedReader(new FileReader("/proc/mounts"));
            Log.d("StorageUtils", "/proc/mounts");

            line = br.readLine();

            int count = 1;

            while (line != null)
            {
                Log.d("StorageUtils", line);
                // Only lines that mention vfat or /mnt are parsed further. Every other line just
                // advances the reader, which keeps the loop moving toward the end of the file.
                if (!line.contains("vfat") && !line.contains("/mnt"))
                {
                    line = br.readLine();
                }
                else
                {
                    // The fields are read by position: device, mount point, filesystem type,
                    // options. For "/dev/block/vold/x /mnt/ext vfat rw,nosuid 0 0", the mount
                    // point is /mnt/ext and the options contain no "ro", so the entry is writable.
                    StringTokenizer tokenizer = new StringTokenizer(line, " ");
                    tokenizer.nextToken();
                    String mountPoint = tokenizer.nextToken();

                    // Each mount point is handled at most once. Later lines naming a mount point
                    // already in the set are skipped, even if they differ in other fields.
                    if (!set.contains(mountPoint))
                    {
                        tokenizer.nextToken();
                        boolean isReadOnly = Arrays.asList(tokenizer.nextToken().split(",")).contains("ro");

                        // The primary path is added to the set but not to the list, because the
                        // primary volume was already added above with its own flags.
                        if (mountPoint.equals(primaryPath))
                        {
                            set.add(primaryPath);
                            line = br.readLine();
                        }
                        else if (line.contains("/dev/block/vold") && !line.contains("/mnt/secure") && !line.contains("/mnt/asec") && !line.contains("/mnt/obb") && !line.contains("/dev/mapper") && !line.contains("tmpfs"))
                        {
                            set.add(mountPoint);
                            // count only increases for mount points that exist on disk. The
                            // indices of the kept entries are therefore 1, 2, 3 and so on with no
                            // gaps, in file order.
                            if (new File(mountPoint + File.separator).exists()) {
                                volumes2.add(new StorageVolume(count, mountPoint, false, isReadOnly));
                                count ++;
                            }
                            line = br.readLine();
                        }
                        else
                        {
                            line = br.readLine();
                        }
                    }
                    else
                    {
                        line = br.readLine();
                    }
                }
            }
        }
        catch (FileNotFoundException e5) {
            e5.printStackTrace();
        }
        catch (IOException e6) {
            e6.printStackTrace();
        }
        finally {
            // The reader is closed even when parsing stops with an I/O error. A failure during
            // close is ignored, so it cannot replace the scan's result.
            if (br != null) {
                try {
                    br.close();
                }catch (IOException ignored){}
            }
        }

        // Vold volumes follow the primary volume, so the list order is primary first, then scanned
        // mounts.
        volumes.addAll(volumes2);

        HashSet mountPoints2 = new HashSet();

        HashSet envDirs = new HashSet();
        // EXTERNAL_STORAGE is a single path, while SECONDARY_STORAGE may list several paths joined
        // by the path separator. Each becomes a File that is later kept only if a test write
        // succeeds.
        String ext = System.getenv("EXTERNAL_STORAGE");

        if (ext != null) {
            envDirs.add(new File(new StringBuilder(ext).append(File.separator).toString()));
        }

        String ext2 = System.getenv("SECONDARY_STORAGE");

        if (ext2 != null) {
            String split[] =  ext2.split(File.pathSeparator);
            for (String entry: split)
            {
                envDirs.add(new File(new StringBuilder(entry).append(File.separator).toString()));
            }
        }

        for (Object dir : envDirs) {
            if (isWritableDir((File) dir)) {
                mountPoints2.add(dir);
            }
        }

        // The external storage directory goes through the same write test and joins the set. Being
        // a HashSet, the set holds it only once even if an environment variable named the same
        // directory.
        if (Environment.getExternalStorageDirectory() != null) {
            Object externalDir = Environment.getExternalStorageDirectory();

            if (isWritableDir((File) externalDir)) {
                mountPoints2.add(externalDir);
            }
        }

        HashMap namedMounts = new HashMap();
        ArrayList voldMounts = new ArrayList(10);
        ArrayList fstabMounts = new ArrayList(10);

        // /mnt/sdcard is put in both lists in advance and filtered out of both file scans. It
        // therefore survives the intersection below exactly once, whatever the files contain.
        voldMounts.add("/mnt/sdcard");
        fstabMounts.add("/mnt/sdcard");

        try {
            File mVoldFile = new File("/proc/mounts");
            if (mVoldFile.exists()) {
                Scanner scanner = new Scanner(mVoldFile);
                try {
                    String entry;
                    while (scanner.hasNext()) {
                        entry = scanner.nextLine();
                        // Only lines starting with the vold block device prefix count. The second
                        // space-separated field of such a line is its mount point.
                        if (entry.startsWith("/dev/block/vold/")) {
                            entry = entry.split(" ")[1];
                            if (!entry.equals("/mnt/sdcard"))
                                voldMounts.add(entry);
                        }
                    }
                } finally {
                    if (scanner != null) {
                        scanner.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File mVoldFile = new File("/system/etc/vold.fstab");
            if (mVoldFile.exists()) {
                Scanner scanner = new Scanner(mVoldFile);
                try {
                    String entry;
                    while (scanner.hasNext()) {
                        entry = scanner.nextLine();
                        // In vold.fstab, dev_mount lines carry the mount point as their third
                        // field. Anything from a colon onward is cut off, so "/mnt/ext:auto"
                        // becomes "/mnt/ext".
                        if (entry.startsWith("dev_mount")) {
                            entry = entry.split(" ")[2];
                            if (entry.contains(":")) {
                                entry = entry.substring(0, entry.indexOf(":"));
                            }
                            if (!entry.equals("/mnt/sdcard"))
                                fstabMounts.add(entry);
                        }
                    }
                } finally {
                    if (scanner != null) {
                        scanner.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // keep only mount points that are listed in both sources
        for (int i = 0; i < voldMounts.size(); i++) {
            String mount = (String) voldMounts.get(i);
            // remove(i--) removes the element at i and steps back, so the element that slid into
            // position i is checked next. For example, with [a, b, c] where b is missing from
            // fstab, b is removed at 1, i returns to 1, and c is tested there.
            if (!fstabMounts.contains(mount))
                voldMounts.remove(i--);
        }
        fstabMounts.clear();
        // Fingerprints of directory listings, used to skip a directory whose contents match one
        // already named. This covers the same storage being mounted at two paths.
        ArrayList fingerprints = new ArrayList(10);
        for (String mount : (ArrayList<String>) voldMounts) {
            File dir = new File(mount);
            if (dir.exists() && dir.isDirectory() && dir.canWrite()) {
                File files[] = dir.listFiles();
                // The fingerprint lists each child's name hash and length, for example
                // "[12345:4096, 678:0, ]". An unreadable directory, whose listFiles returns null,
                // gets "[]", so all such directories share one fingerprint.
                StringBuilder builder = new StringBuilder("[");
                if (files != null) {
                    for (File child : files) {
                        builder.append(child.getName().hashCode());
                        builder.append(":");
                        builder.append(child.length());
                        builder.append(", ");
                    }
                }
                builder.append("]");
                if (!fingerprints.contains(builder.toString())) {
                    // Names are given by order of arrival: the first unique directory is "sdCard",
                    // the second "externalSdCard", and from the third on "sdCard_" plus the
                    // current map size, such as "sdCard_2".
                    String key = "sdCard_" + namedMounts.size();
                    if (namedMounts.size() == 0) {
                        key = "sdCard";
                    } else if (namedMounts.size() == 1) {
                        key = "externalSdCard";
                    }
                    fingerprints.add(builder.toString());
                    namedMounts.put(key, dir);
                }
            }
        }
        // Named mounts still have to pass a real write test before they become candidates. The
        // canWrite check above only filters on permission bits.
        for (Object value : namedMounts.values()) {
            File dir = (File) value;
            if (isWritableDir(dir))
                mountPoints2.add(dir);
        }
        // Directories that do not match the path of an earlier volume are appended with index -1,
        // not read-only, and the third flag false. A directory found several ways is therefore
        // listed once.
        for (Object value : mountPoints2) {
            File dir = (File) value;
            boolean isRealMountPoint = false;
            for (StorageVolume item : (ArrayList<StorageVolume>) volumes) {
                if (item.path.equals(dir.getAbsolutePath())) {
                    isRealMountPoint = true;
                    break;
                }
            }
            if (!isRealMountPoint)
                volumes.add(new StorageVolume(-1, dir.getAbsolutePath(), false, false));
        }

        return volumes;
    }
    /**
     * Probes writability by creating a file with a random UUID name in the directory, writing two
     * bytes and deleting it. Any Throwable, including a security exception or a missing directory,
     * gives false. The result reflects a real write, not permission bits.
     */
    public static boolean isWritableDir(File file) {
        try {
            File writeTestFile = new File(file.getAbsolutePath() + File.separator + UUID.randomUUID().toString());
            FileOutputStream output = new FileOutputStream(writeTestFile);
            output.write("hi".getBytes());
            output.close();
            writeTestFile.delete();
            Log.i("StorageUtils", file.getAbsolutePath() + " is writable");
            return true;
        } catch (Throwable e) {
            Log.i("StorageUtils", file.getAbsolutePath() + " is NOT writable");
            return false;
        }
    }
    /**
     * Builds a US-locale pattern from style codes 0 to 3, in the order of DateFormat FULL, LONG,
     * MEDIUM and SHORT. Styles 0 and 1 share the time pattern with a time zone. For example, (2,
     * 3) gives "MMM d, yyyy h:mm a". Any other code throws IllegalArgumentException.
     */
    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle)
    {
        String str;
        StringBuilder sb = new StringBuilder();
        switch (dateStyle) {
            case 0:
                str = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                str = "MMMM d, yyyy";
                break;
            case 2:
                str = "MMM d, yyyy";
                break;
            case 3:
                str = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        sb.append(str).append(" ");
        switch (timeStyle) {
            case 0:
            case 1:
                str = "h:mm:ss a z";
                break;
            case 2:
                str = "h:mm:ss a";
                break;
            case 3:
                str = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        return new SimpleDateFormat(sb.append(str).toString(), Locale.US);
    }
    /**
     * Fills in defaults the way a Kotlin default-argument bridge does. Mask bit 1 replaces
     * onCancelling with false. The second invokeOnCompletion argument is true only when mask bit 2
     * is set, so mask 3 registers a handler that runs on completion and is invoked at once if the
     * job has already finished.
     */
    public static DisposableHandle joinJob(Job job, boolean onCancelling, Function1 handler, int mask) {
        if ((mask & 1) != 0) {
            onCancelling = false;
        }
        return job.invokeOnCompletion(onCancelling, (mask & 2) != 0, handler);
    }
    /**
     * A scope without a Job in its context counts as active, so the answer is false only when a
     * present Job has finished or been cancelled.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(RuntimeKeys.JOB_KEY);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }
    /**
     * Walks forward from segment until it reaches one whose id is at least id and that is not
     * removed. Missing segments are created along the way. It returns closedToken instead of a
     * segment when the list's next link holds that sentinel. Several threads can call this on the
     * same list at once, and the compare-and-set decides which new segment wins.
     */
    public static final Object findOrCreateSegment(Segment segment, long id, Function2 factory) {
        while (segment.id < id || segment.isRemoved()) {
            Object next = SegmentLink.NEXT.get(segment);
            Symbol sentinel = closedToken;
            if (next == sentinel) {
                return sentinel;
            }
            Segment nextSegment = (Segment) next;
            if (nextSegment == null) {
                // A new segment takes the next id and gets the current segment as its previous
                // link. For example, extending from id 4 creates segment 5.
                nextSegment = (Segment) factory.invoke(segment.id + 1L, segment);
                boolean linked = false;
                AtomicReferenceFieldUpdater updater;
                do {
                    updater = SegmentLink.NEXT;
                    // The CAS succeeds only while the next link is still null. If the current
                    // segment was marked removed in the meantime, remove() is called again after
                    // linking, so it is unlinked with its new successor in place.
                    if (updater.compareAndSet(segment, null, nextSegment)) {
                        if (segment.isRemoved()) {
                            segment.remove();
                        }
                        linked = true;
                        break;
                    }
                } while (updater.get(segment) == null);
                if (!linked) {
                    // another thread linked a segment first; read it again
                    continue;
                }
            }
            segment = nextSegment;
        }
        return segment;
    }
    /**
     * Adds a fresh Job when the context has none, so the returned scope can be cancelled through
     * cancelScope and its children have a parent.
     */
    public static final ContextScope createCoroutineScope(CoroutineContext context) {
        if (context.get(RuntimeKeys.JOB_KEY) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new ContextScope(context);
    }
    /**
     * Default-argument bridge for fuse. Mask bit 1 replaces the context with EmptyContext, bit 2
     * sets capacity to -3, and bit 4 sets overflow to SUSPEND. For example, mask 6 keeps the given
     * context and uses -3 with SUSPEND.
     */
    public static Flow startCoroutine(FusibleFlow flow, CoroutineContext coroutineContext, int capacity, BufferOverflow coroutineStart, int mask) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            coroutineStart = BufferOverflow.SUSPEND;
        }
        return flow.fuse(coroutineContext, capacity, coroutineStart);
    }
    /**
     * Combines four hashes with the usual 31 multiplier: the descriptor's serial name, the
     * type-parameter array, the serial names of the descriptors yielded by TypeParamIterator, and
     * their kinds. Null names or kinds count as 0. The result is ((nameHash * 31 + paramsHash) *
     * 31 + namesHash) * 31 + kindsHash, with int overflow wrapping silently.
     */
    public static final int hashTypeSignature(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        int hashCode = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        Iterator iterator = new TypeParamIterator(descriptor, 0);
        int namesHash = 1;
        while (iterator.hasNext()) {
            String name = ((SerialDescriptor) iterator.next()).getSerialName();
            namesHash = (namesHash * 31) + (name != null ? name.hashCode() : 0);
        }
        Iterator iterator2 = new TypeParamIterator(descriptor, 0);
        int kindsHash = 1;
        while (iterator2.hasNext()) {
            SerialKind kind = ((SerialDescriptor) iterator2.next()).getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return (hashCode * 31 + namesHash) * 31 + kindsHash;
    }
    /**
     * Always throws, so callers use it as the terminal branch when an int index would pass
     * Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
    /**
     * Unlike applyEndIconTint, this applies even a null or stateless color list, setting it as the
     * tint list directly. A stateful list is resolved to one color for the combined layout and
     * button states. The tint mode is set only when mode is non-null.
     */
    public static void applyIconTintWithMode(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] combinedState = Arrays.copyOf(drawableState, drawableState2.length + length);
                System.arraycopy(drawableState2, 0, combinedState, length, drawableState2.length);
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor())));
            } else {
                DrawableCompat.setTintList(drawable, colorStateList);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // mutate() may return the same instance. The drawable is swapped back in only when it
        // really is a different object, which avoids a needless reset of the image.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }
    /**
     * Throws IllegalStateException when the scope's context holds no Job. Scopes from
     * createCoroutineScope always get one.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cancellationException) {
        Job job = (Job) scope.getCoroutineContext().get(RuntimeKeys.JOB_KEY);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
        job.cancel(cancellationException);
    }
    /**
     * Returns size - 1, so an empty list gives -1.
     */
    public static int lastIndexOf(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }
    public static final ExecutorService newBoundedThreadPool(boolean daemon) {
        ThreadFactoryImpl factory = new ThreadFactoryImpl(daemon);
        // Pool size is the processor count minus one, clamped to between 2 and 4. Eight processors
        // give min(7, 4) = 4; two processors give min(1, 4) = 1, raised to 2.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
        return newFixedThreadPool;
    }
    /**
     * Looks for a content provider that answers the emoji font intent and belongs to a system app.
     * It turns the first match into a FontRequest and wraps it in a config. It returns null when
     * no system provider exists or its package cannot be resolved.
     */
    public static FontRequestEmojiCompatConfig loadEmojiConfig(Context context) {
        FontReader helper = new FontReader();
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Providers are tried in the order the package manager returns them. Entries without
        // ProviderInfo are skipped, and a non-system provider just lets the loop move on.
        Iterator it = ((PackageQueryHelper) helper.source).queryIntentContentProviders(packageManager, intent).iterator();
        ProviderInfo providerInfo;
        while (true) {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            providerInfo = ((PackageQueryHelper) helper.source).getProviderInfo(resolveInfo);
            if (providerInfo == null) {
                continue;
            }
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            // only a provider from a system app is accepted
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest request;
        if (providerInfo != null) {
            try {
                // NameNotFoundException is logged as a wtf-level event and turned into a null
                // request, so the method returns null instead of throwing.
                request = helper.buildProviderQuery(providerInfo, packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        return request != null ? new FontRequestEmojiCompatConfig(context, request) : null;
    }
    /**
     * Closes closeable after a block ends. With no earlier failure, an exception from close
     * propagates. With an earlier failure th, a close failure is added to th as suppressed, so the
     * original error is kept. A null closeable is ignored.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked exception from close escape without being wrapped or
            // declared in this method's signature.
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Maps each step 0 to 14 to the next number. 16 maps to 17, and every other value, including
     * 15, 17 and negatives, maps to 0. For example, 14 gives 15, but 15 gives 0.
     */
    public static int mapStepToNext(int step) {
        switch (step) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 16:
                return 17;
            default:
                return 0;
        }
    }

    /**
     * Resolves the content provider for the request's authority, checks that it belongs to the
     * expected package, and accepts it only if its signing certificates exactly match one
     * certificate set in the request. It then queries the provider for the request's font rows.
     * Unknown authority or package mismatch throw NameNotFoundException; a certificate mismatch
     * returns status 1 with no fonts.
     */
    public static FontFamilyResult queryFontsFromProvider(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String authority = request.getProviderAuthority();
        ProviderInfo resolveContentProvider = packageManager.resolveContentProvider(authority, 0);
        if (resolveContentProvider == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + authority);
        }
        String packageName = resolveContentProvider.packageName;
        String expectedPackage = request.getProviderPackage();
        if (!packageName.equals(expectedPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + authority + ", but package was not " + expectedPackage);
        }
        // 64 is PackageManager.GET_SIGNATURES, which fills the signatures array that is compared
        // below.
        Signature[] signatures = packageManager.getPackageInfo(resolveContentProvider.packageName, 64).signatures;
        ArrayList signatureBytes = new ArrayList<>();
        for (Signature signature : signatures) {
            signatureBytes.add(signature.toByteArray());
        }
        ByteArrayComparator comparator = signatureComparator;
        Collections.sort(signatureBytes, comparator);
        List certificates = request.getCertificates();
        if (certificates == null) {
            // Certificates given in the request take precedence. Only when none are given is a
            // certificate array resource read from the request's resource id.
            certificates = FontResourcesParserCompat.readCerts(resources, request.getCertificatesArrayResId());
        }
        // look for a certificate set that equals the provider's signatures
        int i = 0;
        // The labeled loop ends either by running out of candidate sets, which sets the provider
        // to null, or through break search when every sorted byte array matches. Sets of a
        // different size are rejected without comparing contents.
        search:
        while (true) {
            if (i >= certificates.size()) {
                resolveContentProvider = null;
                break;
            }
            ArrayList candidate = new ArrayList<>((Collection) certificates.get(i));
            Collections.sort(candidate, comparator);
            if (signatureBytes.size() == candidate.size()) {
                int j = 0;
                while (true) {
                    if (j >= signatureBytes.size()) {
                        break search;
                    }
                    if (!Arrays.equals((byte[]) signatureBytes.get(j), (byte[]) candidate.get(j))) {
                        break;
                    }
                    j++;
                }
            }
            i++;
        }
        if (resolveContentProvider == null) {
            return new FontFamilyResult(1, null);
        }
        String providerAuthority = resolveContentProvider.authority;
        ArrayList fonts = new ArrayList<>();
        // The first URI is the authority root used for the query and for rows without a file id.
        // The second appends "file" and is used when the cursor has a file_id column.
        Uri build = new Uri.Builder().scheme("content").authority(providerAuthority).build();
        Uri build2 = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
        // An unstable client is used, and it may be null. In that case no query runs, and the
        // result is status 0 with an empty font array.
        Object providerClient = context.getContentResolver().acquireUnstableContentProviderClient(build);
        Cursor cursor = null;
        try {
            String[] strArr = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
            String[] strArr2 = {request.getQuery()};
            if (providerClient != null) {
                try {
                    // The selection binds the request's query string as the single argument. A
                    // RemoteException is logged and treated as an empty result.
                    cursor = ((ContentProviderClient) providerClient).query(build, strArr, "query = ?", strArr2, null, null);
                } catch (RemoteException e) {
                    Log.w("FontsProvider", "Unable to query the content provider", e);
                    cursor = null;
                }
            }
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumn = cursor.getColumnIndex("result_code");
                fonts = new ArrayList<>();
                int idColumn = cursor.getColumnIndex("_id");
                int fileIdColumn = cursor.getColumnIndex("file_id");
                int ttcIndexColumn = cursor.getColumnIndex("font_ttc_index");
                int weightColumn = cursor.getColumnIndex("font_weight");
                int italicColumn = cursor.getColumnIndex("font_italic");
                while (cursor.moveToNext()) {
                    // Optional columns fall back to defaults when absent: result code 0, TTC index
                    // 0, weight 400, not italic. Italic is true only when the column holds exactly
                    // 1.
                    int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                    int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;
                    Uri withAppendedId = fileIdColumn == -1 ? ContentUris.withAppendedId(build, cursor.getLong(idColumn)) : ContentUris.withAppendedId(build2, cursor.getLong(fileIdColumn));
                    int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                    boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;
                    fonts.add(new FontInfo(withAppendedId, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // The cursor and the provider client are released in finally, so a failure while
            // reading rows still frees both.
            if (cursor != null) {
                cursor.close();
            }
            ContentProviderClient client = (ContentProviderClient) providerClient;
            if (client != null) {
                client.close();
            }
        }
        FontInfo[] fontInfos = (FontInfo[]) fonts.toArray(new FontInfo[0]);
        return new FontFamilyResult(0, fontInfos);
    }

    /**
     * Returns the context itself if it is an Application, otherwise unwraps ContextWrapper base
     * contexts until it finds one. It throws when the chain ends at a non-wrapper context without
     * reaching an Application.
     */
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /**
     * Calls the platform's EmojiConsistency.getEmojiConsistencySet by reflection. On any failure,
     * including a missing class on older platforms, a null result or an element that is not an int
     * array, it returns an empty set instead of partial data.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    /**
     * Unlike listOfVarargs, this copies the elements into a new ArrayList, so the result can grow
     * and is independent of objArr.
     */
    public static ArrayList mutableListOfVarargs(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(ArraysKt.asList(objArr));
    }
    public static List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }
    /**
     * Same result as mutableListOfVarargs, plus an explicit non-null check on the argument array.
     */
    public static ArrayList arrayListOfVarargs(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "elements");
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(ArraysKt.asList(objArr));
    }

    /**
     * Replaces small lists with compact read-only forms: size 0 becomes the EmptyList singleton
     * and size 1 becomes a singleton list. Larger lists are returned as the same instance, still
     * mutable if the caller's list was.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : EmptyList.INSTANCE;
    }

    /**
     * Returns an iterator that runs the suspending block lazily. Each element is produced when the
     * block yields it, as hasNext or next is called.
     */
    public static Iterator createSequenceBuilder(Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Iterator builder = SequencesKt.iterator(block);
        return builder;
    }

    /**
     * Finds a metadata table in the font bytes and returns its embedded FlatBuffer as a
     * MetadataList. Working on a duplicate leaves the caller's buffer position untouched. Header
     * fields are read in the buffer's initial big-endian order, and only the payload is switched
     * to little-endian. It throws IOException when the table count is over 100, the table is
     * missing, or no matching entry exists.
     */
    public static MetadataList readFontMetadata(MappedByteBuffer map) throws IOException {
        ByteBuffer slice = map.duplicate();
        FontReader reader = new FontReader(slice);
        reader.skip(4);
        // The count is read as a signed short and masked to unsigned. For example, 0xFFFF becomes
        // 65535 rather than -1, and is then rejected by the limit of 100.
        int tableCount = ((ByteBuffer) reader.source).getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        reader.skip(6);
        long metaOffset;
        int table = 0;
        while (true) {
            if (table >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each directory record is 16 bytes: tag, a skipped word, the table offset, and
            // another skipped word. The offset is read before the tag test, so on a match
            // metaOffset already holds that table's position.
            int tag = ((ByteBuffer) reader.source).getInt();
            reader.skip(4);
            metaOffset = reader.readUnsignedInt();
            reader.skip(4);
            if (1835365473 == tag) {
                break;
            }
            table++;
        }
        if (metaOffset != -1L) {
            // metaOffset is absolute while skip is relative, so the current position is subtracted
            // first. For example, offset 400 read at position 60 skips 340 bytes.
            reader.skip((int) (metaOffset - ((ByteBuffer) reader.source).position()));
            reader.skip(12);
            // After 12 header bytes comes the entry count, followed by 12-byte entries of tag,
            // data offset and a skipped length. The first entry whose tag matches either constant
            // is used.
            long entryCount = reader.readUnsignedInt();
            for (int entry = 0; entry < entryCount; entry++) {
                int tag = ((ByteBuffer) reader.source).getInt();
                long dataOffset = reader.readUnsignedInt();
                reader.readUnsignedInt();
                if (1164798569 == tag || 1701669481 == tag) {
                    ((Buffer) slice).position((int) (dataOffset + metaOffset));
                    MetadataList metadata = new MetadataList();
                    // Entry offsets are relative to the table start, so the payload begins at
                    // metaOffset + dataOffset. There the little-endian root offset is read without
                    // moving the position, and the root table starts that many bytes further on.
                    slice.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = slice.getInt(slice.position());
                    metadata.__init(slice.position() + rootOffset, slice);
                    return metadata;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * An empty added context returns base unchanged. Otherwise each element of coroutineContext is
     * folded onto base with LaunchScope.foldOperation, which decides how elements are combined.
     */
    public static CoroutineContext foldContext(CoroutineContext base, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        if (coroutineContext == EmptyContext.INSTANCE) {
            return base;
        }
        return (CoroutineContext) coroutineContext.fold(base, LaunchScope.foldOperation);
    }

    /**
     * Every message goes to standard error with the "SLF4J: " prefix.
     */
    public static final void printSlf4jMessage(String str) {
        System.err.println("SLF4J: " + str);
    }

    /**
     * Single text field with a label and a leading icon content, rounded 15 corners, and a
     * full-width padded border that uses a fixed color while focused and is transparent otherwise.
     * Defaults: maxLines 1, a no-op done action, no visual transformation. In defaults, bit n
     * marks the nth parameter as defaulted; a defaulted parameter's 3-bit slot is set to static
     * (for example 0x180 for maxLines), so it never forces recomposition.
     */
    public static final void IconTextField(String text, String label, int maxLines, Function1 onTextChange, Function0 onDone, Function2 icon, VisualTransformation transformation, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Intrinsics.checkNotNullParameter(icon, "icon");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1864242673);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 4;
        if (maxLinesDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(onTextChange) ? 2048 : 1024;
        }
        int onDoneDefault = defaults & 0x10;
        Function0 doneAction = onDone;
        if (onDoneDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changedInstance(onDone) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 131072 : 65536;
        }
        int transformationDefault = defaults & 0x40;
        VisualTransformation activeTransformation = transformation;
        if (transformationDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.changed(transformation) ? 1048576 : 524288;
        }
        // 0x2db6db keeps the force bit and the outer bits of all seven slots. 599186 (0x92492) is
        // the "same" value 2 in each slot. The body is skipped only when every parameter compared
        // equal and no recomposition was forced.
        if ((dirty & 0x2db6db) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (onDoneDefault != 0) {
                doneAction = NoDoneAction.INSTANCE;
            }
            if (transformationDefault != 0) {
                activeTransformation = TransformationDefaults.NONE;
            }
            // Keyboard controller taken from the composition local. It is a key of the done
            // handler, so a new controller also rebuilds that handler.
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD_CONTROLLER);
            composerImpl.startReplaceGroup(667202002);
            Object focusedValue = composerImpl.rememberedValue();
            Object empty = RuntimeKeys.EMPTY;
            if (focusedValue == empty) {
                focusedValue = VelocityMath.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composerImpl.endReplaceGroup();
            long containerColor = ColorKt.Color(4294309365L);
            long transparent = ColorPalette.TRANSPARENT;
            TextFieldColors colors = TextFieldStyles.colors(containerColor, transparent, transparent, transparent, composerImpl);
            float cornerRadius = 15;
            RoundedCornerShape shape = Shapes.rounded(cornerRadius);
            KeyboardOptions keyboardSettings = KeyboardSettings.of(0, 7, 119);
            composerImpl.startReplaceGroup(667202619);
            // 16384 is "different" in onDone's slot (0xe000). The handler is rebuilt when the
            // caller passes a new onDone. A defaulted onDone reads static there, so it only
            // rebuilds on a keyboard change or on first use.
            boolean doneChanged = (dirty & 0xe000) == 16384;
            boolean invalid = composerImpl.changed(keyboard) | doneChanged;
            Object doneHandler = composerImpl.rememberedValue();
            if (invalid || doneHandler == empty) {
                doneHandler = new DoneActionHandler(doneAction, keyboard, 0);
                composerImpl.updateRememberedValue(doneHandler);
            }
            Function1 onKeyboardDone = (Function1) doneHandler;
            composerImpl.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onKeyboardDone, null, null, null, null, null);
            // The border color reads focused, so when focus changes the composable recomposes and
            // switches between the focused color and transparent.
            Modifier bordered = ModifierCalls.border(ModifierCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 21, 5), 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorKt.Color(4278221823L) : transparent,
                    Shapes.rounded(cornerRadius));
            composerImpl.startReplaceGroup(667203036);
            Object focusHandler = composerImpl.rememberedValue();
            // The focus callback only captures the remembered focused state, which never changes
            // identity. It is therefore created once, with no keys.
            if (focusHandler == empty) {
                focusHandler = new FocusChangeHandler(focused, 4);
                composerImpl.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composerImpl.endReplaceGroup();
            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(bordered, onFocusChanged);
            FontFamily fontFamily = AppFonts.MAIN;
            long textColor = ColorPalette.BLACK;
            TextStyle textStyle = TextStyleSpec.of(textColor, 0L, null, fontFamily, 0L, 0, 0L, 16777182);
            ComposableLambda labelContent = ComposableSingletons3.composableLambda(1877851926, new LabelContent(label, 0), composerImpl);
            ComposableLambda iconContent = ComposableSingletons3.composableLambda(2141548951, new IconContent(1, icon), composerImpl);
            // The flags move each tracked slot to where the same argument sits in render's
            // parameter list. dirty >> 6 & 0x70 moves onTextChange from 0x1c00 to render's second
            // slot. dirty << 18 & 0xe000000 moves maxLines from 0x380 to the ninth slot of the
            // second flag word, where render's nineteenth argument sits.
            int shifted = dirty >> 6;
            OutlinedInput.render(text, onTextChange, fieldModifier, false, false, textStyle, null, labelContent, iconContent, null, null, null, null, false, activeTransformation, keyboardSettings, keyboardActions, false, maxLines, 0,
                    null, shape, colors, composerImpl, dirty & 0xe | 0x6c00000 | shifted & 0x70, shifted & 0xe000 | dirty << 18 & 0xe000000, 0, 1719896);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the resolved done action and transformation but the original
            // changed and defaults. On restart, the defaulted parameters are therefore recomputed
            // the same way.
            scope.updateScope(new TextFieldRestarter(text, label, maxLines, onTextChange, doneAction, icon, activeTransformation, changed, defaults));
        }
    }

    /**
     * Prints the message, a fixed header line, and the stack trace, all on standard error.
     */
    public static final void reportException(String message, Throwable e) {
        PrintStream err = System.err;
        err.println(message);
        err.println("Reported exception:");
        e.printStackTrace();
    }

    /**
     * Shows a modal bottom sheet with sync content while showDialog is true. The sheet state is
     * remembered even while the dialog is hidden, so it persists between openings.
     */
    public static final void SyncDialog(Context context, MutableState showDialog, Sync_ViewModel model, NavHostController navController, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1570799640);
        Sync_ViewModel viewModel;
        // Defaults bit 4 marks model as defaulted. The passed model is then ignored and a
        // Sync_ViewModel is obtained from the nearest ViewModelStoreOwner, using its default
        // creation extras when it offers them. A missing owner throws.
        if ((defaults & 4) != 0) {
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            ViewModelProvider.Factory factory = ViewModelHelpers.createFactory(owner, composerImpl);
            composerImpl.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            androidx.lifecycle.ViewModel created = ViewModelHelpers.getViewModel(Sync_ViewModel.class, owner, factory, extras, composerImpl);
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            viewModel = (Sync_ViewModel) created;
        } else {
            viewModel = model;
        }
        SheetState sheetState = SheetHelpers.rememberSheetState(true, composerImpl, 6, 2);
        if ((Boolean) showDialog.getValue()) {
            long containerColor = ColorPalette.WHITE;
            RoundedCornerShape shape = Shapes.rounded(15);
            composerImpl.startReplaceGroup(1194886361);
            // Decides from changed alone whether showDialog differs. For example, slot 0x20
            // (different) XOR 0x30 gives 16, so the second clause applies and is true. Slot 0x10
            // (same) gives 32 and 0x30 (static) gives 0, so neither clause holds. An unset slot
            // gives 48 and defers to changed(showDialog).
            boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(showDialog)) || (changed & 0x30) == 32;
            Object stored = composerImpl.rememberedValue();
            // The dismiss action is rebuilt from showDialog only when that state object is new or
            // nothing has been stored yet.
            Function0 onDismiss = (Function0) (invalid || stored == RuntimeKeys.EMPTY ? Empty.closeAction(showDialog, 8, composerImpl) : stored);
            composerImpl.endReplaceGroup();
            SheetHelpers.modalSheet(onDismiss, null, sheetState, 0.0F, shape, containerColor, 0L, 0.0F, 0L, null, null, null,
                    ComposableSingletons3.composableLambda(1872219168, new SyncDialogContent(context, viewModel, navController, 0), composerImpl), composerImpl, 196608, 384, 4042);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SyncDialogRestarter(context, showDialog, viewModel, navController, changed, defaults, 5));
        }
    }

    /**
     * Like IconTextField but with no label, no focus border and no layout modifiers of its own. It
     * uses the caller's modifier, which defaults to Modifier, and fixed placeholder, leading-icon
     * and trailing-icon content. The skip test 0xb6db == 9362 (0x2492) requires "same" in all five
     * slots.
     */
    public static final void PlainTextField(Modifier modifier, String text, int maxLines, Function1 onTextChange, Function0 onDone, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2047508934);
        int modifierDefault = defaults & 1;
        Modifier activeModifier = modifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 4;
        if (maxLinesDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(onTextChange) ? 2048 : 1024;
        }
        int onDoneDefault = defaults & 0x10;
        Function0 doneAction = onDone;
        if (onDoneDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changedInstance(onDone) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                activeModifier = Modifier.Companion;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (onDoneDefault != 0) {
                doneAction = NoPlainDoneAction.INSTANCE;
            }
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD_CONTROLLER);
            long containerColor = ColorPalette.WHITE;
            long transparent = ColorPalette.TRANSPARENT;
            TextFieldColors colors = TextFieldStyles.colors(containerColor, transparent, transparent, transparent, composerImpl);
            RoundedCornerShape shape = Shapes.rounded(15);
            KeyboardOptions keyboardSettings = KeyboardSettings.of(0, 7, 119);
            composerImpl.startReplaceGroup(1307729262);
            boolean invalid = (dirty & 0xe000) == 16384 | composerImpl.changed(keyboard);
            Object doneHandler = composerImpl.rememberedValue();
            if (invalid || doneHandler == RuntimeKeys.EMPTY) {
                doneHandler = new DoneActionHandler(doneAction, keyboard, 1);
                composerImpl.updateRememberedValue(doneHandler);
            }
            Function1 onKeyboardDone = (Function1) doneHandler;
            composerImpl.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onKeyboardDone, null, null, null, null, null);
            // dirty >> 3 & 0xe moves text from slot 1 into render's first slot, dirty << 6 & 0x380
            // moves the modifier from slot 0 into render's third, and dirty << 18 & 0xe000000
            // moves maxLines, as in IconTextField.
            OutlinedInput.render(text, onTextChange, activeModifier, false, false, TextStyleSpec.of(0L, 0L, null, AppFonts.MAIN, 0L, 0, 0L, 16777183), null, InputSingletons.PLACEHOLDER, InputSingletons.LEADING_ICON,
                    InputSingletons.TRAILING_ICON, null, null, null, false, null, keyboardSettings, keyboardActions, false, maxLines, 0, null, shape, colors, composerImpl,
                    dirty >> 3 & 0xe | 0x36c30000 | dirty >> 6 & 0x70 | dirty << 6 & 0x380, dirty << 18 & 0xe000000, 0, 1735768);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlainFieldRestarter(activeModifier, text, maxLines, onTextChange, doneAction, changed, defaults));
        }
    }

    /**
     * Sets the field and ignores only IllegalAccessException. Other failures, such as an argument
     * of the wrong type, still propagate.
     */
    public static final void setFieldQuietly(Field receiver$0, Object target, Object value) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        try {
            receiver$0.set(target, value);
        } catch (IllegalAccessException e) {}
    }

    /**
     * Material button whose content comes from widget. Defaults: the plain Modifier, enabled true,
     * ColorDefaults.DEFAULT color and a 30-radius rounded shape. Shape has no "static" path; its
     * slot is recorded as unchanged when defaulted and is cleared below once the default is
     * applied. The 0x5b6db == 74898 (0x12492) test requires "same" in all six slots.
     */
    public static final void WidgetButton(Modifier modifier, Function2 widget, Function0 onClick, boolean enabled, long color, Shape shape, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-317646487);
        int modifierDefault = defaults & 1;
        Modifier activeModifier = modifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(widget) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(color) ? 16384 : 8192;
        }
        Shape activeShape = shape;
        if ((0x70000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(shape) ? 131072 : 65536;
        }
        if ((0x5b6db & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are recomputed unless bit 0 of changed is set and the composer reports the
            // stored defaults as still valid. In that case the earlier values are kept, and only
            // the shape slot is cleared when the shape was defaulted.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    activeModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                color = colorDefault != 0 ? ColorDefaults.DEFAULT : color;
                if ((defaults & 0x20) != 0) {
                    RoundedCornerShape rounded = Shapes.rounded(30);
                    dirty &= ~0x70000;
                    activeShape = rounded;
                }
            }
            composerImpl.endDefaults();
            ButtonColors buttonColors = ButtonColorHelpers.colorsFor(color, composerImpl);
            ComposableLambda content = ComposableSingletons3.composableLambda(-744918151, new WidgetContent(1, widget), composerImpl);
            // Flags are remapped to the button's parameter order: onClick from 0x380 to slot 0,
            // modifier from 0xe to 0x70, enabled from 0x1c00 to 0x380, and shape from 0x70000 down
            // to 0x1c00.
            int shifted = dirty >> 6;
            Buttons.button(onClick, activeModifier, enabled, activeShape, buttonColors, null, null, null, null, content, composerImpl,
                    shifted & 0xe | 0x30000000 | dirty << 3 & 0x70 | dirty >> 3 & 0x380 | shifted & 0x1c00, 480);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WidgetButtonRestarter(activeModifier, widget, onClick, enabled, color, activeShape, changed, defaults));
        }
    }

    /**
     * Full-width field with a label, padding of 21 and 5, and a border that switches between two
     * fixed colors with focus. Defaults: the plain Modifier, maxLines 1, a no-op done action, no
     * transformation. onDone sits in the sixth slot here, so its "different" value is 131072
     * within 0x70000.
     */
    public static final void LabeledTextField(Modifier modifier, String text, String label, int maxLines, Function1 onTextChange, Function0 onDone, VisualTransformation transformation, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(738042580);
        int modifierDefault = defaults & 1;
        Modifier activeModifier = modifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changedInstance(onTextChange) ? 16384 : 8192;
        }
        int onDoneDefault = defaults & 0x20;
        Function0 doneAction = onDone;
        if (onDoneDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.changedInstance(onDone) ? 131072 : 65536;
        }
        int transformationDefault = defaults & 0x40;
        VisualTransformation activeTransformation = transformation;
        if (transformationDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.changed(transformation) ? 1048576 : 524288;
        }
        if ((dirty & 0x2db6db) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                activeModifier = Modifier.Companion;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (onDoneDefault != 0) {
                doneAction = NoLabeledDoneAction.INSTANCE;
            }
            if (transformationDefault != 0) {
                activeTransformation = TransformationDefaults.NONE;
            }
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD_CONTROLLER);
            composerImpl.startReplaceGroup(2069460442);
            Object focusedValue = composerImpl.rememberedValue();
            Object empty = RuntimeKeys.EMPTY;
            if (focusedValue == empty) {
                focusedValue = VelocityMath.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composerImpl.endReplaceGroup();
            long containerColor = ColorKt.Color(4294309365L);
            long transparent = ColorPalette.TRANSPARENT;
            TextFieldColors colors = TextFieldStyles.colors(containerColor, transparent, transparent, transparent, composerImpl);
            float cornerRadius = 15;
            RoundedCornerShape shape = Shapes.rounded(cornerRadius);
            KeyboardOptions keyboardSettings = KeyboardSettings.of(0, 7, 119);
            composerImpl.startReplaceGroup(2069461059);
            boolean doneChanged = (dirty & 0x70000) == 131072;
            boolean invalid = doneChanged | composerImpl.changed(keyboard);
            Object doneHandler = composerImpl.rememberedValue();
            if (invalid || doneHandler == empty) {
                doneHandler = new DoneActionHandler(doneAction, keyboard, 2);
                composerImpl.updateRememberedValue(doneHandler);
            }
            Function1 onKeyboardDone = (Function1) doneHandler;
            composerImpl.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onKeyboardDone, null, null, null, null, null);
            Modifier padded = ModifierCalls.padding(SizeKt.fillMaxWidth(activeModifier, 1.0F), 21, 5);
            float borderWidth = 1;
            Modifier bordered = ModifierCalls.border(padded, borderWidth,
                    ColorKt.Color(((Boolean) focused.getValue()).booleanValue() ? 4278221823L : 4291611852L),
                    Shapes.rounded(cornerRadius));
            composerImpl.startReplaceGroup(2069461476);
            Object focusHandler = composerImpl.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusChangeHandler(focused, 5);
                composerImpl.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composerImpl.endReplaceGroup();
            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(bordered, onFocusChanged);
            FontFamily fontFamily = AppFonts.MAIN;
            long textColor = ColorPalette.BLACK;
            // Label content is keyed 751651833 and remembered by composableLambda. dirty >> 9 &
            // 0x70 moves onTextChange from 0xe000, and dirty << 15 & 0xe000000 moves maxLines from
            // 0x1c00.
            OutlinedInput.render(text, onTextChange, fieldModifier, false, false, TextStyleSpec.of(textColor, 0L, null, fontFamily, 0L, 0, 0L, 16777182), null,
                    ComposableSingletons3.composableLambda(751651833, new LabelContent(label, 1), composerImpl), null, null, null, null, null, false, activeTransformation, keyboardSettings, keyboardActions, false, maxLines, 0,
                    null, shape, colors, composerImpl, dirty >> 3 & 0xe | 0xc00000 | dirty >> 9 & 0x70, dirty >> 6 & 0xe000 | dirty << 15 & 0xe000000,
                    0, 1720152);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldRestarter(activeModifier, text, label, maxLines, onTextChange, doneAction, activeTransformation, changed, defaults));
        }
    }

    /**
     * Text field inside a box with a 48-size microphone button on top, backed by Android speech
     * recognition. The recognizer, the recognition intent, and the focused and listening flags are
     * all remembered, so they survive recompositions. A pulse ring is drawn while listening. The
     * 0x16db6db == 4793490 (0x492492) test covers eight slots; enabled is resolved but not part of
     * that test.
     */
    public static final void VoiceTextField(Modifier modifier, Modifier modifierBox, String text, String label, int maxLines, Function1 onTextChange, Function0 onDone, VisualTransformation transformation, boolean enabled, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifierBox, "modifierBox");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-691239471);
        int modifierDefault = defaults & 1;
        Modifier activeModifier = modifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifierBox) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(text) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(label) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTextChange) ? 131072 : 65536;
        }
        int onDoneDefault = defaults & 0x40;
        Function0 doneAction = onDone;
        if (onDoneDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.changedInstance(onDone) ? 1048576 : 524288;
        }
        int transformationDefault = defaults & 0x80;
        VisualTransformation activeTransformation = transformation;
        if (transformationDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.changed(transformation) ? 8388608 : 4194304;
        }
        if ((dirty & 0x16db6db) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            activeModifier = modifierDefault != 0 ? base : activeModifier;
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (onDoneDefault != 0) {
                doneAction = NoVoiceDoneAction.INSTANCE;
            }
            if (transformationDefault != 0) {
                activeTransformation = TransformationDefaults.NONE;
            }
            enabled = (defaults & 0x100) != 0 ? false : enabled;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD_CONTROLLER);
            composerImpl.startReplaceGroup(604515793);
            Object focusedValue = composerImpl.rememberedValue();
            Object empty = RuntimeKeys.EMPTY;
            SnapshotMutationPolicy policy = EqualityPolicy.INSTANCE;
            if (focusedValue == empty) {
                focusedValue = VelocityMath.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(604515851);
            Object listeningValue = composerImpl.rememberedValue();
            if (listeningValue == empty) {
                listeningValue = VelocityMath.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(listeningValue);
            }
            MutableState listening = (MutableState) listeningValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(604515935);
            Object pulseValue = composerImpl.rememberedValue();
            if (pulseValue == empty) {
                pulseValue = ComposeUtils.animatableOf(0.0F);
                composerImpl.updateRememberedValue(pulseValue);
            }
            Animatable pulse = (Animatable) pulseValue;
            composerImpl.endReplaceGroup();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceGroup(604516029);
            Object recognizerValue = composerImpl.rememberedValue();
            if (recognizerValue == empty) {
                // Created once per composition site from the local context. The disposable effect
                // keyed on Unit is registered with this same instance, so its cleanup runs once,
                // when the field leaves the composition.
                recognizerValue = SpeechRecognizer.createSpeechRecognizer(context);
                composerImpl.updateRememberedValue(recognizerValue);
            }
            SpeechRecognizer recognizer = (SpeechRecognizer) recognizerValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(604516124);
            Object intentValue = composerImpl.rememberedValue();
            if (intentValue == empty) {
                // The intent is built once with the free-form language model and the device's
                // default locale at first composition. A later locale change does not update it.
                Intent recognizeIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intentValue = recognizeIntent;
                recognizeIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                recognizeIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                composerImpl.updateRememberedValue(intentValue);
            }
            Intent intent = (Intent) intentValue;
            composerImpl.endReplaceGroup();
            Effects.disposableEffect(Unit.INSTANCE, new IndexedLambda(recognizer, 22), composerImpl);
            // The listener is replaced on every recomposition, so recognition results always reach
            // the current onTextChange and update the listening flag.
            recognizer.setRecognitionListener(new VoiceFieldListener(listening, onTextChange));
            // The effect is keyed on the listening value. Toggling listening cancels the running
            // pulse animation and starts a new one for the new value.
            Effects.launchedEffect(((Boolean) listening.getValue()).booleanValue(), new PulseAnimation(pulse, listening, null), composerImpl);
            Alignment alignment = RuntimeKeys.BASE_ALIGNMENT;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierBox);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // The outer box and the microphone box both emit layout nodes through the same node
            // setters. The applier check is done once and reused for the inner node.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.applySetter(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeUtils.applySetter(composerImpl, localMap, setLocalMap);
            Function2 setCompoundKey = NodeSetters.SET_COMPOUND_KEY;
            // The compound key is written on insert, or when the stored key differs from the
            // current one. This keeps the node's saved-state key in step after the composable
            // moves.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Empty.applyCompoundKey(keyHash, composerImpl, keyHash, setCompoundKey);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.applySetter(composerImpl, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long containerColor = ColorKt.Color(4294309365L);
            long transparent = ColorPalette.TRANSPARENT;
            State listeningState = listening;
            TextFieldColors colors = TextFieldStyles.colors(containerColor, transparent, transparent, transparent, composerImpl);
            float cornerRadius = 15;
            RoundedCornerShape shape = Shapes.rounded(cornerRadius);
            KeyboardOptions keyboardSettings = KeyboardSettings.of(0, 7, 119);
            composerImpl.startReplaceGroup(1386476236);
            boolean doneChanged = (dirty & 0x380000) == 1048576;
            boolean invalid = doneChanged | composerImpl.changed(keyboard);
            Object doneHandler = composerImpl.rememberedValue();
            if (invalid || doneHandler == empty) {
                doneHandler = new DoneActionHandler(doneAction, keyboard, 3);
                composerImpl.updateRememberedValue(doneHandler);
            }
            Function1 onKeyboardDone = (Function1) doneHandler;
            composerImpl.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onKeyboardDone, null, null, null, null, null);
            Modifier bordered = ModifierCalls.border(SizeKt.fillMaxWidth(activeModifier, 1.0F), 1,
                    ColorKt.Color(((Boolean) focused.getValue()).booleanValue() ? 4278221823L : 4291611852L),
                    Shapes.rounded(cornerRadius));
            composerImpl.startReplaceGroup(1386476639);
            Object focusHandler = composerImpl.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusChangeHandler(focused, 6);
                composerImpl.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composerImpl.endReplaceGroup();
            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(bordered, onFocusChanged);
            FontFamily fontFamily = AppFonts.MAIN;
            long textColor = ColorPalette.BLACK;
            OutlinedInput.render(text, onTextChange, fieldModifier, false, false, TextStyleSpec.of(textColor, 0L, null, fontFamily, 0L, 0, 0L, 16777182), null,
                    ComposableSingletons3.composableLambda(-1025190830, new LabelContent(label, 2), composerImpl), null, null, null, null, null, false, activeTransformation, keyboardSettings, keyboardActions, false, maxLines,
                    0, null, shape, colors, composerImpl, dirty >> 6 & 0xe | 0xc00000 | dirty >> 12 & 0x70,
                    dirty >> 9 & 0xe000 | dirty << 12 & 0xe000000, 0, 1720152);
            // The microphone box is aligned inside the outer box's scope with OVERLAY_ALIGNMENT,
            // so it is drawn over the text field rather than beside it.
            Modifier micModifier = ModifierCalls.size(boxScope.align(base, RuntimeKeys.OVERLAY_ALIGNMENT), 48);
            MeasurePolicy micPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int micKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap micLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier micBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, micModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.applySetter(composerImpl, micPolicy, setMeasurePolicy);
            ComposeUtils.applySetter(composerImpl, micLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), micKeyHash)) {
                Empty.applyCompoundKey(micKeyHash, composerImpl, micKeyHash, setCompoundKey);
            }
            ComposeUtils.applySetter(composerImpl, micBoxModifier, setModifier);
            composerImpl.startReplaceGroup(1650231211);
            // The canvas fills the microphone box only while listening. Its drawing reads the
            // pulse animatable, so only the drawing repeats as the value animates.
            if ((Boolean) listeningState.getValue()) {
                CanvasKt.Canvas(boxScope.matchParentSize(Modifier.Companion), new IndexedLambda(pulse, 23), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            ComposeHelpers.iconButton(new SpeechToggle(recognizer, intent, listeningState, 9), null, false, null, null, InputSingletons.MIC_ICON, composerImpl, 196608, 30);
            // The first endNode closes the microphone box and the second closes the outer box, the
            // reverse of the order in which they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoiceFieldRestarter(activeModifier, modifierBox, text, label, maxLines, onTextChange, doneAction, activeTransformation, enabled, changed, defaults));
        }
    }

    /**
     * Field with a label that defaults to empty, 8-radius corners, and a border drawn on the
     * caller's modifier without extra width or padding. Keyboard type and capitalization flow into
     * KeyboardSettings.of, with defaults 6 and 1. Capitalization is the tenth parameter, so its
     * slot sits at 0x70000000 and the skip mask reaches 0x502db6db.
     */
    public static final void HintTextField(Modifier modifier, String text, String label, int maxLines, Function1 onTextChange, Function0 onDone, int keyboardType, boolean enabled, String supportText, int capitalization,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1145587813);
        int modifierDefault = defaults & 1;
        Modifier activeModifier = modifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int labelDefault = defaults & 4;
        String activeLabel = label;
        if (labelDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTextChange) ? 16384 : 8192;
        }
        int onDoneDefault = defaults & 0x20;
        Function0 doneAction = onDone;
        if (onDoneDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.changedInstance(onDone) ? 131072 : 65536;
        }
        int keyboardTypeDefault = defaults & 0x40;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.changed(keyboardType) ? 1048576 : 524288;
        }
        int capitalizationDefault = defaults & 0x200;
        if (capitalizationDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.changed(capitalization) ? 536870912 : 268435456;
        }
        String activeSupportText;
        if ((dirty & 0x502db6db) == 269034642 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // On the skip path the raw supportText is kept, so the restarter gets the caller's
            // value; on the other path defaults bit 0x100 replaces it with an empty string.
            activeSupportText = supportText;
        } else {
            if (modifierDefault != 0) {
                activeModifier = Modifier.Companion;
            }
            activeLabel = labelDefault != 0 ? "" : activeLabel;
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            doneAction = onDoneDefault != 0 ? NoHintDoneAction.INSTANCE : doneAction;
            if (keyboardTypeDefault != 0) {
                keyboardType = 6;
            }
            enabled = (defaults & 0x80) != 0 ? false : enabled;
            activeSupportText = (defaults & 0x100) != 0 ? "" : supportText;
            if (capitalizationDefault != 0) {
                capitalization = 1;
            }
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD_CONTROLLER);
            composerImpl.startReplaceGroup(340425841);
            Object focusedValue = composerImpl.rememberedValue();
            Object empty = RuntimeKeys.EMPTY;
            if (focusedValue == empty) {
                focusedValue = VelocityMath.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composerImpl.endReplaceGroup();
            long containerColor = ColorKt.Color(4294309365L);
            long transparent = ColorPalette.TRANSPARENT;
            TextFieldColors colors = TextFieldStyles.colors(containerColor, transparent, transparent, transparent, composerImpl);
            float cornerRadius = 8;
            RoundedCornerShape shape = Shapes.rounded(cornerRadius);
            KeyboardOptions keyboardSettings = KeyboardSettings.of(capitalization, keyboardType, 115);
            composerImpl.startReplaceGroup(340426764);
            boolean doneChanged = (dirty & 0x70000) == 131072;
            boolean invalid = composerImpl.changed(keyboard) | doneChanged;
            Object doneHandler = composerImpl.rememberedValue();
            if (invalid || doneHandler == empty) {
                doneHandler = new DoneActionHandler(doneAction, keyboard, 4);
                composerImpl.updateRememberedValue(doneHandler);
            }
            Function1 onKeyboardDone = (Function1) doneHandler;
            composerImpl.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onKeyboardDone, null, null, null, null, null);
            Modifier bordered = ModifierCalls.border(activeModifier, 1,
                    ColorKt.Color(((Boolean) focused.getValue()).booleanValue() ? 4278221823L : 4291611852L),
                    Shapes.rounded(cornerRadius));
            composerImpl.startReplaceGroup(340427066);
            Object focusHandler = composerImpl.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusChangeHandler(focused, 7);
                composerImpl.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composerImpl.endReplaceGroup();
            // The label content is passed in the argument position before the one the other fields
            // use for it. dirty >> 9 & 0x70 moves onTextChange and dirty << 15 & 0xe000000 moves
            // maxLines.
            OutlinedInput.render(text, onTextChange, FocusChangedModifierKt.onFocusChanged(bordered, onFocusChanged), false, false,
                    TextStyleSpec.of(0L, 0L, null, AppFonts.MAIN, 0L, 0, 0L, 16777183), ComposableSingletons3.composableLambda(260470537, new LabelContent(activeLabel, 3), composerImpl), null, null,
                    null, null, null, null, false, null, keyboardSettings, keyboardActions, false, maxLines, 0, null, shape, colors, composerImpl,
                    dirty >> 3 & 0xe | 0x1b0000 | dirty >> 9 & 0x70, dirty << 15 & 0xe000000, 0, 1736600);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintFieldRestarter(activeModifier, text, activeLabel, maxLines, onTextChange, doneAction, keyboardType, enabled, activeSupportText, capitalization, changed, defaults));
        }
    }

    /**
     * Logs the lines, then lays them out in a lazy column whose content captures lines, context
     * and onCompleteClick. There is no skip check, so the body runs on every recomposition of this
     * scope.
     */
    public static final void StartedLinesList(Context context, List lines, Function1 onCompleteClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(onCompleteClick, "onCompleteClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-428787624);
        Log.d("TAG", "StartedLinesList: " + lines);
        ComposeHelpers.lazyColumn(null, null, null, false, null, null, null, false, new LinesListContent(lines, context, onCompleteClick, 3), composerImpl, 0, 255);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestarter(context, lines, onCompleteClick, changed, 12));
        }
    }

    /**
     * Card with a rounded, shadowed, clickable surface of height 60 whose content shows count,
     * title, icon and progress. When highlighted is true, a translucent strip 120 wide, offset by
     * an animated value, is drawn over the card. The 0x5b6db == 74898 test requires all six slots
     * to report "same".
     */
    public static final void StatCard(String count, String title, Function2 icon, Function0 onClick, boolean highlighted, Float progress, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1074799740);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changed(progress) ? 131072 : 65536;
        }
        if ((0x5b6db & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(906858558);
            Object slideValue = composerImpl.rememberedValue();
            Object empty = RuntimeKeys.EMPTY;
            if (slideValue == empty) {
                slideValue = ComposeUtils.animatableOf(0.0F);
                composerImpl.updateRememberedValue(slideValue);
            }
            Animatable slide = (Animatable) slideValue;
            composerImpl.endReplaceGroup();
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = ModifierCalls.padding(SizeKt.fillMaxWidth(base, 1.0F), 12, 8);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(RuntimeKeys.BASE_ALIGNMENT, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.applySetter(composerImpl, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeUtils.applySetter(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            Function2 setCompoundKey = NodeSetters.SET_COMPOUND_KEY;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Empty.applyCompoundKey(keyHash, composerImpl, keyHash, setCompoundKey);
            }
            ComposeUtils.applySetter(composerImpl, boxModifier, NodeSetters.SET_MODIFIER);
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float cardHeight = 60;
            Modifier sized = ModifierCalls.height(fullWidth, cardHeight);
            float cornerRadius = 18;
            Modifier clipped = ClipKt.clip(sized, Shapes.rounded(cornerRadius));
            composerImpl.startReplaceGroup(1913382235);
            // 2048 is "different" in onClick's slot (0x1c00). The method-reference lambda is
            // rebuilt only for a new onClick, so the clickable modifier otherwise sees the same
            // instance.
            boolean invalid = (dirty & 0x1c00) == 2048;
            Object clickValue = composerImpl.rememberedValue();
            if (invalid || clickValue == empty) {
                clickValue = (Function0) onClick::invoke;
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 click = (Function0) clickValue;
            composerImpl.endReplaceGroup();
            Surfaces.surface(ModifierCalls.shadow(ModifierCalls.clickable(clipped, false, null, click, 7), 2, Shapes.rounded(cornerRadius),
                    28), null, ColorKt.Color(4294572537L), 0L, 0.0F, 0.0F, null,
                    ComposableSingletons3.composableLambda(-1423865315, new CardContent(progress, icon, title, count, 5), composerImpl), composerImpl, 12583296, 122);
            composerImpl.startReplaceGroup(906861721);
            // The strip's x offset reads the slide animatable on every frame of the animation. Its
            // launched effect is keyed on Unit inside this group, so it starts when highlighted
            // turns true and is cancelled when highlighted turns false.
            if (highlighted) {
                Boxes.box(ModifierCalls.background(ModifierCalls.height(ModifierCalls.width(ModifierCalls.offset(base,
                        ((Number) slide.getValue()).floatValue()), 120), cardHeight),
                        ColorPalette.withAlpha(ColorKt.Color(4278245406L), 0.12F), Shapes.rounded(cornerRadius)), composerImpl, 0);
                Effects.launchedEffect(Unit.INSTANCE, new SlideAnimation(slide, null), composerImpl);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatCardRestarter(count, title, icon, onClick, highlighted, progress, changed));
        }
    }

    /**
     * Fills the screen with a transparent surface that hosts the sync content. The view model is
     * resolved exactly as in SyncDialog, here flagged by defaults bit 2. The local context and
     * controller are passed into the content lambda; navController only reaches the restarter.
     */
    public static final void SyncScreen(NavHostController navController, Sync_ViewModel model, NavHostController controller, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(controller, "controller");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1140279347);
        Sync_ViewModel viewModel;
        if ((defaults & 2) != 0) {
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            ViewModelProvider.Factory factory = ViewModelHelpers.createFactory(owner, composerImpl);
            composerImpl.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            androidx.lifecycle.ViewModel created = ViewModelHelpers.getViewModel(Sync_ViewModel.class, owner, factory, extras, composerImpl);
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            viewModel = (Sync_ViewModel) created;
        } else {
            viewModel = model;
        }
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Surfaces.surface(ModifierCalls.fillMaxSize, null, ColorPalette.TRANSPARENT, 0L, 0.0F, 0.0F, null,
                ComposableSingletons3.composableLambda(-145148334, new SyncScreenContent(context, viewModel, controller, 8), composerImpl), composerImpl, 12583302, 122);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SyncScreenRestarter(changed, defaults, 13, navController, viewModel, controller));
        }
    }

    /**
     * Collects four view model flows and reads their current values: total, status text, done and
     * remaining. Because these reads happen during composition, a new value on any of them
     * recomposes this function. The values are handed to the lazy column content.
     */
    public static final void SyncContent(Context context, Sync_ViewModel viewModel, NavHostController controller, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(controller, "controller");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-753922076);
        int totalCount = ((Number) VelocityMath.collectAsState(viewModel.totalCount, composerImpl, 8).getValue()).intValue();
        String statusText = (String) VelocityMath.collectAsState(viewModel.statusText, composerImpl, 8).getValue();
        int doneCount = ((Number) VelocityMath.collectAsState(viewModel.doneCount, composerImpl, 8).getValue()).intValue();
        int remainingCount = ((Number) VelocityMath.collectAsState(viewModel.remainingCount, composerImpl, 8).getValue()).intValue();
        ComposeHelpers.lazyColumn(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, false, null, null, null, false,
                new SyncListContent(totalCount, viewModel, doneCount, statusText, remainingCount, context, controller), composerImpl, 0, 254);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestarter(context, viewModel, controller, changed, 14));
        }
    }

    public static java.util.Map freezeMapBuilder(kotlin.collections.builders.MapBuilder builder) {
        return builder.build();
    }

    /**
     * Maps indices to ImageView scale types. Index 4 is not handled and, like any unknown index,
     * falls back to CENTER. For example, 5 gives CENTER_CROP and 4 gives CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromIndex(int index) {
        switch (index) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * The five abstract methods leave storage of the waiter links and of the listeners, value and
     * waiters slots to subclasses. Each swap method takes an expected and an update value and
     * returns a boolean for success.
     */
    public abstract void setNext(Object waiter, Object next);

    public abstract void setThread(Object waiter, Thread thread);

    public abstract boolean swapListeners(Object future, Object expect, Object update);

    public abstract boolean swapValue(Object future, Object expect, Object update);

    public abstract boolean swapWaiters(Object future, Object expect, Object update);

    /**
     * The cast to the type variable is erased at run time. The original Throwable, checked or not,
     * is therefore thrown unchanged, and the RuntimeException return type only lets callers write
     * "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
