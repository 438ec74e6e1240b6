package com.novell.application.install;

/**
Describes one attribute of an install object.
*/
public class IpClassInfo implements ClassInfoProxy
{
	private String  name;        // Name of the attribute
	private Class   type;        // Type of the attribute's value
	private String  valueNames;  // Comma separated names of the value's bits, or null

	/**
	@param name The attribute's name.
	@param type The type of the attribute's value.
	@param valueNames The names of the value's bits, comma separated in bit order, or null.
	@param unused Not kept.
	*/
	public IpClassInfo(String name, Class type, String valueNames, Object unused)
	{
		this.name = name;
		this.type = type;
		this.valueNames = valueNames;
	}

	public String getName()
	{
		return name;
	}

	public Class getType()
	{
		return type;
	}

	public String getValueNames()
	{
		return valueNames;
	}
}
