/*
 * Implements emit for several kinds of collectors chosen by type, with source, scope and flow cast
 * differently per kind. Type 2 forwards a value only when its key differs from the last forwarded
 * key. Type 1 keeps a list of active interactions, and type 0 writes a boolean to a state. Any
 * other type, including 3 from the secondary constructor, delegates to FlowOps.emitWithContext.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef as ObjectBox

class FlowCollector (val source:Any?,val scope:Any?, val flow:Any?, val type: Int):CoroutineScope {
    override suspend fun emit(value: Any?): kotlin.Unit {
        when (type){
            2-> {
                val it = (source as DistinctFlow).keySelector.invoke(value)

                // NO_VALUE in the box means nothing has been forwarded yet, so the first value
                // always passes.
                if (
                    (scope as ObjectBox<Any?>).element === FlowMarkers.NO_VALUE
                    || !(source.areEquivalent.invoke(scope.element,it) as Boolean)
                ){
                    scope.element = it
                    (flow as CoroutineScope).emit(value)
                }
            }
            1 -> {
                val it = value as InteractionEvent
                val Events = source as MutableList<InteractionEvent>

                when(it) {
                    is EnterEvent -> Events.add(it)
                    is ExitEvent -> Events.remove(it.start)
                    is FocusEvent -> Events.add(it)
                    is UnfocusEvent -> Events.remove(it.start)
                    is PressEvent -> Events.add(it)
                    is ReleaseEvent -> Events.remove(it.start)
                    is CancelEvent ->
                        Events.remove(it.start)
                }
                // End events remove the start event they reference, so the last entry is the
                // newest interaction still active, or null when none is.
                val newState = Events.lastOrNull()
                CoroutineBuilders.launch(scope as CoroutineScope2, null, 0, IndicationUpdate(flow as IndicationHost, newState, null), 3)
            }
            0 -> {
                (source as WritableState).value = (value as Boolean) && ((flow as ReadableState).value as ComposeFunction).invoke((scope as ArgumentSource).input.current(),scope.state.value) as Boolean
            }
            else-> FlowOps.emitWithContext((source as ContextHandle),value,scope,(flow as ComposeFunction))
        }
        return kotlin.Unit
    }

    constructor(collector: CoroutineScope, context: ContextHandle): this(context,FlowMarkers.elementsOf(context),EmitBlock(collector, null),3)
}
