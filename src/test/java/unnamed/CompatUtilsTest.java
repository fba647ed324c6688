/*
 * Robolectric tests of CompatUtils helpers: class references, timestamp arithmetic and bounds,
 * argument checks, boxing, buffer framing, Tink variant and HPKE mappings, the Google ID bundle,
 * number comparisons, singletons and device checks, plus X25519 keys through PlatformBridge.
 * Helpers that log report through the java.util.logging logger named after Logger, which errors()
 * taps for SEVERE messages.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.CompatUtils.*;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Security;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {
   static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(Logger.class.getName());

   /**
    * Adds a handler that collects SEVERE messages logged after this call, so earlier messages
    * never appear in the list.
    */
   static List<String> errors() {
      List<String> l = new ArrayList<>();
      LOG.addHandler(new Handler() {
         public void publish(LogRecord r) { if (r.getLevel() == Level.SEVERE) l.add(r.getMessage()); }
         public void flush() {}
         public void close() {}
      });
      return l;
   }

   static void ts(Timestamp t, long s, int n) {
      assertEquals(s, t.getSeconds());
      assertEquals(n, t.getNanos());
   }

   @Test
   public void j1ClassRefs() {
      ClassReference s = new ClassReference(String.class);
      assertEquals(s, new ClassReference(String.class));
      // Equality and hashCode follow the wrapped class.
      assertEquals(String.class.hashCode(), s.hashCode());
      assertNotEquals(s, new ClassReference(Integer.class));
      assertFalse(s.equals(null));
      assertEquals("class java.lang.String (Kotlin reflection is not available)", s.toString());
   }

   @Test
   public void j2Timestamps() {
      // 10.9 s plus 0.2 s gives 11.1 s: the nanos carry into the seconds.
      ts(addTimestampSeconds(new Timestamp(10, 900000000), 0, 200000000), 11, 100000000);
      ts(subtractTimestamp(new Timestamp(10, 500000000), 3, 200000000), 7, 300000000);
      // 10.2 s minus 3.5 s borrows a second, giving 6 s and 700,000,000 ns.
      ts(subtractTimestamp(new Timestamp(10, 200000000), 3, 500000000), 6, 700000000);
      Timestamp t = new Timestamp(5, 1);
      // Adding or subtracting zero returns the same instance.
      assertSame(t, addSeconds(t, 0));
      assertSame(t, subtractSeconds(t, 0));
      // Carrying into Long.MAX_VALUE seconds overflows and throws.
      assertThrows(ArithmeticException.class, () -> addTimestampSeconds(new Timestamp(Long.MAX_VALUE, 900000000), 0, 200000000));
      // The arguments are nanos then seconds; both seconds bounds are inclusive, and nanos must
      // lie in 0..999,999,999.
      assertTrue(isValidTimestamp(0, -62135596800L) && isValidTimestamp(999999999, 253402300799L));
      assertFalse(isValidTimestamp(0, -62135596801L) || isValidTimestamp(0, 253402300800L) || isValidTimestamp(-1, 0) || isValidTimestamp(1000000000, 0));
   }

   @Test
   public void j3CheckArgument() {
      // The %s in the template is filled with x only when the check fails.
      assertEquals("bad x", assertThrows(ArgumentException.class, () -> checkArgument("x", "bad %s", false)).getMessage());
      // A passing check needs no message, not even a non-null one.
      checkArgument("x", null, true);
   }

   @Test
   public void j4Boxed() {
      // Primitives, void included, map to their box classes; other classes, arrays too, come back
      // unchanged.
      assertEquals(Arrays.asList(Integer.class, Void.class, Integer.class, int[].class),
            Arrays.asList(boxedType(int.class), boxedType(void.class), boxedType(Integer.class), boxedType(int[].class)));
   }

   @Test
   public void j5Framing() {
      ByteBuffer a = ByteBuffer.wrap(new byte[] {1, 2, 3}), b = ByteBuffer.allocate(5);
      ByteBuffer m = encodeMessage("type.x", Arrays.asList(a, b));
      // The first int is the total length, header plus payload: 8 + 3 + 5 = 16 here and 8 + 10 =
      // 18 below; the payload starts at offset 8, and both input buffers are drained.
      assertEquals(16, m.remaining());
      assertEquals(16, m.getInt());
      assertEquals(1, m.get(8));
      assertFalse(a.hasRemaining() || b.hasRemaining());
      assertEquals(18, prependHeader("type.x", ByteBuffer.allocate(10)).getInt());
      assertThrows(IndexOutOfBoundsException.class, () -> prependHeader("ty", ByteBuffer.allocate(1)));
      assertEquals(ByteBuffer.wrap(new byte[] {7, 8, 9}), concatBuffers(ByteBuffer.wrap(new byte[] {7}), ByteBuffer.wrap(new byte[] {8, 9})));
   }

   @Test
   public void j6Variants() throws Exception {
      OutputPrefixType[] t = OutputPrefixType.values();
      OutputVariant[] v = {OutputVariant.TINK, OutputVariant.CRUNCHY, OutputVariant.CRUNCHY, OutputVariant.NO_PREFIX};
      for (int i = 0; i < 4; i++) {
         assertSame(v[i], toOutputVariant(t[i]));
         // The second and third prefix types both map to CRUNCHY, which maps back to CRUNCHY, so
         // only index 2 does not round-trip.
         assertSame(i == 2 ? OutputPrefixType.CRUNCHY : t[i], toOutputPrefixType(v[i]));
      }
      assertEquals("Unable to parse OutputPrefixType: null", assertThrows(GeneralSecurityException.class, () -> toOutputVariant(null)).getMessage());
      // A value that is not an output variant, here a KDF, is refused with its string form in the
      // message.
      assertEquals("Unable to serialize variant: HmacSha256", assertThrows(GeneralSecurityException.class, () -> toOutputPrefixType(toHpkeKdf(HpkeKdfId.HKDF_SHA256))).getMessage());
   }

   @Test
   public void j7Hpke() throws Exception {
      assertEquals("HmacSha384", toHpkeKdf(HpkeKdfId.HKDF_SHA384).toString());
      assertEquals(16, ((HpkeAeadKeySize) toHpkeAead(HpkeAeadId.AES_128_GCM)).keySize);
      assertEquals(32, ((HpkeAeadKeySize) toHpkeAead(HpkeAeadId.AES_256_GCM)).keySize);
      assertTrue(toHpkeAead(HpkeAeadId.CHACHA20_POLY1305) instanceof ChaCha20Poly1305Aead);
      HpkeKem x = toHpkeKem(HpkeKemId.X25519_HKDF_SHA256), p = toHpkeKem(HpkeKemId.P384_HKDF_SHA384);
      // The X25519 KEM has no NIST curve, so curve is null.
      assertEquals("HmacSha256 null HmacSha384 NIST_P384", x.hkdf + " " + x.curve + " " + p.hkdf + " " + p.curve);
      List<String> l = errors();
      // Each null identifier returns null and logs one SEVERE message; the third comes from the
      // KEM mapping.
      assertTrue(toHpkeKdf(null) == null && toHpkeAead(null) == null && toHpkeKem(null) == null);
      assertEquals(3, l.size());
      assertEquals("Unrecognized HPKE KEM identifier", l.get(2));
   }

   @Test
   public void j8Bundle() {
      Bundle b = buildGoogleIdBundle("srv", "n", true, false);
      String k = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_";
      // All eight keys are present, so the false values below are stored, not missing.
      assertEquals(8, b.size());
      assertEquals("srv", b.getString(k + "SERVER_CLIENT_ID"));
      assertEquals("n", b.getString(k + "NONCE"));
      assertTrue(b.getBoolean(k + "FILTER_BY_AUTHORIZED_ACCOUNTS"));
      // Defaults of true make these checks prove that false was stored.
      assertFalse(b.getBoolean(k + "AUTO_SELECT_ENABLED", true) || b.getBoolean(k + "REQUEST_VERIFIED_PHONE_NUMBER", true));
      assertTrue(b.containsKey(k + "HOSTED_DOMAIN_FILTER"));
   }

   @Test
   public void j9ObjectsEqual() {
      assertTrue(objectsEqual(null, null) && objectsEqual("a", new String("a")));
      assertFalse(objectsEqual(null, "a") || objectsEqual("a", null) || objectsEqual("a", "b"));
   }

   @Test
   public void j11ChronoUnit() {
      assertEquals(ChronoUnit.MINUTES, toChronoUnit("minute"));
      List<String> l = errors();
      // Matching is exact, so Minutes is logged as unexpected and yields null.
      assertNull(toChronoUnit("Minutes"));
      assertEquals(Arrays.asList("Unexpected timestamp unit: Minutes"), l);
      // A null unit throws instead of logging.
      assertThrows(NullPointerException.class, () -> toChronoUnit(null));
   }

   @Test
   public void j14Singletons() {
      assertSame(getSingletonA(), getSingletonA());
      assertSame(getSingletonC(), getSingletonC());
      assertSame(getSingletonR(), getSingletonR());
      MainThreadExecutor e = getMainExecutor();
      assertSame(e, getMainExecutor());
      Looper[] ran = new Looper[1];
      // The executor posts to the main looper, so the task runs only once that looper is idled.
      e.execute(() -> ran[0] = Looper.myLooper());
      assertNull(ran[0]);
      ShadowLooper.idleMainLooper();
      assertSame(Looper.getMainLooper(), ran[0]);
   }

   @Test
   public void j15Compare() {
      double n = Double.NaN;
      // compareDoubles treats NaN as equal to itself and below every number, and -0.0 as equal to
      // 0.0.
      assertArrayEquals(new int[] {0, -1, 1, 0}, new int[] {compareDoubles(n, n), compareDoubles(n, 1), compareDoubles(1, n), compareDoubles(-0.0, 0.0)});
      // Against a long, NaN is below Long.MIN_VALUE, 2^63 above Long.MAX_VALUE and -1.0625 × 2^63
      // below Long.MIN_VALUE, while a fraction decides otherwise equal parts, so 5.5 > 5 and -5.5
      // < -5.
      assertArrayEquals(new int[] {-1, 1, -1, 1, -1, 0}, new int[] {compareDoubleLong(n, Long.MIN_VALUE), compareDoubleLong(0x1p63, Long.MAX_VALUE),
            compareDoubleLong(-0x1.1p63, Long.MIN_VALUE), compareDoubleLong(5.5, 5), compareDoubleLong(-5.5, -5), compareDoubleLong(5.0, 5)});
   }

   @Test
   public void j16ValueOrDefault() {
      ValueStore s = new ValueStore();
      StoreKey k = new StoreKey();
      byte[] v = {1, 2};
      s.values.put(k, v);
      // A byte[] value comes back as a copy: changing r leaves v[0] at 1.
      byte[] r = (byte[]) getValueOrDefault(s, k, "alt");
      assertArrayEquals(v, r);
      r[0] = 9;
      assertEquals(1, v[0]);
      // StoreKey matches by identity, so a new key finds nothing and the default is returned.
      assertEquals("alt", getValueOrDefault(s, new StoreKey(), "alt"));
   }

   @Test
   public void j17WatchOrCn() {
      Context c = RuntimeEnvironment.getApplication();
      // The results are cached in these static fields, so both are cleared before each check.
      isWatchDevice = isChinaDevice = null;
      assertFalse(isWatchOrCn(c));
      isWatchDevice = isChinaDevice = null;
      // Declaring the cn.google system feature makes isWatchOrCn return true.
      Shadows.shadowOf(c.getPackageManager()).setSystemFeature("cn.google", true);
      assertTrue(isWatchOrCn(c));
   }

   @Test
   public void j31X25519() throws Exception {
      // The bridge takes the SunEC provider for its X25519 operations.
      PlatformBridge p = new PlatformBridge(Security.getProvider("SunEC"), 0);
      X25519KeyPair a = p.generateX25519KeyPair(), b = p.generateX25519KeyPair();
      assertEquals(32, a.privateKey.length);
      assertEquals(32, a.publicKey.length);
      byte[] s = p.computeSharedSecret(a.privateKey, b.publicKey);
      assertEquals(32, s.length);
      // Both sides derive the same 32-byte secret.
      assertArrayEquals(s, p.computeSharedSecret(b.privateKey, a.publicKey));
      // Keys of 31 bytes are refused, with a message naming which key was wrong.
      assertEquals("Invalid X25519 private key", assertThrows(InvalidKeyException.class, () -> p.computeSharedSecret(new byte[31], b.publicKey)).getMessage());
      assertEquals("Invalid X25519 public key", assertThrows(InvalidKeyException.class, () -> p.computeSharedSecret(a.privateKey, new byte[31])).getMessage());
   }
}
