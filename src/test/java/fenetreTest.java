/*
 * Opens the window through calcul_mohomain.main, collects its text fields and button, then drives
 * them on the Swing thread: each test fills the inputs, clicks, and reads back the Moho and
 * reflection fields. Setup keeps the Swing thread busy during opening, so main itself must lay out
 * the window, and teardown disposes it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests de la fenêtre ouverte par calcul_mohomain.main, sous Xvfb : saisie, bouton "calcul" et résultats.
 */
public class fenetreTest
{
	private fenetre fen;
	private List<JTextField> cases = new ArrayList<>();		// foyer, distance, vitesse, retard, Moho, réflexion
	private JButton calcul;

	@Before
	public void ouvrir() throws Exception
	{
		// le fil Swing reste occupé pendant l'ouverture : la fenêtre doit être disposée sans lui
		CountDownLatch occupe = new CountDownLatch(1);
		// Blocks the event thread until the latch is released, so nothing main queues there can
		// run before the layout check.
		SwingUtilities.invokeLater(() -> { try { occupe.await(); } catch (InterruptedException e) {} });
		try {
			calcul_mohomain.main(new String[0]);
			// Windows disposed by earlier tests are no longer displayable, so only the one just
			// opened matches.
			for (Frame f : Frame.getFrames())
				if (f instanceof fenetre && f.isDisplayable())
					fen = (fenetre) f;
			assertNotNull("la fenêtre fenetre n'est pas ouverte", fen);
			for (Component c : fen.getContentPane().getComponents())
			{
				if (c instanceof JTextField)
					cases.add((JTextField) c);
				if (c instanceof JButton)
					calcul = (JButton) c;
			}
			assertTrue("le contenu de la fenêtre n'est pas disposé", calcul.getWidth() > 0);
		}
		finally {
			// Released in finally so a failed assertion cannot leave the event thread blocked and
			// hang later invokeAndWait calls.
			occupe.countDown();
		}
	}

	@After
	public void fermer() throws Exception
	{
		SwingUtilities.invokeAndWait(fen::dispose);
	}

	private void saisir(String... valeurs) throws Exception
	{
		// Text and click run in one event-thread task, so the action sees the new values; fields
		// past valeurs.length keep their text.
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < valeurs.length; i++)
				cases.get(i).setText(valeurs[i]);
			calcul.doClick();
		});
	}

	private String lire(int i) throws Exception
	{
		String[] texte = new String[1];
		SwingUtilities.invokeAndWait(() -> texte[0] = cases.get(i).getText());
		return texte[0];
	}

	@Test
	public void ouvreLaFenetreEtCalcule() throws Exception
	{
		assertEquals("Calcul de la profondeur du Moho", fen.getTitle());
		assertEquals(6, cases.size());
		assertEquals("calcul", calcul.getText());

		// h=15,5 d=80 v=6,2 t=5 : sqrt(h²+d²)=81,488 ; (31+81,488)²-80²=6253,6 ; H=0,5*(15,5+79,08)=47,29
		// puis d*(H-h)/(2H-h) = 80*31,79/79,08 = 32,16
		saisir("15,5", "80", "6.2", "5");
		assertEquals("47.29", lire(4));
		assertEquals("32.16", lire(5));
	}

	@Test
	public void saisieVideLaisseLesResultats() throws Exception
	{
		// vt=30, sqrt(130.50²-100²)=83.84, H=0.5*(10+83.84)=46.92, then 100*36.92/83.84=44.04.
		saisir("10", "100", "6", "5");
		assertEquals("46.92", lire(4));
		assertEquals("44.04", lire(5));

		// A blank distance leaves the previous results untouched.
		saisir("10", "", "6", "5");
		assertEquals("46.92", lire(4));
		assertEquals("44.04", lire(5));
	}
}
