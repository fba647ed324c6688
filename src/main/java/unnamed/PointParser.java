package unnamed;

import android.graphics.PointF;

// Turns a point value into an Android PointF.
public interface PointParser {
    PointF toPointF(PointValue value, int flags);
}
