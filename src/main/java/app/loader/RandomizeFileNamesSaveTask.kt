/*
 * Saves the randomize-file-names flag and reports the result on the scope. A failed write emits
 * only the failure event; a successful one publishes the flag through SettingsFlagUpdater(2, flag)
 * and then the saved event.
 */
package app.loader

import app.model.SettingsFlagUpdater

class RandomizeFileNamesSaveTask(
    private val viewModel: SettingsViewModel,
    private val flag: Boolean
) {

    suspend fun run(scope: app.syntax.StateSyntax) {

        val source = viewModel.saveSettings

        val result = source.setRandomizeFileNames(flag)

        if (result.isFailure) {
            scope.emit(RandomizeFileNamesSaveFailed.instance)
            return
        }

        scope.runAction(SettingsFlagUpdater(2, flag))
        scope.emit(RandomizeFileNamesSaved.instance)
    }
}
