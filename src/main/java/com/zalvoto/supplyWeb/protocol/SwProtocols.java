package com.zalvoto.supplyWeb.protocol;

/**
 * 
 * SwProtocols class
 * <BR><BR>
 * When the named protocol below is used in a URL, a custom handler will retrieve
 * the resident Java resource specified in its content.  For example:
 * 	new URL("resource:/com/zalvoto/supplyWeb/protocol/SwProtocols.java"); 
 *  will open the java source file that shows this magic.
 */
public class SwProtocols
{
	private static final String PROTOCOL_HNDLR_KEY = "java.protocol.handler.pkgs";
	private static final String PROTOCOL_RESOURCE_PCKG = "com.zalvoto.supplyWeb.protocol";


	/**
	 * Configure <CODE>system properties</CODE> to reflect SW
	 * protocol handlers.
	 * <P>
	 * NOTE: the expected way to do this is from a class in the base
	 * packages specified in the handler key property.
	 */
	public static void configure()
	{
		String pkgs;

		// java.protocol.handler.pkgs is a '|' separated list of package prefixes; the JDK looks
		// for <prefix>.<protocol>.Handler, so this package finds resource.Handler.
		pkgs = System.getProperty(PROTOCOL_HNDLR_KEY);
		if (pkgs == null)
			/**
			 * no v. of property is set, so add just ours
			 */
			System.setProperty(PROTOCOL_HNDLR_KEY, PROTOCOL_RESOURCE_PCKG);
		else if (pkgs.indexOf(PROTOCOL_RESOURCE_PCKG) < 0)
			/**
			 * some value (or at least part of a value) already set, so
			 * simply prepend ours as first in list.
			 */
			System.setProperty(
				PROTOCOL_HNDLR_KEY,
				PROTOCOL_RESOURCE_PCKG + "|" + pkgs);
	}

}
