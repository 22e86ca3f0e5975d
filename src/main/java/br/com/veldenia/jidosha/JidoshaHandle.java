package br.com.veldenia.jidosha;

public class JidoshaHandle {

    /* native handle, set and read by the native library */
    public long handle;

}
