import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;

/**
 * Fenetre de dessin a la tortue : des lignes de boutons, deux lignes de glissieres, des menus,
 * une zone de texte si besoin et une zone de dessin ou se deplace la tortue.
 * La fenetre appelle les actions de la classe qui l'etend : actionBouton1, actionGlissiere1,
 * actionMenu1Item1, clicSouris, actionTailleChange...
 */
public class FenetreTortue extends JFrame {

	/** couleurs du crayon */
	public static final Color vert = Color.GREEN;
	public static final Color noir = Color.BLACK;

	/** glissieres ajoutees avant la creation de la fenetre, numerotees a partir de 1 */
	private static final List<Glissiere> glissieres = new ArrayList<>();

	/** zone de dessin : elle affiche l'image ou la tortue trace */
	final JPanel zoneDessin = new JPanel() {
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			g.drawImage(image, 0, 0, null);
		}
	};
	private BufferedImage image;
	private Graphics2D crayon;

	/** position de la tortue en pixels, et son cap en degres (0 vers le haut, sens des aiguilles) */
	private double x, y, cap;
	private boolean crayonBaisse = true;

	public FenetreTortue(int largeur, int hauteur, String titre, String[] nomsBoutons1,
			String[] nomsBoutons2, String[][] menus, boolean avecTexte) {
		super(titre);
		setSize(largeur, hauteur);
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		JPanel haut = new JPanel();
		haut.setLayout(new BoxLayout(haut, BoxLayout.Y_AXIS));
		String[][] lignesBoutons = {nomsBoutons1, nomsBoutons2};
		int numero = 0;
		for (String[] noms : lignesBoutons) {
			JPanel ligne = new JPanel(new FlowLayout());
			for (String nom : noms) {
				JButton bouton = new JButton(nom);
				String action = "actionBouton" + (++numero);
				bouton.addActionListener(e -> appeler(action));
				ligne.add(bouton);
			}
			if (noms.length > 0) {
				haut.add(ligne);
			}
		}
		for (int l = 1; l <= 2; l++) {
			JPanel ligne = new JPanel(new GridLayout(1, 0));
			for (int k = 1; k <= glissieres.size(); k++) {
				Glissiere glissiere = glissieres.get(k - 1);
				if (glissiere.ligne == l) {
					String action = "actionGlissiere" + k;
					glissiere.curseur.addChangeListener(e -> {
						glissiere.afficher();
						appeler(action, glissiere.valeur());
					});
					ligne.add(glissiere);
				}
			}
			if (ligne.getComponentCount() > 0) {
				haut.add(ligne);
			}
		}
		add(haut, BorderLayout.NORTH);

		JMenuBar barre = new JMenuBar();
		for (int i = 0; i < menus.length; i++) {
			if (menus[i].length > 0) {
				JMenu menu = new JMenu("Menu " + (i + 1));
				for (int j = 0; j < menus[i].length; j++) {
					JMenuItem item = new JMenuItem(menus[i][j]);
					String action = "actionMenu" + (i + 1) + "Item" + (j + 1);
					item.addActionListener(e -> appeler(action));
					menu.add(item);
				}
				barre.add(menu);
			}
		}
		if (barre.getMenuCount() > 0) {
			setJMenuBar(barre);
		}

		if (avecTexte) {
			add(new JScrollPane(new JTextArea(5, 40)), BorderLayout.SOUTH);
		}

		zoneDessin.setBackground(Color.WHITE);
		add(zoneDessin, BorderLayout.CENTER);
		MouseAdapter souris = new MouseAdapter() {
			public void mousePressed(MouseEvent e) { debutGlisser(e.getX(), e.getY()); }
			public void mouseDragged(MouseEvent e) { glisserEnCours(e.getX(), e.getY()); }
			public void mouseReleased(MouseEvent e) { finGlisser(e.getX(), e.getY()); }
			public void mouseClicked(MouseEvent e) { clicSouris(e.getX(), e.getY()); }
		};
		zoneDessin.addMouseListener(souris);
		zoneDessin.addMouseMotionListener(souris);

		setVisible(true);
		// la zone de dessin a sa taille des maintenant, pour ce que initialisation() trace
		validate();
		videGraphique();
		zoneDessin.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				videGraphique();
				actionTailleChange();
			}
		});
	}

	///////////////////////////////////////////////////
	//                Les glissieres                  //
	///////////////////////////////////////////////////

	/** une glissiere : son nom et sa valeur au-dessus du curseur */
	private static class Glissiere extends JPanel {
		final String nom;
		final int ligne, decimales;
		final double echelle;
		final JSlider curseur;
		final JLabel etiquette = new JLabel("", JLabel.CENTER);

		Glissiere(String nom, double min, double max, double valeurInitiale, int decimales, int ligne) {
			super(new BorderLayout());
			this.nom = nom;
			this.ligne = ligne;
			this.decimales = decimales;
			echelle = Math.pow(10, decimales);
			curseur = new JSlider((int) Math.round(min * echelle), (int) Math.round(max * echelle),
					(int) Math.round(valeurInitiale * echelle));
			afficher();
			add(etiquette, BorderLayout.NORTH);
			add(curseur, BorderLayout.CENTER);
		}

		double valeur() {
			return curseur.getValue() / echelle;
		}

		void afficher() {
			etiquette.setText(nom + " : " + String.format("%." + decimales + "f", valeur()));
		}
	}

	public static void initGlissieres() {
		glissieres.clear();
	}

	public static void ajouterGlissiereLigne1(String nom, double min, double max, double valeurInitiale, int decimales) {
		glissieres.add(new Glissiere(nom, min, max, valeurInitiale, decimales, 1));
	}

	public static void ajouterGlissiereLigne2(String nom, double min, double max, double valeurInitiale, int decimales) {
		glissieres.add(new Glissiere(nom, min, max, valeurInitiale, decimales, 2));
	}

	/** valeur de la glissiere numero k */
	public double valeurGlissiere(int k) {
		return glissieres.get(k - 1).valeur();
	}

	/** "ajout#eaig" donne "ajouté" : la lettre apres # prend l'accent aigu */
	public static String unicode(String texte) {
		return Normalizer.normalize(texte.replaceAll("#(\\p{L})aig", "$1\u0301"), Normalizer.Form.NFC);
	}

	/** la fenetre reste une fenetre independante : les navigateurs n'ouvrent plus d'applet */
	public static void faireApplet(boolean applet) {
	}

	///////////////////////////////////////////////////
	//                  La tortue                     //
	///////////////////////////////////////////////////

	public void avance(double d) {
		double nx = x + d * Math.sin(Math.toRadians(cap));
		double ny = y - d * Math.cos(Math.toRadians(cap));
		if (crayonBaisse) {
			int x1 = pixel(x), y1 = pixel(y), x2 = pixel(nx), y2 = pixel(ny);
			// un segment trace a l'aller puis au retour prend les memes pixels dans les deux sens
			if (x2 < x1 || (x2 == x1 && y2 < y1)) {
				crayon.drawLine(x2, y2, x1, y1);
			} else {
				crayon.drawLine(x1, y1, x2, y2);
			}
			zoneDessin.repaint();
		}
		x = nx;
		y = ny;
	}

	/** arrondi au pixel, sans l'ecart de calcul d'un aller-retour (401.4999999999998 pour 401.5) */
	private static int pixel(double v) {
		return (int) Math.round(Math.rint(v * 1e6) / 1e6);
	}

	public void recule(double d) {
		avance(-d);
	}

	public void droite(double angle) {
		cap += angle;
	}

	public void gauche(double angle) {
		cap -= angle;
	}

	public void leveCrayon() {
		crayonBaisse = false;
	}

	public void baisseCrayon() {
		crayonBaisse = true;
	}

	public void couleurCrayon(Color couleur) {
		crayon.setColor(couleur);
	}

	public void couleurCrayon(int rouge, int vert, int bleu) {
		couleurCrayon(new Color(rouge, vert, bleu));
	}

	/** la tortue revient au centre de la zone de dessin */
	public void centreTortue() {
		x = zoneDessin.getWidth() / 2.0;
		y = zoneDessin.getHeight() / 2.0;
	}

	/** efface le dessin a la taille de la zone, la tortue revient au centre, tournee vers le haut */
	public void videGraphique() {
		Color couleur = crayon == null ? noir : crayon.getColor();
		image = new BufferedImage(Math.max(1, zoneDessin.getWidth()), Math.max(1, zoneDessin.getHeight()),
				BufferedImage.TYPE_INT_RGB);
		crayon = image.createGraphics();
		crayon.setBackground(Color.WHITE);
		crayon.clearRect(0, 0, image.getWidth(), image.getHeight());
		crayon.setColor(couleur);
		centreTortue();
		cap = 0;
		zoneDessin.repaint();
	}

	///////////////////////////////////////////////////
	//                   Outils                       //
	///////////////////////////////////////////////////

	/** partie entiere */
	public int valEnt(double nombre) {
		return (int) nombre;
	}

	/** nombre au hasard dans [0, 1[ */
	public double hasard() {
		return Math.random();
	}

	public void quitter() {
		System.exit(0);
	}

	/** appelle l'action de ce nom, avec la valeur de la glissiere s'il y en a une */
	private void appeler(String action, double... valeur) {
		try {
			if (valeur.length == 0) {
				getClass().getMethod(action).invoke(this);
			} else {
				getClass().getMethod(action, double.class).invoke(this, valeur[0]);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	///////////////////////////////////////////////////
	//     Actions, a redefinir dans la fenetre       //
	///////////////////////////////////////////////////

	public void actionBouton1() {}
	public void actionBouton2() {}
	public void actionMenu1Item1() {}
	public void actionMenu1Item2() {}
	public void actionGlissiere1(double valeur) {}
	public void actionGlissiere2(double valeur) {}
	public void actionGlissiere3(double valeur) {}
	public void actionGlissiere4(double valeur) {}
	public void actionGlissiere5(double valeur) {}
	public void clicSouris(double x, double y) {}
	public void debutGlisser(double x, double y) {}
	public void glisserEnCours(double x, double y) {}
	public void finGlisser(double x, double y) {}
	public void actionTailleChange() {}
}
