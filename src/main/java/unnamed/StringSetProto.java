/*
 * Holds the repeated string field 1 of a StringSet message: mergeField decodes each incoming field
 * 1 payload as UTF-8 and appends it, and writeTo writes every string back as field 1 in list
 * order. newBuilder's copier copies the list into a fresh message, so a copy never shares its list
 * with the original.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.util.Collection;

// The StringSet message: repeated string strings = 1.
public class StringSetProto extends ProtoMessage {
    final StringList strings = new StringList();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new StringSetProto(), m -> {
            StringSetProto copy = new StringSetProto();
            copy.strings.addAll(((StringSetProto) m).strings);
            return copy;
        });
    }

    public static void addAllStrings(StringSetProto set, Collection<String> values) {
        set.strings.addAll(values);
    }

    public StringList getStrings() {
        return strings;
    }

    @Override
    boolean mergeField(ProtoReader reader) throws IOException {
        // Tag 10 is field 1 with wire type 2, length-delimited ((1 << 3) | 2); any other tag
        // returns false and is left to the caller.
        if (reader.tag != 10) {
            return false;
        }
        strings.add(new String(reader.readBytes().data, UTF_8));
        return true;
    }

    @Override
    public void writeTo(ProtoOutput output) throws IOException {
        for (String s : strings) {
            output.writeField(1, s.getBytes(UTF_8));
        }
    }
}
