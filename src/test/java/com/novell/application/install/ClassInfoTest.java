/*
 * Checks that ClassInfo maps BitSet bit i to long bit i in both directions, with the empty and
 * zero cases.
 */
package com.novell.application.install;

import static org.junit.Assert.*;

import java.util.BitSet;
import org.junit.Test;

public class ClassInfoTest
{
	@Test
	public void bitIOfTheSetIsBitIOfTheLong()
	{
		BitSet bits = new BitSet();
		bits.set(2);
		bits.set(63);
		bits.set(64);
		// Bit 63 is the sign bit, Long.MIN_VALUE, and bit 64 does not fit in the long, so it is
		// dropped.
		assertEquals(4L | Long.MIN_VALUE, ClassInfo.convertBitSetToLong(bits));
		assertEquals(0L, ClassInfo.convertBitSetToLong(new BitSet()));

		bits.clear(64);
		assertEquals(bits, ClassInfo.convertLongToBitSet(4L | Long.MIN_VALUE));
		assertTrue(ClassInfo.convertLongToBitSet(0).isEmpty());
	}
}
