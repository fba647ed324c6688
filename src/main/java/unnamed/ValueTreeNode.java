/*
 * Stores one entry of a persistent sorted map as a left-leaning red-black tree. insert descends
 * through add and put, rebuilding only the nodes on the path to the key and sharing every
 * untouched subtree, then blackens the new root. Lookups and the smallest and largest key walk the
 * tree through the caller's comparator.
 */
package unnamed;

import java.util.Comparator;

// A node of an immutable left-leaning red-black tree: key, value, colour and two children.
public class ValueTreeNode implements TreeNode {
    public static final int RED = 0;
    public static final int BLACK = 1;
    public final Object key;
    public final Object value;
    public final int color;
    public final TreeNode left;
    public final TreeNode right;

    public ValueTreeNode(Object key, Object value, int color, TreeNode left, TreeNode right) {
        this.key = key;
        this.value = value;
        this.color = color;
        this.left = left;
        this.right = right;
    }

    @Override public TreeNode copy(int c, ValueTreeNode l, ValueTreeNode r) {
        return new ValueTreeNode(key, value, c, l == null ? left : l, r == null ? right : r);
    }

    @Override public TreeNode insert(Object k, Object v, Comparator comparator) {
        // add can return a red root; copying it as BLACK keeps the root black after every insert.
        return add(k, v, comparator).copy(BLACK, null, null);
    }

    // Inserts below this node and restores the left-leaning shape; the root is blackened by insert.
    private ValueTreeNode add(Object k, Object v, Comparator comparator) {
        int cmp = comparator.compare(k, key);
        // An equal key keeps its place and children but takes the new value, so a duplicate key
        // replaces its value instead of adding a node.
        ValueTreeNode h = cmp < 0 ? new ValueTreeNode(key, value, color, put(left, k, v, comparator), right)
                : cmp > 0 ? new ValueTreeNode(key, value, color, left, put(right, k, v, comparator))
                : new ValueTreeNode(key, v, color, left, right);
        // A red right link with a black left one is rotated left: the right child becomes the root
        // with h's colour, and h is rebuilt red as its left child.
        if (red(h.right) && !red(h.left)) {
            ValueTreeNode x = (ValueTreeNode) h.right;
            h = new ValueTreeNode(x.key, x.value, h.color, new RedTreeNode(h.key, h.value, h.left, x.left), x.right);
        }
        // Two red links in a row on the left are rotated right, lifting the left child and
        // rebuilding h red on its right.
        if (red(h.left) && red(((ValueTreeNode) h.left).left)) {
            ValueTreeNode x = (ValueTreeNode) h.left;
            h = new ValueTreeNode(x.key, x.value, h.color, x.left, new RedTreeNode(h.key, h.value, x.right, h.right));
        }
        // With both children red, they are copied black and h is rebuilt red, passing the red link
        // up to the parent's own checks.
        if (red(h.left) && red(h.right)) {
            h = new RedTreeNode(h.key, h.value, h.left.copy(BLACK, null, null), h.right.copy(BLACK, null, null));
        }
        return h;
    }

    private static TreeNode put(TreeNode n, Object k, Object v, Comparator comparator) {
        // A child that is not a ValueTreeNode handles the insert through its own insert method.
        return n instanceof ValueTreeNode ? ((ValueTreeNode) n).add(k, v, comparator) : n.insert(k, v, comparator);
    }

    private static boolean red(TreeNode n) {
        // Anything that is not a ValueTreeNode, the empty node included, counts as black.
        return n instanceof ValueTreeNode && ((ValueTreeNode) n).color == RED;
    }

    @Override public TreeNode newView(Object k, Comparator comparator) {
        int cmp = comparator.compare(k, key);
        return cmp < 0 ? left.newView(k, comparator) : cmp > 0 ? right.newView(k, comparator) : this;
    }

    @Override public Object getKey() { return key; }
    @Override public Object getValue() { return value; }
    @Override public boolean isEmpty() { return false; }
    /**
     * Counts by walking the whole subtree on each call.
     */
    @Override public int size() { return 1 + left.size() + right.size(); }
    @Override public TreeNode getNode() { return left.isEmpty() ? this : left.getNode(); }
    @Override public TreeNode getView() { return right.isEmpty() ? this : right.getView(); }
    @Override public TreeNode getSelf() { return this; }
    @Override public TreeNode getEmpty() { return ModeHolder.EMPTY_NODE; }
}
