package unnamed;

// A key into a ValueStore, matched by identity.
public final class StoreKey {
}
