package unnamed;

// The NIST elliptic curves.
public enum EllipticCurveType {
   NIST_P256, NIST_P384, NIST_P521
}
