package unnamed;

// A message-info factory by kind: 0 for generated messages (INSTANCE), 1 the empty sentinel.
public class GeneratedMessageInfoFactory implements MessageInfoFactory {
    public static GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory(0);
    public final int kind;

    public GeneratedMessageInfoFactory(int kind) {
        this.kind = kind;
    }
}
