/*
 * Opens the window built by Expresso.executer(false) before each test and disposes it afterwards
 * on the Swing thread. Tests check a brown trunk with green above it, a drawing reduced to the
 * trunk when the fourth slider is at 0, and a redraw at the new centre after resizing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;
import javax.swing.JSlider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Arbre2_final, ouvert comme le fait son main. */
public class ExpressoTest {

	/**
	 * RGB value of the brown the trunk is expected to have, compared with the pixel that
	 * Fenetres.tronc samples.
	 */
	private static final int BRUN = new Color(170, 125, 60).getRGB();

	private FenetreTortue fenetre;
	private List<JSlider> glissieres;

	@Before
	public void ouvrir() throws Exception {
		fenetre = Fenetres.ouvrir(() -> Expresso.executer(false));
		glissieres = Fenetres.composants(fenetre.getContentPane(), JSlider.class);
	}

	@After
	public void fermer() throws Exception {
		Fenetres.surSwing(fenetre::dispose);
	}

	@Test
	public void dessineUnTroncBrunEtLesTroisDerniersNiveauxVerts() throws Exception {
		assertEquals("Arbre2_final", fenetre.getTitle());
		assertEquals(4, glissieres.size());
		BufferedImage image = Fenetres.dessin(fenetre);
		assertEquals(BRUN, Fenetres.tronc(image));
		assertTrue(Fenetres.compte(image, FenetreTortue.vert) > 500);
	}

	@Test
	public void niveauZeroNeDessineQueLeTronc() throws Exception {
		Fenetres.surSwing(() -> glissieres.get(3).setValue(0));
		BufferedImage image = Fenetres.dessin(fenetre);
		// 101 pixels, de 200 a 100 sous le centre, en vert : le tronc est l'un des trois derniers niveaux
		assertEquals(101, Fenetres.compte(image, FenetreTortue.vert));
		// The 101 green pixels plus white everywhere else leave no room for any other stroke.
		assertEquals(image.getWidth() * image.getHeight() - 101, Fenetres.compte(image, Color.WHITE));
		assertEquals(FenetreTortue.vert.getRGB(), Fenetres.tronc(image));
	}

	@Test
	public void redimensionnerRedessineLArbreAuNouveauCentre() throws Exception {
		assertEquals(BRUN, Fenetres.tronc(Fenetres.agrandie(fenetre)));
	}
}
