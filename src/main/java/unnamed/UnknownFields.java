package unnamed;

import java.util.ArrayList;
import java.util.List;

// Fields a message does not know, kept as tags and values in the order read.
public class UnknownFields {
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(false);
    public boolean isMutable;
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    UnknownFields(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(true);
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }
}
