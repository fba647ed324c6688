/*
 * Wraps an image format int and maps known format codes to readable names for messages.
 */
package unnamed;

// An image format constant of android.graphics.ImageFormat / PixelFormat.
public final class ImageFormat {
   public final int value;

   public ImageFormat(int value) {
      this.value = value;
   }

   /**
    * Only the listed codes get a name. Any other code, for example 7, gives UNKNOWN(7), so a new
    * format needs its own case here.
    */
   public static String nameOf(int format) {
      switch (format) {
         case 1: return "RGBA_8888";
         case 17: return "NV21";
         case 32: return "RAW_SENSOR";
         case 34: return "PRIVATE";
         case 35: return "YUV_420_888";
         case 37: return "RAW10";
         case 256: return "JPEG";
         case 4101: return "JPEG_R";
         case 842094169: return "YV12";
         case 1144402265: return "DEPTH16";
         case 1212500294: return "HEIC";
         default: return "UNKNOWN(" + format + ")";
      }
   }
}
