/*
 * Exercises IpNNL through its public calls: linking, the three flag bits, access by attribute
 * name, the attribute list, cloning, serialization, toString, dump and validation. The node and
 * link helpers build fresh objects, so each test starts from its own Product-to-Files link with
 * default flags.
 */
package com.novell.application.install;

import static org.junit.Assert.*;

import com.novell.application.install.util.InstallLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.BitSet;
import org.junit.Test;

public class IpNNLTest
{
	private static IpInstallNode node(String name)
	{
		IpInstallNode node = new IpInstallNode();
		node.setAttribute("name", name);
		return node;
	}

	private static IpNNL link()
	{
		IpNNL nnl = new IpNNL();
		nnl.setParent(node("Product"));
		nnl.setChild(node("Files"));
		return nnl;
	}

	@Test
	public void linksTwoNodes()
	{
		IpInstallNode product = node("Product");
		IpInstallNode files = node("Files");
		IpNNL nnl = new IpNNL();
		nnl.setParent(product);
		nnl.setChild(files);
		assertSame(product, nnl.getParent());
		assertSame(files, nnl.getChild());
	}

	@Test
	public void flags()
	{
		IpNNL nnl = new IpNNL();
		// A new link has only CONTAINS set, which is why dump later prints flags as 1.
		assertTrue(nnl.contains());
		assertFalse(nnl.optional());
		assertFalse(nnl.skipProcessing());

		nnl.unSetContains();
		nnl.setOptional();
		nnl.setSkipProcessing();
		assertFalse(nnl.contains());
		assertTrue(nnl.optional());
		assertTrue(nnl.skipProcessing());

		nnl.setContains();
		nnl.unSetOptional();
		nnl.unSetSkipProcessing();
		assertTrue(nnl.contains());
		assertFalse(nnl.optional());
		assertFalse(nnl.skipProcessing());

		nnl.setOptional(true);
		assertTrue(nnl.optional());
		nnl.setOptional(false);
		assertFalse(nnl.optional());

		// 6 is binary 110, so bit 0 (CONTAINS) is clear while bit 1 (OPTIONAL) and bit 2 (skip
		// processing) are set, matching the order of the flags value names.
		nnl.setFlags(6);
		assertFalse(nnl.contains());
		assertTrue(nnl.optional());
		assertTrue(nnl.skipProcessing());
	}

	@Test
	public void attributesByName()
	{
		IpNNL nnl = link();
		IpInstallNode other = node("Other");
		nnl.setAttribute("child", other);
		assertSame(other, nnl.getChild());
		assertSame(nnl.getParent(), nnl.getAttribute("parent"));

		nnl.setOptional();
		BitSet expected = new BitSet();
		expected.set(0);
		expected.set(1);
		assertEquals(expected, nnl.getAttribute("flags"));

		BitSet skipOnly = new BitSet();
		skipOnly.set(2);
		// Setting flags from a BitSet replaces the earlier bits: bit 0 is absent here, so CONTAINS
		// ends up clear.
		nnl.setAttribute("flags", skipOnly);
		assertFalse(nnl.contains());
		assertTrue(nnl.skipProcessing());

		nnl.setAttribute("name", "Link");
		assertEquals("Link", nnl.getAttribute("name"));
		assertEquals("Link", nnl.getName());
		nnl.setAttribute("unknown", "x");
		assertNull(nnl.getAttribute("unknown"));

		try
		{
			// A wrong value type for a known attribute is expected to throw, unlike an unknown
			// name, which is ignored.
			nnl.setAttribute("parent", "Product");
			fail("a String is no InstallNodeProxy");
		}
		catch (ClassCastException expectedException)
		{
		}
	}

	@Test
	public void attributeList() throws Exception
	{
		IpNNL nnl = new IpNNL();
		// Entry 0 is the name inherited from IpInstallObject, followed by parent, a node-typed
		// entry and flags; an index past the end yields null.
		assertEquals(4, nnl.getAttrCount());
		assertEquals("name", nnl.getAttrItem(0).getName());
		assertEquals("parent", nnl.getAttrItem(1).getName());
		assertEquals(InstallNodeProxy.class, nnl.getAttrItem(2).getType());
		ClassInfoProxy flags = nnl.getAttrItem(3);
		assertEquals("flags", flags.getName());
		assertEquals(BitSet.class, flags.getType());
		assertEquals("CONTAINS,OPTIONAL,FE_SKIP_PROCESSING", flags.getValueNames());
		assertNull(nnl.getAttrItem(4));
	}

	@Test
	public void cloneCopiesTheLink() throws Exception
	{
		IpNNL nnl = link();
		nnl.setOptional();
		// The clone shares its parent and child nodes with the original but keeps its own flags,
		// so clearing OPTIONAL on the copy leaves the original optional.
		IpNNL copy = (IpNNL) nnl.clone();
		assertSame(nnl.getParent(), copy.getParent());
		assertSame(nnl.getChild(), copy.getChild());
		assertTrue(copy.optional());

		copy.unSetOptional();
		assertTrue(nnl.optional());
	}

	@Test
	public void savesAndRestores() throws Exception
	{
		IpNNL nnl = link();
		nnl.setSkipProcessing();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(nnl);
		IpNNL restored = (IpNNL) new ObjectInputStream(
			new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// Both node names and the default CONTAINS flag survive the round trip.
		assertEquals("NNL: (Product,Files)", restored.toString());
		assertTrue(restored.contains());
		assertTrue(restored.skipProcessing());
	}

	@Test
	public void toStringNamesBothEnds()
	{
		assertEquals("NNL: (Product,Files)", link().toString());
		assertEquals("NNL: (Parent is null!,Child is null!)", new IpNNL().toString());
	}

	@Test
	public void dumpPrintsNameFlagsAndLink()
	{
		IpNNL nnl = link();
		nnl.setAttribute("name", "Link");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The finally block puts the real System.out back, even if dump fails, so later output
		// does not go into the buffer.
		System.setOut(new PrintStream(printed, true));
		try
		{
			nnl.dump();
		}
		finally
		{
			System.setOut(out);
		}
		String n = System.lineSeparator();
		// The name line comes first, then the flags as a number (1 for CONTAINS only), then the
		// link's toString.
		assertEquals("  name           = Link" + n
			+ "  flags          = 1" + n
			+ "  NNL            = NNL: (Product,Files)" + n, printed.toString());
	}

	@Test
	public void dbValidatePasses()
	{
		assertTrue(link().dbValidate(new InstallLog()));
	}
}
