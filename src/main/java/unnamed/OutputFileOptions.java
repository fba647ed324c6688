package unnamed;

import java.io.File;

// Where a captured image goes: the target file, or null for none.
public final class OutputFileOptions {
   public final File file;

   public OutputFileOptions(File file) {
      this.file = file;
   }
}
