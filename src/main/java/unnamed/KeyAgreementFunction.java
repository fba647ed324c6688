package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/** A key agreement: the shared secret of a private key and a peer's public key. */
public interface KeyAgreementFunction {
    byte[] computeSharedSecret(byte[] privateValue, byte[] peerPublicValue) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
}
