package unnamed;

import android.icu.lang.UCharacter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Unicode simple case folding.
public final class CaseFolding {
    // The next rune of each case-fold orbit that holds more than one rune, built on first use.
    private static Map<Integer, Integer> next;

    // The next rune in r's simple case-fold orbit (the runes whose fold equals r's): the smallest
    // one above r, else the smallest of the orbit; r itself when the orbit is r alone.
    public static synchronized int simpleFold(int r) {
        if (next == null) {
            Map<Integer, List<Integer>> orbits = new HashMap<>();
            for (int c = 0; c <= Character.MAX_CODE_POINT; c++) {
                int f = UCharacter.foldCase(c, UCharacter.FOLD_CASE_DEFAULT);
                if (f != c) {
                    orbits.computeIfAbsent(f, k -> new ArrayList<>(List.of(k))).add(c);
                }
            }
            next = new HashMap<>();
            for (List<Integer> orbit : orbits.values()) {
                orbit.sort(null);
                for (int i = 0; i < orbit.size(); i++) {
                    next.put(orbit.get(i), orbit.get((i + 1) % orbit.size()));
                }
            }
        }
        return next.getOrDefault(r, r);
    }
}
