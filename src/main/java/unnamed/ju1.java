package unnamed;

// The clipboard content formats.
public enum ju1 {
    PLAIN_TEXT,
    HTML_TEXT
}
