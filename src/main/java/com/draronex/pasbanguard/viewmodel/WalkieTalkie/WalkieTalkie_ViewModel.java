/*
 * Drives the group walkie-talkie channel through the WalkieListener callbacks. Each incoming
 * message is a JSON object parsed into a Map and dispatched on its "type": "usersList" replaces
 * the users flow, "audio" and "privateAudio" both decode bytes into the AudioQueue, "push" sets
 * the pushed text and "unpush" clears it and sets privateActive to false. onForeground and
 * onBackground toggle isForeground. The player config uses the group instance, and the channel is
 * created lazily on the first getChannel call. release stops and frees both MediaPlayers, forces
 * the config to be built, then calls play on the channel.
 */
package com.draronex.pasbanguard.viewmodel.WalkieTalkie;

import android.app.Application;
import android.media.MediaPlayer;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import unnamed.AppContainer;
import unnamed.AudioQueue;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModel;
import unnamed.Checks;
import unnamed.ConfigInitializer;
import unnamed.PlayerConfig;
import unnamed.ValueFlow;
import unnamed.ValueFlows;
import unnamed.WalkieChannel;
import unnamed.WalkieChannelInitializer;
import unnamed.WalkieListener;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WalkieTalkie_ViewModel extends ViewModel implements WalkieListener {

    public Job job;

    public final Gson gson;
    public final Application application;
    public final AppContainer dataStore;
    public MediaPlayer audioPlayer;
    public MediaPlayer secondaryAudioPlayer;
    public final ValueFlow<Boolean> isActive;
    public final ValueFlow<String> pushMessage;
    public final ValueFlow<Boolean> privateActive;
    /**
     * Starts as an empty list and is only replaced whole by a "usersList" message, never edited in
     * place.
     */
    public final ValueFlow<List<String>> usersState;
    public final Lazy<PlayerConfig> lazyConfig;
    public final Lazy<WalkieChannel> lazyChannel;
    public final AudioQueue audioQueue;
    public final ValueFlow<Boolean> isForeground;

    public WalkieTalkie_ViewModel(Gson gson, Application application, AppContainer dataStore) {
        super();

        this.gson = gson;
        this.application = application;
        this.dataStore = dataStore;
        this.isActive = ValueFlows.create(false);
        this.pushMessage = ValueFlows.create(null);
        this.privateActive = ValueFlows.create(null);
        this.usersState = ValueFlows.create(CollectionsKt.emptyList());
        // Uses the group config; the private ViewModel builds its config from a different
        // initializer.
        this.lazyConfig = LazyKt.lazy(ConfigInitializer.GROUP_INSTANCE);
        // The initializer receives this ViewModel, so the channel can deliver messages back to it.
        this.lazyChannel = LazyKt.lazy(new WalkieChannelInitializer(this, 0));
        this.audioQueue = new AudioQueue();
        this.isForeground = ValueFlows.create(false);

    }

    @Override
    public void onForeground() {
        this.isForeground.setValue(true);
    }

    @Override
    public void onMessage(String message) {
        Checks.checkNotNullParameter(message, "message");
        Gson gson = this.gson;
        String message1 = message;
        // A message that is not valid JSON makes Gson throw, and the exception propagates to the
        // caller of onMessage.
        Object map = ((Gson) gson).fromJson(message1, Map.class);
        Map dataMap = (Map) map;
        Object type = dataMap.get("type");

        // For {"type":"usersList","users":["a","b"]} the flow becomes ["a","b"]. If "users" is
        // missing or not a list, the flow becomes an empty list. The elements' types are not
        // checked, so a numeric entry reaches observers as whatever Gson parsed it to.
        if (Checks.areEqual(type, "usersList")) {
            Object get =  dataMap.get("users");
            List<String> value = get instanceof List ? (List<String>) get : null;
            this.usersState.setValue(value == null ? CollectionsKt.emptyList() : value);
        } else {
            String dataString;
            // The data value must be a string of JSON array text: "[10,20]" decodes to the bytes
            // {10, 20}, which are queued for playback. A non-string or missing data value is
            // ignored.
            if (Checks.areEqual(type, "audio")) {
                String dataString1 = dataMap.get("data") instanceof String ? (String) dataMap.get("data") : null;
                if (dataString1 != null) {
                    String str = dataString1;
                    dataString = str;
                    // Gson throws if the text is not a JSON array of numbers in byte range;
                    // checkNotNullExpressionValue then guards against a null result, such as from
                    // JSON text "null".
                    Object value = gson.fromJson(dataString, byte[].class);
                    Checks.checkNotNullExpressionValue(value, "fromJson(...)");
                    byte[] data = (byte[]) value;
                    this.audioQueue.enqueue(data);
                }
            } else if (Checks.areEqual(type, "push")) {
                String dataString2 = dataMap.get("data") instanceof String ? (String) dataMap.get("data") : null;
                if (dataString2 != null) {
                    String str2 = dataString2;
                    dataString = str2;
                    this.pushMessage.setValue(dataString);
                }
            } else if (Checks.areEqual(type, "unpush")) {
                this.privateActive.setValue(false);
                this.pushMessage.setValue(null);
            } else if (Checks.areEqual(type, "privateAudio")) {
                String dataString3 = dataMap.get("data") instanceof String ? (String) dataMap.get("data") : null;
                if (dataString3 != null) {
                    String str3 = dataString3;
                    dataString = str3;
                    Object value = gson.fromJson(dataString, byte[].class);
                    Checks.checkNotNullExpressionValue(value, "fromJson(...)");
                    byte[] data = (byte[]) value;
                    this.audioQueue.enqueue(data);
                }
            }
        }
    }

    @Override
    public void onBackground() {
        this.isForeground.setValue(false);
    }

    @Override
    public void release() {
        // Both players are stopped and freed before the channel is touched.
        stopAudioPlayer();
        stopSecondaryPlayer();
        // getValue forces the lazy config to be built if it was not yet; the returned class is
        // unused.
        this.lazyConfig.getValue().getClass();
        // Fetching the channel creates it if this is its first use.
        getChannel().play();
    }

    public WalkieChannel getChannel() {
        return this.lazyChannel.getValue();
    }

    // --- Player Management ---
    public void stopAudioPlayer() {
        if (this.audioPlayer != null) {
            this.audioPlayer.stop();
        }
        if (this.audioPlayer != null) {
            this.audioPlayer.release();
        }
        this.audioPlayer = null;
    }

    /**
     * Same stop, release and clear sequence as stopAudioPlayer, applied to the second player.
     */
    public void stopSecondaryPlayer() {
        if (this.secondaryAudioPlayer != null) {
            this.secondaryAudioPlayer.stop();
        }
        if (this.secondaryAudioPlayer != null) {
            this.secondaryAudioPlayer.release();
        }
        this.secondaryAudioPlayer = null;
    }

}
