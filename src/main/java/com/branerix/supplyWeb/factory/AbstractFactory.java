/*
 * Picks the IFactory implementation for the application. When the class is loaded, the static
 * initializer probes 17 relative paths for configuration.properties: the working directory, then
 * its lib folder, then lib folders up to fifteen parent levels up. It keeps one shared instance
 * that holds the first file that exists, or no file. Each getFactory call rereads that file and
 * loads the class named by its "factory" property. When there is no file or it cannot be read, it
 * falls back to a new BaseFactory.
 */
package com.branerix.supplyWeb.factory;

import com.zalvoto.supplyWeb.util.Debug;
import com.branerix.supplyWeb.factory.base.BaseFactory;
import com.branerix.supplyWeb.factory.base.IFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class AbstractFactory {

	/**
	 * Assigned once by init during class initialization and never changed afterwards, so
	 * getFactory can dereference it without a null check.
	 */
	private static AbstractFactory instance = null;

	/**
	 * Stays null when no candidate path exists; readConfiguration relies on that to report "no
	 * configuration".
	 */
	private final File configFile;

	static {
		// Runs before any static method of the class can execute, so instance is set before the
		// first getFactory call.
		AbstractFactory.init();
	}

	private AbstractFactory() {
		super();
		Debug.println(Debug.INFO, "no configuration file, using BaseFactory");
		configFile = null;
	}

	private AbstractFactory(final File file) {
		super();
		Debug.println(Debug.INFO, "configuration file present");
		configFile = file;
	}

	/**
	 * Nothing is cached, so each call rereads the file and builds a fresh factory, and edits to
	 * the file affect later calls. For example, factory=com.example.MyFactory leads to
	 * instantiate("com.example.MyFactory"). A file without that key yields a BaseFactory. A class
	 * that fails to load yields null.
	 */
	public static final IFactory getFactory() {
		IFactory returnValue = null;
		final Properties configuration = instance.readConfiguration();
		if (configuration == null) {
			returnValue = new BaseFactory();
		} else {
			final String factory = configuration.getProperty("factory");
			if (factory != null) {
				returnValue = instance.instantiate(factory);
			} else {
				Debug.printStack(new StringBuffer("could not locate class for factory ").append(factory).toString(), new Exception());
				returnValue = new BaseFactory();
			}
		}
		return returnValue;
	}

	/**
	 * The order of filePaths matters because the first existing path wins, so the working
	 * directory takes precedence over any lib folder. Relative paths resolve against the process
	 * working directory.
	 */
	private final static synchronized void init() {
		Debug.println(Debug.INFO, "finding configuration...");
		final String[] filePaths = {
			"configuration.properties",
			"lib/configuration.properties",
			"../lib/configuration.properties",
			"../../lib/configuration.properties",
			"../../../lib/configuration.properties",
			"../../../../lib/configuration.properties",
			"../../../../../lib/configuration.properties",
			"../../../../../../lib/configuration.properties",
			"../../../../../../../lib/configuration.properties",
			"../../../../../../../../lib/configuration.properties",
			"../../../../../../../../../lib/configuration.properties",
			"../../../../../../../../../../lib/configuration.properties",
			"../../../../../../../../../../../lib/configuration.properties",
			"../../../../../../../../../../../../lib/configuration.properties",
			"../../../../../../../../../../../../../lib/configuration.properties",
			"../../../../../../../../../../../../../../lib/configuration.properties",
			"../../../../../../../../../../../../../../../lib/configuration.properties",
		};
		File file = null;
		// stops at the first existing path; file is left null when none exists
		for(int i=0; i<filePaths.length && !tryFile(file = new File(filePaths[i])); file = null, ++i)
			;
		if (file == null) {
			instance = new AbstractFactory();
		} else {
			instance = new AbstractFactory(file);
		}
	}

	/**
	 * Returns null in two cases: when no file was found, and when opening or loading the file
	 * fails. getFactory treats both the same way, as a reason to use BaseFactory.
	 */
	private final synchronized Properties readConfiguration() {
		if (configFile == null) {
			return null;
		}
		try {
			final Properties returnValue = new Properties();
			final FileInputStream inStream = new FileInputStream(configFile);
			returnValue.load(inStream);
			return returnValue;
		} catch (FileNotFoundException ex) {
			Debug.println(Debug.ERROR, new StringBuffer("could not find properties file ").append(configFile.getAbsolutePath()).toString());
		} catch (IOException ex) {
			Debug.println(Debug.ERROR, new StringBuffer("could not use properties file ").append(configFile.getAbsolutePath()).toString());
		}
		return null;
	}

	/**
	 * Tests existence only. Whether the file is readable is discovered later, in
	 * readConfiguration.
	 */
	private static boolean tryFile(final File file) {

		if (!file.exists()) {
			Debug.println(Debug.WARNING, new StringBuffer("configuration.properties not found as ").append(file.getAbsolutePath()).toString());
			return false;
		} else {
			Debug.println(Debug.INFO, new StringBuffer("configuration.properties found as ").append(file.getAbsolutePath()).toString());
			return true;
		}
	}

	/**
	 * Needs an accessible no-argument constructor. Any failure, including a class that does not
	 * implement IFactory (the cast throws ClassCastException, caught by Throwable), is logged and
	 * gives null.
	 */
	private IFactory instantiate(final String factoryClassName) {
		IFactory returnValue = null;

		try {
			Debug.println(Debug.INFO, new StringBuffer("finding class ").append(factoryClassName).toString());
			final Class factoryClass = Class.forName(factoryClassName);
			final Object instance = factoryClass.newInstance();
			returnValue = (IFactory) instance;
		} catch (ClassNotFoundException ex) {
			Debug.printStack(new StringBuffer("could not find class ").append(factoryClassName).toString(), ex);
		} catch (IllegalAccessException ex) {
			Debug.printStack(new StringBuffer("could not access class ").append(factoryClassName).toString(), ex);
		} catch (Throwable e) {
			Debug.printStack("severe error", e);
		}
		return returnValue;
	}
}
