/*
 * Renders the confirmation step shown before rejecting, or re-accepting, selected requirements of
 * a release schedule. Each input is read from a request-scope attribute, and a bean is created and
 * stored when one is missing. The inputs are then written back out as hidden form fields, and the
 * page body is picked from three cases by whether requirement ids are present and whether the
 * reject sum is non-zero. The button pressed decides where the form posts, so the hidden fields
 * carry the whole selection to that next action. Any failure discards the buffered output and
 * hands the exception to the page context's error handling.
 */
package jsp.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.release.ReleaseFilter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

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
 * Servlet page built on Jasper's HttpJspBase; the container calls _jspService once for each
 * request, and all per-request state lives in that method's locals and the request.
 */
public class rejectRequirementsNote_jsp extends org.apache.jasper.runtime.HttpJspBase {

  private static Vector _jspx_includes;

  /**
   * Fixed descriptive string reported to the container through the standard Servlet getServletInfo
   * contract.
   */
  public String getServletInfo() {
    return "deleteRequirement";
  }

  /**
   * Hands back the static vector as it stands; nothing in this class fills it.
   */
  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Builds the whole response in one pass: set up the page context, emit the head, resolve every
   * input attribute, write the form and its hidden fields, then choose the message or note body
   * and the buttons.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // The default factory is needed both to obtain the page context here and to release it in
      // the finally block.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are the error page used by handlePageException, a session request, an
      // 8192-character output buffer and auto-flush; the content type is set first so that it
      // applies before any output is written.
      pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");

      JspUtil.getNumberLocale(request);
      String servletPath = request.getServletPath();
      // Every label on the page is looked up in this bundle with the servlet path and a key, so
      // the same keys can resolve per page and per request locale.
      UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

      User user = (User) session.getAttribute("user");

      out.write("\r\n");
      out.print( JspUtil.getDocType(request));
      out.write("\r\n<html>\r\n<head>\r\n<title>");
      out.print( rb.getString(servletPath, "title"));
      out.write("</title>\r\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n<meta http-equiv=\"Expires\" content=\"-1\">\r\n<link href=\"../css/");
      out.print( JspUtil.getCss(session));
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\"></script>\r\n<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" ></script>\r\n");

 out.print("<script type=\"text/javascript\" src=\"../js/" + JspUtil.getJavaScriptVersionPrefix(request) + "/title.js\"></script>\r\n");

	// Defines titleText, subTitleText and thisHelpPage as script globals; the two bundle strings
	// are passed through encodeJavascript before being placed inside single-quoted JavaScript
	// literals.
	out.print( "<script type=\"text/javascript\">\r\n\tvar titleText='" + JspUtil.encodeJavascript(rb.getString(servletPath, "Demand")) + "';\r\n\tvar subTitleText='" + JspUtil.encodeJavascript(rb.getString(servletPath, "ViewReleases")) + "';\r\n\tvar thisHelpPage='10064';\r\n</script>");

      out.write("\r\n</head>\r\n");


    // get various parameters, all kept in request scope

	com.zalvoto.supplyWeb.release.ReleaseFilter releaseFilter = null;
	// Each input below follows the same pattern while holding the request's lock: read the
	// request-scope attribute and, when it is absent, create one with Beans.instantiate through
	// this class's loader and store it back so later readers in the same request see that object.
	// A ClassNotFoundException is rethrown as InstantiationException and any other failure is
	// wrapped in ServletException; both end in the catch at the bottom.
	synchronized ( request ) {
	    releaseFilter = (com.zalvoto.supplyWeb.release.ReleaseFilter) pageContext.getAttribute("releaseFilter", PageContext.REQUEST_SCOPE);
	    if (releaseFilter == null){
		try {
		  releaseFilter = (com.zalvoto.supplyWeb.release.ReleaseFilter) Beans.instantiate( this.getClass().getClassLoader(), "com.zalvoto.supplyWeb.release.ReleaseFilter");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "com.zalvoto.supplyWeb.release.ReleaseFilter", exc);
		}
		// Storing the new filter keeps a single shared instance for the rest of this request.
		pageContext.setAttribute("releaseFilter", releaseFilter, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	// Same lookup-or-create pattern; this value is later printed with longValue, so it must end up
	// non-null.
	Long buyerPartId = null;
	synchronized ( request ) {
	    buyerPartId = (Long) pageContext.getAttribute("buyerpartid", PageContext.REQUEST_SCOPE);
	    if (buyerPartId == null){
		try {
		  buyerPartId = (Long) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.Long");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.Long", exc);
		}
		pageContext.setAttribute("buyerpartid", buyerPartId, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	Long demandId = null;
	synchronized ( request ) {
	    demandId = (Long) pageContext.getAttribute("demandid", PageContext.REQUEST_SCOPE);
	    if (demandId == null){
		try {
		  demandId = (Long) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.Long");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.Long", exc);
		}
		pageContext.setAttribute("demandid", demandId, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	Long scheduleId = null;
	synchronized ( request ) {
	    scheduleId = (Long) pageContext.getAttribute("scheduleid", PageContext.REQUEST_SCOPE);
	    if (scheduleId == null){
		try {
		  scheduleId = (Long) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.Long");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.Long", exc);
		}
		pageContext.setAttribute("scheduleid", scheduleId, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	// Same pattern for the selected ids; this string drives every branch below, so an empty string
	// and a non-empty one lead to different pages.
	String requirementIds = null;
	synchronized ( request ) {
	    requirementIds = (String) pageContext.getAttribute("requirementids", PageContext.REQUEST_SCOPE);
	    if (requirementIds == null){
		try {
		  requirementIds = (String) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.String");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.String", exc);
		}
		pageContext.setAttribute("requirementids", requirementIds, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	String allRequirementIds = null;
	synchronized ( request ) {
	    allRequirementIds = (String) pageContext.getAttribute("allRequirementIds", PageContext.REQUEST_SCOPE);
	    if (allRequirementIds == null){
		try {
		  allRequirementIds = (String) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.String");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.String", exc);
		}
		pageContext.setAttribute("allRequirementIds", allRequirementIds, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	Long docTypeId = null;
	synchronized ( request ) {
	    docTypeId = (Long) pageContext.getAttribute("doctypeid", PageContext.REQUEST_SCOPE);
	    if (docTypeId == null){
		try {
		  docTypeId = (Long) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.Long");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.Long", exc);
		}
		pageContext.setAttribute("doctypeid", docTypeId, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	Long reqTypeId = null;
	synchronized ( request ) {
	    reqTypeId = (Long) pageContext.getAttribute("reqtypeid", PageContext.REQUEST_SCOPE);
	    if (reqTypeId == null){
		try {
		  reqTypeId = (Long) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.Long");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.Long", exc);
		}
		pageContext.setAttribute("reqtypeid", reqTypeId, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	Long currentScheduleId = null;
	synchronized ( request ) {
	    currentScheduleId = (Long) pageContext.getAttribute("currentScheduleId", PageContext.REQUEST_SCOPE);
	    if (currentScheduleId == null){
		try {
		  currentScheduleId = (Long) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.Long");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.Long", exc);
		}
		pageContext.setAttribute("currentScheduleId", currentScheduleId, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	// Same pattern for the note text that pre-fills the textarea in the note branch.
	String note = null;
	synchronized ( request ) {
	    note = (String) pageContext.getAttribute("note", PageContext.REQUEST_SCOPE);
	    if (note == null){
		try {
		  note = (String) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.String");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.String", exc);
		}
		pageContext.setAttribute("note", note, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	String demandCurrentPageNumber = null;
	synchronized ( request ) {
	    demandCurrentPageNumber = (String) pageContext.getAttribute("demandCurrentPageNumber", PageContext.REQUEST_SCOPE);
	    if (demandCurrentPageNumber == null){
		try {
		  demandCurrentPageNumber = (String) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.String");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.String", exc);
		}
		pageContext.setAttribute("demandCurrentPageNumber", demandCurrentPageNumber, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	String scheduleCurrentPageNumber = null;
	synchronized ( request ) {
	    scheduleCurrentPageNumber = (String) pageContext.getAttribute("scheduleCurrentPageNumber", PageContext.REQUEST_SCOPE);
	    if (scheduleCurrentPageNumber == null){
		try {
		  scheduleCurrentPageNumber = (String) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.String");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.String", exc);
		}
		pageContext.setAttribute("scheduleCurrentPageNumber", scheduleCurrentPageNumber, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	String formAction = null;
	synchronized ( request ) {
	    formAction = (String) pageContext.getAttribute("formAction", PageContext.REQUEST_SCOPE);
	    if (formAction == null){
		try {
		  formAction = (String) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.String");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.String", exc);
		}
		pageContext.setAttribute("formAction", formAction, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	Long facilityId = null;
	synchronized ( request ) {
	    facilityId = (Long) pageContext.getAttribute("facilityid", PageContext.REQUEST_SCOPE);
	    if (facilityId == null){
		try {
		  facilityId = (Long) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.Long");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.Long", exc);
		}
		pageContext.setAttribute("facilityid", facilityId, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	String publishDate = null;
	synchronized ( request ) {
	    publishDate = (String) pageContext.getAttribute("publishdate", PageContext.REQUEST_SCOPE);
	    if (publishDate == null){
		try {
		  publishDate = (String) Beans.instantiate( this.getClass().getClassLoader(), "java.lang.String");
		} catch (ClassNotFoundException exc ) {
		  throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
		  throw new ServletException("Cannot create bean of class "+ "java.lang.String", exc);
		}
		pageContext.setAttribute("publishdate", publishDate, PageContext.REQUEST_SCOPE);
	    }
	}

      out.write("\r\n");

	// Unlike the values above, these two are read straight from the request with no fallback, so
	// either may be null. The sum is only unboxed when requirementIds is empty, because the
	// conditions below short-circuit on the ids first.
	Long supplierPartId = (Long) request.getAttribute( "supplierpartid" );
	Double sumRejectRequirement = (Double) request.getAttribute( "sumRejectRequirement" );

      // The onload handler receives this page's servlet path, then calls showTitle.
      out.write("\r\n<body onload=\"checkHtmlEdit('");
      out.print( request.getServletPath() );
      out.write("');showTitle();;\">\r\n");
      // Characters from application scope are passed to the submit check; when that check returns
      // false the browser cancels the submission.
      String blackListChars = (String)application.getAttribute("blackListChars");
      out.write("\r\n<form name=\"caviewdemand\" method=\"post\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      out.print(blackListChars);
      // demandid, scheduleid, currentScheduleId and buyerpartid are printed through longValue, so
      // a null there throws NullPointerException and the page goes to the error handler. The other
      // fields print the object as it is, which for null writes the text "null".
      out.write("', false);\">\r\n<input type=\"hidden\" name=\"demandid\" value=\"");
      out.print( demandId .longValue());
      out.write("\">\r\n<input type=\"hidden\" name=\"scheduleid\" value=\"");
      out.print( scheduleId .longValue());
      out.write("\">\r\n<input type=\"hidden\" name=\"doctypeid\" value=\"");
      out.print( docTypeId );
      out.write("\">\r\n<input type=\"hidden\" name=\"requirementids\" value=\"");
      out.print( requirementIds);
      out.write("\">\r\n<input type=\"hidden\" name=\"allRequirementIds\" value=\"");
      out.print( allRequirementIds);
      out.write("\">\r\n<input type=\"hidden\" name=\"currentScheduleId\" value=\"");
      out.print( currentScheduleId .longValue());
      out.write("\">\r\n<input type=\"hidden\" name=\"demandCurrentPageNumber\" value=\"");
      out.print( demandCurrentPageNumber );
      out.write("\">\r\n<input type=\"hidden\" name=\"formAction\" value=\"");
      out.print( formAction );
      out.write("\">\r\n<input type=\"hidden\" name=\"releaseFilter\" value=\"");
      // The whole filter is carried as the single string that toHtmlString returns, so the next
      // action receives it in one field.
      out.print( releaseFilter.toHtmlString() );
      out.write("\">\r\n<input type=\"hidden\" name=\"buyerpartid\" value=\"");
      out.print( buyerPartId .longValue());
      out.write("\">\r\n<input type=\"hidden\" name=\"supplierpartid\" value=\"");
 	    JspUtil.printId(supplierPartId, out);
      out.write("\">\r\n<input type=\"hidden\" name=\"reqtypeid\" value=\"");
      out.print( reqTypeId );
      // pageToDisplay carries the schedule page number; the demand page number has its own field
      // above.
      out.write("\">\r\n<input type=\"hidden\" name=\"pageToDisplay\" value=\"");
      out.print( scheduleCurrentPageNumber );
      out.write("\">\r\n<input type=\"hidden\" name=\"facilityid\" value=\"");
      out.print( facilityId);
      out.write("\">\r\n<input type=\"hidden\" name=\"sumRejectRequirement\" value=\"");
      out.print( sumRejectRequirement);
      out.write("\">\r\n<input type=\"hidden\" name=\"publishdate\" value=\"");
      out.print( publishDate);
      out.write("\">\r\n");
 // Three cases. With requirementIds "" and a sum of 2.0, longValue is 2, so the re-accept question
 // is shown. With requirementIds "" and a sum of 0.4, longValue truncates to 0, so the next branch
 // reports that nothing was selected. Any non-empty ids give the notes form.
 if (requirementIds.equals("") && sumRejectRequirement.longValue() != (long)0) { 
      out.write("\r\n<p class=\"message\">");
      out.print( rb.getString(servletPath,"Areyousureyouwanttoreaccepttherequirements"));
      out.write("</p>\r\n");
 } else if (requirementIds.equals("")) { 
      out.write("\r\n<p class=\"message\">");
      out.print( rb.getString(servletPath,"NorequirementswereselectedPleasegobacktoselectrequirement"));
      out.write("</p>\r\n");
} else { 
      out.write("\r\n<h4>");
      out.print( rb.getString(servletPath,"RejectionNotesOptional"));
      out.write("</h4>\r\n<table>\r\n  <tr>\r\n    <th width=\"25%\">");
      out.print( rb.getString(servletPath,"AdditionalComments"));
      out.write("</th>\r\n    <td><textarea name=\"note\" rows=\"4\" style=\"width:100%;\">");
      JspUtil.print(note, out);
      out.write("</textarea></td>\r\n  </tr>\r\n</table>\r\n");
} 
      out.write("\r\n<table>\r\n\t<tr>\r\n\t\t<td class=\"header\" align=\"center\">\r\n");
 // True in exactly the first and third cases above, so Submit appears with the re-accept question
 // and with the notes form. The nothing-selected case gets only Cancel; for example, ids "" and
 // sum 0.4 give false.
 if (! requirementIds.equals("") || (sumRejectRequirement.longValue()!= (long)0 && requirementIds.equals("")) ) { 
      out.write("\r\n\t\t\t<input type=\"submit\" class=\"button\" value=\"");
      out.print( rb.getString(servletPath,"Submit"));
      // The form is written with an empty action, so this mousedown assignment is what makes the
      // post go to rejectRequirements.
      out.write("\" onmousedown=\"this.form.action='rejectRequirements';\">\r\n");
 } 
      // Cancel is always shown. It posts the same hidden fields to viewSchedule and still passes
      // through the onsubmit character check.
      out.write("\r\n\t\t\t<input type=\"submit\" class=\"button\" value=\"");
      out.print( rb.getString(servletPath,"Cancel"));
      out.write("\" onmousedown=\"this.form.action='viewSchedule';\">\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n</form>\r\n</body>\r\n</html>\r\n\r\n\r\n");
    } catch ( Throwable t ) {
      // Restores the writer first obtained from the page context before discarding output.
      out = _jspx_out;
      // Clearing the buffer drops whatever part of the page was already written, so the error page
      // is not appended after half a form; this only works while that output is still buffered.
      if ( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      // Passes the failure to the page context, which handles it using the error page named when
      // the context was created.
      if ( pageContext != null ) pageContext.handlePageException( t );
      return;
    } finally {
      // Runs on every path, including the early return from the catch, so the page context
      // obtained at the start is always given back to the factory.
      if ( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
