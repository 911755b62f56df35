// Stand-in for outside code (com.wald.license.checker.JarChecker), written from this project's callers; see the class comment.
package com.wald.license.checker;

/**
 * Stand-in for the licence library's jar checker (outside code, not part of this project).
 * SWLicenseServlet loads it by name, hands it the jar name and the class loader, and calls
 * check(). This stand-in has no licence data and no way to verify one, so check() refuses
 * every jar, every time: SWLicenseServlet.init then ends in "Invalid License".
 */
public class JarChecker {

    private String jarFileName;
    private LicenseClassLoader classLoader;

    public JarChecker() {
    }

    public void setJarFileName(String jarFileName) {
        this.jarFileName = jarFileName;
    }

    public void setClassLoader(LicenseClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /**
     * Always fails.
     */
    public void check() throws Exception {
        throw new Exception("No valid licence for " + jarFileName
            + ": the licence check in this build is a stand-in that refuses every jar");
    }
}
