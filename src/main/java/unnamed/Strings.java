package unnamed;

import android.os.Build;

// Message formatting and SDK level checks.
public final class Strings {
   // fills each %s with the next argument, in turn
   public static String format(String template, Object... args) {
      StringBuilder sb = new StringBuilder();
      int start = 0;
      for (Object arg : args) {
         int at = template.indexOf("%s", start);
         if (at < 0) {
            break;
         }
         sb.append(template, start, at).append(arg);
         start = at + 2;
      }
      return sb.append(template, start, template.length()).toString();
   }

   public static boolean isAtLeastO() {
      return Build.VERSION.SDK_INT >= 26;
   }
}
