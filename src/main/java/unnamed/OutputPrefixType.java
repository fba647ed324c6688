package unnamed;

// The output prefix of a key as its proto enum names it.
public enum OutputPrefixType {
   TINK, CRUNCHY, LEGACY, RAW
}
