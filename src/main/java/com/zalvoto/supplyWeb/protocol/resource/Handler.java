/*
 * Serves the "resource" URL scheme by keeping everything after the scheme as the file and opening
 * each URL through a ResourceURLConnection.
 */
package com.zalvoto.supplyWeb.protocol.resource;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * 
 * Handler class
 * <BR><BR>
 * Stream handler for the "resource" protocol.
 */
public class Handler extends URLStreamHandler
{
	protected URLConnection openConnection(URL u)
	{
		return new ResourceURLConnection(u);
	}


	protected void parseURL(
		URL u,
		String spec,
		int start,
		int limit)
	{
		// Only the file is set, so "resource:/a/b.txt" keeps file "/a/b.txt" with no host, port or
		// query.
		super.setURL(u, "resource", null, -1, null, null, spec.substring(start, limit), null, null);
	}
}
