package unnamed;

// The ChaCha20-Poly1305 HPKE AEAD, keeping the kind it was built with.
public final class ChaCha20Poly1305Aead extends IntFactory implements HpkeAead {
   public ChaCha20Poly1305Aead(int kind) {
      super(kind);
   }
}
