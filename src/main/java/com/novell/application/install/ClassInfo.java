package com.novell.application.install;

import java.util.BitSet;

/**
Conversions between the BitSet that the attribute calls exchange and the bits of a long:
bit i of the BitSet is bit i of the long.
*/
public class ClassInfo
{
	/**
	@return The long holding bits 0 to 63 of the BitSet; higher bits are lost.
	*/
	public static long convertBitSetToLong(BitSet bits)
	{
		long[] words = bits.toLongArray();
		return (words.length == 0) ? 0 : words[0];
	}

	/**
	@return A new BitSet holding the bits of the long.
	*/
	public static BitSet convertLongToBitSet(long value)
	{
		return BitSet.valueOf(new long[] { value });
	}
}
