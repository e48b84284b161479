package SelbeLio;

/**
 * Expression binaire définie sur les classes T et R
 */
public interface BinaryExpression<T, R>
{
    /** Expression exécutée sur un élément ayant comme classe 'T' et une autre
     * expression ayant comme classe 'R'
     */
    public R eval(T e,R expr);
}
