package com.none.tom.exiferaser.core.image;

import app.model.ImageMetadataSnapshot;
import app.model.ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * Strips the metadata (Exif, ICC profile, Photoshop resources, XMP, extended XMP) from a JPEG, PNG
 * or WebP image by dropping the blocks that hold it. Everything else is copied byte for byte; no
 * pixels are decoded or re-encoded.
 */
public final class MetadataRemover {

    /** The image without its metadata, and what metadata it held. */
    public static final class Result {

        public final byte[] image;

        public final ImageMetadataSnapshot imageMetadataSnapshot;

        Result(byte[] image, ImageMetadataSnapshot imageMetadataSnapshot) {
            this.image = image;
            this.imageMetadataSnapshot = imageMetadataSnapshot;
        }
    }

    private static final byte[] JPEG_EXIF = ascii("Exif\0\0");
    private static final byte[] JPEG_XMP = ascii("http://ns.adobe.com/xap/1.0/\0");
    private static final byte[] JPEG_EXTENDED_XMP = ascii("http://ns.adobe.com/xmp/extension/\0");
    private static final byte[] JPEG_ICC = ascii("ICC_PROFILE\0");
    private static final byte[] JPEG_PHOTOSHOP = ascii("Photoshop 3.0\0");
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};
    private static final byte[] PNG_XMP_KEYWORD = ascii("XML:com.adobe.xmp\0");

    private static final int TAG_ORIENTATION = 0x0112;
    private static final int VP8X_ICC = 0x20;
    private static final int VP8X_EXIF = 0x08;
    private static final int VP8X_XMP = 0x04;

    private MetadataRemover() {
    }

    /**
     * Removes the metadata from {@code image}, read as the given type.
     *
     * @param preserveOrientation when set and the image's Exif holds an Orientation other than 1,
     *     the output keeps a minimal Exif block holding only that orientation
     * @throws IOException when the type's MIME type is not one of the supported formats, or the
     *     image is truncated or malformed; nothing is returned then
     */
    public static Result remove(ImageType type, byte[] image, boolean preserveOrientation)
        throws IOException {
        switch (type.getMimeType()) {
            case "image/jpeg":
                return jpeg(image, preserveOrientation);
            case "image/png":
                return png(image, preserveOrientation);
            case "image/webp":
                return webp(image, preserveOrientation);
            default:
                throw new IOException("Unsupported image type " + type.getMimeType());
        }
    }

    /** Drops the metadata segments up to the first SOS (or EOI) marker, then copies the rest. */
    private static Result jpeg(byte[] b, boolean preserveOrientation) throws IOException {
        check(b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8);
        boolean icc = false, exif = false, photoshop = false, xmp = false, extendedXmp = false;
        ByteArrayOutputStream out = new ByteArrayOutputStream(b.length);
        out.write(b, 0, 2);
        int p = 2;
        while (true) {
            check(p < b.length && (b[p] & 0xFF) == 0xFF);
            int start = p;
            while (p < b.length && (b[p] & 0xFF) == 0xFF) {
                p++; // fill bytes before the marker
            }
            check(p < b.length);
            int marker = b[p++] & 0xFF;
            if (marker == 0xDA || marker == 0xD9) {
                out.write(b, start, b.length - start);
                break;
            }
            check(p + 2 <= b.length);
            int length = u16(b, p, false);
            int end = p + length;
            check(length >= 2 && end <= b.length);
            int data = p + 2;
            if (marker == 0xE1 && startsWith(b, data, end, JPEG_EXIF)) {
                byte[] tiff = exif || !preserveOrientation
                        ? null : orientationTiff(b, data + JPEG_EXIF.length, end);
                exif = true;
                if (tiff != null) {
                    out.write(0xFF);
                    out.write(0xE1);
                    writeInt(out, 2 + JPEG_EXIF.length + tiff.length, 2, false);
                    out.write(JPEG_EXIF);
                    out.write(tiff);
                }
            } else if (marker == 0xE1 && startsWith(b, data, end, JPEG_XMP)) {
                xmp = true;
            } else if (marker == 0xE1 && startsWith(b, data, end, JPEG_EXTENDED_XMP)) {
                extendedXmp = true;
            } else if (marker == 0xE2 && startsWith(b, data, end, JPEG_ICC)) {
                icc = true;
            } else if (marker == 0xED && startsWith(b, data, end, JPEG_PHOTOSHOP)) {
                photoshop = true;
            } else {
                out.write(b, start, end - start);
            }
            p = end;
        }
        return new Result(out.toByteArray(),
                new ImageMetadataSnapshot(icc, exif, photoshop, xmp, extendedXmp));
    }

    /** Drops the eXIf, iCCP and XMP iTXt chunks up to IEND, then copies the rest. */
    private static Result png(byte[] b, boolean preserveOrientation) throws IOException {
        check(startsWith(b, 0, b.length, PNG_SIGNATURE));
        boolean icc = false, exif = false, xmp = false;
        ByteArrayOutputStream out = new ByteArrayOutputStream(b.length);
        out.write(b, 0, PNG_SIGNATURE.length);
        int p = PNG_SIGNATURE.length;
        while (true) {
            check(p + 12 <= b.length);
            int length = u32(b, p, false);
            check(length >= 0 && length <= b.length - p - 12);
            String chunk = new String(b, p + 4, 4, StandardCharsets.ISO_8859_1);
            int data = p + 8;
            int end = data + length + 4;
            if (chunk.equals("eXIf")) {
                byte[] tiff = exif || !preserveOrientation
                        ? null : orientationTiff(b, data, data + length);
                exif = true;
                if (tiff != null) {
                    CRC32 crc = new CRC32();
                    crc.update(ascii(chunk));
                    crc.update(tiff);
                    writeInt(out, tiff.length, 4, false);
                    out.write(ascii(chunk));
                    out.write(tiff);
                    writeInt(out, (int) crc.getValue(), 4, false);
                }
            } else if (chunk.equals("iCCP")) {
                icc = true;
            } else if (chunk.equals("iTXt") && startsWith(b, data, data + length, PNG_XMP_KEYWORD)) {
                xmp = true;
            } else {
                out.write(b, p, end - p);
            }
            p = end;
            if (chunk.equals("IEND")) {
                out.write(b, p, b.length - p);
                break;
            }
        }
        return new Result(out.toByteArray(), new ImageMetadataSnapshot(icc, exif, false, xmp, false));
    }

    /** Drops the EXIF, ICCP and XMP chunks, clears their VP8X flags and fixes the RIFF size. */
    private static Result webp(byte[] b, boolean preserveOrientation) throws IOException {
        check(b.length >= 12 && startsWith(b, 0, 4, ascii("RIFF")) && startsWith(b, 8, 12, ascii("WEBP")));
        long riffEnd = 8 + (u32(b, 4, true) & 0xFFFFFFFFL);
        check(riffEnd <= b.length);
        boolean icc = false, exif = false, xmp = false;
        boolean exifKept = false;
        int vp8xFlags = -1;
        ByteArrayOutputStream out = new ByteArrayOutputStream(b.length);
        out.write(b, 0, 12);
        int p = 12;
        while (p < riffEnd) {
            check(p + 8 <= riffEnd);
            String chunk = new String(b, p, 4, StandardCharsets.ISO_8859_1);
            long size = u32(b, p + 4, true) & 0xFFFFFFFFL;
            long end = p + 8 + size + (size & 1); // chunks are padded to an even size
            check(end <= riffEnd);
            if (chunk.equals("EXIF")) {
                byte[] tiff = exif || !preserveOrientation
                        ? null : orientationTiff(b, p + 8, p + 8 + (int) size);
                exif = true;
                if (tiff != null) {
                    exifKept = true;
                    out.write(ascii(chunk));
                    writeInt(out, tiff.length, 4, true);
                    out.write(tiff);
                }
            } else if (chunk.equals("ICCP")) {
                icc = true;
            } else if (chunk.equals("XMP ")) {
                xmp = true;
            } else {
                if (chunk.equals("VP8X")) {
                    check(size >= 10);
                    vp8xFlags = out.size() + 8;
                }
                out.write(b, p, (int) end - p);
            }
            p = (int) end;
        }
        int riffSize = out.size() - 8;
        out.write(b, p, b.length - p);
        byte[] result = out.toByteArray();
        ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).putInt(4, riffSize);
        if (vp8xFlags >= 0) {
            result[vp8xFlags] = (byte) (result[vp8xFlags] & ~(VP8X_ICC | VP8X_EXIF | VP8X_XMP)
                    | (exifKept ? VP8X_EXIF : 0));
        }
        return new Result(result, new ImageMetadataSnapshot(icc, exif, false, xmp, false));
    }

    /**
     * Reads the Orientation tag from IFD0 of the TIFF structure in {@code b[from, to)}. Returns a
     * minimal TIFF structure in the same byte order holding only IFD0 with that one tag, or null
     * when the orientation is absent, 1, or cannot be read.
     */
    private static byte[] orientationTiff(byte[] b, int from, int to) {
        if (to - from < 8 || b[from] != b[from + 1] || (b[from] != 'I' && b[from] != 'M')) {
            return null;
        }
        boolean littleEndian = b[from] == 'I';
        long ifd = u32(b, from + 4, littleEndian) & 0xFFFFFFFFL;
        if (ifd > to - from - 2) {
            return null;
        }
        int entries = from + (int) ifd + 2;
        int count = u16(b, entries - 2, littleEndian);
        for (int e = entries; e < entries + 12 * count && e + 12 <= to; e += 12) {
            if (u16(b, e, littleEndian) == TAG_ORIENTATION) {
                int orientation = u16(b, e + 8, littleEndian);
                if (orientation == 1) {
                    return null;
                }
                return ByteBuffer.allocate(26)
                        .order(littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN)
                        .put(b[from]).put(b[from])
                        .putShort((short) 42)
                        .putInt(8) // IFD0 follows the header
                        .putShort((short) 1) // one entry
                        .putShort((short) TAG_ORIENTATION)
                        .putShort((short) 3) // SHORT
                        .putInt(1)
                        .putShort((short) orientation).putShort((short) 0)
                        .putInt(0) // no next IFD
                        .array();
            }
        }
        return null;
    }

    private static void check(boolean wellFormed) throws IOException {
        if (!wellFormed) {
            throw new IOException("Truncated or malformed image");
        }
    }

    private static boolean startsWith(byte[] b, int from, int to, byte[] prefix) {
        if (to - from < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (b[from + i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    private static int u16(byte[] b, int at, boolean littleEndian) {
        return littleEndian
                ? (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8
                : (b[at] & 0xFF) << 8 | (b[at + 1] & 0xFF);
    }

    private static int u32(byte[] b, int at, boolean littleEndian) {
        return littleEndian
                ? u16(b, at, true) | u16(b, at + 2, true) << 16
                : u16(b, at, false) << 16 | u16(b, at + 2, false);
    }

    /** Writes the low {@code bytes} bytes of {@code value}. */
    private static void writeInt(ByteArrayOutputStream out, int value, int bytes, boolean littleEndian) {
        for (int i = 0; i < bytes; i++) {
            int shift = littleEndian ? 8 * i : 8 * (bytes - 1 - i);
            out.write(value >>> shift);
        }
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}
