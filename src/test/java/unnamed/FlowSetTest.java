/*
 * Drives PlatformBridge through set unions, flow collection and completion callbacks; the second
 * constructor argument, called kind in the test comments, selects the behaviour under test.
 * unionForKey reads a Snapshot's fixed entry or the union of the keyed sets listed for a key.
 * flows checks collect, updateData, getData and apply over a KeyboardHandler list.
 * completerAndCloser checks how kind 6 settles a Completer's future and how kind 18 closes a
 * resource.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class FlowSetTest {
    static ImmutableSet set(Object... xs) {
        return new ImmutableSet(Set.of(xs));
    }

    // fixed entry, union of listed entries (inputs unchanged), missing entry skipped, unknown key
    @Test
    public void unionForKey() {
        Snapshot m = new Snapshot();
        ImmutableSet xy = set("x", "y"), yz = set("y", "z");
        EntryKey k1 = new EntryKey("k1"), k2 = new EntryKey("k2");
        m.entries.put(k1, new KeyedEntry(xy));
        m.entries.put(k2, new KeyedEntry(yz));
        // The list mixes known keys with one missing from entries; the missing one is skipped, not
        // treated as an error.
        m.d.put(2, List.of(k1, new EntryKey("gone"), k2));
        // Key 1 has only a fixed entry and yields {f}. Key 2 also has a fixed entry, flagged
        // false, yet yields the union of its listed sets without f.
        m.g.put(1, new FixedEntry("f", true));
        m.g.put(2, new FixedEntry("f", false));
        PlatformBridge p = new PlatformBridge(new SnapshotHolder(m), 0);
        assertEquals(Set.of("f"), p.unionForKey(1).members);
        assertEquals(Set.of("x", "y", "z"), p.unionForKey(2).members);
        // The union must leave both input sets unchanged.
        assertEquals(Set.of("x", "y"), xy.members);
        assertEquals(Set.of("y", "z"), yz.members);
        // An unknown key returns the shared empty singleton.
        assertSame(EmptyImmutableSet.INSTANCE, p.unionForKey(9));
        assertTrue(EmptyImmutableSet.INSTANCE.members.isEmpty());
    }

    // collect delivers 1,2,3 and returns unit (a suspension passes through), updateData transforms, getData, apply
    @Test
    public void flows() {
        KeyboardHandler f = new KeyboardHandler(List.of(1, 2, 3));
        PlatformBridge p = new PlatformBridge(f, 0);
        List got = new ArrayList();
        assertSame(Unit.INSTANCE, p.collect((v, k) -> got.add(v), null));
        assertEquals(List.of(1, 2, 3), got);
        got.clear();
        // When the collector returns COROUTINE_SUSPENDED, collect stops after the first value and
        // returns that marker instead of Unit.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, p.collect((v, k) -> got.add(v) ? CoroutineSingletons.COROUTINE_SUSPENDED : null, null));
        assertEquals(List.of(1), got);
        // updateData maps each element and also replaces the held data, as the later collect of
        // 10, 20, 30 from the same handler shows.
        assertEquals(List.of(10, 20, 30), p.updateData((v, k) -> (Integer) v * 10, null));
        assertSame(f, p.getData());
        got.clear();
        p.getData().collect((v, k) -> got.add(v), null);
        assertEquals(List.of(10, 20, 30), got);
        // apply wraps the function's result in a future that is already complete: 4 becomes 5.
        ValueFuture r = new PlatformBridge((ValueFunction) v -> (Integer) v + 1, 0).apply(4);
        assertTrue(r.isDone());
        assertEquals(5, r.join());
    }

    // kind 6 completes with null on success or CancelledException, fails on other causes; kind 18 closes on onFailure
    @Test
    public void completerAndCloser() throws Exception {
        Completer c = new Completer(), cl = new Completer(), cf = new Completer();
        new PlatformBridge(c, 6).onSuccess("s");
        assertTrue(c.future.isDone());
        assertNull(c.future.join());
        // A CancelledException counts as normal completion with null; any other cause completes
        // the future exceptionally with that same exception.
        new PlatformBridge(cl, 6).onFailure(new CancelledException("cancelled"));
        assertTrue(cl.future.isDone());
        assertNull(cl.future.join());
        RuntimeException boom = new RuntimeException("boom");
        new PlatformBridge(cf, 6).onFailure(boom);
        try {
            cf.future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(boom, e.getCause());
        }
        RecordingCloseable v = new RecordingCloseable();
        PlatformBridge p = new PlatformBridge(v, 18);
        // Kind 18 ignores success and closes the resource only on failure.
        p.onSuccess("s");
        assertFalse(v.closed);
        p.onFailure(boom);
        assertTrue(v.closed);
    }
}
