/*
 * Carries the two settings passed with each one-shot call in Jidosha: a tipoPlaca bit mask and a
 * timeout.
 */
package br.com.veldenia.jidosha;

public class JidoshaConfig {

	public final static int JIDOSHA_TIPO_PLACA_CARRO = 0x01;
	public final static int JIDOSHA_TIPO_PLACA_MOTO = 0x02;
	/**
	 * Bitwise OR of the two flags: 0x01 | 0x02 gives 0x03, so both bits are set.
	 */
	public final static int JIDOSHA_TIPO_PLACA_AMBOS = JIDOSHA_TIPO_PLACA_CARRO | JIDOSHA_TIPO_PLACA_MOTO;
	
	public int tipoPlaca;
	public int timeout;
	
	public JidoshaConfig(int tipoPlaca, int timeout) {
		this.tipoPlaca = tipoPlaca;
		this.timeout = timeout;
	}

}
