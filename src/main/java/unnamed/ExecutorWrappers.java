package unnamed;

import java.util.concurrent.Executor;

// Executors that hand their tasks to another executor.
public final class ExecutorWrappers {
    public static Executor wrap(Executor executor) {
        return task -> executor.execute(task);
    }
}
