package app.di;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable message with an image path and a from_camera flag. Equality and hashing also take in
 * the unknown fields from a().
 */
public final class UserImageSelectionProto extends j2.b_2 {
    public static final UserImageSelectionAdapter ADAPTER;

    public static final Parcelable.Creator<UserImageSelectionProto> CREATOR;

    public final String image_path;

    public final boolean from_camera;

    static {
        // The type URL and syntax are fixed for this message. CREATOR is built from this same
        // adapter, so parcels use the same encoding.
        UserImageSelectionAdapter adapter = new UserImageSelectionAdapter(j2.h_2.LENGTH_DELIMITED, M2.q_2.a(UserImageSelectionProto.class), "type.googleapis.com/exiferaser.UserImageSelectionProto", j2.q_2.PROTO_3, null);
        ADAPTER = adapter;
        CREATOR = new j2.a_2(adapter);
    }

    // Bit 2 of mask means from_camera takes its default value.
    public UserImageSelectionProto(int mask, String imagePath, boolean fromCamera) {
        // Only bit 2 is tested, so other mask bits are ignored. For example, mask 2 with true
        // gives false, and mask 1 with true keeps true.
        this(imagePath, (mask & 2) != 0 ? false : fromCamera, s3.l_2.f);
    }

    public UserImageSelectionProto(String imagePath, boolean fromCamera, s3.l_2 unknownFields) {
        M2.h_2.e(imagePath, "image_path");
        M2.h_2.e(unknownFields, "unknownFields");
        super(ADAPTER, unknownFields);
        this.image_path = imagePath;
        this.from_camera = fromCamera;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserImageSelectionProto)) {
            return false;
        }
        UserImageSelectionProto userImageSelectionProto = (UserImageSelectionProto) obj;
        return M2.h_2.a(a(), userImageSelectionProto.a()) && M2.h_2.a(this.image_path, userImageSelectionProto.image_path) &&  this.from_camera == userImageSelectionProto.from_camera;
    }

    @Override
    public int hashCode() {
        // The hash is cached in e, and 0 means not yet computed. A message whose real hash is 0 is
        // recomputed on every call.
        int hash = this.e;
        if (hash == 0) {
            // Uses multiplier 37 over unknown fields, path and flag. With unknown-fields hash u
            // and path hash p, true gives (u*37+p)*37+1231.
            int hashCode = ((((a().hashCode() * 37) + this.image_path.hashCode()) * 37)+ Boolean.hashCode(this.from_camera));
            this.e = hashCode;
            return hashCode;
        }
        return hash;
    }

    @Override
    public String toString() {
        List arrayList = new ArrayList();
        String value_ = this.image_path;
        M2.h_2.e(value_, "value");
        int length = value_.length();
        StringBuilder sb = new StringBuilder(length);
        // Escape characters that have a meaning in the printed form.
        for(int i = 0; i < value_.length(); i++) {
            char charAt = value_.charAt(i);
            // For example, the path a,b prints as a\,b, so a comma in the path cannot be read as a
            // field separator.
            if (U2.h_2.o0(",[]{}\\", charAt)) {
                sb.append('\\');
            }
            sb.append(charAt);
        }
        String sb2 = sb.toString();
        M2.h_2.d(sb2, "toString(...)");
        arrayList.add("image_path=" + sb2);
        arrayList.add("from_camera=" + this.from_camera);
        return z2.h_2.C0(arrayList, ", ", "UserImageSelectionProto{", "}", null, 56);
    }

}
