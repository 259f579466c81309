package app.viewmodel

import android.net.Uri
import app.functional.runIntent
import app.save.DefaultSavePathResolver
import app.save.PersistablePermissionTaker
import kotlin.coroutines.Continuation

/** On create: the default path is offered only when one is stored. */
class PathSaveStateLoader(private val viewModel: ImageSavePathViewModel) : Function2<Any?, Any?, Any?> {
    override fun invoke(syntax: Any?, continuation: Any?): Any? = runIntent(syntax, continuation) {
        val stored = viewModel.saveSettings.resolveSaveUri() != Uri.EMPTY
        runAction { _: Any? -> PathSaveState(stored) }
    }
}

/** Goes on with the default path while it is valid; asks for a folder otherwise. */
class PickDefaultPathAction(
    private val path: Uri,
    private val viewModel: ImageSavePathViewModel,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(syntax: Any?, continuation: Any?): Any? = runIntent(syntax, continuation) {
        val valid = DefaultSavePathResolver(viewModel.saveSettings).resolve().getOrNull()?.getOrNull()
        emit(if (valid != null) NavArgSavePath(valid) else NavArgChooseFolder(path))
    }
}

/**
 * With no path yet, asks for a folder, starting at the stored default; with a picked path, takes
 * its persistable permission and goes on with it.
 */
class PickCustomPathAction(
    private val path: Uri,
    private val viewModel: ImageSavePathViewModel,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(syntax: Any?, continuation: Any?): Any? = runIntent(syntax, continuation) {
        val settings = viewModel.saveSettings
        if (path == Uri.EMPTY) {
            emit(NavArgChooseFolder(settings.resolveSaveUri()))
        } else {
            PersistablePermissionTaker(true, true, settings.context.contentResolver, path).take()
            emit(NavArgSavePath(path))
        }
    }
}
