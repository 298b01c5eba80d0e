package unnamed;

public final class ScopeHolder {
    public static final ErrorHandlerContext DEFAULT_CONTEXT;
    public final FlowOperator flowOperator;
    public final AppScope scope;

    static {
        DEFAULT_CONTEXT = new ErrorHandlerContext(ErrorCallbacks.DEFAULT);
    }

    public ScopeHolder(FlowOperator flowOperator) {
        super();
        SupervisorElement supervisor = SupervisorElement.INSTANCE;
        this.flowOperator = flowOperator;
        DispatcherElement dispatcher = AppDispatchers.DEFAULT;
        // Each holder gets a new ScopeJob, so its scope's lifetime is separate from other holders;
        // only DEFAULT_CONTEXT is shared.
        this.scope = BottomNavigation.CoroutineScope(ScopeHolder.DEFAULT_CONTEXT.combineWith(dispatcher).combineWith(supervisor).combineWith(new ScopeJob(null)));
    }
}
