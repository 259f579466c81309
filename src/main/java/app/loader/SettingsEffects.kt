package app.loader

// The task files of this package post their results and reduce the state under these names.

/** What the step files (pollStep, pushStep, closeStep, flushStep) emit. */
sealed class SettingsEvent {
    /** A switch written: the state takes [value] through SettingsFlagUpdater([index], [value]). */
    class ConfigEvent(val index: Int, val value: Boolean) : SettingsEvent()

    /** A result, posted as the side effect [value]. */
    class Effect(val value: Any) : SettingsEvent()

    companion object {
        val ResultFailure1: SettingsEvent = Effect(app.loader.ResultFailure1.instance)
        val ResultSuccess1: SettingsEvent = Effect(app.loader.ResultSuccess1.instance)
        val ResultFailure2: SettingsEvent = Effect(app.loader.ResultFailure2.instance)
        val ResultSuccess2: SettingsEvent = Effect(app.loader.ResultSuccess2.instance)
        val ResultFailure3: SettingsEvent = Effect(app.loader.ResultFailure3.instance)
        val ResultSuccess3: SettingsEvent = Effect(app.loader.ResultSuccess3.instance)
        val ResultFailure4: SettingsEvent = Effect(app.loader.ResultFailure4.instance)
        val ResultSuccess4: SettingsEvent = Effect(app.loader.ResultSuccess4.instance)
    }
}

/** Posted when no valid default save path is stored. */
object UriResultFailureFallback

val RandomizeFileNamesSaveFailed: Any = ResultFailure5.instance
val RandomizeFileNamesSaved: Any = ResultSuccess5.instance
val NightModeSaveFailed: Any = ResultFailure6.instance
val NightModeSaved: Any = ResultSuccess6.instance
val UriFailureFallback: Any = ResultFailure7.instance
val UriSuccessFallback: Any = ResultSuccess7.instance
val DefaultPathOpenSaveFailed: Any = ResultFailure8.instance
val DefaultPathOpenSaved: Any = ResultSuccess8.instance
val ImageOrientationSaveFailed: Any = ResultFailure9.instance
val ImageOrientationSaved: Any = ResultSuccess9.instance
val DefaultPathSaveFailed: Any = ResultFailure10.instance
val DefaultPathSaved: Any = ResultSuccess10.instance
val LegacyImageSelectionSaveFailed: Any = ResultFailure11.instance
val LegacyImageSelectionSaved: Any = ResultSuccess11.instance
val UriLoadFailure: Any = ResultFailure12.instance
val UriLoadSuccess: Any = ResultSuccess12.instance
