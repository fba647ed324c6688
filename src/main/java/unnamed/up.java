package unnamed;

/** The api that reaches Dart proxies: messenger a, ignore-calls flag b, instance registry c. */
public class up {
    public final BinaryMessenger a;
    public boolean b;
    public final np c;
    final MessageCodec codec = new DefaultCodec(0);

    public up(BinaryMessenger a, boolean b, np c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // the codec of its channels
    public MessageCodec a() {
        return codec;
    }
}
