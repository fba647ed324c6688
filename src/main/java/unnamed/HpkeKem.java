package unnamed;

// An HPKE KEM: its HKDF variant, and its curve (null for X25519).
public final class HpkeKem {
   public final OutputVariant hkdf;
   public final EllipticCurveType curve;

   public HpkeKem(OutputVariant hkdf) {
      this(hkdf, null);
   }

   public HpkeKem(OutputVariant hkdf, EllipticCurveType curve) {
      this.hkdf = hkdf;
      this.curve = curve;
   }

   // a NIST curve KEM with the HKDF of the matching hash size
   public static HpkeKem forCurve(EllipticCurveType curve) {
      String mac = switch (curve) {
         case NIST_P256 -> "HmacSha256";
         case NIST_P384 -> "HmacSha384";
         case NIST_P521 -> "HmacSha512";
      };
      return new HpkeKem(new OutputVariant(mac, 9), curve);
   }
}
