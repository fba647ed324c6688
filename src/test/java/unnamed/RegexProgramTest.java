/*
 * Checks the regex compiler reached through PlatformBridge with argument 0. compileNode appends
 * instructions to the RegexProgram held in p.state and returns a fragment. Its a is the entry
 * instruction and its b is what patch() later points at a target. Other tests cover case-fold
 * orbits and the state objects PlatformBridge builds for other arguments.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegexProgramTest {
    /**
     * Builds a literal node from flags and runes; flag 1 asks for case folding, as the fold tests
     * show.
     */
    static Regexp lit(int fl, int... r) { return new Regexp(3, fl, r); }
    static int[] of(int... v) { return v; }

    // LITERAL "ab": FAIL, RUNE1 'a' (out 2), RUNE1 'b'; start 1
    @Test public void compilesLiteral() {
        // A new program already holds instruction 0, so the literal's runes land at 1 and 2, with
        // 1 chained to 2.
        PlatformBridge p = new PlatformBridge(0);
        RegexFragment f = p.compileNode(lit(0, 'a', 'b'));
        RegexProgram k = (RegexProgram) p.state;
        Instruction[] e = k.e;
        assertArrayEquals(of(3, 5, 9, 'a', 2, 9, 'b', 0, 1, 4), of(k.b, e[0].op, e[1].op, e[1].runes[0], e[1].out, e[2].op, e[2].runes[0], e[2].out, f.a, f.b));
    }

    // STAR/PLUS/QUEST {op, flags, start, ALT out, ALT arg, patches, body out}; the other ops
    @Test public void compilesEachOp() {
        // Each row compiles one repetition op over a one-rune body. The rows with flag 0x20 swap
        // the ALT's out and arg and give a different patch list.
        for (int[] w : new int[][]{{14, 0, 2, 1, 0, 5, 2}, {14, 0x20, 2, 0, 1, 4, 2}, {15, 0, 1, 1, 0, 5, 2}, {16, 0, 2, 1, 2, 5, 0}, {16, 0x20, 2, 2, 1, 4, 0}}) {
            PlatformBridge p = new PlatformBridge(0);
            RegexFragment f = p.compileNode(new Regexp(w[0], w[1], null, lit(0, 'a')));
            Instruction[] e = ((RegexProgram) p.state).e;
            assertArrayEquals(w, of(w[0], w[1], f.a, e[2].out, e[2].arg, f.b, e[1].out));
            // Index 2 is the ALT built after the body at index 1.
            assertEquals(1, e[2].op);
        }
        PlatformBridge p = new PlatformBridge(0);
        RegexProgram k = (RegexProgram) p.state;
        // Two alternatives b and c get an ALT at index 3 over entries 1 and 2; patching the
        // fragment's list to 9 sets both branch exits.
        RegexFragment f = p.compileNode(new Regexp(19, 0, null, lit(0, 'b'), lit(0, 'c')));
        k.patch(f.b, 9);
        assertArrayEquals(of(3, 1, 1, 2, 9, 9), of(f.a, k.e[3].op, k.e[3].out, k.e[3].arg, k.e[1].out, k.e[2].out));
        // Group 1 gives capture args 2 and 3 around the body at 5, and the program's k.d rises to
        // 4.
        Regexp cap = new Regexp(13, 0, null, lit(0, 'x'));
        cap.g = 1;
        f = p.compileNode(cap);
        assertArrayEquals(of(4, 4, 3, 2, 5, 6, 3, 3, 12), of(k.d, f.a, k.e[4].op, k.e[4].arg, k.e[4].out, k.e[5].out, k.e[6].op, k.e[6].arg, f.b));
        // Op 18 and op 19, each with no children, both compile to a single op 7 instruction.
        assertEquals(7, k.e[p.compileNode(new Regexp(18, 0, null)).a].op);
        assertEquals(7, k.e[p.compileNode(new Regexp(19, 0, null)).a].op);
        Instruction fold = k.e[p.compileNode(lit(1, 'a')).a];
        assertArrayEquals(of(8, 1), of(fold.op, fold.arg));
        // Op 17 with a child is not handled and throws.
        assertEquals("regexp: unhandled case in compile",
                assertThrows(IllegalStateException.class, () -> p.compileNode(new Regexp(17, 0, null, lit(0, 'a')))).getMessage());
        // After all these compiles the last literal lands at index 10, and the instruction array
        // has grown to length 20.
        p.compileNode(lit(0, 'z'));
        assertArrayEquals(of(11, 20, 'z'), of(k.b, k.e.length, k.e[10].runes[0]));
    }

    // CaseFolding.simpleFold walks simple case-fold orbits; a folding literal is RUNE arg 1 only with an orbit
    @Test public void caseFoldOrbits() {
        // simpleFold gives the next rune in a fold orbit and wraps around: k, K and 0x212A form a
        // three-step cycle, and 0xDF and 0x1E9E map to each other. Runes with no orbit, such as
        // 0x131, 0x130 and '7', fold to themselves.
        assertArrayEquals(of(0x212A, 'K', 'k', 0x1E9E, 0xDF, 0x131, 0x130, '7'),
                of(CaseFolding.simpleFold('k'), CaseFolding.simpleFold(0x212A), CaseFolding.simpleFold('K'), CaseFolding.simpleFold(0xDF), CaseFolding.simpleFold(0x1E9E), CaseFolding.simpleFold(0x131), CaseFolding.simpleFold(0x130), CaseFolding.simpleFold('7')));
        PlatformBridge p = new PlatformBridge(0);
        Instruction[] e = ((RegexProgram) p.state).e;
        // Folding 0xDF keeps arg 1 because it has an orbit; 0x131 has none and compiles as op 9
        // instead.
        Instruction sharp = e[p.compileNode(lit(1, 0xDF)).a], dotless = e[p.compileNode(lit(1, 0x131)).a];
        assertArrayEquals(of(8, 1, 9), of(sharp.op, sharp.arg, dotless.op));
    }

    @Test public void instanceAndKindStates() {
        assertSame(PlatformBridge.getInstance(), PlatformBridge.getInstance());
        // Argument 20 gives an access-ordered LinkedHashMap: reading key 1 moves it behind key 2.
        LinkedHashMap m = (LinkedHashMap) new PlatformBridge(20).state;
        m.put(1, 1);
        m.put(2, 2);
        m.get(1);
        assertEquals(Arrays.asList(2, 1), new ArrayList(m.keySet()));
        assertTrue(new PlatformBridge(7).state instanceof LinkedHashSet);
        assertSame(HashMap.class, new PlatformBridge(13).state.getClass());
        // Argument 2 holds a composite factory that lists the generated factory first and the
        // sentinel second.
        assertArrayEquals(new MessageInfoFactory[]{GeneratedMessageInfoFactory.INSTANCE, PlatformBridge.sentinel}, ((CompositeMessageInfoFactory) new PlatformBridge(2).state).factories);
    }
}
