/*
 * View model that creates three Compose states for messages, sending and typing. Each starts from
 * a DataOrException with no data and a true flag. It then launches ChatMessagesLoader with itself
 * on the view-model scope and the io dispatcher. Finally it sets uiState to a flow that starts
 * from empty PagingData and points stateFlow at that same holder.
 */
package com.draronex.pasbanguard.viewmodel.Chat;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.draronex.pasbanguard.data.DataOrException;

import java.util.ArrayList;

import unnamed.ApiService;
import unnamed.AppContainer;
import androidx.lifecycle.ViewModel;
import unnamed.ChatMessagesLoader;
import unnamed.Checks;
import unnamed.Coroutines;
import unnamed.DispatcherHolder;
import unnamed.Helpers;
import androidx.paging.PagingData;
import unnamed.PasbanRepository;
import unnamed.Policies;
import unnamed.StateFactory;
import unnamed.StateFlowHolder;
import unnamed.ViewModelScopes;

public final class Chat_ViewModel extends ViewModel {

    public final PasbanRepository repository;
    public final ApiService api;
    public final StateFlowHolder uiState;
    public final AppContainer dataStore;
    public final ParcelableSnapshotMutableState messagesState;
    public final ParcelableSnapshotMutableState<DataOrException<Object, Boolean, Exception>> sendState;
    public final ParcelableSnapshotMutableState typingState;
    public final StateFlowHolder stateFlow;
    // The last PagingData ChatItemsLoadCoroutine published.
    public Object lastProgressEvent;

    /**
     * Each of the three dependencies goes through Checks.checkParameter before it is stored.
     */
    public Chat_ViewModel(PasbanRepository repository, ApiService api, AppContainer datastore) {
        super();
        Checks.checkParameter(repository, "repository");
        Checks.checkParameter(api, "api");
        Checks.checkParameter(datastore, "datastore");
        this.repository = repository;
        this.api = api;
        this.dataStore = datastore;
        boolean init= true;
        String message="";
        messagesState = StateFactory.createState(
                new DataOrException(null, true, new Exception(message), null, 8, null),
                Policies.structuralEquality);
        sendState = StateFactory.createState(
                new DataOrException(null, true, new Exception(message), null, 8, null),
                Policies.structuralEquality);
        typingState = StateFactory.createState(
                new DataOrException(null, true, new Exception(message), null, 8, null),
                Policies.structuralEquality);
        StateFactory.createSnapshot(new DataOrException(null, init, new Exception(message), null, 8, null));
        new ArrayList();
        // The loader is launched before uiState and stateFlow are assigned. If it reads those
        // fields as soon as it starts, it can still find them null.
        Coroutines.launch(
                ViewModelScopes.getViewModelScope(this),
                DispatcherHolder.io,
                0,
                new ChatMessagesLoader(this,null),
                2
        );

        this.uiState = Helpers.createStateFlow(PagingData.Companion.empty());
        // stateFlow refers to the same holder as uiState, not a separate flow.
        this.stateFlow = this.uiState;

    }

}
