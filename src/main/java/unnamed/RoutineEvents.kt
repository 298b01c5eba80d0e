package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * RoutineViewModel's stored routine row (tbl_routine, or null before the first read): RoutineLoader
 * sets it from LocalDataRepository.observeRoutines, RoutineListScreen decodes it (RoutineRowLoader).
 */
class RoutineEvents : MutableStateFlow<Any?> by MutableStateFlow(null)
