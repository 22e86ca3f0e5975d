/*
 * Groups major, minor and release numbers, each zero until set, as the object passed to
 * Jidosha.getVersion.
 */
package br.com.veldenia.jidosha;

public class Version {
	public int major;
	public int minor;
	public int release;
	
}
