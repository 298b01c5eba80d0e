package unnamed

// Waits for a sample that is at least 40 ms newer than the given one
suspend fun PointerScope.DelayedFetchCoroutine(clock: PointerSample): PointerSample {
    val startMillis = clock.uptime

    settings().read()
    val endTime = startMillis + 40
    var current: PointerSample

    do {
        // Samples arriving earlier than 40 ms after the start are skipped; e.g. start 1000 returns
        // the first sample at 1040 or later.
        current = PointerEvents.awaitNext(this, 3)
    } while (current.uptime < endTime)

    return current
}
