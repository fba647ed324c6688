package unnamed;

// The key of an entry, equal by its name.
public record EntryKey(Object name) {
}
