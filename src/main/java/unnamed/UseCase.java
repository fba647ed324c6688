package unnamed;

/** A camera use case, known to Dart by the identifier the registry gives it. */
public class UseCase {
}
