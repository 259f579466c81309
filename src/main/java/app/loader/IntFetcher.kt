package app.loader

import app.syntax.StateSyntax

class IntFetcher(
    private val owner: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val result = owner.settingsRepository.getNightMode()
        // Wraps getNightMode's value as returned; no check or default applies here.
        emit(SetDefaultNightMode(result))
    }
}
