package unnamed;

import java.util.List;

// The paths of a document's special fields: its key (name), update time and create time.
public final class FieldPaths {
    public static final List<String> KEY_PATH = List.of("__name__");
    public static final List<String> UPDATE_TIME_PATH = List.of("__update_time__");
    public static final List<String> CREATE_TIME_PATH = List.of("__create_time__");
}
