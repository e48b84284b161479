package SelbeLio;

// classe utilitaire : flag de controle de la visibilite des details d'implementation
// dans les methodes de la classe Object surchargees par les classes Collection du package
class VisibilityControl  {
	/**
	 * Shared by every collection in the package; true until makeInvisible is called.
	 */
	private static boolean visibleToString = true;
	static void makeInvisible() { visibleToString = false; }
	static void makeVisible()   { visibleToString = true; }
	static boolean visible()    { return visibleToString; }
}
