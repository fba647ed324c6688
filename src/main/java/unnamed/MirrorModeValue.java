/*
 * Wraps a mirror-mode int and names it for messages.
 */
package unnamed;

// An OutputConfiguration mirror mode (MIRROR_MODE_*).
public final class MirrorModeValue {
    public final int value;

    public MirrorModeValue(int value) {
        this.value = value;
    }

    /**
     * Codes 0 to 3 map to names. Anything else, such as 5, reads UNKNOWN(5).
     */
    public static String describe(int mode) {
        switch (mode) {
            case 0: return "MIRROR_MODE_AUTO";
            case 1: return "MIRROR_MODE_NONE";
            case 2: return "MIRROR_MODE_H";
            case 3: return "MIRROR_MODE_V";
            default: return "UNKNOWN(" + mode + ")";
        }
    }
}
