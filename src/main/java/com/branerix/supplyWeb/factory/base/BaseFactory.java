/*
 * Default IFactory. It builds each manager by loading a fixed class name reflectively and calling
 * its no-argument constructor. If any step fails it logs the error and returns null. Resource
 * bundles come instead from a static getInstance(Locale) method on UpdatableResourceBundle. They
 * are cached per locale in a map shared by every BaseFactory instance, so repeated lookups for the
 * same locale reuse one bundle. Failed lookups store nothing, so a later call tries again.
 */
package com.branerix.supplyWeb.factory.base;

import com.zalvoto.supplyWeb.metrics.manager.IMetricsReceiptManager;
import com.zalvoto.supplyWeb.shipper.manager.IShipperHistoryManager;
import com.zalvoto.supplyWeb.util.AbstractUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BaseFactory implements IFactory {

	/**
	 * Static because AbstractFactory creates a new BaseFactory on each request, and an instance
	 * field would lose the cache each time. Keys are Locale objects.
	 */
	private static HashMap urbCache = new HashMap();
	// lazily resolved Locale class used for the reflective getInstance lookup
	static Class localeClass;

	/**
	 * Each call creates a new manager and does not cache it.
	 */
	public IMetricsReceiptManager getMetricsReceiptManager() {
		try {
			Debug.println(Debug.INFO, "loading class MetricsReceiptManager");
			final Class klass =
			Class.forName("com.zalvoto.supplyWeb.metrics.manager.MetricsReceiptManager");
			final IMetricsReceiptManager returnValue = (IMetricsReceiptManager) klass.newInstance();
			return returnValue;
		} catch (ClassNotFoundException ex) {
			Debug.printStack("could not find class UpdatableResourceBundle", ex);
		} catch (IllegalAccessException ex) {
			Debug.printStack("could not access class UpdatableResourceBundle", ex);
		} catch (Throwable e) {
			Debug.printStack("severe error", e);
		}
		return null;
	}

	/**
	 * Example: the first call with Locale.FRANCE misses the cache, invokes
	 * getInstance(Locale.FRANCE) and stores the result. A second call with Locale.FRANCE returns
	 * the stored bundle without any reflection.
	 */
	public AbstractUpdatableResourceBundle getUpdatableResourceBundle(final Locale locale) {
		AbstractUpdatableResourceBundle returnValue = (AbstractUpdatableResourceBundle) urbCache.get(locale);
		if (returnValue == null) {
			try {
				Debug.println(Debug.INFO, "loading class UpdatableResourceBundle");
				final Class klass = Class.forName("com.zalvoto.supplyWeb.util.UpdatableResourceBundle");
				// Fills localeClass on first use. If the lookup fails, classForName throws
				// NoClassDefFoundError, which the Throwable handler below logs.
				final Class[] mParms = {(localeClass == null ? localeClass = classForName("java.util.Locale") : localeClass)};

				Debug.println(Debug.INFO, "getting getInstance()");
				final Method method = klass.getMethod("getInstance", mParms);

				final Object[] vParms = {locale};
				Debug.println(Debug.INFO, "invoking getInstance()");
				returnValue =
				(AbstractUpdatableResourceBundle) method.invoke(klass, vParms);
				synchronized (urbCache) {
					urbCache.put(locale, returnValue);
				}
			} catch (InvocationTargetException ex) {
				Debug.printStack("could not invoke class UpdatableResourceBundle", ex);
			} catch (ClassNotFoundException ex) {
				Debug.printStack("could not find class UpdatableResourceBundle", ex);
			} catch (NoSuchMethodException ex) {
				Debug.printStack("could not find method getInstance()", ex);
			} catch (IllegalAccessException ex) {
				Debug.printStack("could not access class UpdatableResourceBundle", ex);
			} catch (Throwable e) {
				Debug.printStack("severe error", e);
			}
		}
		return returnValue;
	}

	/**
	 * Follows the same reflective pattern as getMetricsReceiptManager. A new instance is made on
	 * every call.
	 */
	public IShipperHistoryManager getShipperHistoryManager() {
		try {
			Debug.println(Debug.INFO, "loading class ShipperHistoryManager");
			final Class klass = Class.forName("com.zalvoto.supplyWeb.shipper.manager.ShipperHistoryManager");
			final Object instance = klass.newInstance();
			final IShipperHistoryManager returnValue = (IShipperHistoryManager) instance;
			return returnValue;
		} catch (ClassNotFoundException ex) {
			Debug.printStack("could not find class UpdatableResourceBundle", ex);
		} catch (IllegalAccessException ex) {
			Debug.printStack("could not access class UpdatableResourceBundle", ex);
		} catch (Throwable e) {
			Debug.printStack("severe error", e);
		}
		return null;
	}

	static Class classForName(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
