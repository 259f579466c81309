/*
 * Writes the suffix text to saveSettings and reports the outcome as a side effect, changing the
 * state only on success.
 */
package app.loader

class DisplayNameSuffixSaveTask(
    private val viewModel: SettingsViewModel,
    private val text: String
) {

    suspend fun run(scope: app.syntax.StateSyntax) {

        val source = viewModel.saveSettings

        val result = source.setDisplayNameSuffix(text)

        // A failed save publishes no value, only the failure event.
        if (result.isFailure) {
            scope.emit(DefaultDisplayNameSuffixSaveFailed.instance)
            return
        }

        // The state update runs before the saved event is emitted.
        scope.runAction(SettingsUpdater(text, 0))
        scope.emit(DefaultDisplayNameSuffixSaved.instance)
    }
}
