package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Filters joined by an operator: 1 is AND (a conjunction), 2 is OR.
public class CompositeFilter extends FilterNode {
   public final int operator;
   public final ArrayList filters;

   public CompositeFilter(int operator, List filters) {
      this.operator = operator;
      this.filters = new ArrayList<>(filters);
   }

   public boolean isConjunction() {
      return operator == 1;
   }

   @Override
   public List getFilters() {
      return Collections.unmodifiableList(filters);
   }
}
