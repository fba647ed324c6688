package unnamed;

// A raw X25519 key pair: the 32-byte private and public keys.
public final class o72 {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public o72(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
