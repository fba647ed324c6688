package unnamed;

// Something that holds resources until it is released.
public interface Disposable {
   void release();
}
