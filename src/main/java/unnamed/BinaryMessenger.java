package unnamed;

import java.nio.ByteBuffer;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The engine's messenger: send delivers a message to the handler of a named channel and hands its
 * reply (null when none) to reply; setMessageHandler keeps one handler a channel, null removes it.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply);

    void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler);
}
