package app.picker

import android.net.Uri
import app.functional.runIntent
import app.mvi.StoreContext
import app.syntax.StateSyntax
import kotlin.coroutines.Continuation

/** The main screen's store intents besides addImages, one per [kind]; MainViewModel names them. */
class MainIntent(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val first: Any?,
    private val second: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(syntax: Any?, continuation: Any?): Any? = runIntent(syntax, continuation) { run(this) }

    private suspend fun run(syntax: StateSyntax) {
        val state = viewModel.state.stateFlow.value as MainState
        when (kind) {
            // loadImageSources: the stored order of the sources
            0 -> {
                val sources = runCatching { viewModel.imageSourcesRepository.getImageSources() }
                sources.onSuccess { syntax.runAction { context: StoreContext -> MainState.copy(context.state as MainState, it, false, 0, 6) } }
                syntax.emit(if (sources.isSuccess) ImportSuccess.INSTANCE else ImportFailure.INSTANCE)
            }
            1 -> syntax.emit(DefaultNightMode(viewModel.saveSettings.getNightMode()))
            2 -> syntax.emit(HandleShortcut(first as String))
            // chooseImageSource: the picker opens on ReportUsageShortcut, with the selection setting read first
            3 -> {
                viewModel.legacyImageSelection = viewModel.saveSettings.isLegacyImageSelection()
                syntax.emit(ReportUsageShortcut(first as String))
            }
            4 -> {
                val enabled = !state.isImageSourceReorderingEnabled
                syntax.runAction { context: StoreContext -> MainState.copy(context.state as MainState, null, enabled, 0, 5) }
                syntax.emit(ImageSourceReordering(state.imageSources, enabled))
            }
            // reorderImageSources: swaps two sources and stores the new order
            5 -> {
                syntax.runAction(ReorderImageSourcesFunction(state.imageSources, first as Int, second as Int))
                val reordered = (viewModel.state.stateFlow.value as MainState).imageSources
                val stored = viewModel.imageSourcesRepository.putImageSources(reordered)
                syntax.emit(if (stored.isSuccess) SaveSuccess.INSTANCE else SaveFailure.INSTANCE)
            }
            // createCameraImage: the pictures taken before go, then the camera gets a new target
            6 -> {
                val uri = viewModel.mainRepository.deleteCameraImages().mapCatching { viewModel.mainRepository.createCameraImageUri().getOrThrow() }
                syntax.emit(uri.map(::UriSuccess).getOrElse { DeleteFailure.INSTANCE })
            }
            // addCameraImage: [first] is the camera target, [second] whether a picture was taken
            7 -> if (second == true) {
                syntax.emit(PreviewSuccess(first as Uri))
                AddImagesAction(viewModel, listOf(first), null, true).addTo(syntax)
            } else {
                syntax.emit(PreviewFailure.INSTANCE)
            }
            // addImageDirectory: the folder's images of the supported types
            else -> runCatching { viewModel.mainRepository.listTreeImages(first as Uri) }
                .onSuccess { AddImagesAction(viewModel, it, null).addTo(syntax) }
                .onFailure { syntax.emit(LoadFailure.INSTANCE) }
        }
    }
}
