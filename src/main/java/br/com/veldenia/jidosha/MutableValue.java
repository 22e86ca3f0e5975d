/*
 * Lets a native getter hand a value back through its public field, as in the Integer, Double and
 * Character property reads.
 */
package br.com.veldenia.jidosha;

public class MutableValue<T> {

	public T value;
	
}
