/*
 * Implements set algebra and filtering through includes, iteration and a subclass's including
 * method. Each result is built from Collections.emptySet(), whose implementation is chosen in
 * Collections. Because including ignores duplicates, union and symmetric difference can add
 * freely. collect returns a bag, so repeated images are kept, and equals checks equal sizes plus
 * inclusion in one direction.
 */
package SelbeLio;

/** Classe abstraite d'ensembles - définit les fonctionnalités liées aux ensembles
 * qui ne dépendent ni de l'implémentation ni de la visibilité
 */
public abstract class AbstractSet<T>
extends AbstractCollection<T>
implements Set<T>, Iterable<T>
{
    /**
     * Starts from s and adds the elements of this; those already in s are ignored by including.
     */
    public Set<T> union(Set<T> s){
        Set<T> resultat = s;
        for(T x : this)
            resultat = resultat.including(x);
        return resultat;
    }
    public Set<T> intersection(Set<T> s){
        Set<T> resultat = Collections.emptySet();
        for(T x : this)
            if(s.includes(x))
                resultat = resultat.including(x);
        return resultat;
    }

    public Set<T> minus(Set<T> s){
        Set<T> resultat = Collections.emptySet();
        for(T x : this)
            if(!s.includes(x))
                resultat = resultat.including(x);
        return resultat;
    }

    /**
     * The first loop keeps elements of this not in s, the second keeps elements of s not in this;
     * with {1,2} and {2,3} the result is {1,3}.
     */
    public Set<T> symmetricDifference(Set<T> s) {
        Set<T> resultat = Collections.emptySet();
        for(T x : this) {
            boolean inc1 = this.includes(x);
            boolean inc2 = s.includes(x);
            if((inc1 || inc2) && inc1!=inc2)
                resultat = resultat.including(x);
        }
        for(T x : s) {
            boolean inc1 = this.includes(x);
            boolean inc2 = s.includes(x);
            if((inc1 || inc2) && inc1!=inc2)
                resultat = resultat.including(x);
        }
        return resultat;
    }

    @Override
    public String toString() {
        int taille = size();
        StringBuffer buf = new StringBuffer();
        buf.append("Set{ ");
        int i = 0;
        for(T e : this){
            buf.append(e.toString());
            if(i<taille-1){
                buf.append(", ");}
        i++;
        }
        buf.append(" }");
        return buf.toString();
    }

    private int hashCode;

    private boolean hashCodeDefini = false;

    @Override
    public int hashCode() {
        if (!hashCodeDefini) {
                hashCode = 0;
                for (T elem : this) {
                    hashCode += elem.hashCode();
                }
                hashCodeDefini = true;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // Equal sizes plus every element of this being included in ens means the two sets hold the
        // same elements, since sets have no duplicates.
        if (o instanceof Set) {
            Set<T> ens = (Set<T>)o;
            if(size()!=ens.size()) return false;
            for(T x : this)
                if(!ens.includes(x)) return false;
            return true;
        }
        else return false;
    }

    @Override
    public <R> Bag<R> collect(Expression<T,R> e){
        Bag<R> resultat = Collections.emptyBag();
        for(T x : this)
            resultat = resultat.including(e.eval(x));
        return resultat;
    }

    @Override
    public Set<T> select(Expression<T,Boolean> condition){
        Set<T> resultat = Collections.emptySet();
        for(T x : this)
            if(condition.eval(x).booleanValue())
                resultat = resultat.including(x);
        return resultat;
    }

    @Override
    public Set<T> reject(Expression<T,Boolean> condition){
        Set<T> resultat = Collections.emptySet();
        for(T x : this)
            if(!condition.eval(x).booleanValue())
                resultat = resultat.including(x);
        return resultat;
    }

    @Override
    public Bag<T> asBag(){
        Bag<T> resultat = Collections.emptyBag();
        for(T x : this){
            resultat = resultat.including(x);
        }
        return resultat;
    }

    @Override
    public Sequence<T> asSequence(){
        Sequence<T> resultat = Collections.emptySequence();
        for(T x : this){
            resultat = resultat.prepend(x);
        }
        return resultat;
    }

    @Override
    public Set<T> excluding(T e){
        return reject(new Expression<T,Boolean>(){
                public Boolean eval(T x){
                    return e.equals(x);
                }
            }
        );
    }

    @Override
    public boolean isUnique(Expression<T, ?> fct){
        return size()==collect(fct).asSet().size();
    }
}
