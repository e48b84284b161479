package SelbeLio;

/**
 * Interface des bags
 */
public interface Bag<T> extends Collection<T>
{

    //Opérations instance (8)
    public Bag<T> including(T e);
    /**
     * Removes every occurrence of e.
     */
    public Bag<T> excluding(T e);
    public Bag<T> union(Bag<T> s);
    /**
     * Each element of the set counts once in the result.
     */
    public Bag<T> union(Set<T> s);
    public Bag<T> intersection(Bag<T> s);
    public Bag<T> intersection(Set<T> s);
    /**
     * Element order follows the bag's iteration order reversed.
     */
    public Sequence<T> asSequence();
    public Set<T> asSet();

    //Opérations avec lambda-expressions (3)
    // Selectionne les objets d'un ensemble selon une expression
    public Bag<T> select(Expression<T,Boolean> expr);
    // Enlève les objets d'un ensemble selon une expression
    public Bag<T> reject(Expression<T,Boolean> expr);
    // Map d'ensembles d'objets à partir d'une map d'objets existante
    public <R> Bag<R> collect(Expression<T,R> expr);
}
