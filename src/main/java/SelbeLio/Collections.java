package SelbeLio;

/**
 * Fabriques statiques d'objets du type Collections : Sequences, Sets et Bags vides.
 * Et crée des collections à partir d'un nombre d'éléments.
 * Fabrique d'ensembles dont la mise en oeuvre dépend du choix établi
 * au moyen de la méthode defineSetImplementation
 */
@SuppressWarnings("unchecked")
public class Collections
{
    /** définit les différentes implémentations possibles d'ensembles */
    public static enum SetImplementation {LINKED_LIST, ARRAY }

    /**
     * change la mise en oeuvre par défaut des ensembles.
     */
    public final static void defineSetImplementation(SetImplementation c) {
        // Affects only sets built afterwards. Sets already built keep their own implementation.
        setImplementation = c;
    }

    /** mise en oeuvre par défaut des ensembles. */
    private static SetImplementation setImplementation = SetImplementation.LINKED_LIST;

    /**
     * One shared empty instance per implementation, created on first use. Sharing works only
     * because including returns new objects.
     */
    private static Set emptyLinkedListSet;

    private static Set emptyArraySet;


    /**
     * fournit un ensemble vide - la mise en oeuvre dépend de la définition de
     * setImplementation
     */
    @SuppressWarnings("unchecked")
    public final static <T> Set<T> emptySet() {
        // The enum has only two values, so the default branch is reached only if a new value is
        // added without a case.
        switch (setImplementation) {
            case LINKED_LIST:
                if (emptyLinkedListSet == null)
                    emptyLinkedListSet = new LinkedListSet();
                return (Set<T>) emptyLinkedListSet;
            case ARRAY:
                if (emptyArraySet == null)
                    emptyArraySet = new ArraySet();
                return (Set<T>) emptyArraySet;
            default:
                assert false : "Mise en oeuvre par defaut des ensembles invalides";
                return null;
        }
    }

    /**
     * fournit un ensemble contenant les éléments passés en arguments - la mise
     * en oeuvre dépend de la définition de setImplementation
     */
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final static <T> Set<T> mkSet(T... elements) {
        // Duplicates in elements collapse, since including skips values already present.
        Set<T> resultat = Collections.emptySet();
        for (T elem : elements) {
            resultat = resultat.including(elem);
        }
        return resultat;
    }

    /**
     * mise en oeuvre par défaut des bags.
     */
    private static Bag emptyBag;

    /** fournit un Bag vide */
    public final static <T> Bag<T> emptyBag() {
        // Every bag starts from this shared empty LinkedListBag.
        if (emptyBag == null)
            emptyBag = new LinkedListBag();
        return (Bag<T>) emptyBag;
    }

    /** fournit un bag contenant les éléments passés en arguments */
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final static <T> Bag<T> mkBag(T... elements) {
        // Duplicates are kept, each one adding a node.
        Bag<T> resultat = Collections.emptyBag();
        for (T elem : elements) {
            resultat = resultat.including(elem);
        }
        return resultat;
    }

    /**
     * mise en oeuvre par défaut des séquences.
     */
    private static Sequence emptySequence;

    /** fournit une séquence vide */
    public final static <T> Sequence<T> emptySequence() {
        if (emptySequence == null)
            emptySequence = new LinkedListSequence();
        return (Sequence<T>) emptySequence;
    }

    /** fournit une séquence contenant les éléments passés en arguments */
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final static <T> Sequence<T> mkSequence(T... elements) {
        // Append keeps argument order but copies the chain each time, so building costs O(n²).
        Sequence<T> resultat = Collections.emptySequence();
        for (T elem : elements) {
            resultat = resultat.append(elem);
        }
        return resultat;
    }

    /** Objet utilisé pour représenter les valeurs UML indéfinies */
    public static Object Undefined = new Object();

}
