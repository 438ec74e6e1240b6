package com.novell.application.install;

import com.novell.application.install.util.InstallLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;

/**
The IpNNL provides a linkage from one InstallNodeProxy to another InstallNodeProxy.  These linkages
are defined to have properties residing in the IpNNL class.
*/
public class IpNNL extends IpInstallObject
	implements Cloneable,	Serializable, NNLProxy
{
	/*
	The serialVersionUID must be changed whenever a variable is added or removed
	from IpNNL, otherwise previously stored IpNNL objects will not restore.
	*/
	static final long serialVersionUID = -2820890052798546777L;

	/**
	 * CONTAINS, OPTIONAL and FE_SKIP_PROCESSING are bit positions, and each *_MASK is 1 shifted
	 * left by that position, so position 2 gives mask 4. The order must match the names listed for
	 * the "flags" attribute.
	 */
	protected static final int CONTAINS = 0;
	protected static final int CONTAINS_MASK = 1;

	protected static final int OPTIONAL = 1;
	protected static final int OPTIONAL_MASK = 2;

	protected static final int FE_SKIP_PROCESSING = 2;
	protected static final int FE_SKIP_PROCESSING_MASK = 4;

	//  Creates a link between two InstallNodeProxy objects.
	private InstallNodeProxy    parent;  // Parent (or first) object in the pair

	private InstallNodeProxy    child;   // Child (or second) object in the pair

	private int                  flags;  //  bit flags: contains, optional, skip processing

	/**
	 * Built on first use by checkAndInitAttributeList and shared by every IpNNL. The index order
	 * is parent, child, then flags.
	 */
	private static IpClassInfo[] attributeList = null;

	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList == null)
		{
			attributeList = new IpClassInfo[3];

			attributeList[0] = new IpClassInfo("parent",
				              Class.forName("com.novell.application.install.InstallNodeProxy"),
				              null, null);

			attributeList[1] = new IpClassInfo("child",
				              Class.forName("com.novell.application.install.InstallNodeProxy"),
				              null, null);

			// These names follow bit positions 0, 1 and 2 of the BitSet that getAttribute and
			// setAttribute exchange for "flags".
			attributeList[2] = new IpClassInfo("flags",
									Class.forName("java.util.BitSet"),
									"CONTAINS,OPTIONAL,FE_SKIP_PROCESSING", null);

		}
	}

	public int getAttrCount() throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		return attributeList.length + super.getAttrCount();
	}

	/**
	 * Inherited attributes come first, then this class's three. With 5 inherited, i=5 gives
	 * parent, i=7 gives flags, and i>=8 gives null.
	 */
	public ClassInfoProxy getAttrItem(int i) throws ClassNotFoundException
	{
		checkAndInitAttributeList();

		int count = super.getAttrCount();

		if (i < count)
			return super.getAttrItem(i);
		else if (i < (count + attributeList.length))
			return attributeList[i - count];
		else
			return null;
	}


	// ---
	// *******************************************************************
	// *******************************************************************
	// Overriden the "attribute" read/write methods
	// *******************************************************************
	// *******************************************************************
	// ---

	public void setAttribute(String attrName, Object value)
	{
		// Names not matched here fall through to the superclass. A value of the wrong type throws
		// ClassCastException at the cast.
		if (attrName.equals("parent"))
		{
			parent = (InstallNodeProxy) value;
			return;
		}

		if (attrName.equals("child"))
		{
			child = (InstallNodeProxy) value;
			return;
		}

		if (attrName.equals("flags"))
		{
			// The cast keeps only the low 32 bits of the converted long, so BitSet bits above 31
			// are lost.
			flags = (int) ClassInfo.convertBitSetToLong((BitSet) value);
			return;
		}

		super.setAttribute(attrName, value);
	}

	public Object getAttribute(String attrName)
	{

		if (attrName.equals("parent"))
		{
			return parent;
		}

		if (attrName.equals("child"))
		{
			return child;
		}

		if (attrName.equals("flags"))
		{
			// The int is widened to long before conversion, the reverse of the conversion in
			// setAttribute.
			return ClassInfo.convertLongToBitSet(flags);
		}

		return super.getAttribute(attrName);
	}

	/**
	 * Flags start at 0, so a new link is a containment link that is not optional and not skipped.
	 */
	public IpNNL()
	{
		setContains();
		unSetSkipProcessing();
	}

	/**
	This method is provided to allow performing extra validation on fields
	in the object.

	@return Returns true if the db validation was successful, otherwise, false
			is returned.

	@param  log The log that may be used while validating.
	*/
	public boolean dbValidate(InstallLog log)
	{
		return true;
	}

	/**
	Gets the parent relationship of the NNL.
	@return The parent as an <CODE>InstallNodeProxy</CODE>.
	*/
	public InstallNodeProxy getParent()
	{
		return parent;
	}

	/**
	Sets the parent relationship of the NNL.
	@param parent The new parent as a <code>InstallNodeProxy</code>.
	*/
	public void setParent(InstallNodeProxy parent)
	{
		this.parent = parent;
	}

	/**
	Gets the child relationship of the NNL.
	@return The child as a <code>InstallNodeProxy</code>.
	*/
	public InstallNodeProxy getChild()
	{
		return child;
	}

	/**
	Sets the child relationship of the NNL.
	@param child The new child node.
	*/
	public void setChild(InstallNodeProxy child)
	{
		this.child = child;
	}

	/**
	Makes this a containment link (parent contains the child).
	*/
	public void setContains()
	{
		flags |= CONTAINS_MASK;
	}

	/**
	Makes this not a containment link (parent may not contain the child).
	*/
	public void unSetContains()
	{
		flags &= (~CONTAINS_MASK);
	}

	/**
	Returns <code>true</code> if it is a containment link (parent contains
	the child).
	@return True for a containment link, false otherwise.
	*/
	public boolean contains()
	{
		if ((flags & CONTAINS_MASK) == 0)
			return false;
		else
			return true;
	}

	/**
	Sets whether the link is optional.	If <code>true</code>, the existence
	of the link may exist but the object reference does not exist.

	@param optional True if optional, false otherwise.
	*/
	public void setOptional(boolean optional)
	{
		if (optional)
			flags |= OPTIONAL_MASK;
		else
			flags &= (~OPTIONAL_MASK);
	}

	/**
	Makes the link optional.

	See {@link #setOptional( boolean optional )}
	<br>
	<br>

	@see #setOptional(boolean)
	*/
	public void setOptional()
	{
		flags |= OPTIONAL_MASK;
	}

	/**
	Removes the optional flag.

	See {@link #setOptional( boolean optional )}
	<br>
	<br>

	@see #setOptional(boolean)
	*/
	public void unSetOptional()
	{
		flags &= (~OPTIONAL_MASK);
	}

	/**
	Checks whether the link is optional. If <code>true</code>,
	the existence of the link may exist but the object reference does not
	exist.
	<br>
	<br>

	@see #setOptional(boolean)
	@return True if optional, false otherwise.
	*/

	public boolean optional()
	{
		if ((flags & OPTIONAL_MASK) == 0)
			return false;
		else
			return true;
	}

	/**
	Set skip processing truth value.
	*/
	public void setSkipProcessing()
	{
		flags |= FE_SKIP_PROCESSING_MASK;
	}

	/**
	Clear skip processing truth value.
	*/
	public void unSetSkipProcessing()
	{
		flags &= (~FE_SKIP_PROCESSING_MASK);
	}


	/**
	Return true if skip processing is true.
	*/
	public boolean skipProcessing()
	{
		if ((flags & FE_SKIP_PROCESSING_MASK) == 0)
			return false;
		else
			return true;
	}

	/**
	Sets all of the flags from directly underlying integer.
	*/
	public void setFlags(int flags)
	{
		// This replaces every bit at once, including the contains, optional and skip bits, with no
		// masking.
		this.flags = flags;
	}

	/**
	Returns a copy of this link carrying the same flags.
	*/
	public Object clone() throws CloneNotSupportedException
	{
		// Flags are set again on the copy after super.clone, so the copy always carries this
		// link's bits.
		NNLProxy objToBeReturned = (NNLProxy) super.clone();
		objToBeReturned.setFlags(flags);
		return objToBeReturned;
	}

	/**
	* Restores the serialized fields.
    */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException
	{
		in.defaultReadObject();
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("NNL: (");
		// A null parent or child prints placeholder text instead of throwing. A non-null one must
		// be an InstallObjectProxy or the cast fails.
		if (getParent()!=null)
			sb.append(((InstallObjectProxy) getParent()).getName());
		else
			sb.append("Parent is null!");
		sb.append(",");
		if (getChild()!=null)
			sb.append(((InstallObjectProxy) getChild()).getName());
		else
			sb.append("Child is null!");
		sb.append(")");

		return sb.toString();
	}

	public void dump()
	{
		super.dump();

		System.out.println("  flags          = " + flags);
		System.out.println("  NNL            = " + this);
	}
}
