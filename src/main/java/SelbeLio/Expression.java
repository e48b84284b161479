package SelbeLio;

/**
 * Interface fonctionnelle - expression unaire
 */
public interface Expression<T, R>
{
    /**
     * Expression exécutée sur un élément ayant comme classe 'T' et renvoyant
     * une valeur de classe 'R'
     */
    public R eval(T e);
}
