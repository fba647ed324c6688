package unnamed;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

/** A method call's result: replies with the codec's success or error envelope, or null when not implemented. */
public class xn0 implements dj1 {
    final me2 codec;
    final Consumer<ByteBuffer> reply;

    public xn0(me2 codec, Consumer<ByteBuffer> reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void a() {
        reply.accept(null);
    }

    @Override
    public void b(String code, String message, Object details) {
        reply.accept(codec.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void c(Object result) {
        reply.accept(codec.encodeSuccessEnvelope(result));
    }
}
