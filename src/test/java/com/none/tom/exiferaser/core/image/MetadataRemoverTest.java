/*
 * Tests MetadataRemover.remove on JPEG, PNG and WebP images built byte by byte. seg builds JPEG
 * segments and chunk builds PNG chunks with their CRC. chunk4 and riff build WebP chunks and
 * containers, vp8x builds a VP8X body, and ifd0 builds Exif payloads, all joined by cat. Each case
 * compares the returned bytes with an exact clean image and the returned ImageMetadataSnapshot
 * with expected flags. Feeding the clean image back in must give the same bytes and an empty
 * snapshot, and broken or unsupported input must throw IOException.
 */
package com.none.tom.exiferaser.core.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.model.ImageMetadataSnapshot;
import app.model.ImageType;
import app.model.Jpeg;
import app.model.SupportedFormats;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import org.junit.Test;

public class MetadataRemoverTest {

    /**
     * The types are taken by position, so the tests rely on SupportedFormats.all holding the JPEG,
     * PNG and WebP types at indexes 0, 1 and 2.
     */
    private static final ImageType JPEG = SupportedFormats.all.get(0);
    private static final ImageType PNG = SupportedFormats.all.get(1);
    private static final ImageType WEBP = SupportedFormats.all.get(2);

    private static final byte[] SOI = {(byte) 0xFF, (byte) 0xD8};
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    @Test
    public void jpegLosesEveryKindOfMetadataAndReportsIt() throws IOException {
        byte[] app0 = seg(0xE0, "JFIF\0\1\1\0\0\1\0\1\0\0");
        byte[] dqt = seg(0xDB, "\0quantisation");
        // The entropy bytes hold 0xFF 0x00, which JPEG byte stuffing reads as data. The remover
        // must not stop there, only at the final 0xFF 0xD9.
        byte[] scan = cat(seg(0xDA, "\1\1\0\0?\0"), "\u00FF\0\1\2", new byte[] {(byte) 0xFF, (byte) 0xD9});
        byte[] dirty = cat(SOI, app0, seg(0xE1, "Exif\0\0", ifd0(false, 0x0112, 1)),
                seg(0xE1, "http://ns.adobe.com/xap/1.0/\0<x/>"), seg(0xE2, "ICC_PROFILE\0\1\1icc"),
                seg(0xE1, "http://ns.adobe.com/xmp/extension/\0ext"), dqt,
                seg(0xED, "Photoshop 3.0\08BIM"), seg(0xE2, "FPXR\0kept"), scan);
        // Two 0xE2 segments go in but only the FPXR one survives, so APP2 segments are judged by
        // their identifier, not their marker alone.
        byte[] clean = cat(SOI, app0, dqt, seg(0xE2, "FPXR\0kept"), scan);

        // The dirty JPEG sets all five flags.
        assertRemoved(JPEG, dirty, clean, new ImageMetadataSnapshot(true, true, true, true, true));
        assertRemoved(JPEG, clean, clean, new ImageMetadataSnapshot());
    }

    @Test
    public void pngLosesEveryKindOfMetadataAndReportsIt() throws IOException {
        byte[] ihdr = chunk("IHDR", "\0\0\0\1\0\0\0\1\b\2\0\0\0");
        byte[] text = chunk("iTXt", "Comment\0\0\0\0\0kept");
        byte[] rest = cat(chunk("IDAT", "pixels"), chunk("IEND", ""));
        // The iTXt chunk with the "Comment" keyword stays while the XMP iTXt goes, so iTXt chunks
        // are filtered by keyword.
        byte[] dirty = cat(PNG_SIGNATURE, ihdr, chunk("iCCP", "icc\0\0z"), text,
                chunk("iTXt", "XML:com.adobe.xmp\0\0\0\0\0<x/>"), chunk("eXIf", ifd0(true, 0x0100, 1)), rest);
        byte[] clean = cat(PNG_SIGNATURE, ihdr, text, rest);

        assertRemoved(PNG, dirty, clean, new ImageMetadataSnapshot(true, true, false, true, false));
        assertRemoved(PNG, clean, clean, new ImageMetadataSnapshot());
    }

    @Test
    public void webpLosesEveryKindOfMetadataAndItsFlags() throws IOException {
        byte[] vp8 = chunk4("VP8 ", "odd"); // padded to an even size
        byte[] dirty = riff(chunk4("VP8X", vp8x(0x3C)), chunk4("ICCP", "icc"), vp8,
                chunk4("EXIF", ifd0(true, 0x0100, 1)), chunk4("XMP ", "<x/>"));
        // The flags byte drops from 0x3C to 0x10, clearing bits 0x2C. The clean header comes from
        // riff, so the remover must also rewrite the RIFF size for the shorter body.
        byte[] clean = riff(chunk4("VP8X", vp8x(0x10)), vp8);

        assertRemoved(WEBP, dirty, clean, new ImageMetadataSnapshot(true, true, false, true, false));
        assertRemoved(WEBP, clean, clean, new ImageMetadataSnapshot());
    }

    @Test
    public void preserveOrientationKeepsOnlyTheOrientation() throws IOException {
        // Every format's preserve-mode report sets only the second flag.
        ImageMetadataSnapshot exifOnly = new ImageMetadataSnapshot(false, true, false, false, false);
        byte[] scan = cat(seg(0xDA, "\1\1\0\0?\0"), "\1\2");
        // The big-endian IFD0 shrinks from 38 to 26 bytes as the 0x0100 tag goes and orientation 6
        // stays. The APP1 length field must drop from 46 to 34 with it.
        assertEquals(exifOnly, assertRemoved(JPEG,
                cat(SOI, seg(0xE1, "Exif\0\0", ifd0(false, 0x0100, 640, 0x0112, 6)), scan),
                cat(SOI, seg(0xE1, "Exif\0\0", ifd0(false, 0x0112, 6)), scan), true));
        byte[] end = chunk("IEND", "");
        // In the little-endian order, with orientation first, the shortened eXIf chunk needs a new
        // CRC, which chunk computes for the expected bytes.
        assertEquals(exifOnly, assertRemoved(PNG,
                cat(PNG_SIGNATURE, chunk("eXIf", ifd0(true, 0x0112, 8, 0x0100, 640)), end),
                cat(PNG_SIGNATURE, chunk("eXIf", ifd0(true, 0x0112, 8)), end), true));
        byte[] vp8 = chunk4("VP8 ", "frame");
        // The EXIF chunk survives here, and VP8X flag 0x08 stays with it.
        assertEquals(exifOnly, assertRemoved(WEBP,
                riff(chunk4("VP8X", vp8x(0x08)), vp8, chunk4("EXIF", ifd0(true, 0x0112, 3, 0x0100, 640))),
                riff(chunk4("VP8X", vp8x(0x08)), vp8, chunk4("EXIF", ifd0(true, 0x0112, 3))), true));
        // Orientation 1 needs no Exif.
        assertRemoved(PNG, cat(PNG_SIGNATURE, chunk("eXIf", ifd0(false, 0x0112, 1)), end),
                cat(PNG_SIGNATURE, end), true);
    }

    @Test
    public void unsupportedOrMalformedImagesFail() {
        byte[] png = cat(PNG_SIGNATURE, chunk("IEND", ""));
        // A Jpeg instance given a GIF name and MIME type, together with GIF bytes, must still be
        // refused.
        assertFails(new Jpeg("GIF", "image/gif"), "GIF89a".getBytes(StandardCharsets.ISO_8859_1));
        assertFails(JPEG, png);
        // The length field claims 40 bytes, but only the 6 bytes of "Exif\0\0" follow.
        assertFails(JPEG, cat(SOI, new byte[] {(byte) 0xFF, (byte) 0xE1, 0, 40}, "Exif\0\0"));
        assertFails(JPEG, SOI);
        // Cutting the last byte leaves IEND's CRC incomplete.
        assertFails(PNG, java.util.Arrays.copyOf(png, png.length - 1));
        assertFails(PNG, cat(PNG_SIGNATURE, chunk("IDAT", "pixels")));
        byte[] webp = riff(chunk4("VP8 ", "frame"));
        // The 26-byte file loses its pad byte and one frame byte, while the RIFF size still claims
        // 18.
        assertFails(WEBP, java.util.Arrays.copyOf(webp, webp.length - 2));
        // Offset 16 is the low byte of the VP8 chunk's size: 0–3 is "RIFF", 4–7 the size, 8–11
        // "WEBP", 12–15 the fourcc. Nine bytes starting at offset 20 run past byte 26.
        webp[16] = 9; // the chunk claims more bytes than the RIFF holds
        assertFails(WEBP, webp);
    }

    /**
     * Returns the snapshot so the preserve-mode test can compare it. The other overload fixes
     * preserveOrientation to false.
     */
    private static ImageMetadataSnapshot assertRemoved(
        ImageType type, byte[] dirty, byte[] clean, boolean preserveOrientation) throws IOException {
        MetadataRemover.Result result = MetadataRemover.remove(type, dirty, preserveOrientation);
        assertArrayEquals(clean, result.image);
        return result.imageMetadataSnapshot;
    }

    private static void assertRemoved(
        ImageType type, byte[] dirty, byte[] clean, ImageMetadataSnapshot held) throws IOException {
        assertEquals(held, assertRemoved(type, dirty, clean, false));
    }

    private static void assertFails(ImageType type, byte[] image) {
        // Passing true means each failure must also occur in preserve mode.
        assertThrows(IOException.class, () -> MetadataRemover.remove(type, image, true));
    }

    /** A TIFF header and IFD0 holding the given SHORT tags (tag, value, tag, value, ...). */
    private static byte[] ifd0(boolean littleEndian, int... tagValues) {
        // The 8-byte header, the 2-byte count, 12 bytes per tag and the 4-byte next offset make 14
        // plus 6 per int. ifd0(false, 0x0112, 1), for example, is 26 bytes.
        ByteBuffer b = ByteBuffer.allocate(14 + 6 * tagValues.length)
                .order(littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        // The byte-order mark, then 42, then offset 8, which places IFD0 directly after the
        // header.
        b.put(littleEndian ? "II".getBytes() : "MM".getBytes()).putShort((short) 42).putInt(8);
        b.putShort((short) (tagValues.length / 2));
        for (int i = 0; i < tagValues.length; i += 2) {
            // Each entry is tag, type 3, count 1, then the value in the first two bytes of its
            // four-byte field, padded with zero.
            b.putShort((short) tagValues[i]).putShort((short) 3).putInt(1)
                    .putShort((short) tagValues[i + 1]).putShort((short) 0);
        }
        // A zero next-IFD offset ends the chain.
        return b.putInt(0).array();
    }

    private static byte[] seg(int marker, Object... payload) {
        byte[] data = cat(payload);
        // The big-endian length counts itself and the payload but not the marker. seg(0xDB,
        // "\0quantisation") carries 13 bytes, so its length is 15, written as 0x00 0x0F.
        return cat(new byte[] {(byte) 0xFF, (byte) marker, (byte) ((data.length + 2) >> 8),
                (byte) (data.length + 2)}, data);
    }

    private static byte[] chunk(String type, Object data) {
        byte[] body = cat(type, data);
        CRC32 crc = new CRC32();
        crc.update(body);
        // The big-endian length covers only the data, body minus the 4-byte type. The CRC covers
        // type and data, so chunk("IEND", "") comes to 12 bytes.
        return cat(ByteBuffer.allocate(4).putInt(body.length - 4).array(), body,
                ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static byte[] chunk4(String fourcc, Object data) {
        byte[] body = cat(data);
        // The little-endian size excludes padding, and an odd body gets one zero byte. chunk4("VP8
        // ", "odd") is 12 bytes with size 3.
        return cat(fourcc, le(body.length), body, new byte[body.length % 2]);
    }

    private static byte[] riff(Object... chunks) {
        byte[] body = cat(chunks);
        // The +4 counts the "WEBP" tag, which the RIFF size includes along with the chunks.
        return cat("RIFF", le(body.length + 4), "WEBP", body);
    }

    private static byte[] vp8x(int flags) {
        // A ten-byte VP8X body with the flags in the first byte and every other byte zero.
        return new byte[] {(byte) flags, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    private static byte[] le(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    /** Joins byte arrays and strings (one byte per char). */
    private static byte[] cat(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            out.writeBytes(part instanceof String
                    ? ((String) part).getBytes(StandardCharsets.ISO_8859_1) : (byte[]) part);
        }
        return out.toByteArray();
    }
}
