/*
 * Converts ImageSourcesProto to and from the protobuf wire format by handing each of its four
 * nested messages to that message's own ADAPTER under tags 1 to 4. decode reads tags until the end
 * marker and then builds the message. encode writes the fields forward, or back to front for the
 * reverse writer, and encodedSize adds up the same parts, so the size matches what is written.
 * Tags it does not know are kept as unknown fields rather than dropped.
 */
package app.di;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import okio.ByteString;

/**
 * Adapter for ImageSourcesProto: fields 1 to 4 are the image, images, directory and camera
 * messages. The nested adapters' encodeWithTag and encodedSizeWithTag skip a null field.
 */
public final class ImageSourcesProtoAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        ImageProto imageProto = null;
        ImagesProto imagesProto = null;
        ImageDirectoryProto imageDirectoryProto = null;
        CameraProto cameraProto = null;
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect its unknown bytes.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message; any field never seen stays null.
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new ImageSourcesProto(imageProto, imagesProto, imageDirectoryProto, cameraProto, unknownFields);
            } else if (tag == 1) {
                // A repeated tag replaces the earlier value, so the last occurrence read is the
                // one kept.
                imageProto = (ImageProto) ImageProto.ADAPTER.decode(reader);
            } else if (tag == 2) {
                imagesProto = (ImagesProto) ImagesProto.ADAPTER.decode(reader);
            } else if (tag == 3) {
                imageDirectoryProto = (ImageDirectoryProto) ImageDirectoryProto.ADAPTER.decode(reader);
            } else if (tag == 4) {
                cameraProto = (CameraProto) CameraProto.ADAPTER.decode(reader);
            } else {
                // Skips a tag it does not recognise while recording its bytes into the unknown
                // fields.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        ImageSourcesProto imageSourcesProto = (ImageSourcesProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(imageSourcesProto, "value");
        // Fields go out in tag order, and the unknown fields are appended after them.
        ImageProto.ADAPTER.encodeWithTag(writer, 1, imageSourcesProto.imageProto);
        ImagesProto.ADAPTER.encodeWithTag(writer, 2, imageSourcesProto.imagesProto);
        ImageDirectoryProto.ADAPTER.encodeWithTag(writer, 3, imageSourcesProto.imageDirectoryProto);
        CameraProto.ADAPTER.encodeWithTag(writer, 4, imageSourcesProto.cameraProto);
        writer.writeBytes(imageSourcesProto.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        ImageSourcesProto imageSourcesProto = (ImageSourcesProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(imageSourcesProto, "value");
        // This writer prepends, so the unknown fields and fields 4 to 1 go in reverse order.
        writer.writeBytes(imageSourcesProto.unknownFields());
        CameraProto.ADAPTER.encodeWithTag(writer, 4, imageSourcesProto.cameraProto);
        ImageDirectoryProto.ADAPTER.encodeWithTag(writer, 3, imageSourcesProto.imageDirectoryProto);
        ImagesProto.ADAPTER.encodeWithTag(writer, 2, imageSourcesProto.imagesProto);
        ImageProto.ADAPTER.encodeWithTag(writer, 1, imageSourcesProto.imageProto);
    }

    @Override
    public final int encodedSize(Object value) {
        ImageSourcesProto imageSourcesProto = (ImageSourcesProto) value;
        Intrinsics.checkNotNullParameter(imageSourcesProto, "value");
        // Mirrors both encode methods: a null field adds 0 here, just as it writes nothing there.
        return imageSourcesProto.unknownFields().size()
            + ImageProto.ADAPTER.encodedSizeWithTag(1, imageSourcesProto.imageProto)
            + ImagesProto.ADAPTER.encodedSizeWithTag(2, imageSourcesProto.imagesProto)
            + ImageDirectoryProto.ADAPTER.encodedSizeWithTag(3, imageSourcesProto.imageDirectoryProto)
            + CameraProto.ADAPTER.encodedSizeWithTag(4, imageSourcesProto.cameraProto);
    }

    @Override
    public final Object redact(Object value) {
        // Returns the same instance; nothing, the nested messages included, is redacted.
        return value;
    }

    /**
     * Passes the encoding, Kotlin class, type URL, syntax and identity straight to ProtoAdapter;
     * ImageSourcesProto's static block supplies them.
     */
    public ImageSourcesProtoAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity) {
        super(fieldEncoding, type, typeUrl, syntax, identity);
    }

}
