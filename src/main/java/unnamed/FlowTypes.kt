package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx.coroutines' flow collector of any value, under the names the decompiled files use. */
typealias CollectorScope = FlowCollector<Any?>

/**
 * The same type as CollectorScope. Every collector alias here is interchangeable with the others.
 */
typealias ValueCollector = FlowCollector<Any?>

typealias DataCollector = FlowCollector<Any?>

typealias FlowSink = FlowCollector<Any?>

/** kotlinx.coroutines' flow of any value. */
typealias DataFlow = Flow<Any?>

/**
 * Despite its name, this is a plain Flow of any value, the same type as DataFlow.
 */
typealias SuspendFlowAction = Flow<Any?>

/** kotlinx.coroutines' shared flow of any value. */
typealias MutableSinkFlow = MutableSharedFlow<Any?>

/** kotlinx.coroutines' Job. */
typealias JobHandle = Job

/** The stdlib's coroutine context, its elements and their keys. */
typealias ExecutionContext = CoroutineContext

/**
 * Any element held in a CoroutineContext.
 */
typealias ContextElement = CoroutineContext.Element

/**
 * Star-projected: it stands for a key of any element type.
 */
typealias ContextKey = CoroutineContext.Key<*>
