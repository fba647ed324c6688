package unnamed;

/** An error from across the channel: code, message, details. */
public class kp extends RuntimeException {
    public final String code;
    public final Object details;

    public kp(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
