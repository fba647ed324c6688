/*
 * Runs a short demo and prints each result: it compares two wrappers of String.class, adds time to
 * a timestamp, frames two buffers into one message, maps the legacy prefix type to a variant, and
 * agrees an X25519 secret in both directions. The steps share no state. The key-agreement steps
 * use the SunEC provider.
 */
import java.nio.ByteBuffer;
import java.security.Security;
import java.util.Arrays;
import java.util.List;

import unnamed.ClassReference;
import unnamed.CompatUtils;
import unnamed.OutputPrefixType;
import unnamed.PlatformBridge;
import unnamed.Timestamp;
import unnamed.TimestampFactory;
import unnamed.X25519KeyPair;

// Calls a few of the library's jobs on input it makes and prints what they return.
public class Example {
    public static void main(String[] args) throws Exception {
        // The comparison prints true only if ClassReference defines equals by the wrapped class,
        // because Object's default equals compares identity.
        System.out.println("String.class refs equal: " + new ClassReference(String.class).equals(new ClassReference(String.class)));

        Timestamp t = CompatUtils.addTimestampSeconds(TimestampFactory.create(900_000_000, 10), 0, 200_000_000);
        System.out.println("10.9 s + 0.2 s = " + t.getSeconds() + " s " + t.getNanos() + " ns");

        ByteBuffer framed = CompatUtils.encodeMessage("type.example", List.of(ByteBuffer.wrap(new byte[3]), ByteBuffer.wrap(new byte[5])));
        // getInt(0) is an absolute read, so the position does not move and remaining() still
        // counts the whole buffer, including the length field.
        System.out.println("framed length field: " + framed.getInt(0) + ", buffer size " + framed.remaining());

        System.out.println("LEGACY prefix -> variant " + CompatUtils.toOutputVariant(OutputPrefixType.LEGACY));

        PlatformBridge x25519 = new PlatformBridge(Security.getProvider("SunEC"), 0);
        X25519KeyPair alice = x25519.generateX25519KeyPair();
        X25519KeyPair bob = x25519.generateX25519KeyPair();
        // Each side pairs its own private key with the other side's public key, so X25519 gives
        // both sides the same secret.
        byte[] s1 = x25519.computeSharedSecret(alice.privateKey, bob.publicKey);
        byte[] s2 = x25519.computeSharedSecret(bob.privateKey, alice.publicKey);
        System.out.println("X25519 shared secrets agree: " + Arrays.equals(s1, s2) + " (" + s1.length + " bytes)");
    }
}
