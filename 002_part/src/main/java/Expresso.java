import javax.swing.SwingUtilities;

public class Expresso extends FenetreTortue {

    public void initialisation() {
        leveCrayon();
        recule(200);
        baisseCrayon();
        arbre(valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2), 0);
        valEnt(valeurGlissiere(4));
    }

  /** Méthode d'affichage d'un arbre (fractale)
  * version récursive
  * niveau : le niveau de récursion, à initialiser à 0
  * longueur du tronc
  * angle déviation branche gauche et droite
  * coef coefficient de réduction de do à d1
  */
  public void arbre(double d0, double angle, double coef, int niveau) {
      // The depth limit is read again from the slider at every call, so levels 0 to niveau_max are
      // drawn. At 8 that is 9 levels and 511 segments.
      int niveau_max = valEnt(valeurGlissiere(4));
      if (niveau > niveau_max) {
          return;
      }
      // les trois derniers niveaux sont tracés en vert (feuillage), les autres en brun
      if (niveau + 3 > niveau_max){
          couleurCrayon(vert);
      }
      else {
          couleurCrayon(170, 125, 60);
      }
      avance(d0);
      droite(angle);
      // Each child branch is d0 times coef long, so 100 becomes 70, then 49, and so on at coef
      // 0.7.
      arbre(coef * d0, angle, coef, niveau + 1);
      // Each recursive call leaves the turtle at its starting position and heading, so turning 2 * angle
      // here swings from the right branch to the left.
      gauche(2 * angle);
      arbre(coef * d0, angle, coef, niveau + 1);
      droite (angle);
      // The pen is lifted so the way back does not retrace the trunk in the last color set by a
      // child level.
      leveCrayon();
      recule(d0);
      baisseCrayon();
  }
  	public void actionBouton1 () {
		quitter();
	}
	public void actionBouton2 () {
		// à développer
	}
	public  void actionMenu1Item1 () {
		// à développer
	}
	public  void actionMenu1Item2 () {
		// à développer
	}
	public void actionGlissiere1(double valeur) {
		videGraphique();
		leveCrayon();
		recule(200);
		baisseCrayon();
		arbre(valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2), 0);
	}
	public void actionGlissiere2(double valeur) {
		videGraphique();
		leveCrayon();
		recule(200);
		baisseCrayon();
		arbre(valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2), 0);
	}
	public void actionGlissiere3(double valeur) {
		videGraphique();
		leveCrayon();
		recule(200);
		baisseCrayon();
		arbre(valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2), 0);
	}
	public void actionGlissiere4(double valeur) {
		videGraphique();
		leveCrayon();
		recule(200);
		baisseCrayon();
		arbre(valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2), 0);
	}
	public  void clicSouris(double abscisse, double ordonnee)  {
	// à développer
	}
	public  void  debutGlisser(double abscisse, double ordonnee)  {
	// à développer
	}
	public  void  finGlisser(double abscisse, double ordonnee)  {
	// à développer
	}
	public  void  glisserEnCours(double abscisse, double ordonnee)  {
	// à développer
	}
	public  void  actionTailleChange()  {
	centreTortue();
        videGraphique();
		leveCrayon();
		// This step comes after centreTortue, so each redraw starts 200 below the center.
		recule(200);
		baisseCrayon();
		arbre(valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2), 0);
	}

	// Paramètres de la fenêtre
	public static  int  baseFenetre = 600;
	public static  int  hauteurFenetre = 700;
	public static  String titreFenetre = "Arbre2_final";
	public static  boolean zoneTexte = false;

	// Noms des boutons de la ligne 1 :
	public static  String[] nomsBoutonsLigne1 = {"Quitter"};

	// Noms des boutons de la ligne 2 :
	public static  String[] nomsBoutonsLigne2 = {};

	// Menus :
	public static  String[] nomsMenus1 = {};

	public static  String[] nomsMenus2 = {};

	public static  String[] nomsMenus3 = {};

	public static  String[] nomsMenus4 = {};

	public static  String[] nomsMenus5 = {};

	public static  String[] nomsMenus6 = {};

	public static  String[] nomsMenus7 = {};

	public static  String[] nomsMenus8 = {};

	// Ajout des glissières :
	public static void ajoutDeGlissieres() {
	ajouterGlissiereLigne1("Longueur du tronc", 0.0, 150.0, 100.0, 2);
	// Coefficients stay below 1, so branch lengths shrink at every level.
	ajouterGlissiereLigne1("Coefficient", 0.5, 0.8, 0.7, 2);
	ajouterGlissiereLigne2("Angle", 0.0, 90.0, 30.0, 2);
	ajouterGlissiereLigne2("Niveau", 0.0, 10.0, 8.0, 0);
	}

	// Construction du tableau Menus :
	public  static  String[][] Menus = {nomsMenus1, nomsMenus2, nomsMenus3, nomsMenus4,
	nomsMenus5, nomsMenus6, nomsMenus7, nomsMenus8};

	public  Expresso(int larg, int haut, String titre, String[] nomsBoutons1,
	String[] nomsBoutons2, String[][] Menus, boolean avecTexte) {
	super(larg, haut, titre, nomsBoutons1, nomsBoutons2, Menus,
	avecTexte);
	}

	public  Expresso() {
	this(baseFenetre, hauteurFenetre, titreFenetre, nomsBoutonsLigne1, nomsBoutonsLigne2,
	Menus, zoneTexte);
	}

	// Exécution
	public  static void executer(boolean applet) {
	// Initialisation des glissières :
	initGlissieres();
	// Ajout des glissières :
	ajoutDeGlissieres();
	Expresso maFenetre = new Expresso();
	faireApplet(applet);
	maFenetre.toFront();
	maFenetre.initialisation();
	}

  public static void main (final String[] args) {
    // This runs the window setup on the Swing event thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
           executer(false);
      }
    });
  }
}
