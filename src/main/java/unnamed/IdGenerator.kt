package unnamed

/**
 * Stamps a stop of a started line (InspectionLineRepository.insertStopsOfLine): the value goes into
 * the stop's InspectionDate, the current local time as the server's dates are written.
 */
class IdGenerator {
    companion object {
        /**
         * Each call reads the clock anew. Nothing here makes two calls differ if the clock reads
         * the same.
         */
        fun next(): String = DateHelper.now()
    }
}
