package app.di;

/**
 * Adapter for CameraProto, whose single field, number 1, is an int.
 */
public final class CameraProtoAdapter extends j2.l_2 {
    @Override
    public final Object b(j2.n_2 reader) {
        M2.h_2.e(reader, "reader");
        int index = 0;
        long token = reader.d();
        while (true) {
            int tag = reader.g();
            if (tag == -1) {
                s3.l_2 unknownFields = reader.e(token);
                return new CameraProto(index, unknownFields);
            } else if (tag == 1) {
                // If field 1 occurs more than once, the last value read wins. When it is absent,
                // index stays 0.
                index = ((Number) j2.l_2.h.b(reader)).intValue();
            } else {
                reader.m(tag);
            }
        }
    }

    @Override
    public final void c(a2.k_2 writer, Object value) {
        CameraProto cameraProto = (CameraProto) value;
        M2.h_2.e(writer, "writer");
        M2.h_2.e(cameraProto, "value");
        int index = cameraProto.index;
        // 0 is the default and is not written, so an index of 0 and a missing field read back the
        // same.
        if (index != 0) {
            j2.l_2.h.g(writer, 1, Integer.valueOf(index));
        }
        writer.t(cameraProto.a());
    }

    @Override
    public final void d(j2.p_2 writer, Object value) {
        CameraProto cameraProto = (CameraProto) value;
        M2.h_2.e(writer, "writer");
        M2.h_2.e(cameraProto, "value");
        // Unknown fields are written before field 1 here, unlike c.
        writer.d(cameraProto.a());
        int index = cameraProto.index;
        if (index != 0) {
            j2.l_2.h.h(writer, 1, Integer.valueOf(index));
        }
    }

    @Override
    public final int i(Object value) {
        CameraProto cameraProto = (CameraProto) value;
        M2.h_2.e(cameraProto, "value");
        int size = cameraProto.a().d();
        int index = cameraProto.index;
        // Field 1 is counted only when nonzero, matching what both writers emit.
        return index != 0 ? j2.l_2.h.j(1, Integer.valueOf(index)) + size : size;
    }

    public CameraProtoAdapter(j2.h_2 fieldEncoding, S2.b_2 type, String typeUrl, j2.q_2 syntax, Object identity) {
        super(fieldEncoding, type, typeUrl, syntax, identity);
    }

}
