package app.loader

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SettingsEvent>.saveLegacyImageSelection(vm: SettingsViewModel, value: Boolean) {
    val result = vm.saveSettings.setLegacyImageSelection(value)
    // Failure emits only LegacyImageSelectionSaveFailed; ConfigEvent 6 and
    // LegacyImageSelectionSaved follow only a successful write.
    if (result.isFailure) {
        this.emit(SettingsEvent.LegacyImageSelectionSaveFailed)
        return
    }
    this.emit(SettingsEvent.ConfigEvent(6, value))
    this.emit(SettingsEvent.LegacyImageSelectionSaved)
}
