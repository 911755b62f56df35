package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Servlet;
import javax.servlet.ServletException;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.MultiException;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Deploys the web application as shipped (src/main/webapp with its WEB-INF/web.xml, the classes
 * of target/classes) in an embedded Jetty 9.4 and checks that it starts.
 *
 * The main servlet of the descriptor is SWLicenseServlet, whose licence check refuses this build;
 * so the first deployment puts MainServlet in its place (in this test only) and checks that its
 * init completes and that an unmapped URL answers with the no-URL error page. The second
 * deployment keeps the descriptor as it is and checks the refusal.
 *
 * Jetty runs in a class loader of its own, built from the test class path without the Servlet
 * 2.5, JSP 2.1 and Jasper 5.5 jars the application compiles against, which would hide Jetty's
 * Servlet 3.1 and JSP 2.3 classes.
 */
public class WebAppStartTest {

    private static final String MAIN_SERVLET = "com.zalvoto.supplyWeb.controller.MainServlet";
    private static final String WEB_XML = "src/main/webapp/WEB-INF/web.xml";

    private static Map seenWithMainServlet;
    private static Map seenAsShipped;

    @BeforeClass
    public static void deploy() throws Exception {
        String basedir = System.getProperty("basedir", System.getProperty("user.dir"));
        // web.xml names its files relative to the working directory, the project root
        assertEquals("working directory", new File(basedir).getCanonicalFile(), new File("").getCanonicalFile());

        // every class the descriptor deploys must have been built (until the whole application
        // compiles, parts of it are left out of the build and this test is skipped)
        String webXml = new String(Files.readAllBytes(new File(basedir, WEB_XML).toPath()), StandardCharsets.UTF_8);
        Matcher named = Pattern.compile("<(?:servlet|listener)-class>([\\w.$]+)</").matcher(webXml);
        List missing = new ArrayList();
        for (; named.find();) {
            String className = named.group(1);
            if (!new File(basedir, "target/classes/" + className.replace('.', '/') + ".class").isFile()) {
                missing.add(className);
            }
        }
        Assume.assumeTrue("not built yet: " + missing, missing.isEmpty());

        List urls = new ArrayList();
        List entries = testClassPath();
        for (int i = 0; i < entries.size(); i++) {
            URL entry = (URL) entries.get(i);
            String name = entry.getPath().substring(entry.getPath().lastIndexOf('/', entry.getPath().length() - 2) + 1);
            if (name.startsWith("servlet-api-2.") || name.startsWith("jsp-api-2.1") || name.startsWith("jasper-runtime-")) {
                continue;
            }
            urls.add(entry);
        }
        URLClassLoader loader = new URLClassLoader((URL[]) urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());

        Properties saved = (Properties) System.getProperties().clone();
        ClassLoader savedLoader = Thread.currentThread().getContextClassLoader();
        // crimson, a dependency, registers JAXP factories without setFeature (as the jetty plugin's settings say)
        System.setProperty("javax.xml.parsers.DocumentBuilderFactory", "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");
        System.setProperty("javax.xml.parsers.SAXParserFactory", "com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl");
        try {
            Thread.currentThread().setContextClassLoader(loader);
            Class deployment = Class.forName(Deployment.class.getName(), true, loader);
            deleteTree(new File(basedir, "target/webapp-test"));
            seenWithMainServlet = (Map) deployment.getMethod("run", new Class[] {String.class, boolean.class})
                .invoke(null, new Object[] {basedir, Boolean.TRUE});
            seenAsShipped = (Map) deployment.getMethod("run", new Class[] {String.class, boolean.class})
                .invoke(null, new Object[] {basedir, Boolean.FALSE});
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw (Error) e.getCause();
        } finally {
            Thread.currentThread().setContextClassLoader(savedLoader);
            System.setProperties(saved);
        }
    }

    @Test
    public void initCompletes() {
        Map seen = seenWithMainServlet;
        assertEquals("start-up failure", "", seen.get("unavailable"));
        assertEquals(Boolean.TRUE, seen.get("available"));
        assertEquals(MAIN_SERVLET, seen.get("mainServlet"));
        // init publishes the SSL setting once the mappings and text bundles are loaded
        assertEquals(Boolean.FALSE, seen.get("sslConnectionsOnly"));
        // pool, DAO factory and the database made from the shipped schema and rows
        assertEquals("en", seen.get("locales"));
        // the text bundle
        assertEquals("Page not found", seen.get("noUrlTitle"));
    }

    @Test
    public void unmappedUrlAnswersWithTheNoUrlErrorPage() {
        Map seen = seenWithMainServlet;
        assertEquals(new Integer(404), seen.get("unmappedStatus"));
        String body = (String) seen.get("unmappedBody");
        assertTrue(body, body.indexOf("<title>Page not found</title>") >= 0);
        assertTrue(body, body.indexOf("The requested page does not exist.") >= 0);
        // a mapped URL is not answered by that page
        String mapped = (String) seen.get("mappedBody");
        assertFalse(mapped, mapped.indexOf("The requested page does not exist.") >= 0);
    }

    @Test
    public void shippedMainServletRefusesWithoutLicence() {
        Map seen = seenAsShipped;
        assertEquals(Boolean.FALSE, seen.get("available"));
        String failure = (String) seen.get("unavailable");
        assertTrue(failure, failure.indexOf("Invalid License") >= 0);
        assertEquals(new Integer(503), seen.get("unmappedStatus"));
    }

    /** The test class path (from the manifest of surefire's booter jar, if that is all there is). */
    private static List testClassPath() throws Exception {
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        String[] entries = classPath.split(File.pathSeparator);
        List urls = new ArrayList();
        for (int i = 0; i < entries.length; i++) {
            urls.add(new File(entries[i]).toURI().toURL());
        }
        if (entries.length == 1 && entries[0].endsWith(".jar")) {
            JarFile jar = new JarFile(entries[0]);
            try {
                String manifestPath = jar.getManifest() == null ? null
                    : jar.getManifest().getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                if (manifestPath != null) {
                    // the booter jar itself would bring back every entry of its manifest
                    URL booter = (URL) urls.remove(0);
                    String[] more = manifestPath.trim().split("\\s+");
                    for (int i = 0; i < more.length; i++) {
                        urls.add(new URL(booter, more[i]));
                    }
                }
            } finally {
                jar.close();
            }
        }
        return urls;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                deleteTree(children[i]);
            }
        }
        file.delete();
    }

    /**
     * Runs in the test's own class loader (see the class comment): deploys, looks, stops, and
     * hands back what it saw as plain Java values.
     */
    public static final class Deployment {

        public static Map run(String basedir, final boolean withMainServlet) throws Exception {
            Map seen = new HashMap();
            Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
            WebAppContext app = new WebAppContext() {
                protected void startWebapp() throws Exception {
                    // web.xml has been read: adjust before the servlets start
                    if (withMainServlet) {
                        ServletHolder main = getServletHandler().getServlet("supplyWeb");
                        main.setClassName(MAIN_SERVLET);
                    }
                    // a database of the test's own, made anew on each run
                    setInitParameter("jdbcUrl", getInitParameter("jdbcUrl").replace("./target/db/", "./target/webapp-test/db/"));
                    super.startWebapp();
                }
            };
            app.setContextPath("/supplyWeb");
            app.setResourceBase(new File(basedir, "src/main/webapp").getPath());
            app.setParentLoaderPriority(true);
            app.setThrowUnavailableOnStartupException(false);
            // JSP support for the plain pages (the error pages)
            app.setAttribute("org.eclipse.jetty.containerInitializers",
                Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
            app.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
            app.addBean(new ServletContainerInitializersStarter(app), true);
            server.setHandler(app);
            server.start();
            try {
                int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
                String root = "http://127.0.0.1:" + port + "/supplyWeb";
                seen.put("available", Boolean.valueOf(app.isAvailable()));
                seen.put("unavailable", describe(app.getUnavailableException()));
                if (app.isAvailable()) {
                    Servlet main = app.getServletHandler().getServlet("supplyWeb").getServlet();
                    while (main instanceof ServletHolder.Wrapper) {
                        main = ((ServletHolder.Wrapper) main).getWrapped();
                    }
                    seen.put("mainServlet", main.getClass().getName());
                    seen.put("sslConnectionsOnly", app.getServletContext().getAttribute("sslConnectionsOnly"));
                    seen.put("locales", locales());
                    seen.put("noUrlTitle", text("/jsp/no_url_error.jsp", "title"));
                    get(root + "/account/login", "mapped", seen);
                }
                get(root + "/account/noSuchPage", "unmapped", seen);
            } finally {
                server.stop();
            }
            return seen;
        }

        /**
         * The locale names of IN_LOCALE, read through the pool and the DAO factory. The
         * application classes are named, not imported, so that this test compiles on its own.
         */
        private static String locales() throws Exception {
            Class pool = Class.forName("com.zalvoto.supplyWeb.datastore.ConnectionPool");
            Connection conn = (Connection) pool.getMethod("getConnection", new Class[0]).invoke(null, new Object[0]);
            try {
                Object dao = Class.forName("com.zalvoto.supplyWeb.dao.in.InDaoFactory")
                    .getMethod("getInLocaleDao", new Class[0]).invoke(null, new Object[0]);
                Collection beans = (Collection) Class.forName("com.zalvoto.supplyWeb.dao.in.InLocaleDao")
                    .getMethod("load", new Class[] {Connection.class}).invoke(dao, new Object[] {conn});
                StringBuffer names = new StringBuffer();
                for (Iterator i = beans.iterator(); i.hasNext();) {
                    Object bean = i.next();
                    names.append(names.length() > 0 ? "," : "")
                        .append(bean.getClass().getMethod("getLocaleSn", new Class[0]).invoke(bean, new Object[0]));
                }
                return names.toString();
            } finally {
                pool.getMethod("returnConnection", new Class[] {Connection.class}).invoke(null, new Object[] {conn});
            }
        }

        /** A text of the main text bundle, as the pages read it. */
        private static Object text(String page, String key) throws Exception {
            Class bundle = Class.forName("com.zalvoto.supplyWeb.util.UpdatableResourceBundle");
            Object en = bundle.getMethod("getInstance", new Class[] {String.class}).invoke(null, new Object[] {"en"});
            return bundle.getMethod("getString", new Class[] {String.class, String.class}).invoke(en, new Object[] {page, key});
        }

        private static void get(String url, String name, Map seen) throws Exception {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            http.setConnectTimeout(10000);
            http.setReadTimeout(60000);
            http.setInstanceFollowRedirects(false);
            int status = http.getResponseCode();
            InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0;) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            seen.put(name + "Status", new Integer(status));
            seen.put(name + "Body", new String(body.toByteArray(), StandardCharsets.UTF_8));
        }

        /** The failure and its causes, one a line ("" for none). */
        private static String describe(Throwable t) {
            if (t == null) {
                return "";
            }
            StringBuffer text = new StringBuffer(t.toString()).append("\n");
            if (t instanceof MultiException) {
                List nested = ((MultiException) t).getThrowables();
                for (int i = 0; i < nested.size(); i++) {
                    text.append(describe((Throwable) nested.get(i)));
                }
            }
            Throwable next = t.getCause();
            if (next == null && t instanceof ServletException) {
                next = ((ServletException) t).getRootCause();
            }
            if (next != null && next != t) {
                text.append(describe(next));
            }
            return text.toString();
        }
    }
}
