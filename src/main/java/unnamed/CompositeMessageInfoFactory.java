package unnamed;

// A message-info factory made of several factories, asked in order.
public class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
}
