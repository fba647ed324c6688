package unnamed;

// A message codec.
public interface EncodingCodec {
    // Whether this is the default codec.
    boolean isDefault();
}
