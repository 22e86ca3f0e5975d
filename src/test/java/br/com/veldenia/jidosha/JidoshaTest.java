/*
 * Tests the Jidosha API: one-shot recognition from a file or bytes, version and hardkey queries,
 * stepwise search on a handle into a result list, and typed properties stored by name on a handle.
 * Both handle-based tests share the handle field and call jidoshaInit before using it.
 */
package br.com.veldenia.jidosha;

import static br.com.veldenia.jidosha.Jidosha.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class JidoshaTest {

	private final JidoshaConfig both = new JidoshaConfig(JidoshaConfig.JIDOSHA_TIPO_PLACA_AMBOS, 0);
	private final JidoshaHandle handle = new JidoshaHandle();

	@Test
	public void readsFirstPlateFromFileOrMemory() {
		Reconhecimento r = reconhecePlaca("src/test/resources/placa.txt", both);
		assertEquals("ABC1D23 2 1", r.placa + " " + r.xText + " " + r.yText);
		// A file with no readable plate yields null, not an empty result.
		assertNull(reconhecePlaca("src/test/resources/none.txt", both));
		byte[] data = "x DEF4567".getBytes();
		assertEquals("DEF4567", reconhecePlacaFromMemory(data, both).placa);
		// With plate type 0 a result still comes back, but its plate string is empty.
		assertEquals("", reconhecePlacaFromMemory(data, new JidoshaConfig(0, 0)).placa);
	}

	@Test
	public void writesVersionAndRefusesHardkey() {
		Version version = new Version();
		assertEquals(0, getVersion(version));
		assertEquals(1, version.major);
		// Hardkey queries for index 0 are expected to fail with -1.
		assertEquals(-1, getHardkeySerial(0));
		assertEquals(-1, getHardkeyState(0));
	}

	@Test
	public void findsPlatesInTurnWithinLength() {
		JidoshaImage image = new JidoshaImage();
		ResultList results = new ResultList();
		jidoshaInit(handle);
		jidoshaLoadImageFromMemory("AAA1111 BBB2B22 CCC3333".getBytes(), 16, 0, 0, image);
		assertEquals(0, jidoshaFindFirst(handle, image, results));
		// Each successful FindFirst or FindNext returns 0 and adds one entry to the list.
		assertEquals(0, jidoshaFindNext(handle, image, results));
		// The third call finds nothing more and returns 1, so only two of the three plates are
		// listed.
		assertEquals(1, jidoshaFindNext(handle, image, results));
		assertEquals(2, results.size());
		assertEquals("BBB2B22", results.get(1).placa);
		// Freeing empties the same list object rather than replacing it.
		jidoshaFreeResultList(results);
		assertEquals(0, results.size());
		jidoshaDestroy(handle);
		// Once destroyed, the handle makes the search fail with -1.
		assertEquals(-1, jidoshaFindFirst(handle, image, results));
	}

	@Test
	public void keepsPropertiesByName() {
		MutableValue<Integer> number = new MutableValue<>();
		MutableValue<Double> real = new MutableValue<>();
		MutableValue<Character> letter = new MutableValue<>();
		jidoshaInit(handle);
		// Reading a property that was never set returns -1.
		assertEquals(-1, jidoshaGetIntProperty(handle, "n", number));
		jidoshaSetIntProperty(handle, "n", 7);
		jidoshaSetDoubleProperty(handle, "d", 0.5);
		jidoshaSetCharProperty(handle, "c", 'Z');
		jidoshaGetIntProperty(handle, "n", number);
		jidoshaGetDoubleProperty(handle, "d", real);
		jidoshaGetCharProperty(handle, "c", letter);
		// Each getter writes its result into the MutableValue passed in.
		assertEquals("7 0.5 Z", number.value + " " + real.value + " " + letter.value);
	}
}
