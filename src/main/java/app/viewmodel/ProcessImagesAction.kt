/*
 * Drives the on-create step of ImageProcessingViewModel's store. The save settings are read once,
 * and each selected image goes through ContextRepository in selection order. The summaries are
 * stored in the SavedStateHandle before the finished state is reduced. Every state change goes
 * through runAction, while the share request goes out through emit as a side effect.
 */
package app.viewmodel

import android.net.Uri
import app.functional.runIntent
import app.model.FinishedBulk
import app.model.FinishedSingle
import app.model.ImageProcessingProgress
import app.model.ProcessingState
import app.mvi.StoreContext
import app.syntax.StateSyntax
import kotlin.coroutines.Continuation

/**
 * The processing screen's on-create step: cleans each selected image into the folder of the
 * `savePath` argument, reducing the progress after each, and ends in FinishedSingle for one image
 * or FinishedBulk for several. A restored finished state is kept as it is.
 */
class ProcessImagesAction(
    private val viewModel: ImageProcessingViewModel,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(syntax: Any?, continuation: Any?): Any? = runIntent(syntax, continuation) { process(this) }

    private suspend fun process(syntax: StateSyntax) {
        val current = viewModel.getState().stateFlow.value
        // Returning early keeps a restored finished state from reprocessing the selection or
        // deleting its originals again.
        if (current is FinishedSingle || current is FinishedBulk) return
        val settings = viewModel.saveSettings
        val randomize = settings.isRandomizeFileNames()
        val suffix = settings.getDisplayNameSuffix()
        val preserveOrientation = settings.isImageOrientation()
        val autoDelete = settings.isAutoDelete()
        val treeUri = viewModel.savedStateHandle.get<Uri>(ImageProcessingViewModel.SAVE_PATH)
        val selection = viewModel.selectionRepository.getSelection()
        val summaries = selection.mapIndexed { index, image ->
            val uri = Uri.parse(image.image_path)
            val summary = viewModel.contextRepository.removeMetadata(uri, treeUri, randomize, suffix, preserveOrientation)
            // An original is deleted only when its clean copy was saved.
            if (autoDelete && summary.isImageSaved) viewModel.contextRepository.deleteImage(uri)
            // This is the integer percent done after this image, rounded down: three images give
            // 33, 66 and 100. An empty selection never calls this lambda, so the size is never
            // zero here.
            val progress = ImageProcessingProgress((index + 1) * 100 / selection.size)
            syntax.runAction { _: StoreContext -> progress }
            summary
        }
        viewModel.savedStateHandle[ImageProcessingViewModel.SUMMARIES] = summaries.toTypedArray()
        val single = summaries.singleOrNull()
        val finished: ProcessingState = if (single != null) FinishedSingle(single, 100) else FinishedBulk.INSTANCE
        syntax.runAction { _: StoreContext -> finished }
        if (single?.imageUri != null && settings.isImageShareByDefault()) syntax.emit(ImageShare(single.imageUri))
    }
}
