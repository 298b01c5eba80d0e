package unnamed;

import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click callbacks picked by label; only label 0 is joined so far. Label 0, the home alert card:
 * raises the danger alert (Main_ViewModel.E), as a long press of a volume key does.
 */
public final class ClickAction extends Lambda implements Function0 {
    /**
     * Only label 0 has an action; invoke runs it whatever the label.
     */
    public final int label;
    public final Object first;

    public ClickAction(Object first, int label) {
        // Arity 0, matching Function0.
        super(0);
        this.label = label;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        ((Main_ViewModel) this.first).E.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
