package app.repository

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import app.model.SupportedFormats
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The main screen's work with the system: camera files and folder contents. */
class MainRepository(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val mimeTypes = SupportedFormats.all.map { it.mimeType }
    private val cameraDirectory get() = File(context.cacheDir, "camera")

    /** Deletes the pictures taken before. */
    suspend fun deleteCameraImages(): Result<Unit> = runCatching {
        withContext(ioDispatcher) { check(!cameraDirectory.exists() || cameraDirectory.deleteRecursively()) }
    }

    /** A new, empty file for the camera to write into, as a content Uri of the app's FileProvider. */
    suspend fun createCameraImageUri(): Result<Uri> = runCatching {
        withContext(ioDispatcher) {
            val file = File(cameraDirectory.apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        }
    }

    /** The documents of the folder [treeUri] whose type is one of the supported formats. */
    suspend fun listTreeImages(treeUri: Uri): List<Uri> = withContext(ioDispatcher) {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_MIME_TYPE)
        context.contentResolver.query(children, columns, null, null, null)!!.use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    if (cursor.getString(1) in mimeTypes) add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)))
                }
            }
        }
    }

    /** The images among [uris] whose type is one of the supported formats. */
    suspend fun getSupportedImages(uris: List<Uri>): List<Uri> = withContext(ioDispatcher) {
        uris.filter { context.contentResolver.getType(it) in mimeTypes }
    }
}
