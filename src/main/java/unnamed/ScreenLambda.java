/*
 * One Function1 class that bundles unrelated callbacks, selected by kind. Each case casts the four
 * captured values to its own types. invoke dispatches as follows: kind 0 applies a coerced value
 * to animation state, 1 advances a list of animations to a frame time, 2 and 3 go to runEffect, 4
 * reports a load event, and 5 and 7 fill a LazyColumn through buildLazyColumn. Kind 6 and any
 * other kind build a fresh result object from the four values and invoke it. If the values do not
 * match the kind, the casts throw ClassCastException.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.os.Bundle;

import com.draronex.pasbanguard.data.Status.ResultStatus;
import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.collections.CollectionsKt;

public final class ScreenLambda extends Lambda implements Function1 {

    // Selects which of the bundled lambda bodies runs.
    public final int kind;

    /**
     * Captured value whose type depends on kind, for example a ResultCallback for kind 4 or an
     * Animator for kind 3.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Fixes kind 4 and stores the flag holder in fourth, with the callback, flow source and bundle
     * in first to third, the slots case 4 reads.
     */
    public ScreenLambda(FlagHolder flagHolder, ResultCallback resultCallback, FlowSource flowSource, Bundle bundle) {
        super(1);
        this.kind = 4;
        this.fourth = flagHolder;
        this.first = resultCallback;
        this.second = flowSource;
        this.third = bundle;
    }

    /**
     * Kind 2 stores a new RenderResult built from the second to fourth values on the RenderNode in
     * first and returns that node wrapped. Kind 3 and any other kind recompute the Animator's
     * interpolation only when it reports a change, then return an EmptyResult.
     */
    public final EffectResult runEffect(TransitionScope transitionScope) {
        switch (this.kind) {
            case 2:
                RenderNode renderNode = (RenderNode) this.first;
                renderNode.result = new RenderResult((GraphContext) this.second, (SurfaceInfo) this.third, (LayoutInfo) this.fourth);
                return new ResultWrapper(renderNode, 4);
            default:
                Animator animator = (Animator) this.first;
                // When hasChanged is false, the existing interpolation is kept as it is.
                if (animator.hasChanged()) {
                    animator.interpolation = Interpolators.create((SourceConfig) this.second, (TargetConfig) this.third, animator.progress, (Spec) this.fourth, animator.startOffset, animator.endOffset);
                }
                return new EmptyResult();
        }
    }

    /**
     * Kind 5 adds one item per map entry in first, keyed through ListItemHolder and drawn by
     * ListItemLambda with the view model and navigation controller, then adds one ListHeaderLambda
     * item from the FieldHolder. Kind 7 and any other kind add a single item drawn by
     * InspectionScreenLambda from two states, a controller and a Context.
     */
    public final void buildLazyColumn(LazyListScope composeFunctionScope) {
        switch (this.kind) {
            case 5:
                KotlinIntrinsics.checkNotNullParameter(composeFunctionScope, "$this$LazyColumn");
                // Copies the entries into a list so items can be reached by index. For example, a
                // map with 3 entries gives size 3 and three items.
                List entries = CollectionsKt.toList(((Map) this.first).entrySet());
                AdminInspectionPoint_ViewModel adminInspectionPoint_ViewModel = (AdminInspectionPoint_ViewModel) this.third;
                NavHostController resultCallback = (NavHostController) this.fourth;
                final int size = entries.size();
                ListItemHolder itemKeys = new ListItemHolder(entries, 8);
                ListItemLambda itemLambda = new ListItemLambda(entries, adminInspectionPoint_ViewModel, resultCallback, 2);
                Object holder = ComposableSingletonsHolder.INSTANCE;
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1091073711, true, itemLambda);
                final LazyListScope lazyListBuilder = composeFunctionScope;
                lazyListBuilder.items(size, null, itemKeys, itemContent);
                FieldHolder fieldHolder = (FieldHolder) this.second;
                ListHeaderLambda headerLambda = new ListHeaderLambda(fieldHolder, 1);
                // LazyColumn keeps items in call order, so this item comes after the entries. The
                // mask 3 sets the low two bits, which leaves key and contentType at their
                // defaults.
                LazyListScope.item$default(composeFunctionScope, null, null, new ComposableLambdaImpl(-2113766268, true, headerLambda), 3, null);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(composeFunctionScope, "$this$LazyColumn");
                InspectionScreenLambda screenLambda = new InspectionScreenLambda((MutableState) this.first, (MutableState) this.second, (NavHostController) this.third, (Context) this.fourth, 7);
                Object holder2 = ComposableSingletonsHolder.INSTANCE;
                LazyListScope.item$default(composeFunctionScope, null, null, new ComposableLambdaImpl(932307200, true, screenLambda), 3, null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Syncs the bundle from the holder's animation state, then coerces the current value.
            // If coercion leaves the value unchanged, only the optional callback in third runs.
            // Otherwise the coerced value goes to the holder's animation state and to the
            // FlowHolder, the callback runs, the bundle stops running, its tracker resets and the
            // FlagHolder is set.
            case 0:
                StateBundle stateBundle = (StateBundle) obj;
                StateHolder stateHolder = (StateHolder) this.first;
                Animations.updateState(stateBundle, stateHolder.animationState);
                MutableState state = stateBundle.valueState;
                Object adjusted = stateHolder.coerceValue(state.getValue());
                // areEqual compares with equals, so a distinct but equal coerced object counts as
                // unchanged.
                if (KotlinIntrinsics.areEqual(adjusted, state.getValue())) {
                    Function1 function1 = (Function1) this.third;
                    if (function1 != null) {
                        function1.invoke(stateHolder);
                    }
                } else {
                    stateHolder.animationState.valueState.setValue(adjusted);
                    ((FlowHolder) this.second).valueState.setValue(adjusted);
                    Function1 function1a = (Function1) this.third;
                    if (function1a != null) {
                        function1a.invoke(stateHolder);
                    }
                    stateBundle.runningState.setValue(Boolean.FALSE);
                    stateBundle.tracker.reset();
                    ((FlagHolder) this.fourth).value = true;
                }
                return unit;
            case 1:
                // obj is the frame time. A value in the first state, when present, replaces it as
                // the play time.
                long frameTime = ((Number) obj).longValue();
                ValueResult valueResult = (ValueResult) ((MutableState) this.first).getValue();
                long playTime = valueResult != null ? ((Number) valueResult.getValue()).longValue() : frameTime;
                TimeState timeState = (TimeState) this.second;
                long startTime = timeState.startTime;
                ItemList itemList = timeState.animations;
                // Restarts the clock when no start is recorded yet (Long.MIN_VALUE) or when the
                // duration scale in the coroutine context differs from the one saved in third.
                // Every animation is then flagged to restart, and the new scale is saved.
                if (startTime == Long.MIN_VALUE || ((FloatRef) this.third).element != Animations.durationScale(((CoroutineScope) this.fourth).getCoroutineContext())) {
                    timeState.startTime = frameTime;
                    int count = itemList.size;
                    if (count > 0) {
                        Object[] content = itemList.content;
                        int i5 = 0;
                        do {
                            ((ItemState) content[i5]).needsRestart = true;
                        } while (++i5 < count);
                    }
                    ((FloatRef) this.third).element = Animations.durationScale(((CoroutineScope) this.fourth).getCoroutineContext());
                }
                float scale = ((FloatRef) this.third).element;
                // With a scale of zero the division below is skipped. Each animation is set
                // straight to its target value and flagged to restart.
                if (scale == 0.0f) {
                    int count = itemList.size;
                    if (count > 0) {
                        Object[] content = itemList.content;
                        int i3 = 0;
                        do {
                            ItemState itemState = (ItemState) content[i3];
                            Object obj2 = itemState.animation.targetValue;
                            itemState.valueState.setValue(obj2);
                            itemState.needsRestart = true;
                        } while (++i3 < count);
                    }
                } else {
                    // Elapsed play time divided by the scale. For example, play time 1000 with
                    // start 200 and scale 2.0 gives 400.
                    long j = (long) ((playTime - timeState.startTime) / scale);
                    int i6 = itemList.size;
                    boolean allFinished;
                    if (i6 > 0) {
                        Object[] content = itemList.content;
                        int i7 = 0;
                        allFinished = true;
                        do {
                            ItemState itemState2 = (ItemState) content[i7];
                            if (!itemState2.finished) {
                                itemState2.parent.pending.setValue(Boolean.FALSE);
                                // A restarted animation takes the current scaled time as its own
                                // start, so its local time j2 begins at 0.
                                if (itemState2.needsRestart) {
                                    itemState2.needsRestart = false;
                                    itemState2.startTime = j;
                                }
                                long j2 = j - itemState2.startTime;
                                Object value = itemState2.animation.valueAt(j2);
                                itemState2.valueState.setValue(value);
                                itemState2.finished = itemState2.animation.isFinishedAt(j2);
                            }
                            // Checked after the update, so a single unfinished animation keeps
                            // allFinished false.
                            if (!itemState2.finished) {
                                allFinished = false;
                            }
                            i7++;
                        } while (i7 < i6);
                    } else {
                        allFinished = true;
                    }
                    // Running stays true while any animation is unfinished. An empty list counts
                    // as finished.
                    timeState.isRunning.setValue(Boolean.valueOf(!allFinished));
                }
                return unit;
            case 2:
                return runEffect((TransitionScope) obj);
            case 3:
                return runEffect((TransitionScope) obj);
            case 4:
                // Sets the FlagHolder before passing the flow source, bundle and event to the
                // callback with empty flags.
                final LoadEvent event = (LoadEvent) obj;
                KotlinIntrinsics.checkNotNullParameter(event, "it");
                ((FlagHolder) this.fourth).value = true;
                ((ResultCallback) this.first).handle((FlowSource) this.second, (Bundle) this.third, event, ResultFlags.EMPTY);
                return unit;
            case 5:
                buildLazyColumn((LazyListScope) obj);
                return unit;
            case 6:
                // Builds a new LineConfirmResult from the four captured values on every call and
                // returns its result.
                return new LineConfirmResult(this.first, this.second, this.third, this.fourth).invoke(obj);
            case 7:
                buildLazyColumn((LazyListScope) obj);
                return unit;
            default:
                // Kinds outside 0 to 7 also land here and build a new SyncResultMessage on every
                // call.
                return new SyncResultMessage(this.first, this.second, this.third, this.fourth).invoke(obj);
        }
    }

    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
