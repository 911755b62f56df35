/*
 * Builds an empty jar in a temporary file and a hand-made ServletConfig that names the jar and a
 * main servlet class. It then calls init on new servlets twice and checks that each call ends in
 * the stated exception and message.
 */
package com.zalvoto.supplyWeb.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.jar.JarOutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.junit.Test;

/**
 * The licence check in this build is a stand-in that refuses every jar: SWLicenseServlet.init
 * must end in ServletException("Invalid License"), each time it is called.
 */
public class SWLicenseServletTest {

    @Test
    public void initRefusesTheLicence() throws Exception {
        File jar = File.createTempFile("supplyWeb", ".jar");
        jar.deleteOnExit();
        // Closing the stream at once leaves a valid jar with no entries.
        new JarOutputStream(new FileOutputStream(jar)).close();

        // Each round uses a new servlet in the same JVM, so the second round checks that a refusal
        // is repeated and not just a first-call result.
        for (int i = 0; i < 2; i++) {
            try {
                new SWLicenseServlet().init(config(jar.getAbsolutePath(), "com.zalvoto.supplyWeb.controller.SupplyWebServlet"));
                fail("SWLicenseServlet.init passed the licence check");
            } catch (ServletException e) {
                assertEquals("Invalid License", e.getMessage());
            }
        }
    }

    private static ServletConfig config(final String jarFile, final String mainServlet) {
        return new ServletConfig() {
            public String getServletName() {
                return "SWLicenseServlet";
            }

            public ServletContext getServletContext() {
                // The config gives the servlet no context, only the two init parameters below.
                return null;
            }

            public String getInitParameter(String name) {
                if ("SERVLET_JAR".equals(name)) {
                    return jarFile;
                }
                // Any name other than the two parameters gets null.
                return "SERVLET_MAIN".equals(name) ? mainServlet : null;
            }

            public Enumeration getInitParameterNames() {
                return Collections.enumeration(java.util.Arrays.asList(new String[] {"SERVLET_JAR", "SERVLET_MAIN"}));
            }
        };
    }
}
