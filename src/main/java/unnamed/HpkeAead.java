package unnamed;

// An HPKE AEAD: AES-GCM by key length, or ChaCha20-Poly1305.
public interface HpkeAead {
}
