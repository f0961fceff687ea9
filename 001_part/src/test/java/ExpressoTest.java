/*
 * Opens the window built by Expresso.executer(false) before each test and disposes it afterwards,
 * both on the Swing thread. Tests read the drawing zone back as an image through Fenetres. They
 * check the controls, the black trunk and the green tips, and that a zero trunk leaves the zone
 * all white. They also check that redraws repeat exactly until the fourth slider is raised, and
 * that resizing redraws the tree at the new centre.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JSlider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Arbre1_final, ouvert comme le fait son main. */
public class ExpressoTest {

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

	/** bouge la longueur du tronc et la remet : l'arbre est efface puis redessine */
	private BufferedImage redessin() throws Exception {
		JSlider longueur = glissieres.get(0);
		// Both calls run in one Swing task, and each one fires the slider's listener. The value
		// ends where it started, so two calls can differ only if the drawing itself varies.
		Fenetres.surSwing(() -> {
			longueur.setValue(longueur.getValue() - 1);
			longueur.setValue(longueur.getValue() + 1);
		});
		return Fenetres.dessin(fenetre);
	}

	@Test
	public void dessineUnArbreAuxBoutsVertsEtAuxBranchesNoires() throws Exception {
		assertEquals("Arbre1_final", fenetre.getTitle());
		assertEquals(5, glissieres.size());
		assertTrue(Fenetres.composants(fenetre.getContentPane(), JLabel.class).stream()
				.anyMatch(etiquette -> etiquette.getText().equals("Angle ajouté : 0.00")));
		BufferedImage image = Fenetres.dessin(fenetre);
		assertEquals(Color.BLACK.getRGB(), Fenetres.tronc(image));
		assertTrue(Fenetres.compte(image, FenetreTortue.vert) > 500);
	}

	@Test
	public void troncNulNeDessineRien() throws Exception {
		Fenetres.surSwing(() -> glissieres.get(0).setValue(0));
		BufferedImage image = Fenetres.dessin(fenetre);
		// Every pixel being white means nothing was drawn, not even the trunk.
		assertEquals(image.getWidth() * image.getHeight(), Fenetres.compte(image, Color.WHITE));
	}

	@Test
	public void lesAjoutsRendentChaqueDessinIrregulier() throws Exception {
		assertArrayEquals(Fenetres.pixels(redessin()), Fenetres.pixels(redessin()));
		// The label shows two decimals, so the slider's integers are hundredths: 500 / 100 gives
		// 5.00.
		Fenetres.surSwing(() -> glissieres.get(3).setValue(500)); // Angle ajouté 5.00
		assertFalse(Arrays.equals(Fenetres.pixels(redessin()), Fenetres.pixels(redessin())));
	}

	@Test
	public void redimensionnerRedessineLArbreAuNouveauCentre() throws Exception {
		assertEquals(Color.BLACK.getRGB(), Fenetres.tronc(Fenetres.agrandie(fenetre)));
	}
}
