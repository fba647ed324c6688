package unnamed;

// Logs messages at error level through java.util.logging (works on Android and a plain JVM).
public final class Logger {
   public static void error(String message) {
      java.util.logging.Logger.getLogger(Logger.class.getName()).severe(message);
   }
}
