/*
 * Loads the default open path from saveSettings and emits ChooseDefaultOpenPath with it, or
 * SettingsOutcome if the load fails.
 */
package app.loader

import app.syntax.StateSyntax

class DefaultOpenPathChooseTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val result = viewModel.saveSettings.loadDefaultPathOpen()
        if (result.isSuccess) {
            // getOrThrow cannot throw here, since isSuccess was checked first.
            emit(ChooseDefaultOpenPath(result.getOrThrow()))
        } else {
            emit(SettingsOutcome)
        }
    }
}
