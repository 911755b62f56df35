/*
 * Renders an HTML page that asks the user either to confirm accepting a schedule or to enter
 * optional rejection notes, then posts the form to rejectSchedule or viewSchedule. _jspService
 * reads a filter object and a set of identifiers and strings from request-scope attributes. When
 * an attribute is missing it creates a value with Beans.instantiate and stores it back. It then
 * writes each value as a hidden form field, so the next request receives the same context. Labels
 * come from an UpdatableResourceBundle keyed by the servlet path, and escapeAttribute encodes
 * free-text values placed inside quoted attributes. Any Throwable raised while rendering goes to
 * the page context, which sends it to ../error.jsp.
 */
package jsp.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.release.ReleaseFilter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * The container calls _jspService once per request; the only field is a private static, so no
 * per-request state is kept on the instance.
 */
public class rejectScheduleNote_jsp extends HttpJspBase {


    public rejectScheduleNote_jsp() {
    }

    /**
     * Private and never assigned in this class, so it stays null and getIncludes returns null.
     */
    private static java.util.Vector _jspx_includes;

    /**
     * Returns a fixed string regardless of the request.
     */
    public String getServletInfo() {
        return "deleteRequirement";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Makes a value safe to place inside a double- or single-quoted HTML attribute by replacing
     * the five markup characters with entities. For example, a"b&c becomes a&quot;b&amp;c. A null
     * input returns null, and out.print then writes the text "null". An empty string stays empty.
     * The builder is sized to the input, so it grows only when a character has to be replaced.
     */
    private static String escapeAttribute(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // The apostrophe becomes the numeric reference &#39; rather than a named entity,
                // because &apos; is not defined in HTML 4.
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Handles one request in a fixed order: it sets a UTF-8 HTML content type, obtains the page
     * context, writes the head, resolves the request-scope values and then writes the form. All
     * output goes through the buffered writer, so a failure before the buffer flushes can be
     * cleared and replaced by the error page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments are the error page ../error.jsp, session participation on, an 8192-byte buffer
	    // and autoflush on; because the session flag is true, getSession below returns a session
	    // instead of null.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
		    "../error.jsp", true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Kept for the catch block, which checks it for null to cover a failure in getPageContext
	    // before any writer exists.
	    _jspx_out = out;

	    out.write("\r\n"+
			"\r\n");

            // Called only for its effect; the returned value is discarded.
            JspUtil.getNumberLocale(request);
	    // The servlet path is passed as the first argument to every resourceBundle.getString call
	    // below, together with a message key.
	    String servletPath = request.getServletPath();
            UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            User user = (User)session.getAttribute("user");

		
	    out.write("\r\n");
	    out.print(JspUtil.getDocType(request));
	    out.write("\r\n");
	    out.write("<html>\r\n"+
			"<head>\r\n"+
			"<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");out.write("</script>\r\n"+
			"<script type=\"text/javascript\">window.history.forward();");out.write("</script>\r\n"+
			"<title>");
	    out.print(resourceBundle.getString(servletPath, "SupplyWebRejectSchedule"));
	    out.write("</title>\r\n"+
			"<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n"+
			"<meta http-equiv=\"Expires\" content=\"-1\">\r\n"+
			"<link href=\"../css/");
	    // The stylesheet file name is taken from the session, so it depends on who is logged in
	    // rather than on this page.
	    out.print(JspUtil.getCss(session));
	    out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n"+
			"<script type=\"text/javascript\" src=\"../js/");
	    // The same version prefix is used for both script paths, so CommonFlds.js and title.js are
	    // always loaded from the same directory.
	    out.print(JspUtil.getJavaScriptVersionPrefix(request));
	    out.write("/CommonFlds.js\">");out.write("</script>\r\n"+
			"<script type=\"text/javascript\" src=\"../js/");
	    out.print(JspUtil.getJavaScriptVersionPrefix(request));
	    out.write("/title.js\">");out.write("</script>\r\n"+
			"<script type=\"text/javascript\">\r\n"+
			"\tvar titleText='");out.print(JspUtil.encodeJavascript(
											resourceBundle.getString(servletPath, "Demand")));
	    out.write("';\r\n"+
			"\tvar subTitleText='");
	    out.print(JspUtil.encodeJavascript( 
								 		resourceBundle.getString(servletPath, "ViewReleases")));
	    out.write("';\r\n"+
			"\tvar thisHelpPage='10064';\r\n"+
			"");out.write("</script>\r\n"+
			"</head>\r\n"+
			"");

        // Every block from here to the publish date follows one pattern: read a named
        // request-scope attribute and, if it is null, create a value with Beans.instantiate using
        // this class's loader, then store it under the same name. The read and store happen inside
        // synchronized(request), so two threads sharing the request cannot both see null and store
        // different values. A ClassNotFoundException is rethrown as InstantiationException, and
        // other failures as ServletException. The outer catch then routes either one to the error
        // page.
        ReleaseFilter releaseFilter = null;
        synchronized (request) {
	      releaseFilter = (ReleaseFilter)pageContext.getAttribute("releaseFilter", PageContext.REQUEST_SCOPE);
	      if (releaseFilter == null){ 
		      try {
		        releaseFilter = (ReleaseFilter) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.zalvoto.supplyWeb.release.ReleaseFilter");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "com.zalvoto.supplyWeb.release.ReleaseFilter", exc);
						} 
            pageContext.setAttribute("releaseFilter", releaseFilter, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    // The attribute keys are mostly lower case (buyerpartid, demandid, scheduleid) while the
	    // locals are camel case. A page that forwards here must store each value under the exact
	    // key used in these lookups.
	    Long buyerPartId = null;
        synchronized (request) {
	      buyerPartId = (Long)pageContext.getAttribute("buyerpartid", PageContext.REQUEST_SCOPE);
	      if (buyerPartId == null){ 
		      try {
		        buyerPartId = (Long) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.Long");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.Long", exc);
						} 
            pageContext.setAttribute("buyerpartid", buyerPartId, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    Long demandId = null;
        synchronized (request) {
	      demandId = (Long)pageContext.getAttribute("demandid", PageContext.REQUEST_SCOPE);
	      if (demandId == null){ 
		      try {
		        demandId = (Long) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.Long");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.Long", exc);
						} 
            pageContext.setAttribute("demandid", demandId, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    Long scheduleId = null;
        synchronized (request) {
	      scheduleId = (Long)pageContext.getAttribute("scheduleid", PageContext.REQUEST_SCOPE);
	      if (scheduleId == null){ 
		      try {
		        scheduleId = (Long) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.Long");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.Long", exc);
						} 
            pageContext.setAttribute("scheduleid", scheduleId, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    // requirementIds and allRequirementIds are kept as single strings and written back
	    // unchanged, apart from escaping, so their format is whatever the caller stored.
	    String requirementIds = null;
        synchronized (request) {
	      requirementIds = (String)pageContext.getAttribute("requirementids", PageContext.REQUEST_SCOPE);
	      if (requirementIds == null){ 
		      try {
		        requirementIds = (String) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.String");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.String", exc);
						} 
            pageContext.setAttribute("requirementids", requirementIds, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    String allRequirementIds = null;
        synchronized (request) {
	      allRequirementIds = (String)pageContext.getAttribute("allRequirementIds", PageContext.REQUEST_SCOPE);
	      if (allRequirementIds == null){ 
		      try {
		        allRequirementIds = (String) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.String");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.String", exc);
						} 
            pageContext.setAttribute("allRequirementIds", allRequirementIds, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    Long doctypeId = null;
        synchronized (request) {
	      doctypeId = (Long)pageContext.getAttribute("doctypeid", PageContext.REQUEST_SCOPE);
	      if (doctypeId == null){ 
		      try {
		        doctypeId = (Long) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.Long");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.Long", exc);
						} 
            pageContext.setAttribute("doctypeid", doctypeId, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    Long reqTypeId = null;
        synchronized (request) {
	      reqTypeId = (Long)pageContext.getAttribute("reqtypeid", PageContext.REQUEST_SCOPE);
	      if (reqTypeId == null){ 
		      try {
		        reqTypeId = (Long) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.Long");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.Long", exc);
						} 
            pageContext.setAttribute("reqtypeid", reqTypeId, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    Long currentScheduleId = null;
        synchronized (request) {
	      currentScheduleId = (Long)pageContext.getAttribute("currentScheduleId", PageContext.REQUEST_SCOPE);
	      if (currentScheduleId == null){ 
		      try {
		        currentScheduleId = (Long) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.Long");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.Long", exc);
						} 
            pageContext.setAttribute("currentScheduleId", currentScheduleId, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    String note = null;
        synchronized (request) {
	      note = (String)pageContext.getAttribute("note", PageContext.REQUEST_SCOPE);
	      if (note == null){ 
		      try {
		        note = (String) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.String");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.String", exc);
						} 
            pageContext.setAttribute("note", note, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    String demandCurrentPageNumber = null;
        synchronized (request) {
	      demandCurrentPageNumber = (String)pageContext.getAttribute("demandCurrentPageNumber", PageContext.REQUEST_SCOPE);
	      if (demandCurrentPageNumber == null){ 
		      try {
		        demandCurrentPageNumber = (String) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.String");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.String", exc);
						} 
            pageContext.setAttribute("demandCurrentPageNumber", demandCurrentPageNumber, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    String scheduleCurrentPageNumber = null;
        synchronized (request) {
	      scheduleCurrentPageNumber = (String)pageContext.getAttribute("scheduleCurrentPageNumber", PageContext.REQUEST_SCOPE);
	      if (scheduleCurrentPageNumber == null){ 
		      try {
		        scheduleCurrentPageNumber = (String) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.String");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.String", exc);
						} 
            pageContext.setAttribute("scheduleCurrentPageNumber", scheduleCurrentPageNumber, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    String formAction = null;
        synchronized (request) {
	      formAction = (String)pageContext.getAttribute("formAction", PageContext.REQUEST_SCOPE);
	      if (formAction == null){ 
		      try {
		        formAction = (String) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.String");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.String", exc);
						} 
            pageContext.setAttribute("formAction", formAction, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    // The attribute key buttonNameOfRejectOrAcceptOrUpdate differs from the local name. Its
	    // value decides, near the end, whether the accept confirmation or the rejection-note table
	    // is shown.
	    String buttonName = null;
        synchronized (request) {
	      buttonName = (String)pageContext.getAttribute("buttonNameOfRejectOrAcceptOrUpdate", PageContext.REQUEST_SCOPE);
	      if (buttonName == null){ 
		      try {
		        buttonName = (String) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.String");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.String", exc);
						} 
            pageContext.setAttribute("buttonNameOfRejectOrAcceptOrUpdate", buttonName, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    Long facilityId = null;
        synchronized (request) {
	      facilityId = (Long)pageContext.getAttribute("facilityid", PageContext.REQUEST_SCOPE);
	      if (facilityId == null){ 
		      try {
		        facilityId = (Long) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.Long");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.Long", exc);
						} 
            pageContext.setAttribute("facilityid", facilityId, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    String publishDate = null;
        synchronized (request) {
	      publishDate = (String)pageContext.getAttribute("publishdate", PageContext.REQUEST_SCOPE);
	      if (publishDate == null){ 
		      try {
		        publishDate = (String) java.beans.Beans.instantiate(getClass().getClassLoader(), "java.lang.String");
						} catch (ClassNotFoundException exc) {
								throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
								throw new ServletException("Cannot create bean of class " + "java.lang.String", exc);
						} 
            pageContext.setAttribute("publishdate", publishDate, PageContext.REQUEST_SCOPE);
        }
      }
    
	    out.write("\r\n");
	    // These two values are read straight from the request without the create-if-missing step,
	    // so they can be null. supplierPartId is written through JspUtil.printId rather than
	    // longValue().
	    Long supplierPartId = (Long)request.getAttribute("supplierpartid");
	    Double sumRejectRequirement = (Double)request.getAttribute("sumRejectRequirement");
	    out.write("\r\n"+
			"");

	    // The onload handler calls checkHtmlEdit with the servlet path and then showTitle.
	    // titleText and subTitleText are assigned in the head script, so they already exist when
	    // the body loads.
	    out.write("<body onload=\"checkHtmlEdit('");
	    out.print(request.getServletPath());
	    out.write("');showTitle();;\">\r\n"+
			"");
	
            // Read from the servlet context, so the same list applies to every user and request.
            String blackListChars = 
                (String)application.getAttribute("blackListChars");
        
	    out.write("\r\n"+
			"<form name=\"caviewdemand\" method=\"post\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
	    out.print(blackListChars);
	    out.write("', false);\">\r\n"+
			"<input type=\"hidden\" name=\"demandid\" value=\"");
	    // Numeric ids written with longValue() produce digits only and need no escaping.
	    // doctypeId, reqTypeId and facilityId are printed as objects instead, and out.print writes
	    // a null object as the text null.
	    out.print(demandId.longValue());
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"scheduleid\" value=\"");
	    out.print(scheduleId.longValue());
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"doctypeid\" value=\"");
	    out.print(doctypeId);
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"requirementids\" value=\"");
	    // Escaping keeps stored text inside the attribute. For example, a value 3"x is written as
	    // value="3&quot;x" instead of ending the attribute after the 3, and the browser submits
	    // the original 3"x.
	    out.print(escapeAttribute(requirementIds));
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"allRequirementIds\" value=\"");
	    out.print(escapeAttribute(allRequirementIds));
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"currentScheduleId\" value=\"");
	    out.print(currentScheduleId.longValue());
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"demandCurrentPageNumber\" value=\"");
	    out.print(escapeAttribute(demandCurrentPageNumber));
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"formAction\" value=\"");
	    out.print(escapeAttribute(formAction));
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"releaseFilter\" value=\"");
	    // The string from toHtmlString is written without escapeAttribute, so whatever it returns
	    // goes into the attribute exactly as produced.
	    out.print(releaseFilter.toHtmlString());
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"buyerpartid\" value=\"");
	    out.print(buyerPartId.longValue());
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"supplierpartid\" value=\"");
	    JspUtil.printId(supplierPartId, out);
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"reqtypeid\" value=\"");
	    out.print(reqTypeId);
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"pageToDisplay\" value=\"");
	    out.print(escapeAttribute(scheduleCurrentPageNumber));
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"buttonNameOfRejectOrAcceptOrUpdate\" value=\"");
	    out.print(escapeAttribute(buttonName));
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"facilityid\" value=\"");
	    out.print(facilityId);
	    out.write("\">\r\n"+
			"<input type=\"hidden\" name=\"publishdate\" value=\"");
	    out.print(escapeAttribute(publishDate));
	    out.write("\">\r\n"+
			"");
	// The comparison is exact and case-sensitive. Only the string Accept shows the confirmation
	// message, and any other value, including an empty string or accept in lower case, shows the
	// rejection-note table.
	if (buttonName.equals("Accept")){ 
	    out.write("\r\n"+
			"    <p class=\"message\">");
	    out.print(resourceBundle.getString(servletPath, "Areyousurethatyouwishtoaccepttheschedule"));
	    out.write("</p>\r\n"+
			"");
	}
	else{ 
	    out.write(" \r\n"+
			"<h4>");
	    out.print(resourceBundle.getString(servletPath, "RejectionNotesOptional"));
	    out.write("</h4>\r\n"+
			"<table>\r\n"+
			"\t<tr>\r\n"+
			"\t\t<th width=\"25%\">");
	    out.print(resourceBundle.getString(servletPath, "AdditionalComments"));
	    out.write("</th>\r\n"+
			"\t\t<td>");out.write("<textarea name=\"note\" rows=\"4\" style=\"width:100%;\">");
	    JspUtil.print(note, out);
	    out.write("</textarea>");out.write("</td>\r\n"+
			"\t</tr>\r\n"+
			"</table>   \r\n"+
			"");
	} 
	    out.write("\r\n"+
			"<table>\r\n"+
			"\t<tr>\r\n"+
			"\t\t<td class=\"header\" align=\"center\">\r\n"+
			"\t\t\t<input type=\"submit\" class=\"button\" value=\"");
	    // Both buttons submit the same form with all the hidden fields, and both pass through the
	    // onsubmit check. Each sets form.action in its onclick first, so Submit posts to
	    // rejectSchedule and Cancel posts to viewSchedule, both resolved relative to the current
	    // path.
	    out.print(resourceBundle.getString(servletPath, "Submit"));
	    out.write("\" onclick=\"this.form.action='rejectSchedule';\">\r\n"+
			"\t\t\t<input type=\"submit\" class=\"button\" value=\"");
	    out.print(resourceBundle.getString(servletPath, "Cancel"));
	    out.write("\" onclick=\"this.form.action='viewSchedule';\">\r\n"+
			"\t\t</td>\r\n"+
			"\t</tr>\r\n"+
			"</table>\r\n"+
			"</form>\r\n"+
			"</body>\r\n"+
			"</html>\r\n\r\n\r\n");
	
    } catch (Throwable t) {
        // Clears output still held in the buffer so the error page does not follow half a form.
        // The buffer-size check skips the clear when the writer has no buffer.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
        // handlePageException sends the request to ../error.jsp, the error page given to
        // getPageContext.
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        // Runs after both success and failure to return the page context to the factory. The null
        // check covers a failure inside getDefaultFactory itself.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
