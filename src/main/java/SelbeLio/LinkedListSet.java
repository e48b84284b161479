package SelbeLio;

import java.util.Iterator;

/**
 * Immutable chain: each node holds one element and the rest of the set; the empty set is the node
 * with no successor.
 */
public final class LinkedListSet<T> extends AbstractSet<T>{
	
	// -- VARIABLES D'INSTANCE 
	private T elem;
	private LinkedListSet<T> prochain;
	/**
	 * Counts this node and all below it: the empty node has 0; adding a then b gives 2.
	 */
	private int nbElems;
	
	// -- CONSTRUCTEURS 
	public LinkedListSet() { this(null,null,0);}
	private LinkedListSet(T elem, LinkedListSet<T> prochain, int nbElems) {
		this.elem = elem; this.prochain = prochain; this.nbElems = nbElems;
	}

	// -- OPERATIONS 
	
	@Override public Set<T> including(T o) { return includes(o)? this : new LinkedListSet<T>(o,this,nbElems+1); }

	@Override public int size() { return nbElems; }

	@Override public Iterator<T> iterator() { return new SetIterator(); }

	// -- SOUS-CLASSES
	class SetIterator implements Iterator<T> {
		LinkedListSet<T> prochainElem;
		// constructeur
		public SetIterator() { prochainElem = LinkedListSet.this; } 
		// operations
		// le dernier maillon (liste vide) sert de sentinelle
		public boolean hasNext() { return prochainElem.prochain!=null; }
		/**
		 * Newest element comes first: including a then b yields b, then a.
		 */
		public T next() { T o = prochainElem.elem; prochainElem = prochainElem.prochain; return o; }
		public void remove() throws UnsupportedOperationException { throw new UnsupportedOperationException(); }
	} 

	//==========================================================================
	// Surcharge des méthodes de la classe Object (= racine d'Ocl). 
	// Elles sont protegees par le flag de controle d'acces aux details d'implementation
	//==========================================================================
	@Override public String toString() {
		if (VisibilityControl.visible()) { return super.toString(); }
		else return "Set<?>";
	}
	
}
