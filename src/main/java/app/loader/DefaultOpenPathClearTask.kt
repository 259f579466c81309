package app.loader

import android.net.Uri
import app.syntax.StateSyntax

class DefaultOpenPathClearTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val result = viewModel.saveSettings.run {
            // An empty Uri stands in when no open path can be loaded
            putDefaultPathOpen(Uri.EMPTY, loadDefaultPathOpen().getOrDefault(Uri.EMPTY))
        }
        // Only the write's result picks this branch; a failed path load already became Uri.EMPTY
        // above.
        if (result.isFailure) {
            emit(DefaultOpenPathClearFailed.instance)
        } else {
            runAction(ContextLookup(0))
            emit(DefaultOpenPathCleared.instance)
        }
    }
}
