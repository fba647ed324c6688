package unnamed;

// A shared executor's lifecycle: creates it and shuts it down.
public interface ExecutorResource {
    Object newExecutor();

    void shutdownExecutor(Object executor);
}
