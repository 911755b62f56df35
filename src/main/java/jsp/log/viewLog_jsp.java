/*
 * Renders the log viewer page, which has a filter form and a table of log entries. The filter form
 * offers from and to date-time selects, level checkboxes, and user id and thread selects, each
 * filled from a named collection. _jspService writes the head, scripts and labels in order. For
 * each list, it takes a LoopTag from the shared pool, drives it through doStartTag, doAfterBody
 * and doEndTag, and reads the current item back from the page context after each pass. Log rows
 * are collected into one buffer during their loop and written after it, and escapeHtml wraps every
 * collection value and the logFile attribute. The tag pool is created in _jspInit, used by all six
 * loops of every request, and released in _jspDestroy.
 */
package jsp.log;

import com.zalvoto.supplyWeb.log.SupplyWebLog;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container calls _jspInit once before any request, _jspService once per request, and
 * _jspDestroy when the servlet is taken out of service, so the pool field below is valid only
 * between init and destroy.
 */
public class viewLog_jsp extends HttpJspBase
{

	private static java.util.Vector _jspx_includes;

	/**
	 * Fixed description string reported to the container; it is not localized, unlike the page
	 * title.
	 */
	public String getServletInfo()
	{
		return "View Log";
	}

	public java.util.List getIncludes()
	{
		return _jspx_includes;
	}

	/**
	 * One pool serves all six LoopTag handlers on the page, and each loop hands its handler back
	 * with reuse after doEndTag. The initial instance is replaced in _jspInit.
	 */
	private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
	// the pool gets its handler array from the container's configuration (an empty pool fails)
	public void _jspInit() {
	    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the handlers still held by the pool; after this no request may take handlers from
	 * it.
	 */
	public void _jspDestroy()
	{
		_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
				.release();
	}

	/**
	 * Writes the response in one pass, top to bottom; the writer held in out changes while a tag
	 * body is buffered and is restored afterwards, so the order of pushBody and popBody calls
	 * matters.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException
	{

		// The locals start as null so the catch and finally blocks can tell how far setup got
		// before a failure.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			// Content type and charset are set before the page context creates its writer, so all
			// text written below is encoded as UTF-8.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments are the error page relative to this page, session required, a 102400-byte
			// buffer and autoflush on; the buffer lets the catch block discard partial output
			// before the error page is shown.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"../error.jsp", true, 102400, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// _jspx_out keeps the top-level writer because out is reassigned to body content
			// inside tag loops; the catch block clears this writer, not the current one.
			_jspx_out = out;

			out.write("\r\n");
			out.print(JspUtil.getDocType(request));
			out.write("\r\n");

			// The servlet path is the first key of every resource lookup below, so each label is
			// looked up together with this page's path.
			String jspName = request.getServletPath();
			// The bundle is chosen per request from the request locale, so labels can differ
			// between two concurrent users.
			UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(JspUtil
					.getLocale(request));
			out.write("\r\n");
			out.write("<html>\r\n");
			out.write("<head>\r\n");
			out.write("<link href=\"../css/");
			out.print(JspUtil.getCss(session));
			out.write("\" rel=\"stylesheet\" type=\"text/css\"> \r\n");
			out
					.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
			out.write("</script>\r\n");
			out.write("<script src=\"../js/");
			// Each script URL gets a path segment from getJavaScriptVersionPrefix, for example
			// ../js/<prefix>/ValidationRoutines.js, and the four script tags repeat this pattern.
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
			out.write("</script> \r\n");
			out.write("<script src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
			out.write("</script> \r\n");
			out.write("<script src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/CommonFlds.js\" type=\"text/javascript\">");
			out.write("</script> \r\n");
			out.write("<script src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/title.js\" type=\"text/javascript\">");
			out.write("</script>\r\n");
			out.write("<title>");
			out.print(rb.getString(jspName,
					"LogViewSupplyWebLogsViewFile"));
			out.write("</title>");
			out.write("</head>\r\n\r\n");
			out.write("<script>\r\n\tvar titleText = \"");
			// Title strings go through encodeJavascript because they are placed inside
			// double-quoted JavaScript string literals.
			out.print(JspUtil.encodeJavascript(rb.getString(jspName,
					"Log")));
			out.write("\";\r\n\tvar subTitleText = \"");
			out.print(JspUtil.encodeJavascript(rb.getString(jspName,
					"ViewSupplyWebLogs")));
			out.write("\";\r\n");
			out.write("</script>\r\n");
			// column0 to column5 hold one visibility flag per table column, wrapped in objects so
			// hideColumn can flip the flag in place. hideColumn walks rows from index 1 and hides
			// a cell by wrapping its content in a display:none SPAN, or by turning block into none
			// in an existing SPAN. For example, a first click on column 2 (flag true) switches its
			// icon to more.gif, hides each cell and sets the flag to false; a second click swaps
			// none back to block.
			out
					.write("<script type=\"text/javascript\">\r\nvar column0 = new myBoolean(true);\r\nvar column1 = new myBoolean(true);\r\nvar column2 = new myBoolean(true);\r\nvar column3 = new myBoolean(true);\r\nvar column4 = new myBoolean(true);\r\nvar column5 = new myBoolean(true);\r\n\r\nfunction myBoolean(value){\r\n\tthis.value = value;\r\n}\r\n\r\nfunction hideColumn(columnToTurnOnOff, turnOnOff,image){\r\n\r\n        toggleMoreAndLess(turnOnOff.value, image);\r\n\r\n\tvar startingRowNumber = 1;\r\n\tfor(var rowNum = startingRowNumber; rowNum ");
			out
					.write("< myTable.childNodes[0].childNodes.length; rowNum++){\r\n\r\n\t\tvar theText = myTable.childNodes[0].childNodes[rowNum].childNodes[columnToTurnOnOff].innerHTML.toString();\r\n\t\tvar openningSpanText = \"");
			out.write("<SPAN style='display: none;'>\";\r\n\t\tvar closingSpanText = \"");
			out
					.write("</SPAN>\";\r\n\t\t\r\n\t\tif(turnOnOff.value){\r\n\t\t\tif(theText.indexOf(\"block\") == -1 && theText.indexOf(\"SPAN\") == -1){\r\n\t\t\t\tmyTable.childNodes[0].childNodes[rowNum].childNodes[columnToTurnOnOff].innerHTML =  openningSpanText + theText + closingSpanText;\r\n\t\t\t} else if(theText.indexOf(\"block\") != -1 &&  theText.indexOf(\"SPAN\") != -1 ){\r\n\t\t\t\tmyTable.childNodes[0].childNodes[rowNum].childNodes[columnToTurnOnOff].innerHTML =  theText.substring(0,theText.indexOf(\"block\")) +\"none\" +theText.substring(theText.indexOf(\"block\") + 5, theText.length);\r\n\t\t\t} else {\r\n\t\t\t\talert(theText);\r\n\t\t\t}\r\n\t\t\t\r\n\t  \t} else {\r\n\t\t\tmyTable.childNodes[0].childNodes[rowNum].childNodes[columnToTurnOnOff].innerHTML = theText.substring(0,theText.indexOf(\"none\")) +\"block\" +theText.substring(theText.indexOf(\"none\") + 4, theText.length);\r\n\t\t}\r\n\t}\r\n\r\n\tturnOnOff.value = !(turnOnOff.value);\r\n}\r\n\r\n");
			out.write("</script>\r\n");
			// The icon shows more.gif while a column is being hidden (flag true) and less.gif when
			// it is being shown again.
			out
					.write("<script>\r\nfunction toggleMoreAndLess(moreOrLess, image){\r\n    if(moreOrLess){\r\n        image.src=\"../images/more.gif\";\r\n    } else {\r\n        image.src=\"../images/less.gif\";\r\n    }\r\n}\r\n");
			out.write("</script>\r\n\r\n");
			// submitForm points the form at viewLog, stores the given value in the hidden field
			// input, and posts the form.
			out
					.write("<script type=\"text/javascript\">\r\n\r\nfunction submitForm(frm, field){\r\n\r\n\tfrm.action = 'viewLog';\r\n\tfrm.field.value = field;\r\n\tfrm.submit();\r\n}\r\n");
			out.write("</script>\r\n\r\n");
			// On load the body calls checkHtmlEdit with this page's servlet path, then showTitle.
			out.write("<body onLoad=\"");
			out.write("checkHtmlEdit('");
			out.print(request.getServletPath());
			out.write("');");
			out.write("showTitle();");
			out.write(";\">\r\n\r\n \r\n\r\n");

				// logFile comes from a request attribute and is echoed into a hidden input at the
				// end of the form, so a filter post carries it back; if the attribute is absent,
				// escapeHtml renders it as the text null.
				String logFile = (String) request.getAttribute("logFile");
			
			out.write("\r\n\t");
			// The form has no action attribute of its own; the submit button sets it to viewLog on
			// click.
			out.write("<form method=\"post\">\r\n");
			out.write("<h4>");
			out.print(rb.getString(jspName, "LogFiles"));
			out.write("</h4>\r\n");
			out.write("<table>\t\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "DateTime"));
			out.write("</th>\r\n\t\t");
			out.write("<td>\r\n\t\t\t");
			out
					.write("<select name=\"fromDateTime\" class=\"inputbox\">\r\n\t\t\t\t");
			// The first option, value all with an empty label, is selected by default, so an
			// untouched select posts all.
			out.write("<option value=\"all\">");
			out.write("</option>\r\n\t\t\t\t");

					// loopTagClass is resolved by classForName on the first loop and reused by the
					// later loops of the same request.
					Class loopTagClass = null;
					// Each loop takes a handler from the pool and sets every attribute before
					// doStartTag; the parent is null because the tag is not nested inside another
					// tag.
					com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
									: loopTagClass);
					_jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
					_jspx_th_supplyWeb_loop_0.setParent(null);
					// The tag reads the collection named dateTimeCollection and exposes each
					// element as a String under the attribute name dtc.
					_jspx_th_supplyWeb_loop_0.setCollectionName("dateTimeCollection");
					_jspx_th_supplyWeb_loop_0.setItemName("dtc");
					_jspx_th_supplyWeb_loop_0.setClassName("java.lang.String");
					int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0
							.doStartTag();
					// With SKIP_BODY no option is written; any other result runs the body at least
					// once.
					if (_jspx_eval_supplyWeb_loop_0 != Tag.SKIP_BODY)
					{
						// In the buffered case pushBody redirects out into a BodyContent, so these
						// options reach the page only if the tag writes that content out.
						if (_jspx_eval_supplyWeb_loop_0 != BodyTag.EVAL_BODY_INCLUDE)
						{
							BodyContent _jspx_th_supplyWeb_loop_0_bodyContent = (BodyContent) pageContext
									.pushBody();
							out = _jspx_th_supplyWeb_loop_0_bodyContent;
							_jspx_th_supplyWeb_loop_0
									.setBodyContent(_jspx_th_supplyWeb_loop_0_bodyContent);
							_jspx_th_supplyWeb_loop_0.doInitBody();
						}
						// findAttribute searches the page, request, session and application scopes
						// in that order, and returns the item the tag stored before the first
						// pass.
						String dtc = (String) pageContext
								.findAttribute("dtc");
						do
						{
							out.write("\r\n \t\t\t\t\t");
							out.write("<option value=\"");
							out.print(escapeHtml(dtc));
							out.write("\">");
							out.print(escapeHtml(dtc));
							out.write("</option>\r\n \t\t\t\t");
							// The tag may advance to the next item inside doAfterBody, so the
							// attribute is read again before the next pass, and the loop repeats
							// only on EVAL_BODY_AGAIN.
							int evalDoAfterBody = _jspx_th_supplyWeb_loop_0
									.doAfterBody();
							dtc = (String) pageContext
									.findAttribute("dtc");
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						// popBody restores the enclosing writer and must pair with the pushBody
						// above; otherwise everything written later would go into the tag's body
						// content.
						if (_jspx_eval_supplyWeb_loop_0 != BodyTag.EVAL_BODY_INCLUDE)
							out = pageContext.popBody();
					}
					// A SKIP_PAGE result returns at once, so no markup after this point is written
					// and the handler is not handed back to the pool.
					if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE)
						return;
					// Handing the handler back lets the next loop on this page, or another
					// request, take it from the pool.
					_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.reuse(_jspx_th_supplyWeb_loop_0);
				
			out.write("\r\n\t\t\t");
			out.write("</select>");
			out.print(rb.getString(jspName, "to"));
			out
					.write("<select name=\"toDateTime\" class=\"inputbox\">\r\n\t\t\t\t");
			out.write("<option value=\"all\">");
			out.write("</option>\r\n\t\t\t\t");

					// This loop reads the same collection and item name as the first, so
					// toDateTime lists the same values as fromDateTime.
					_jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
									: loopTagClass);
					_jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
					_jspx_th_supplyWeb_loop_0.setParent(null);
					_jspx_th_supplyWeb_loop_0.setCollectionName("dateTimeCollection");
					_jspx_th_supplyWeb_loop_0.setItemName("dtc");
					_jspx_th_supplyWeb_loop_0.setClassName("java.lang.String");
					int _jspx_eval_supplyWeb_loop_2 = _jspx_th_supplyWeb_loop_0
							.doStartTag();
					if (_jspx_eval_supplyWeb_loop_2 != Tag.SKIP_BODY)
					{
						if (_jspx_eval_supplyWeb_loop_2 != BodyTag.EVAL_BODY_INCLUDE)
						{
							BodyContent _jspx_th_supplyWeb_loop_0_bodyContent = (BodyContent) pageContext
									.pushBody();
							out = _jspx_th_supplyWeb_loop_0_bodyContent;
							_jspx_th_supplyWeb_loop_0
									.setBodyContent(_jspx_th_supplyWeb_loop_0_bodyContent);
							_jspx_th_supplyWeb_loop_0.doInitBody();
						}
						String dtc = (String) pageContext
								.findAttribute("dtc");
						do
						{
							out.write("\r\n \t\t\t\t\t");
							out.write("<option value=\"");
							out.print(escapeHtml(dtc));
							out.write("\">");
							out.print(escapeHtml(dtc));
							out.write("</option>\r\n \t\t\t\t");
							int evalDoAfterBody = _jspx_th_supplyWeb_loop_0
									.doAfterBody();
							dtc = (String) pageContext
									.findAttribute("dtc");
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						if (_jspx_eval_supplyWeb_loop_2 != BodyTag.EVAL_BODY_INCLUDE)
							out = pageContext.popBody();
					}
					if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.reuse(_jspx_th_supplyWeb_loop_0);
				
			out.write("\r\n\t\t\t");
			out.write("</select>\r\n\t\t");
			out.write("</td>\r\n\t");
			out.write("</tr>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "Level"));
			out.write("</th>\r\n\t\t");
			out.write("<td>\r\n\t\t\t");

					// The level loop writes checkboxes instead of options, with no all entry.
					_jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
									: loopTagClass);
					_jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
					_jspx_th_supplyWeb_loop_0.setParent(null);
					_jspx_th_supplyWeb_loop_0.setCollectionName("levelCollection");
					_jspx_th_supplyWeb_loop_0.setItemName("levelName");
					_jspx_th_supplyWeb_loop_0.setClassName("java.lang.String");
					int _jspx_eval_supplyWeb_loop_4 = _jspx_th_supplyWeb_loop_0
							.doStartTag();
					if (_jspx_eval_supplyWeb_loop_4 != Tag.SKIP_BODY)
					{
						if (_jspx_eval_supplyWeb_loop_4 != BodyTag.EVAL_BODY_INCLUDE)
						{
							BodyContent _jspx_th_supplyWeb_loop_0_bodyContent = (BodyContent) pageContext
									.pushBody();
							out = _jspx_th_supplyWeb_loop_0_bodyContent;
							_jspx_th_supplyWeb_loop_0
									.setBodyContent(_jspx_th_supplyWeb_loop_0_bodyContent);
							_jspx_th_supplyWeb_loop_0.doInitBody();
						}
						String levelName = (String) pageContext
								.findAttribute("levelName");
						do
						{
							out.write("\r\n \t\t\t\t");
							// All checkboxes share the name level, so each checked box submits its
							// own value, and none checked submits no level parameter.
							out
									.write("<input type=\"Checkbox\" name=\"level\" value=\"");
							out.print(escapeHtml(levelName));
							out.write("\">");
							out.print(escapeHtml(levelName));
							out.write("\r\n \t\t\t");
							int evalDoAfterBody = _jspx_th_supplyWeb_loop_0
									.doAfterBody();
							levelName = (String) pageContext
									.findAttribute("levelName");
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						if (_jspx_eval_supplyWeb_loop_4 != BodyTag.EVAL_BODY_INCLUDE)
							out = pageContext.popBody();
					}
					if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.reuse(_jspx_th_supplyWeb_loop_0);
				
			out.write("\r\n\t\t");
			out.write("</td>\r\n\t");
			out.write("</tr>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "UserId"));
			out.write("</th>\r\n\t\t");
			out.write("<td>\r\n\t\t\t\t\t");
			out
					.write("<select name=\"userId\" class=\"inputbox\">\r\n\t\t\t\t\t\t");
			// Unlike the date selects, the all option here has a localized All label.
			out.write("<option value=\"all\">");
			out.print(rb.getString(jspName, "All"));
			out.write("</option>\r\n\t\t\t\t\t\t");

					// User ids are read from userIdCollection and exposed as userIdTx.
					_jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
									: loopTagClass);
					_jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
					_jspx_th_supplyWeb_loop_0.setParent(null);
					_jspx_th_supplyWeb_loop_0.setCollectionName("userIdCollection");
					_jspx_th_supplyWeb_loop_0.setItemName("userIdTx");
					_jspx_th_supplyWeb_loop_0.setClassName("java.lang.String");
					int _jspx_eval_supplyWeb_loop_6 = _jspx_th_supplyWeb_loop_0
							.doStartTag();
					if (_jspx_eval_supplyWeb_loop_6 != Tag.SKIP_BODY)
					{
						if (_jspx_eval_supplyWeb_loop_6 != BodyTag.EVAL_BODY_INCLUDE)
						{
							BodyContent _jspx_th_supplyWeb_loop_0_bodyContent = (BodyContent) pageContext
									.pushBody();
							out = _jspx_th_supplyWeb_loop_0_bodyContent;
							_jspx_th_supplyWeb_loop_0
									.setBodyContent(_jspx_th_supplyWeb_loop_0_bodyContent);
							_jspx_th_supplyWeb_loop_0.doInitBody();
						}
						String userIdTx = (String) pageContext
								.findAttribute("userIdTx");
						do
						{
							out.write("\r\n \t\t\t\t\t\t\t");
							out.write("<option value=\"");
							out.print(escapeHtml(userIdTx));
							out.write("\">");
							out.print(escapeHtml(userIdTx));
							out.write("</option>\r\n \t\t\t\t\t\t");
							int evalDoAfterBody = _jspx_th_supplyWeb_loop_0
									.doAfterBody();
							userIdTx = (String) pageContext
									.findAttribute("userIdTx");
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						if (_jspx_eval_supplyWeb_loop_6 != BodyTag.EVAL_BODY_INCLUDE)
							out = pageContext.popBody();
					}
					if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.reuse(_jspx_th_supplyWeb_loop_0);
				
			out.write("\r\n\t\t\t\t\t");
			out.write("</select>\r\n\t\t");
			out.write("</td>\r\n\t");
			out.write("</tr>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "Thread"));
			out.write("</th>\r\n\t\t");
			out.write("<td>\r\n\t\t\t\t\t");
			out
					.write("<select name=\"thread\" class=\"inputbox\">\r\n\t\t\t\t\t\t");
			out.write("<option value=\"all\">");
			out.print(rb.getString(jspName, "All"));
			out.write("</option>\r\n\t\t\t\t\t\t");

					// Thread names are read from threadCollection and exposed as threadName.
					_jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
									: loopTagClass);
					_jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
					_jspx_th_supplyWeb_loop_0.setParent(null);
					_jspx_th_supplyWeb_loop_0.setCollectionName("threadCollection");
					_jspx_th_supplyWeb_loop_0.setItemName("threadName");
					_jspx_th_supplyWeb_loop_0.setClassName("java.lang.String");
					int _jspx_eval_supplyWeb_loop_8 = _jspx_th_supplyWeb_loop_0
							.doStartTag();
					if (_jspx_eval_supplyWeb_loop_8 != Tag.SKIP_BODY)
					{
						if (_jspx_eval_supplyWeb_loop_8 != BodyTag.EVAL_BODY_INCLUDE)
						{
							BodyContent _jspx_th_supplyWeb_loop_0_bodyContent = (BodyContent) pageContext
									.pushBody();
							out = _jspx_th_supplyWeb_loop_0_bodyContent;
							_jspx_th_supplyWeb_loop_0
									.setBodyContent(_jspx_th_supplyWeb_loop_0_bodyContent);
							_jspx_th_supplyWeb_loop_0.doInitBody();
						}
						String threadName = (String) pageContext
								.findAttribute("threadName");
						do
						{
							out.write("\r\n \t\t\t\t\t\t\t");
							out.write("<option value=\"");
							out.print(escapeHtml(threadName));
							out.write("\">");
							out.print(escapeHtml(threadName));
							out.write("</option>\r\n \t\t\t\t\t\t");
							int evalDoAfterBody = _jspx_th_supplyWeb_loop_0
									.doAfterBody();
							threadName = (String) pageContext
									.findAttribute("threadName");
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						if (_jspx_eval_supplyWeb_loop_8 != BodyTag.EVAL_BODY_INCLUDE)
							out = pageContext.popBody();
					}
					if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
							.reuse(_jspx_th_supplyWeb_loop_0);
				
			out.write("\r\n\t\t\t\t\t");
			out.write("</select>\r\n\t\t");
			out.write("</td>\r\n\t");
			out.write("</tr>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<td align=\"center\" colspan=\"2\" class=\"header\">\r\n\t\t\t");
			out
					.write("<input type=\"submit\" class=\"button\" value=\"");
			out.print(rb.getString(jspName, "Filter"));
			// Clicking the button sets the action to viewLog and then lets the browser post the
			// four filter fields.
			out.write("\" onclick=\"this.form.action='viewLog';\">\r\n\t\t");
			out.write("</td>\r\n    ");
			out.write("</tr>\r\n");
			out.write("</table>\t\t\r\n");
			// The id myTable is what hideColumn looks up, so renaming it breaks the column
			// toggles.
			out
					.write("<table cellspacing=\"1\" cellpappending=\"5\" class=\"maintable\" id=\"myTable\">\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			// Each icon passes its own column index, flag object and image to hideColumn; the
			// index must match the cell position in every data row.
			out
					.write("<img src=\"../images/less.gif\" id=\"image0\" onclick=\"hideColumn(0,column0,image0);\" alt=\"");
			out.print(rb.getString(jspName, "DateTime"));
			out.write("\">");
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out
					.write("<img src=\"../images/less.gif\" id=\"image1\" onclick=\"hideColumn(1,column1,image1);\" alt=\"");
			out.print(rb.getString(jspName, "UserId"));
			out.write("\">");
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out
					.write("<img src=\"../images/less.gif\" id=\"image2\" onclick=\"hideColumn(2,column2,image2);\" alt=\"");
			out.print(rb.getString(jspName, "Thread"));
			out.write("\">");
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out
					.write("<img src=\"../images/less.gif\" id=\"image3\" onclick=\"hideColumn(3,column3,image3);\" alt=\"");
			out.print(rb.getString(jspName, "Level"));
			out.write("\">");
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out
					.write("<img src=\"../images/less.gif\" id=\"image4\" onclick=\"hideColumn(4,column4,image4);\" alt=\"");
			out.print(rb.getString(jspName, "ClassMethod"));
			out.write("\">");
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out
					.write("<img src=\"../images/less.gif\" id=\"image5\" onclick=\"hideColumn(5,column5,image5);\" alt=\"");
			out.print(rb.getString(jspName, "Message"));
			out.write("\">");
			out.write("</th>\r\n\t");
			out.write("</tr>\r\n\t");
			// A second header row repeats the column names as text.
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "DateTime"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "UserId"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "Thread"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "Level"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "ClassMethod"));
			out.write("Class/Method");
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(rb.getString(jspName, "Message"));
			out.write("</th>\r\n\t");
			out.write("</tr>\r\n                ");

                    // rowCount numbers the log entries for striping, and rows collects their
                    // markup until the loop ends.
                    int rowCount                        = 0;
                    StringBuffer rows = new StringBuffer("");
			out.write("\r\n                ");

						// Log entries are read from logLines as SupplyWebLog objects under the
						// name ll.
						_jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
								.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
										: loopTagClass);
						_jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
						_jspx_th_supplyWeb_loop_0.setParent(null);
						_jspx_th_supplyWeb_loop_0.setCollectionName("logLines");
						_jspx_th_supplyWeb_loop_0.setItemName("ll");
						_jspx_th_supplyWeb_loop_0
								.setClassName("com.zalvoto.supplyWeb.log.SupplyWebLog");
						int _jspx_eval_supplyWeb_loop_12 = _jspx_th_supplyWeb_loop_0
								.doStartTag();
						if (_jspx_eval_supplyWeb_loop_12 != Tag.SKIP_BODY)
						{
							if (_jspx_eval_supplyWeb_loop_12 != BodyTag.EVAL_BODY_INCLUDE)
							{
								BodyContent _jspx_th_supplyWeb_loop_0_bodyContent = (BodyContent) pageContext
										.pushBody();
								out = _jspx_th_supplyWeb_loop_0_bodyContent;
								_jspx_th_supplyWeb_loop_0
										.setBodyContent(_jspx_th_supplyWeb_loop_0_bodyContent);
								_jspx_th_supplyWeb_loop_0.doInitBody();
							}
							SupplyWebLog logLine = (SupplyWebLog) pageContext
									.findAttribute("ll");
							do
							{
								rowCount++;
								String trStyle = "";
								// Odd-numbered entries get a grey background: rowCount 1 is grey,
								// 2 is plain, 3 is grey.
								if (rowCount % 2 == 1)
									trStyle = "background-color:#e0e0e0;";

								// Each entry is appended to rows rather than written to out, so
								// its markup does not depend on whether the body was pushed; it is
								// written after the loop.
								rows.append("<tr>");
								rows.append("<td nowrap style='").append(
										trStyle).append("'>").append(
										escapeHtml(logLine.dateTime)).append("</td>");
								rows.append("<td nowrap style='").append(
										trStyle).append("'>");

								// A null userId leaves the cell empty, while the other fields go
								// straight to escapeHtml, where null would print as the text null.
								if (logLine.userId != null)
									rows.append(escapeHtml(logLine.userId));

								rows.append("</td>");
								rows.append("<td nowrap style='").append(
										trStyle).append("'>").append(
										escapeHtml(logLine.thread)).append("</td>");
								rows.append("<td nowrap style='").append(
										trStyle).append("'>").append(
										escapeHtml(logLine.level)).append("</td>");
								rows
										.append("<td nowrap style='").append(
												trStyle).append("'>").append(
												escapeHtml(logLine.classMethod)).append(
												"</td>");
								// Only the message cell omits nowrap, so long messages wrap while
								// the other columns stay on one line.
								rows
										.append("<td style='").append(
												trStyle).append("'>").append(
												escapeHtml(logLine.message)).append("</td>");

								rows.append("</tr>");
							
								int evalDoAfterBody = _jspx_th_supplyWeb_loop_0
										.doAfterBody();
								logLine = (SupplyWebLog) pageContext
										.findAttribute("ll");
								if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
									break;
							} while (true);
							if (_jspx_eval_supplyWeb_loop_12 != BodyTag.EVAL_BODY_INCLUDE)
								out = pageContext.popBody();
						}
						if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE)
							return;
						_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
								.reuse(_jspx_th_supplyWeb_loop_0);
					
			out.write("\r\n\t\t\t\t");
			// By this point any pushed body has been popped, so the buffered rows go to the page's
			// own writer.
			out.println(rows);
			out.write("\r\n");
			out.write("</table>\r\n\t");
			// This empty hidden input receives the value set by submitForm.
			out
					.write("<input type=\"hidden\" name=\"field\">\r\n\t");
			// The log file name is posted back with every submit, so the filter applies to the
			// same file.
			out
					.write("<input type=\"hidden\" name=\"logFile\" value=\"");
			out.print(escapeHtml(logFile));
			out.write("\">\r\n ");
			out.write("</form>\r\n");
			out.write("</body>\r\n");
			out.write("</html>\r\n");
		}
		catch (Throwable t)
		{
			// Buffered output is cleared so the error page starts from an empty response; a buffer
			// size of 0 means the writer is unbuffered and there is nothing to clear.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			// handlePageException passes the failure to the error page named in getPageContext.
			if (pageContext != null)
				pageContext.handlePageException(t);
		}
		finally
		{
			// Runs on every exit, including the SKIP_PAGE returns, so the page context is always
			// given back to the factory.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Escapes HTML special characters; null is rendered as "null".
	 */
	private static String escapeHtml(Object value)
	{
		// String.valueOf maps null to the text null; the buffer starts at the input length and
		// grows as entities lengthen the text.
		String text = String.valueOf(value);
		StringBuffer escaped = new StringBuffer(text.length());
		for (int index = 0; index < text.length(); index++)
		{
			char c = text.charAt(index);
			// Both quote characters are escaped because output lands in double-quoted value
			// attributes as well as element text. For example, a<b "x" becomes a&lt;b
			// &quot;x&quot;.
			switch (c)
			{
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Loads a class by name and turns the checked ClassNotFoundException into
	 * NoClassDefFoundError, so it can be called inside an expression; in _jspService the error is
	 * caught by the Throwable handler and sent to the error page.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
