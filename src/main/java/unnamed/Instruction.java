package unnamed;

// One regexp program instruction: op a, out b, arg c and runes d.
public class Instruction {
    public int a;
    public int b;
    public int c;
    public int[] d;
}
