package unnamed;

/** The messenger under another name. */
public interface r20 extends BinaryMessenger {
}
