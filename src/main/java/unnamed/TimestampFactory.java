package unnamed;

// Builds a Timestamp, carrying whole seconds out of nanos and borrowing for negative nanos.
public final class TimestampFactory {
   public static Timestamp create(long nanos, long seconds) {
      long secs = Math.addExact(seconds, Math.floorDiv(nanos, 1000000000L));
      return new Timestamp(secs, (int) Math.floorMod(nanos, 1000000000L));
   }
}
