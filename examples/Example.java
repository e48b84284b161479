/*
 * Prints union and intersection of two integer sets once for each set implementation, then builds
 * a bag and a sequence and prints some of their queries. The implementation choice is global state
 * in Collections that mkSet reads when it builds a set. Each defineSetImplementation call must
 * therefore come before the mkSet calls it should affect.
 */
import SelbeLio.Bag;
import SelbeLio.Collections;
import SelbeLio.Sequence;
import SelbeLio.Set;

/** A short tour of the library: run it with java -cp target/classes examples/Example.java */
public class Example {
    public static void main(String[] args) {
        unionAndIntersection(Collections.SetImplementation.LINKED_LIST);
        unionAndIntersection(Collections.SetImplementation.ARRAY);
        // Restores linked-list sets, because the ARRAY call above is still in force at this point.
        Collections.defineSetImplementation(Collections.SetImplementation.LINKED_LIST);

        Bag<String> fruits = Collections.mkBag("apple", "pear", "apple");
        System.out.println(fruits + " count(apple) = " + fruits.count("apple"));

        Sequence<String> s = Collections.mkSequence("a", "b", "c", "d");
        // Positions start at 1, so at(2) gives "b", and subSequence(2, 3) gives b and c with both
        // bounds included.
        System.out.println(s + " at(2) = " + s.at(2));
        System.out.println(s + " subSequence(2, 3) = " + s.subSequence(2, 3));
        System.out.println(s + " insertAt(3, x) = " + s.insertAt(3, "x"));
        System.out.println(s + " collect(toUpperCase) = " + s.collect(x -> x.toUpperCase()));
        // Position 9 lies past the end of a four-element sequence, so at returns the shared
        // Undefined marker, which is compared by identity.
        System.out.println(s + " at(9) is Undefined: " + (s.at(9) == Collections.Undefined));
    }

    static void unionAndIntersection(Collections.SetImplementation implementation) {
        Collections.defineSetImplementation(implementation);
        Set<Integer> a = Collections.mkSet(1, 2, 3), b = Collections.mkSet(2, 3, 4);
        System.out.println(implementation + ": " + a + " union " + b + " = " + a.union(b));
        System.out.println(implementation + ": " + a + " intersection " + b + " = " + a.intersection(b));
    }
}
