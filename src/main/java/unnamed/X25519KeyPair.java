package unnamed;

// A raw X25519 key pair: the 32-byte private and public keys.
public final class X25519KeyPair {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public X25519KeyPair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
