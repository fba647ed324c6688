/*
 * Encodes a method call as its name followed by its arguments. A result envelope is a flag byte (0
 * for success, 1 for error) followed by its values. Both go through one DefaultCodec. Decoding
 * reads the same layout little-endian and rejects a buffer with trailing bytes or wrongly typed
 * values.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Flutter's standard method codec: calls and result envelopes in the standard message codec. */
public class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();
    final DefaultCodec codec = new DefaultCodec(0);

    // a flag byte when flag >= 0, then the values
    ByteBuffer encode(int flag, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Method calls pass flag -1, so they carry no flag byte.
        if (flag >= 0) {
            out.write(flag);
        }
        for (Object value : values) {
            codec.write(out, value);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return encode(-1, call.method, call.arguments);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        // This sets the byte order on the caller's buffer itself, so it stays little-endian
        // afterwards.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = codec.read(message);
        Object arguments = codec.read(message);
        if (method instanceof String && !message.hasRemaining()) {
            return new MethodCall((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(0, result);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(1, code, message, details);
    }

    // the success result; an error envelope throws
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        byte flag = envelope.get();
        if (flag == 0) {
            Object result = codec.read(envelope);
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = codec.read(envelope);
            Object message = codec.read(envelope);
            // The details are read only to move past them; they are not part of the thrown
            // message.
            codec.read(envelope);
            // An error envelope with a string code and a null or string message throws; a
            // malformed one falls through to the corrupted error.
            if (code instanceof String && (message == null || message instanceof String) && !envelope.hasRemaining()) {
                throw new IllegalStateException(code + ": " + message);
            }
        }
        // Reached for an unknown flag, trailing bytes after a result, or wrongly typed error
        // fields.
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
