/*
 * Builds two named install nodes and links Product as parent to Files as child with the optional
 * flag set. It then prints the link, its flags and its dump, followed by a clone and a copy read
 * back through an in-memory object stream.
 */
import com.novell.application.install.IpInstallNode;
import com.novell.application.install.IpNNL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
Links two install nodes, then prints the link, a clone of it and a copy read back through
Java serialization.
*/
public class LinkExample
{
	public static void main(String[] args) throws Exception
	{
		IpInstallNode product = new IpInstallNode();
		product.setAttribute("name", "Product");
		IpInstallNode files = new IpInstallNode();
		files.setAttribute("name", "Files");

		IpNNL link = new IpNNL();
		link.setParent(product);
		link.setChild(files);
		link.setOptional();

		System.out.println(link);
		// A new link already has CONTAINS as bit 0, and OPTIONAL adds bit 1, so this prints the
		// BitSet {0, 1}.
		System.out.println("flags: " + link.getAttribute("flags"));
		link.dump();

		System.out.println("clone: " + link.clone());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(link);
		Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		System.out.println("restored: " + copy);
	}
}
