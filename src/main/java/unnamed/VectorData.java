package unnamed;

// A vector of doubles given as a document value.
public final class VectorData {
    public final double[] values;

    public VectorData(double[] values) {
        this.values = values;
    }
}
