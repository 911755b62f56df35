package com.zalvoto.supplyWeb.controller;

import com.zalvoto.supplyWeb.multipart.MultipartRequest;
import com.zalvoto.supplyWeb.multipart.NotMultipartRequestException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Utility class for methods used in the Servlet controller.
 *
 */
public class ServletUtil {

    /**
     * Gets the request parameters, including getting any multipart parameters.
     * @param request the client request
     * @param saveDirectory the directory to save any input files
     * @return hash map of request parameters; if the request cannot be read as a multipart
     * request (for instance when saveDirectory is null), the plain request parameters
     */
    public static HashMap getRequestParameters (ServletRequest request, String saveDirectory) {
        // get the multipart parameters first if possible
        try {
            // A null save directory or a non-multipart request falls through to plain parameter
            // reading below; an IOException falls through the same way.
            return getMultipartParams(request, saveDirectory);
        } catch (IOException e) {
            /* ignore */
            Debug.println(Debug.INFO, "ignore");

        } catch (NotMultipartRequestException e) {
            /* ignore */
            Debug.println(Debug.INFO, "ignore");
        }
        HashMap requestParameters = new HashMap();
        StringBuffer rps = new StringBuffer(30);
        for (Enumeration names = request.getParameterNames(); names.hasMoreElements();) {
            String name = (String)names.nextElement();
            String [] values = request.getParameterValues(name);
            // The array returned by the request is changed in place and also stored in the map.
            values = convertToUtf8(values);
            requestParameters.put(name, values);

            rps.append(name);
            rps.append(",");
        }

        Debug.println(Debug.INFO, new StringBuffer("RequestParameters: ").append(rps.toString()).toString());

        return requestParameters;
    }

    /**
     * Reinterprets strings that the container decoded as ISO-8859-1 but that were sent as UTF-8.
     * For example, "Ã©" becomes "é" again. A null array or a null element is left as it is.
     */
    private static String[] convertToUtf8(String[] values) {
    	
    	if(values != null) {
	    	for(int i = 0; i < values.length;i++) {
	    		if(values[i] != null) {
			    	try {
						values[i] = new String(values[i].getBytes("ISO-8859-1"),"UTF-8");
					} catch (UnsupportedEncodingException e) {
			Debug.println(Debug.ERROR, new StringBuffer("Couldn't read in values[i] = ")
                                                     .append(values[i]).toString());
			
					}
	    		}
	    	}
    	}
    	return values;
    }

    /**
     * Gets any multipart parameters from the request. Parameters can relate to fields or to uploaded
     * files. The fields are returned as String[] while the files are returned as File. Thus, both
     * the fields and the files are returned as objects which must be cast according to their type using
     * the method instanceof.
     * @param request the client request
     * @param saveDirectory the directory to save any input files
     * @return hash map of request parameters. Fields are stored as String[] and files as File. <p>
     * @throws NotMultipartRequestException thrown if the request is not a multipart request, or
     * no save directory is given. The reason there is no save directory is that multirpart
     * requests imply a file to be uploaded, hence there needs to be a directory in which to
     * store same.
     */
    public static HashMap getMultipartParams (ServletRequest request, String saveDirectory)
            throws java.io.IOException, NotMultipartRequestException {
        HashMap outputParams = new HashMap();
        if (saveDirectory == null) {
            throw new NotMultipartRequestException();
        }
        try {
            // This cast assumes an HTTP request; a non-HTTP ServletRequest would cause a
            // ClassCastException here.
            MultipartRequest multipartRequest = new MultipartRequest((HttpServletRequest)request, saveDirectory);

            Enumeration fileNameEnum = multipartRequest.getFileNames();
            if (fileNameEnum != null) {
                while (fileNameEnum.hasMoreElements()) {
                    String fileName = (String)fileNameEnum.nextElement();
        Debug.println(Debug.INFO, new StringBuffer("found filename = ")
                                .append(fileName).toString());
                    File file = multipartRequest.getFile (fileName);
                    // Files go into the same map as fields, so a field with the same name as a
                    // file, read below, replaces the File entry.
                    outputParams.put(fileName, file);
                }
            }

            Enumeration paramNameEnum = multipartRequest.getParameterNames();
            if (paramNameEnum != null) {
                while (paramNameEnum.hasMoreElements()) {
                    String paramName = (String)paramNameEnum.nextElement();
                    String [] values = multipartRequest.getParameterValues(paramName);
                    values = convertToUtf8(values);
                    outputParams.put(paramName, values);
                }
            }
        } catch (IOException e) {
            Debug.printStack("error handling getting file from request", e);
            throw e;
        }
        return outputParams;
    }

    /**
     * Gets the request attributes and puts them into the given HashMap.
     * @param map the output map (the one passed in)
     * @param request the client request
     */
    public static void getRequestAttributes (HashMap map, ServletRequest request) {
        StringBuffer ras = null;

        for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
            String name = (String)names.nextElement();
            Object value = request.getAttribute(name);
            map.put(name, value);

            if (ras == null) {
                ras = new StringBuffer(20);
            }
            ras.append(name);
            ras.append(",");
        }
        if (ras != null) {
            Debug.println(Debug.INFO, new StringBuffer("RequestAttributes: ").append(ras.toString()).toString());
        }
    }


    /**
     * Checks the transaction ID to see if a duplicate submit has occurred. This calculated by using
     * a 'running total' stored in the session and passed back with the request by the client browser.
     * Specifically:
     *   <ul>
     *      <li>Each time a page is returned to the client, a transaction ID is incremented and placed in
     *      the page.
     *      <li>When the page is returned by the client, this new transaction ID is checked against the
     *      copy of the transaction ID still in the session.
     *      <li>If they are different, then it means that the number in the session was incremented by a
     *      previously submitted page, and that the 'new' page was therefore incremented from an out of
     *      date transaction ID. This indicates that a duplicate submit has occurred.
     *   </ul>
     *  @return true if a duplicate submit has occurred; false if not
     */
    public static boolean isDuplicateSubmit (HttpServletRequest request) {
        boolean isDuplicateSubmit = false;
        HttpSession session = request.getSession(false);
        if (session == null) {
            return false;
        }
        // The session value is read before it is incremented, so the comparison below uses the
        // value the page was built from.
        Long transactionIdFromSession = (Long) (session.getAttribute ("transactionId"));
        String transactionIdFromRequestString = request.getParameter("transactionId");
        Long transactionIdFromRequest = null;
        if(transactionIdFromRequestString != null && !transactionIdFromRequestString.trim().equals("") ) {
        	// A non-numeric value throws NumberFormatException out of this method, before the
        	// session counter is incremented.
        	transactionIdFromRequest = new Long(transactionIdFromRequestString);
        }
       // The counter is incremented on every call, whether or not the submit is a duplicate. For
       // example, a session value of 3 becomes 4 and only a request carrying 3 passes.
       if (transactionIdFromSession == null) {
          session.setAttribute ("transactionId", new Long (1L));
       } else {
          session.setAttribute ("transactionId", new Long (transactionIdFromSession.longValue() + 1));
       }

       // With no session counter yet, or no id in the request, the submit is never treated as a
       // duplicate.
       if (transactionIdFromRequest != null && transactionIdFromSession != null && !transactionIdFromSession.equals(transactionIdFromRequest)) {
           isDuplicateSubmit = true;
       }
       return isDuplicateSubmit;
    }

    /**
     * Checks the given blacklisted characters against the input parameters for an 
     * attempted security attack.
     * @param inputParams The parameter map to be checked against the blacklisted characters
     * @param blackListChars A list of characters which are not allowed as input values
     */
    public static void validateBlackListCharacters(Map inputParams, String blackListChars) throws SupplyWebMessageException {
        if(blackListChars != null && !blackListChars.trim().equals("") && !inputParams.isEmpty()) {
            String str = blackListChars.trim();
            // The list is comma separated, so a comma itself can never be blacklisted. Surrounding
            // whitespace is trimmed only from the whole string, so "<, >" checks for " >"
            // including its space.
            String[] result = str.split(",");

            if(result != null) {
                if(str.length() > 0) {
                    Iterator itr = inputParams.entrySet().iterator();
                    while( itr.hasNext() ) {
                        Map.Entry entry = (Map.Entry) itr.next();
                        Object strObj = entry.getValue();
                        if( strObj != null && strObj instanceof String[] ) {
                            // Every value of each parameter is checked; File entries are ignored.
                            String[] values = (String[])strObj;
                            for(int k=0; k < values.length; k++) {
                            String value = values[k];
                            if( value != null && value.length() > 0) {
                                for(int j=0; j < result.length; j++) {
                                    // Any match throws at once, so the check stops at the first
                                    // offending parameter.
                                    if(value.indexOf(result[j]) >= 0) {
                                            throw new SupplyWebMessageException(100240);
                                    }
                                }
                            }
                            }
                        }
                    }
            }
        }
    }
}


    /**
     * Checks the blacklisted characters held in the servlet context against the
     * request parameters for an attempted security attack.
     * @param request The request whose parameters are checked against the
     *                blacklisted characters
     */
    public static void validateBlackListCharacters(HttpServletRequest request) throws SupplyWebMessageException {
        String blackListChars = (String) request.
                getSession().getServletContext().getAttribute("blackListChars");
        Enumeration paramNameEnum = request.getParameterNames();
        Map params                = new HashMap();
        if (paramNameEnum != null) {
            while (paramNameEnum.hasMoreElements()) {
                String paramName = (String) paramNameEnum.nextElement();
                String [] values = request.getParameterValues(paramName);
                values = convertToUtf8(values);
                params.put(paramName, values);
            }
        }
        validateBlackListCharacters(params, blackListChars);
    }



    /**
     * Escape the string for inclusion in html output.
     */
    public static String encodeHTML(Object o) {
        String str = objectToString(o);
        StringBuffer encoded = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            switch (ch) {
                case '<':
                    encoded.append("&lt;");
                    break;

                case '>':
                    encoded.append("&gt;");
                    break;

                case '&':
                    encoded.append("&amp;");
                    break;

                case '\'':
                    encoded.append("&#39;");
                    break;

                case '\"':
                    encoded.append("&quot;");
                    break;

                default:
                    // Characters from 127 upward, including DEL, are written as decimal character
                    // references. For example, 'é' becomes "&#233;".
                    if (ch < 127) {
                        encoded.append(ch);
                        break;
                    }
                    // A character outside the Basic Multilingual Plane is encoded as two separate
                    // surrogate references.
                    encoded.append("&#" + ((int) ch) + ";");
            }
        }
        return encoded.toString();
    }

    // Generic to-string method
    private static String objectToString(Object o) {
        // A null object encodes as an empty string rather than throwing.
        if (o == null) {
            return "";
        }

        if (o instanceof String) {
            return (String) o;
        } else {
            return o.toString();
        }
    }

}
