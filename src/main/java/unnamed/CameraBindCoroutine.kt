package unnamed

import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import java.util.Collections

suspend fun cameraBindCoroutine(
    model: Envent_ViewModel,
    surfaceProvider: gw3,
    lifecycleOwner: bk2,
) {
    val repo = model.repo as CameraRepositoryImpl
    val cameraProvider = repo.cameraProvider
    val surface = surfaceProvider.getSurfaceProvider()
    // The preview gets its surface before binding so frames have a target once the camera starts.
    repo.preview.A(surface)
    try {
        // Everything bound earlier is released first, so the three use cases replace prior
        // bindings instead of adding to them.
        cameraProvider.d()
        cameraProvider.a(
            lifecycleOwner,
            repo.cameraSelector,
            null,
            Collections.emptyList(),
            repo.preview,
            repo.captureUseCase,
            repo.extraUseCase,
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
