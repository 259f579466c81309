/*
 * Protobuf message for one chosen image: a string image_path and a boolean from_camera. It is
 * encoded through the static UserImageSelectionAdapter and made Parcelable through CREATOR.
 * UserImagesSelectionAdapter decodes each element of its list with this ADAPTER. toString escapes
 * the path so that the printed name=value pairs stay unambiguous.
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
import kotlin.text.StringsKt;
import okio.ByteString;

/**
 * Immutable message with an image path and a from_camera flag. Equality and hashing also take in
 * the unknown fields from unknownFields().
 */
public final class UserImageSelectionProto extends AndroidMessage {
    /**
     * Assigned in the static block before any instance exists; constructors pass it to the
     * superclass.
     */
    public static final UserImageSelectionAdapter ADAPTER;

    public static final Parcelable.Creator<UserImageSelectionProto> CREATOR;

    /**
     * Never null: the constructor rejects a null path.
     */
    public final String image_path;

    public final boolean from_camera;

    static {
        UserImageSelectionAdapter adapter = new UserImageSelectionAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(UserImageSelectionProto.class), "type.googleapis.com/exiferaser.UserImageSelectionProto", Syntax.PROTO_3, null);
        ADAPTER = adapter;
        CREATOR = AndroidMessage.newCreator(adapter);
    }

    // Bit 2 of mask means from_camera takes its default value.
    public UserImageSelectionProto(int mask, String imagePath, boolean fromCamera) {
        // Example: mask 2 with fromCamera true stores false, while mask 0 or 1 keeps true. The
        // path is stored as given, and unknown fields start empty.
        this(imagePath, (mask & 2) != 0 ? false : fromCamera, ByteString.EMPTY);
    }

    public UserImageSelectionProto(String imagePath, boolean fromCamera, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null path or a null unknownFields throws before any field is set.
        Intrinsics.checkNotNullParameter(imagePath, "image_path");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        this.image_path = imagePath;
        this.from_camera = fromCamera;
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
        if (!(obj instanceof UserImageSelectionProto)) {
            return false;
        }
        UserImageSelectionProto userImageSelectionProto = (UserImageSelectionProto) obj;
        // The path is compared by content, so two messages with equal strings, flags and unknown
        // bytes are equal.
        return Intrinsics.areEqual(unknownFields(), userImageSelectionProto.unknownFields()) && Intrinsics.areEqual(this.image_path, userImageSelectionProto.image_path) &&  this.from_camera == userImageSelectionProto.from_camera;
    }

    @Override
    public int hashCode() {
        // The hash is cached in hashCode, and 0 means not yet computed. A message whose real hash is 0 is
        // recomputed on every call.
        int hash = this.hashCode;
        if (hash == 0) {
            // Combines the unknown bytes, path and flag in that order with the factor 37;
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            int hashCode = ((((unknownFields().hashCode() * 37) + this.image_path.hashCode()) * 37)+ Boolean.hashCode(this.from_camera));
            this.hashCode = hashCode;
            return hashCode;
        }
        return hash;
    }

    @Override
    public String toString() {
        List arrayList = new ArrayList();
        String value_ = this.image_path;
        Intrinsics.checkNotNullParameter(value_, "value");
        int length = value_.length();
        // The capacity is only a starting size; escapes can make the result longer.
        StringBuilder sb = new StringBuilder(length);
        // Escape characters that have a meaning in the printed form.
        for(int i = 0; i < value_.length(); i++) {
            char charAt = value_.charAt(i);
            // Each of , [ ] { } and backslash gains a leading backslash, so a,b{c} prints as
            // a\,b\{c\}.
            if (StringsKt.contains(",[]{}\\", charAt, false)) {
                sb.append('\\');
            }
            sb.append(charAt);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        arrayList.add("image_path=" + sb2);
        arrayList.add("from_camera=" + this.from_camera);
        // The result looks like UserImageSelectionProto{image_path=..., from_camera=true}; unknown
        // fields are not printed.
        return CollectionsKt.joinToString(arrayList, ", ", "UserImageSelectionProto{", "}", -1, "...", null);
    }

}
