package app.loader

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SettingsEvent>.saveShareByDefault(vm: SettingsViewModel, value: Boolean) {
    val result = vm.saveSettings.setImageShareByDefault(value)
    if (result.isFailure) {
        this.emit(SettingsEvent.ShareByDefaultSaveFailed)
        return
    }
    // ConfigEvent is emitted before ShareByDefaultSaved, so collectors see the new value first.
    this.emit(SettingsEvent.ConfigEvent(4, value))
    this.emit(SettingsEvent.ShareByDefaultSaved)
}
