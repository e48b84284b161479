/*
 * Implements bag union, intersection, filtering, mapping, conversion and equality through
 * iteration, count and a subclass's including method. Results are built by calling including
 * rather than by editing this bag. Multiplicity is the key rule: union adds all copies,
 * intersection keeps the smaller count per distinct element, and equals compares counts per
 * distinct element.
 */
package SelbeLio;

/** Classe abstraite de bags - définit les fonctionnalités liées aux bags
 * qui ne dépendent ni de l'implémentation ni de la visibilité
 */
    public abstract class AbstractBag<T>
    extends AbstractCollection<T>
    implements Bag<T>, Iterable<T>
{
    /**
     * Starts from s and adds every element of this with all its copies, so counts add up: a bag
     * holding a twice united with one holding a once yields three a's.
     */
    public Bag<T> union(Bag<T> s){
        Bag<T> resultat = s;
        for(T x : this)
            resultat = resultat.including(x);
        return resultat;
    }

    public Bag<T> union(Set<T> s){
        return this.union(s.asBag());
    }

    public Bag<T> intersection(Bag<T> s){
        Bag<T> resultat = Collections.emptyBag();
        // Goes over distinct elements only, then adds min(count here, count in s) copies; with a
        // twice here and three times in s, the result holds a twice.
        for(T x : asSet()) {
            int i=Math.min(this.count(x),s.count(x));
            for(int j = 1; j<=i;j++)
                resultat = resultat.including(x);
        }
        return resultat;
    }

    public Bag<T> intersection(Set<T> s){
        return this.intersection(s.asBag());
    }

    @Override
    public String toString() {
        int taille = size();
        StringBuffer buf = new StringBuffer();
        buf.append("Bag{ ");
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

    /**
     * Sums element hashes, so order does not matter and equal bags get equal sums; the value is
     * computed on the first call and never recomputed.
     */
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
        if (o instanceof Bag) {
            Bag<T> ens = (Bag<T>) o;
            if (size() != ens.size()) {
                return false;
            }
            for(T x : this.asSet())
                if(count(x)!=ens.count(x)) return false;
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

    public Bag<T> select(Expression<T,Boolean> condition){
        Bag<T> resultat = Collections.emptyBag();
        for(T x : this)
            if(condition.eval(x))
                resultat = resultat.including(x);
        return resultat;
    }

    public Bag<T> reject(Expression<T,Boolean> condition){
        Bag<T> resultat = Collections.emptyBag();
        for(T x : this)
            if(!condition.eval(x))
                resultat = resultat.including(x);
        return resultat;
    }

    /**
     * Each element is prepended, so the sequence lists elements in the reverse of this bag's
     * iteration order.
     */
    public Sequence<T> asSequence(){
        Sequence<T> resultat = Collections.emptySequence();
        for(T x: this)
            resultat = resultat.prepend(x);
        return resultat;
    }

    public Set<T> asSet(){
        Set<T> resultat = Collections.emptySet();
        for(T x: this)
            resultat = resultat.including(x);
        return resultat;
    }

    public Bag<T> excluding(T e){
        return reject(new Expression<T,Boolean>(){
                public Boolean eval(T x){
                    return e.equals(x);
                }
            }
        );
    }

    public boolean isUnique(Expression<T, ?> fct){
        return size()==collect(fct).asSet().size();
    }

}
