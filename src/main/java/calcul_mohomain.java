/**
 * Starts the program by building the fenetre window, which computes Moho depth and reflection
 * distance from typed values.
 */
public class calcul_mohomain {

	public static void main(String[] args) 
	{
	new fenetre();
	}

}
