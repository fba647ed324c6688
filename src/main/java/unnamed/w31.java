package unnamed;

// One regexp program instruction: op a, out b, arg c and runes d.
public class w31 {
    public int a;
    public int b;
    public int c;
    public int[] d;
}
