/*
 * Checks that mkSet and emptySet build whichever set class the global implementation setting
 * names, and that both classes drop duplicates. Also checks that set algebra returns new sets, and
 * that equality and hash codes ignore order and class but tell sets apart from bags. Each switch
 * to ARRAY is undone in a finally block, so the linked-list default holds for later tests.
 */
package SelbeLio;

import static SelbeLio.Collections.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class SetTest {

    @Test
    public void factoryGivesSetsOfBothImplementations() {
        // The duplicate 2 is dropped, so the set has size 3.
        Set<Integer> s = mkSet(1, 2, 2, 3);
        assertTrue(s instanceof LinkedListSet);
        assertEquals(3, s.size());
        assertEquals(3, s.including(2).size());
        assertTrue(emptySet().isEmpty());
        defineSetImplementation(SetImplementation.ARRAY);
        try {
            Set<Integer> a = mkSet(1, 2, 2, 3);
            assertTrue(a instanceof ArraySet);
            assertTrue(emptySet() instanceof ArraySet);
            assertEquals(3, a.size());
            assertEquals(3, a.including(1).size());
            assertEquals(4, a.including(4).size());
            // Including(4) returned a new set, so a still holds three elements.
            assertEquals(3, a.size());
        } finally {
            defineSetImplementation(SetImplementation.LINKED_LIST);
        }
    }

    @Test
    public void algebraLeavesOperandsUnchanged() {
        Set<Integer> a = mkSet(1, 2, 3), b = mkSet(2, 3, 4);
        assertEquals(mkSet(1, 2, 3, 4), a.union(b));
        assertEquals(mkSet(2, 3), a.intersection(b));
        assertEquals(mkSet(1), a.minus(b));
        // Symmetric difference keeps 1, which is only in a, and 4, which is only in b.
        assertEquals(mkSet(1, 4), a.symmetricDifference(b));
        assertEquals(mkSet(1, 3), a.excluding(2));
        assertEquals(mkSet(1, 2, 3), a);
        assertEquals(mkSet(2, 3, 4), b);
    }

    @Test
    public void equalityIgnoresOrderAndImplementation() {
        Set<Integer> linked = mkSet(1, 2, 3);
        defineSetImplementation(SetImplementation.ARRAY);
        Set<Integer> array;
        try {
            // The setting is restored before the checks below, so the later mkSet calls build
            // linked-list sets that are compared against this array set.
            array = mkSet(3, 2, 1);
        } finally {
            defineSetImplementation(SetImplementation.LINKED_LIST);
        }
        assertEquals(linked, mkSet(3, 1, 2));
        assertEquals(linked, array);
        assertEquals(array, linked);
        // Sets that are equal across the two classes must also give the same hash code.
        assertEquals(linked.hashCode(), array.hashCode());
        assertNotEquals(linked, mkSet(1, 2));
        assertNotEquals(linked, mkSet(1, 2, 4));
        assertNotEquals(linked, mkBag(1, 2, 3));
    }
}
