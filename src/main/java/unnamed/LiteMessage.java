package unnamed;

// A message with the unknown fields read along with it (the shared empty set until one is stored).
public class LiteMessage implements Message {
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;
}
