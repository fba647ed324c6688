package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

// ImageWriter creation with an explicit format (API 29+), one image at most.
public final class ImageWriterApi29 {
   public static ImageWriter newInstance(int format, Surface surface) {
      return ImageWriter.newInstance(surface, 1, format);
   }
}
