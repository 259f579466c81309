package app.loader

import app.model.TaggedFlag

class FlagSyncTask(
    private val repository: SettingsViewModel,
    private val flag: Boolean
) {

    suspend fun run(scope: app.syntax.StateSyntax) {

        val source = repository.settingsRepository

        val result = source.setImageOrientation(flag)

        // A failed save publishes no flag, only the failure event.
        if (result.isFailure) {
            scope.emit(ResultFailure6.instance)
            return
        }

        scope.runAction(TaggedFlag(1, flag))
        scope.emit(ResultSuccess6.instance)
    }
}
