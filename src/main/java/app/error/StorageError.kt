package app.error

/** The settings store could not be written. */
object StorageError
