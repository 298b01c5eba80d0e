/*
 * Holds one scope's flags, anchor, block and tracked values, and links it to an owner that decides
 * its priority and is detached on release. The companion checks whether a derived state's current
 * result still matches the value recorded for it.
 */
package unnamed

class DerivedStateHolder (owner: ScopeOwnerImpl): ScopeHandle{
    var flags: Int = 0
    var anchor: Anchor? = null
    var block: ComposeFunction? = null
    var token: Int = 0
    var trackedInstances: TrackedValues? = null
    var trackedDependencies: DependencyMap? = null
    var owner: ScopeOwner? = owner

    fun isAttached(): Boolean {
        return (owner != null && anchor != null && anchor!!.isValid())
    }
    /**
     * Uses the owner's answer unless the owner is gone or answers 0; in either of those cases it
     * returns 1.
     */
    fun resolvePriority(instance: Any?): Int {
        val b = owner
        val priority = b?.resolve(this, instance)
        if (priority != null && priority != 0) {
            return priority
        }
        return 1
    }
    /**
     * Detaches the owner before dropping it, so isAttached reports false afterwards.
     */
    fun release() {
        owner?.detach()
        owner = null
        trackedInstances = null
        trackedDependencies = null
    }

    // Sets or clears bit 0x20 of the flags
    fun setDirtyFlag(dirty:Boolean){
        if (dirty)
            flags = flags or 0x20
        else flags = flags and 0x20.inv()
    }

    companion object {
        @JvmStatic
        fun isDerivedStateStale(derived:DerivedState,dependencies:DependencyMap): Boolean{
            val state = (derived as DerivedStateImpl).policy
            // Falls back to DefaultEquivalence when no policy is set; the state counts as stale
            // when the two values are not equivalent.
            val state2 = state ?: DefaultEquivalence.INSTANCE
            return !state2.equivalent(derived.currentRecord().result ,dependencies.lookup(derived))
        }
    }
}
