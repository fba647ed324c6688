package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** A named message channel: messages and replies pass through its codec. */
public class ChannelHandler {
   final BinaryMessenger messenger;
   final String name;
   final MessageCodec codec;

   // the messenger runs handlers itself, so no task queue is kept
   public ChannelHandler(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
      this.messenger = messenger;
      this.name = name;
      this.codec = codec;
   }

   // the handler gets each decoded message and a reply taking the answer; null removes the handler
   public void setMessageHandler(BiConsumer<Object, Consumer<Object>> handler) {
      messenger.setMessageHandler(name, handler == null ? null
            : (message, reply) -> handler.accept(codec.decodeMessage(message), answer -> reply.accept(codec.encodeMessage(answer))));
   }
}
