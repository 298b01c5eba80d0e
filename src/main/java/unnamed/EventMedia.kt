package unnamed

import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider

// The event screen's media objects as Envent_ViewModel holds them; their members are the ones
// the view model reads and clears.

/** The event repository Envent_ViewModel is built with (CameraBindCoroutine casts it to the
 * camera implementation). */
interface EventRepository

/** The event's audio recorder: the MediaRecorder in use and its recording and paused flags. */
class AudioRecorder {
    @JvmField var mediaRecorder: MediaRecorder? = null
    /**
     * These start false but may be null, and readers compare with == true, so null counts as not
     * recording.
     */
    @JvmField var isRecording: Boolean? = false
    @JvmField var isPaused: Boolean? = false
}

/** The event's audio player: the MediaPlayer playing the recording, null when stopped. */
class AudioPlayer {
    @JvmField var mediaPlayer: MediaPlayer? = null
}

/**
 * The event repository with the camera (CameraBindCoroutine binds its use cases): the back camera,
 * its preview, a still capture and the frame analysis, each taken from [component] on first use.
 */
class CameraRepositoryImpl(private val component: SingletonComponent) : EventRepository {
    /**
     * Each read goes back to the component's provider, so whether it returns the same object
     * depends on that provider.
     */
    val cameraProvider: ProcessCameraProvider get() = component.cameraProviderProvider.get()
    val cameraSelector: CameraSelector get() = component.cameraSelectorProvider.get()
    val preview: Preview get() = component.previewProvider.get()
    /**
     * This is built once on first access and then kept, so later captures use the ImageCapture
     * that was bound.
     */
    val captureUseCase: ImageCapture by lazy { ImageCapture.Builder().build() }
    val extraUseCase: ImageAnalysis get() = component.imageAnalysisProvider.get()
}
