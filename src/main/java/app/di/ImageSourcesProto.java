/*
 * Represents four image-source settings as one protobuf message: each slot holds a nested message
 * or null, and the bytes of fields this code does not know are kept in unknownFields so they
 * survive a read and rewrite. Instances are immutable, and ImageSourcesProtoAdapter does all
 * encoding and decoding. equals, hashCode and toString all treat a null slot as an absent field.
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

/**
 * Immutable message holding the four image sources of the main screen, each of which may be null.
 * Equality also compares the unknown fields.
 */
public final class ImageSourcesProto extends AndroidMessage {
    public static final ImageSourcesProtoAdapter ADAPTER;

    public static final Parcelable.Creator<ImageSourcesProto> CREATOR;

    public final ImageProto imageProto;

    public final ImagesProto imagesProto;

    public final ImageDirectoryProto imageDirectoryProto;

    public final CameraProto cameraProto;

    static {
        // ADAPTER must be assigned before CREATOR, which wraps it, and before any instance exists,
        // since the constructor hands it to super; the static block runs once when the class
        // loads, ahead of both.
        ImageSourcesProtoAdapter imageSourcesProtoAdapter = new ImageSourcesProtoAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(ImageSourcesProto.class), "type.googleapis.com/exiferaser.ImageSourcesProto", Syntax.PROTO_3, (Object) null);
        ADAPTER = imageSourcesProtoAdapter;
        CREATOR = AndroidMessage.newCreator(imageSourcesProtoAdapter);
    }

    /**
     * Any of the four messages may be null, meaning the field was absent; unknownFields must not
     * be null, or checkNotNullParameter throws.
     */
    public ImageSourcesProto(ImageProto imageProto, ImagesProto imagesProto, ImageDirectoryProto imageDirectoryProto, CameraProto cameraProto, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        this.imageProto = imageProto;
        this.imagesProto = imagesProto;
        this.imageDirectoryProto = imageDirectoryProto;
        this.cameraProto = cameraProto;
    }

    @Override
    public Message.Builder newBuilder() {
        // Always throws, so a changed copy has to be made through the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageSourcesProto)) {
            return false;
        }
        ImageSourcesProto imageSourcesProto = (ImageSourcesProto) obj;
        // Nested messages compare through their own equals, and two nulls count as equal, so a
        // missing field only matches another missing field.
        return Intrinsics.areEqual(unknownFields(), imageSourcesProto.unknownFields()) && Intrinsics.areEqual(this.imageProto, imageSourcesProto.imageProto) && Intrinsics.areEqual(this.imagesProto, imageSourcesProto.imagesProto) && Intrinsics.areEqual(this.imageDirectoryProto, imageSourcesProto.imageDirectoryProto) && Intrinsics.areEqual(this.cameraProto, imageSourcesProto.cameraProto);
    }

    @Override
    public int hashCode() {
        // The computed hash is cached in the inherited hashCode field; a result of 0 is not
        // remembered and is recomputed on each call.
        int hash = this.hashCode;
        if (hash == 0) {
            // A null field adds 0.
            int hashCode = unknownFields().hashCode();
            // For an unknown-fields hash of 0, an imageProto hashing to 5 and the other three
            // null, the steps give 5, 185, 6845 and then 253265; larger values wrap on int
            // overflow.
            hashCode = (hashCode * 37) + (this.imageProto != null ? this.imageProto.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.imagesProto != null ? this.imagesProto.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.imageDirectoryProto != null ? this.imageDirectoryProto.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.cameraProto != null ? this.cameraProto.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }
        return hash;
    }

    @Override
    public String toString() {
        List arrayList = new ArrayList();
        // Null fields are left out.
        if (this.imageProto != null) {
            arrayList.add("image_proto=" + this.imageProto);
        }
        if (this.imagesProto != null) {
            arrayList.add("images_proto=" + this.imagesProto);
        }
        if (this.imageDirectoryProto != null) {
            arrayList.add("image_directory_proto=" + this.imageDirectoryProto);
        }
        if (this.cameraProto != null) {
            arrayList.add("camera_proto=" + this.cameraProto);
        }
        // With all four fields null this gives ImageSourcesProto{}; a limit of -1 never truncates
        // the list.
        return CollectionsKt.joinToString(arrayList, ", ", "ImageSourcesProto{", "}", -1, "...", null);
    }

}
