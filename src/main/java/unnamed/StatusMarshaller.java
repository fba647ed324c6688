package unnamed;

// Converts a status code to and from its ASCII bytes.
public interface StatusMarshaller {
    Object parseStatusCode(byte[] bytes);

    byte[] toBytes(Object status);
}
