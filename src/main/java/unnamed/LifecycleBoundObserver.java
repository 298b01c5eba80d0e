/*
 * Binds an observer to an owner's lifecycle. On each event, b removes the observer from the live
 * data once the owner is destroyed. Otherwise it passes e()'s check of the state against STARTED
 * to a, repeating until two state reads match.
 */
package unnamed;

public final class LifecycleBoundObserver extends im2 implements zj2 {

    public final bk2 owner;
    public final jm2 liveData;

    public LifecycleBoundObserver(jm2 liveData, bk2 owner, cr observer) {
        super(liveData, observer);
        this.liveData = liveData;
        this.owner = owner;
    }

    @Override
    public final void b(bk2 source, pj2 event) {
        bk2 $this = this.owner;
        qj2 currentState = $this.getLifecycle().b();
        if (currentState == qj2.DESTROYED) {
            this.liveData.h(this.x);
        } else {
            // Re-evaluate until the lifecycle state stops changing
            for (qj2 prevState = null; prevState != currentState; currentState = $this.getLifecycle().b()) {
                prevState = currentState;
                this.a(this.e());
            }
        }
    }

    @Override
    public final void c() {
        // Removes this object from the owner's lifecycle.
        this.owner.getLifecycle().c(this);
    }

    @Override
    public final boolean d(bk2 owner) {
        return this.owner == owner;
    }

    @Override
    public final boolean e() {
        qj2 state = this.owner.getLifecycle().b();
        return state.a(qj2.STARTED);
    }
}
