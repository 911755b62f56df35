/*
 * Stores, reads and removes per-locale label text in properties files whose names come from a
 * shared prefix. init must run first to set that prefix. The file for a locale is prefix + "_" +
 * locale name + ".properties", so prefix "labels" with locale "fr_FR" gives
 * "labels_fr_FR.properties". Each write loads the whole file, changes one key and stores the whole
 * file back.
 */
package com.zalvoto.supplyWeb.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class FlexFieldUpdatableResourceBundle {
	/**
	 * This field is static, so every instance shares the prefix set by the last init call; before
	 * init it is null and file names begin with "null".
	 */
	static String mainTextPrefix;

	public static void init(String path) {
		mainTextPrefix = path;
	}

	/**
	 * Creates an empty file first if it is missing, so the load succeeds. An existing key is
	 * overwritten, and IO failures are printed rather than thrown.
	 */
	public void saveCustomFile(String ffPk, String newTxt, String localeNm) {
		try {
			String filename = mainTextPrefix + "_" + localeNm + ".properties";
			File file = new File(filename);
			if ( !file.exists() ) {
				Debug.println(Debug.INFO, filename + " does not exist.  Creating file.");
				file.createNewFile();
			}

			Properties properties = new Properties();
			InputStream input;
			properties.load(input = new FileInputStream(file));
			input.close();

			properties.setProperty(ffPk, newTxt);
			
			OutputStream output;
			// Now update the flex field value for this parent attribute
			properties.store(output = new FileOutputStream(file), null);
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when the file is missing or the key is absent; other read failures propagate as
	 * IOException.
	 */
	public String fetchLabel(String key, String localeNm) throws IOException {
		String filename = mainTextPrefix + "_" + localeNm + ".properties";
		File file = new File(filename);
		
		Properties properties = new Properties();
		String description;
		try {
			InputStream input;
			properties.load(input = new FileInputStream(file));
			description = properties.getProperty(key);
			input.close();
		} catch (FileNotFoundException fnfe ) {
			// properties file may not exist so don't try to read it. 
			description = null;
		}
		return description;
	}
	
	/**
	 * A missing file is logged and ignored; the file is rewritten even when the key was not
	 * present.
	 */
	public void deleteLabel(String key, String localeNm) throws IOException {
		String filename = mainTextPrefix + "_" + localeNm + ".properties";
		File file = new File(filename);
		
		Properties properties = new Properties();
		try {
			InputStream input;
			properties.load(input = new FileInputStream(file));
			input.close();
			if ( properties.getProperty(key) != null) {
				properties.remove(key);
			}
			OutputStream output;
			// Now update the flex field value for this parent attribute
			properties.store(output = new FileOutputStream(file), null);
			output.close();
		} catch ( FileNotFoundException fnfe ) {
			Debug.println(Debug.INFO, "Could not delete from resource bundle. FileNotFoundException ");
		}
	}
}
