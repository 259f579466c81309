/*
 * Saves a new default open location through the view model's saveSettings and reports the outcome
 * on the StateSyntax scope. A failed write emits only the failure event, while a successful one
 * publishes the location's refreshed name and then the saved event.
 */
package app.loader

import android.net.Uri
import kotlinx.coroutines.withContext

class DefaultOpenPathSaveTask(
    private val viewModel: SettingsViewModel,
    private val uri: Uri
) {

    suspend fun run(scope: app.syntax.StateSyntax) {

        val source = viewModel.saveSettings

        // An unreadable stored path falls back to Uri.EMPTY
        val fallback = source.loadDefaultPathOpen().getOrDefault(Uri.EMPTY)

        val result = source.putDefaultPathOpen(uri, fallback)

        if (result.isFailure) {
            scope.emit(DefaultOpenPathSaveFailed.instance)
            return
        }

        // The name lookup is moved onto the source's own dispatcher.
        val label = withContext(source.dispatcher) {
            source.getOpenPathName()
        }

        scope.runAction(SettingsUpdater(label, 2))
        scope.emit(DefaultOpenPathSaved.instance)
    }
}
