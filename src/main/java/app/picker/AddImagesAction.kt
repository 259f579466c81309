package app.picker

import android.net.Uri
import app.syntax.StateSyntax
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Stores the chosen images as the selection, then reports the outcome to the screen. */
class AddImagesAction(
    private val viewModel: MainViewModel,
    private val uris: List<*>,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(syntax: Any?, continuation: Any?): Any? =
        suspend {
            val result = viewModel.selectionRepository.putSelection(uris as List<Uri>, false)
            (syntax as StateSyntax).emit(if (result.isSuccess) CameraSuccess(false) else LoadFailure.INSTANCE)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
