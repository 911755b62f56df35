/*
 * Renders the excess transportation cost analysis summary page. It reads a cost list and filter
 * values from request attributes and copies the filters into hidden form fields. It then prints
 * one table row per buyer/supplier, showing the summed buyer-responsible cost,
 * supplier-responsible cost and their total. Rows come from a single pass that prints a group only
 * when the buyer/supplier id changes, so the list must arrive ordered by that id. The viewBy value
 * (request attribute formAction, defaulting to ALL) decides which cost columns appear. A row's
 * view cell posts the form to the detail action with that row's id, and the Continue button sends
 * the same form to one of two metrics pages chosen by historyId.
 */
package jsp.aetc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Page servlet whose work is done per request in _jspService; the page keeps no per-request data
 * in fields.
 */
public class aetcMetricsCostAnalysisSummary_jsp extends HttpJspBase {

    @Override
    public String getServletInfo() {
        return "aetc";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    private static Vector _jspx_includes;
    
        /**
         * Builds the whole page in one pass: set up the page context, make sure a session User
         * exists, write the head and messages, then the form, the hidden filters and the summary
         * table.
         */
        public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


        try {
            _jspFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The page context is created with "../error.jsp" as its error page, session support
            // on, an 8192-byte buffer and autoflush on; any Throwable caught at the end is handed
            // to that error page.
            pageContext = _jspFactory.getPageContext(this, request, response,
                        "../error.jsp", true, 8192, true);
            // The servlet context and config are fetched here but the results are not kept.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.print(JspUtil.getDocType(request));
            out.write("\r\n\r\n");
            // The number locale is used only by the printCurrency calls that format the cost
            // cells.
            NumberLocale nl = JspUtil.getNumberLocale(request);
    String curUrl = request.getServletPath();
    // Every label below is looked up in this bundle by servlet path plus key, so the labels follow
    // the request's locale.
    UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

    out.write("\r\n");

    User user;
	// Locking the session means two concurrent requests in one session cannot both find no user
	// and each create and store a separate User bean.
	synchronized (session) {
		user = (User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
		if (user == null){
            try {
                // Beans.instantiate loads a class named "User" through this page's class loader; a
                // missing class is rethrown as InstantiationException, and any other failure is
                // wrapped in a ServletException.
                user = (User) Beans.instantiate(this.getClass().getClassLoader(), "User");
            } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new ServletException("Cannot create bean of class User", exc);
            }
            // Storing the new bean in session scope lets later requests in the same session reuse
            // it instead of creating another.
            pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
        }

		} 
    out.write("\r\n");
    out.write("<html>\r\n<head>\r\n   ");
    out.write("<link href=\"../css/");
    out.print( JspUtil.getCss(session) );
    out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n   ");
    out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
    out.write("</script>\r\n   ");
    out.write("<script src=\"../js/");
    out.print( JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/title.js\" type=\"text/javascript\">");
    out.write("</script>\r\n   ");
    out.write("<script type=\"text/javascript\">\r\n\tvar titleText='");
    // The title text goes inside a single-quoted JavaScript string, so it is JavaScript-encoded
    // rather than HTML-encoded.
    out.print( JspUtil.encodeJavascript(urb.getString(curUrl, "Metrics")));
    out.write("';\r\n\tvar subTitleText='");
    out.print( JspUtil.encodeJavascript(urb.getString(curUrl, "ViewSupplyChain")));
    out.write("';\r\n\tvar thisHelpPage='10032';\r\n   ");
    out.write("</script>\r\n   ");
    out.write("<title>");
    out.print( urb.getString(curUrl, "MetricsSupplyChainExcessTransportationCostsCostAnalysis"));
    out.write("</title>\r\n</head>\r\n<body onload=\"checkHtmlEdit('");
    out.print(request.getServletPath());
    out.write("');showTitle();;\">\r\n");

    // The messages attribute is optional; when it is present, each message is printed in its own
    // paragraph using the user's locale.
    Collection<Message> msgs = (Collection<Message>)request.getAttribute("messages");
    if (msgs != null) {
        
    out.write("\r\n");

        for (Message msg : msgs) {
        
    out.write("\r\n");
    out.write("<p class=\"message\">");
    out.print( msg.getMessage(user.getLocale()));
    out.write("</p>\r\n");

        }
    
    out.write("\r\n");

    }

    
    out.write("\r\n");

	// isBuyer controls two things: whether the excluded supplier ids are echoed, and whether the
	// name cell shows the row's buyer/supplier name or the user's own buyer name.
	boolean isBuyer = false;
	if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
		isBuyer=true;

	// Both getters are called for their effect only; their return values are not used on this
	// page.
	user.getBrowserTimeZone();
    user.getEzDateFmtGroupBean();


	// Retrieve the attributes from the request
    Collection costList = null;
    // The attribute is read twice, once for the null check and once to assign, so costList stays
    // null when the attribute is absent.
    if ((Collection)request.getAttribute("aetcSummaryCostList")!=null){
        costList = (Collection)request.getAttribute("aetcSummaryCostList");
        }


    // viewBy defaults to ALL, which shows buyer, supplier and total columns; BUYER or SUPPLIER
    // show only that one cost column.
    String viewBy = null;
    if ((String)request.getAttribute("formAction")!=null){
        viewBy = (String)request.getAttribute("formAction");
        }
    else{viewBy="ALL";}

    // get the start date, end date values if present
    String startDate = null;
    if ((String)request.getAttribute("startDate")!=null){
        startDate = (String)request.getAttribute("startDate");
        }
       String endDate = null;
    if ((String)request.getAttribute("endDate")!=null){
        endDate = (String)request.getAttribute("endDate");
        }

	// Running totals for the buyer/supplier group being read. They live outside the loop because a
	// group's row is printed only after the next group's first bean, or after the loop ends.
	double buyerMetric = 0;
	double supplierMetric = 0;

    // Decides where the Continue button sends the user back to
    String historyId = null;
    if ((String) request.getAttribute("historyId") != null) {
        historyId = (String) request.getAttribute("historyId");
        }

    
    out.write("\r\n");
    // Every hidden field below carries the current filters, so the detail action and the Continue
    // target receive the same context this page was built with.
    out.write("<form name=\"aetcMetricCostAnalysisSummary\" action=\"../aetc/aetcMetricsCostAnalysisDetail\" method='post'>\r\n");
    out.write("<input name=\"startDate\" type=\"hidden\" value=\"");
     JspUtil.print(startDate,out);
    out.write("\">\r\n");
    out.write("<input name=\"endDate\" type=\"hidden\" value=\"");
     JspUtil.print(endDate,out);
    out.write("\">\r\n");
    out.write("<input name=\"formAction\" type=\"hidden\" value=\"");
     JspUtil.print(viewBy,out);
    out.write("\">\r\n");
    // buyerSupplierId starts empty; only a row's view cell fills it in, just before it submits the
    // form.
    out.write("<input name=\"buyerSupplierId\" type=\"hidden\" value=\"\">\r\n");
    out.write("<input name=\"shipTo\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("shipTo"),out);
    out.write("\">\r\n");
    out.write("<input name=\"buySupPk\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("buySupPk"),out);
    out.write("\">\r\n");
    out.write("<input name=\"supPk\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("supPk"),out);
    out.write("\">\r\n");
    out.write("<input name=\"categoryId\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("categoryId"),out);
    out.write("\">\r\n");
    out.write("<input name=\"shipFrom\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("shipFrom"),out);
    out.write("\">\r\n");
    out.write("<input name=\"partNo\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("partNo"),out);
    out.write("\">\r\n");
    out.write("<input name=\"selectedDate\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("selectedDate"),out);
    out.write("\">\r\n");
    out.write("<input name=\"facility\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("facility"),out);
    out.write("\">\r\n");
    out.write("<input name=\"viewChart\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("viewChart"),out);
    out.write("\">\r\n");
    out.write("<input name=\"histPk\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("histPk"),out);
    out.write("\">\r\n");
    out.write("<input name=\"historyId\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("historyId"),out);
    out.write("\">\r\n");
    out.write("<input name=\"categoryId\" type=\"hidden\" value=\"");
     JspUtil.print((String)request.getAttribute("categoryId"),out);
    out.write("\">\r\n");

	// Only buyers echo the excluded list. Each element becomes its own hidden input with the same
	// name, so the form posts it as a multi-valued parameter.
	String [] retExToAmtArray = null;
				if (isBuyer){
	 	        	// the list of suppliers they are excluding in retExToAmtArray
        			 if((String[])request.getAttribute("excluded")!=null){
            		     retExToAmtArray = (String[])request.getAttribute("excluded");
            		        for( int s = 0; s < retExToAmtArray.length; s++ )
								{
	       					    
    out.write("\r\n                ");
    out.write("<input name=\"excluded\" type=\"hidden\" value=\"");
     JspUtil.print(retExToAmtArray[s],out);
    out.write("\">\r\n");

								}

					}
     			}

    
    out.write("\r\n\r\n\r\n");

// cols sets the colspan of the Continue cell. It is 2 unless viewBy is ALL, which sets it to 4.
int cols = 2;
// With a null or empty list there is no heading, table or Continue button; the page still closes
// the form holding the hidden fields.
if (costList!=null && costList.size()>0){

    out.write("\r\n");
    out.write("<h4>");
    out.print( urb.getString(curUrl, "ExcessTransportationCostAnalysisSummary"));
    out.write("</h4>\r\n");
    out.write("<table>\r\n        ");
    out.write("<tr>\r\n        ");
	if (isBuyer) {
	    
    out.write("\r\n\t\t\t");
    out.write("<th width=\"20\">View");
    out.write("</td>\r\n            ");
    out.write("<th>");
    out.print( urb.getString(curUrl, "Supplier"));
    out.write("</th>\r\n");

	} 
	else {
	    
    out.write("\r\n\t\t\t");
    out.write("<th width=\"20\">View");
    out.write("</td>\r\n       \t\t");
    out.write("<th>");
    out.print( urb.getString(curUrl, "Buyer"));
    out.write("</th>\r\n");

	}


    
    out.write("\r\n\r\n");

    // These header tests match the ones used for the data cells below. A viewBy other than ALL,
    // BUYER or SUPPLIER gets no cost columns at all.
    if (viewBy!=null && 
    		(viewBy.equalsIgnoreCase("ALL") || viewBy.equalsIgnoreCase("BUYER"))) {
        
    out.write("\r\n            ");
    out.write("<th>");
    out.print( urb.getString(curUrl, "BuyerCost"));
    out.write("</th>\r\n");

    }
    if (viewBy!=null && 
    		(viewBy.equalsIgnoreCase("ALL") || viewBy.equalsIgnoreCase("SUPPLIER"))) {
        
    out.write("\r\n            ");
    out.write("<th>");
    out.print( urb.getString(curUrl, "SupplierCost"));
    out.write("</th>\r\n");

    }

    
    out.write("\r\n");

    if (viewBy!=null && viewBy.equalsIgnoreCase("ALL")) {
    	cols=4;
        
    out.write("\r\n            ");
    out.write("<th>");
    out.print( urb.getString(curUrl, "TotalCost"));
    out.write("</th>\r\n");

    }

    
    out.write("\r\n        ");
    out.write("</tr>\r\n");

	Iterator costListIter = null;
	ScAetcMetricViewBean costBean = null;
	costListIter = costList.iterator();

		// -1 means no group has been read yet, so the first bean opens a group without printing a
		// row.
		long tmpBuyerSupId = -1;
		long lastBuyerSupId = -1;
		String lastBuyerSupName = null;

		while (costListIter.hasNext()){
			costBean = (ScAetcMetricViewBean)costListIter.next();

			// keep track of buyer/supplier change
			tmpBuyerSupId = costBean.getEzBuyerSupplierId();
	
			// Example: ids 5, 5, 7 with amounts 10 (S), 4 (B), 3 (S). Row 1 opens group 5 with
			// supplier 10 and buyer 0. Row 2 adds buyer 4. Row 3 changes the id, so group 5 is
			// printed as buyer 4, supplier 10, total 14. Group 7 then starts with supplier 3 and
			// is printed after the loop.
			if (tmpBuyerSupId != lastBuyerSupId) {
				// This check skips printing on the first bean, when there is no finished group to
				// print.
				if (lastBuyerSupId != -1) {
					
    out.write("\r\n                    ");
    out.write("<tr>\r\n");

						if (isBuyer) { 
	        		
    out.write("\r\n\t\t\t\t\t\t");
    // The view cell writes the id of the finished group into the hidden buyerSupplierId field and
    // submits the form to the detail action.
    out.write("<td class=\"menuTitle\" onclick=\"buyerSupplierId.value = ");
    out.print(lastBuyerSupId);
    out.write("; aetcMetricCostAnalysisSummary.submit(); return false;\">\r\n\t\t\t\t\t\t\t");
    out.write("<img alt=\"View\" src=\"../images/view.gif\" border=\"0\">\r\n\t\t\t\t\t\t");
    out.write("</td>\r\n                        ");
    out.write("<td>\r\n                            ");
    out.print(JspUtil.encodeHtml(lastBuyerSupName));
    out.write("\r\n                        ");
    out.write("</td>\r\n");
} else {
						
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<td class=\"menuTitle\" onclick=\"buyerSupplierId.value = ");
    out.print(lastBuyerSupId);
    out.write("; aetcMetricCostAnalysisSummary.submit(); return false;\">\r\n\t\t\t\t\t\t\t");
    out.write("<img alt=\"View\" src=\"../images/view.gif\" border=\"0\">\r\n\t\t\t\t\t\t");
    out.write("</td>\r\n                        ");
    out.write("<td>\r\n                            ");
    // For non-buyers the name cell always shows the logged-in user's own buyer name, not the
    // bean's buyer/supplier name.
    out.print( JspUtil.encodeHtml(user.getEzBuyerBean().getBuyerNm()) );
    out.write("\r\n                        ");
    out.write("</td>\r\n");

					}

    
    out.write("\r\n\r\n");

	    if (viewBy!=null && 
	    		(viewBy.equalsIgnoreCase("ALL") || viewBy.equalsIgnoreCase("BUYER"))) {
	        
    out.write("\r\n                        ");
    out.write("<td class=\"quantity\">");
    // The currency passed here comes from costBean, which at this point is the bean that opened
    // the new group.
    JspUtil.printCurrency(new Double(buyerMetric), costBean.getInCurrencyId(), nl, out);
    out.write("</td>\r\n");

	    }
	    if (viewBy!=null && 
	    		(viewBy.equalsIgnoreCase("ALL") || viewBy.equalsIgnoreCase("SUPPLIER"))) {
	        
    out.write("\r\n                        ");
    out.write("<td class=\"quantity\">");
    JspUtil.printCurrency(new Double(supplierMetric), costBean.getInCurrencyId(), nl, out);
    out.write("</td>\r\n");

	    }

	    
    out.write("\r\n");

	    if (viewBy!=null && viewBy.equalsIgnoreCase("ALL")) {
	        
	        
    out.write("\r\n                        ");
    out.write("<td class=\"quantity\">");
    JspUtil.printCurrency(new Double((buyerMetric + supplierMetric)), costBean.getInCurrencyId(), nl, out);
    out.write("</td>\r\n");

	    }

	    
    out.write("\r\n                    ");
    out.write("</tr>\r\n");

				}

				// reset to sum up the next buyer/supplier
				if (costBean.getSupplierExcessCostAmt() != null && costBean.getAetcRespSn().equalsIgnoreCase("S")) {
					supplierMetric = costBean.getSupplierExcessCostAmt();
					}
				else {
					supplierMetric = 0;
					}
				if (costBean.getSupplierExcessCostAmt() != null && costBean.getAetcRespSn().equalsIgnoreCase("B")) {
					buyerMetric = costBean.getSupplierExcessCostAmt();
					}
				else {
					buyerMetric = 0;
					}

				// The id and name are remembered so the group's row can show them once the group
				// ends, either at the next id change or after the loop.
				lastBuyerSupId = tmpBuyerSupId;
				lastBuyerSupName = costBean.getBuyerSupplierNm();;
				}
			else {
				// add the metric amounts for the same buyer/supplier
				if (costBean.getSupplierExcessCostAmt() != null && costBean.getAetcRespSn().equalsIgnoreCase("S")) {
					supplierMetric += costBean.getSupplierExcessCostAmt();
					}
				if (costBean.getSupplierExcessCostAmt() != null && costBean.getAetcRespSn().equalsIgnoreCase("B")) {
					buyerMetric += costBean.getSupplierExcessCostAmt();
					}
				}
			
			}


    
    out.write("\r\n            ");
    // The loop prints a group only when the next one begins, so the last group is printed here.
    // costBean cannot be null at this point because the list was checked to be non-empty.
    out.write("<!-- there's always going to be one row that needs 'flushed out' -->\r\n            ");
    out.write("<tr>\r\n");

				if (isBuyer) { 
		        		
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<td class=\"menuTitle\" onclick=\"buyerSupplierId.value = ");
    out.print(lastBuyerSupId);
    out.write("; aetcMetricCostAnalysisSummary.submit(); return false;\">\r\n\t\t\t\t\t\t\t");
    out.write("<img alt=\"View\" src=\"../images/view.gif\" border=\"0\">\r\n\t\t\t\t\t\t");
    out.write("</td>\r\n                        ");
    out.write("<td>\r\n                            ");
    out.print(JspUtil.encodeHtml(lastBuyerSupName));
    out.write("\r\n                        ");
    out.write("</td>\r\n");
} else {
					
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<td class=\"menuTitle\" onclick=\"buyerSupplierId.value = ");
    out.print(lastBuyerSupId);
    out.write("; aetcMetricCostAnalysisSummary.submit(); return false;\">\r\n\t\t\t\t\t\t\t");
    out.write("<img alt=\"View\" src=\"../images/view.gif\" border=\"0\">\r\n\t\t\t\t\t\t");
    out.write("</td>\r\n                        ");
    out.write("<td>\r\n                            ");
    out.print( JspUtil.encodeHtml(user.getEzBuyerBean().getBuyerNm()) );
    out.write("\r\n                        ");
    out.write("</td>\r\n");

				}

    
    out.write("\r\n\r\n");

			    if (viewBy!=null && 
			    		(viewBy.equalsIgnoreCase("ALL") || viewBy.equalsIgnoreCase("BUYER"))) {
			        
    out.write("\r\n                        ");
    out.write("<td class=\"quantity\">");
    JspUtil.printCurrency(new Double(buyerMetric), costBean.getInCurrencyId(), nl, out);
    out.write("</td>\r\n");

			    }
			    if (viewBy!=null && 
			    		(viewBy.equalsIgnoreCase("ALL") || viewBy.equalsIgnoreCase("SUPPLIER"))) {
			        
    out.write("\r\n                        ");
    out.write("<td class=\"quantity\">");
    JspUtil.printCurrency(new Double(supplierMetric), costBean.getInCurrencyId(), nl, out);
    out.write("</td>\r\n");

			    }

			    
    out.write("\r\n");

			    if (viewBy!=null && viewBy.equalsIgnoreCase("ALL")) {
			        
    out.write("\r\n                        ");
    out.write("<td class=\"quantity\">");
    JspUtil.printCurrency(new Double((buyerMetric + supplierMetric)), costBean.getInCurrencyId(), nl, out);
    out.write("</td>\r\n");

			    }

			    
    out.write("\r\n            ");
    out.write("</tr>\r\n");

	// Get the submit action
	String goTo = null;
	// A non-empty historyId sends Continue to viewCategory. A null or empty one sends it to
	// viewCategorySuppReportCard.
	if (historyId != null && historyId.length() > 0) {
		goTo =  "../metrics/viewCategory";
		}
	else {
		goTo = "../metrics/viewCategorySuppReportCard";
		}

    
    out.write("\r\n            ");
    out.write("<tr >\r\n                ");
    out.write("<td colspan=\"");
    out.print(cols);
    out.write("\" align=\"center\" class=\"header\">\r\n        \t  ");
    // Clicking Continue changes the form's action just before the submit, so the hidden filters
    // are posted to goTo instead of the detail action.
    out.write("<input type=\"submit\" class=\"button\" value=\"");
    out.print( urb.getString(curUrl, "Continue"));
    out.write("\" \r\n                      onclick=\"this.form.action = '");
    out.print(goTo);
    out.write("';\">\r\n                ");
    out.write("</td>\r\n            ");
    out.write("</tr>\r\n");
    out.write("</table>\r\n");

}

    
    out.write("\r\n");
    out.write("</form>\r\n");
    out.write("</body>\r\n</html>");
    } catch (Throwable t) {
        // Clearing the buffered output keeps partial page content out of the error page response;
        // handlePageException then forwards to the error page set up above.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        // The page context is released whether the page finished or failed, so its writer and
        // buffer go back to the factory.
        if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }
  


}
