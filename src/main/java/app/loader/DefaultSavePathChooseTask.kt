/*
 * Loads the default save path from saveSettings and emits ChooseDefaultSavePath with the loaded
 * value, or NoDefaultSavePath when loading fails.
 */
package app.loader

import app.syntax.StateSyntax

class DefaultSavePathChooseTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val result = viewModel.saveSettings.loadDefaultPathSave()
        if (result.isSuccess) {
            emit(ChooseDefaultSavePath(result.getOrThrow()))
        } else {
            emit(NoDefaultSavePath)
        }
    }
}
