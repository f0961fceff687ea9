import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;

/** Outils des tests : agir sur une fenetre dans le fil de Swing et lire ce que montre son dessin. */
public class Fenetres {

	/** fait l'action dans le fil de Swing, puis laisse passer les evenements qu'elle a provoques */
	public static void surSwing(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
		SwingUtilities.invokeAndWait(() -> {});
	}

	/** ouvre la fenetre comme le fait son main, et la rend */
	public static FenetreTortue ouvrir(Runnable executer) throws Exception {
		surSwing(executer);
		return ouverte();
	}

	private static FenetreTortue ouverte() {
		for (Frame fenetre : Frame.getFrames()) {
			if (fenetre instanceof FenetreTortue && fenetre.isDisplayable()) {
				return (FenetreTortue) fenetre;
			}
		}
		return null;
	}

	/** ce que montre la zone de dessin */
	public static BufferedImage dessin(FenetreTortue fenetre) throws Exception {
		BufferedImage[] image = new BufferedImage[1];
		surSwing(() -> {
			image[0] = new BufferedImage(fenetre.zoneDessin.getWidth(), fenetre.zoneDessin.getHeight(),
					BufferedImage.TYPE_INT_RGB);
			fenetre.zoneDessin.paint(image[0].createGraphics());
		});
		return image[0];
	}

	public static int[] pixels(BufferedImage image) {
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	/** couleur du tronc des arbres : il part 200 pixels sous le centre et monte de sa longueur, 100 */
	public static int tronc(BufferedImage image) {
		return image.getRGB(image.getWidth() / 2, image.getHeight() / 2 + 150);
	}

	/** agrandit la fenetre et rend son dessin, ou l'ancien tronc est efface */
	public static BufferedImage agrandie(FenetreTortue fenetre) throws Exception {
		BufferedImage avant = dessin(fenetre);
		surSwing(() -> {
			fenetre.setSize(900, 800);
			fenetre.validate();
		});
		BufferedImage image = dessin(fenetre);
		assertEquals(Color.WHITE.getRGB(), image.getRGB(avant.getWidth() / 2, avant.getHeight() / 2 + 150));
		return image;
	}

	/** nombre de pixels de cette couleur */
	public static int compte(BufferedImage image, Color couleur) {
		int n = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) == couleur.getRGB()) {
					n++;
				}
			}
		}
		return n;
	}

	/** les composants de ce type, dans l'ordre ou la fenetre les place */
	public static <T> List<T> composants(Container conteneur, Class<T> type) {
		List<T> trouves = new ArrayList<>();
		for (Component c : conteneur.getComponents()) {
			if (type.isInstance(c)) {
				trouves.add(type.cast(c));
			}
			if (c instanceof Container) {
				trouves.addAll(composants((Container) c, type));
			}
		}
		return trouves;
	}
}
