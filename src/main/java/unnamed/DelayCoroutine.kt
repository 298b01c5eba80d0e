/*
 * Passes timeMillis through dispatcher.preStep, handler.performStep and dispatcher.postStep in
 * that order, each stage getting what the previous one left. It returns timeMillis minus (step
 * result minus post-step result).
 */
package unnamed

suspend fun DelayCoroutine(handler: FlingHandler, timeMillis: Long): PackedVector {
    val startTime = PackedVector.subtract(timeMillis, handler.dispatcher.preStep(timeMillis).packed)

    val extraDelay = handler.performStep(startTime)
    val delayDuration = PackedVector.subtract(startTime, extraDelay.packed)

    val remaining = handler.dispatcher.postStep(
        delayDuration,
        extraDelay.packed
    )

    val totalDelay = PackedVector.subtract(timeMillis, PackedVector.subtract(extraDelay.packed, remaining.packed))

    return PackedVector(totalDelay)

}
