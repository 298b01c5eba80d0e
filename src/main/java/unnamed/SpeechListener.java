/*
 * Recognition listener for a foreground speech service that logs recognizer lifecycle events and
 * maps recognized phrases to service actions. Final results check only the top match against a
 * fixed set of keywords, which launch the app, turn on the flashlight or start the alarm player.
 * Partial results check every candidate against the same keywords and log each one. The end of
 * speech, an error and final results each call the service's resetRecognizer.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.draronex.pasbanguard.SpeechRecognizer.STTForegroundService;

import java.util.ArrayList;

public final class SpeechListener implements RecognitionListener {
    /**
     * The service owns the recognizer, the alarm player and the actions this listener triggers.
     */
    public final STTForegroundService service;

    public SpeechListener(STTForegroundService service) {
        this.service = service;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Log.d("STTService", "Ready for speech");
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.d("STTService", "Speech started");
    }

    /**
     * Audio-level and raw-buffer callbacks are ignored.
     */
    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        Log.d("STTService", "Speech ended");
        int serviceState = STTForegroundService.serviceState;
        // The end of speech triggers a reset, just as an error or a final result does.
        service.resetRecognizer();
    }

    @Override
    public void onError(int error) {
        // The numeric code is logged as is, and every error code takes the same reset path.
        Log.e("STTService", "Error: " + error);
        int serviceState = STTForegroundService.serviceState;
        service.resetRecognizer();
    }

    @Override
    public void onResults(Bundle results) {
        // A null bundle or a missing results key leads to no keyword action, but the reset at the
        // end still runs.
        ArrayList<String> matches = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        // Only the top-ranked match is checked; an empty list yields no result.
        String result = matches != null && !matches.isEmpty() ? matches.get(0) : null;

        if (result != null) {
            // Matching is exact and case-sensitive on the whole phrase, so extra words or
            // different capitalisation match nothing, and unmatched phrases are ignored.
            switch (result) {
                case "\u067e\u0627\u0633\u0628\u0627\u0646":
                case "pasban":
                    STTForegroundService.launchApp(service);
                    break;
                case "\u0686\u0631\u0627\u063a":
                case "\u0686\u0631\u0627\u063a \u0642\u0648\u0647":
                    STTForegroundService.turnOnFlashlight(service);
                    break;
                case "\u06a9\u0645\u06a9": // Help
                    MediaPlayer mp = service.alarmPlayer;
                    // The alarm is started only if a player exists and is not already playing, so
                    // repeated matches do not restart it.
                    if (mp != null && !mp.isPlaying()) {
                        mp.start();
                        Log.d("STTService", "Audio playback started");
                    }
                    break;
            }
        }

        // Ensure we restart recognition listener
        int serviceState = STTForegroundService.serviceState;
        service.resetRecognizer();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // Every candidate in every partial callback is checked, so a keyword seen in several
        // callbacks runs its action each time, except the alarm while it is playing.
        ArrayList<String> matches = partialResults != null ? partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        // Unlike onResults, no reset follows partial results.
        if (matches == null) return;
        for (String result : matches) {
            // Check for specific keywords
            if (result != null) {
                switch (result) {
                    case "\u067e\u0627\u0633\u0628\u0627\u0646": // Pasban
                    case "pasban":
                        STTForegroundService.launchApp(service);
                        break;
                    case "\u0686\u0631\u0627\u063a":
                    case "\u0686\u0631\u0627\u063a \u0642\u0648\u0647":
                        STTForegroundService.turnOnFlashlight(service);
                        break;
                    case "\u06a9\u0645\u06a9": // Help
                        MediaPlayer mp = service.alarmPlayer;
                        if (mp != null && !mp.isPlaying()) {
                            mp.start();
                            Log.d("STTService", "Audio playback started");
                        }
                        break;
                }
            }

            // Every candidate is logged, including those that matched a keyword.
            Log.d("STTService", "Partial result: " + result);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
