package unnamed;

// Makes a component (an executor) from the components of a container.
public interface ComponentFactory {
    Object getExecutor(ComponentContainer container);
}
