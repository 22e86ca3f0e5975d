/*
 * Exposes the native library loaded as "Jidosha" to Java through static native methods only. Two
 * one-shot calls take a file path or byte array plus a JidoshaConfig and return a Reconhecimento.
 * The handle-based calls share a JidoshaHandle whose long field holds the native pointer, and pass
 * JidoshaImage and ResultList objects to the find calls. Property values are written by name and
 * read back through MutableValue holders.
 */
package br.com.veldenia.jidosha;

public class Jidosha {
	
	static {
		// Runs once, when the class is initialized; if the library is not on java.library.path,
		// System.loadLibrary throws UnsatisfiedLinkError and no method here can be used.
		System.loadLibrary("Jidosha");
	}

	public static native Reconhecimento reconhecePlaca(String file, JidoshaConfig config);
	public static native Reconhecimento reconhecePlacaFromMemory(byte[] data, JidoshaConfig config);
	public static native int getVersion(Version version);
	public static native int getHardkeySerial(Integer serial);
	public static native int getHardkeyState(Integer state);
	
	public static native int jidoshaInit(JidoshaHandle handle);
	public static native int jidoshaDestroy(JidoshaHandle handle);
	public static native int jidoshaFindFirst(JidoshaHandle handle, JidoshaImage image, ResultList resultList);
	public static native int jidoshaFindNext(JidoshaHandle handle, JidoshaImage image, ResultList resultList);
	public static native int jidoshaLoadImage(String filename, JidoshaImage image);
	public static native int jidoshaLoadImageFromMemory(byte[] data, int length, int type, int format, JidoshaImage image);
	public static native int jidoshaFreeImage(JidoshaImage image);
	public static native int jidoshaFreeResultList(ResultList resultList);
	
	public static native int jidoshaSetIntProperty(JidoshaHandle handle, String property, int value);
	public static native int jidoshaSetDoubleProperty(JidoshaHandle handle, String property, double value);
	public static native int jidoshaSetCharProperty(JidoshaHandle handle, String property, char value);
	public static native int jidoshaGetIntProperty(JidoshaHandle handle, String property, MutableValue<Integer> value);
	public static native int jidoshaGetDoubleProperty(JidoshaHandle handle, String property, MutableValue<Double> value);
	public static native int jidoshaGetCharProperty(JidoshaHandle handle, String property, MutableValue<Character> value);
	
}
