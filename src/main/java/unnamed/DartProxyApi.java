package unnamed;

/** The api that reaches Dart proxies: its messenger, ignore-calls flag and instance registry. */
public class DartProxyApi {
    public final BinaryMessenger binaryMessenger;
    public boolean ignoreCallsToDart;
    public final InstanceRegistry instanceRegistry;
    final MessageCodec codec = new DefaultCodec(0);

    public DartProxyApi(BinaryMessenger binaryMessenger, boolean ignoreCallsToDart, InstanceRegistry instanceRegistry) {
        this.binaryMessenger = binaryMessenger;
        this.ignoreCallsToDart = ignoreCallsToDart;
        this.instanceRegistry = instanceRegistry;
    }

    // the codec of its channels
    public MessageCodec getCodec() {
        return codec;
    }
}
