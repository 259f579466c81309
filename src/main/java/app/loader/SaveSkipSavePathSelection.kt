/*
 * Writes the skip-save-path-selection switch through setSavePathSelectionSkip and turns the
 * outcome into SettingsEvents for the collector this function extends.
 */
package app.loader

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SettingsEvent>.saveSkipSavePathSelection(vm: SettingsViewModel, value: Boolean) {
    val result = vm.saveSettings.setSavePathSelectionSkip(value)
    // Failure emits SkipSavePathSelectionSaveFailed and returns, so ConfigEvent 5 is never sent.
    if (result.isFailure) {
        this.emit(SettingsEvent.SkipSavePathSelectionSaveFailed)
        return
    }
    // Once collected, index 5 updates only the state's skipSelection field.
    this.emit(SettingsEvent.ConfigEvent(5, value))
    this.emit(SettingsEvent.SkipSavePathSelectionSaved)
}
