package com.novell.application.install;

/**
Thrown when a stored install object can not be restored.
*/
public class ProfileException extends Exception
{
}
