package app.di;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable message holding a list of UserImageSelectionProto entries.
 */
public final class UserImagesSelectionProto extends j2.b_2 {
    public static final UserImagesSelectionAdapter ADAPTER;

    public static final Parcelable.Creator<UserImagesSelectionProto> CREATOR;

    public final List userImagesSelection;

    static {
        UserImagesSelectionAdapter userImagesSelectionAdapter = new UserImagesSelectionAdapter(j2.h_2.LENGTH_DELIMITED, M2.q_2.a(UserImagesSelectionProto.class), "type.googleapis.com/exiferaser.UserImagesSelectionProto", j2.q_2.PROTO_3, (Object) null);
        ADAPTER = userImagesSelectionAdapter;
        CREATOR = new j2.a_2(userImagesSelectionAdapter);
    }


    public UserImagesSelectionProto(List userImagesSelection, s3.l_2 unknownFields) {
        M2.h_2.e(userImagesSelection, "user_images_selection");
        M2.h_2.e(unknownFields, "unknownFields");
        super(ADAPTER, unknownFields);
        // A list that is z2.p_2.c or already a k2.a_2 is stored as given. Any other list is
        // wrapped in a new k2.a_2, so a list from another message is not wrapped again.
        if (!(userImagesSelection == z2.p_2.c) && !(userImagesSelection instanceof k2.a_2)) {
            k2.a_2 unmodifiableList = new k2.a_2(userImagesSelection);
            // A null element throws IllegalArgumentException naming user_images_selection. An
            // empty list is accepted.
            if (unmodifiableList.contains(null)) {
                throw new IllegalArgumentException("user_images_selection".concat(".contains(null)").toString());
            }
            userImagesSelection = unmodifiableList;
        }
        this.userImagesSelection = userImagesSelection;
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
        return M2.h_2.a(a(), userImagesSelectionProto.a()) && M2.h_2.a(this.userImagesSelection, userImagesSelectionProto.userImagesSelection);
    }

    @Override
    public int hashCode() {
        int hash = this.e;
        if (hash == 0) {
            // The hash follows the list contents, so equal entries in the same order give equal
            // hashes.
            int hashCode = ((a().hashCode() * 37) + this.userImagesSelection.hashCode());
            this.e = hashCode;
            return hashCode;
        }
        return hash;
    }

    @Override
    public String toString() {
        List arrayList = new ArrayList();
        List collection = this.userImagesSelection;
        // An empty list prints as UserImagesSelectionProto{} with no field text.
        if (!collection.isEmpty()) {
            arrayList.add("user_images_selection=" + collection);
        }
        return z2.h_2.C0(arrayList, ", ", "UserImagesSelectionProto{", "}", null, 56);
    }

}
