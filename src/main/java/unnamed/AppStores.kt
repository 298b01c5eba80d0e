package unnamed

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider

// App classes the singleton component builds (DependencyProvider ids 2, 11, 12, 17, 18) and
// MainActivity holds. The first commit shows only how they are built, so they hold what they are
// built from.

/** MainActivity's preferences (id 2), built with no arguments. */
class Preferences

/** The signed-in user's store (id 11) over the DataStore container. */
class UserStore(@JvmField val context: Context, @JvmField val dataStore: AppContainer)

/** id 17. */
class ExchangeProcessStore(@JvmField val context: Context)

/** id 18. */
class DeviceIdStore(@JvmField val context: Context)

/** The back camera's selector, frame analysis and preview with the process camera provider (id 12). */
class CameraController(
    @JvmField val cameraSelector: CameraSelector,
    @JvmField val imageAnalysis: ImageAnalysis,
    @JvmField val preview: Preview,
    @JvmField val cameraProvider: ProcessCameraProvider,
)
