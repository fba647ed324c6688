package unnamed;

// A value that stands in a pipeline by itself (not an expression or a plain Java value).
public interface PipelineValue {
}
