/*
 * Keeps routine records in a Compose snapshot list, next to a required LocalDataRepository and a
 * RoutineEvents object created for each ViewModel. A null repository is rejected before any field
 * is set.
 */
package com.draronex.pasbanguard.viewmodel.Routine;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;
import com.draronex.pasbanguard.data.HomeData.InspectionPointRoutineRecord;
import unnamed.Checks;
import unnamed.LocalDataRepository;
import unnamed.RoutineEvents;

public final class RoutineViewModel extends ViewModel {
    public final LocalDataRepository repository;
    public final RoutineEvents routineEvents;
    /** The routines decoded from the stored row (ViewModelDataLoader's routine case), as RoutineListScreen shows them. */
    public final SnapshotStateList<InspectionPointRoutineRecord> routineRecords = new SnapshotStateList<>();

    public RoutineViewModel(LocalDataRepository repository) {
        Checks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Each ViewModel gets its own RoutineEvents, so events are not shared between instances.
        this.routineEvents = new RoutineEvents();
    }
}
