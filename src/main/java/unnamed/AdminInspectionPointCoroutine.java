/*
 * Wraps a two-argument suspend lambda that shows the GPS dialog through the repository companion
 * for a captured context. The view model and context are captured at construction. create copies
 * them into a new instance bound to the given continuation. invoke builds that instance and starts
 * it with Unit as the initial result.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdminInspectionPointCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdminInspectionPoint_ViewModel $model;
    public final Context $context;

    public AdminInspectionPointCoroutine(final AdminInspectionPoint_ViewModel viewModel, final Context context, final Continuation suspendContinuation) {
        super(2, suspendContinuation);
        this.$model = viewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(final Object o, final Continuation suspendContinuation) {
        return new AdminInspectionPointCoroutine(this.$model, this.$context, suspendContinuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AdminInspectionPointCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows the failure if the value passed in is a failed Result, before any work is done.
        ResultKt.throwOnFailure(o);
        this.$model.repos.getClass();
        PasbanRepository.Companion.showGpsDialog(this.$context);
        return Unit.INSTANCE;
    }
}
