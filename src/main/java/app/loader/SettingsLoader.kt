/*
 * Reads ten settings values from the view model's saveSettings, bundles them into one
 * SettingsSnapshot and passes it to the scope with runAction. Only the two path-name lookups are
 * switched onto the source's dispatcher, one after the other. The remaining reads run in the
 * caller's context.
 */
package app.loader

import kotlinx.coroutines.withContext

class SettingsLoader(
    private val viewModel: SettingsViewModel
) {

    suspend fun run(scope: app.syntax.StateSyntax) {

        val source = viewModel.saveSettings

        val skipSelection = source.isSavePathSelectionSkipped()

        val openName = withContext(source.dispatcher) {
            source.getOpenPathName()
        }

        val saveName = withContext(source.dispatcher) {
            source.getSavePathName()
        }

        val legacyMode = source.isLegacyImageSelection()

        val shareByDefault = source.isImageShareByDefault()

        val randomizeNames = source.isRandomizeFileNames()

        val displayNameSuffix = source.getDisplayNameSuffix()

        val autoDeleteEnabled = source.isAutoDelete()

        val preserveOrientation = source.isImageOrientation()

        val nightModeName = source.getDefaultNightModeName()

        // The arguments are passed by position, so this order must match SettingsSnapshot's
        // parameter order.
        val snapshot = SettingsSnapshot(
            skipSelection,
            openName,
            saveName,
            legacyMode,
            shareByDefault,
            randomizeNames,
            displayNameSuffix,
            autoDeleteEnabled,
            preserveOrientation,
            nightModeName
        )

        scope.runAction(snapshot)
    }
}
