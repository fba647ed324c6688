package unnamed;

// A compiled regexp program: instructions, their count and the capture slot count, with patch-list helpers.
public class RegexProgram {
    public Instruction[] e;
    public int b;
    public int d;

    // Points every hole of patch list l at instruction target.
    public void patch(int l, int target) {
        while (l != 0) {
            Instruction inst = e[l >> 1];
            if ((l & 1) == 0) {
                l = inst.out;
                inst.out = target;
            } else {
                l = inst.arg;
                inst.arg = target;
            }
        }
    }

    // Joins patch list l2 onto the end of l1.
    public int append(int l1, int l2) {
        if (l1 == 0) {
            return l2;
        }
        if (l2 == 0) {
            return l1;
        }
        int l = l1;
        while (true) {
            Instruction inst = e[l >> 1];
            int next = (l & 1) == 0 ? inst.out : inst.arg;
            if (next == 0) {
                if ((l & 1) == 0) {
                    inst.out = l2;
                } else {
                    inst.arg = l2;
                }
                return l1;
            }
            l = next;
        }
    }
}
