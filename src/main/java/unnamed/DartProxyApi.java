package unnamed;

/** The api that reaches Dart proxies: messenger a, ignore-calls flag b, instance registry c. */
public class DartProxyApi {
    public final BinaryMessenger a;
    public boolean b;
    public final InstanceRegistry c;
    final MessageCodec codec = new DefaultCodec(0);

    public DartProxyApi(BinaryMessenger a, boolean b, InstanceRegistry c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // the codec of its channels
    public MessageCodec a() {
        return codec;
    }
}
