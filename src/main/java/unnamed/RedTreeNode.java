package unnamed;

// A red node of the left-leaning red-black tree.
public class RedTreeNode extends ValueTreeNode {
    public RedTreeNode(Object key, Object value, TreeNode left, TreeNode right) {
        super(key, value, RED, left, right);
    }
}
