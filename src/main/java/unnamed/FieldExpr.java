package unnamed;

import java.util.List;

// A field reference expression: the field's path segments.
public class FieldExpr extends Expression {
    public final List<String> path;

    public FieldExpr(List<String> path) {
        this.path = path;
    }
}
