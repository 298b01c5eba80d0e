package unnamed

// Kotlin standard library types under the names the decompiled Kotlin files use.
typealias LambdaBase = kotlin.jvm.internal.Lambda<Any?>
/**
 * Several aliases name the same function type, so values typed by one pass wherever another is
 * expected.
 */
typealias NoArgFunction = Function0<Any?>
/**
 * The inspection submit reports its DataOrException result through this.
 */
typealias ClickHandler = Function1<Any?, Any?>
typealias OneArgFunction = Function1<Any?, Any?>
typealias Function1Like = Function1<Any?, Any?>
typealias ComposeFunction = Function2<Any?, Any?, Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias Function2Like = Function2<Any?, Any?, Any?>
typealias Function3Like = Function3<Any?, Any?, Any?, Any?>
typealias Function4Like = Function4<Any?, Any?, Any?, Any?, Any?>
/**
 * Action0 and ComposableFunction2 are the same type as NoArgFunction.
 */
typealias Action0 = Function0<Any?>
typealias Callable1 = Function1<Any?, Any?>
typealias Callable2 = Function2<Any?, Any?, Any?>
/** A composable taking a receiver scope (Function3 of scope, composer and changed bits). */
typealias ComposableContentFn = Function3<Any?, Any?, Any?, Any?>
/** A no-argument callback (onClick, onDone, onDismiss) handed to composables. */
typealias ComposableFunction2 = Function0<Any?>
/** Where a flow ends: a route name (or null) handed to the screen's navigation (FirstLoadLambda, NFC). */
typealias ActionCallback = Function1<Any?, Any?>
