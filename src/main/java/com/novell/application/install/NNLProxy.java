package com.novell.application.install;

/**
The proxy of a link between two install nodes.
*/
public interface NNLProxy
{
	/**
	Sets all of the flags from directly underlying integer.
	*/
	public void setFlags(int flags);
}
