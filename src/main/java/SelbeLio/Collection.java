package SelbeLio;

import java.util.Iterator;

/**
 * Interface de collections - toutes les implémentations possibles de collections
 * sont des sous-types de cette interface.
 */
public interface Collection<T> extends Iterable<T>
{
    //Opérations instance (3)
    public int size();
    public boolean isEmpty();
    public boolean notEmpty();

    //Opérations instance (5)
    public int count(T e);
    /**
     * includes and count rely on equals, so elements need a meaningful equals and must not be
     * null.
     */
    public boolean includes(T e);
    /**
     * Both includesAll and excludesAll hold for an empty argument.
     */
    public boolean includesAll(Collection<T> c);
    public boolean excludes(T e);
    public boolean excludesAll(Collection<T> c);

    //Opérations avec lambda-expressions (5)
    //Renvoie vrai si l'expression est vraie pour l'un des éléments de la liste
    public boolean exists(Expression<T,Boolean> expr);
    //Renvoie vrai si l'expression est vraie pour tous les éléments de la liste
    public boolean forAll(Expression<T,Boolean> expr);
    //Renvoie vrai si seul un des éléments de la liste suit l'expression
    public boolean one(Expression<T,Boolean> expr);
    //Renvoie vrai si les objets de la liste ont un champ unique
    public boolean isUnique(Expression<T,?> expr);
    //Renvoie un éléments de la liste suivant l'expression
    public T any(Expression<T,Boolean> expr);

    //Opérations fonctionnelles (1)
    public <R> R iterate(R var,BinaryExpression<T,R> expr);

    /**
     * Every derived operation in the abstract classes reads elements only through this iterator.
     */
    @Override
    public Iterator<T> iterator();

    /**
     * Bags and sets ignore order, while sequences compare position by position.
     */
    @Override
    public boolean equals(Object o);

    @Override
    public int hashCode();

    @Override
    public String toString();

}
