/*
 * Forwards requests for script files under a /js/ path to a JSP of the same name with a trailing p
 * in the web app's /js/ folder, setting a Last-Modified header first; for any other URI nothing is
 * written to the response.
 */
package com.zalvoto.supplyWeb.controller;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Translates the requested source location to the appropriate
 * location.
 * For example, /supplyWeb/js/supplyWeb.js  is forwarded to /js/supplyWeb.jsp
 *
 */
public class LocaleLocationServlet extends HttpServlet {

    /** Constants **/

    private final String JS_FOLDER = "/js/";
    /**
     * Taken once when the class is loaded, so every response sends the same Last-Modified value
     * until the class is reloaded.
     */
    private static final long DATE_HEADER = EzDate.getCurrentDate().getDate().getTime();

    public final void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException
    {
        handleRequest(request, response);
    }

    /* called by the Servlet engine when a get/post is received. */

    public final void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException
    {
        handleRequest(request, response);
    }

    private void handleRequest(HttpServletRequest request, HttpServletResponse response)
                       throws ServletException, IOException
    {

        final String URI = request.getRequestURI();

        // Matches /js/ anywhere in the URI, but only the last path segment is kept:
        // /supplyWeb/js/lib/util.js forwards to /js/util.jsp.
        if (URI.indexOf(JS_FOLDER) != -1)
        {

            final int INDEX_OF_JAVASCRIPT_FILE = URI.lastIndexOf('/');
            final String JAVASCRIPT_FILE = URI.substring(INDEX_OF_JAVASCRIPT_FILE+1);

            // Appending 'p' turns a name like supplyWeb.js into supplyWeb.jsp.
            final String REAL_FILE_PATH = (new StringBuffer(JS_FOLDER)).append(JAVASCRIPT_FILE).append('p').toString();

            Debug.println(Debug.INFO,"sending " + REAL_FILE_PATH);

            response.setDateHeader("Last-Modified",DATE_HEADER);

            RequestDispatcher forward = request.getRequestDispatcher(REAL_FILE_PATH);
            forward.forward(request,response);

        }
        else {
            // No forward happens on this branch, and nothing is written to the response.
            Debug.println(Debug.INFO,"not translating path for " + URI);
        }

    }
}
