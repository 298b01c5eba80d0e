package unnamed

class PlaceholderCoroutine()
{
    /**
     * Invoking this never returns normally, so callers must expect the exception.
     */
    suspend operator fun invoke() {
        // Always fails when run
        throw NullPointerException()
    }
}
