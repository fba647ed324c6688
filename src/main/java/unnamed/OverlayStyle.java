package unnamed;

// A system overlay style: status bar colour and navigation bar colour, each null to leave as is.
public final class OverlayStyle {
    public final Integer statusBarColor;
    public final Integer navigationBarColor;

    public OverlayStyle(Integer statusBarColor, Integer navigationBarColor) {
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }
}
