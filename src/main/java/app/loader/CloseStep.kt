package app.loader

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SettingsEvent>.closeStep(vm: SettingsViewModel, value: Boolean) {
    val result = vm.settingsRepository.setLegacyImageSelection(value)
    // Failure emits only ResultFailure3; ConfigEvent 6 and ResultSuccess3 follow only a successful
    // write.
    if (result.isFailure) {
        this.emit(SettingsEvent.ResultFailure3)
        return
    }
    this.emit(SettingsEvent.ConfigEvent(6, value))
    this.emit(SettingsEvent.ResultSuccess3)
}
