package unnamed;

// A point in time as whole seconds and nanos within the second (0..999,999,999).
public final class Timestamp {
   public final long seconds;
   public final int nanos;

   public Timestamp(long seconds, int nanos) {
      this.seconds = seconds;
      this.nanos = nanos;
   }

   public long getSeconds() {
      return seconds;
   }

   public int getNanos() {
      return nanos;
   }
}
