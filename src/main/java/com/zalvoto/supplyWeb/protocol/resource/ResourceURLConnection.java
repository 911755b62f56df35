package com.zalvoto.supplyWeb.protocol.resource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 
 * ResourceURLConnection class
 * <BR><BR>
 * Supports custom resource protocol for managing access to
 * classes being loaded off of java jar-paths and/or classpath.
 * 
 * SUPPORTS READING ONLY
 */
public class ResourceURLConnection extends URLConnection
{
	protected ResourceURLConnection(URL url)
	{
		super(url);
	}


	/**
	 * Inaugurate the connection.
	 */
    public void connect()
	{
	}


	/**
	 * return an InputStream
	 */
	public InputStream getInputStream() throws IOException
	{
		// Only the system class loader is searched, not a context or webapp loader, and the path
		// is passed as parsed, less any leading slash.
		String path = url.getFile();
		if (path.startsWith("/"))
			path = path.substring(1);
		InputStream in = ClassLoader.getSystemResourceAsStream(path);
		// A missing resource surfaces as FileNotFoundException, the same failure a missing file
		// gives through a file URL.
		if (in == null)
			throw new FileNotFoundException("Resource not found: " + url.getFile());
		return in;
	}
}
