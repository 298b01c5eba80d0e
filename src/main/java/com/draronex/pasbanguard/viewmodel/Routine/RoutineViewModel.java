package com.draronex.pasbanguard.viewmodel.Routine;

import androidx.lifecycle.ViewModel;
import unnamed.Checks;
import unnamed.LocalDataRepository;
import unnamed.RoutineEvents;

public final class RoutineViewModel extends ViewModel {
    public final LocalDataRepository repository;
    public final RoutineEvents routineEvents;

    public RoutineViewModel(LocalDataRepository repository) {
        Checks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Each view model gets its own event holder, created here rather than passed in.
        this.routineEvents = new RoutineEvents();
    }
}
