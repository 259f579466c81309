package app.loader

import app.syntax.StateSyntax

class StringFetcher(
    private val owner: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val result = owner.settingsRepository.getDisplayNameSuffix()
        // Emits the repository value as returned; nothing here checks or branches on it.
        emit(SetDefaultDisplayNameSuffix(result))
    }
}
