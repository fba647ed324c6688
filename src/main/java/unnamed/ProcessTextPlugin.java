package unnamed;

// The ProcessText plugin: its handler (a ProcessTextHandler), null when there is none.
public final class ProcessTextPlugin {
    public Object handler;

    public ProcessTextPlugin(Object handler) {
        this.handler = handler;
    }
}
