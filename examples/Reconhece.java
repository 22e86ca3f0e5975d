/*
 * Prints the plate recognized in the file named by the first argument, or a failure message.
 */
import br.com.veldenia.jidosha.*;

public class Reconhece {

	public static void main(String[] args) {
		Reconhecimento r = Jidosha.reconhecePlaca(args[0], new JidoshaConfig(JidoshaConfig.JIDOSHA_TIPO_PLACA_AMBOS, 0));
		System.out.println(r == null ? "Can't read " + args[0] : r.placa);
	}
}
