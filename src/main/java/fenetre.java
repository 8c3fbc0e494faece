import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Single window holding the inputs, the two computed outputs and the button that fills them.
 */
public class fenetre  extends JFrame
{


	public fenetre() 
	{
		// **** fenêtre principale ****
				
		setTitle("Calcul de la profondeur du Moho"); 	                	// on définit le titre 
		setSize(640,500); 						// on définit la taille 
		setMinimumSize(new Dimension(640,500));         // on définit la taille minimale 
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // on définit l'opération de fermeture par défaut 
		setVisible(true); 				               	        //on rend visible

		Container container = getContentPane(); 			                //on crée le container qui reçoit tout le contenu
		container.setLayout(new GridBagLayout()); 	                        //on définit son type de composition
		container.setBackground(Color.orange);                                 // on définit la couleur de fond par défaut
		// One constraints object is reused for every component, so each field set earlier stays in
		// force until changed again.
		GridBagConstraints c = new GridBagConstraints(); 	                //objet permettant la compo des cases

		// **** précisions du texte **** 
		
		c.anchor= GridBagConstraints.NORTH;
		c.ipady=40;  										   //marge interne verticale
		c.weightx =0; 									  
		// Titles span both columns; the input rows below reset this to one column.
		c.gridwidth =2;
		c.gridx = 0; 											   //on commence dans le coin nord-ouest de la grille
		c.gridy = 0; 											   //ligne 1
		Font font=new Font("Arial",Font.BOLD,26);                                  // premier titre
		JLabel con = new JLabel("  Calcul de la profondeur du Moho");      // le texte est affiché
		con.setFont(font); 											// grace au label 
		container.add(con,c);                                                           // que l'on ajoute au container principal

		// **** <--petit espace 

		c.ipady=5;                                                              // nouvelle marge interne verticale
		c.gridx = 0;                                                            // ligne 2
		c.gridy = 1;
		Font font2=new Font("Arial",Font.BOLD,16);                              // police d'écriture différente
		JLabel explication=new JLabel("  Entrer les données dans les cases prévues,");
		JLabel automatique=new JLabel(" le calcul est automatique  ");
		explication.setFont(font2);
		container.add(explication,c);
		// Row 2 is skipped, leaving a gap between the two explanation lines.
		c.gridy = 3;
		automatique.setFont(font2);
		container.add(automatique,c);
		
		// **** saisie des données <--

		c.fill= GridBagConstraints.HORIZONTAL;                                  // on étire les cases horizontalement
		c.weightx =0; 									  
		c.gridwidth =1;
		c.gridx = 0; 										   	
		c.gridy = 4; 										  // ligne 5
		JLabel profondeur = new JLabel("  Profondeur du foyer en km ");         // nom de la colonne 1
		container.add(profondeur,c); 							  // on l'ajoute au container
		
		c.gridx = 1;                                                              // colonne 2
		JTextField profondeurtxt= new JTextField ();                              // il y a une cellule où taper le nombre
		container.add(profondeurtxt,c);                                           // que l'on ajoute dans la case d'à côté

		c.gridx = 0;
		c.gridy= 5;
		JLabel distance = new JLabel("  Distance épicentrale en km ");
		container.add(distance,c);
		c.gridx = 1;
		JTextField distancetxt= new JTextField ();
		container.add(distancetxt,c);

		c.gridx = 0;
		c.gridy= 6;
		JLabel vitesse = new JLabel("  Vitesse des ondes P en km.s-1  ");
		container.add(vitesse,c);
		c.gridx = 1;
		JTextField vitessetxt= new JTextField ();
		container.add(vitessetxt,c);		

		c.gridx = 0;
		c.gridy= 7;
		JLabel retard = new JLabel("  Retard des ondes PMP en secondes par rapport aux ondes P  (= Autre - P)  ");
		container.add(retard,c);
		c.gridx = 1;
		JTextField retardtxt= new JTextField ();
		container.add(retardtxt,c);	
		
		c.gridx = 0;
		c.gridy= 8;
		JLabel pro = new JLabel("  Profondeur du Moho en km ");
		container.add(pro,c);
		c.gridx = 1;
		JTextField protxt= new JTextField ();
		container.add(protxt,c);	
		
// *** deuxième calcul

		c.fill= GridBagConstraints.NONE;                                 
		c.ipady=40;  										   
		c.weightx =0; 									  
		c.gridwidth =2;
		c.gridx = 0; 											   
		c.gridy = 9; 											   
		JLabel calcul = new JLabel("Calcul de la position du point de réflexion des ondes sur le Moho ");      // le texte est affiché
		calcul.setFont(font2); 											// grace au label 
		container.add(calcul,c);                                                           // que l'on ajoute au container principal

		c.ipady=5;                                                              // nouvelle marge interne verticale
		c.gridx = 0;
		c.gridy = 10;
		JLabel exp=new JLabel("Il dépend de la profondeur du foyer, de la profondeur du Moho");
		JLabel dis=new JLabel(" et de la distance épicentrale ");
		exp.setFont(font2);
		container.add(exp,c);
		c.ipady = 20;
		c.gridy = 11;
		dis.setFont(font2);
		container.add(dis,c);
	
		// **** affichage des calculs <--

		c.fill= GridBagConstraints.HORIZONTAL;                                  // on étire les cases horizontalement
		c.ipady=2;										   	
		c.gridx = 0;
		c.gridy = 12;
		JLabel refl = new JLabel("  Distance épicentre-point de réflexion");         // nom de la colonne 1
		container.add(refl,c); 							  // on l'ajoute au container
		
		c.gridx = 1;                                                              // colonne 2
		JTextField refltxt= new JTextField ();                              // il y a une cellule où s'affiche le résultat
		container.add(refltxt,c);                                           // que l'on ajoute dans la case d'à côté
		
		// **** bouton de calcul <--
	
		c.fill=GridBagConstraints.NONE;
		c.weighty=0.1; 
		c.weightx=0.5;
		c.gridwidth=2;
		c.gridy=13;
		c.gridx=0;
		// Nothing is computed until this button is pressed, despite the label saying the
		// calculation is automatic.
		JButton calc1 = new JButton("calcul"); 	       	 //on écrit le nom sur le bouton
		container.add(calc1,c);

		c.anchor=GridBagConstraints.PAGE_END;
		JLabel ref = new JLabel("Jean Dupont d'après SVT Lyon");
		c.gridx=1;
		container.add(ref,c);
		Font font3=new Font("Arial",Font.ITALIC,12);                              // police d'écriture différente
		ref.setFont(font3);
		ref.setForeground(Color.BLUE);
		
		// Empty label placed in column 2, past the two used columns.
		JLabel nan = new JLabel();
		c.gridx=2;
		container.add(nan,c);
		
		// Local class so it can read the text fields declared in this constructor.
		class calc implements ActionListener			 //on définit la fonction du bouton de calcul
		{ 
			public void actionPerformed(ActionEvent e)
			{
				try {
					String foyertxt = profondeurtxt.getText();          // on lit le texte saisi
					// Accepts a decimal comma as well as a point, e.g. "7,5" is read as 7.5.
					foyertxt = foyertxt.replace(',', '.');
					// Empty or non-numeric text throws NumberFormatException here, which skips the
					// whole calculation and leaves both outputs unchanged.
					double foyer = new Double(foyertxt);                // et on le convertit en double
			                                                                            
					String epicentretxt = distancetxt.getText();
					epicentretxt = epicentretxt.replace(',', '.');
					double epicentre = new Double(epicentretxt);
							
					String ondetxt = vitessetxt.getText();
					ondetxt = ondetxt.replace(',', '.');
					double onde = new Double(ondetxt);
								
					String PMPtxt = retardtxt.getText();
					PMPtxt = PMPtxt.replace(',', '.');
					double PMP = new Double(PMPtxt);
										
				    	// Moho depth from focus depth h, epicentral distance d, P velocity v and
				    	// delay t: 0.5*(h+sqrt((v*t+sqrt(h²+d²))²-d²)). With h=10, d=100, v=6, t=5
				    	// it gives about 0.5*(10+sqrt(130.5²-100²)) ≈ 46.9. A negative radicand
				    	// yields NaN, which is displayed as is.
				    	double moho = 0.5*(foyer+Math.sqrt(Math.pow((onde*PMP+Math.sqrt(foyer*foyer+epicentre*epicentre)),2)-epicentre*epicentre));
              				// Rounds to two decimals, e.g. 46.926 becomes 46.93; the rounded depth
              				// is the one used in the next formula.
              				moho = Math.round(moho*100.0)/100.0;                                      // pour donner les arrondis
              				// Horizontal distance from the epicentre to the reflection point,
              				// d*(H-h)/(2H-h); with d=100, H=46.92, h=10 it is about 44.04. If 2H
              				// equals h the division gives infinity or NaN rather than an
              				// exception.
              				double distance = (epicentre*(moho-foyer)/(2*moho-foyer));
               				distance = Math.round(distance*100.0)/100.0;

					// The Moho depth field is overwritten, so any value typed into it is ignored.
					protxt.setText(""+moho);                            // on met le résultatdans la case de sortie
					refltxt.setText(""+distance);                            // on met le résultatdans la case de sortie

				}
				catch(NumberFormatException f) {}
			}	
		}
		calc1.addActionListener(new calc());
		validate();                                                              // on dispose le contenu ajouté après l'affichage
}
}
