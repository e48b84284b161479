/*
 * Exercises the operations that sets, bags and sequences share: queries, lambda-based selection
 * and mapping, conversions between kinds, and printing. The printing test switches two pieces of
 * global state, the set implementation and VisibilityControl. It restores each one in a finally
 * block so that later tests see linked-list sets and visible contents.
 */
package SelbeLio;

import static SelbeLio.Collections.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class CollectionTest {

    @Test
    public void queriesOfEveryKind() {
        // One loop body checks every kind, using elements 1 and 2 so that count gives 1 for a
        // member and 0 for a non-member in each kind.
        for (Collection<Integer> c : Arrays.<Collection<Integer>>asList(mkSet(1, 2), mkBag(1, 2), mkSequence(1, 2))) {
            assertEquals(2, c.size());
            assertTrue(c.notEmpty() && !c.isEmpty());
            assertTrue(c.includes(2) && c.excludes(3));
            assertTrue(c.includesAll(mkSet(1, 2)) && !c.includesAll(mkSet(1, 3)));
            assertTrue(c.excludesAll(mkSet(3, 4)) && !c.excludesAll(mkSet(2, 4)));
            assertEquals(1, c.count(1));
            assertEquals(0, c.count(3));
        }
        for (Collection<Integer> c : Arrays.<Collection<Integer>>asList(emptySet(), emptyBag(), emptySequence()))
            assertTrue(c.isEmpty() && !c.notEmpty() && c.size() == 0);
    }

    @Test
    public void lambdaOperations() {
        assertEquals(mkSet(2, 4), mkSet(1, 2, 3, 4).select(x -> x % 2 == 0));
        assertEquals(mkSet(1, 3), mkSet(1, 2, 3, 4).reject(x -> x % 2 == 0));
        assertEquals(mkBag(1, 1), mkBag(1, 2, 1).select(x -> x == 1));
        assertEquals(mkBag(2), mkBag(1, 2, 1).reject(x -> x == 1));
        assertEquals(mkSequence(3, 2), mkSequence(3, 1, 2).select(x -> x > 1));
        assertEquals(mkSequence(1), mkSequence(3, 1, 2).reject(x -> x > 1));
        // Collect on a set returns a Bag that keeps duplicate images: 1 and 3 both map to 1, and 2
        // and 4 both map to 0.
        Bag<Integer> images = mkSet(1, 2, 3, 4).collect(x -> x % 2);
        assertEquals(mkBag(0, 0, 1, 1), images);
        assertEquals(mkBag(10, 10, 20), mkBag(1, 1, 2).collect(x -> x * 10));
        // Collect on a sequence keeps positions, so 1, 2, 3 map in order to 1, 0, 1.
        assertEquals(mkSequence(1, 0, 1), mkSequence(1, 2, 3).collect(x -> x % 2));

        Sequence<Integer> s = mkSequence(1, 2, 3);
        assertTrue(s.exists(x -> x > 2) && !s.exists(x -> x > 3));
        assertTrue(s.forAll(x -> x > 0) && !s.forAll(x -> x > 1));
        // On an empty sequence, forAll holds even for a predicate that is always false, and exists
        // fails even for one that is always true.
        assertTrue(emptySequence().forAll(x -> false) && !emptySequence().exists(x -> true));
        // One holds only for exactly one match: x > 2 matches just 3, but x > 1 matches both 2 and
        // 3.
        assertTrue(s.one(x -> x > 2) && !s.one(x -> x > 1) && !s.one(x -> x > 3));
        // Here any yields 2, the earlier of the two matches 2 and 3.
        assertEquals(Integer.valueOf(2), s.any(x -> x > 1));
        // With no match, any returns the Undefined marker, checked by identity.
        assertSame(Undefined, s.any(x -> x > 3));
        // IsUnique asks whether the images are distinct: x % 2 maps both 1 and 3 to 1.
        assertTrue(s.isUnique(x -> x) && !s.isUnique(x -> x % 2));
        assertFalse(mkSet(1, 3).isUnique(x -> x % 2));
        // The duplicate 1 in the bag gives two equal images, so isUnique fails.
        assertFalse(mkBag(1, 1).isUnique(x -> x));
        // Iterate folds left from "" with the accumulator as the second lambda argument: ""
        // becomes "a", then "ab", then "abc".
        assertEquals("abc", mkSequence("a", "b", "c").iterate("", (e, acc) -> acc + e));
    }

    @Test
    public void conversionsBetweenKinds() {
        assertEquals(mkBag(1, 2), mkSet(1, 2).asBag());
        assertEquals(mkSequence(1, 2), mkSet(1, 2).asSequence());
        // AsSet drops the duplicate 1, while asSequence and asBag keep every occurrence.
        assertEquals(mkSet(1, 2), mkBag(1, 1, 2).asSet());
        assertEquals(mkSequence(1, 1, 2), mkBag(1, 1, 2).asSequence());
        assertEquals(mkSet(1, 2), mkSequence(2, 1, 2).asSet());
        assertEquals(mkBag(1, 2, 2), mkSequence(2, 1, 2).asBag());
    }

    @Test
    public void printingAndHiddenContents() {
        // The expected strings list the elements in reverse of the order in which they were given.
        assertEquals("Set{ 2, 1 }", mkSet(1, 2).toString());
        assertEquals("Bag{ 2, 1, 1 }", mkBag(1, 1, 2).toString());
        assertEquals("Sequence{ 1, 2 }", mkSequence(1, 2).toString());
        defineSetImplementation(SetImplementation.ARRAY);
        try {
            // Array sets print their elements without the "Set" prefix.
            assertEquals("{ 2, 1 }", mkSet(1, 2).toString());
        } finally {
            defineSetImplementation(SetImplementation.LINKED_LIST);
        }
        // While contents are invisible, toString shows only the kind followed by <?>.
        VisibilityControl.makeInvisible();
        try {
            assertEquals("Set<?>", mkSet(1).toString());
            assertEquals("Bag<?>", mkBag(1).toString());
            assertEquals("Sequence<?>", mkSequence(1).toString());
        } finally {
            VisibilityControl.makeVisible();
        }
    }
}
