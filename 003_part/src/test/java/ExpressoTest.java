/*
 * Opens the window built by Expresso.executer(false) before each test and keeps its third slider,
 * the one both tests move. Tests check that moving it draws a new tree over the old one without
 * erasing it. The second button, Vider Graphique, must bring back exactly the opening picture, and
 * resizing must redraw the tree at the new centre.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import javax.swing.JButton;
import javax.swing.JSlider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Arbre1, ouvert comme le fait son main. */
public class ExpressoTest {

	private static final int BLANC = Color.WHITE.getRGB();

	private FenetreTortue fenetre;
	private JSlider angle;

	@Before
	public void ouvrir() throws Exception {
		fenetre = Fenetres.ouvrir(() -> Expresso.executer(false));
		angle = Fenetres.composants(fenetre.getContentPane(), JSlider.class).get(2);
	}

	@After
	public void fermer() throws Exception {
		Fenetres.surSwing(fenetre::dispose);
	}

	@Test
	public void glissiereDessineLeNouvelArbreSurLAncien() throws Exception {
		assertEquals("Arbre1", fenetre.getTitle());
		int[] avant = Fenetres.pixels(Fenetres.dessin(fenetre));
		Fenetres.surSwing(() -> angle.setValue(4500));
		int[] apres = Fenetres.pixels(Fenetres.dessin(fenetre));
		int nouveaux = 0;
		for (int i = 0; i < avant.length; i++) {
			// A pixel inked before must still be inked after, so the slider never erases the old
			// tree.
			assertTrue(avant[i] == BLANC || apres[i] != BLANC);
			if (avant[i] == BLANC && apres[i] != BLANC) {
				nouveaux++;
			}
		}
		assertTrue(nouveaux > 500);
	}

	@Test
	public void viderGraphiqueEffaceEtDessineUnSeulArbre() throws Exception {
		BufferedImage seul = Fenetres.dessin(fenetre);
		assertEquals(Color.BLACK.getRGB(), Fenetres.tronc(seul));
		assertTrue(Fenetres.compte(seul, FenetreTortue.vert) > 500);
		Fenetres.surSwing(() -> angle.setValue(4500));
		Fenetres.surSwing(() -> angle.setValue(3000));
		// A white count that differs from the single tree's shows the extra trees stayed on the
		// zone.
		assertNotEquals(Fenetres.compte(seul, Color.WHITE), Fenetres.compte(Fenetres.dessin(fenetre), Color.WHITE));
		JButton vider = Fenetres.composants(fenetre.getContentPane(), JButton.class).get(1);
		assertEquals("Vider Graphique", vider.getText());
		Fenetres.surSwing(vider::doClick);
		// The picture matches the opening one pixel for pixel, with the slider left at 3000.
		assertArrayEquals(Fenetres.pixels(seul), Fenetres.pixels(Fenetres.dessin(fenetre)));
	}

	@Test
	public void redimensionnerRedessineLArbreAuNouveauCentre() throws Exception {
		assertEquals(Color.BLACK.getRGB(), Fenetres.tronc(Fenetres.agrandie(fenetre)));
	}
}
