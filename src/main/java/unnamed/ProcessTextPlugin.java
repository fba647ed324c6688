package unnamed;

// The ProcessText plugin: its handler c (an ProcessTextHandler), null when there is none.
public final class ProcessTextPlugin {
    public Object c;

    public ProcessTextPlugin(Object handler) {
        this.c = handler;
    }
}
