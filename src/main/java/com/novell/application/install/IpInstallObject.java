package com.novell.application.install;

import java.io.Serializable;

/**
The IpInstallObject is the base of the install objects.  Its one attribute is its name.
*/
public class IpInstallObject implements InstallObjectProxy, Serializable
{
	static final long serialVersionUID = 1L;

	private String               name;   // Name of the object

	/**
	 * Built on first use by checkAndInitAttributeList and shared by every IpInstallObject.
	 */
	private static IpClassInfo[] attributeList = null;

	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList == null)
		{
			attributeList = new IpClassInfo[1];

			attributeList[0] = new IpClassInfo("name",
				              Class.forName("java.lang.String"),
				              null, null);
		}
	}

	public int getAttrCount() throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		return attributeList.length;
	}

	public ClassInfoProxy getAttrItem(int i) throws ClassNotFoundException
	{
		checkAndInitAttributeList();

		if (i < attributeList.length)
			return attributeList[i];
		else
			return null;
	}

	/**
	Sets the named attribute.  A name that no class knows changes nothing.
	*/
	public void setAttribute(String attrName, Object value)
	{
		if (attrName.equals("name"))
			name = (String) value;
	}

	/**
	Gets the named attribute.
	@return The value, or null for a name that no class knows.
	*/
	public Object getAttribute(String attrName)
	{
		if (attrName.equals("name"))
			return name;

		return null;
	}

	public String getName()
	{
		return name;
	}

	public void dump()
	{
		System.out.println("  name           = " + name);
	}
}
