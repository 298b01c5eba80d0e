package unnamed

/** Holds the error a failed load left, for the step that reacts to it (AdminMessageCoroutine). */
class ErrorHolder {
    @JvmField
    var error: Throwable? = null
}
