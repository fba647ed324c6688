package unnamed;

// A constant expression: one encoded document value.
public class ConstantExpr extends Expression {
    public final ProtoValue value;

    public ConstantExpr(ProtoValue value) {
        this.value = value;
    }
}
