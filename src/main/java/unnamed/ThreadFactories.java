package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Thread factories that name their threads.
public final class ThreadFactories {
    // Names each new thread String.format(format, n) for n = 0, 1, 2...
    public static ThreadFactory named(String format) {
        AtomicInteger count = new AtomicInteger();
        return r -> new Thread(r, String.format(format, count.getAndIncrement()));
    }
}
