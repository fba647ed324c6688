package unnamed;

// The key of an entry, equal by its name.
public record cz1(Object name) {
}
