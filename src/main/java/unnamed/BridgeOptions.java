package unnamed;

// An options holder (PlatformBridge.defaultOptions): the five values it is built with.
public class BridgeOptions {
    public final int a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final int e;

    public BridgeOptions(int a, boolean b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
