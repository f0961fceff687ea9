import javax.swing.SwingUtilities;

/**
 * C'est un arbre epicé
 */

////////////////////////////////////////////////////
//       Classe principale de la fenêtre          //
////////////////////////////////////////////////////

public class Expresso extends FenetreTortue {

  ////////////////////////////////////////////////////
  //        Définition de la fenêtre                //
  ////////////////////////////////////////////////////

  // dimensions de la base de la fenêtre en pixels
  public static int baseFenetre = 600;
  // dimensions de la hauteur de la fenêtre en pixels
  public static int hauteurFenetre = 700;
  public static String titreFenetre = "Arbre1_final";
  // true si la fenêtre a une zone de saisie de texte et false sinon
  public static boolean zoneTexte = false;

  ///////////////////////////////////////////////////
  //            Définition des boutons             //
  ///////////////////////////////////////////////////

  // noms des boutons de la ligne 1
  public static String[] nomsBoutonsLigne1 = {
    "Quitter"
  };
  // noms des boutons de la ligne 2
  public static String[] nomsBoutonsLigne2 = {
    
  };

  ///////////////////////////////////////////////////
  //            Définition des menus               //
  ///////////////////////////////////////////////////

  // liste des items du menu 1
  public static String[] nomsMenus1 = {
  };
  // liste des items du menu 2
  public static String[] nomsMenus2 = {
  };
  // liste des items du menu 3
  public static String[] nomsMenus3 = {
  };
  public static String[] nomsMenus4 = {
  };
  public static String[] nomsMenus5 = {
  };
  public static String[] nomsMenus6 = {
  };
  public static String[] nomsMenus7 = {
  };
  public static String[] nomsMenus8 = {
  };


public static void ajoutDeGlissieres (){
  ajouterGlissiereLigne1("Longueur du tronc", 0, 125,100,2);
  ajouterGlissiereLigne1("Coefficient", .5, .8,.7,2);

  ajouterGlissiereLigne2("Angle", 0., 90.,30,2);
  ajouterGlissiereLigne2(unicode("Angle ajout#eaig"), -10., 10.,0,2);
  ajouterGlissiereLigne2(unicode("Coefficient ajout#eaig"), 0., .19,0,2);
  
}

 public void initialisation(){
	leveCrayon();
	// Moves the start back without drawing, leaving room for the tree ahead.
	recule(200);
	baisseCrayon();
	 
	// Slider 1 is length, 2 coefficient and 3 angle, in the order they are added. Arbre takes
	// length, angle, coefficient, hence 1, 3, 2.
	arbre( valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2));
 }
  // dessine récursivement un arbre dont le tronc mesure l, puis revient au point de départ
  public void arbre(double l, double angle, double c){
     // Recursion ends only while c plus the random extra stays below 1, so the length shrinks;
     // with l 100 and factor .7 the lengths run 100, 70, 49 … 5.76, then 4.03 stops. A length
     // slider at 0 draws nothing.
     if(l < 5) return;
    // One random extra is drawn per call and shared by both children.
    double angle_ajout = valeurGlissiere(4) *hasard();
    
    double coefficient_ajout =valeurGlissiere(5)* hasard();
    
    // The factor scales this call's length, and the base c is passed on unchanged.
    double nouv_l =(c+coefficient_ajout)*l;
	avance(l);
    droite(angle);
    couleurCrayon(vert);
    
    // Each child must end where it began, in position and heading, for the next turn to be
    // measured from this branch tip.
    arbre(nouv_l, angle+angle_ajout, c);
    gauche(2*angle);
    
    arbre(nouv_l, angle+angle_ajout, c);
    
   // Right, left twice, then right again cancel out, restoring the heading this call started with.
   droite(angle);
    
    // Segments whose children stop at once are retraced while the pen is still green. A deeper
    // child sets black before returning, so inner segments are retraced in black.
    recule(l);
    couleurCrayon(noir);

}


  ///////////////////////////////////////////////////
  //            Définition des actions             //
  ///////////////////////////////////////////////////

  public void actionBouton1() {
        quitter();
    }
  public void actionBouton2() { }
  public void actionMenu1Item1() {}
  public void actionMenu1Item2() {}
  public void actionGlissiere1(double valeur) {
	 videGraphique();
	 
	 leveCrayon();
	 recule(200);
	 baisseCrayon();
 
	 arbre( valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2));
	 
  }
  public void actionGlissiere2(double valeur) {
	 videGraphique();
	 leveCrayon();
	 recule(200);
	 baisseCrayon();
 
	 arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2));
  }
  public void actionGlissiere3(double valeur) { 
	videGraphique();
	leveCrayon();
	recule(200);
	baisseCrayon();
	arbre( valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2));
 }
 public void actionGlissiere4(double valeur) {
   
   videGraphique();
 
  leveCrayon();
  recule(200);
  baisseCrayon();
  arbre(valeurGlissiere(1) ,valeurGlissiere(3), valeurGlissiere(2));
   }
   public void actionGlissiere5(double valeur) { 
    videGraphique();
	leveCrayon();
	recule(200);
	baisseCrayon();
	arbre( valeurGlissiere(1), valeurGlissiere(3), valeurGlissiere(2));}
  

  public void clicSouris(double x, double y) {
  }
  public void debutGlisser(double x, double y){
  }
  public void finGlisser(double x, double y){
  }
  public void glisserEnCours(double x, double y){
  }

  /////////////////////////////////////////////////////////////////
  //           Changement de taille de la fenêtre                //
  /////////////////////////////////////////////////////////////////
 public void actionTailleChange() { 
   // Recentres before redrawing so the start point follows the new size.
   centreTortue();
    videGraphique();
    
    leveCrayon();
    recule(200);
    baisseCrayon();
    arbre(valeurGlissiere(1),valeurGlissiere(3),valeurGlissiere(2));
  }

  ///////////////////////////////////////////////////////////////////
  //                  Ne pas modifier ci-dessous                   //
  ///////////////////////////////////////////////////////////////////
  
  public static String[][] Menus = new String[][]{nomsMenus1, nomsMenus2, nomsMenus3
  	,nomsMenus4, nomsMenus5, nomsMenus6, nomsMenus7, nomsMenus8};

  // constructeur : ne pas modifier
  public Expresso(int l, int h, String titre, String[] nomsBoutons1, 
    String[] nomsBoutons2, String[][] Menus, boolean avecTexte) {
    super(l, h, titre, nomsBoutons1, nomsBoutons2, Menus, avecTexte);
  }
  public Expresso() {
    this(baseFenetre, hauteurFenetre, titreFenetre, nomsBoutonsLigne1, nomsBoutonsLigne2, Menus, zoneTexte);
  }

  // creation et execution de la fenetre : ne pas modifier
  public static void executer(boolean applet) {
    // Sliders are set up before the window is built.
    initGlissieres();
     ajoutDeGlissieres();
    Expresso maFenetre = new Expresso();
   	faireApplet(applet);
    maFenetre.toFront();
    maFenetre.initialisation();
  }

  // main permettant de lancer l'execution : ne pas modifier
  public static void main(String[] args) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
    	executer(false) ;        
      }
    });
  }
}
