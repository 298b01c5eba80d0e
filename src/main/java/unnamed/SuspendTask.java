/*
 * Bundles an integer id and three untyped arguments into one zero-argument Kotlin lambda and runs
 * a different action for each id, casting receiver, first and second to the types that branch
 * expects. resume() is the dispatcher: ids 1 to 3 compute and return a value, 0 and 4 to 14 run
 * side effects through execute() and return Unit, and 15 or higher go to invoke(), which produces
 * certificate lists. The actions range from layout measuring and listener removal to UI state
 * toggles, speech recognition, stopping a recording and coroutine launches. Arguments of the wrong
 * type for an id fail with ClassCastException at the cast.
 */
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.draronex.pasbanguard.data.GuardMessage.GuardMessageList_data;
import com.draronex.pasbanguard.data.Inspection.InspectionLineItems;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

public final class SuspendTask extends Lambda implements Function0 {
    /**
     * Selects the branch in resume(), execute() and invoke(); the three Object fields are cast per
     * id, so their meaning changes with it.
     */
    public final int taskId;
    public final Object receiver;
    public final Object first;
    public final Object second;

    public SuspendTask(Object receiver, Object first, Object second, int taskId) {
        // Arity 0 matches Function0.
        super(0);
        this.taskId = taskId;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the side-effect branches; resume() routes ids 0 and 4 to 14 here, and 14 lands in the
     * default case.
     */
    public final void execute() {
        int taskId = this.taskId;
        Object first = this.first;
        Object second = this.second;
        Object receiver = this.receiver;
        switch (taskId) {
            case 0:
                // The measure result is stored in jobHolder.value; second must be a Constraints
                // that is also a LayoutNodeWrapper, since it supplies the density and layout
                // direction as well.
                JobHolder jobHolder = (JobHolder) receiver;
                MeasurePolicy measurePolicy = ((ComposeOwner) first).measurePolicy;
                Constraints constraints = (Constraints) second;
                LayoutNodeWrapper layoutNodeWrapper = (LayoutNodeWrapper) constraints;
                jobHolder.value = measurePolicy.measure(layoutNodeWrapper.owner.getDensity(), layoutNodeWrapper.getLayoutDirection(), constraints);
                return;
            case 4:
                MeasureNode measureNode = (MeasureNode) receiver;
                MeasurePass measurePass = measureNode.pass;
                // The first loop stores each child's current pass as previous, resets current to
                // Integer.MAX_VALUE and moves measureState 2 to 3, so the later loop can tell
                // which children measureAll left untouched.
                measurePass.pending = 0;
                NodeList children = measurePass.owner.getChildren();
                int childCount = children.size;
                if (childCount > 0) {
                    Object[] childNodes = children.nodes;
                    int index = 0;
                    do {
                        MeasureNode childNode = ((LayoutChild) childNodes[index]).placeable.node;
                        Checks.checkNotNull(childNode);
                        childNode.previousPass = childNode.currentPass;
                        childNode.currentPass = Integer.MAX_VALUE;
                        if (childNode.measureState == 2) {
                            childNode.measureState = 3;
                        }
                        index++;
                    } while (index < childCount);
                }
                measureNode.setStage(LayoutStage.MEASURE);
                AlignmentLines alignmentLines = measureNode.getOwner().alignmentLines;
                // Before measuring, the children of the MeasurePass in second inherit the owner's
                // dirty flag.
                if (alignmentLines != null) {
                    boolean dirty = alignmentLines.dirty;
                    List childList = ((MeasurePass) second).owner.getChildList();
                    int size = childList.size();
                    for (int childIndex = 0; childIndex < size; childIndex++) {
                        AlignmentLines childAlignmentLines = ((LayoutChild) childList.get(childIndex)).measurable.wrapper.getAlignmentLines();
                        if (childAlignmentLines != null) {
                            childAlignmentLines.dirty = dirty;
                        }
                    }
                }
                ((LayoutRoot) first).getRootLookahead().measureAll();
                // The owner's alignmentLines are read again after measureAll, and if they are
                // non-null each child's dirty flag is reset to false.
                if (measureNode.getOwner().alignmentLines != null) {
                    List childList = ((MeasurePass) second).owner.getChildList();
                    int size = childList.size();
                    for (int childIndex = 0; childIndex < size; childIndex++) {
                        AlignmentLines childAlignmentLines = ((LayoutChild) childList.get(childIndex)).measurable.wrapper.getAlignmentLines();
                        if (childAlignmentLines != null) {
                            childAlignmentLines.dirty = false;
                        }
                    }
                }
                // The pass is read again from measureNode rather than reusing the earlier local.
                MeasurePass remeasurePass = measureNode.pass;
                NodeList remeasureChildren = remeasurePass.owner.getChildren();
                int remeasureCount = remeasureChildren.size;
                if (remeasureCount > 0) {
                    Object[] childNodes = remeasureChildren.nodes;
                    int index = 0;
                    do {
                        MeasureNode childNode = ((LayoutChild) childNodes[index]).placeable.node;
                        Checks.checkNotNull(childNode);
                        int previousPass = childNode.previousPass;
                        int currentPass = childNode.currentPass;
                        // Only children whose current pass is still the sentinel, and was not
                        // before, are remeasured; e.g. previous 3 with current MAX_VALUE triggers
                        // remeasure, while previous and current both MAX_VALUE do not.
                        if (previousPass != currentPass && currentPass == Integer.MAX_VALUE) {
                            childNode.remeasure();
                        }
                        index++;
                    } while (index < remeasureCount);
                }
                // The stage moves from MEASURE to PLACE only after every child has been handled.
                measureNode.setStage(LayoutStage.PLACE);
                return;
            case 5:
                MeasureHolder measureHolder = (MeasureHolder) receiver;
                LayoutModifier layoutModifier = (LayoutModifier) first;
                ModifierScope modifierScope = (ModifierScope) second;
                ModifierKey modifierKey = MeasureHolder.KEY;
                // Delegates to the holder with the modifier from first and the scope from second.
                measureHolder.applyTo(layoutModifier, modifierScope);
                return;
            case 6:
                View frameView = (FrameView) receiver;
                // Removes the attach listener from the view, then removes the click listener from
                // the registry reached through the view; a null click listener throws before the
                // registry is touched.
                frameView.removeOnAttachStateChangeListener((AttachListener) first);
                ClickListener clickListener = (ClickListener) second;
                int tagKey = ViewTreeUtils.TAG_KEY;
                Checks.checkNotNullParameter(clickListener, "listener");
                ViewTreeUtils.getRegistry(frameView).listeners.remove(clickListener);
                return;
            case 7:
                // Ids 7, 11 and 13 pass all three arguments unchanged to separate static actions.
                TrackingLevelAction.run(receiver, first, second);
                return;
            // Sets the state to false before passing the inspection line id to the receiver
            // callback.
            case 8:
                ((MutableState) second).setValue(Boolean.FALSE);
                ((Function1) receiver).invoke(((InspectionLineItems) first).getInspectionLineId());
                return;
            // Sets the state to true first, then starts speech recognition with the Intent from
            // first.
            case 9:
                ((MutableState) second).setValue(Boolean.TRUE);
                ((SpeechRecognizer) receiver).startListening((Intent) first);
                return;
            case 10:
                // A false state only reports an empty result; a true state flushes the logger and
                // stops the encoder, but only if the recorder's recording flag is set.
                if (!((Boolean) ((MutableState) receiver).getValue()).booleanValue()) {
                    ((ResultCallback) first).notifyEmpty();
                    return;
                } else {
                    VideoRecorder videoRecorder = ((CaptureController) second).recorder;
                    // Throws NullPointerException when the recorder is null, before any flush.
                    videoRecorder.getClass();
                    Logger2.flush();
                    if (videoRecorder.recording.get()) {
                        videoRecorder.encoder.stop();
                        return;
                    }
                    return;
                }
            case 11:
                AttachmentDownloadAction.run(receiver, first, second);
                return;
            case 12:
                AdminMessageScreen_ViewModel messageViewModel = (AdminMessageScreen_ViewModel) receiver;
                int messageId = ((GuardMessageList_data) first).getId();
                // The ResultHandler wraps the nav controller from second and is handed to the
                // loader together with the message id.
                ResultHandler resultHandler = new ResultHandler((NavHostController) second, 3);
                messageViewModel.getClass();
                CoroutinesKt.launch(ResultUtils.getViewModelScope(messageViewModel), DefaultValues.defaultStyle, 0, new AdminMessageLoader(messageId, messageViewModel, null, resultHandler), 2);
                return;
            case 13:
                ScanTaskAction.run(receiver, first, second);
                return;
            default:
                // Id 14 from resume, and any id execute gets that has no case of its own, launch
                // an ExpandCollapseRunner in the receiver scope.
                CoroutinesKt.launch((CoroutineScope) receiver, null, 0, new ExpandCollapseRunner((ExpandableController) first, (MutableState) second, null), 3);
                return;
        }
    }

    /**
     * Entry point: ids 1 to 3 return computed values, 15 and above delegate to invoke(), and the
     * rest run execute() and return Unit.INSTANCE.
     */
    @Override
    public final Object resume() {
        int taskId = this.taskId;
        Object first = this.first;
        Object second = this.second;
        Object receiver = this.receiver;
        Unit suspended = Unit.INSTANCE;
        Bounds bounds = null;
        switch (taskId) {
            case 0:
                execute();
                return suspended;
            case 1:
                // Builds a measure object from the list builder currently held by the receiver and
                // the index range in the provider's item state.
                LazyListBuilder lazyListBuilder = (LazyListBuilder) ((StateHolder) receiver).getValue();
                ItemsProvider itemsProvider = (ItemsProvider) first;
                ListItemProvider listItemProvider = new ListItemProvider((IntRange) itemsProvider.itemState.range.getValue(), lazyListBuilder);
                return new LazyListMeasure(itemsProvider, lazyListBuilder, (MeasureScope) second, listItemProvider);
            case 2:
                BringIntoViewModifier bringIntoViewModifier = (BringIntoViewModifier) receiver;
                Bounds computeRect = BringIntoViewModifier.computeRect(bringIntoViewModifier, (LayoutCoordinates) first, (Function0) second);
                // A null rect from computeRect makes the result null; otherwise the scroll node's
                // offset must pass the placement check before the rect is translated.
                if (computeRect != null) {
                    ScrollNode scrollNode = (ScrollNode) bringIntoViewModifier.scrollNode;
                    long offset = scrollNode.offset;
                    if (Offset.isZero(offset, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
                    }
                    // flips the sign bit of both packed 32-bit halves
                    bounds = computeRect.translate(scrollNode.calculateOffset(offset, computeRect) ^ 0x8000000080000000L);
                }
                return bounds;
            case 3:
                // ExpandTask is launched only when the transition accepts Expanded; TRUE is
                // returned either way.
                if (((Boolean) ((ExpandableController) receiver).state.transition.invoke(ExpandState.Expanded)).booleanValue()) {
                    CoroutinesKt.launch((CoroutineScope) first, null, 0, new ExpandTask((ExpandableController) second, null), 3);
                }
                return Boolean.TRUE;
            case 4:
                execute();
                return suspended;
            case 5:
                execute();
                return suspended;
            case 6:
                execute();
                return suspended;
            case 7:
                execute();
                return suspended;
            case 8:
                execute();
                return suspended;
            case 9:
                execute();
                return suspended;
            case 10:
                execute();
                return suspended;
            case 11:
                execute();
                return suspended;
            case 12:
                execute();
                return suspended;
            case 13:
                execute();
                return suspended;
            case 14:
                execute();
                return suspended;
            case 15:
                return invoke();
            default:
                return invoke();
        }
    }

    /**
     * Certificate chain helpers: id 15 works without a cleaner, while the other ids require one.
     */
    public final List invoke() {
        Iterable iterable;
        int taskId = this.taskId;
        Object second = this.second;
        Object first = this.first;
        Object receiver = this.receiver;
        switch (taskId) {
            case 15:
                CertificateCleaner certificateCleaner = ((CertificateHolder) receiver).cleaner;
                // Falls back to the unmodified list when there is no cleaner or the cleaner
                // returns null.
                if (certificateCleaner == null) {
                    iterable = null;
                } else {
                    List list = (List) first;
                    iterable = certificateCleaner.cleanChain((String) second, list);
                }
                if (iterable == null) {
                    iterable = (List) first;
                }
                // Capacity is the collection's size, or 10 for non-collections; each element is
                // cast to X509Certificate, so any other certificate type throws
                // ClassCastException.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Certificate certificate : (Iterable<Certificate>) iterable) {
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            default:
                CertificateHolder certificateHolder = (CertificateHolder) receiver;
                CertificateCleaner chainCleaner = certificateHolder.cleaner;
                // Throws when the holder has no cleaner; the chain comes from first and the host
                // name from the handshake request's address.
                Checks.checkNotNull(chainCleaner);
                List chain = ((ChainSource) first).getChain();
                String hostName = ((HandshakeRequest) second).address.hostName;
                return chainCleaner.cleanChain(hostName, chain);
        }
    }
}
