/*
 * Robolectric tests of message channels on an in-process EngineMessenger: the Preview handlers and
 * their error replies, the standard codec's byte layout, the navigation, platform views and
 * keyboard channels, and sending new instances to Dart. send and call drive a channel and hand
 * back the captured reply.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    static final DefaultCodec C = new DefaultCodec(1);
    /**
     * The reply list of a call that succeeded with a null result.
     */
    static final List N = Collections.singletonList(null);

    /**
     * Captures the reply in a one-slot array, which only holds a value if the handler replies
     * before send returns, as the handlers here do.
     */
    static ByteBuffer send(EngineMessenger m, String ch, ByteBuffer msg) {
        ByteBuffer[] r = new ByteBuffer[1];
        m.send(ch, msg, b -> r[0] = b);
        return r[0];
    }

    static Object call(EngineMessenger m, String ch, Object... args) {
        // Encodes the arguments as a list, sends them on that method's Preview channel and decodes
        // the reply.
        return C.decodeMessage(send(m, "dev.flutter.pigeon.camera_android_camerax.Preview." + ch, C.encodeMessage(List.of(args))));
    }

    static ByteBuffer mc(StandardMethodCodec c, String method, Object args) {
        return c.encodeMethodCall(new MethodCall(method, args));
    }

    static String code(Object r) {
        return ((ChannelError) ((Failure) r).exception).code;
    }

    /**
     * A stub whose methods record their arguments or throw, so each reply shape can be checked.
     */
    static class Api extends PreviewApi {
        long id;
        int rot;
        public void pigeon_defaultConstructor(long i, Object s, Integer r) {}
        public long setSurfaceProvider(long i, Object s) { return i; }
        public void releaseSurfaceProvider(long i) { throw new ChannelError("c", "m", "d"); }
        public Object getResolutionInfo(long i) { return null; }
        public void setTargetRotation(long i, int r) { id = i; rot = r; }
        public boolean surfaceProducerHandlesCropAndRotation(long i) { throw new IllegalStateException("x"); }
    }

    // calls, thrown errors as error lists, a null api removes handlers
    @Test
    public void previewChannels() {
        EngineMessenger m = new EngineMessenger();
        Api a = new Api();
        a.codecProvider = (CodecProvider) () -> C;
        CompatUtils.setUpPreviewChannels(m, a);
        // One handler is registered for each of the six Preview methods.
        assertEquals(6, m.handlers.size());
        // 65536L and 90 reach setTargetRotation unchanged, and a void method replies [null].
        assertEquals(N, call(m, "setTargetRotation", 65536L, 90));
        assertEquals(65536L, a.id);
        assertEquals(90, a.rot);
        // A ChannelError becomes the list of its code, message and details.
        assertEquals(List.of("c", "m", "d"), call(m, "releaseSurfaceProvider", 1));
        List e = (List) call(m, "surfaceProducerHandlesCropAndRotation", 1);
        // Any other exception replies with its simple class name and its toString first.
        assertEquals(List.of("IllegalStateException", "java.lang.IllegalStateException: x"), e.subList(0, 2));
        // A null api removes every Preview handler again.
        CompatUtils.setUpPreviewChannels(m, null);
        assertTrue(m.handlers.isEmpty());
    }

    // standard codec bytes: types, little-endian, double alignment, long sizes
    @Test
    public void standardCodecFormat() {
        ByteBuffer b = C.encodeMessage(Arrays.asList(null, true, 7, 5L, "hi", 1.0));
        // The double 1.0 starts at offset 24, after one zero pad byte at offset 23, so its eight
        // little-endian bytes sit on an 8-byte boundary.
        byte[] x = {12, 6, 0, 1, 3, 7, 0, 0, 0, 4, 5, 0, 0, 0, 0, 0, 0, 0, 7, 2, 'h', 'i', 6, 0, 0, 0, 0, 0, 0, 0, -16, 63};
        assertArrayEquals(x, Arrays.copyOf(b.array(), b.limit()));
        assertEquals(Arrays.asList(null, true, 7, 5L, "hi", 1.0), C.decodeMessage(b));
        String s = "a".repeat(300);
        ByteBuffer l = C.encodeMessage(Map.of(s, false));
        // The 300-character key is too long for a one-byte size, so its size is written as the
        // marker -2 (254) followed by 300 as two little-endian bytes, 44 and 1.
        assertArrayEquals(new byte[] {13, 1, 7, -2, 44, 1}, Arrays.copyOf(l.array(), 6));
        assertEquals(Map.of(s, false), C.decodeMessage(l));
    }

    // navigation (JSON), platform views and keyboard channels answer
    @Test
    public void bridgeChannels() {
        EngineMessenger m = new EngineMessenger();
        // The three bridges register on m the channel handlers the rest of this test calls.
        new PlatformBridge(m, 0);
        new PlatformBridge(m, 26);
        new PlatformBridge(m);
        String n = "flutter/navigation", k = "flutter/keyboard";
        Function<String, ByteBuffer> json = s -> send(m, n, ByteBuffer.wrap(s.getBytes(UTF_8)));
        String route = "{\"method\":\"routeInformationUpdated\",\"args\":{\"location\":\"/orders/7\",\"state\":null}}";
        // JSON method calls are answered with the success envelope [null].
        assertEquals("[null]", UTF_8.decode(json.apply(route)).toString());
        assertEquals("[null]", UTF_8.decode(json.apply("{\"method\":\"selectMultiEntryHistory\"}")).toString());
        ByteBuffer bad = json.apply("{\"args\":1}");
        // A call without a method gets an error reply, which decodeEnvelope turns into an
        // IllegalStateException whose message starts with error: .
        assertTrue(assertThrows(IllegalStateException.class, () -> JsonMethodCodec.INSTANCE.decodeEnvelope(bad)).getMessage().startsWith("error: "));
        assertNotNull(send(m, "flutter/platform_views_2", mc(StandardMethodCodec.INSTANCE, "create", Map.of("id", 1))));
        assertTrue(StandardMethodCodec.INSTANCE.decodeEnvelope(send(m, k, mc(StandardMethodCodec.INSTANCE, "getKeyboardState", null))) instanceof Map);
        // An unknown keyboard method gets a null reply.
        assertNull(send(m, k, mc(StandardMethodCodec.INSTANCE, "nope", null)));
    }

    // [identifier] sent once; error reply, no handler, ignore flag fail
    @Test
    public void sendNewInstance() {
        EngineMessenger m = new EngineMessenger();
        DartProxyApi api = new DartProxyApi(m, false, new InstanceRegistry());
        PlatformBridge pb = new PlatformBridge(api, 0);
        String channel = "dev.flutter.pigeon.camera_android_camerax.UseCase.pigeon_newInstance";
        List got = new ArrayList(), res = new ArrayList();
        m.setMessageHandler(channel, (b, r) -> {
            got.add(C.decodeMessage(b));
            // The first message is answered with success, every later one with the error list [c,
            // m, null].
            r.accept(C.encodeMessage(got.size() > 1 ? Arrays.asList("c", "m", null) : N));
        });
        DartCallback cb = new DartCallback(res::add);
        UseCase h = new UseCase();
        pb.sendNewInstance(h, cb);
        pb.sendNewInstance(h, cb);
        // The same instance sent twice reaches Dart once, under identifier 65536, and both
        // callbacks still succeed with null.
        assertEquals(List.of(List.of(65536L)), got);
        assertEquals(Arrays.asList(null, null), res);
        pb.sendNewInstance(new UseCase(), cb);
        m.setMessageHandler(channel, null);
        pb.sendNewInstance(new UseCase(), cb);
        api.ignoreCallsToDart = true;
        pb.sendNewInstance(new UseCase(), cb);
        // The third instance got the error reply, the fourth found no handler and the fifth was
        // refused by the ignore flag.
        assertEquals("c", code(res.get(2)));
        assertEquals("channel-error", code(res.get(3)));
        assertEquals("ignore-calls-error", code(res.get(4)));
    }
}
