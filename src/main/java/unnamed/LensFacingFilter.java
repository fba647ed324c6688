package unnamed;

// A camera filter that keeps the cameras of one lens facing.
public final class LensFacingFilter {
    public final int facing;

    public LensFacingFilter(int facing) {
        this.facing = facing;
    }
}
