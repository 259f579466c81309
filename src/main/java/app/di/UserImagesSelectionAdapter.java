/*
 * Codec for UserImagesSelectionProto, a message whose only known field, tag 1, is a repeated
 * UserImageSelectionProto. decode appends one element per tag-1 record, in the order read, and
 * keeps other tags as unknown bytes. The encode methods and encodedSize hand the whole list to the
 * element adapter's repeated form under tag 1 and add the unknown bytes. Each element is therefore
 * its own length-delimited record, and an empty list writes nothing for tag 1.
 */
package app.di;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import okio.ByteString;

public final class UserImagesSelectionAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Collects elements in read order. It stays empty when no tag 1 appears, and the proto
        // constructor then wraps it.
        List userImagesSelection = new ArrayList();
        // This token is handed back to reader.endMessageAndGetUnknownFields when the loop ends, to
        // obtain the unknown fields for the new message.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new UserImagesSelectionProto(userImagesSelection, unknownFields);
            } else if (tag == 1) {
                // The element adapter decodes each tag-1 record as one nested message; three
                // records give a list of three in the same order.
                userImagesSelection.add(UserImageSelectionProto.ADAPTER.decode(reader));
            } else {
                // Tags other than 1 are handed to reader.readUnknownField rather than ending the read.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        UserImagesSelectionProto userImagesSelectionProto = (UserImagesSelectionProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(userImagesSelectionProto, "value");
        // Field 1 is written through the element adapter's asRepeated(). When that is null the
        // message can be neither written nor sized.
        ProtoAdapter repeatedAdapter = UserImageSelectionProto.ADAPTER.asRepeated();
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        // Writes one tag-1 length-delimited record per element, in list order.
        repeatedAdapter.encodeWithTag(writer, 1, userImagesSelectionProto.userImagesSelection);
        // The unknown bytes follow the list, so they come after field 1 in the output.
        writer.writeBytes(userImagesSelectionProto.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        UserImagesSelectionProto userImagesSelectionProto = (UserImagesSelectionProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(userImagesSelectionProto, "value");
        // This writer takes the unknown fields first and field 1 after, the reverse of the order
        // in encode(ProtoWriter).
        writer.writeBytes(userImagesSelectionProto.unknownFields());
        ProtoAdapter repeatedAdapter = UserImageSelectionProto.ADAPTER.asRepeated();
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        // Because the reverse writer builds from the end, this call, placed last, ends up first,
        // before the unknown bytes written above.
        repeatedAdapter.encodeWithTag(writer, 1, userImagesSelectionProto.userImagesSelection);
    }

    @Override
    public final int encodedSize(Object value) {
        UserImagesSelectionProto userImagesSelectionProto = (UserImagesSelectionProto) value;
        Intrinsics.checkNotNullParameter(userImagesSelectionProto, "value");
        int size = userImagesSelectionProto.unknownFields().size();
        ProtoAdapter repeatedAdapter = UserImageSelectionProto.ADAPTER.asRepeated();
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        // The size of every tag-1 record for the list plus the unknown bytes, which is the same
        // total the encode methods write.
        return repeatedAdapter.encodedSizeWithTag(1, userImagesSelectionProto.userImagesSelection) + size;
    }

    @Override
    public final Object redact(Object value) {
        // Returns the message unchanged; nothing in it is redacted.
        return value;
    }

    public UserImagesSelectionAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity) {
        super(fieldEncoding, type, typeUrl, syntax, identity);
    }

}
