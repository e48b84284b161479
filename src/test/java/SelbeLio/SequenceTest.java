/*
 * Checks that sequence operations keep element positions and return new sequences without changing
 * their receivers, and that equality and hash codes follow positions. Also checks what happens at
 * positions out of range: at, first and last return Undefined, while subSequence and insertAt
 * throw AssertionError.
 */
package SelbeLio;

import static SelbeLio.Collections.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class SequenceTest {

    @Test
    public void operationsKeepPositionsAndReceiver() {
        Sequence<String> s = mkSequence("a", "b", "c");
        Sequence<String> t = mkSequence("d", "e");
        assertEquals(mkSequence("a", "b", "c", "d"), s.append("d"));
        assertEquals(mkSequence("z", "a", "b", "c"), s.prepend("z"));
        // Including on a sequence adds the element at the end, just as append does.
        assertEquals(mkSequence("a", "b", "c", "d"), s.including("d"));
        assertEquals("b", s.at(2));
        assertEquals("a", s.first());
        assertEquals("c", s.last());
        assertEquals(mkSequence("b", "c"), s.subSequence(2, 3));
        // InsertAt(2, x) places x at position 2 and shifts b and c right; insertAt(4) on a
        // three-element sequence appends.
        assertEquals(mkSequence("a", "x", "b", "c"), s.insertAt(2, "x"));
        assertEquals(mkSequence("a", "b", "c", "x"), s.insertAt(4, "x"));
        Sequence<String> u = s.union(t);
        assertEquals(mkSequence("a", "b", "c", "d", "e"), u);
        assertEquals(mkSequence("a", "b", "c", "d", "e", "f"), u.append("f"));
        assertEquals(mkSequence("c"), u.excluding("d").excluding("e").excluding("a").excluding("b"));
        // Excluding removes every occurrence of a, wherever it stands.
        assertEquals(mkSequence("b", "c"), mkSequence("a", "a", "b", "a", "c").excluding("a"));
        // S, t and u keep their contents after all the calls above, so each operation returned a
        // new sequence.
        assertEquals(mkSequence("a", "b", "c"), s);
        assertEquals(mkSequence("d", "e"), t);
        assertEquals(mkSequence("a", "b", "c", "d", "e"), u);
    }

    @Test
    public void equalityComparesPositions() {
        Sequence<Integer> s = mkSequence(1, 2);
        assertEquals(s, mkSequence(1, 2));
        assertEquals(s.hashCode(), mkSequence(1, 2).hashCode());
        assertNotEquals(s, mkSequence(2, 1));
        assertNotEquals(s, mkSequence(1, 2, 3));
        assertNotEquals(s, mkBag(1, 2));
    }

    @Test
    public void missingPositionsGiveUndefinedOrFailTheirAssertion() {
        Sequence<String> s = mkSequence("a", "b", "c");
        // Positions run from 1 to size, so 0 and 4 both lie outside a three-element sequence.
        assertSame(Undefined, s.at(0));
        assertSame(Undefined, s.at(4));
        assertSame(Undefined, emptySequence().first());
        assertSame(Undefined, emptySequence().last());
        // A lower bound of 0 does not give Undefined; it throws AssertionError.
        assertThrows(AssertionError.class, () -> s.subSequence(0, 2));
        // Valid insert positions for three elements are 1 to 4, since 4 appends, so 5 throws.
        assertThrows(AssertionError.class, () -> s.insertAt(5, "x"));
    }
}
