// Stand-in for outside code (com.wald.license.checker.LicenseClassLoader), written from this project's callers; see the class comment.
package com.wald.license.checker;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Stand-in for the licence library's class loader (outside code, not part of this project).
 * It loads classes from the application jar named by setJarFile, asking its parent first, so
 * the JarChecker that SWLicenseServlet loads by name is the one on the class path.
 */
public class LicenseClassLoader extends URLClassLoader {

    private String jarFile;

    public LicenseClassLoader(ClassLoader parent) {
        super(new URL[0], parent);
    }

    public void setJarFile(String jarFile) throws MalformedURLException {
        this.jarFile = jarFile;
        addURL(new File(jarFile).toURI().toURL());
    }

    public String getJarFile() {
        return jarFile;
    }
}
