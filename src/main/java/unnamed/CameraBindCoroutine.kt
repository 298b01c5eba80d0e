/*
 * Points the view's surface provider at the repository's preview use case, then rebinds the
 * camera: everything is unbound before the selector and the four use cases are bound to the
 * lifecycle owner, and any binding failure is only printed.
 */
package unnamed

import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import java.util.Collections
import androidx.camera.view.PreviewView as gw3
import androidx.lifecycle.LifecycleOwner as bk2

suspend fun cameraBindCoroutine(
    model: Envent_ViewModel,
    surfaceProvider: gw3,
    lifecycleOwner: bk2,
) {
    val repo = model.repo as CameraRepositoryImpl
    val cameraProvider = repo.cameraProvider
    val surface = surfaceProvider.getSurfaceProvider()
    repo.preview.setSurfaceProvider(surface)
    try {
        // Unbinding first frees use cases held by an earlier owner, since CameraX rejects binding
        // a use case still bound to another lifecycle.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            repo.cameraSelector,
            repo.preview,
            repo.captureUseCase,
            repo.extraUseCase,
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
