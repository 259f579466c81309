package app.storage

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import app.di.ImageSourcesProto
import app.di.UserImagesSelectionProto
import com.squareup.wire.ProtoAdapter
import holders.ContextHolder
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's three data stores, each created once per process from the application context. */
object DataStores {
    /** The order of the main screen's image sources. */
    @JvmField
    val imageSourcesDataStore = dataStore("image_sources.pb", ProtoSerializer(ImageSourcesProto.ADAPTER, ImageSourcesProto(null, null, null, null, okio.ByteString.EMPTY)))

    /** The images the user chose last. */
    @JvmField
    val selectionDataStore = dataStore("user_images_selection.pb",
        ProtoSerializer(UserImagesSelectionProto.ADAPTER, UserImagesSelectionProto(emptyList<Any>(), okio.ByteString.EMPTY)))

    /** The preferences, file datastore/settings.preferences_pb, built by ApplicationServiceProvider. */
    @JvmField
    val preferencesDataStore = ContextHolder({ _: Context -> emptyList<Any>() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))

    @JvmField
    val delegatedProperties: Array<KProperty<*>> =
        arrayOf(DataStores::imageSourcesDataStore, DataStores::selectionDataStore, DataStores::preferencesDataStore)
}

/** Reads and writes a Wire message as a data store's content. */
class ProtoSerializer<T>(adapter: ProtoAdapter<*>, override val defaultValue: T) : Serializer<T> {
    @Suppress("UNCHECKED_CAST")
    private val adapter = adapter as ProtoAdapter<T>

    override suspend fun readFrom(input: InputStream): T =
        try {
            adapter.decode(input)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read the stored message.", e)
        }

    override suspend fun writeTo(t: T, output: OutputStream) = adapter.encode(output, t)
}
