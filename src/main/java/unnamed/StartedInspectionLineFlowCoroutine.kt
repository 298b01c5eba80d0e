/*
 * One suspend function object whose behaviour the integer mode fixes, with source holding a
 * different kind of object per mode: a LoadType, an InspectionLineRepository or a suspend
 * transform. invoke casts both arguments to the types that mode expects, so a mismatched mode and
 * source throws ClassCastException.
 */
package unnamed

import androidx.paging.LoadType
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Mode 0 picks the prevailing viewport hint, mode 1 emits the started inspection lines
 * of a user, any other mode emits the transformed value.
 */
internal class StartedInspectionLineFlowCoroutine(
    private val mode: Int,
    private val source: Any,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Always selects mode 1, with the repository as source.
     */
    constructor(repository: InspectionLineRepository) : this(1, repository)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (mode) {
            0 -> mergePages(
                source as LoadType,
                first as GenerationalViewportHint,
                second as GenerationalViewportHint,
            )
            1 -> collectWith(first as FlowCollector<Any?>, second as String?)
            else -> transformAndEmit(first as FlowCollector<Any?>, second)
        }

    private fun mergePages(
        loadType: LoadType,
        previous: GenerationalViewportHint,
        current: GenerationalViewportHint,
    ): GenerationalViewportHint {
        val a1 = current.generationId
        val a2 = previous.generationId
        // A newer generation always wins, and an older one never does. Current ids 3 vs previous 2
        // gives current, and 1 vs 2 gives previous. At 2 vs 2, current wins only if
        // shouldPrioritizeOver says so for this load type.
        return if (a1 > a2 || (a1 >= a2 && shouldPrioritizeOver(current.hint, previous.hint, loadType))) current else previous
    }

    private suspend fun collectWith(
        collector: FlowCollector<Any?>,
        userId: String?,
    ) {
        val dao =
            (source as InspectionLineRepository).dao as StartedLineDao
        // The query takes one bind argument, filled below before the flow is built.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_StartedInspectionLine WHERE user_Id = ?", 1)
        val callable =
            TitleCardAction(
                12,
                dao,
                query,
            )
        // A null user binds SQL NULL, and "user_Id = NULL" is never true, so the flow emits empty
        // results.
        if (userId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, userId)
        }
        // emitAll suspends for the life of the flow. Room reruns the query whenever
        // tbl_StartedInspectionLine changes, outside a transaction because of the false argument.
        collector.emitAll(
            CoroutinesRoom.createFlow(
                dao.database,
                false,
                arrayOf("tbl_StartedInspectionLine"),
                callable,
            ),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun transformAndEmit(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        // The transform is awaited before its result is emitted.
        val transformValue = (source as suspend (Any?) -> Any?).invoke(value)
        collector.emit(transformValue)
    }
}
