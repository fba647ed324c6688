package unnamed;

/** A named method channel: decodes each call with its codec and hands it to a cj1 with an xn0 result. */
public class ej1 {
    final BinaryMessenger messenger;
    final String name;
    final me2 codec;

    public ej1(BinaryMessenger messenger, String name, me2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void b(cj1 handler) {
        messenger.setMessageHandler(name, (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new xn0(codec, reply));
            } catch (RuntimeException e) {
                reply.accept(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }
}
