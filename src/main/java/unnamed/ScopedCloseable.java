/*
 * Abstract base combining Disposable, Bindable and Unbindable; subclasses must implement
 * release().
 */
package unnamed;

public abstract class ScopedCloseable implements Disposable, Bindable, Unbindable {
    public abstract void release();
}
