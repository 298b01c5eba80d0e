/*
 * A suspend lambda that carries a Sync_ViewModel and a progress fraction and, when run, writes
 * that fraction into the view model's commitsLoadingProgress float state. create copies both
 * captured values onto a new instance with the given completion, and invoke starts that copy. The
 * body never suspends, so label 0 is its only valid state and any other label throws.
 */
package unnamed;

import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What an upload's progress listener launches on the main dispatcher: publishes the fraction of
 * the file sent (bytes done over file length) as the sync screen's upload progress.
 */
public final class SyncProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Sync_ViewModel this$0;
    public final float $progress;
    public int label;

    public SyncProgressTask(Sync_ViewModel viewModel, float progress, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncProgressTask(this.this$0, this.$progress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncProgressTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        // The fraction is stored as given, so 0.5 shows as 0.5; no clamping is done here.
        this.this$0.getCommitsLoadingProgress().setFloatValue(this.$progress);
        return Unit.INSTANCE;
    }
}
