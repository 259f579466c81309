/*
 * Wire protobuf message carrying a single int32 field, index. ADAPTER handles its wire form, and
 * CREATOR, built from that adapter, makes it Parcelable. Fields the adapter does not know are
 * retained as unknown bytes, compared in equals, mixed into the hash and written back on encode.
 */
package app.di;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

public final class ImageDirectoryProto extends AndroidMessage {
    /**
     * Set in the static block; every constructor passes it to the superclass, so it must exist
     * before the first instance.
     */
    public static final ImageDirectoryProtoAdapter ADAPTER;

    public static final Parcelable.Creator<ImageDirectoryProto> CREATOR;

    /**
     * Field 1 of the message; the adapter omits it from the output when it is 0.
     */
    public final int index;

    static {
        ImageDirectoryProtoAdapter imageDirectoryProtoAdapter = new ImageDirectoryProtoAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(ImageDirectoryProto.class), "type.googleapis.com/exiferaser.ImageDirectoryProto", Syntax.PROTO_3, (Object) null);
        ADAPTER = imageDirectoryProtoAdapter;
        CREATOR = AndroidMessage.newCreator(imageDirectoryProtoAdapter);
    }

    public ImageDirectoryProto(int index) {
        // Passes okio.ByteString.EMPTY as the unknown fields when none are supplied.
        this(index, ByteString.EMPTY);
    }

    public ImageDirectoryProto(int index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        this.index = index;
    }

    @Override
    public Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageDirectoryProto)) {
            return false;
        }
        ImageDirectoryProto imageDirectoryProto = (ImageDirectoryProto) obj;
        // Both the unknown bytes and index must match; a message that differs only in unknown
        // fields is unequal.
        return Intrinsics.areEqual(unknownFields(), imageDirectoryProto.unknownFields()) && this.index == imageDirectoryProto.index;
    }

    @Override
    public int hashCode() {
        // The hash is cached in hashCode. A computed hash of 0 is not remembered and is redone each call.
        int hash = this.hashCode;
        if (hash == 0) {
            // Example: index 3 gives unknownFields().hashCode() * 37 + 3, with int overflow
            // wrapping silently.
            int hashCode = ((unknownFields().hashCode() * 37) + this.index);
            this.hashCode = hashCode;
            return hashCode;
        }
        return hash;
    }

    @Override
    public String toString() {
        List arrayList = new ArrayList();
        arrayList.add("index=" + this.index);
        // Prints only index, e.g. ImageDirectoryProto{index=3}.
        return CollectionsKt.joinToString(arrayList, ", ", "ImageDirectoryProto{", "}", -1, "...", null);
    }

}
