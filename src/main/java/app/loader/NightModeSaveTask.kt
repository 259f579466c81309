package app.loader

class NightModeSaveTask(
    private val viewModel: SettingsViewModel,
    private val value: Int
) {

    suspend fun run(scope: app.syntax.StateSyntax) {

        val source = viewModel.saveSettings

        val result = source.setNightMode(value)

        if (result.isFailure) {
            scope.emit(DefaultNightModeSaveFailed.instance)
        } else {
            // The night mode's name is read back and published, not the mode value
            // passed in.
            val nightModeName = source.getDefaultNightModeName()
            scope.runAction(SettingsUpdater(nightModeName, 1))
            scope.emit(DefaultNightModeSaved.instance)
        }
    }
}
