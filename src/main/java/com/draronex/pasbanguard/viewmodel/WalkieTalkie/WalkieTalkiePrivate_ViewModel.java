/*
 * Drives the private walkie-talkie channel through the WalkieListener callbacks. Incoming messages
 * are JSON objects parsed into a Map and dispatched on their "type": pushes and unpushes update
 * the pushMessage and privateActive flows, and audio bytes go into the AudioQueue. onForeground
 * and onBackground toggle isForeground. The player config and the channel are created lazily, the
 * channel on the first getChannel call. release stops and frees both MediaPlayers, forces the
 * config to be built, then calls play on the channel.
 */
package com.draronex.pasbanguard.viewmodel.WalkieTalkie;

import android.app.Application;
import android.media.MediaPlayer;

import com.google.gson.Gson;

import java.util.Map;

import unnamed.AppContainer;
import unnamed.AudioQueue;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModel;
import unnamed.Checks;
import unnamed.ConfigInitializer;
import unnamed.PlayerConfig;
import unnamed.PrivateChannelInitializer;
import unnamed.ValueFlow;
import unnamed.ValueFlows;
import unnamed.WalkieChannel;
import unnamed.WalkieListener;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WalkieTalkiePrivate_ViewModel extends ViewModel implements WalkieListener {
    public Job job;

    public final Gson gson;
    public final Application application;
    public final AppContainer dataStore;
    public MediaPlayer audioPlayer;
    public MediaPlayer privateAudioPlayer;
    public final ValueFlow<Boolean> isActive;
    public final ValueFlow<String> pushMessage;
    public final ValueFlow<Boolean> privateActive;
    /**
     * Built on first getValue from the private config initializer.
     */
    public final Lazy<PlayerConfig> lazyConfig;
    /**
     * The initializer receives this ViewModel, so the channel can call back into it; nothing is
     * created until getChannel is first called.
     */
    public final Lazy<WalkieChannel> lazyChannel;
    public final AudioQueue audioQueue;
    public final ValueFlow<Boolean> isForeground;

    public WalkieTalkiePrivate_ViewModel(Gson gson, Application application, AppContainer dataStore) {
        super();

        this.gson = gson;
        this.application = application;
        this.dataStore = dataStore;
        this.isActive = ValueFlows.create(false);
        // Starts null, meaning no pushed text is showing.
        this.pushMessage = ValueFlows.create(null);
        // Starts null rather than false; only an unpush message sets it, and then to false.
        this.privateActive = ValueFlows.create(null);
        ValueFlows.create(CollectionsKt.emptyList());
        this.lazyConfig = LazyKt.lazy(ConfigInitializer.PRIVATE_INSTANCE);
        this.lazyChannel = LazyKt.lazy(new PrivateChannelInitializer(this, 0));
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
        // The whole message must be a JSON object, such as {"type":"privatePush","data":"hello"}.
        // Malformed JSON makes Gson throw, and the exception leaves onMessage.
        Object map = ((Gson) gson).fromJson(message1, Map.class);
        Map dataMap = (Map) map;
        Object type = dataMap.get("type");

        // Types are matched against fixed strings; a message of any other type, or with no "type"
        // key, changes nothing.
        if (Checks.areEqual(type, "privatePush")) {
            Object data = dataMap.get("data");
            // Only a string payload is used; a number, object or missing "data" leaves pushMessage
            // unchanged.
            String dataString = data instanceof String ? (String) data : null;
            if (dataString != null) {
                String str = dataString;
                String text = str;
                this.pushMessage.setValue(text);
            }
        } else if (Checks.areEqual(type, "privateUnpush")) {
            // Unpush clears both the private flag and the text together, so observers never see
            // text left from a cleared push.
            this.privateActive.setValue(false);
            this.pushMessage.setValue(null);
        } else if (Checks.areEqual(type, "privateAudio")) {
            String dataString = dataMap.get("data") instanceof String ? (String) dataMap.get("data") : null;
            if (dataString != null) {
                // The payload is itself JSON text for a byte array: a data value of "[1,2,3]"
                // becomes the bytes {1, 2, 3}.
                Object value = gson.fromJson(dataString, byte[].class);
                Checks.checkNotNullExpressionValue(value, "fromJson(...)");
                byte[] data = (byte[]) value;
                // Bytes are queued rather than played here, so the AudioQueue decides their
                // playback order.
                this.audioQueue.enqueue(data);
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
        stopPlayer();
        stopPrivatePlayer();
        // getValue forces the lazy config to be built if it was not yet; the returned class is not
        // used.
        this.lazyConfig.getValue().getClass();
        // Fetching the channel creates it if this is its first use.
        getChannel().play();
    }

    public WalkieChannel getChannel() {
        return this.lazyChannel.getValue();
    }

    /**
     * Each step checks the field for null, so calling this with no player is a no-op. Clearing the
     * field afterwards keeps a released player from being reused and makes a second call harmless.
     */
    public void stopPlayer() {
        if (this.audioPlayer != null) {
            this.audioPlayer.stop();
        }
        if (this.audioPlayer != null) {
            this.audioPlayer.release();
        }
        this.audioPlayer = null;
    }

    /**
     * Same stop, release and clear sequence as stopPlayer, applied to the private player.
     */
    public void stopPrivatePlayer() {
        if (this.privateAudioPlayer != null) {
            this.privateAudioPlayer.stop();
        }
        if (this.privateAudioPlayer != null) {
            this.privateAudioPlayer.release();
        }
        this.privateAudioPlayer = null;
    }

}
