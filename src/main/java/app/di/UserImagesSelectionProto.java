/*
 * Wire protobuf message holding the user's image selection as a list of UserImageSelectionProto,
 * with ADAPTER for the wire form and CREATOR for Parcelable use. The constructor rejects null
 * elements. Unknown bytes from decoding are kept and count in equality and hashing.
 */
package app.di;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

public final class UserImagesSelectionProto extends AndroidMessage {
    /**
     * Set in the static block; constructors hand it to the superclass, so it exists before any
     * instance.
     */
    public static final UserImagesSelectionAdapter ADAPTER;

    public static final Parcelable.Creator<UserImagesSelectionProto> CREATOR;

    /**
     * Element order is kept and matters for equality.
     */
    public final List userImagesSelection;

    static {
        UserImagesSelectionAdapter userImagesSelectionAdapter = new UserImagesSelectionAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(UserImagesSelectionProto.class), "type.googleapis.com/exiferaser.UserImagesSelectionProto", Syntax.PROTO_3, (Object) null);
        ADAPTER = userImagesSelectionAdapter;
        CREATOR = AndroidMessage.newCreator(userImagesSelectionAdapter);
    }


    public UserImagesSelectionProto(List userImagesSelection, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkNotNullParameter(userImagesSelection, "user_images_selection");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        // The empty list or a list that is already an ImmutableList is stored as given. Any other
        // list is wrapped in a new ImmutableList, so a list from another message is not wrapped
        // again.
        if (!(userImagesSelection == CollectionsKt.emptyList()) && !(userImagesSelection instanceof ImmutableList)) {
            ImmutableList unmodifiableList = new ImmutableList(userImagesSelection);
            if (unmodifiableList.contains(null)) {
                // Example: the list [a, null] fails with IllegalArgumentException, whose message
                // is user_images_selection.contains(null). The check runs only on lists that get
                // wrapped here.
                throw new IllegalArgumentException("user_images_selection".concat(".contains(null)").toString());
            }
            userImagesSelection = unmodifiableList;
        }
        this.userImagesSelection = userImagesSelection;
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
        if (!(obj instanceof UserImagesSelectionProto)) {
            return false;
        }
        UserImagesSelectionProto userImagesSelectionProto = (UserImagesSelectionProto) obj;
        // List equality compares elements pairwise in order, so the same selections in another
        // order are unequal.
        return Intrinsics.areEqual(unknownFields(), userImagesSelectionProto.unknownFields()) && Intrinsics.areEqual(this.userImagesSelection, userImagesSelectionProto.userImagesSelection);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field. A computed value of 0 looks the same as one not
        // yet computed, so it is redone on each call.
        int hash = this.hashCode;
        if (hash == 0) {
            int hashCode = ((unknownFields().hashCode() * 37) + this.userImagesSelection.hashCode());
            this.hashCode = hashCode;
            return hashCode;
        }
        return hash;
    }

    @Override
    public String toString() {
        List arrayList = new ArrayList();
        List collection = this.userImagesSelection;
        if (!collection.isEmpty()) {
            // An empty selection is left out entirely and prints as UserImagesSelectionProto{};
            // otherwise the list's own toString supplies the elements.
            arrayList.add("user_images_selection=" + collection);
        }
        return CollectionsKt.joinToString(arrayList, ", ", "UserImagesSelectionProto{", "}", -1, "...", null);
    }

}
