package unnamed

import android.media.MediaPlayer
import android.media.MediaRecorder

// The event screen's media objects as Envent_ViewModel holds them; their members are the ones
// the view model reads and clears.

/** The event repository Envent_ViewModel is built with (CameraBindCoroutine casts it to the
 * camera implementation). */
interface EventRepository

/** The event's audio recorder: the MediaRecorder in use and its recording and paused flags. */
class AudioRecorder {
    @JvmField var mediaRecorder: MediaRecorder? = null
    @JvmField var isRecording: Boolean? = false
    @JvmField var isPaused: Boolean? = false
}

/** The event's audio player: the MediaPlayer playing the recording, null when stopped. */
class AudioPlayer {
    @JvmField var mediaPlayer: MediaPlayer? = null
}
