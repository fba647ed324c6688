package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Stand-in for the Flutter engine's messenger, the host that carries messages between Dart and
 * the platform channels. It keeps one handler a channel name and delivers each message sent on a
 * channel to that handler at once, passing its reply back; a channel with no handler replies null.
 */
public final class EngineMessenger implements BinaryMessenger {
    public final Map<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler = handlers.get(channel);
        Consumer<ByteBuffer> answer = reply != null ? reply : bytes -> { };
        if (handler == null) {
            answer.accept(null);
        } else {
            handler.accept(message, answer);
        }
    }

    @Override
    public void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
