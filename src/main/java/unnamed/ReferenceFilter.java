package unnamed;

import java.util.List;

// A field filter matching the field against any document reference in an array value (IN).
public class ReferenceFilter extends FieldFilter {
   public ReferenceFilter(List<String> field, ValueRef array) {
      super(field, FilterOperator.IN, array);
   }
}
