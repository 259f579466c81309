/*
 * Converts UserImageSelectionProto values to and from protobuf wire bytes with Wire. Decoding
 * reads tags until the message ends. It keeps the last value seen for each of the two known fields
 * and gathers any other tags as unknown fields. Both encode methods and encodedSize skip a field
 * that holds its default, so the size counted matches the bytes written. The unknown fields are
 * written back unchanged. Redaction returns the value as it is.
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
 * Adapter for UserImageSelectionProto: field 1 is the image path (string), field 2 the from_camera
 * flag (bool).
 */
public final class UserImageSelectionAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starting values for fields absent from the input; they match the defaults that encode
        // leaves out, so a round trip restores them.
        String imagePath = "";
        boolean fromCamera = false;
        // The token from beginMessage must go back to endMessageAndGetUnknownFields to close this
        // message.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of this message.
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new UserImageSelectionProto(imagePath, fromCamera, unknownFields);
            } else if (tag == 1) {
                // A repeated tag 1 overwrites the earlier value, so the last one wins.
                imagePath = (String) ProtoAdapter.STRING.decode(reader);
            } else if (tag == 2) {
                fromCamera = ((Boolean) ProtoAdapter.BOOL.decode(reader)).booleanValue();
            } else {
                // Other tags are kept rather than dropped, and encode writes them back out.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        UserImageSelectionProto userImageSelectionProto = (UserImageSelectionProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(userImageSelectionProto, "value");
        // "" and false are the defaults and are not written.
        if (!Intrinsics.areEqual(userImageSelectionProto.image_path, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, userImageSelectionProto.image_path);
        }
        if (userImageSelectionProto.from_camera) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, Boolean.TRUE);
        }
        writer.writeBytes(userImageSelectionProto.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        UserImageSelectionProto userImageSelectionProto = (UserImageSelectionProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(userImageSelectionProto, "value");
        // This writer fills from the end, so it takes the fields in reverse order.
        writer.writeBytes(userImageSelectionProto.unknownFields());
        if (userImageSelectionProto.from_camera) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, Boolean.TRUE);
        }
        if (!Intrinsics.areEqual(userImageSelectionProto.image_path, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, userImageSelectionProto.image_path);
        }
    }

    @Override
    public final int encodedSize(Object value) {
        UserImageSelectionProto userImageSelectionProto = (UserImageSelectionProto) value;
        Intrinsics.checkNotNullParameter(userImageSelectionProto, "value");
        // Example: image_path "a.jpg" with from_camera true and no unknown fields gives 1 key byte
        // + 1 length byte + 5 = 7, plus 2 for the bool, so 9.
        int size = userImageSelectionProto.unknownFields().size();
        if (!Intrinsics.areEqual(userImageSelectionProto.image_path, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, userImageSelectionProto.image_path);
        }
        if (userImageSelectionProto.from_camera) {
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, Boolean.TRUE);
        }
        return size;
    }

    @Override
    public final Object redact(Object value) {
        return value;
    }

    /**
     * All the Wire settings come from the caller; this adapter fixes none of them.
     */
    public UserImageSelectionAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity) {
        super(fieldEncoding, type, typeUrl, syntax, identity);
    }

}
