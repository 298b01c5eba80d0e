/*
 * View model that keeps recording and playback state for the UI as Compose state: a float progress
 * starting at 0 and five boolean flags starting false. It holds these next to the recorder,
 * player, repositories and location tracker it is given. resetRecording clears the flags and tears
 * down the recorder's MediaRecorder, and stopPlayer stops and releases the player's MediaPlayer.
 * onCleared stops tracker updates, resets recording and stops the player when it is playing.
 * runPendingAction launches a coroutine on the view-model scope.
 */
package com.draronex.pasbanguard.viewmodel.Events;

import android.media.MediaPlayer;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.io.File;

import unnamed.AppContainer;
import unnamed.AudioPlayer;
import unnamed.AudioRecorder;
import androidx.lifecycle.ViewModel;
import unnamed.Checks;
import unnamed.ComposeUtils;
import unnamed.Coroutines;
import unnamed.EventRepository;
import unnamed.LocalDataRepository;
import unnamed.LocationProvider;
import unnamed.PasbanRepository;
import unnamed.PendingActionCoroutine;
import kotlinx.coroutines.Job;
import unnamed.Policies;
import unnamed.StateFactory;
import unnamed.ViewModelScopes;

public final class Envent_ViewModel extends ViewModel {
    public final AppContainer dataStore;
    public final EventRepository repo;
    public final AudioPlayer player;
    public final AudioRecorder recorder;
    public final LocalDataRepository dbRepository;
    public final LocationProvider tracker;
    public final PasbanRepository repository;
    public final ParcelableSnapshotMutableState hasFileState;
    public final ParcelableSnapshotMutableState isPausedState;
    public final ParcelableSnapshotMutableFloatState progressState;
    public final ParcelableSnapshotMutableState isRecordingState;
    public final ParcelableSnapshotMutableState isLoadingState;
    public final ParcelableSnapshotMutableState isPlayingState;

    /**
     * resetRecording never clears this field; it only reflects into hasFileState whether the field
     * is non-null.
     */
    public File recordingFile;

    public Job currentJob;

    public Envent_ViewModel(EventRepository repo,
      AppContainer dataStoreManager,
      PasbanRepository repository,
      LocalDataRepository reposDb,
      AudioRecorder recorder,
      AudioPlayer player,
         LocationProvider tracker) {
        super();
        Checks.checkParameter(repo, "repo");
        Checks.checkParameter(dataStoreManager, "dataStoreManager");
        Checks.checkParameter(repository, "repository");
        Checks.checkParameter(reposDb, "reposDb");
        Checks.checkParameter(recorder, "recorder");
        Checks.checkParameter(player, "player");
        this.repo = repo;
        this.dataStore = dataStoreManager;
        this.repository = repository;
        this.dbRepository = reposDb;
        this.recorder = recorder;
        this.player = player;
        this.tracker = tracker;

        this.progressState = ComposeUtils.createFloatState(0.0F);
        this.isRecordingState = StateFactory.createState(false, Policies.structuralEquality);
        this.hasFileState = StateFactory.createState(false, Policies.structuralEquality);
        this.isPlayingState = StateFactory.createState(false, Policies.structuralEquality);
        this.isPausedState = StateFactory.createState(false, Policies.structuralEquality);
        this.isLoadingState = StateFactory.createState(false, Policies.structuralEquality);
    }

    @Override
    public final void onCleared() {
        tracker.stopUpdates();
        resetRecording();
        MediaPlayer mediaPlayer = player.mediaPlayer;
        // Only a player that is playing is stopped here; a paused or idle one keeps its
        // MediaPlayer.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            stopPlayer();
    }

    public final void runPendingAction() {
        // Launches PendingActionCoroutine on the view-model scope without passing this view model
        // to it.
        Coroutines.launch(
                ViewModelScopes.getViewModelScope(this),
                null,
                0,
                new PendingActionCoroutine(2,null),
                3
        );
    }

    public final void stopPlayer() {
        // MediaPlayer.stop throws IllegalStateException in an invalid state. In that case release
        // is skipped, the reference stays set, and the exception is only printed.
        try {
            if(player.mediaPlayer!=null){
                player.mediaPlayer.stop();
            }
            if(player.mediaPlayer!=null){
                player.mediaPlayer.release();
            }
            // Clearing the reference after release lets the null checks here and in onCleared
            // treat the player as gone.
            player.mediaPlayer = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void resetRecording() {
        // The UI flags are cleared first, before the recorder is touched, so they reset even if
        // the recorder teardown throws.
        isRecordingState.setValue(false);
        isPlayingState.setValue(false);
        isPausedState.setValue(false);

        try {
            hasFileState.setValue(recordingFile != null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Chained assignment: isPaused is set to false first, then isRecording takes that same
            // value.
            recorder.isRecording = recorder.isPaused = Boolean.FALSE;
            if(recorder.mediaRecorder!=null){
                // MediaRecorder.stop throws a RuntimeException when no data was recorded since
                // start. Reset is then skipped and mediaRecorder is not set to null.
                recorder.mediaRecorder.stop();
            }
            if(recorder.mediaRecorder!=null){
                recorder.mediaRecorder.reset();
            }
            // Setting it to null makes a repeated resetRecording skip both stop and reset.
            recorder.mediaRecorder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
