package unnamed;

// A named variant of a kind: the output prefix variants, or an HKDF by its MAC name.
public final class OutputVariant extends IntFactory {
   public static final OutputVariant TINK = new OutputVariant("TINK", 0);
   public static final OutputVariant CRUNCHY = new OutputVariant("CRUNCHY", 0);
   public static final OutputVariant NO_PREFIX = new OutputVariant("NO_PREFIX", 0);
   public final String name;

   public OutputVariant(String name, int kind) {
      super(kind);
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
