package app.loader

import android.net.Uri
import app.syntax.StateSyntax

class DefaultSavePathClearTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val result = viewModel.saveSettings.run {
            // An empty Uri stands in when no save path can be loaded
            putDefaultPathSave(Uri.EMPTY, loadDefaultPathSave().getOrDefault(Uri.EMPTY))
        }
        // Only the write's result picks this branch; a failed path load already became Uri.EMPTY
        // above.
        if (result.isFailure) {
            emit(DefaultSavePathClearFailed.instance)
        } else {
            runAction(ContextLookup(1))
            emit(DefaultSavePathCleared.instance)
        }
    }
}
