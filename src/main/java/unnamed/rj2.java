package unnamed;

// A continuation under another name.
public interface rj2 extends jz {
}
