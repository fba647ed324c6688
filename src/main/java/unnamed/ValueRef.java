package unnamed;

// A document value as filters see it; ProtoValue is the one implementation.
public interface ValueRef {
   ProtoValue.ArrayValue getArrayValue();
}
