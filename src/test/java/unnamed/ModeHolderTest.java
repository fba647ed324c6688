/*
 * Covers several services reached through ModeHolder instances: a persistent left-leaning
 * red-black tree, point conversion, executor creation and lookup, status-code parsing, buffered
 * reads and message encoding names. Most tests use the shared PRIMARY holder; the executor test
 * also builds one with argument 20.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.PointF;
import java.net.ProxySelector;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModeHolderTest {
    static final ModeHolder H = ModeHolder.PRIMARY;

    /**
     * An empty node counts as black; only ValueTreeNode carries a color.
     */
    static boolean red(TreeNode n) { return !n.isEmpty() && ((ValueTreeNode) n).color == ValueTreeNode.RED; }

    // In-order keys; returns the black height, fails on red right links or red-red
    static int walk(TreeNode n, List<Object> ks) {
        if (n.isEmpty()) return 1;
        ValueTreeNode v = (ValueTreeNode) n;
        assertFalse(red(v.right) || red(v) && red(v.left));
        int h = walk(v.left, ks);
        ks.add(v.key);
        // Both subtrees must have equal black height. Empty leaves count 1 and each black node
        // adds 1, so a black node over two empties returns 2.
        assertEquals(h, walk(v.right, ks));
        return red(v) ? h : h + 1;
    }

    // new LLRB trees, old ones unchanged, a key's value replaced
    @Test public void sortedTree() {
        Comparator c = Comparator.naturalOrder();
        // Each insert returns a new tree. t1 is a single red node whose children both equal the
        // empty node.
        TreeNode e = ModeHolder.EMPTY_NODE, t1 = e.insert("b", 2, c), t2 = t1.insert("a", 1, c);
        RedTreeNode r = (RedTreeNode) t1;
        assertEquals(List.of("b", 2, e, e), List.of(r.key, r.value, r.left, r.right));
        // Inserting c again with 30 replaces the value without growing the size, and t4 still
        // reads 3.
        TreeNode t4 = t2.insert("c", 3, c).insert("d", 4, c), t5 = t4.insert("c", 30, c);
        List<Object> ks = new ArrayList<>();
        walk(t4, ks);
        assertEquals("[a, b, c, d]", ks.toString());
        assertEquals(List.of(1, 2, 4, 4, 3, 30), List.of(t1.size(), t2.size(), t4.size(), t5.size(), t4.newView("c", c).getValue(), t5.newView("c", c).getValue()));
        // Inserting in descending order forces rebalancing on each step; the walk checks that
        // order and balance hold afterwards.
        for (String s : "fedcba".split("")) e = e.insert(s, s, c);
        walk(e, ks = new ArrayList<>());
        assertEquals("[a, b, c, d, e, f]", ks.toString());
    }

    @Test public void toPointF() {
        assertEquals(new PointF(1.5f, -2), H.toPointF(new PointValue(1.5f, -2), 0));
    }

    static String name(Object x) throws Exception { return ((ExecutorService) x).submit(() -> Thread.currentThread().getName()).get(); }

    @Test public void executors() throws Exception {
        ModeHolder d = new ModeHolder(20);
        Object x = d.newExecutor(), y = H.newExecutor();
        // Thread names show which pool ran each task, and the holder's string form names its
        // executor.
        assertEquals("grpc-default-executor-0 grpc-okhttp-0 grpc-default-executor", name(x) + " " + name(y) + " " + d);
        d.shutdownExecutor(x);
        H.shutdownExecutor(y);
        assertTrue(((ExecutorService) x).isShutdown());
        int[] n = {0};
        // getExecutor looks up the Executor under this qualified type and runs tasks through it.
        // The counting executor adds 1 and the task adds 10, giving 11. A lookup that returns null
        // throws NullPointerException.
        Map<QualifiedType, Object> m = Map.of(new QualifiedType(ExecutorQualifier.class, Executor.class), (Executor) t -> { n[0]++; t.run(); });
        ((Executor) d.getExecutor(m::get)).execute(() -> n[0] += 10);
        assertEquals(11, n[0]);
        assertThrows(NullPointerException.class, () -> d.getExecutor(q -> null));
        assertSame(ProxySelector.getDefault(), d.get());
    }

    @Test public void parseStatusCode() {
        // "404" parses to 404 and "20" is rejected as malformed; turning a code back into bytes is
        // unsupported.
        assertEquals(404, H.parseStatusCode("404".getBytes()));
        assertEquals("Malformed status code 20", assertThrows(NumberFormatException.class, () -> H.parseStatusCode("20".getBytes())).getMessage());
        assertThrows(UnsupportedOperationException.class, () -> H.toBytes(404));
    }

    @Test public void readFrom() {
        // Three bytes are copied starting at position 2, which leaves position 5, the limit at
        // capacity 8, and a return value of 0.
        ByteBuffer b = ByteBuffer.allocate(8);
        b.position(2);
        assertEquals(0, H.readFrom(new ByteInput(new byte[]{1, 2, 3, 4, 5}), 3, b, 0));
        assertArrayEquals(new byte[]{0, 0, 1, 2, 3, 0, 0, 0}, b.array());
        assertEquals(List.of(5, 8), List.of(b.position(), b.limit()));
    }

    @Test public void messageEncoding() {
        // IDENTITY reports "identity", while PRIMARY reports "gzip".
        assertEquals("identity", ModeHolder.IDENTITY.getMessageEncoding());
        assertEquals("gzip", H.getMessageEncoding());
    }
}
