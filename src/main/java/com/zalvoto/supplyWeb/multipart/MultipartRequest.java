package com.zalvoto.supplyWeb.multipart;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads a multipart/form-data request (RFC 2388): the form fields become parameters and each
 * uploaded file is saved into the save directory under its own name (made unique when a file of
 * that name is already there). Field values are read as ISO-8859-1, like the container reads plain
 * request parameters, so callers decode them the same way. A file field sent without a file
 * (empty file name) is left out.
 */
public class MultipartRequest {

	private static final String ENCODING = "ISO-8859-1";

	/** field name -> List of String values, in the order sent */
	private Map parameters = new LinkedHashMap();

	/** field name -> saved File, in the order sent */
	private Map files = new LinkedHashMap();

	/**
	 * Reads the whole request and saves its files.
	 *
	 * @throws NotMultipartRequestException when the request is not multipart/form-data or has no
	 *             boundary
	 * @throws IOException when the request cannot be read or a file cannot be saved
	 */
	public MultipartRequest(HttpServletRequest request, String saveDirectory) throws IOException, NotMultipartRequestException {
		String contentType = request.getContentType();
		if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data"))
			throw new NotMultipartRequestException("Content type is not multipart/form-data: " + contentType);
		String boundary = getHeaderAttribute(contentType, "boundary");
		if (boundary == null || boundary.length() == 0)
			throw new NotMultipartRequestException("No boundary in content type: " + contentType);
		File dir = new File(saveDirectory);
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new IOException("Save directory " + saveDirectory + " does not exist and cannot be created");
		parse(readAll(request.getInputStream()), ("--" + boundary).getBytes(ENCODING), dir);
	}

	/** The names of the fields that carried an uploaded file. */
	public Enumeration getFileNames() {
		return Collections.enumeration(files.keySet());
	}

	/** The saved file of a field, or null when the field carried none. */
	public File getFile(String name) {
		return (File) files.get(name);
	}

	/** The names of the plain form fields. */
	public Enumeration getParameterNames() {
		return Collections.enumeration(parameters.keySet());
	}

	/** The first value of a form field, or null when there is none. */
	public String getParameter(String name) {
		List values = (List) parameters.get(name);
		return values == null || values.isEmpty() ? null : (String) values.get(0);
	}

	/** All values of a form field, or null when there is none. */
	public String[] getParameterValues(String name) {
		List values = (List) parameters.get(name);
		return values == null ? null : (String[]) values.toArray(new String[values.size()]);
	}

	// ------------------------------------------------------------------------------------------

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	/**
	 * Walks the body part by part. Each part starts after a boundary line and runs up to the CRLF
	 * before the next boundary; its headers end at the first empty line.
	 */
	private void parse(byte[] body, byte[] boundary, File dir) throws IOException {
		int pos = indexOf(body, boundary, 0);
		while (pos >= 0) {
			int lineEnd = pos + boundary.length;
			// "--" right after the boundary closes the body
			if (lineEnd + 1 < body.length && body[lineEnd] == '-' && body[lineEnd + 1] == '-')
				break;
			int partStart = skipLineEnd(body, lineEnd);
			int next = indexOf(body, boundary, partStart);
			if (next < 0)
				break;
			int partEnd = next;
			// the CRLF before the boundary belongs to the boundary
			if (partEnd >= 2 && body[partEnd - 2] == '\r' && body[partEnd - 1] == '\n')
				partEnd -= 2;
			else if (partEnd >= 1 && body[partEnd - 1] == '\n')
				partEnd -= 1;
			readPart(body, partStart, partEnd, dir);
			pos = next;
		}
	}

	private void readPart(byte[] body, int start, int end, File dir) throws IOException {
		int headerEnd = indexOf(body, "\r\n\r\n".getBytes(ENCODING), start);
		int contentStart;
		if (headerEnd >= 0 && headerEnd < end) {
			contentStart = headerEnd + 4;
		} else {
			headerEnd = indexOf(body, "\n\n".getBytes(ENCODING), start);
			if (headerEnd < 0 || headerEnd >= end)
				return;
			contentStart = headerEnd + 2;
		}
		String headers = new String(body, start, headerEnd - start, ENCODING);
		String disposition = null;
		String[] lines = headers.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].toLowerCase().startsWith("content-disposition:"))
				disposition = lines[i].substring("content-disposition:".length()).trim();
		}
		if (disposition == null)
			return;
		String name = getHeaderAttribute(disposition, "name");
		if (name == null)
			return;
		String fileName = getHeaderAttribute(disposition, "filename");
		if (fileName == null) {
			List values = (List) parameters.get(name);
			if (values == null) {
				values = new ArrayList();
				parameters.put(name, values);
			}
			values.add(new String(body, contentStart, end - contentStart, ENCODING));
			return;
		}
		// browsers of some platforms send the full client path; only the name is kept
		fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
		if (fileName.length() == 0)
			return;
		File file = uniqueFile(dir, fileName);
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(body, contentStart, end - contentStart);
		} finally {
			out.close();
		}
		Debug.println(Debug.INFO, "Saved uploaded file " + file.getPath());
		files.put(name, file);
	}

	/** A file of the given name in the directory, with a number added when the name is taken. */
	private static File uniqueFile(File dir, String fileName) {
		File file = new File(dir, fileName);
		int dot = fileName.lastIndexOf('.');
		String base = dot > 0 ? fileName.substring(0, dot) : fileName;
		String ext = dot > 0 ? fileName.substring(dot) : "";
		for (int i = 1; file.exists(); i++)
			file = new File(dir, base + i + ext);
		return file;
	}

	/** The value of an attribute (name=value or name="value") of a header value. */
	private static String getHeaderAttribute(String header, String attribute) {
		String[] parts = header.split(";");
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			int eq = part.indexOf('=');
			if (eq <= 0 || !part.substring(0, eq).trim().equalsIgnoreCase(attribute))
				continue;
			String value = part.substring(eq + 1).trim();
			if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
				value = value.substring(1, value.length() - 1);
			return value;
		}
		return null;
	}

	private static int skipLineEnd(byte[] body, int pos) {
		if (pos < body.length && body[pos] == '\r')
			pos++;
		if (pos < body.length && body[pos] == '\n')
			pos++;
		return pos;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j])
					continue outer;
			}
			return i;
		}
		return -1;
	}
}
