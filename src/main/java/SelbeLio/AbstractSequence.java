/*
 * Implements sequence operations with 1-based positions on top of iteration and a subclass's
 * append and prepend. Each derived sequence is built fresh from Collections.emptySequence(),
 * keeping order, and equals compares elements position by position through at. Positional access
 * walks from the start each time, so at, equals and subSequence cost time linear in the position.
 */
package SelbeLio;

/** Classe abstraite de séquences - définit les fonctionnalités liées aux séquences
 * qui ne dépendent ni de l'implémentation ni de la visibilité
 */
public abstract class AbstractSequence<T>
    extends AbstractCollection<T>
    implements Sequence<T>, Iterable<T>
{

    public String toString() {
        int taille = size();
        StringBuffer buf = new StringBuffer();
        buf.append("Sequence{ ");
        int i = 0;
        for (T e : this) {
            buf.append(e.toString());
            if (i < taille - 1)
                buf.append(", ");
            i++;
        }
        buf.append(" }");
        return buf.toString();
    }

    private int hashCode;

    private boolean hashCodeDefini = false;

    @Override
    public int hashCode() {
        // Sums element hashes once and caches the result; unlike equals, this sum ignores order.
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
        if (o instanceof Sequence) {
            Sequence<T> seq = (Sequence<T>)o;
            if(size()!=seq.size()) return false;
            // Positions start at 1, matching at; each at call walks seq from its start.
            int i = 1;
            for(T x : this){
                if(!x.equals(seq.at(i))){
                    return false;
                }
                i++;
            }
            return true;
        }
        else return false;
    }

    /**
     * Outside 1..size() returns Collections.Undefined; otherwise counts elements until the i-th,
     * so at(1) is the first and at(size()) the last.
     */
    public T at(int i){
        if (0 < i && i <= size()) {
            int k =1;
            for (T e : this) {
                if(k==i) {
                    return e;
                }
                k++;
            }
            assert false;
            return null;
        } else
            return (T) Collections.Undefined;
    }

    public T first(){
        return this.at(1);
    }
    public T last(){
        return this.at(this.size());
    }

    public Sequence<T> subSequence(int i, int j){
        assert (1<=i && i<=this.size() && 1<=j && j<=this.size());
        Sequence<T> resultat = Collections.emptySequence();
        // Walks from j down to i and prepends, so the order is kept: on a,b,c,d,e with i=2 and j=4
        // it prepends d, c, b, giving b,c,d.
        for(int k = j;k>=i; k--){
            resultat = resultat.prepend(this.at(k));
        }
        return resultat;
    }

    @Override
    public <R> Sequence<R> collect(Expression<T,R> e){
        Sequence<R> resultat = Collections.emptySequence();
        for(T x : this){
            resultat = resultat.append(e.eval(x));
        }
        return resultat;
    }

    public Sequence<T> select(Expression<T,Boolean> condition){
        Sequence<T> resultat = Collections.emptySequence();
        for(T x : this){
            if(condition.eval(x).booleanValue()){
                resultat = resultat.append(x);
            }
        }
        return resultat;
    }

    public Sequence<T> reject(Expression<T,Boolean> condition){
        Sequence<T> resultat = Collections.emptySequence();
        for(T x : this){
            if(!condition.eval(x).booleanValue()){
                resultat = resultat.append(x);
            }
        }
        return resultat;
    }

    public Sequence<T> including(T e){
        return this.append(e);
    }

    public Sequence<T> excluding(T e){
        return reject(new Expression<T,Boolean>(){
                public Boolean eval(T x){
                    return e.equals(x);
                }
            }
        );
    }

    public Set<T> asSet(){
        Set<T> resultat = Collections.emptySet();
        for(T x : this){
            resultat = resultat.including(x);
        }
        return resultat;
    }

    public Bag<T> asBag(){
        Bag<T> resultat = Collections.emptyBag();
        for(T x : this){
            resultat = resultat.including(x);
        }
        return resultat;
    }

    /**
     * Copies elements and emits e just before the element at position i; for i = size()+1 the loop
     * never matches and the check after it appends e, so a,b with i=3 gives a,b,e.
     */
    public Sequence<T> insertAt(int i, T e){
        assert (i >= 1 && i <= size()+1);
            Sequence<T> resultat = Collections.emptySequence();
            int x = 1;
            for(T y : this){
                if(x==i){
                    resultat = resultat.append(e);
                }
                resultat = resultat.append(y);
                x++;
            }
            if(x==i){
                resultat = resultat.append(e);
            }
            return resultat;
    }

    /**
     * Compares the size with the number of distinct images: three elements mapping to 1, 2, 1 give
     * 2 distinct values, so the answer is false.
     */
    public boolean isUnique(Expression<T, ?> fct){
        return size()==collect(fct).asSet().size();
    }


}
