/*
 * Keeps a sequence as a chain of nodes whose last node is an empty marker with no element and no
 * successor. prepend shares the existing chain, while append, excluding and union first copy the
 * chain with cloner, so the receiver is left unchanged. The iterator walks until it reaches the
 * marker.
 */
package SelbeLio;

import java.util.Iterator;

/**
    Mise en ouevre des séquences à base de liste chaînée
**/

public final class LinkedListSequence<T> extends AbstractSequence<T>
{
    /*
        Variables d'instance
        Chaque séquence donne son premier élément et son prochain maillon
    */
    private T elem;
    private LinkedListSequence<T> prochain;

    public LinkedListSequence() {
        this(null, null);
    }
    private LinkedListSequence(T e, LinkedListSequence<T> suite){
        elem=e;
        prochain=suite;
    }

    /**
     * The copy's final node is the empty marker: it takes e and gets a fresh marker after it, so
     * a,b becomes a,b,e.
     */
    public Sequence<T> append(T e){
        LinkedListSequence<T> resultat = this.cloner();
        LinkedListSequence<T> ici = resultat;
        while(ici.prochain != null)
            ici = ici.prochain;
        //A ce point ici est le maillon vide
        ici.elem=e;
        ici.prochain = new LinkedListSequence<T>();
        return resultat;
    }

    public Sequence<T> prepend(T e){
        return new LinkedListSequence<T>(e, this);
    }

    public Sequence<T> excluding(T e){
        LinkedListSequence<T> resultat = this.cloner();
        LinkedListSequence<T> ici = resultat;
        LinkedListSequence<T> precedent = null;
        // Unlinks every node equal to e in the copy; when the head matches, the result simply
        // starts at the next node, and precedent stays on the last kept node.
        while(ici.prochain != null){
            if(ici.elem.equals(e)){
                if(precedent==null){
                    resultat = ici.prochain;
                }
                else
                    precedent.prochain = ici.prochain;
            }
            else
                precedent = ici;
            ici = ici.prochain;
        }
        return resultat;
    }

    /**
     * Copies every node including the final marker, so later edits to the copy's links and
     * elements leave this chain intact.
     */
    public LinkedListSequence<T> cloner(){
        LinkedListSequence<T> resultat = new LinkedListSequence<T>(this.elem,this.prochain);
        LinkedListSequence<T> ici = resultat;
        LinkedListSequence<T> suivant = resultat.prochain;
        while(suivant!= null){
            ici.prochain = new LinkedListSequence<T>(suivant.elem,suivant.prochain);
            ici = ici.prochain;
            suivant = suivant.prochain;
        }
        return resultat;
    }

    public Sequence<T> union(Sequence<T> s2){
        LinkedListSequence<T> resultat = this.cloner();
        LinkedListSequence<T> ici = resultat;
        while(ici.prochain!=null)
            ici = ici.prochain;
        assert (ici != null && ici.prochain == null);
        // The copy's marker takes s2's first element and links to the rest of s2, so the result
        // shares s2's nodes after the first; a non-empty s2 must be a LinkedListSequence or the
        // cast throws ClassCastException.
        if(s2.size()!=0){
            LinkedListSequence<T> c = (LinkedListSequence<T>) s2;
            ici.elem = c.elem;
            ici.prochain = c.prochain;
        }
        return resultat;
    }

    public Iterator<T> iterator(){
        return new SequenceIterator();
    }

    class SequenceIterator implements Iterator<T>{
        LinkedListSequence<T> prochainElem;

        public SequenceIterator(){
            prochainElem = LinkedListSequence.this;
        }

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
        if (VisibilityControl.visible()) {
            return super.toString();
        } else
            return "Sequence<?>";
    }


}
