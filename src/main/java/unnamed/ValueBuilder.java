package unnamed;

import java.util.function.UnaryOperator;

// The builder of ProtoValue and LatLngProto messages.
public class ValueBuilder extends ProtoBuilder {
    public ValueBuilder(Object instance, UnaryOperator<Object> copier) {
        super(instance, copier);
    }
}
