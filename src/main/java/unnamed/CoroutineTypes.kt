package unnamed

/**
 * The decompiled suspend lambdas name their completion `Continuation` without a type argument:
 * kotlinx/stdlib's continuation of any result.
 */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** kotlinx.coroutines' scope under the name the decompiled Kotlin files use. */
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope

/** The no-argument function type (a lambda handed on and invoked later). */
typealias SuspendFunction = Function0<Any?>

/** The three-argument function type. */
typealias SuspendFunction3 = Function3<Any?, Any?, Any?, Any?>

/** A mutable one-value holder (the object a compiled lambda captures and writes). */
typealias ResultHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>
