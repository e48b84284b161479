/*
 * Derives every query and test of a collection from iteration alone, so a subclass only has to
 * supply iterator() and may override size() with a stored count. All methods only read the
 * collection.
 */
package SelbeLio;

/**
 * Classe abstraite de collections - définit les fonctionnalités liées aux collections
 * qui ne dépendent ni de l'implémentation ni de la visibilité
 */
public abstract class AbstractCollection<T> implements Collection<T>, Iterable<T>
{
    public boolean includes(T e){
        for(T x : this)
            if(x.equals(e))
                return true;
        return false;
    }

    public boolean excludes(T e){
        return!this.includes(e);
    }

    public int size() {
        int taille=0;
        for (@SuppressWarnings("unused")
        T e : this)
            taille++;
        return taille;
    }

    public boolean isEmpty() {
        return this.size() == 0;
    }

    public boolean notEmpty() {
        return !this.isEmpty();
    }

    /**
     * Calls equals on e, not on the element, so a null e throws NullPointerException as soon as
     * one element is visited.
     */
    public int count(T e){
        int taille=0;
        for (T x : this)
            if(e.equals(x))
                taille++;
        return taille;
    }

    public boolean includesAll(Collection<T> c){
        for(T x : c)
            if(!this.includes(x))
                return false;
        return true;
    }

    public boolean excludesAll(Collection<T> c){
        for(T x : c)
            if(this.includes(x))
                return false;
        return true;
    }

    public boolean exists(Expression<T,Boolean> condition){
        for(T x : this)
            if(condition.eval(x).booleanValue())
                return true;
        return false;
    }

    public boolean forAll(Expression<T,Boolean> condition){
        for(T x : this)
            if (!condition.eval(x).booleanValue())
                return false;
        return true;
    }

    /**
     * Counts every match without stopping early and is true only for exactly one; two matches or
     * none give false.
     */
    public boolean one(Expression<T,Boolean> condition){
        int i = 0;
        for(T x : this)
            if (condition.eval(x).booleanValue())
                i++;
        return i==1;
    }

    /**
     * When nothing matches, returns the shared Collections.Undefined marker cast to T rather than
     * null.
     */
    public T any(Expression<T,Boolean> condition){
        for(T x : this)
            if (condition.eval(x).booleanValue())
                return x;
        return (T) Collections.Undefined;
    }

    /**
     * Folds left over the elements, passing each element and the running value; summing 1, 2, 3
     * from 0 gives 1, 3, 6.
     */
    public <R> R iterate(R var, BinaryExpression<T,R> expr) {
        R resultat = var;
        for (T e : this) {
            resultat = expr.eval(e, resultat);
        }
        return resultat;
    }


}
