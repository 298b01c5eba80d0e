/*
 * One Function1 object that carries an operation id and a payload, and runs a different small task
 * for each id, casting the payload to the type that task needs. invoke(Object) is the entry point.
 * Most ids are handled inline there, while effect, drawing and completion ids forward to
 * createEffect, drawCanvas or invoke(Throwable), which switch on the same id again. The two final
 * fields are the only state; each task works on the payload or the argument. A payload of the
 * wrong type for an id fails with ClassCastException at the cast.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.os.CancellationSignal;
import android.speech.SpeechRecognizer;
import android.view.inputmethod.InputConnection;

import com.draronex.pasbanguard.data.Status.ResultStatus;
import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;
import com.draronex.pasbanguard.viewmodel.Pedometer.PedometerViewModel;
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchFunction extends Lambda implements Function1 {

    /**
     * Selects the task. Ids not listed in a switch fall to its default branch; for example, id 1
     * in invoke(Object) runs the permissions branch.
     */
    public final int opId;
    /**
     * Object the task acts on; its expected type depends on opId.
     */
    public final Object payload;

    public DispatchFunction(Object obj, int i) {
        // Arity 1, matching the single argument of invoke.
        super(1);
        this.opId = i;
        this.payload = obj;
    }

    /**
     * Returns the disposal result for a disposable effect. Id 7 wraps an ObserverHost, id 22 wraps
     * a SpeechRecognizer, and any other id, such as 27, wraps a PedometerViewModel, each in a
     * DisposeHandler with its own tag number.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope $this$DisposableEffect) {
        Object disposableRef = this.payload;
        switch (this.opId) {
            case 7:
                ObserverHost lifecycle = (ObserverHost) disposableRef;
                return new DisposeHandler(lifecycle, 8);
            case 22:
                Checks.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                SpeechRecognizer recognizer = (SpeechRecognizer) disposableRef;
                return new DisposeHandler(recognizer, 11);
            default:
                Checks.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                PedometerViewModel viewModel = (PedometerViewModel) disposableRef;
                return new DisposeHandler(viewModel, 12);
        }
    }

    /**
     * Id 9 lets the payload's drawBlock paint onto the canvas at the current draw size. Id 23
     * draws a circle whose float argument comes from an animated value. Any other id, such as 28,
     * draws a circle with a stroke built from toPx(4) and the payload as the stroke effect.
     */
    public final void drawCanvas(CanvasDrawScope drawScope) {
        Object disposableRef = this.payload;
        int i = this.opId;
        if (i != 9) {
            switch (i) {
                case 23:
                    Checks.checkNotNullParameter(drawScope, "$this$Canvas");
                    CanvasDrawScope.drawCircleWithDefaults(drawScope, androidx.compose.ui.graphics.a.c(1426095103), ((Number) ((AnimatedState) disposableRef).getValue()).floatValue(), 0L, null, 124);
                    return;
                default:
                    Checks.checkNotNullParameter(drawScope, "$this$drawBehind");
                    CanvasDrawScope.drawCircleWithDefaults(drawScope, androidx.compose.ui.graphics.a.d(4278213563L), 0.0f, 0L, new StrokeStyle(drawScope.toPx(4), 0.0f, 0, 0, (StrokeEffect) disposableRef, 14), 110);
                    return;
            }
        }
        LayerOwner toolbar = (LayerOwner) disposableRef;
        DrawingCanvas canvas = drawScope.getDrawContext().getCanvas();
        DrawBlock painter = toolbar.drawBlock;
        // With no drawBlock set, id 9 draws nothing.
        if (painter != null) {
            painter.invoke(canvas, drawScope.getDrawContext().size);
        }
    }

    /**
     * Completion handler: th is the failure cause, or null on normal completion.
     */
    public final void invoke(Throwable th) {
        Object disposableRef = this.payload;
        switch (this.opId) {
            case 3:
                // Any pending continuation is cancelled with the same cause, and the field is then
                // cleared, so a later call finds null and does nothing.
                CancellableRequest request = (CancellableRequest) disposableRef;
                PendingContinuation continuation = request.continuation;
                if (continuation != null) {
                    continuation.cancel(th);
                }
                request.continuation = null;
                return;
            case 11:
                // Only a failure cancels the signal; normal completion leaves it untouched.
                if (th != null) {
                    ((CancellationSignal) disposableRef).cancel();
                    return;
                }
                return;
            case 16:
                // A failure is published downstream as a final state before the cleanup.
                if (th != null) {
                    ((FileStore) disposableRef).downstream.setValue(new FinalState(th));
                }
                Object obj = FileStore.activeFilesLock;
                FileStore receiver = (FileStore) disposableRef;
                // The file path is removed from the shared set under the shared lock on every
                // completion, whether it failed or not.
                synchronized (obj) {
                    FileStore.activeFiles.remove(receiver.getFile().getAbsolutePath());
                }
                return;
            case 18:
                // Completes the target with null, whatever th is.
                TargetHolder dispatcher = (TargetHolder) disposableRef;
                CompletionSignal taskCompletionSource = (CompletionSignal) dispatcher.target;
                taskCompletionSource.complete(null);
                return;
            case 19:
                ClosableChannel channel = (ClosableChannel) disposableRef;
                // Closes the channel with a null cause, whatever th is.
                channel.close(null);
                return;
            default:
                // The default branch, used by id 20, mirrors the outcome into a future. A
                // CancellationException cancels the future. Any other failure sets the failure's
                // cause if it has one, otherwise the failure itself; for example, an
                // ExecutionException wrapping an IOException sets the IOException. A null th
                // requires the future to be done already, otherwise IllegalArgumentException is
                // thrown.
                FutureAdapter state = (FutureAdapter) disposableRef;
                if (th != null) {
                    if (!(th instanceof CancellationException)) {
                        ResultFuture future = state.future;
                        Throwable cause = th.getCause();
                        future.setException(cause != null ? cause : th);
                        return;
                    } else {
                        state.future.cancel(true);
                        return;
                    }
                } else if (state.future.isDone()) {
                    return;
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
        }
    }

    /**
     * Entry point. It returns Unit for side-effect tasks, a Boolean for ids 4, 6 and 17, and the
     * computed result for ids 7, 13, 22, 24 and 27.
     */
    @Override
    public final Object invoke(Object obj) {
        Object disposableRef = this.payload;
        Unit unitInstance = Unit.INSTANCE;
        // index is reused: as a 0/1 result flag in case 4, as the found position in case 10, and
        // read as 0 in case 17.
        int index = 0;
        switch (this.opId) {
            case 0:
                LayerScope $this$graphicsLayer = (LayerScope) obj;
                LayerModifierState state = (LayerModifierState) disposableRef;
                LayerPropertyScope reusableGraphicsLayer = (LayerPropertyScope) $this$graphicsLayer;
                // Copies the state into the reusable layer. Fields written directly, rather than
                // through setters, record a change as a bit in mutatedFields; for example, a new
                // translationX ORs in 8.
                reusableGraphicsLayer.setScaleX(state.scaleX);
                reusableGraphicsLayer.setScaleY(state.scaleY);
                reusableGraphicsLayer.setAlpha(state.alpha);
                float f = state.translationX;
                // The inequality guard leaves mutatedFields alone when the value is unchanged.
                if (reusableGraphicsLayer.translationX != f) {
                    reusableGraphicsLayer.mutatedFields |= 8;
                    reusableGraphicsLayer.translationX = f;
                }
                float f2 = state.translationY;
                if (reusableGraphicsLayer.translationY != f2) {
                    reusableGraphicsLayer.mutatedFields |= 0x10;
                    reusableGraphicsLayer.translationY = f2;
                }
                reusableGraphicsLayer.setShadowElevation(state.shadowElevation);
                float f3 = state.rotationX;
                if (reusableGraphicsLayer.rotationX != f3) {
                    reusableGraphicsLayer.mutatedFields |= 0x100;
                    reusableGraphicsLayer.rotationX = f3;
                }
                float f4 = state.rotationY;
                if (reusableGraphicsLayer.rotationY != f4) {
                    reusableGraphicsLayer.mutatedFields |= 0x200;
                    reusableGraphicsLayer.rotationY = f4;
                }
                float f5 = state.rotationZ;
                if (reusableGraphicsLayer.rotationZ != f5) {
                    reusableGraphicsLayer.mutatedFields |= 0x400;
                    reusableGraphicsLayer.rotationZ = f5;
                }
                float f6 = state.cameraDistance;
                if (reusableGraphicsLayer.cameraDistance != f6) {
                    reusableGraphicsLayer.mutatedFields |= 0x800;
                    reusableGraphicsLayer.cameraDistance = f6;
                }
                reusableGraphicsLayer.setTransformOrigin(state.transformOrigin);
                reusableGraphicsLayer.setShape(state.shape);
                reusableGraphicsLayer.setClip(state.clip);
                if (!Checks.areEqual(null, null)) {
                    reusableGraphicsLayer.mutatedFields |= 0x20000;
                }
                reusableGraphicsLayer.setAmbientShadowColor(state.ambientShadowColor);
                reusableGraphicsLayer.setSpotShadowColor(state.spotShadowColor);
                int i4 = state.compositingStrategy;
                // Compositing strategies are compared with areSame before the change is marked.
                if (!CompositingStrategies.areSame(reusableGraphicsLayer.compositingStrategy, i4)) {
                    reusableGraphicsLayer.mutatedFields |= 0x8000;
                    reusableGraphicsLayer.compositingStrategy = i4;
                }
                return unitInstance;
            case 2:
                InputValue item2 = (InputValue) obj;
                InputState collector = (InputState) disposableRef;
                // The input state is updated first; the optional onValueChange listener then
                // receives the same value.
                collector.update(item2);
                Function1 handler = collector.onValueChange;
                if (handler != null) {
                    handler.invoke(item2);
                }
                return unitInstance;
            case 3:
                invoke((Throwable) obj);
                return unitInstance;
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                PrecomposedSlot varProps = (PrecomposedSlot) entry.getValue();
                SlotCache slotCache = (SlotCache) disposableRef;
                // A slot survives only if its key still maps to an index from 0 to itemCount-1.
                // With itemCount 5, an index of 5 or -1 disposes the slot and the branch returns
                // true.
                int index2 = slotCache.keyIndexMap.getIndex(key);
                if (index2 < 0 || index2 >= slotCache.itemCount) {
                    varProps.dispose();
                    index = 1;
                }
                return index != 0;
            case 5:
                AlignmentOwner node = (AlignmentOwner) obj;
                // Detached nodes are skipped and leave the calculator unchanged.
                if (node.isAttached()) {
                    // When the delegate is dirty, onUnbind runs before its line values are read.
                    if (node.getDelegate().dirty) {
                        node.onUnbind();
                    }
                    HashMap lineValues = node.getDelegate().lineValues;
                    LineCalculator calculator = (LineCalculator) disposableRef;
                    for (Map.Entry entry2 : (Set<Map.Entry>) lineValues.entrySet()) {
                        LineCalculator.addLine(calculator, (LineKey) entry2.getKey(), ((Number) entry2.getValue()).intValue(), node.getState());
                    }
                    LayoutCoordinator coordinator = node.getState().wrappedBy;
                    Checks.checkNotNull(coordinator);
                    // Walks outward through wrappedBy until it reaches the state of the
                    // calculator's owner, adding each coordinator's lines at their positions;
                    // checkNotNull throws if the chain ends first.
                    while (!Checks.areEqual(coordinator, calculator.owner.getState())) {
                        for (LineKey line : (Set<LineKey>) calculator.linesOf(coordinator).keySet()) {
                            LineCalculator.addLine(calculator, line, calculator.positionOf(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                        Checks.checkNotNull(coordinator);
                    }
                }
                return unitInstance;
            case 6:
                Registration upstream = (Registration) obj;
                ObjectVector filter = (ObjectVector) disposableRef;
                // Collects the registration and always returns true.
                filter.add(upstream);
                return Boolean.TRUE;
            case 7:
                return createEffect((DisposableEffectScope) obj);
            case 8:
                // The flag is static and shared, so compareAndSet lets only the first caller
                // across all instances resume the continuation; later calls return without
                // resuming.
                if (OneShotFlags.triggered.compareAndSet(false, true)) {
                    ((WaitingContinuation) disposableRef).resume(unitInstance);
                }
                return unitInstance;
            case 9:
                drawCanvas((CanvasDrawScope) obj);
                return unitInstance;
            case 10:
                InputConnectionRef connection = (InputConnectionRef) obj;
                // The InputConnection is cleared after closing, so a repeated call does not close
                // it again.
                InputConnection inputConnection = connection.connection;
                if (inputConnection != null) {
                    connection.closeConnection(inputConnection);
                    connection.connection = null;
                }
                InputSessionState keyboardState = (InputSessionState) disposableRef;
                ObjectVector keyboardSet = keyboardState.connections;
                int n = keyboardSet.size;
                // index stays at the match, or becomes -1 when none is found
                found: {
                    if (n > 0) {
                        Object[] tasks = keyboardSet.content;
                        do {
                            // A weak reference whose target has been collected returns null and
                            // never matches.
                            WeakReference keyboardReference = (WeakReference) tasks[index];
                            if (Checks.areEqual(keyboardReference.get(), connection)) {
                                break found;
                            }
                        } while (++index < n);
                    }
                    index = -1;
                }
                ObjectVector remaining = keyboardState.connections;
                if (index >= 0) {
                    remaining.removeAt(index);
                }
                // The session is disposed once no connections remain, which includes the case
                // where nothing matched and the list was already empty.
                if (remaining.isEmpty()) {
                    keyboardState.session.dispose();
                }
                return unitInstance;
            case 11:
                invoke((Throwable) obj);
                return unitInstance;
            case 12:
                // Assigns the payload's value into the semantics scope.
                Semantics.assign((SemanticsScope) obj, ((SemanticsValue) disposableRef).value);
                return unitInstance;
            case 13:
                FontRequest request = (FontRequest) obj;
                FontResolver resolver = (FontResolver) disposableRef;
                FontWeightValue weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cache key, and returns the resolved value.
                return resolver.resolve(new FontRequest(null, weight, style, synthesis, cacheKey)).getValue();
            case 14:
                KotlinSupport.reject(obj);
                throw null;
            case 15:
                StateEvent event = (StateEvent) obj;
                ((EventReceiver) disposableRef).handle(event);
                return unitInstance;
            case 16:
                invoke((Throwable) obj);
                return unitInstance;
            case 17:
                AnimationEntry it = (AnimationEntry) obj;
                Checks.checkNotNullParameter(it, "it");
                AnimationHandle animation = (AnimationHandle) disposableRef;
                // True only when the entry holds this exact animation handle, compared by identity
                // rather than equals.
                return it.animation == animation ? true : index != 0;
            case 18:
                invoke((Throwable) obj);
                return unitInstance;
            case 19:
                invoke((Throwable) obj);
                return unitInstance;
            case 20:
                invoke((Throwable) obj);
                return unitInstance;
            case 21:
                IOException exception = (IOException) obj;
                ((CacheWriter) disposableRef).failed = true;
                return unitInstance;
            case 22:
                return createEffect((DisposableEffectScope) obj);
            case 23:
                drawCanvas((CanvasDrawScope) obj);
                return unitInstance;
            case 24:
                // Delegates to InboxPlaceholderRows.addTo with the argument and the payload.
                return InboxPlaceholderRows.addTo(obj, disposableRef);
            case 25:
                String text = (String) obj;
                Checks.checkNotNullParameter(text, "it");
                AdminInspectionPoint_ViewModel inspectionModel = (AdminInspectionPoint_ViewModel) disposableRef;
                // getClass acts as a null check on the payload, as it also does in cases 26 and
                // the default.
                inspectionModel.getClass();
                // Starts a coroutine in the view model's scope on the IO dispatcher, carrying the
                // entered text.
                CoroutineLauncher.launch(KotlinRuntime.scopeOf(inspectionModel), DispatcherPool.io, 0, new InitialLoadCoroutine(text, inspectionModel, null), 2);
                return unitInstance;
            case 26:
                ResultStatus result = (ResultStatus) obj;
                Checks.checkNotNullParameter(result, "result");
                Main_ViewModel viewModel2 = (Main_ViewModel) disposableRef;
                viewModel2.getClass();
                InspectionViewModel2.confirmInspectionLine(false);
                return unitInstance;
            case 27:
                return createEffect((DisposableEffectScope) obj);
            case 28:
                drawCanvas((CanvasDrawScope) obj);
                return unitInstance;
            default:
                Map it2 = (Map) obj;
                Checks.checkNotNullParameter(it2, "permissions");
                // connect only when every requested permission was granted
                if (!it2.isEmpty()) {
                    // With an empty map the loop is skipped and the connection still proceeds; a
                    // single false value returns early with no side effects.
                    for (Map.Entry entry3 : (Set<Map.Entry>) it2.entrySet()) {
                        if (!((Boolean) entry3.getValue()).booleanValue()) {
                            return unitInstance;
                        }
                    }
                }
                WalkieTalkiePrivate_ViewModel viewModel3 = (WalkieTalkiePrivate_ViewModel) disposableRef;
                viewModel3.getClass();
                try {
                    // isActive is set before the URI is built and before connect is called; any
                    // throwable from these steps goes to wrapFailure instead of propagating.
                    viewModel3.isActive.setValue(Boolean.TRUE);
                    VoiceSocketClient personalChannel = viewModel3.getChannel();
                    // URI.create throws IllegalArgumentException for a malformed relay string, and
                    // the catch below handles it.
                    URI create = URI.create(WalkieChannelKt.voiceRelayUrl(viewModel3.application));
                    Checks.checkNotNullExpressionValue(create, "create(...)");
                    personalChannel.connect(create, new ConnectionListener(viewModel3, 1));
                } catch (Throwable th) {
                    KotlinRuntime.wrapFailure(th);
                }
                return unitInstance;
        }
    }
}
