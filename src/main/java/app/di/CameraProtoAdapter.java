/*
 * Reads and writes CameraProto in protobuf wire form. decode walks the tags until the reader
 * signals the end. It keeps field 1 as index and copies every other field into the message's
 * unknown bytes. Both encode methods and encodedSize leave out index 0 and append the preserved
 * unknown bytes, so a decoded message re-encodes its unknown fields.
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

public final class CameraProtoAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Stays 0 when field 1 is absent, matching the proto3 default that encode leaves out.
        int index = 0;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new CameraProto(index, unknownFields);
            } else if (tag == 1) {
                // If field 1 appears more than once, the last value wins.
                index = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            } else {
                // Keeps the field's bytes so they survive a decode followed by a re-encode.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        CameraProto cameraProto = (CameraProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(cameraProto, "value");
        int index = cameraProto.index;
        if (index != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, Integer.valueOf(index));
        }
        writer.writeBytes(cameraProto.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        CameraProto cameraProto = (CameraProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(cameraProto, "value");
        // Unknown fields are written before field 1 here, unlike encode(ProtoWriter).
        writer.writeBytes(cameraProto.unknownFields());
        // ReverseProtoWriter fills its output from the end, so field 1, written after the unknown
        // bytes, ends up before them in the final bytes.
        int index = cameraProto.index;
        if (index != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, Integer.valueOf(index));
        }
    }

    @Override
    public final int encodedSize(Object value) {
        CameraProto cameraProto = (CameraProto) value;
        Intrinsics.checkNotNullParameter(cameraProto, "value");
        int size = cameraProto.unknownFields().size();
        int index = cameraProto.index;
        // Example: index 5 takes one tag byte and one varint byte, so the size is 2 plus the
        // unknown size. A negative index takes 10 varint bytes, 11 in all.
        return index != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(1, Integer.valueOf(index)) + size : size;
    }

    @Override
    public final Object redact(Object value) {
        return value;
    }

    public CameraProtoAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity) {
        super(fieldEncoding, type, typeUrl, syntax, identity);
    }

}
