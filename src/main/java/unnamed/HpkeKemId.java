package unnamed;

// HPKE key encapsulation mechanism ids.
public enum HpkeKemId {
   X25519_HKDF_SHA256, P256_HKDF_SHA256, P384_HKDF_SHA384, P521_HKDF_SHA512
}
