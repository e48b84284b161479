/*
 * Checks that bag operations follow each element's multiplicity and return new bags. Also checks
 * that bag equality and hash codes depend on multiplicities but not on order, and that a bag never
 * equals a sequence.
 */
package SelbeLio;

import static SelbeLio.Collections.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class BagTest {

    @Test
    public void operationsFollowMultiplicities() {
        Bag<String> b = mkBag("a", "a", "b");
        assertEquals(2, b.count("a"));
        assertEquals(3, b.size());
        assertEquals(mkBag("a", "a", "a", "b"), b.union(mkBag("a")));
        // Union with a set adds one of each set element: a goes from 2 to 3 and c from 0 to 1.
        assertEquals(mkBag("a", "a", "a", "b", "c"), b.union(mkSet("a", "c")));
        // Intersection keeps the smaller count of each element: a gives min(2, 1) = 1, b gives
        // min(1, 2) = 1, and c is absent from the receiver.
        assertEquals(mkBag("a", "b"), b.intersection(mkBag("a", "b", "b", "c")));
        assertEquals(mkBag("a"), b.intersection(mkSet("a", "c")));
        // Excluding removes every occurrence of a, not just one.
        assertEquals(mkBag("b"), b.excluding("a"));
        assertEquals(mkBag("a", "a", "b"), b);
    }

    @Test
    public void equalityComparesMultiplicities() {
        Bag<Integer> b = mkBag(1, 1, 2);
        assertEquals(b, mkBag(2, 1, 1));
        assertEquals(b.hashCode(), mkBag(1, 2, 1).hashCode());
        assertNotEquals(b, mkBag(1, 2, 2));
        assertNotEquals(b, mkBag(1, 2));
        assertNotEquals(b, mkSequence(1, 1, 2));
    }
}
