/*
 * Builds a bare 300 by 300 turtle window before each test and records the centre of its drawing
 * zone, where the turtle starts. Tests check that droite turns clockwise and gauche the other way,
 * and that a raised pen moves without drawing. They also check that videGraphique clears and
 * resets position and heading, and that retracing a path in black covers every green pixel.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Les regles de la tortue sur lesquelles reposent les trois arbres. */
public class FenetreTortueTest {

	private static final int BLANC = Color.WHITE.getRGB(), NOIR = Color.BLACK.getRGB();

	private FenetreTortue tortue;
	private int cx, cy;

	@Before
	public void ouvrir() throws Exception {
		Fenetres.surSwing(() -> {
			// The slider list is static, so clearing it keeps sliders registered by another window
			// out of this one.
			FenetreTortue.initGlissieres();
			tortue = new FenetreTortue(300, 300, "tortue", new String[0], new String[0], new String[0][], false);
			cx = tortue.zoneDessin.getWidth() / 2;
			cy = tortue.zoneDessin.getHeight() / 2;
		});
	}

	@After
	public void fermer() throws Exception {
		Fenetres.surSwing(tortue::dispose);
	}

	@Test
	public void droiteTourneDansLeSensDesAiguillesGaucheAlEnvers() throws Exception {
		Fenetres.surSwing(() -> {
			tortue.droite(90);
			tortue.avance(40);
		});
		BufferedImage image = Fenetres.dessin(tortue);
		// droite(90) sets the heading to 90, so avance moves x by 40 times sin 90, which is 40,
		// and y by 0. The line runs from cx to cx + 40.
		assertEquals(NOIR, image.getRGB(cx + 20, cy));
		assertEquals(BLANC, image.getRGB(cx - 20, cy));

		Fenetres.surSwing(() -> {
			tortue.videGraphique();
			tortue.gauche(90);
			tortue.avance(40);
		});
		image = Fenetres.dessin(tortue);
		assertEquals(NOIR, image.getRGB(cx - 20, cy));
		assertEquals(BLANC, image.getRGB(cx + 20, cy));
	}

	@Test
	public void crayonLeveNeTraceRien() throws Exception {
		Fenetres.surSwing(() -> {
			tortue.leveCrayon();
			tortue.avance(40);
		});
		assertEquals(0, Fenetres.compte(Fenetres.dessin(tortue), Color.BLACK));

		Fenetres.surSwing(() -> {
			tortue.baisseCrayon();
			tortue.avance(20);
		});
		BufferedImage image = Fenetres.dessin(tortue);
		// The raised move ends at cy - 40, so the drawn part runs from cy - 40 to cy - 60: cy - 50
		// is inked and cy - 20 stays white.
		assertEquals(NOIR, image.getRGB(cx, cy - 50));
		assertEquals(BLANC, image.getRGB(cx, cy - 20));
	}

	@Test
	public void videGraphiqueEffaceEtRameneLaTortueAuCentreVersLeHaut() throws Exception {
		Fenetres.surSwing(() -> {
			tortue.droite(135);
			tortue.avance(60);
			tortue.videGraphique();
		});
		assertEquals(0, Fenetres.compte(Fenetres.dessin(tortue), Color.BLACK));

		Fenetres.surSwing(() -> tortue.avance(30));
		BufferedImage image = Fenetres.dessin(tortue);
		// A stroke going straight up to cy - 30 shows that the heading of 135 was reset to 0.
		assertEquals(NOIR, image.getRGB(cx, cy - 15));
		assertEquals(BLANC, image.getRGB(cx, cy + 15));
	}

	@Test
	public void leRetourRecouvreLAller() throws Exception {
		// comme dans les arbres : l'aller en vert par des virages, puis le retour en noir
		Random hasard = new Random(3);
		double[] angles = new double[30], longueurs = new double[30];
		longueurs[0] = 60.5; // un tronc droit qui finit sur un demi-pixel
		for (int i = 1; i < angles.length; i++) {
			// Angles run from -45 to 44.99 and lengths from 0 to 29.99, in hundredths. Seed 3
			// repeats the same path on every run.
			angles[i] = hasard.nextInt(9000) / 100.0 - 45;
			longueurs[i] = hasard.nextInt(3000) / 100.0;
		}
		Fenetres.surSwing(() -> {
			tortue.couleurCrayon(FenetreTortue.vert);
			for (int i = 0; i < angles.length; i++) {
				tortue.droite(angles[i]);
				tortue.avance(longueurs[i]);
			}
			tortue.couleurCrayon(0, 0, 0);
			for (int i = angles.length - 1; i >= 0; i--) {
				tortue.recule(longueurs[i]);
				tortue.gauche(angles[i]);
			}
		});
		BufferedImage image = Fenetres.dessin(tortue);
		assertEquals(0, Fenetres.compte(image, FenetreTortue.vert));
		assertTrue(Fenetres.compte(image, Color.BLACK) > 150);
	}
}
