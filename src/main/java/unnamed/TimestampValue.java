package unnamed;

import java.util.Date;

// A point in time as seconds since the epoch and nanoseconds (0 to 999,999,999) within the second.
public final class TimestampValue {
    public final long seconds;
    public final int nanos;

    public TimestampValue(Date date) {
        long millis = date.getTime();
        seconds = Math.floorDiv(millis, 1000L);
        nanos = (int) Math.floorMod(millis, 1000L) * 1000000;
    }
}
