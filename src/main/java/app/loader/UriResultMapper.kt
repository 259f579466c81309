package app.loader

import app.syntax.StateSyntax

class UriResultMapper(
    private val owner: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val result = owner.settingsRepository.loadDefaultPathOpen()
        if (result.isSuccess) {
            emit(ChooseDefaultOpenPath(result.getOrThrow()))
        } else {
            // The failure's exception is dropped; SettingsOutcome carries none of it.
            emit(SettingsOutcome)
        }
    }
}
