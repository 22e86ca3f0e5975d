/*
 * Holds an image for the native calls in its private long field, which no Java code here reads or
 * writes.
 */
package br.com.veldenia.jidosha;

public class JidoshaImage {

    public static final int JIDOSHA_IMAGE_TYPE_STRUCTURED = 0;
    public static final int JIDOSHA_IMAGE_TYPE_RAW_GRAY8 = 1;
    public static final int JIDOSHA_IMAGE_TYPE_RAW_RGB = 2;
    public static final int JIDOSHA_IMAGE_TYPE_RAW_BGR = 3;

    private long img;

}
