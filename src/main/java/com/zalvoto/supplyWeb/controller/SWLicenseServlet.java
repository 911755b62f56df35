/*
 * Wraps another servlet behind a license check. init loads a license checker through a class
 * loader bound to the jar named by SERVLET_JAR and runs its check by reflection. It then loads,
 * creates and initializes the servlet class named by SERVLET_MAIN through that same loader, and
 * each request is passed to that inner servlet. A failure in either step is logged and thrown as
 * ServletException "Invalid License", so the servlet does not start.
 */
package com.zalvoto.supplyWeb.controller;

import com.wald.license.checker.LicenseClassLoader;
import com.wald.license.common.LicenseConstants;
import com.wald.license.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;

public class SWLicenseServlet extends HttpServlet implements LicenseConstants {

    private HttpServlet mainServlet;
    /**
     * Static cache of checked class loaders keyed by jar file name, shared by all instances. A
     * loader is added only after its check has passed, so a later servlet using the same jar skips
     * the check.
     */
    private static Hashtable licenseClassLoaders;

    public SWLicenseServlet () {
    }

    public void init (ServletConfig config) throws ServletException {
        super.init (config);

        String jarFileName = config.getInitParameter ("SERVLET_JAR"); 

        if (licenseClassLoaders == null) {
            licenseClassLoaders = new Hashtable ();
        }

        LicenseClassLoader lcl;

        if (licenseClassLoaders.containsKey (jarFileName)) {
            lcl = (LicenseClassLoader)licenseClassLoaders.get (jarFileName);
        }
        else {
            try {
                lcl = new LicenseClassLoader (this.getClass().getClassLoader());
                lcl.setJarFile (jarFileName);

                // JarChecker is loaded through the license loader and driven by reflection:
                // setJarFileName first, then setClassLoader with the same loader, and check only
                // after both setters.
                Class jarCheckerClass = lcl.loadClass ("com.wald.license.checker.JarChecker");
                Object jarChecker = jarCheckerClass.newInstance ();

                Class [] params = new Class[1];
                // The Class objects for the parameter types are looked up once and kept in the
                // static fields declared below.
                params[0] = stringClass == null ? (stringClass = classForName ("java.lang.String")) : stringClass;
                Method setJarFileNameMethod = jarCheckerClass.getMethod ("setJarFileName", params);
                Object [] args = new Object[1];
                args[0] = jarFileName;
                setJarFileNameMethod.invoke (jarChecker, args);

                params = new Class[1];
                params[0] = licenseClassLoaderClass == null ? 
                            (licenseClassLoaderClass = classForName ("com.wald.license.checker.LicenseClassLoader")) : licenseClassLoaderClass;
                Method setClassLoaderMethod = jarCheckerClass.getMethod ("setClassLoader", params);
                args = new Object[1];
                args[0] = lcl;
                setClassLoaderMethod.invoke (jarChecker, args);

                params = new Class[0];
                Method checkMethod = jarCheckerClass.getMethod ("check", params);
                args = new Object[0];
                checkMethod.invoke (jarChecker, args);

                licenseClassLoaders.put (jarFileName, lcl);
            }
            catch (Exception e) {
                Log.instance ().log (e);
                throw new ServletException ("Invalid License");
            }
        }

        try {
            // The inner servlet gets the same ServletConfig, so it sees this servlet's init and
            // context parameters.
            String servletClassName = config.getInitParameter ("SERVLET_MAIN");
            Class servletClass = lcl.loadClass (servletClassName);
            mainServlet = (HttpServlet)servletClass.newInstance ();
            mainServlet.init (config);
        }
        catch (Exception e) {
            Log.instance ().log (e);
            throw new ServletException ("Invalid License");
        }
    }

    public void service (ServletRequest req, ServletResponse res) throws ServletException, IOException {
        // Overrides the generic service method, so this class's own doGet and doPost are bypassed;
        // the inner servlet's service does the dispatch by HTTP method.
        mainServlet.service (req, res);
    }

    static Class stringClass;
    static Class licenseClassLoaderClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class classForName (String className) {
        try {
            return (Class.forName (className));
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

}
