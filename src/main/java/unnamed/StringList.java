package unnamed;

import java.util.ArrayList;

// The values of a repeated string field.
public class StringList extends ArrayList<String> {
}
