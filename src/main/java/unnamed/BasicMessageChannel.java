package unnamed;

import java.util.function.Consumer;

/** A message channel that sends: send encodes a message and hands the decoded reply on. */
public class BasicMessageChannel extends ChannelHandler {
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    public void send(Object message, Consumer<Object> reply) {
        messenger.send(name, codec.encodeMessage(message), bytes -> reply.accept(codec.decodeMessage(bytes)));
    }
}
