package com.novell.application.install;

/**
An install node, which IpNNL objects link to other install nodes.
*/
public class IpInstallNode extends IpInstallObject
	implements InstallNodeProxy
{
	static final long serialVersionUID = 1L;
}
