package app.loader

// The step files of this package post their results and reduce the state through these events.

/**
 * What the step files (saveAutoDelete, saveShareByDefault, saveLegacyImageSelection,
 * saveSkipSavePathSelection) emit.
 */
sealed class SettingsEvent {
    /** A switch written: the state takes [value] through SettingsFlagUpdater([index], [value]). */
    class ConfigEvent(val index: Int, val value: Boolean) : SettingsEvent()

    /** A result, posted as the side effect [value]. */
    class Effect(val value: Any) : SettingsEvent()

    companion object {
        val AutoDeleteSaveFailed: SettingsEvent = Effect(app.loader.AutoDeleteSaveFailed.instance)
        val AutoDeleteSaved: SettingsEvent = Effect(app.loader.AutoDeleteSaved.instance)
        val ShareByDefaultSaveFailed: SettingsEvent = Effect(app.loader.ShareByDefaultSaveFailed.instance)
        val ShareByDefaultSaved: SettingsEvent = Effect(app.loader.ShareByDefaultSaved.instance)
        val LegacyImageSelectionSaveFailed: SettingsEvent = Effect(app.loader.LegacyImageSelectionSaveFailed.instance)
        val LegacyImageSelectionSaved: SettingsEvent = Effect(app.loader.LegacyImageSelectionSaved.instance)
        val SkipSavePathSelectionSaveFailed: SettingsEvent = Effect(app.loader.SkipSavePathSelectionSaveFailed.instance)
        val SkipSavePathSelectionSaved: SettingsEvent = Effect(app.loader.SkipSavePathSelectionSaved.instance)
    }
}

/** Posted when no valid default save path is stored. */
object NoDefaultSavePath
