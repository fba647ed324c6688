package unnamed;

// The ProcessText plugin: its handler c (an nw1), null when there is none.
public final class rp1 {
    public Object c;

    public rp1(Object handler) {
        this.c = handler;
    }
}
