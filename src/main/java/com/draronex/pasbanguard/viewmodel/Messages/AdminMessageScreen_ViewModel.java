/*
 * Holds the state for a messages screen: messages and users in Compose snapshot states, a snapshot
 * list of users, per-message download progress and a UI state flow. Messages and users each start
 * as a DataOrException marked loading. The constructor creates every field and then launches
 * AdminMessageLoadTask in this ViewModel's scope on the background context, passing it this
 * instance so the task can fill these fields. No other method exists here, so all loading goes
 * through that task.
 */
package com.draronex.pasbanguard.viewmodel.Messages;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.gson.Gson;
import com.draronex.pasbanguard.data.DataOrException;

import unnamed.ApiService;
import unnamed.AppContainer;
import androidx.lifecycle.ViewModel;
import unnamed.CoroutineLauncher;
import unnamed.EqualityPolicy;
import androidx.compose.runtime.SnapshotMutationPolicy;
import unnamed.AdminMessageLoadTask;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import unnamed.PasbanRepository;
import unnamed.SnapshotStates;
import unnamed.UiStateDefaults;
import unnamed.ValueFlow;
import unnamed.ValueFlows;
import unnamed.ViewModelScopes;

public final class AdminMessageScreen_ViewModel extends ViewModel {
    public String currentMessage;
    public final PasbanRepository repos;
    public final ApiService api;
    public final AppContainer dataStore;
    public final Gson gson;
    public final ParcelableSnapshotMutableState messagesState;
    public final ParcelableSnapshotMutableState usersState;
    public final SnapshotStateList usersList;
    /** Each running attachment download's progress (0..1), by message Id. */
    public final SnapshotStateMap<Integer, Float> progressMap = new SnapshotStateMap<>();
    public final ValueFlow uiStateFlow;
    /**
     * Points at the same flow object as uiStateFlow, so a value set through either field is seen
     * through both.
     */
    public final ValueFlow uiStateFlowCopy;

    public AdminMessageScreen_ViewModel(PasbanRepository repos, ApiService api, AppContainer dataStore, Gson gson) {
        super();
        this.repos = repos;
        this.api = api;
        this.dataStore = dataStore;
        this.gson = gson;
        Boolean loading = Boolean.TRUE;
        // Both states start out loading, with an empty exception
        DataOrException initial = new DataOrException<>(null, loading, new Exception(""), null, 8, null);
        SnapshotMutationPolicy policy = EqualityPolicy.INSTANCE;
        this.messagesState = SnapshotStates.create(initial, policy);
        // A separate DataOrException is built rather than reusing initial, so the two states never
        // share one instance.
        this.usersState = SnapshotStates.create(new DataOrException<>(null, loading, new Exception(""), null, 8, null), policy);
        this.usersList = new SnapshotStateList();
        this.uiStateFlow = ValueFlows.create(UiStateDefaults.initial());
        this.uiStateFlowCopy = this.uiStateFlow;
        // Runs last so that the task, which receives this instance, finds every field already
        // assigned when it starts on another thread.
        CoroutineLauncher.launch(ViewModelScopes.of(this), AppContainer.BACKGROUND, 0, new AdminMessageLoadTask(this, null), 2);
    }
}
