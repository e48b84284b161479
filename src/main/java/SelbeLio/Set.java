/*
 * Declares set algebra between Set values, plus conversions to Sequence and Bag.
 */
package SelbeLio;

public interface Set<T> extends Collection<T> {
	
	public Set<T> including(T o);
	public Set<T> excluding(T o);
	
	public Set<T> union(Set<T> s);
	public Set<T> intersection(Set<T> s);
	public Set<T> minus(Set<T> s);
	public Set<T> symmetricDifference(Set<T> s);
	public Sequence<T> asSequence();
	public Bag<T> asBag();
	
	public Set<T> select(Expression<T, Boolean> p);
	public Set<T> reject(Expression<T, Boolean> p);
	/**
	 * Unlike select and reject, collect returns a Bag of p's result type R, not a Set.
	 */
	public <R> Bag<R> collect(Expression<T,R> p);
}
