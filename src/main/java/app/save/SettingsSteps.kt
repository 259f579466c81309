package app.save

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import util.suspendRunCatching

// The members of SaveSettings that the files of this package call and the class lacks.

/** Releases the persistable read (and, with [write], write) grant on [uri]; a failure is returned. */
internal suspend fun SaveSettings.releasePermissions(resolver: ContentResolver, uri: Uri, write: Boolean = false): Result<Int> =
    suspendRunCatching(dispatcher, UriPermissionTask(resolver, uri,
        if (write) Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION else Intent.FLAG_GRANT_READ_URI_PERMISSION, null, 1))

/** Whether a persistable read grant on [uri] is held. */
internal fun SaveSettings.hasPermissions(resolver: ContentResolver, uri: Uri): Boolean =
    resolver.persistedUriPermissions.any { it.uri == uri && it.isReadPermission }

// The steps of runTask and the other guarded writes: each writes one key and throws when the write fails.
internal suspend fun SaveSettings.imageOrientationStep(value: Boolean) = setImageOrientation(value).getOrThrow()
internal suspend fun SaveSettings.autoDeleteStep(value: Boolean) = setAutoDelete(value).getOrThrow()
internal suspend fun SaveSettings.imageShareStep(value: Boolean) = setImageShareByDefault(value).getOrThrow()
internal suspend fun SaveSettings.savePathStep(value: Boolean) = setSavePathSelectionSkip(value).getOrThrow()
internal suspend fun SaveSettings.randomizeFileNamesStep(value: Boolean) = setRandomizeFileNames(value).getOrThrow()
internal suspend fun SaveSettings.legacyImageStep(value: Boolean) = setLegacyImageSelection(value).getOrThrow()
internal suspend fun SaveSettings.nightModeStep(nightMode: Int) = setNightMode(nightMode).getOrThrow()
internal suspend fun SaveSettings.displayNameSuffixStep(value: String) = setDisplayNameSuffix(value).getOrThrow()

/** runTask(index, value) as a suspend function of a scope; the completion argument is always null. */
internal class TaskRunner(private val settings: SaveSettings, private val value: Boolean, private val index: Int) :
    suspend (CoroutineScope) -> Unit {

    constructor(settings: SaveSettings, value: Boolean, completion: Nothing?, index: Int) : this(settings, value, index)

    override suspend fun invoke(scope: CoroutineScope) {
        settings.runTask(index, value)
    }
}

/** Takes (selector 0) or releases (any other) the persistable grant [flags] on [uri]; gives back [flags]. */
internal class UriPermissionTask(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val flags: Int,
    completion: Nothing?,
    private val selector: Int,
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        if (selector == 0) resolver.takePersistableUriPermission(uri, flags) else resolver.releasePersistableUriPermission(uri, flags)
        return flags
    }
}
