/*
 * View model that stores its repository, API, data store, Gson and location tracker on
 * construction. It creates a paging state flow starting from empty PagingData, a dataState holding
 * a DataOrException and an empty SnapshotStateMap. It then launches InitialLoadCoroutine with
 * itself on the view-model scope and the io dispatcher. When the view model is cleared, it stops
 * the tracker's updates.
 */
package com.draronex.pasbanguard.viewmodel.AdminInspection;

import androidx.compose.runtime.MutableState;

import com.google.gson.Gson;
import com.draronex.pasbanguard.data.DataOrException;

import kotlin.Unit;
import retrofit2.Response;
import unnamed.ApiService;
import unnamed.AppContainer;
import androidx.lifecycle.ViewModel;
import unnamed.Checks;
import unnamed.Coroutines;
import unnamed.DispatcherHolder;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import unnamed.Helpers;
import androidx.paging.PagingData;
import unnamed.InitialLoadCoroutine;
import unnamed.LocationClient;
import unnamed.LocationProvider;
import unnamed.PasbanRepository;
import unnamed.Policies;
import unnamed.StateFactory;
import unnamed.StateFlowHolder;
import unnamed.ViewModelScopes;

public final class AdminInspectionPoint_ViewModel extends ViewModel {
    public final ApiService api;
    public final AppContainer dataStore;
    public final SnapshotStateMap eventChannel;
    public final Gson gson;
    public final PasbanRepository repos;
    public final StateFlowHolder stateFlow;
    public final MutableState<DataOrException<Response<Unit>, Boolean, Exception>> dataState;
    public final StateFlowHolder uiState;
    public final LocationProvider tracker;

    public AdminInspectionPoint_ViewModel(PasbanRepository repos,
      ApiService api,
      AppContainer dataStore,
      Gson gson,
      LocationClient location,
         LocationProvider tracker) {
        super();
        Checks.checkParameter(repos, "repos");
        Checks.checkParameter(api, "api");
        Checks.checkParameter(dataStore, "dataStore");
        Checks.checkParameter(gson, "gson");
        Checks.checkParameter(location, "location");
        this.repos = repos;
        this.api = api;
        this.dataStore = dataStore;
        this.gson = gson;
        this.tracker = tracker;

        this.uiState = Helpers.createStateFlow(PagingData.Companion.empty());
        // stateFlow is the same object as uiState, so both names refer to one holder and its
        // emissions.
        this.stateFlow = this.uiState;


        // dataState starts with no data and a false flag.
        dataState = StateFactory.createState(
                new DataOrException(null, false, new Exception(""), null, 8, null),
                Policies.structuralEquality);

        eventChannel = new SnapshotStateMap();
        // Launched as the constructor's last step, after every field is assigned, because the
        // coroutine receives this view model and may begin running at once.
        Coroutines.launch(
                ViewModelScopes.getViewModelScope(this),
                DispatcherHolder.io,
                0,
                new InitialLoadCoroutine("",this,null),
                2
        );
    }

    @Override
    public final void onCleared() {
        tracker.stopUpdates();
    }
}
