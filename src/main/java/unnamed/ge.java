package unnamed;

/** The messenger under another name. */
public interface ge extends BinaryMessenger {
}
