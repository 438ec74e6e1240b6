package com.novell.application.install;

/**
Describes one attribute of an install object, as getAttrItem returns it.
*/
public interface ClassInfoProxy
{
	/**
	@return The attribute's name, as getAttribute and setAttribute take it.
	*/
	public String getName();

	/**
	@return The type of the attribute's value.
	*/
	public Class getType();

	/**
	@return The names of the value's bits, comma separated in bit order, or null if it has none.
	*/
	public String getValueNames();
}
