package com.zalvoto.supplyWeb.account;

import com.wald.license.checker.JarChecker;
import com.wald.license.checker.LicenseClassLoader;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.util.Date;

/**
 * Checks the licence of this installation through the licence library, the same check that
 * SWLicenseServlet makes when the application starts. The licensed jar is named by the system
 * property <code>supplyWeb.license.jar</code>; without it there is nothing to check and the
 * licence counts as invalid.
 */
public class SWLicenseManager {

	/** System property naming the licensed application jar. */
	public static final String LICENSE_JAR_PROPERTY = "supplyWeb.license.jar";

	/** Message shown when the licence is missing or invalid. */
	private static final int INVALID_LICENSE = 100246;

	/**
	 * Verifies the licence.
	 *
	 * @throws SupplyWebMessageException when the licence is missing, invalid or expired
	 */
	public static void licenseKeyCheck() throws SupplyWebMessageException {
		String jarFileName = System.getProperty(LICENSE_JAR_PROPERTY);
		if (jarFileName == null || jarFileName.trim().length() == 0) {
			Debug.println(Debug.ERROR, "SWLicenseManager - no licensed jar named (" + LICENSE_JAR_PROPERTY + ")");
			throw new SupplyWebMessageException(INVALID_LICENSE);
		}
		try {
			LicenseClassLoader loader = new LicenseClassLoader(SWLicenseManager.class.getClassLoader());
			loader.setJarFile(jarFileName);
			JarChecker checker = new JarChecker();
			checker.setJarFileName(jarFileName);
			checker.setClassLoader(loader);
			checker.check();
		} catch (Exception e) {
			Debug.println(Debug.ERROR, "SWLicenseManager - licence check failed: " + e.getMessage());
			throw new SupplyWebMessageException(INVALID_LICENSE);
		}
	}

	/**
	 * Returns the day the licence expires, or null when it is not known: the licence library
	 * reports validity only, not an expiry date, so callers treat null as "no expiry to warn of".
	 */
	public static Date getLicenseExpireDate() {
		return null;
	}
}
