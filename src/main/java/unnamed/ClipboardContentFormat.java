package unnamed;

// The clipboard content formats.
public enum ClipboardContentFormat {
    PLAIN_TEXT,
    HTML_TEXT
}
