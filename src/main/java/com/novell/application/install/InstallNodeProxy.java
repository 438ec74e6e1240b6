package com.novell.application.install;

/**
The proxy of an install node, the parent or the child of an NNL.
*/
public interface InstallNodeProxy
{
}
