package unnamed;

import java.util.Arrays;

// A function call expression: its name, its function and its argument expressions.
public class FunctionExpr extends Expression {
    public final String name;
    public final FunctionImpl function;
    public final Expression[] args;

    public FunctionExpr(String name, FunctionImpl function, Expression... args) {
        this.name = name;
        this.function = function;
        this.args = args;
    }

    // Two expressions, then further values converted leniently.
    public FunctionExpr(String name, FunctionImpl function, Expression first, Expression second, Object[] rest) {
        this(name, function, join(first, second, converter.convertArray(rest)));
    }

    private static Expression[] join(Expression first, Expression second, Expression[] rest) {
        Expression[] all = Arrays.copyOf(new Expression[]{first, second}, rest.length + 2);
        System.arraycopy(rest, 0, all, 2, rest.length);
        return all;
    }
}
