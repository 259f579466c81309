package app.loader

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SettingsEvent>.saveAutoDelete(vm: SettingsViewModel, value: Boolean) {
    val result = vm.saveSettings.setAutoDelete(value)
    // Failure emits only AutoDeleteSaveFailed, so no ConfigEvent or success event follows.
    if (result.isFailure) {
        this.emit(SettingsEvent.AutoDeleteSaveFailed)
        return
    }
    this.emit(SettingsEvent.ConfigEvent(3, value))
    this.emit(SettingsEvent.AutoDeleteSaved)
}
