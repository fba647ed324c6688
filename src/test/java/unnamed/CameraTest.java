/*
 * Robolectric tests of the camera helpers: temporary and final output files in CompatUtils, image
 * writer and OutputConfiguration creation, and the PlatformBridge kinds that route recorder,
 * encoder and lens-facing callbacks. Each test builds its own objects, and captureFiles writes
 * only inside the TemporaryFolder rule's directory.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Wraps a target file, possibly null, as the output options the file helpers take.
     */
    static OutputFileOptions o(File f) { return new OutputFileOptions(f); }

    // temp names keep the target's extension; overwrite moves bytes; src always deleted
    @Test public void captureFiles() throws Exception {
        File dir = tmp.getRoot();
        File f = CompatUtils.createTempOutputFile(o(new File(dir, "photo.jpg")));
        assertEquals(dir, f.getParentFile());
        // The name is CameraX plus 36 hex-and-dash characters, the length of a UUID string, then
        // the target's .jpg extension; a target without an extension gets no suffix.
        assertTrue(f.getName().matches("CameraX[0-9a-f-]{36}\\.jpg"));
        assertTrue(CompatUtils.createTempOutputFile(o(new File(dir, "photo"))).getName().matches("CameraX[0-9a-f-]{36}"));
        // With no target file a temp file is still created, ending in .tmp.
        File t = CompatUtils.createTempOutputFile(o(null));
        assertTrue(t.exists() && t.getName().endsWith(".tmp"));
        File src = tmp.newFile("src"), dst = tmp.newFile("dst");
        Files.write(src.toPath(), new byte[] {1, 2, 3});
        // Overwriting answers the destination's file Uri, moves the three bytes and removes the
        // source.
        assertEquals(Uri.fromFile(dst), CompatUtils.overwriteFile(src, dst));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(dst.toPath()));
        assertFalse(src.exists());
        // A second overwrite fails with code 1 because src is gone.
        assertEquals(1, assertThrows(FileException.class, () -> CompatUtils.overwriteFile(src, dst)).code);
        File s2 = tmp.newFile("s2"), s3 = tmp.newFile("s3");
        // The target's parent directory no does not exist, so the write fails, yet the source is
        // still deleted, as the check below shows.
        assertThrows(FileException.class, () -> CompatUtils.writeToFileAndDelete(s2, o(new File(dir, "no/x.jpg"))));
        CompatUtils.writeToFileAndDelete(s3, o(null));
        assertFalse(s2.exists() || s3.exists());
    }

    // the listener holds the new writer and is its image-released listener
    @Test public void imageWriter() {
        Surface s = new Surface(new SurfaceTexture(0));
        ImageWriterListener l = CompatUtils.createImageWriter(s, 2, new ImageFormat(35), new Handler(Looper.getMainLooper()));
        // Reflection reads the writer's private mListener field to show that the returned object
        // registered itself.
        assertSame(l, ReflectionHelpers.getField(l.writer, "mListener"));
    }

    static OutputConfiguration oc(Surface s, OutputKind k, Size z, String id) {
        // Fixes every argument but the surface, output kind, size and physical camera id, and
        // returns the built configuration.
        return ModeHolder.createOutputConfiguration(s, 35, k, new MirrorModeValue(2), null, null, List.of(), z, false, -1, id, 0).config;
    }

    // surface config with camera id and mirror; deferred and format configs; null surface and missing size fail
    @Test public void outputConfiguration() {
        Surface s = new Surface(new SurfaceTexture(0));
        // A SURFACE kind keeps the given surface, the physical camera id and mirror mode 2.
        OutputConfiguration c = oc(s, OutputKind.SURFACE, null, "3");
        assertSame(s, c.getSurface());
        assertEquals("3", c.getPhysicalCameraId());
        assertEquals(2, c.getMirrorMode());
        Size z = new Size(640, 480);
        // Without a surface, a SURFACE_TEXTURE kind gives a deferred configuration sized 640x480.
        c = oc(null, OutputKind.SURFACE_TEXTURE, z, null);
        assertTrue(c.isDeferredConfiguration());
        assertEquals(z, c.getConfiguredSize());
        assertEquals(z, oc(null, OutputKind.IMAGE_FORMAT, z, null).getConfiguredSize());
        // A SURFACE kind needs a surface and deferred kinds need a size; each missing one fails
        // with its own IllegalStateException message.
        assertEquals("non-null surface!", assertThrows(IllegalStateException.class, () -> oc(null, OutputKind.SURFACE, null, null)).getMessage());
        assertEquals("Size must defined when creating a deferred OutputConfiguration.",
                assertThrows(IllegalStateException.class, () -> oc(null, OutputKind.SURFACE_HOLDER, null, null)).getMessage());
    }

    // default kind: success finalises with the pending error code and cause; failure with 8 or 6, never twice
    @Test public void recorderCallbacks() {
        Recorder r = new Recorder();
        r.inProgressRecording = new Recorder.Recording();
        r.pendingErrorCode = 4;
        r.pendingErrorCause = new RuntimeException();
        // Kind 0 routes onSuccess and onFailure to the Recorder.
        PlatformBridge b = new PlatformBridge(r, 0);
        // Success finalises the recording with the pending error code 4 and its pending cause.
        b.onSuccess(null);
        assertEquals(4, r.inProgressRecording.code);
        assertSame(r.pendingErrorCause, r.inProgressRecording.cause);
        r.inProgressRecording = new Recorder.Recording();
        Exception e1 = new Exception(), e2 = new Exception();
        // The first failure, with no output set, finalises with code 8.
        b.onFailure(e1);
        assertEquals(8, r.inProgressRecording.code);
        r.output = new Object();
        // The recording is already finalised, so the second failure leaves e1 as its cause.
        b.onFailure(e2);
        assertSame(e1, r.inProgressRecording.cause);
        r.inProgressRecording = new Recorder.Recording();
        // With output now set, a fresh recording fails with code 6.
        b.onFailure(e2);
        assertEquals(6, r.inProgressRecording.code);
    }

    // kind 12: stamps and submits the buffer; a terminated one or a failed acquire is reported
    @Test public void encoderCallbacks() {
        // The executor runs tasks on the calling thread, so the asserts see their results at once.
        MediaEncoder enc = new MediaEncoder((Executor) Runnable::run);
        // A fixed clock makes the stamped presentation time 42.
        enc.clock = new MediaEncoder.Clock() { public long nowUs() { return 42; } };
        PlatformBridge b = new PlatformBridge(enc, 12);
        InputBuffer v = new InputBuffer();
        // Success stamps the buffer, marks it end of stream and terminates it, completing its
        // termination future.
        b.onSuccess(v);
        assertEquals(42, v.presentationTimeUs);
        assertTrue(v.endOfStream && v.terminated.get() && v.terminationFuture.isDone());
        // Submitting the same buffer again fails.
        assertEquals("The buffer is submitted or canceled.", assertThrows(IllegalStateException.class, () -> b.onSuccess(v)).getMessage());
        Exception th = new Exception();
        b.onFailure(th);
        assertEquals("Unable to acquire InputBuffer.", enc.errorMessage);
        assertSame(th, enc.errorCause);
    }

    // a valid facing adds one filter; -1 is refused
    @Test public void lensFacing() {
        // Kind 7 keeps a Set of camera filters in state.
        PlatformBridge p = new PlatformBridge(7);
        p.addLensFacing(1);
        Set set = (Set) p.state;
        assertEquals(1, set.size());
        assertEquals(1, ((LensFacingFilter) set.iterator().next()).facing);
        assertEquals("The specified lens facing is invalid.", assertThrows(IllegalArgumentException.class, () -> p.addLensFacing(-1)).getMessage());
    }
}
