/*
 * Reads the display name suffix from saveSettings and emits it unchanged as
 * SetDefaultDisplayNameSuffix.
 */
package app.loader

import app.syntax.StateSyntax

class DisplayNameSuffixChooseTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val suffix = viewModel.saveSettings.getDisplayNameSuffix()
        emit(SetDefaultDisplayNameSuffix(suffix))
    }
}
