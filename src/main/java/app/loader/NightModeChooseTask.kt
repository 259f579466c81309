package app.loader

import app.syntax.StateSyntax

class NightModeChooseTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val nightMode = viewModel.saveSettings.getNightMode()
        // Wraps getNightMode's value as returned; no check or default applies here.
        emit(SetDefaultNightMode(nightMode))
    }
}
