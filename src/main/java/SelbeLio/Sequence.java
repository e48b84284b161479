/*
 * Declares the ordered collection contract: positional access, editing and conversions, with most
 * operations typed to return a Sequence for chaining.
 */
package SelbeLio;

public interface Sequence<T> extends Collection<T> {
	
	/**
	 * Return type Sequence keeps chained calls within this interface.
	 */
	public Sequence<T> including(T o);
	public Sequence<T> excluding(T o);
	
	public Sequence<T> append(T o);
	public Sequence<T> prepend(T o);
	public T at(int i);
	public T first();
	public T last();
	public Sequence<T> subSequence(int lower, int upper);
	public Sequence<T> insertAt(int index, T o);
	public Sequence<T> union(Sequence<T> s);
	public Set<T> asSet();
	public Bag<T> asBag();
	
	public Sequence<T> select(Expression<T, Boolean> p);
	public Sequence<T> reject(Expression<T, Boolean> p);
	/**
	 * Only collect changes the element type, to p's result type R.
	 */
	public <R> Sequence<R> collect(Expression<T,R> p);
}
