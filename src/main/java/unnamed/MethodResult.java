package unnamed;

/** The answer to a method call: notImplemented, error or success. */
public interface MethodResult {
    void notImplemented();

    void error(String code, String message, Object details);

    void success(Object result);
}
