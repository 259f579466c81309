package app.di;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable message wrapping one int index. Equality also compares the unknown fields.
 */
public final class CameraProto extends j2.b_2 {
    public static final CameraProtoAdapter ADAPTER;

    public static final Parcelable.Creator<CameraProto> CREATOR;

    public final int index;

    static {
        // The type URL is fixed per message, and CREATOR parcels through this same adapter.
        CameraProtoAdapter cameraProtoAdapter = new CameraProtoAdapter(j2.h_2.LENGTH_DELIMITED, M2.q_2.a(CameraProto.class), "type.googleapis.com/exiferaser.CameraProto", j2.q_2.PROTO_3, (Object) null);
        ADAPTER = cameraProtoAdapter;
        CREATOR = new j2.a_2(cameraProtoAdapter);
    }

    public CameraProto(int index) {
        // Passes s3.l_2.f as the unknown fields when none are supplied.
        this(index, s3.l_2.f);
    }

    public CameraProto(int index, s3.l_2 unknownFields) {
        M2.h_2.e(unknownFields, "unknownFields");
        super(ADAPTER, unknownFields);
        this.index = index;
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
        return M2.h_2.a(a(), cameraProto.a()) && this.index == cameraProto.index;
    }

    @Override
    public int hashCode() {
        // The hash is cached in e. A computed hash of 0 is not remembered and is redone on each
        // call.
        int hash = this.e;
        if (hash == 0) {
            // For index 5 and an unknown-fields hash of 0, the result is 0*37+5 = 5.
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
        return z2.h_2.C0(arrayList, ", ", "CameraProto{", "}", null, 56);
    }

}
