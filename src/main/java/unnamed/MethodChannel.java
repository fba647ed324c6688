package unnamed;

/** A named method channel: decodes each call with its codec and hands it to a MethodCallHandler with a MethodResultReply result. */
public class MethodChannel {
    final BinaryMessenger messenger;
    final String name;
    final StandardMethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name, StandardMethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new MethodResultReply(codec, reply));
            } catch (RuntimeException e) {
                reply.accept(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }
}
