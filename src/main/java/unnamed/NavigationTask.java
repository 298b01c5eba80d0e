/*
 * A no-argument task bound to a NavHostController, whose action number picks what it does. Action
 * 0 builds and returns a NavInflater from the controller's context and navigator provider. Every
 * other action runs navigate and returns Unit. navigate either pops the back stack or navigates to
 * a fixed route string.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;

import kotlin.jvm.internal.Lambda;

public final class NavigationTask extends Lambda implements Function0 {
    public final NavHostController callback;
    // Selects which navigation action runs.
    public final int action;

    /**
     * invoke handles action 0 itself, so this only sees other values; AdminMessageScreen is
     * reached from both 9 and 12.
     */
    public final void navigate() {
        switch (this.action) {
            case 1:
                this.callback.popBackStack();
                return;
            case 2:
                this.callback.popBackStack();
                return;
            case 3:
                this.callback.popBackStack();
                return;
            case 4:
                this.callback.popBackStack();
                return;
            case 5:
                this.callback.popBackStack();
                return;
            case 6:
                this.callback.popBackStack();
                return;
            case 7:
                this.callback.navigate("WalkieTalkie");
                return;
            case 8:
                this.callback.navigate("MessageScreen");
                return;
            case 9:
                this.callback.navigate("AdminMessageScreen");
                return;
            case 10:
                this.callback.navigate("RoutineListScreen");
                return;
            case 11:
                this.callback.navigate("InspectionListScreen");
                return;
            case 12:
                this.callback.navigate("AdminMessageScreen");
                return;
            case 13:
                this.callback.navigate("AdminPoint");
                return;
            case 14:
                this.callback.popBackStack();
                return;
            case 15:
                this.callback.navigate("AudioScreen");
                return;
            case 16:
                this.callback.navigate("CameraPage");
                return;
            case 17:
                this.callback.navigate("VideoScreen");
                return;
            case 18:
                this.callback.popBackStack();
                return;
            // Reached by every action not listed above, including 19 and any negative number; the
            // route carries true as its path segment.
            default:
                this.callback.navigate("QrCodePage/true");
                return;
        }
    }

    public NavigationTask(NavHostController callback, int secondaryNum) {
        super(0);
        this.action = secondaryNum;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // The context and navigator provider go through KotlinIntrinsics.checkParameter before
            // reaching the NavInflater constructor, and a new inflater is built on each call.
            case 0:
                NavHostController controller = this.callback;
                controller.getClass();
                KotlinIntrinsics.checkParameter(controller.getContext(), "context");
                KotlinIntrinsics.checkParameter(controller.getNavigatorProvider(), "navigatorProvider");
                return new NavInflater(controller.getContext(), controller.getNavigatorProvider());
            default:
                Unit unit = Unit.INSTANCE;
                navigate();
                return unit;
        }
    }
}
