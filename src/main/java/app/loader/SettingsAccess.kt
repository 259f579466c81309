package app.loader

import android.net.Uri
import app.save.DefaultOpenNameLoader
import app.save.DefaultOpenPathResolver
import app.save.DefaultSaveNameLoader
import app.save.DefaultSavePathResolver
import app.save.DefaultOpenPathWriter
import app.save.DefaultSavePathWriter
import app.save.SaveSettings
import app.save.NightModeNameLoader
import kotlinx.coroutines.withContext

// What the task files of this package ask of SaveSettings beyond its own members.

/** Display name of the default open folder, "" when none (or no valid one) is stored. */
suspend fun SaveSettings.getOpenPathName(): String = DefaultOpenNameLoader(this).load()

suspend fun SaveSettings.getSavePathName(): String = DefaultSaveNameLoader(this).load()

/** Name of the stored night mode. */
suspend fun SaveSettings.getDefaultNightModeName(): String = NightModeNameLoader(this).load()

/** The stored default open folder if it still exists and its grant is held. */
suspend fun SaveSettings.loadDefaultPathOpen(): Result<Uri> = DefaultOpenPathResolver(this).resolve().getOrElse { Result.failure(it) }

suspend fun SaveSettings.loadDefaultPathSave(): Result<Uri> = DefaultSavePathResolver(this).resolve().getOrElse { Result.failure(it) }

/** Takes the read grant on [uri], releases the one on [previous] and stores [uri] as the default open folder. */
suspend fun SaveSettings.putDefaultPathOpen(uri: Uri, previous: Uri): Result<Unit> =
    withContext(dispatcher) { DefaultOpenPathWriter(uri, this@putDefaultPathOpen, previous)(this) }

/** The same with a read and write grant, for the default save folder. */
suspend fun SaveSettings.putDefaultPathSave(uri: Uri, previous: Uri): Result<Unit> =
    withContext(dispatcher) { DefaultSavePathWriter(uri, this@putDefaultPathSave, previous)(this) }
