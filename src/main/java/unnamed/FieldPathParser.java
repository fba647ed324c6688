/*
 * Splits a dotted path into segments and keeps them in an immutable list. Any empty segment makes
 * the parse fail.
 */
package unnamed;

import java.util.List;

// Parses a dot-separated field path ("a.b") into its segments.
public final class FieldPathParser {
    public final List<String> path;

    private FieldPathParser(List<String> path) {
        this.path = path;
    }

    public static FieldPathParser parse(String dotted) {
        // Limit -1 keeps trailing empty strings, so "a." gives ["a", ""] and fails. A plain split
        // would drop that empty string and accept the path. An empty path gives [""] and fails as
        // well.
        List<String> segments = List.of(dotted.split("\\.", -1));
        if (segments.contains("")) {
            Checks.failArgument("Invalid field path (" + dotted + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return new FieldPathParser(segments);
    }
}
