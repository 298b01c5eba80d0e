package unnamed;

public final class RunnableTransitionListener implements TransitionListener {
    public final Runnable action;

    public RunnableTransitionListener(ActionRunnable action) {
        this.action = action;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // The action runs only on end; cancel, pause, resume and start do nothing.
        this.action.run();
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
