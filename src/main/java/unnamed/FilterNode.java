package unnamed;

import java.util.List;

// A query filter: a single field comparison or a composite of filters.
public abstract class FilterNode {
   public abstract List getFilters();
}
