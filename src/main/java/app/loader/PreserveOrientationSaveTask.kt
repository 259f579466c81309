/*
 * Saves the orientation flag via setImageOrientation; on success it updates the state first, then
 * emits PreserveOrientationSaved.
 */
package app.loader

import app.model.SettingsFlagUpdater

class PreserveOrientationSaveTask(
    private val viewModel: SettingsViewModel,
    private val flag: Boolean
) {

    suspend fun run(scope: app.syntax.StateSyntax) {

        val source = viewModel.saveSettings

        val result = source.setImageOrientation(flag)

        // A failed save publishes no flag, only the failure event.
        if (result.isFailure) {
            scope.emit(PreserveOrientationSaveFailed.instance)
            return
        }

        // Selector 1 makes SettingsFlagUpdater replace only the preserveOrientation field: mask
        // 1007 is 1023 with the bit for the fifth field cleared.
        scope.runAction(SettingsFlagUpdater(1, flag))
        scope.emit(PreserveOrientationSaved.instance)
    }
}
