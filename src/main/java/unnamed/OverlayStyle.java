package unnamed;

// A system overlay style: status bar colour a and navigation bar colour b, each null to leave as is.
public final class OverlayStyle {
    public final Integer a;
    public final Integer b;

    public OverlayStyle(Integer statusBarColor, Integer navigationBarColor) {
        this.a = statusBarColor;
        this.b = navigationBarColor;
    }
}
