/*
 * Stores a set in a fixed array of MAX_ELEMENTS slots filled from index 0 to nbElems-1, and never
 * changes an existing instance: including copies into a new ArraySet. The iterator and toString
 * read the same array, toString from the last slot down.
 */
package SelbeLio;

import java.util.Iterator;

public final class ArraySet <T> extends AbstractSet<T> {

    /**
     * nombre maximal d'éléments
     */
    private final int MAX_ELEMENTS = 1024;

    /**
     * nombre effectif d'éléments
     */
    private int nbElems;
    /**
     * tableau d'éléments
     */
    private T[] elems;


    @SuppressWarnings("unchecked")
    public ArraySet() {
        nbElems = 0;
        elems = (T[])new Object[MAX_ELEMENTS];
    }

    @Override
    public Set<T> including(T e) {
        // An element already present returns this same object, which keeps the set free of
        // duplicates.
        if (this.includes(e)) {
            return this;
        }
        else {
            ArraySet<T> resultat = new ArraySet<T>();

            for(int i = 0; i<this.nbElems;i++){
                resultat.elems[i] = this.elems[i];
                resultat.nbElems++;
            }
            // The new element goes right after the copied ones; writing at index MAX_ELEMENTS
            // throws ArrayIndexOutOfBoundsException.
            resultat.elems[nbElems] = e;
            resultat.nbElems++;
            return resultat;
        }
    }

    @Override
    public Iterator<T> iterator(){
        return new Iterator<T>(){
            int prochainElem = 0;

            public boolean hasNext(){
                return prochainElem < nbElems;
            }

            public T next(){
                T resultat = elems[prochainElem];
                prochainElem++;
                return resultat;
            }

            public void remove() throws UnsupportedOperationException{
                throw new UnsupportedOperationException();
            }

        };
    }


    @Override
    public int size() {
        return nbElems;
    }

    @Override
    public String toString() {
        int i = 0;
         StringBuffer res = new StringBuffer();
         res.append("{ ");

         // Prints the newest element first, with i counting printed items so that no comma follows
         // the last.
         for (int j = nbElems-1; j >= 0; j--) {
             res.append(elems[j].toString());
             if (i < nbElems - 1) {
                 res.append(", ");
             }
             i++;
         }
         res.append(" }");

         return res.toString();
    }
}
