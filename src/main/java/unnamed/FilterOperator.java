package unnamed;

// Comparison operators of field filters.
public enum FilterOperator {
   EQUAL, IN
}
