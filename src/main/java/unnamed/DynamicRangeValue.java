/*
 * Wraps one profile int and maps single-bit profile values to their names. Each case is one power
 * of two.
 */
package unnamed;

// A camera2 DynamicRangeProfiles profile.
public final class DynamicRangeValue {
    public final int value;

    public DynamicRangeValue(int value) {
        this.value = value;
    }

    public static String describe(int profile) {
        switch (profile) {
            case 1: return "STANDARD";
            case 2: return "HLG10";
            case 4: return "HDR10";
            case 8: return "HDR10_PLUS";
            case 16: return "DOLBY_VISION_10B_HDR_REF";
            case 32: return "DOLBY_VISION_10B_HDR_REF_PO";
            case 64: return "DOLBY_VISION_10B_HDR_OEM";
            case 128: return "DOLBY_VISION_10B_HDR_OEM_PO";
            case 256: return "DOLBY_VISION_8B_HDR_REF";
            case 512: return "DOLBY_VISION_8B_HDR_REF_PO";
            case 1024: return "DOLBY_VISION_8B_HDR_OEM";
            case 2048: return "DOLBY_VISION_8B_HDR_OEM_PO";
            // A value with several bits set, or zero, matches no case: 3 gives "UNKNOWN(3)".
            default: return "UNKNOWN(" + profile + ")";
        }
    }
}
