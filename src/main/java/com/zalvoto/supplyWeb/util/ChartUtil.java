package com.zalvoto.supplyWeb.util;

import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;

public class ChartUtil extends Vector {

  public static final String SSL_PARAM_NAME = "sslConnectionsOnly";

  /**
   * If the SSL_PARAM_NAME servlet context init parameter is set to true, then this method will return true
   * otherwise it will return false.
   */
  public static boolean useSSL(ServletConfig config) {
    String ssl = config.getServletContext().getInitParameter("sslConnectionsOnly");

    if (ssl != null && ssl.equalsIgnoreCase("true")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Assumes the uri parameter uses forward slash "/" for path separators.
   */
  public static String getURL(String uri,
                              HttpServletRequest request,
                              ServletConfig config) {
    return getURL(uri, request, config, false);
  }

  /**
   * Assumes the uri parameter uses forward slash "/" for path separators. Use http if the protocol is http,
   *               use https if the protocol is https.
   */
  public static String getURL(String uri,
                              HttpServletRequest request,
                              ServletConfig config, boolean netChartsSucks) {
    String contextPath = request.getContextPath();
    String host = request.getHeader("Host");
    String protocol = "";
    StringBuffer requestUrl = request.getRequestURL();
    int index = requestUrl.indexOf(":");
    String scheme = requestUrl.substring(0, index);

    if (netChartsSucks || scheme.equalsIgnoreCase("http")) {
      protocol = "http";
    }
    if (netChartsSucks || scheme.equalsIgnoreCase("https")) {
      protocol = "https";
    }

    StringBuffer url = new StringBuffer(protocol);

    url.append("://");

    url.append(host);

    url.append(contextPath);

    if (uri != null && uri.length() > 0) {
      if (!uri.substring(0, 1).equals("/")) {
        url.append("/");
      }
    }

    url.append(uri);

    return url.toString();
  }

  /**
   * If ssl is being used then change the protocol from http to https.
   */
  public static String fixURL(String html,
                              ServletConfig config) {

    if (!ChartUtil.useSSL(config)) {
      return html;
    } else {
      return StringUtil.replace(html, "http://", "https://");
    }
  }

}
