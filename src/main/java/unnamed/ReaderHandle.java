package unnamed;

// A reader a frame reader is attached to.
public interface ReaderHandle {
}
