package unnamed;

// A failed capture-file operation, with its error code.
public class FileException extends Exception {
   public final int code;

   public FileException(int code, String message, Throwable cause) {
      super(message, cause);
      this.code = code;
   }
}
