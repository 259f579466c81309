package app.picker

import android.net.Uri
import app.functional.runIntent
import app.syntax.StateSyntax
import kotlin.coroutines.Continuation

/**
 * Stores the chosen images as the selection, then reports the outcome to the screen. Picked images
 * count only when their type is a supported one; a camera picture always counts.
 */
class AddImagesAction @JvmOverloads constructor(
    private val viewModel: MainViewModel,
    private val uris: List<*>,
    completion: Continuation<Any?>?,
    private val fromCamera: Boolean = false
) : Function2<Any?, Any?, Any?> {
    override fun invoke(syntax: Any?, continuation: Any?): Any? = runIntent(syntax, continuation) { addTo(this) }

    /** Posts CameraSuccess once stored, with the view model's savePath set for the next screen, else LoadFailure. */
    suspend fun addTo(syntax: StateSyntax) {
        val result = runCatching {
            @Suppress("UNCHECKED_CAST")
            val images = if (fromCamera) uris as List<Uri> else viewModel.mainRepository.getSupportedImages(uris as List<Uri>)
            check(images.isNotEmpty())
            viewModel.selectionRepository.putSelection(images, fromCamera).getOrThrow()
            val settings = viewModel.saveSettings
            // Without a stored default folder the save path is still asked for.
            viewModel.savePath = if (settings.isSavePathSelectionSkipped()) settings.resolveSaveUri().takeIf { it != Uri.EMPTY } else null
        }
        syntax.emit(if (result.isSuccess) CameraSuccess(fromCamera) else LoadFailure.INSTANCE)
    }
}
