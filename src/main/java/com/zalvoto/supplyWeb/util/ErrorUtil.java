/*
 * Reports every error as matching, returning true without inspecting the argument.
 */
package com.zalvoto.supplyWeb.util;

public class ErrorUtil 
{
	public static boolean isAkException(SupplyWebError e)
	{
		return true;
	}
}
