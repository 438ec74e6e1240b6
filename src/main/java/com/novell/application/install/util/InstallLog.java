package com.novell.application.install.util;

/**
The log that may be used while validating install objects.
*/
public class InstallLog
{
}
