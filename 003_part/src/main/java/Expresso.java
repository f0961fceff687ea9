import javax.swing.SwingUtilities;

public class Expresso extends FenetreTortue

{

	/** largeur de la fenetre graphique */
	public static int baseFenetre=600;

	/** hauteur de la fenetre graphique */
	public static int hauteurFenetre=700;

	/** titre de la fenetre graphique */
	public static String titreFenetre="Arbre1";

	/** pour disposer d'une zone de texte dans laquelle on peut faire des sorties textes */
	public static boolean zoneTexte=false;

	/** liste des textes a placer dans les boutons de la ligne 1 */
	public static String[] nomsBoutonsLigne1={"Quitter","Vider Graphique"};

	/** liste des textes a placer dans les boutons de la ligne 2 */
	public static String[] nomsBoutonsLigne2={};

	/** liste des textes a placer dans le premier menu (si besoin) */
	public static String[] nomsMenus1={};

	/** liste des textes a placer dans le second menu (si besoin) */
	public static String[] nomsMenus2={};

	/** liste des textes a placer dans le troisieme menu (si besoin) */
	public static String[] nomsMenus3={};

	/** liste des textes a placer dans le quatrieme menu (si besoin) */
	public static String[] nomsMenus4={};

	/** liste des textes a placer dans le cinquieme menu (si besoin) */
	public static String[] nomsMenus5={};

	/** liste des textes a placer dans le sixieme menu (si besoin) */
	public static String[] nomsMenus6={};

	/** liste des textes a placer dans le septieme menu (si besoin) */
	public static String[] nomsMenus7={};

	/** liste des textes a placer dans le huitieme menu (si besoin) */
	public static String[] nomsMenus8={};

	/** creation des glissieres */
	public static void ajoutDeGlissieres() {
		ajouterGlissiereLigne1("Longueur du tronc",0.,125.,100.,2);
		ajouterGlissiereLigne1("Coefficient",0.5,.8,.7,2);// la derniere donnee est le nb de decimales
		ajouterGlissiereLigne2("Angle",0.,90.,30.,2);
		ajouterGlissiereLigne2("Niveau",0.,10.,8.,0);// dernier parametre: nombre de chiffres apres le point decimal
	}

	// instructions a realiser juste apres la creation de la fenetre
	public void initialisation() {
		// Lifting the pen moves the start 200 down without drawing that move.
		leveCrayon();
		recule(200.);
		baisseCrayon();
		// Arguments are sliders 1, 3, 2 because arbre takes the angle before the coefficient.
		arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2),0);
	}

	/**
	 * Draws a binary tree of segments and always leaves the turtle where it started, with the same
	 * heading, so the caller can draw again from the same point. With level 8, levels 0 to 8 give
	 * 2^9-1 = 511 segments.
	 */
	public void arbre(double l,double angle, double c,int niveau) {
		// Arbre dessine recursivement, jusqu'au niveau donne par la glissiere 4
		int niveau_max=valEnt(valeurGlissiere(4));
		// The test is strict, so level 0 still draws the trunk alone.
		if (niveau>niveau_max) {
			return;
		}
		avance(l);
		droite(angle);
		couleurCrayon(vert);
		// Each branch is the parent length times c: with 100 and 0.7 this gives 100, 70, 49 and so
		// on.
		arbre(c*l,angle,c,niveau+1);
		// Turning 2*angle left here and angle right after the second branch adds up to no turn, so
		// the heading is restored.
		gauche(2*angle);
		arbre(c*l,angle,c,niveau+1);
		droite(angle);
		recule(l);
		couleurCrayon(noir);
	}

	public void actionBouton1()
	{
		quitter();
	}

	public void actionBouton2()
	{
		videGraphique();
		leveCrayon();
		recule(200.);
		baisseCrayon();
		arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2),0);

	}

	public void actionMenu1Item1() {
	}

	public void actionMenu1Item2() {
	}

	public void actionGlissiere1(double valeur) {
		arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2),0);
	}

	public void actionGlissiere2(double valeur) {
		arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2),0);
	}

	public void actionGlissiere3(double valeur) {
		arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2),0);
	}

	public void actionGlissiere4(double valeur) {
		arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2),0);
	}

	public void clicSouris(double x, double y)
	//Cette procedure est appelee automatiquement lors d'un clic avec la souris dans la fenetre globale
	{
	}


	public void debutGlisser(double x, double y)
	//Cette procedure est appelee automatiquement lors de l'appui sur le bouton de la souris dans la fenetre globale
	{
	}



	public void finGlisser(double x, double y)
	//Cette procedure est appelee automatiquement lors du lachement du bouton de la souris dans la fenetre globale
	{
	}


	public void glisserEnCours(double x, double y)
	//Cette procedure est appelee automatiquement lors du deplacement de la souris dans la fenetre globale
	//quand le bouton de la souris reste appuye
	{
	}

	public void actionTailleChange()
	{
		// Recentres before clearing and redrawing so the tree follows the new window size.
		centreTortue();
		videGraphique();
		leveCrayon();
		recule(200.);
		baisseCrayon();
		arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2),0);
	}

	/**
	 * Static fields are set in textual order, so this must stay below nomsMenus1 to nomsMenus8 or
	 * it would hold nulls.
	 */
	public static String[][] Menus = new String[][]{
		nomsMenus1, nomsMenus2,nomsMenus3,nomsMenus4,nomsMenus5,nomsMenus6,nomsMenus7,nomsMenus8
	};

	public Expresso(int l, int h, String titre,String[] nomsBoutons1,String[] nomsBoutons2
			,String[][] Menus , boolean avecTexte) {
		super(l,h,titre,nomsBoutons1,nomsBoutons2,Menus, avecTexte);
	}

	public Expresso() {
		this(baseFenetre,hauteurFenetre,titreFenetre,nomsBoutonsLigne1,nomsBoutonsLigne2,Menus,zoneTexte);
	}

	public static void executer(boolean applet)
	// Selon la valeur du parametre, on ouvre une fenetre independante du navigateur (false)
	// ou alors dans le navigateur (true).
	{
		initGlissieres();
		ajoutDeGlissieres();
		Expresso maFenetre=new Expresso();
		faireApplet(applet);// faireApplet(true) pour obtenir une applet dans le navigateur
		maFenetre.toFront();
		maFenetre.initialisation();
	}

	// procedure principale
	public static void main(final String[] arguments){
		// Builds the window on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() { public void run(){
			executer(false); // false pour une fenetre independante du navigateur
		}});
	}
}
