/*
 * Wraps an ArrayList of Reconhecimento that starts empty; no Java code here adds to it or uses the
 * two private long fields.
 */
package br.com.veldenia.jidosha;

import java.util.ArrayList;

public class ResultList {

	private ArrayList<Reconhecimento> list; 
	private long reconhecimento;
	private long next;
	
	public ResultList() {
		list = new ArrayList<>();
	}
	
	/**
	 * Throws IndexOutOfBoundsException unless 0 <= pos < size().
	 */
	public Reconhecimento get(int pos) {
		return list.get(pos);
	}
	
	public int size() {
		return list.size();
	}
	
}
