package app.loader

// The task files of this package post their results and reduce the state under these names.

/** What the step files (pollStep, pushStep, closeStep, flushStep) emit. */
sealed class SettingsEvent {
    /** A switch written: the state takes [value] through TaggedFlag([index], [value]). */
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
