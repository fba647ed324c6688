package unnamed;

// An expression wrapping a PipelineValue.
public class PipelineValueExpr extends Expression {
    public final PipelineValue value;

    public PipelineValueExpr(PipelineValue value) {
        this.value = value;
    }
}
