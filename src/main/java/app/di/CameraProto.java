/*
 * Wire protobuf message with one int32 field, index, which is decoded and encoded through the
 * static ADAPTER. The CREATOR built from that adapter lets the message be passed as a Parcelable.
 * Unknown fields read from the wire are kept alongside index and take part in equality, hashing
 * and re-encoding.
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

public final class CameraProto extends AndroidMessage {
    /**
     * Shared by decoding, encoding and parceling. It is set in the static block before any
     * instance exists, because the constructor passes it to the superclass.
     */
    public static final CameraProtoAdapter ADAPTER;

    public static final Parcelable.Creator<CameraProto> CREATOR;

    /**
     * Field 1; 0 is the proto3 default and is left out when encoding.
     */
    public final int index;

    static {
        CameraProtoAdapter cameraProtoAdapter = new CameraProtoAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(CameraProto.class), "type.googleapis.com/exiferaser.CameraProto", Syntax.PROTO_3, (Object) null);
        ADAPTER = cameraProtoAdapter;
        CREATOR = AndroidMessage.newCreator(cameraProtoAdapter);
    }

    public CameraProto(int index) {
        // Passes okio.ByteString.EMPTY as the unknown fields when none are supplied.
        this(index, ByteString.EMPTY);
    }

    public CameraProto(int index, ByteString unknownFields) {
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
        if (!(obj instanceof CameraProto)) {
            return false;
        }
        CameraProto cameraProto = (CameraProto) obj;
        // Two messages with the same index but different preserved unknown bytes are not equal.
        return Intrinsics.areEqual(unknownFields(), cameraProto.unknownFields()) && this.index == cameraProto.index;
    }

    @Override
    public int hashCode() {
        // The hash is cached in hashCode. A computed hash of 0 is not remembered and is redone on each
        // call.
        int hash = this.hashCode;
        if (hash == 0) {
            // Example: with unknown fields hashing to h and index 5, the result is h * 37 + 5,
            // computed in int arithmetic that may wrap.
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
        // Only index is printed, e.g. CameraProto{index=5}; unknown fields are not shown.
        return CollectionsKt.joinToString(arrayList, ", ", "CameraProto{", "}", -1, "...", null);
    }

}
