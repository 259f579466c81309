/*
 * Checks the Wire adapters of the app's proto messages. Values must round-trip through encode and
 * decode, default values must add no bytes, unknown fields must survive a decode and re-encode,
 * and toString must escape the path. Every encoding goes through the encode helper, which also
 * checks that the streaming writer, encodeByteString and encodedSize agree, so each assertion
 * below tests all three together.
 */
package app.di;

import static org.junit.Assert.assertEquals;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

public class WireMessagesTest {

    /** Encodes through both writers, which must agree with each other and with encodedSize. */
    private static ByteString encode(ProtoAdapter adapter, Object value) throws IOException {
        Buffer forward = new Buffer();
        adapter.encode(new ProtoWriter(forward), value);
        ByteString bytes = adapter.encodeByteString(value);
        assertEquals(bytes, forward.readByteString());
        // The size must match the bytes written, because a nested message is written with a length
        // prefix that comes from encodedSize.
        assertEquals(bytes.size(), adapter.encodedSize(value));
        return bytes;
    }

    @Test
    public void messagesRoundTripThroughTheirAdapters() throws IOException {
        // Each row pairs an adapter with a value. The fourth row is reused below for its exact
        // bytes, so reordering the rows changes that check.
        Object[][] cases = {
            {CameraProto.ADAPTER, new CameraProto(3)},
            {ImageDirectoryProto.ADAPTER, new ImageDirectoryProto(300)},
            {UserImagesSelectionProto.ADAPTER, new UserImagesSelectionProto(Arrays.asList(
                new UserImageSelectionProto("/p/a.jpg", true, ByteString.EMPTY),
                new UserImageSelectionProto("b", false, ByteString.EMPTY)), ByteString.EMPTY)},
            {ImageSourcesProto.ADAPTER, new ImageSourcesProto(new ImageProto(0), new ImagesProto(1), new ImageDirectoryProto(2), new CameraProto(3), ByteString.EMPTY)},
            {ImageSourcesProto.ADAPTER, new ImageSourcesProto(null, new ImagesProto(1), null, new CameraProto(3), ByteString.EMPTY)},
        };
        for (Object[] c : cases) {
            ProtoAdapter adapter = (ProtoAdapter) c[0];
            // Getting an equal value back shows that each field is read from the tag it was
            // written under.
            assertEquals(c[1], adapter.decode(encode(adapter, c[1])));
        }
        // Comparing literal hex pins the wire layout itself: a changed tag number or field order
        // would still round-trip but would fail here.
        assertEquals("0a0161" + "1001", encode(UserImageSelectionProto.ADAPTER,
            new UserImageSelectionProto("a", true, ByteString.EMPTY)).hex());
        // A set but empty nested message is still written (0a00).
        assertEquals("0a00" + "12020801" + "1a020802" + "22020803", encode(ImageSourcesProto.ADAPTER, cases[3][1]).hex());
    }

    @Test
    public void defaultValuesAreLeftOut() throws IOException {
        // A zero, an empty string, false, an empty list and an absent nested message all encode to
        // nothing.
        assertEquals(0, encode(CameraProto.ADAPTER, new CameraProto(0)).size());
        assertEquals(0, encode(ImageDirectoryProto.ADAPTER, new ImageDirectoryProto(0)).size());
        assertEquals(0, encode(UserImageSelectionProto.ADAPTER, new UserImageSelectionProto("", false, ByteString.EMPTY)).size());
        assertEquals(0, encode(UserImagesSelectionProto.ADAPTER, new UserImagesSelectionProto(Collections.emptyList(), ByteString.EMPTY)).size());
        assertEquals(0, encode(ImageSourcesProto.ADAPTER, new ImageSourcesProto(null, null, null, null, ByteString.EMPTY)).size());
        // Only the path adds bytes here, because false is the default. The result is the first
        // part of the earlier single-selection encoding.
        assertEquals("0a0161", encode(UserImageSelectionProto.ADAPTER, new UserImageSelectionProto("a", false, ByteString.EMPTY)).hex());
    }

    @Test
    public void unknownFieldsSurviveDecodeAndEncode() throws IOException {
        // Field 9 (4807) and field 10 (5001) are unknown to every message here.
        Object[][] cases = {
            {CameraProto.ADAPTER, "0805" + "4807"},
            {ImageDirectoryProto.ADAPTER, "08ac02" + "5001"},
            {UserImageSelectionProto.ADAPTER, "0a01611001" + "4807"},
            {UserImagesSelectionProto.ADAPTER, "0a07" + "0a01611001" + "4807" + "5001"},
            {ImageSourcesProto.ADAPTER, "0a024807" + "22020803" + "5001"},
        };
        for (Object[] c : cases) {
            ProtoAdapter adapter = (ProtoAdapter) c[0];
            // Each hex string is decoded, re-encoded and compared as text, so unknown fields must
            // come back byte for byte and in the same place.
            assertEquals(c[1], encode(adapter, adapter.decode(ByteString.decodeHex((String) c[1]))).hex());
        }
        // Unknown fields are kept per level: the nested selection holds the one inside its own
        // bytes, and the outer message holds the one after the list.
        UserImagesSelectionProto selections = (UserImagesSelectionProto) UserImagesSelectionProto.ADAPTER.decode(ByteString.decodeHex((String) cases[3][1]));
        assertEquals("5001", selections.unknownFields().hex());
        assertEquals("4807", ((UserImageSelectionProto) selections.userImagesSelection.get(0)).unknownFields().hex());
    }

    @Test
    public void toStringEscapesThePath() {
        // Commas, brackets, braces and backslashes in the path each get a backslash in front,
        // while the flag is printed as it is.
        assertEquals("UserImageSelectionProto{image_path=a\\,b\\[c\\]\\{d\\}\\\\e, from_camera=true}",
            new UserImageSelectionProto("a,b[c]{d}\\e", true, ByteString.EMPTY).toString());
    }
}
