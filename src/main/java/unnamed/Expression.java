package unnamed;

// A pipeline expression built from Java values; converter turns values into expressions.
public abstract class Expression {
    public static final ConstantExpr nullValue = new ConstantExpr(new ProtoValue(ProtoValue.NULL, null));
    public static final ModeHolder converter = ModeHolder.PRIMARY;
}
