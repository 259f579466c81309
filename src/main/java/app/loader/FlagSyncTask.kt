package app.loader

import app.model.SettingsFlagUpdater

class FlagSyncTask(
    private val repository: SettingsViewModel,
    private val flag: Boolean
) {

    suspend fun run(scope: app.syntax.StateSyntax) {

        val source = repository.settingsRepository

        val result = source.setImageOrientation(flag)

        // A failed save publishes no flag, only the failure event.
        if (result.isFailure) {
            scope.emit(NightModeSaveFailed)
            return
        }

        scope.runAction(SettingsFlagUpdater(1, flag))
        scope.emit(NightModeSaved)
    }
}
