package unnamed;

import java.util.Comparator;

// A node of an immutable sorted tree; the empty node stands for every leaf.
public interface TreeNode {
    // A copy of this node with colour c and, where not null, new children.
    TreeNode copy(int c, ValueTreeNode left, ValueTreeNode right);

    // A new tree holding key -> value as well; this tree is left unchanged.
    TreeNode insert(Object key, Object value, Comparator comparator);

    // The subtree whose root holds key, the empty node when none.
    TreeNode newView(Object key, Comparator comparator);

    Object getKey();

    Object getValue();

    boolean isEmpty();

    int size();

    // The node with the smallest key.
    TreeNode getNode();

    // The node with the largest key.
    TreeNode getView();

    TreeNode getSelf();

    TreeNode getEmpty();
}
