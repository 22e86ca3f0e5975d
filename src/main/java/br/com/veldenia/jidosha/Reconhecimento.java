/*
 * Holds one result: the placa string, a probabilities array, a text box given as x, y, width and
 * height, and a text color.
 */
package br.com.veldenia.jidosha;

public class Reconhecimento {

	public String placa;
	public double[] probabilities;
	public int xText;
	public int yText;
	public int widthText;
	public int heightText;
	public int textColor;

	public Reconhecimento(String placa, double[] probabilities, int xText,int yText, int widthText, int heightText, int textColor) {
		this.placa = placa;
		// Keeps the caller's array reference rather than a copy, so later writes to that array
		// show through here.
		this.probabilities =  probabilities;
		this.xText = xText;
		this. yText = yText;
		this.widthText = widthText;
		this.heightText = heightText;
		this.textColor = textColor;
	}
}
