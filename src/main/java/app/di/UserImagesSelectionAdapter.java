package app.di;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the list message. Its only field, number 1, repeats UserImageSelectionProto entries.
 */
public final class UserImagesSelectionAdapter extends j2.l_2 {
    @Override
    public final Object b(j2.n_2 reader) {
        M2.h_2.e(reader, "reader");
        List userImagesSelection = new ArrayList();
        // This token is handed back to reader.e when the loop ends, to obtain the unknown fields
        // for the new message.
        long token = reader.d();
        while (true) {
            int tag = reader.g();
            // Tag -1 ends the message. Input without any field 1 yields an empty list.
            if (tag == -1) {
                s3.l_2 unknownFields = reader.e(token);
                return new UserImagesSelectionProto(userImagesSelection, unknownFields);
            } else if (tag == 1) {
                // Each tag 1 appends one entry, so the order read is the order kept.
                userImagesSelection.add(UserImageSelectionProto.ADAPTER.b(reader));
            } else {
                // Tags other than 1 are handed to reader.m rather than ending the read.
                reader.m(tag);
            }
        }
    }

    @Override
    public final void c(a2.k_2 writer, Object value) {
        UserImagesSelectionProto userImagesSelectionProto = (UserImagesSelectionProto) value;
        M2.h_2.e(writer, "writer");
        M2.h_2.e(userImagesSelectionProto, "value");
        // Field 1 is written through the element adapter's f. When f is null the message can be
        // neither written nor sized.
        j2.o_2 repeatedAdapter = UserImageSelectionProto.ADAPTER.f;
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        repeatedAdapter.g(writer, 1, userImagesSelectionProto.userImagesSelection);
        writer.t(userImagesSelectionProto.a());
    }

    @Override
    public final void d(j2.p_2 writer, Object value) {
        UserImagesSelectionProto userImagesSelectionProto = (UserImagesSelectionProto) value;
        M2.h_2.e(writer, "writer");
        M2.h_2.e(userImagesSelectionProto, "value");
        // This writer takes the unknown fields first and field 1 after, the reverse of the order
        // in c.
        writer.d(userImagesSelectionProto.a());
        j2.o_2 repeatedAdapter = UserImageSelectionProto.ADAPTER.f;
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        repeatedAdapter.h(writer, 1, userImagesSelectionProto.userImagesSelection);
    }

    @Override
    public final int i(Object value) {
        UserImagesSelectionProto userImagesSelectionProto = (UserImagesSelectionProto) value;
        M2.h_2.e(userImagesSelectionProto, "value");
        int size = userImagesSelectionProto.a().d();
        j2.o_2 repeatedAdapter = UserImageSelectionProto.ADAPTER.f;
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        // Size is the unknown-field size plus the encoded list under field 1.
        return repeatedAdapter.j(1, userImagesSelectionProto.userImagesSelection) + size;
    }

    public UserImagesSelectionAdapter(j2.h_2 fieldEncoding, S2.b_2 type, String typeUrl, j2.q_2 syntax, Object identity) {
        super(fieldEncoding, type, typeUrl, syntax, identity);
    }

}
