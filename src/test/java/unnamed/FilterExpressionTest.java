/*
 * Tests the filter normalisation helpers and the value converter reached through ModeHolder. Small
 * builders make equality filters on the single field "f" and AND/OR composites. s() prints any
 * filter tree back to a short string, so each assertion compares a whole tree shape in one line.
 * filterNormalisation checks flattening, distribution, DNF conversion and reference expansion.
 * pipelineExpressions checks how Java values, maps, lists, field paths and objects become
 * expressions, and the error tests cover the IllegalArgumentException paths.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.CompatUtils.*;
import static unnamed.ModeHolder.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterExpressionTest {
    static final ModeHolder M = Expression.converter;
    static final Class<IllegalArgumentException> X = IllegalArgumentException.class;

    /**
     * Every filter built here compares the same field, so in s() only the encoded string value
     * tells two filters apart.
     */
    static FieldFilter f(String v) { return FieldFilter.create(List.of("f"), FilterOperator.EQUAL, ValueEncoder.encodeString(v)); }
    /**
     * s() prints "AND(" only when isConjunction() is true, and these tests expect that for kind 1
     * and "OR(" for kind 2.
     */
    static CompositeFilter and(FilterNode... c) { return new CompositeFilter(1, List.of(c)); }
    static CompositeFilter or(FilterNode... c) { return new CompositeFilter(2, List.of(c)); }
    static ProtoValue arr(Object... v) { return new ProtoValue(ProtoValue.ARRAY, List.of(v)); }
    /**
     * Unwraps a ConstantExpr to its ProtoValue; any other expression type fails with
     * ClassCastException, which fails the test.
     */
    static ProtoValue k(Expression e) { return ((ConstantExpr) e).value; }
    /**
     * Flattens a FunctionExpr into its name followed by each argument's raw constant value, e.g.
     * subtract(a, 2.5f) gives [subtract, a, 2.5]; every argument must be a constant.
     */
    static List vals(Expression e) {
        List r = new ArrayList<>(List.of(((FunctionExpr) e).name));
        for (Expression a : ((FunctionExpr) e).args) r.add(k(a).value);
        return r;
    }

    // AND(..)/OR(..) of field filter values.
    static String s(FilterNode n) {
        // Leaves print their raw value; the casts assume every non-composite node is a FieldFilter
        // holding a ProtoValue.
        if (!(n instanceof CompositeFilter c)) return "" + ((ProtoValue) ((FieldFilter) n).value).value;
        StringJoiner j = new StringJoiner(",", c.isConjunction() ? "AND(" : "OR(", ")");
        for (Object o : c.filters) j.add(s((FilterNode) o));
        return j.toString();
    }

    @Test public void filterNormalisation() {
        FieldFilter a = f("a"), b = f("b"), c = f("c"), d = f("d"), x = f("x");
        // A nested AND inside an AND is flattened into one three-child AND, and a one-child OR
        // collapses to that same child object.
        assertEquals("AND(a,b,c)", s(toCanonicalFilter(and(a, and(b, c)))));
        assertSame(a, toCanonicalFilter(or(a)));
        // Distributing x over an AND adds it as the last child, while over an OR it leads each
        // branch.
        assertEquals("AND(a,b,x)", s(distributeAnd(x, and(a, b))));
        assertEquals("OR(AND(x,a),AND(x,b))", s(distributeAnd(x, or(a, b))));
        // Combining OR(a,b) with AND(c,d) puts the AND's children first in each branch, giving
        // AND(c,d,a) and AND(c,d,b).
        assertEquals("OR(AND(c,d,a),AND(c,d,b))", s(combineFilters(or(a, b), and(c, d))));
        assertEquals("OR(AND(c,a),AND(c,b))", s(toDisjunctiveNormalForm(and(or(a, b), c))));
        // A reference filter over a two-element array expands to an OR of EQUAL filters on the
        // reference field, one per element in array order; an empty array gives an empty OR.
        FilterNode e = expandReferenceFilters(new ReferenceFilter(List.of("r"), arr(x.value, d.value)));
        assertEquals("OR(x,d)", s(e));
        FieldFilter e0 = (FieldFilter) e.getFilters().get(1);
        assertEquals(List.of("r", FilterOperator.EQUAL, d.value), List.of(e0.field.get(0), e0.operator, e0.value));
        assertEquals("OR()", s(expandReferenceFilters(new ReferenceFilter(List.of("r"), arr()))));
        assertSame(a, expandReferenceFilters(a));
        // An OR of leaves and flat ANDs counts as DNF, and so does an empty OR; an OR nested under
        // an AND at any depth does not.
        assertTrue(isDisjunctiveNormalForm(or(a, and(b, c))));
        assertTrue(isDisjunctiveNormalForm(or()));
        assertFalse(isDisjunctiveNormalForm(and(or(a, b), c)));
        assertFalse(isDisjunctiveNormalForm(or(and(a, or(b, c)))));
    }

    @Test public void filterErrors() {
        assertThrows(X, () -> requireFilter(null));
        // An empty AND is rejected when combined instead of being treated as always true.
        Exception e = assertThrows(X, () -> combineFilters(and(), or(f("a"), f("b"))));
        assertEquals("Found an empty composite filter", e.getMessage());
    }

    public static class P { public int p = 1; public String q = "s"; }

    @Test public void pipelineExpressions() {
        // null maps to the shared null expression, and an int widens to long. A Date of 1500 ms
        // keeps its sub-second part as 500000000 nanos.
        assertSame(Expression.nullValue, M.convertToValue(null));
        assertEquals("x", k(M.convertToValue("x")).value);
        assertEquals(5L, k(M.convertToValue(5)).value);
        assertSame(ValueEncoder.TRUE_VALUE, ((BooleanConstant) M.convertToValue(true)).constant.value);
        assertEquals(500000000, ((TimestampValue) k(M.convertToValue(new Date(1500))).value).nanos);
        assertEquals(2.5, ((LatLngProto) k(M.convertToValue(new GeoLocation(1.5, 2.5))).value).longitude, 0);
        assertArrayEquals(new byte[]{1, 2}, (byte[]) k(M.convertToValue(new byte[]{1, 2})).value);
        assertTrue(((Map) k(M.convertToValue(new VectorData(new double[]{3}))).value).containsKey("__type__"));
        assertEquals("projects/p/databases/d/documents/c/1", k(M.convertToValue(new DocumentRef("p", "d", "c/1"))).value);
        assertEquals(List.of("map", "a", 1L), vals(M.convertToValue(Map.of("a", 1))));
        assertEquals(List.of("array", 1L, "b"), vals(M.convertToValue(List.of(1, "b"))));
        // __name__ maps to the key path instead of being split; dotted strings split into
        // segments.
        assertEquals(FieldPaths.KEY_PATH, fieldOf("__name__").path);
        assertEquals(List.of("a", "b"), fieldOf("a.b").path);
        ConstantExpr a = fromString("a"), b = fromNumber(2.5f);
        assertEquals(List.of("subtract", "a", 2.5), vals(subtract(a, b)));
        assertEquals(List.of("array_concat", "a", 2.5, 1L, "x"), vals(arrayConcat(a, b, 1, "x")));
        // The lenient converter reads P's public fields into a map expression, here in the order p
        // then q.
        assertEquals(List.of("map", "p", 1L, "q", "s"), vals(M.convertToValueLenient(new P())));
    }

    @Test public void conversionErrors() {
        // A map with a non-string key and an object of unknown type both throw.
        assertThrows(X, () -> M.convertToValue(Map.of(1, 2)));
        Exception e = assertThrows(X, () -> M.convertToValue(new Object()));
        assertTrue(e.getMessage().startsWith("Unknown type: "));
        assertThrows(X, () -> fieldOf("a..b"));
    }
}
