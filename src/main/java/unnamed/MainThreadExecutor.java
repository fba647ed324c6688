package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// An Executor that posts each task to its Handler (the main looper's for getMainExecutor).
public final class MainThreadExecutor implements Executor {
   public final Handler handler;

   public MainThreadExecutor(Handler handler) {
      this.handler = handler;
   }

   @Override
   public void execute(Runnable command) {
      if (!handler.post(command)) {
         throw new RejectedExecutionException(handler + " is shutting down");
      }
   }
}
