package unnamed;

// A camera2 stream use case (SCALER_AVAILABLE_STREAM_USE_CASES_*).
public final class StreamUseCaseValue {
    public final int value;

    public StreamUseCaseValue(int value) {
        this.value = value;
    }
}
