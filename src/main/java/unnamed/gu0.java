package unnamed;

// A message-info factory by kind: 0 for generated messages (b), 1 the empty sentinel.
public class gu0 implements yh1 {
    public static gu0 b = new gu0(0);
    public final int kind;

    public gu0(int kind) {
        this.kind = kind;
    }
}
