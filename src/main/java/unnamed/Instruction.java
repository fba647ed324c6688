package unnamed;

// One regexp program instruction: its op, out, arg and runes.
public class Instruction {
    public int op;
    public int out;
    public int arg;
    public int[] runes;
}
