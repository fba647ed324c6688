package unnamed;

import java.util.function.UnaryOperator;

/**
 * A message builder: setters write into instance, build() hands it out, and copyOnWrite() before a
 * later write gives the builder its own copy, so a built message never changes.
 */
public class ProtoBuilder {
    public Object instance;
    private final UnaryOperator<Object> copier;
    private boolean built;

    public ProtoBuilder(Object instance, UnaryOperator<Object> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    public void copyOnWrite() {
        if (built) {
            instance = copier.apply(instance);
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
