/*
 * Serves an HTML filter page where a user picks criteria for reprinting barcode labels from
 * history, and the form is posted to reprintResultsOwner. _jspService reads the session's user, a
 * supplier array from the request attribute suppList and a blacklist string from application
 * scope, then writes the page top to bottom into the JSP writer. Two LoopTag handlers, borrowed
 * from one shared pool that _jspInit fills and _jspDestroy releases, render any queued messages
 * and the customer options from the collection named custList. Any Throwable is passed to the page
 * context, which routes it to ../error.jsp, and a finally block hands the page context back to the
 * factory.
 */
package jsp.barcode;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class reprintLabelFilterOwner_jsp
  extends HttpJspBase
{
  private static Vector _jspx_includes;
  
  public String getServletInfo() {
    return "Container";
  }
  
  public List getIncludes() {
    return _jspx_includes;
  }
  
  /**
   * Both LoopTag uses borrow from this one pool through get and give back through reuse, because
   * they set the same three attributes; the instance built here is replaced in _jspInit.
   */
  private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
  
  // the pool gets its handler array from the container's configuration (an empty pool fails)
  public void _jspInit()
  {
    this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy()
  {
    // Frees the tag handlers still held by the pool when the container takes the servlet out of
    // service.
    this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
  }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    
    reprintLabelFilterOwner_jsp page = this;
    JspWriter _jspx_out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are the error page ../error.jsp, a session is needed, an 8192-character buffer
      // and auto-flush on; with auto-flush, output past 8192 characters goes to the client early
      // and can no longer be cleared by the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
      ServletContext application = pageContext.getServletContext();
      pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      _jspx_out.write("\r\n");
      
      _jspx_out.write("\r\n");
      
      // Each bundle lookup below pairs this path with a key, e.g. getString(servletPath,
      // "Customer") for the customer row heading, using the request's locale picked on the next
      // line.
      String servletPath = request.getServletPath(); 
      
      UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
      
      _jspx_out.write("\r\n");
      _jspx_out.print(JspUtil.getDocType(request));
      _jspx_out.write("\r\n<html>\r\n    ");
      _jspx_out.write("<head> \r\n        ");
      _jspx_out.write("<title>");
      _jspx_out.print(bundle.getString(servletPath, "BarCodeReprintFromHistory"));
      _jspx_out.write("</title>\r\n        ");
      _jspx_out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n    ");
      _jspx_out.write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n    ");
      _jspx_out.write("<link rel=\"stylesheet\" href=\"../css/");
      _jspx_out.print(JspUtil.getCss(session));
      _jspx_out.write("\">\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/CommonFlds.js\" type=\"text/javascript\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/title.js\" type=\"text/javascript\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/validateDates.js\" type=\"text/javascript\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\">\r\n\tvar titleText='");
      // Bundle text placed inside the single-quoted JavaScript strings goes through
      // encodeJavascript so the quotes around it stay balanced.
      _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "BarCode")));
      _jspx_out.write("';\r\n\tvar subTitleText='");
      _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "ReprintFromHistory")));
      _jspx_out.write("';\r\n\tvar thisHelpPage='10202';\r\n    ");
      _jspx_out.write("</script> \r\n    ");
      _jspx_out.write("<body onload=\"showTitle();\" class=\"filter\">\r\n");
      
      // Precondition: a user must be in the session and suppList must hold an array; a null here
      // fails at its first dereference (user.getLocale in the message loop or the date format
      // lookup, or suppliers.length), and the exception goes to the catch block.
      User user = (User)session.getAttribute("user");
      EzSupplierBean[] suppliers = (EzSupplierBean[])request.getAttribute("suppList");
      
      _jspx_out.write("\r\n");
      // Read from application scope and written verbatim into the form's onsubmit handler as the
      // second argument to validateFormForBlackListCharacters.
      String blackListChars = (String)application.getAttribute("blackListChars");
      
      _jspx_out.write("\r\n");
      
      // Messages loop: the handler comes from the shared pool and gets no parent because it is not
      // nested in another tag.
      LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag)this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
      _jspx_th_supplyWeb_loop_0.setParent(null);
      
      _jspx_th_supplyWeb_loop_0.setCollectionName("messageList");
      
      _jspx_th_supplyWeb_loop_0.setItemName("message");
      
      _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
      int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
      // doStartTag returns 0 (SKIP_BODY) to write no body at all, 1 (EVAL_BODY_INCLUDE) to write
      // straight to the page, or 2 (EVAL_BODY_BUFFERED), in which case output is redirected into a
      // BodyContent handed to the tag before doInitBody.
      if (_jspx_eval_supplyWeb_loop_0 != 0)
      {
        if (_jspx_eval_supplyWeb_loop_0 != 1) {
          _jspx_out = pageContext.pushBody();
          _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent)_jspx_out);
          _jspx_th_supplyWeb_loop_0.doInitBody();
        }
        // findAttribute searches page, request, session and application scope in turn; the body
        // prints whatever the tag has stored under the item name "message".
        Message message = (Message)pageContext.findAttribute("message");
        int evalDoAfterBody;
        // the body repeats while doAfterBody asks for another pass
        do {
          _jspx_out.write("\r\n        ");
          _jspx_out.write("<p class=\"message\">");
          _jspx_out.print(message.getMessage(user.getLocale()));
          _jspx_out.write("</p>\r\n");
          evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
          // Read again after doAfterBody so that the next pass prints the item the tag has just
          // stored rather than the previous one.
          message = (Message)pageContext.findAttribute("message");
        } while (evalDoAfterBody == 2);
        // popBody restores the enclosing writer only when pushBody was called above, keeping the
        // two calls balanced.
        if (_jspx_eval_supplyWeb_loop_0 != 1) {
          _jspx_out = pageContext.popBody();
        }
      }
      // 5 is SKIP_PAGE: the rest of the page is not written and the handler is not handed back to
      // the pool; otherwise reuse returns it so the pool can lend it again.
      if (_jspx_th_supplyWeb_loop_0.doEndTag() == 5) {
        return;
      }
      this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
      _jspx_out.write("\r\n        ");
      // The browser submits only if this validation call returns true; a false result keeps the
      // user on the form.
      _jspx_out.write("<form action=\"\" method=\"post\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      _jspx_out.print(blackListChars);
      _jspx_out.write("', true);\">\r\n            ");
      // -1 is also the value of the <All> option in both selects below, e.g. leaving the customer
      // at <All> posts custSeq=-1.
      _jspx_out.write("<input type=\"hidden\" name=\"facilitySeq\" value=\"-1\">\r\n            ");
      _jspx_out.write("<input type=\"hidden\" name=\"dateFormat\" value=\"");
      _jspx_out.print(JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean()));
      _jspx_out.write("\" >");
      _jspx_out.write("<!-- save the date format flag as a hidden field for validating the date -->\r\n            ");
      _jspx_out.write("<h4>");
      _jspx_out.print(bundle.getString(servletPath, "SelectionCriteria"));
      _jspx_out.write("</h4>\r\n            ");
      _jspx_out.write("<table>\r\n                ");
      _jspx_out.write("<tr>\r\n                    ");
      _jspx_out.write("<th>");
      _jspx_out.print(bundle.getString(servletPath, "Customer"));
      _jspx_out.write("</th>\r\n                    ");
      _jspx_out.write("<td>\r\n                        ");
      _jspx_out.write("<select name=\"custSeq\" class=\"inputbox\" onChange=\"\">\r\n                            ");
      _jspx_out.write("<option value='-1'>&lt;");
      _jspx_out.print(bundle.getString(servletPath, "All"));
      _jspx_out.write("&gt;");
      _jspx_out.write("</option>\r\n    \t");
      
      // Customer loop, following the same start, body and end protocol as the messages loop, with
      // EzBuyerBean items from custList under the name custBn; each item becomes an option whose
      // value is its getPk value and whose text is the HTML-encoded buyer name.
      LoopTag tag1 = (LoopTag)this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      tag1.setPageContext(pageContext);
      tag1.setParent(null);
      
      tag1.setCollectionName("custList");
      
      tag1.setItemName("custBn");
      
      tag1.setClassName("com.zalvoto.supplyWeb.dao.ez.EzBuyerBean");
      int evaluateTag3 = tag1.doStartTag();
      if (evaluateTag3 != 0)
      {
        if (evaluateTag3 != 1) {
          _jspx_out = pageContext.pushBody();
          tag1.setBodyContent((BodyContent)_jspx_out);
          tag1.doInitBody();
        }
        EzBuyerBean custBn = (EzBuyerBean)pageContext.findAttribute("custBn");
        int evalDoAfterBody;
        do {
          _jspx_out.write("\r\n                            ");
          _jspx_out.write("<option value=\"");
          _jspx_out.print(custBn.getPk());
          _jspx_out.write("\">");
          _jspx_out.print(JspUtil.encodeHtml(custBn.getBuyerNm()));
          _jspx_out.write("</option>\r\n        ");
          
          evalDoAfterBody = tag1.doAfterBody();
          custBn = (EzBuyerBean)pageContext.findAttribute("custBn");
        } while (evalDoAfterBody == 2);
        if (evaluateTag3 != 1) {
          _jspx_out = pageContext.popBody();
        }
      }
      if (tag1.doEndTag() == 5) {
        return;
      }
      this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(tag1);
      _jspx_out.write("\r\n                        ");
      _jspx_out.write("</select>\r\n                    ");
      _jspx_out.write("</td>\r\n                ");
      _jspx_out.write("</tr>\r\n                ");
      _jspx_out.write("<tr>\r\n                    ");
      _jspx_out.write("<th>");
      _jspx_out.print(bundle.getString(servletPath, "Supplier"));
      _jspx_out.write("</th>\r\n                    ");
      _jspx_out.write("<td>\r\n                        ");
      _jspx_out.write("<select name=\"suppSeq\" class=\"inputbox\" onChange=\"\">\r\n                            ");
      _jspx_out.write("<option value='-1'>&lt;");
      _jspx_out.print(bundle.getString(servletPath, "All"));
      _jspx_out.write("&gt;");
      _jspx_out.write("</option>\r\n        ");
      // Suppliers come from a plain array rather than a tag, in array order; an empty array leaves
      // only the <All> option.
      for (int i = 0; i < suppliers.length; i++) {
        _jspx_out.write("\r\n                            ");
        _jspx_out.write("<option value=\"");
        _jspx_out.print(suppliers[i].getPk());
        _jspx_out.write("\">");
        _jspx_out.print(JspUtil.encodeHtml(suppliers[i].getSupplierNm()));
        _jspx_out.write("</option>\r\n        ");
      }
      _jspx_out.write("\r\n                        ");
      _jspx_out.write("</select>\r\n                    ");
      _jspx_out.write("</td>\r\n                ");
      _jspx_out.write("</tr>\r\n            ");
      _jspx_out.write("</table>\r\n            ");
      _jspx_out.write("<h4>");
      _jspx_out.print(bundle.getString(servletPath, "Selections"));
      _jspx_out.write("</h4>\r\n            ");
      _jspx_out.write("<table>\r\n                ");
      _jspx_out.write("<tr>\r\n                    ");
      _jspx_out.write("<th>");
      _jspx_out.print(bundle.getString(servletPath, "DateRange"));
      _jspx_out.write(" ");
      // Shows the user's date format in upper case next to the DateRange label, e.g. "dd-mm-yyyy"
      // becomes "DD-MM-YYYY".
      _jspx_out.print(user.getEzDateFmtGroupBean().getDateFmtTx().toUpperCase());
      _jspx_out.write("</th>\r\n                    ");
      _jspx_out.write("<td>\r\n                        ");
      // Both date inputs are checked on change against the hidden dateFormat field with
      // gbNotNullable, and maxlength 11 caps what can be typed.
      _jspx_out.write("<input type=\"text\" name=\"sdate\" size=\"11\" maxlength=\"11\" class=\"inputbox\" onChange=\"return isValidDate(this,gbNotNullable,this.form.dateFormat,'");
      _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "DateString")));
      _jspx_out.write("');\">&nbsp;&nbsp;");
      _jspx_out.print(bundle.getString(servletPath, "to"));
      _jspx_out.write("&nbsp;&nbsp;");
      _jspx_out.write("<input type=\"text\" name=\"edate\" size=\"11\" maxlength=\"11\" class=\"inputbox\" onchange=\"return isValidDate(this,gbNotNullable,this.form.dateFormat,'");
      _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "DateString")));
      _jspx_out.write("');\">\r\n                    ");
      _jspx_out.write("</td>\r\n                ");
      _jspx_out.write("</tr>\r\n                ");
      _jspx_out.write("<tr>\r\n                    ");
      _jspx_out.write("<th>");
      _jspx_out.print(bundle.getString(servletPath, "ShipperID"));
      _jspx_out.write("</th>\r\n                    ");
      _jspx_out.write("<td>\r\n                        ");
      // The browser limits the shipper ID to 20 characters through maxlength, and each
      // serial-number bound below to 12.
      _jspx_out.write("<input type=\"text\" class=\"inputbox\" name=\"reprintshipperid\" size=\"44\" maxlength=\"20\" onChange=\"return validateFld(reprintshipperid)\">\r\n                    ");
      _jspx_out.write("</td>\r\n                ");
      _jspx_out.write("</tr>\r\n                ");
      _jspx_out.write("<tr>\r\n                    ");
      _jspx_out.write("<th>");
      _jspx_out.print(bundle.getString(servletPath, "FromSerialNumber"));
      _jspx_out.write("</th>\r\n                    ");
      _jspx_out.write("<td>\r\n                        ");
      _jspx_out.write("<input type=\"text\" class=\"inputbox\" name=\"reprintfrmsn\" size=\"44\" maxlength=\"12\" onChange=\"return validateFld(reprintfrmsn)\">\r\n                    ");
      _jspx_out.write("</td>\r\n                ");
      _jspx_out.write("</tr>\r\n                ");
      _jspx_out.write("<tr>\r\n                    ");
      _jspx_out.write("<th>");
      _jspx_out.print(bundle.getString(servletPath, "ToSerialNumber"));
      _jspx_out.write("</th>\r\n                    ");
      _jspx_out.write("<td>\r\n                        ");
      _jspx_out.write("<input type=\"text\" class=\"inputbox\" name=\"reprinttosn\" size=\"44\" maxlength=\"12\" onChange=\"return validateFld(reprinttosn)\">\r\n                    ");
      _jspx_out.write("</td>\r\n                ");
      _jspx_out.write("</tr>\r\n                ");
      _jspx_out.write("<tr>\r\n                    ");
      _jspx_out.write("<td colspan=\"2\" align=\"center\" class=\"header\">");
      _jspx_out.write("<input type=\"submit\" class=\"button\" value=\"");
      _jspx_out.print(bundle.getString(servletPath, "ShowLabels"));
      // The form's action is empty, so this onclick sets it to reprintResultsOwner before the
      // submission goes ahead.
      _jspx_out.write("\" onclick=\"this.form.action='reprintResultsOwner'\">");
      _jspx_out.write("</td>\r\n                ");
      _jspx_out.write("</tr>\r\n            ");
      _jspx_out.write("</table>\r\n        ");
      _jspx_out.write("</form>\r\n    ");
      _jspx_out.write("</body>\r\n");
      _jspx_out.write("</html>");
    }
    catch (Throwable t)
    {
      // Discards whatever is still buffered so the error page does not follow a half-written form;
      // output that auto-flush has already sent cannot be taken back.
      if ((out != null) && (out.getBufferSize() != 0))
        out.clearBuffer();
      // handlePageException forwards to ../error.jsp, the error page given when the page context
      // was created.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs after normal completion, after the SKIP_PAGE returns and after errors, giving the
      // page context back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
