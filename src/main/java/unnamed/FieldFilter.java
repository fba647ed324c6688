package unnamed;

import java.util.Collections;
import java.util.List;

// A filter comparing one field, by its path segments, with a value under an operator.
public class FieldFilter extends FilterNode {
   public final List<String> field;
   public final FilterOperator operator;
   public final ValueRef value;

   protected FieldFilter(List<String> field, FilterOperator operator, ValueRef value) {
      this.field = field;
      this.operator = operator;
      this.value = value;
   }

   public static FieldFilter create(List<String> field, FilterOperator operator, ValueRef value) {
      return new FieldFilter(field, operator, value);
   }

   @Override
   public List getFilters() {
      return Collections.singletonList(this);
   }
}
