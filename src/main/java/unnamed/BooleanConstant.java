package unnamed;

// A boolean expression over a constant true or false.
public class BooleanConstant extends Expression {
    public final ConstantExpr constant;

    public BooleanConstant(ConstantExpr constant) {
        this.constant = constant;
    }
}
