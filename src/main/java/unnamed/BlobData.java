package unnamed;

// An immutable run of bytes given as a document value.
public final class BlobData {
    public final byte[] bytes;

    public BlobData(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
