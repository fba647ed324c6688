/*
 * Encodes method calls and result envelopes as UTF-8 JSON text and decodes them back. Input that
 * is not one complete JSON value of the expected shape is rejected. Decoded args and results pass
 * through unwrap, so JSON null arrives as Java null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Flutter's JSON method codec: UTF-8 JSON calls {"method", "args"}, envelopes [result] or [code, message, details]. */
public class JsonMethodCodec extends StandardMethodCodec {
    public static final JsonMethodCodec INSTANCE = new JsonMethodCodec();

    static ByteBuffer bytes(Object json) {
        return ByteBuffer.wrap(json.toString().getBytes(UTF_8));
    }

    static Object parse(ByteBuffer message) {
        // This reads all remaining bytes, so the caller's buffer ends with its position at its
        // limit.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            JSONTokener tokener = new JSONTokener(new String(bytes, UTF_8));
            Object value = tokener.nextValue();
            // Text left after the first value is rejected, for example '[1] 2' fails here.
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            return value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    static Object unwrap(Object value) {
        // org.json marks JSON null with JSONObject.NULL, and callers get Java null instead.
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("method", call.method);
        map.put("args", call.arguments);
        return bytes(new JSONObject(map));
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        Object json = parse(message);
        // A call needs an object whose method is a string. Missing args decode as null.
        if (json instanceof JSONObject && ((JSONObject) json).opt("method") instanceof String) {
            return new MethodCall(((JSONObject) json).optString("method"), unwrap(((JSONObject) json).opt("args")));
        }
        // Any other shape, such as an array or a numeric method, is refused.
        throw new IllegalArgumentException("Invalid method call: " + json);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return bytes(new JSONArray(Collections.singletonList(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return bytes(new JSONArray(Arrays.asList(code, message, details)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        Object json = parse(envelope);
        // A one-element array is a success, for example [42] decodes to 42.
        if (json instanceof JSONArray && ((JSONArray) json).length() == 1) {
            return unwrap(((JSONArray) json).opt(0));
        }
        // Three elements with a string first form an error envelope. It is thrown as "code:
        // message", and the details are left out.
        if (json instanceof JSONArray && ((JSONArray) json).length() == 3 && ((JSONArray) json).opt(0) instanceof String) {
            throw new IllegalStateException(((JSONArray) json).opt(0) + ": " + unwrap(((JSONArray) json).opt(1)));
        }
        // Other lengths, or a non-string code, fall through to this.
        throw new IllegalArgumentException("Invalid envelope: " + json);
    }
}
