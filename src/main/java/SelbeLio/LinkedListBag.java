/*
 * Keeps a bag as a chain of nodes ending in an empty node with no element, no link and a count of
 * 0. including puts a new node in front, so bags share tails and each node stores the size of the
 * chain from it.
 */
package SelbeLio;

import java.util.Iterator;

/**
 * Mise en oeuvre des bags à base de liste chaînée
 */
public final class LinkedListBag<T> extends AbstractBag<T>
{
    private T elem;
    private LinkedListBag<T> prochain;
    private int nbElems;

    public LinkedListBag() {
        this(null, null, 0);
    }
    private LinkedListBag(T elem,LinkedListBag<T> prochain, int nbElems){
        this.elem = elem;
        this.prochain = prochain;
        this.nbElems = nbElems;
    }

    public Bag<T> including(T e){
        return new LinkedListBag<T>(e, this, this.nbElems+1);
    }

    public int size(){
        return nbElems;
    }

    public Iterator<T> iterator(){
        return new BagIterator();
    }

    class BagIterator implements Iterator<T>{
        LinkedListBag<T> prochainElem;

        public BagIterator(){
            prochainElem = LinkedListBag.this;
        }

        /**
         * Stops at the terminal empty node, which has no successor and holds no element.
         */
        public boolean hasNext() {
            return prochainElem.prochain != null;
        }

        public T next(){
            T resultat = prochainElem.elem;
            prochainElem = prochainElem.prochain;
            return resultat;
        }

        public void remove() throws UnsupportedOperationException {
            throw new UnsupportedOperationException();
        }

    }

    @Override
    public String toString() {
        // Delegates to the Bag{ ... } format only when VisibilityControl.visible() is true.
        if (VisibilityControl.visible()) {
            return super.toString();
        } else
            return "Bag<?>";
    }

}
