package unnamed

import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import kotlin.jvm.internal.Ref.LongRef

/**
 * An event upload's progress listener (UiCallbackLambda kind 8, moved here whole because that file
 * is left out): p1 is the bytes just written.
 */
class ProgressCallback(val arg1: Any?, val arg2: Any?, val payload: Any?, val kind: Int, val flags: Int) :
    LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = run {
        // p1 must be a Number, or this throws ClassCastException.
        val read = (p1 as Number).toLong()

        arg1 as LongRef
        // arg1 accumulates bytes read across calls; arg2 holds the total, so progress runs
        // from 0 to 1. For example, 512 read of 2048 gives 0.25. A total of 0 yields NaN or
        // Infinity.
        arg1.element += read
        val progress = arg1.element.toFloat() / (arg2 as LongRef).element.toFloat()

        // payload must be an Envent_ViewModel.
        val viewModel = payload as Envent_ViewModel
        // Each call launches its own coroutine in the view model's scope, carrying the progress
        // value computed for that call.
        Coroutines.launch(
            CoroutineHelpers.viewModelScope(viewModel),
            ChatMessagesLoaderDispatchers.main,
            0,
            ProgressCoroutine(viewModel, progress, null),
            2
        )

        Unit
    }
}
