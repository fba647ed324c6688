package unnamed;

// A preference key paired with its value, as preferences may be started from (readPreferences starts from none).
public class PrefPair {
}
