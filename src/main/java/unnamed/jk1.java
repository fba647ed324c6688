package unnamed;

// A completer and the future a it completes.
public class jk1 {
    public final jc1 a = new jc1();
}
