package unnamed;

// A parsed regexp node: op a (numbered from 1), flags b, sub-expressions c, runes d, capture index g.
public class q12 {
    public int a;
    public int b;
    public q12[] c;
    public int[] d;
    public int g;

    public q12(int a, int b, int[] d, q12... c) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }
}
