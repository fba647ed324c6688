package unnamed;

// A compiled regexp fragment: its start instruction a and its patch list b.
public class RegexFragment {
    public int a;
    public int b;

    public RegexFragment(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
