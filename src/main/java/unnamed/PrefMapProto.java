/*
 * Holds the preferences of a preferences file message as a map that keeps insertion order. Parsing
 * reads each map entry as a nested message of key and value. Writing emits each pair as one
 * length-delimited entry under field 1. The newBuilder copier duplicates the map, so later builder
 * writes leave a built message unchanged. mutablePreferencesMap hands out the live map, while
 * getPreferencesMap gives a read-only view.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// The preferences file message: map<string, Value> preferences = 1.
public class PrefMapProto extends ProtoMessage {
    final Map<String, PrefValue> preferences = new LinkedHashMap<>();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PrefMapProto(), m -> {
            PrefMapProto copy = new PrefMapProto();
            copy.preferences.putAll(((PrefMapProto) m).preferences);
            return copy;
        });
    }

    public static PrefMapProto parseFrom(InputStream input) throws IOException {
        return parse(new PrefMapProto(), input.readAllBytes());
    }

    public Map<String, PrefValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public static Map<String, PrefValue> mutablePreferencesMap(PrefMapProto map) {
        return map.preferences;
    }

    @Override
    boolean mergeField(ProtoReader reader) throws IOException {
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); any other field returns false and is
        // kept by the caller as an unknown field.
        if (reader.tag != 10) {
            return false;
        }
        // A map entry: key = 1, value = 2; a missing part keeps its default.
        ProtoReader entry = new ProtoReader(new ProtoInput(reader.readBytes().data));
        // An entry that lacks a key or a value is still stored, with these defaults in place of
        // the missing part.
        String key = "";
        PrefValue value = new PrefValue();
        while (entry.nextField() != Integer.MAX_VALUE) {
            if (entry.tag == 10) {
                key = new String(entry.readBytes().data, UTF_8);
            } else if (entry.tag == 18) {
                value = parse(new PrefValue(), entry.readBytes().data);
            } else {
                // Unknown entry fields are skipped into a throwaway set, so they are not kept
                // anywhere.
                ModeHolder.mergeOneField(0, entry, UnknownFields.newInstance());
            }
        }
        // A repeated key replaces the earlier value, because put keeps the last one.
        preferences.put(key, value);
        return true;
    }

    @Override
    public void writeTo(ProtoOutput output) throws IOException {
        for (Map.Entry<String, PrefValue> e : preferences.entrySet()) {
            ByteArrayProtoOutput entry = new ByteArrayProtoOutput();
            entry.writeField(1, e.getKey().getBytes(UTF_8));
            entry.writeField(2, e.getValue().toBytes());
            output.writeField(1, entry.toByteArray());
        }
    }
}
