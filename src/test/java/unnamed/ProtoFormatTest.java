/*
 * Exercises the preferences proto format and its message helpers. read() writes raw bytes to a
 * temp file and parses them with readPreferences. roundTrip() writes a MutablePrefs through
 * writePreferences and then reads the same file back. Other tests cover unknown fields kept from
 * parsing, lazily created mutable unknown-field sets, and nested writes through PlatformBridge
 * over ByteArrayProtoOutput.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoFormatTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static byte[] bytes(int... b) {
        byte[] a = new byte[b.length];
        for (int i = 0; i < b.length; i++) a[i] = (byte) b[i];
        return a;
    }

    /**
     * A new temp file on each call keeps reads apart; the rule deletes the files after each test.
     */
    private MutablePrefs read(byte[] b) throws Exception {
        File f = tmp.newFile();
        try (OutputStream o = new FileOutputStream(f)) { o.write(b); }
        try (FileInputStream i = new FileInputStream(f)) { return ModeHolder.readPreferences(i); }
    }

    private MutablePrefs roundTrip(MutablePrefs p) throws Exception {
        File f = tmp.newFile();
        try (OutputStream o = new FileOutputStream(f)) { ModeHolder.writePreferences(p, new OutputSink(o)); }
        try (FileInputStream i = new FileInputStream(f)) { return ModeHolder.readPreferences(i); }
    }

    @Test public void preferencesRoundTrip() throws Exception {
        // one key of each kind, and no keys, written to a file and read back
        MutablePrefs p = new MutablePrefs(false);
        // One value per supported type. Index 7 is a byte array, compared by content below because
        // arrays use identity equals.
        Object[] v = {true, 1.5f, -7, 1L << 40, "s", new HashSet<>(Arrays.asList("a", "b")), 2.25, bytes(1, 2)};
        for (int k = 0; k < 8; k++) p.set(new PrefKey("k" + k), v[k]);
        Map m = roundTrip(p).asMap();
        assertEquals(8, m.size());
        for (int k = 0; k < 7; k++) assertEquals(v[k], m.get(new PrefKey("k" + k)));
        assertArrayEquals((byte[]) v[7], (byte[]) m.get(new PrefKey("k7")));
        // A preferences object with no keys round-trips to an empty map.
        assertTrue(roundTrip(new MutablePrefs(false)).asMap().isEmpty());
    }

    @Test public void preferencesErrors() throws Exception {
        // garbage, a Value with no case, an unsupported type, changing read preferences
        assertEquals("Unable to parse preferences proto.",
                assertThrows(CorruptionError.class, () -> read("garbage".getBytes())).getMessage());
        // A parseable entry whose value has no case set is reported as corruption, with a message
        // distinct from the one for unparseable input.
        assertEquals("Value not set.",
                assertThrows(CorruptionError.class, () -> read(bytes(10, 5, 10, 1, 'k', 18, 0))).getMessage());
        MutablePrefs p = new MutablePrefs(false);
        // Date is not a supported preference type; the writer's message ends with the class name.
        p.set(new PrefKey("d"), new Date());
        assertTrue(assertThrows(IllegalStateException.class, () -> ModeHolder.writePreferences(p,
                new OutputSink(new ByteArrayOutputStream()))).getMessage().endsWith("java.util.Date"));
        // Preferences returned by readPreferences reject set with IllegalStateException, even when
        // parsed from empty input.
        assertThrows(IllegalStateException.class, () -> read(new byte[0]).set(new PrefKey("x"), 1));
    }

    @Test public void unknownFields() throws Exception {
        // fields a message does not know are kept in order; bad tags throw; one mutable set a message
        PrefMapProto msg = PrefMapProto.parseFrom(new ByteArrayInputStream(bytes(8, 0x96, 1, 18, 2, 'h', 'i',
                27, 37, 7, 0, 0, 0, 28, 41, 9, 0, 0, 0, 0, 0, 0, 0)));
        // Unknown fields are kept as parallel tag and value lists in input order. Numeric values
        // are stored as long, the byte field as ByteData, and the group as a nested UnknownFields
        // that is frozen while the outer set stays mutable.
        UnknownFields f = msg.unknownFields;
        assertTrue(f.isMutable);
        // When the message's set is already mutable, getMutableUnknownFields returns that same
        // object.
        assertSame(f, ModeHolder.getMutableUnknownFields(msg));
        assertEquals(Arrays.asList(8, 18, 27, 41), f.tags);
        assertEquals(150L, f.values.get(0));
        assertArrayEquals("hi".getBytes(), ((ByteData) f.values.get(1)).data);
        UnknownFields g = (UnknownFields) f.values.get(2);
        assertEquals(Arrays.asList(37), g.tags);
        assertEquals(Arrays.asList(7), g.values);
        assertFalse(g.isMutable);
        assertEquals(9L, f.values.get(3));
        // Both single-byte inputs are rejected as invalid tags.
        for (int tag : new int[] {12, 14})
            assertThrows(InvalidProtoException.class, () -> PrefMapProto.parseFrom(new ByteArrayInputStream(bytes(tag))));
        LiteMessage m = new LiteMessage();
        // A fresh message shares the immutable default set, which refuses writes. Asking for a
        // mutable set installs a new one on the message.
        assertSame(UnknownFields.DEFAULT_INSTANCE, m.unknownFields);
        assertThrows(UnsupportedOperationException.class, () -> m.unknownFields.storeField(8, 1L));
        UnknownFields n = ModeHolder.getMutableUnknownFields(m);
        assertTrue(n.isMutable && n != UnknownFields.DEFAULT_INSTANCE && n == m.unknownFields);
    }

    @Test public void groupWriting() throws Exception {
        // a group whose schema writes an empty group
        ByteArrayProtoOutput out = new ByteArrayProtoOutput();
        // The outer schema writes field 6 from inside field 5's body, so the inner group's bytes
        // land between the outer group's opening and closing bytes.
        new PlatformBridge(out).writeMessage(5, new LiteMessage(), (m, w) -> w.writeMessage(6, m, (m2, w2) -> { }));
        assertArrayEquals(bytes(43, 51, 52, 44), out.toByteArray());
    }
}
