package app.context

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import app.model.ImageMetadataSnapshot
import app.model.ImageType
import app.model.SupportedFormats
import com.none.tom.exiferaser.core.image.ImageProcessingSummary
import com.none.tom.exiferaser.core.image.MetadataRemover
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The file work of image processing: reading the chosen images and saving their clean copies. */
class ContextRepository(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** The supported type the resolver reports for [uri], or null. */
    suspend fun getImageType(uri: Uri): ImageType? = withContext(ioDispatcher) {
        val mimeType = context.contentResolver.getType(uri)
        SupportedFormats.all.firstOrNull { it.mimeType == mimeType }
    }

    /** The document's display name, or the last path segment when the resolver has none. */
    suspend fun getDisplayName(uri: Uri): String = withContext(ioDispatcher) {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty()
    }

    /**
     * Reads the image at [uri], strips its metadata and saves the clean copy into the folder
     * [treeUri] (a document tree). The summary's imageUri is null when the image could not be read,
     * cleaned or saved; its snapshot then names what was found, if anything.
     */
    suspend fun removeMetadata(
        uri: Uri,
        treeUri: Uri?,
        randomizeFileName: Boolean,
        displayNameSuffix: String,
        preserveOrientation: Boolean
    ): ImageProcessingSummary = withContext(ioDispatcher) {
        val resolver = context.contentResolver
        val displayName = getDisplayName(uri)
        var snapshot = ImageMetadataSnapshot()
        val saved = runCatching {
            val type = checkNotNull(getImageType(uri)) { "Unsupported type: $uri" }
            val image = checkNotNull(resolver.openInputStream(uri)) { "Cannot read $uri" }.use { it.readBytes() }
            val result = MetadataRemover.remove(type, image, preserveOrientation)
            snapshot = result.imageMetadataSnapshot
            val tree = checkNotNull(treeUri) { "No folder chosen" }
            val folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
            val name = fileName(displayName, randomizeFileName, displayNameSuffix)
            val target = checkNotNull(DocumentsContract.createDocument(resolver, folder, type.mimeType, name))
            checkNotNull(resolver.openOutputStream(target)) { "Cannot write $target" }.use { it.write(result.image) }
            target
        }.getOrNull()
        ImageProcessingSummary(displayName, saved, snapshot)
    }

    /** Deletes the document at [uri]; false when it could not be deleted. */
    suspend fun deleteImage(uri: Uri): Boolean = withContext(ioDispatcher) {
        runCatching { DocumentsContract.deleteDocument(context.contentResolver, uri) }.getOrDefault(false)
    }

    /** A random name, or the display name with the suffix before its extension. */
    private fun fileName(displayName: String, randomize: Boolean, suffix: String): String {
        val dot = displayName.lastIndexOf('.')
        val extension = if (dot > 0) displayName.substring(dot) else ""
        val base = if (randomize) UUID.randomUUID().toString() else displayName.dropLast(extension.length) + suffix
        return base + extension
    }
}
