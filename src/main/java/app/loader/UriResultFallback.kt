package app.loader

import app.syntax.StateSyntax

class UriResultFallback(
    private val owner: SettingsViewModel,
) {
    suspend operator fun StateSyntax.invoke() {
        val result = owner.settingsRepository.loadDefaultPathSave()
        if (result.isSuccess) {
            // getOrThrow cannot throw here, since isSuccess was checked just above.
            emit(ChooseDefaultSavePath(result.getOrThrow()))
        } else {
            emit(NoDefaultSavePath)
        }
    }
}
