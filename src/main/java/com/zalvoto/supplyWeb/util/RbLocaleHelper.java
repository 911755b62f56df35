/*
 * Loads resource bundles, either under an explicit base name or under the simple class name of
 * whoever called getBundle(Locale), found by walking the stack past this helper's own frames. The
 * shared instance exists only once init() has run; getInstance() returns null before that.
 */
package com.zalvoto.supplyWeb.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class RbLocaleHelper {


	private static RbLocaleHelper instance = null;
	
	public static final String CHART_BUNDLE_BASE_NAME = "chartLabels";
	
	
	private RbLocaleHelper() {

	}

	
	public static void init() {
		instance = new RbLocaleHelper();
	}
	
	public static RbLocaleHelper getInstance() {
		return instance;
	}
	
	public ResourceBundle getBundle(Locale locale) {
		
		// Called from com.zalvoto.Foo, this yields "Foo", and the bundle is then found through the
		// class loader that loaded this helper.
		String baseName = resolveClassName();
		baseName = cleanBaseName(baseName);
		Debug.println(Debug.INFO,"baseName="+baseName);
		
		return ResourceBundle.getBundle(baseName, locale, new RbLocaleHelper().getClass().getClassLoader());
	}
	
	
	public ResourceBundle getBundle(Locale locale, String baseName) {
		return ResourceBundle.getBundle(baseName, locale, new RbLocaleHelper().getClass().getClassLoader());
	}
	
	
	
	// Returns the class name of the first caller on the stack
	// that is not this helper class.
	protected String resolveClassName() {
		Throwable t = new Throwable();
		StackTraceElement[] e = t.getStackTrace();
		int idx=0;
		while(idx < e.length && e[idx].getClassName().equals(getClass().getName())) {
			idx++;
		}
		return e[idx].getClassName();
	}

	
	protected String cleanBaseName(String baseName) {
		
		if(baseName.indexOf('.') == -1) {
			return baseName;
		}
		
		int idx = baseName.lastIndexOf('.')+1;
		// Only '.' is cut on, so a nested class name keeps its "$" part.
		return baseName.substring(idx);
	}
}
