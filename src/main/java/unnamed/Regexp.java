package unnamed;

// A parsed regexp node: op a (numbered from 1), flags b, sub-expressions c, runes d, capture index g.
public class Regexp {
    public int a;
    public int b;
    public Regexp[] c;
    public int[] d;
    public int g;

    public Regexp(int a, int b, int[] d, Regexp... c) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }
}
