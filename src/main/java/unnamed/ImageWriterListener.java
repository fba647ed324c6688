package unnamed;

import android.media.ImageWriter;

// Holds an ImageWriter and counts the images its consumer releases back to it.
public final class ImageWriterListener implements ImageWriter.OnImageReleasedListener {
   public final ImageWriter writer;
   public final int depth;
   public int released;

   public ImageWriterListener(ImageWriter writer, int depth) {
      this.writer = writer;
      this.depth = depth;
   }

   @Override
   public void onImageReleased(ImageWriter w) {
      released++;
   }
}
