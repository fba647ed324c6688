package unnamed;

// An AES-GCM HPKE AEAD holding its key length in bytes.
public final class HpkeAeadKeySize implements HpkeAead {
   public final int keySize;

   public HpkeAeadKeySize(int keySize) {
      this.keySize = keySize;
   }
}
