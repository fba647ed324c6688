package unnamed;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

/** A method call's result: replies with the codec's success or error envelope, or null when not implemented. */
public class MethodResultReply implements MethodResult {
    final StandardMethodCodec codec;
    final Consumer<ByteBuffer> reply;

    public MethodResultReply(StandardMethodCodec codec, Consumer<ByteBuffer> reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void notImplemented() {
        reply.accept(null);
    }

    @Override
    public void error(String code, String message, Object details) {
        reply.accept(codec.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void success(Object result) {
        reply.accept(codec.encodeSuccessEnvelope(result));
    }
}
