package unnamed;

import android.content.Context;

import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel;

/**
 * Shows the GPS dialog for the given context. It never suspends, so one invokeSuspend call
 * finishes it.
 */
public final class AdminInspectionPointCoroutine extends SuspendLambda implements ComposeFunction {
    public final AdminInspectionPoint_ViewModel $model;
    public final Context $context;

    public AdminInspectionPointCoroutine(final AdminInspectionPoint_ViewModel viewModel, final Context context, final SuspendContinuation suspendContinuation) {
        this.$model = viewModel;
        this.$context = context;
        super(2, suspendContinuation);
    }

    @Override
    public final SuspendContinuation create(final Object o, final SuspendContinuation suspendContinuation) {
        return new AdminInspectionPointCoroutine(this.$model, this.$context, suspendContinuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AdminInspectionPointCoroutine)this.create((LaunchScope)o, (SuspendContinuation)o2)).invokeSuspend(CoroutineState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed resume result is rethrown before anything runs.
        ResultUtils.throwOnFailure(o);
        // Throws NullPointerException if the repository is null, before the dialog appears.
        this.$model.repository.getClass();
        GpsHelper.showGpsDialog(this.$context);
        return CoroutineState.INSTANCE;
    }
}
