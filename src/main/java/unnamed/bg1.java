package unnamed;

// A message-info factory made of several factories, asked in order.
public class bg1 implements yh1 {
    public yh1[] a;
}
