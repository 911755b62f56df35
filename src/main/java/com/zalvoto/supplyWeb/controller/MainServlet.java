package com.zalvoto.supplyWeb.controller;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.presenter.ResponsePresenter;
import com.zalvoto.supplyWeb.processor.RequestProcessor;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Receipt and dispatch of all inbound internet requests.  The web browser
 * client side is effectively stateless.  The client user interface
 * navigation is role specific (screen selection) and drives the user request.
 * The Servlet operates by configuring and invoking Request Processors
 * and Response Presenters.
 *
 */
public class MainServlet extends SupplyWebServlet {

    /**
     * Called by the Servlet engine when a get/post is received.
     * Configures a request processor (controller) which implements the
     * required page functionality.
     *
     * @param request - Servlet request
     * @param urlMapping - mapping configuration
     * @param inputParams - parameters
     * @param user - user
     *
     * @return  true=found and processed, false=not found / no acceptable response.
     * @exception SupplyWebException if failed
     */
    public boolean process(final HttpServletRequest request,
                              final URLMapping urlMapping,
                              final HashMap inputParams,
                              final User user)
        throws SupplyWebException {

        HashMap outputBeans =null;

        try {

            final RequestProcessor currentProcessor = getRequestProcessor(urlMapping);

            if(currentProcessor == null)
            {
                return false;
            }

            Debug.println(Debug.INFO,"processor method is "+currentProcessor.getClass().getName()+"."+urlMapping.getMethodToInvoke());
            outputBeans = currentProcessor.processRequest(inputParams,urlMapping, user);

         } finally {

            if(outputBeans != null) {
                // Place every item in outputBeans onto
                // the request (except for "user" & "enableTextUpdates").

                final Set set = outputBeans.keySet();
                final Iterator iter = set.iterator();

                while (iter.hasNext()) {

                    final String key = (String) iter.next();
                    final Object value = outputBeans.get(key);
                    if (key.equals("user") || key.equals("enableTextUpdates")) {
                        request.getSession().setAttribute(key, value);
                    } else {
                        request.setAttribute(key, value);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Called by the Servlet engine when a get/post is received.
     * Configures a response presenter which generates response output
     * according to a specific context (screen).  The presenter generated
     * output is then passed into a JSP (the screen) in order to generate
     * the user interface view.
     *
     * @param request - Servlet request
     * @param response - Servlet response
     * @param screenMapping - mapping configuration
     * @param inputParams - parameters
     * @param user - user
     *
     * @exception SupplyWebException if failed
     */
    public void present(final HttpServletRequest request,
                           final HttpServletResponse response,
                           final ScreenMapping screenMapping,
                           final HashMap inputParams,
                           final User user)
        throws SupplyWebException {

        HashMap outputBeans = null;
        String screen;
        ResponsePresenter currentPresenter;
        String methodToInvoke;

        if (screenMapping == null)
        {
            Debug.println(Debug.WARNING, "MainServlet.present(...) currentPresenter is null.");
            screen = getErrorPage(request);
        }
        else {

            try {
               currentPresenter = getResponsePresenter(screenMapping);

               if (currentPresenter == null)
               {
                   Debug.println(Debug.WARNING, "MainServlet.present(...) currentPresenter is null.");
                   screen = getErrorPage(request);
               }
               else {

                    //put the list size from the table mapping file, to the presenter.
                    inputParams.put("listSize", new Integer(screenMapping.getListSize()));

                    screen = screenMapping.getScreen();
                    Debug.println(Debug.INFO,"presenter method is "+currentPresenter.getClass().getName()+"."+screenMapping.getMethodToInvoke());
                    Debug.println(Debug.INFO, "screen is: " + screen);

                    methodToInvoke = screenMapping.getMethodToInvoke();
                    // The presenter returns the objects to be displayed via JSP.

                    outputBeans = currentPresenter.presentResponse(inputParams,methodToInvoke, user);

                    if(outputBeans != null) {
                        // Place every item in outputBeans onto
                        // the request.
                        final Set set = outputBeans.keySet();
                        final Iterator iter = set.iterator();

                        while (iter.hasNext()) {

                            final String key = (String) iter.next();
                            Object value = outputBeans.get(key);

                            //converts invalid html to valid equivalent html
                            if (value != null
                            && value instanceof String
                            && key.compareToIgnoreCase("html") != 0
                            && key.compareToIgnoreCase("myParam") != 0
                            && key.compareToIgnoreCase("asnMarkupLanguage") != 0
                            && key.compareToIgnoreCase("stylesheet") != 0
                            && key.compareToIgnoreCase("content") != 0)
                            {
                                value = ServletUtil.encodeHTML(value);
                            }

                            request.setAttribute(key, value);
                        }

                        // keep syntaxNm, templatename and the cached menu list in the session
                        final String syntaxNm = ArrayUtil.getString("syntaxNm",inputParams);
                        if (syntaxNm != null) {
                            Debug.println(Debug.INFO,"syntaxNm is "+syntaxNm);
                            request.getSession().setAttribute("syntaxNm", syntaxNm);
                        }

                        final String templatename = ArrayUtil.getString("templatename",inputParams);
                        if (templatename != null) {
                            Debug.println(Debug.INFO,"templatename is "+templatename);
                            request.getSession().setAttribute("templatename", templatename);
                        }

                        if (screen.toLowerCase().indexOf("menu.jsp") > 0)
                        {
                            final Collection menuCachedList = (Collection)request.getAttribute("cachedMenuList");
                            if (menuCachedList != null && menuCachedList.size() > 0)
                            {
                                request.getSession().setAttribute("cachedMenuList", menuCachedList);
                            }
                        }
                    }
                }
            }

            catch(Throwable t)
            {
                Debug.println(Debug.ERROR,"MainServlet.present(...) failed: " + t.getMessage());
                request.setAttribute("javax.servlet.jsp.jspException",t);

                // a DaemonUser here means the session has timed out
                if (user.toString().startsWith("DaemonUser"))
                {
                    screen = getErrorPageSessionTimeout(request);
                }
                else {
                    screen = getErrorPage(request);
                }
            }
        }


        //Now do the forward to the target page "screen".
        try {

            Debug.println(Debug.INFO, "displaying page " + screen + ".");

            // The forward(ServletRequest, ServletResponse) method is used to
            // completely transfer the request to another application component.

            final RequestDispatcher forward =
                request.getRequestDispatcher(screen);

            forward.forward(request, response);

            // After invoking forward(), PrintWriter and ServletOutputStream
            // objects cannot be acquired from the response object since a
            // response has already been committed.
        }
        catch (IOException e) {
            Debug.printStack("could not getRequestDispatcher()", e);
            throw new SupplyWebCriticalError(1019, e);
        }
        catch (ServletException e) {
            Debug.printStack("could not getRequestDispatcher()", e);
            throw new SupplyWebCriticalError(1000, e);
        }

    }
}
