/*
 * Pointer input node that delegates event handling to a PointerInputHandlerImpl built around a
 * FlowCollectContinuation, and records whether its coordinates are attached. Pointer events and
 * cancellation are forwarded straight to that handler.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public abstract class StateTrackingNode extends DelegatingNode implements PointerInputNode, GloballyPositionedNode {
    public Function0 onStateUpdated;
    public final PointerInputHandler handler;
    public boolean attached;

    public StateTrackingNode(Function0 onStateUpdated) {
        this.onStateUpdated = onStateUpdated;

        FlowCollectContinuation collectContinuation = new FlowCollectContinuation(this, null);
        PointerEvent context = PointerEvents.EMPTY;
        PointerInputHandlerImpl collector = new PointerInputHandlerImpl(null, null, null, collectContinuation);

        // The handler is registered as a delegate before it is stored, so the node and its
        // delegate share the same lifecycle.
        delegate(collector);
        this.handler = collector;
    }

    @Override
    public final void onPointerEvent(PointerEvent context, PointerEventPass ownerScope, long placement) {
        ((PointerInputHandlerImpl) this.handler).onPointerEvent(context, ownerScope, placement);
    }

    @Override
    public final void onGloballyPositioned(NodeCoordinates coordinates) {
        // Refreshed on every global positioning callback, so attached reflects the latest
        // coordinates.
        boolean isAttached = coordinates.isAttached();
        this.attached = isAttached;
    }

    @Override
    public final void onCancelPointerInput() {
        ((PointerInputHandlerImpl) this.handler).onCancelPointerInput();
    }
}
