package unnamed;

// A camera filter that keeps the cameras of one lens facing.
public final class ga1 {
    public final int facing;

    public ga1(int facing) {
        this.facing = facing;
    }
}
