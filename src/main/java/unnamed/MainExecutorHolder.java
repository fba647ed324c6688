package unnamed;

// Holds the shared main-thread executor that CompatUtils.getMainExecutor creates.
public final class MainExecutorHolder {
   public static MainThreadExecutor instance;
}
