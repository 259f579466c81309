package app.di;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable message wrapping one int index. Equality also compares the unknown fields.
 */
public final class ImageDirectoryProto extends j2.b_2 {
    public static final ImageDirectoryProtoAdapter ADAPTER;

    public static final Parcelable.Creator<ImageDirectoryProto> CREATOR;

    public final int index;

    static {
        // The type URL is fixed per message, and CREATOR parcels through this same adapter.
        ImageDirectoryProtoAdapter imageDirectoryProtoAdapter = new ImageDirectoryProtoAdapter(j2.h_2.LENGTH_DELIMITED, M2.q_2.a(ImageDirectoryProto.class), "type.googleapis.com/exiferaser.ImageDirectoryProto", j2.q_2.PROTO_3, (Object) null);
        ADAPTER = imageDirectoryProtoAdapter;
        CREATOR = new j2.a_2(imageDirectoryProtoAdapter);
    }

    public ImageDirectoryProto(int index) {
        // Passes s3.l_2.f as the unknown fields when none are supplied.
        this(index, s3.l_2.f);
    }

    public ImageDirectoryProto(int index, s3.l_2 unknownFields) {
        M2.h_2.e(unknownFields, "unknownFields");
        super(ADAPTER, unknownFields);
        this.index = index;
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
        return M2.h_2.a(a(), imageDirectoryProto.a()) && this.index == imageDirectoryProto.index;
    }

    @Override
    public int hashCode() {
        // The hash is cached in e. A computed hash of 0 is not remembered and is redone each call.
        int hash = this.e;
        if (hash == 0) {
            // For index 3 and an unknown-fields hash of 1, the result is 1*37+3 = 40.
            int hashCode = ((a().hashCode() * 37) + this.index);
            this.e = hashCode;
            return hashCode;
        }
        return hash;
    }

    @Override
    public String toString() {
        List arrayList = new ArrayList();
        arrayList.add("index=" + this.index);
        return z2.h_2.C0(arrayList, ", ", "ImageDirectoryProto{", "}", null, 56);
    }

}
