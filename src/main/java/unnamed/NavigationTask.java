package unnamed;

/**
 * The action number chooses what invoke does. 0 builds a RouteGraph, and any other value runs
 * navigate and returns CoroutineState.INSTANCE.
 */
public final class NavigationTask extends LambdaBase implements SuspendFunction {
    public final ResultCallback callback;
    // Selects which navigation action runs.
    public final int action;

    /**
     * Actions 1–6, 14 and 18 pop the back stack. Actions 7–13 and 15–17 open a named route. Any
     * other value, including negatives and 19 and up, opens "QrCodePage/true". invoke never passes
     * 0 here.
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
                // Every route call passes null and 6 unchanged, so only the route string differs
                // between actions.
                ResultCallback.navigateWithDefaults(this.callback, "WalkieTalkie", null, 6);
                return;
            case 8:
                ResultCallback.navigateWithDefaults(this.callback, "MessageScreen", null, 6);
                return;
            case 9:
                ResultCallback.navigateWithDefaults(this.callback, "AdminMessageScreen", null, 6);
                return;
            case 10:
                ResultCallback.navigateWithDefaults(this.callback, "RoutineListScreen", null, 6);
                return;
            case 11:
                ResultCallback.navigateWithDefaults(this.callback, "InspectionListScreen", null, 6);
                return;
            case 12:
                ResultCallback.navigateWithDefaults(this.callback, "AdminMessageScreen", null, 6);
                return;
            case 13:
                ResultCallback.navigateWithDefaults(this.callback, "AdminPoint", null, 6);
                return;
            case 14:
                this.callback.popBackStack();
                return;
            case 15:
                ResultCallback.navigateWithDefaults(this.callback, "AudioScreen", null, 6);
                return;
            case 16:
                ResultCallback.navigateWithDefaults(this.callback, "CameraPage", null, 6);
                return;
            case 17:
                ResultCallback.navigateWithDefaults(this.callback, "VideoScreen", null, 6);
                return;
            case 18:
                this.callback.popBackStack();
                return;
            default:
                ResultCallback.navigateWithDefaults(this.callback, "QrCodePage/true", null, 6);
                return;
        }
    }

    public NavigationTask(ResultCallback callback, int secondaryNum) {
        super(0);
        this.action = secondaryNum;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ResultCallback controller = this.callback;
                // getClass() throws NullPointerException when callback is null, so a missing
                // controller fails here before its fields are read.
                controller.getClass();
                // context and navigatorProvider are checked under these names before any graph is
                // created.
                KotlinIntrinsics.checkParameter(controller.context, "context");
                KotlinIntrinsics.checkParameter(controller.navigatorProvider, "navigatorProvider");
                return new RouteGraph();
            default:
                CoroutineState unit = CoroutineState.INSTANCE;
                navigate();
                return unit;
        }
    }
}
