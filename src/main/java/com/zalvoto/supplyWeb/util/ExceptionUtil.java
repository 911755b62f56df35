/*
 * Turns a Throwable into text for display or logging: the full stack trace, a user message or a
 * numeric message id. A SupplyWebException is resolved through MessagesHolder by its id and
 * params, while other throwables fall back to their own message.
 */
package com.zalvoto.supplyWeb.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

public class ExceptionUtil 
{
	public static String getStackTrace(Throwable t) 
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		
		return sw.getBuffer().toString(); 		
	}

	public static String getMessage(Throwable exception, Locale locale)
	{
		if (exception == null)
			return "UNKNOWN EXCEPTION";
		if (exception instanceof SupplyWebException)
		{
			SupplyWebException ee = (SupplyWebException) exception;
			return MessagesHolder.getMessage(ee.getMessageId(), ee.getParams(), locale);
		}
		// A null or empty message falls back to toString, which at least gives the class name.
		if (exception.getMessage() != null && exception.getMessage().length() != 0)
			return exception.getMessage();
		return exception.toString();
	}

	/**
	 * Only SupplyWebException carries an id; null and every other throwable yield 0.
	 */
	public static int getMessageId(Throwable exception)
	{
		if (exception == null)
			return 0;
		if (exception instanceof SupplyWebException)
		{
			SupplyWebException ee = (SupplyWebException) exception;
			return ee.getMessageId();
		}
		if (exception.getMessage() != null && exception.getMessage().length() != 0)
			return 0;
		return 0;
	}
}
