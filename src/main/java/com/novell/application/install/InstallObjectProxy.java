package com.novell.application.install;

/**
The proxy of a named install object.
*/
public interface InstallObjectProxy
{
	/**
	Gets the name of the object.
	@return The name, or null if it has none.
	*/
	public String getName();
}
