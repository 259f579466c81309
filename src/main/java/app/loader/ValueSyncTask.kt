package app.loader

class ValueSyncTask(
    private val repository: SettingsViewModel,
    private val value: Int
) {

    suspend fun run(scope: z3.e_2) {

        val source = repository.settingsRepository

        val result = source.setImageOrientation(value)

        if (result.isFailure) {
            scope.b(ImageOrientationSaveFailed)
        } else {
            // The whole settings object is reloaded and published, not the orientation value
            // passed in.
            val settings = source.loadSettings()
            scope.c(TaggedValue(settings, 1))
            scope.b(ImageOrientationSaved)
        }
    }
}
