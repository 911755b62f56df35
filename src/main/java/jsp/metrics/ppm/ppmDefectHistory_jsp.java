/*
 * Renders the parts-per-million defect history page as HTML from attributes a caller has already
 * placed on the request, together with the user stored in the session. The service method reads
 * paging counts, filter ids, descriptions, dates and the defect list. It then writes a criteria
 * table, one row per defect with a running quantity total, and a paging footer. Buyers get one row
 * bean type and other users get a supplier bean type with different columns. The paging tag
 * handler comes from a pool that _jspInit creates, the footer helper borrows and returns, and
 * _jspDestroy releases.
 */
package jsp.metrics.ppm;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmDefectHistoryViewBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupDefectHistoryViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class ppmDefectHistory_jsp extends HttpJspBase {
    /**
     * Holds the path of the paging page this page includes; getIncludes returns this same shared
     * list.
     */
    private static java.util.Vector _jspx_includes = new java.util.Vector(1);
    /**
     * Pool of paging tag handlers. _jspInit replaces this initial instance with the container's
     * pool, and _jspDestroy releases it.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan=new TagHandlerPool();
    /**
     * Cached PagingTag class, loaded lazily by the footer helper on first use through
     * classForName.
     */
    static Class pagingTagClass;
    
    static {
	    _jspx_includes.add("/jsp/metrics/ppm/ppmPaging.jsp");
    }

    public String getServletInfo() {
        return "ppm";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Runs once before any request, so the pool is in place before _jspService borrows a handler.
     */
    public void _jspInit() {
	_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Frees the pooled tag handlers when the servlet is taken out of service.
     */
    public void _jspDestroy() {
	_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

  /**
   * Builds the whole page in one pass. Any exception, including a missing request attribute or a
   * failed cast, ends in the catch block below, and the page context is always released in
   * finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    Object page = this;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, session required, an 8192-character buffer, and auto-flush
      // on. Because of the buffer, the catch block can discard partial output that has not yet
      // been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      ServletContext application = pageContext.getServletContext();
      ServletConfig config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");


      // The number locale formats quantities later. The servlet path is the key prefix for every
      // bundle lookup on this page.
      NumberLocale numberLocale = JspUtil.getNumberLocale(request);
      String jspName = request.getServletPath();
      UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));


      out.write("\r\n");
      out.print( JspUtil.getDocType(request) );
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n");
      out.write("<title>");
      out.print(bundle.getString(jspName,"PartsPerMillionDefectHistory"));
      out.write("</title>\r\n   ");
      out.write("<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n   ");
      out.write("<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\r\n   ");
      out.write("<link href=\"../css/");
      out.print(JspUtil.getCss(session));
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n   ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n   ");
      out.write("<script src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
      out.write("</script>\r\n   ");
      out.write("<script src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/CommonFlds.js\" type=\"text/javascript\">");
      out.write("</script>\r\n   ");
      out.write("<script src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/validateDates.js\" type=\"text/javascript\">");
      out.write("</script>\r\n   ");
      out.write("<script src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/title.js\" type=\"text/javascript\">");
      out.write("</script>\r\n   ");
      out.write("<script src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/goto.js\" type=\"text/javascript\">");
      out.write("</script>\r\n   ");
      out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
      out.print(JspUtil.encodeJavascript(bundle.getString(jspName,"PartsPerMillion")));
      out.write("';\r\n\t\tvar subTitleText='");
      out.print(JspUtil.encodeJavascript(bundle.getString(jspName,"ViewDefectHistory")));
      out.write("';\r\n\t\tvar thisHelpPage='10106';\r\n\t");
      out.write("</script>\r\n");
      out.write("\r\n");

	    // These three Integer attributes must be set before forwarding here; if any is absent,
	    // intValue throws a NullPointerException, which is handled as a page exception.
	    int defCount=((Integer)request.getAttribute("loadCount")).intValue();
	    int defQueryCount=((Integer)request.getAttribute("loadQueryCount")).intValue();
	    int defPageNo=((Integer)request.getAttribute("currentPageNumber")).intValue();

	    // Computes the 1-based index of the first and last record on the current page. For
	    // example, 20 per page on page 3 gives 41 and 60.
	    int endarticle=defCount*(defPageNo-1)+1;
	    int endarticle_fin=endarticle+defCount-1;
      // Caps the last index at the total record count; with 50 records, page 3 above ends at 50.
      if(endarticle_fin>defQueryCount){
        endarticle_fin=defQueryCount;
      }
      out.write("\r\n");
  
  
      out.write("\r\n");
      out.write("</head>\r\n");
      out.write("\r\n");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();;\">\r\n");

  // Needs a logged-in user in the session; a null user fails at the next check.
  User user = (User)session.getAttribute("user");
  // Set to 1 for buyers and 0 for everyone else. It chooses the bean type for each row, whether
  // supplier columns appear, and the total row's span.
  int userType = 0;

  // Determine whether user is buyer or supplier
  if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
  	userType = 1;
  }

  // Get user's browser time zone and date format
  EzTimeZoneBean browserTimeZone = user.getBrowserTimeZone();
  // Time zone and date format group drive every date printed on the page, including the default
  // criteria dates.
  EzDateFmtGroupBean dateFmtGroup = user.getEzDateFmtGroupBean();

  // Get the lists for the defect
  Collection defectList = null;
  // A null list means the page shows the no-data cell instead of the table. A non-null empty list
  // still prints the headers and a total of 0.
  if ((Collection) request.getAttribute("defectList") != null)
  	defectList = (Collection) request.getAttribute("defectList");

  // Get the dates requested
  EzDate todayDate = null;
  String endDate = null;
  // Without an end date, the page defaults to today formatted for the user. This must run before
  // the start-date block, because that block shifts the same todayDate.
  if ((String) request.getAttribute("endDate") != null) {
  	endDate = (String) request.getAttribute("endDate");
  } else {
  	todayDate = EzDate.getCurrentDate();
  	endDate = EzDateFormatter.toUserFormatDate(todayDate, browserTimeZone, dateFmtGroup);
  }

  String startDate = null;
  // Without a start date, the page defaults to one month before today. It reuses todayDate when
  // the end-date branch created it, and creates it here when the end date was supplied.
  if ((String) request.getAttribute("startDate") != null) {
  	startDate = (String) request.getAttribute("startDate");
  } else {
  	if (todayDate == null)
  		todayDate = EzDate.getCurrentDate();
  	todayDate.subtractMonths(1);
  	startDate = EzDateFormatter.toUserFormatDate(todayDate, browserTimeZone, dateFmtGroup);
  }

	// Get the ids requested
	Long buyerSupplierId = null;
	Long partId = null;
	Long facilityId = null;
	Long shipToId = null;
	Long sortBy = null;
	String from = null;
	// A null id means no filter on that field. Each null id later adds a column for that field to
	// the parts list.
	if ((Long) request.getAttribute("buyerSupplierId") != null)
		buyerSupplierId = (Long) request.getAttribute("buyerSupplierId");
	if ((Long) request.getAttribute("partId") != null)
		partId = (Long) request.getAttribute("partId");
	if ((Long) request.getAttribute("facilityId") != null)
		facilityId = (Long) request.getAttribute("facilityId");
	if ((Long) request.getAttribute("shipToId") != null)
		shipToId = (Long) request.getAttribute("shipToId");
	if ((Long) request.getAttribute("sortBy") != null)
		sortBy = (Long) request.getAttribute("sortBy");

	// Get the descriptions requested
	String buyerPartNoTx = "";
	String buyerSupplierNm = "";
	String facilityNm = "";
	String shipToNm = "";
	String sortByDesc = "";
	String fromDesc = "";
	// colSpan starts at 9 and loses one for each description filter that is present (supplier,
	// facility, ship-to), for non-buyers, and, further down, when a part id is set. For example, a
	// buyer with only a facility gets 8. emptyColSpan is not read again on this page.
	int colSpan = 9;
	int emptyColSpan = 6;

	// When there is no part bean, the criteria table shows the localized "ALL" label in place of a
	// part number.
	PtBuyerPartMstrBean buyerPartMstrBean = (PtBuyerPartMstrBean) request.getAttribute("ptBuyerPartMstrBean");
  	String dfNoPt = new String("");
	if (buyerPartMstrBean != null) {
		buyerPartNoTx = buyerPartMstrBean.getBuyerPartNoTx();
	} else {
		buyerPartNoTx = bundle.getString(jspName,"ALL");
	}
	// The supplier criterion applies only to buyers. Non-buyers lose one column here, so with no
	// filters a supplier user ends up at 8.
	if (userType != 0) {
		if ((String) request.getAttribute("buyerSupplier") != null) {
			buyerSupplierNm = (String) request.getAttribute("buyerSupplier");
			colSpan--;
		} else {
			buyerSupplierNm = bundle.getString(jspName,"ALL");
		}
	} else {
		colSpan--;
	}

	// Facility and ship-to show the supplied name and shrink colSpan, or fall back to the "ALL"
	// label.
	if ((String) request.getAttribute("facility") != null) {
		facilityNm = (String) request.getAttribute("facility");
		colSpan--;
	} else
		facilityNm = bundle.getString(jspName,"ALL");

	if ((String) request.getAttribute("shipTo") != null) {
		shipToNm = (String) request.getAttribute("shipTo");
		colSpan--;
	} else
		shipToNm = bundle.getString(jspName,"ALL");

	if ((String) request.getAttribute("from") != null)
		fromDesc = (String) request.getAttribute("from");
	else
		bundle.getString(jspName,"ALL");

      out.write("\r\n");
      out.write("<form name=\"ppmDefectView\" method=\"post\">\r\n");
      // Hidden fields carry the date format flag, any filter ids and both dates, so the next post
      // of this form submits the same criteria. The dates are HTML-escaped because they may come
      // from the request.
      out.write("<input name=\"dateFmt\" type=\"hidden\"  value=\"");
      out.print(JspUtil.getDateFormatFlag(dateFmtGroup));
      out.write("\" >\r\n");
      // Filter ids are written only when present, so an unfiltered field stays absent from the
      // next post.
      if (buyerSupplierId != null) {
      out.write("\r\n        ");
      out.write("<input name=\"buyerSupplierId\" type=\"hidden\" value=\"");
      out.print(buyerSupplierId.longValue());
      out.write("\">\r\n");
      }
      if (partId != null) {
      out.write("\r\n        ");
      out.write("<input name=\"partId\" type=\"hidden\" value=\"");
      out.print(partId);
      out.write("\">\r\n");
      }
      if (facilityId != null) {
      out.write("\r\n        ");
      out.write("<input name=\"facilityId\" type=\"hidden\" value=\"");
      out.print(facilityId.longValue());
      out.write("\">\r\n");
      }
      if (shipToId != null) {
      out.write("\r\n        ");
      out.write("<input name=\"shipToId\" type=\"hidden\" value=\"");
      out.print(shipToId.longValue());
      out.write("\">\r\n");
      }
      if (sortBy != null) {
      out.write("\r\n        ");
      out.write("<input name=\"sortBy\" type=\"hidden\" value=\"");
      out.print(sortBy.longValue());
      out.write("\">\r\n");
      }
      out.write("\r\n");
      out.write("<input name=\"startDate\" type=\"hidden\" value=\"");
      out.print(escapeHtml(startDate));
      out.write("\">\r\n");
      out.write("<input name=\"endDate\" type=\"hidden\" value=\"");
      out.print(escapeHtml(endDate));
      out.write("\">\r\n");
      out.write("<h3>");
      out.print(bundle.getString(jspName,"DefectHistory"));
      out.write("</h3>\r\n");
      out.write("<h4>");
      out.print(bundle.getString(jspName,"SelectedCriteria"));
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Part"));
      out.write("</th>\r\n      ");
      // The criteria header and value rows both check userType, which keeps the supplier column
      // aligned in both rows.
      if (userType != 0) {
      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Supplier"));
      out.write("</th>\r\n      ");
      }
      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Facility"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"ShipTo"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"StartingDate"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"EndingDate"));
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<td>");
      JspUtil.print(buyerPartNoTx,out);
      out.write("</td>\r\n      ");
      if (userType != 0) {
      out.write("\r\n\t\t");
      out.write("<td>");
      JspUtil.print(buyerSupplierNm,out);
      out.write("</td>\r\n      ");
      }
      out.write("\r\n\t\t");
      out.write("<td>");
      JspUtil.print(facilityNm,out);
      out.write("</td>\r\n\t\t");
      out.write("<td>");
      JspUtil.print(shipToNm,out);
      out.write("</td>\r\n\t\t");
      out.write("<td>");
      out.print(escapeHtml(startDate));
      out.write("</td>\r\n\t\t");
      out.write("<td>");
      out.print(escapeHtml(endDate));
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n");
      out.write("</table>\r\n");
      out.write("<h4>");
      out.print(bundle.getString(jspName,"PartsList"));
      out.write("</h4>\r\n");
      out.write("<table>\r\n");
      // Header columns depend on the id attributes, while colSpan above depends on the description
      // attributes and on userType.
      if (defectList != null) {
      out.write("\r\n\t");
      out.write("<tr>\r\n");
      // When a single part is selected, the part number column is dropped and colSpan shrinks by
      // one more.
      if (partId == null) {
      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"PartNo"));
      out.write("</th>\r\n");
      } else
				colSpan--;
      // Only non-buyers get the supplier part number column. Only buyers without a supplier filter
      // get the supplier name column.
      if (userType == 0) {
      out.write("\r\n      ");
      out.write("<th>");
      out.print(bundle.getString(jspName,"SupplierPartNo"));
      out.write("</th>\r\n");
      }
      if (buyerSupplierId == null && userType != 0) {
      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Supplier"));
      out.write("</th>\r\n");
      }
      if (facilityId == null) {
      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Facility"));
      out.write("</th>\r\n");
      }
      if (shipToId == null) {
      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"ShipTo"));
      out.write("</th>\r\n");
      }
      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Date"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"DefectQty"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Defect"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Reason"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(bundle.getString(jspName,"Notes"));
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n");
          // Sums the quantities of the rows shown. A null quantity adds nothing and displays as 0.
          // For example, 3, null and 2.5 give a total of 5.5.
          double totalDefectQty = 0.0;
          Iterator defectIter = defectList.iterator();
          while (defectIter.hasNext()) {
				// For buyers, each element must be a PpmDefectHistoryViewBean. A different element
				// type causes a ClassCastException, which is handled as a page exception.
				if (userType != 0) {
				PpmDefectHistoryViewBean defectHistoryViewBean = (PpmDefectHistoryViewBean) defectIter.next();
				if (defectHistoryViewBean.getDefectQty() != null) 
					totalDefectQty+=defectHistoryViewBean.getDefectQty().doubleValue();

      out.write("\r\n\t      ");
      out.write("<tr>\r\n");
      if (partId == null) {
      out.write("\r\n\t\t      ");
      out.write("<td>");
      out.print(escapeHtml(defectHistoryViewBean.getBuyerPartNoTx()));
      out.write("</td>\r\n");
      }
      // This cell matches the supplier header, which buyers see when no supplier id was given.
      if (buyerSupplierId == null) {
      out.write("\r\n\t\t      ");
      out.write("<td nowrap>");
      out.print(escapeHtml(defectHistoryViewBean.getBuyerSupplierNm()));
      out.write("</td>\r\n");
      }
      if (facilityId == null) {
      out.write("\r\n      \t\t");
      out.write("<td>");
      out.print(escapeHtml(defectHistoryViewBean.getFacilityNm()));
      out.write("</td>\r\n");
      }
      if (shipToId == null) {
      out.write("\r\n\t\t      ");
      out.write("<td>");
      out.print(escapeHtml(defectHistoryViewBean.getShipToNm()));
      out.write("</td>\r\n");
      }
      out.write("\r\n\t\t      ");
      out.write("<td class=\"quantity\" nowrap>");
      out.print(EzDateFormatter.toUserFormatDate(defectHistoryViewBean.getDefectTs(), browserTimeZone, dateFmtGroup));
      out.write(' ');
      out.write("</td>\r\n");
      // A null quantity prints a literal 0; otherwise the quantity is formatted with the user's
      // number locale.
      if (defectHistoryViewBean.getDefectQty() != null) {
      out.write("\r\n            ");
      out.write("<td>");
      JspUtil.print(defectHistoryViewBean.getDefectQty(),numberLocale,out);
      out.write("</td>\r\n");
      } else {
      out.write("\r\n\t\t      ");
      out.write("<td>0");
      out.write("</td>\r\n");
      }
      out.write("\r\n      \t\t");
      out.write("<td>");
      JspUtil.print(defectHistoryViewBean.getDefectReasonCd(),out);
      out.write("</td>\r\n\t\t      ");
      out.write("<td>");
      JspUtil.print(defectHistoryViewBean.getDefectReasonTx(),out);
      out.write("</td>\r\n      \t\t");
      out.write("<td>");
      JspUtil.print(defectHistoryViewBean.getNoteTx(),out);
      out.write("</td>\r\n\r\n");
          	} else {
				// For non-buyers, each element must be a PpmSupDefectHistoryViewBean. The supplier
				// part number cell is always written and there is no supplier name cell.
				PpmSupDefectHistoryViewBean defectHistoryViewBean = (PpmSupDefectHistoryViewBean) defectIter.next();
				if (defectHistoryViewBean.getDefectQty() != null) 
					totalDefectQty+=defectHistoryViewBean.getDefectQty().doubleValue();

      out.write("\r\n\t         ");
      out.write("<tr>\r\n");
      if (partId == null) {
      out.write("\r\n\t\t      ");
      out.write("<td>");
      out.print(escapeHtml(defectHistoryViewBean.getBuyerPartNoTx()));
      out.write("</td>\r\n");
      }
      out.write("\r\n\t\t      ");
      out.write("<td>");
      // JspUtil.print writes this value and the reason and note fields through out, while the name
      // fields above go through escapeHtml.
      JspUtil.print(defectHistoryViewBean.getSupplierPartNoTx(),out);
      out.write("</td>\r\n    ");
      if (facilityId == null) {
      out.write("\r\n      \t\t");
      out.write("<td>");
      out.print(escapeHtml(defectHistoryViewBean.getFacilityNm()));
      out.write("</td>\r\n    ");
      }
      out.write("\r\n    ");
      if (shipToId == null) {
      out.write("\r\n\t\t      ");
      out.write("<td>");
      out.print(escapeHtml(defectHistoryViewBean.getShipToNm()));
      out.write("</td>\r\n    ");
      }
      out.write("\r\n      \t\t");
      out.write("<td nowrap>");
      out.print(EzDateFormatter.toUserFormatDate(defectHistoryViewBean.getDefectTs(), browserTimeZone, dateFmtGroup));
      out.write(' ');
      out.write("</td>\r\n");
      if (defectHistoryViewBean.getDefectQty() != null) {
      out.write("\r\n\t\t      ");
      out.write("<td>");
      JspUtil.print(defectHistoryViewBean.getDefectQty(),numberLocale,out);
      out.write("</td>\r\n");
      } else {
      out.write("\r\n\t\t      ");
      out.write("<td>0");
      out.write("</td>\r\n");
      }
      out.write("\r\n\t\t      ");
      out.write("<td>");
      JspUtil.print(defectHistoryViewBean.getDefectReasonCd(),out);
      out.write("</td>\r\n\t\t      ");
      out.write("<td>");
      JspUtil.print(defectHistoryViewBean.getDefectReasonTx(),out);
      out.write("</td>\r\n\t\t      ");
      out.write("<td>");
      JspUtil.print(defectHistoryViewBean.getNoteTx(),out);
      out.write("</td>\r\n");
          	}
				}
      
      out.write("\r\n\t   ");
      out.write("<tr>\r\n");
      // The total label spans every column before the quantity. For example, an unfiltered buyer
      // has colSpan 9, so the label spans 5, then the total cell, then 3 trailing cells, for 9
      // columns in all. An unfiltered supplier has colSpan 8, and 8 minus 3 also gives 5.
      if (userType != 0) {
      out.write("\r\n\t\t");
      out.write("<th style=\"text-align:right;\" colspan=\"");
      out.print(colSpan-4);
      out.write("\">");
      out.print(bundle.getString(jspName,"Total"));
      out.write("</td>\r\n");
      } else {
      out.write("\r\n\t\t");
      out.write("<th style=\"text-align:right;\" colspan=\"");
      out.print(colSpan-3);
      out.write("\">");
      out.print(bundle.getString(jspName,"Total"));
      out.write("</td>\r\n");
      }
      out.write("\r\n\t\t");
      out.write("<td >");
      // The sum is boxed so that it uses the same locale-aware print path as each row's quantity.
      JspUtil.print(new Double(totalDefectQty),numberLocale,out);
      out.write("</td>\r\n\t\t");
      out.write("<td colspan=\"3\" class=\"formlabel\" style=\"text-align:right;\">");
      out.write("</td>\r\n\t   ");
      out.write("</tr>\r\n");
      } else {
      out.write("\r\n\t\t");
      out.write("<td>");
      out.print(bundle.getString(jspName,"Nodataforthefilter"));
      out.write("</td>\r\n");
}
      out.write("\r\n\t");
      out.write("</tr>\r\n");
      // Echoes the total record count into the form, so the next post carries it forward with the
      // filters.
      out.write("<input type=\"hidden\" name=\"loadQueryCount\" value=\"");
      out.print(defQueryCount);
      out.write("\">\r\n");
      // If the paging tag asks to skip the rest of the page, the service method returns at once
      // and the closing tags are not written.
      if (_jspx_meth_supplyWeb_paging_0(pageContext))
        return;
      out.write("\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Restores the original writer. If the output is buffered, the unflushed partial HTML is
      // discarded before the container's error handling takes over.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on error and on the early return after paging, so the page context is
      // always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Borrows a PagingTag from the pool and sets its attributes. It runs the start and end tag
   * calls, then returns true when the handler asks to skip the page. The handler goes back to the
   * pool only on the normal path.
   */
  private boolean _jspx_meth_supplyWeb_paging_0(javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  supplyWeb:paging
    PagingTag _jspx_th_supplyWeb_paging_0 = (PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(pagingTagClass == null ? (pagingTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.PagingTag")) : pagingTagClass);
    _jspx_th_supplyWeb_paging_0.setPageContext(pageContext);
    _jspx_th_supplyWeb_paging_0.setParent(null);
    // These values are the names of the request attributes the service method reads at its start,
    // not numbers.
    _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
    _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
    // The span is fixed at 11, unlike the computed colSpan used for the total row.
    _jspx_th_supplyWeb_paging_0.setColSpan((int) 11);
    _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
    _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,ppmDefectView); return false;");
    int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
    // Anything other than SKIP_BODY writes only a line break, because the tag has no body content.
    if (_jspx_eval_supplyWeb_paging_0 != Tag.SKIP_BODY) {
      out.write("\r\n");
    }
    // When SKIP_PAGE comes back, the method returns before the handler is handed back to the pool.
    if (_jspx_th_supplyWeb_paging_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // Returning the handler lets later requests reuse it instead of creating a new one.
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
    return false;
  }

  /**
   * Replaces the five HTML-special characters with entities, so "a<b" becomes "a&lt;b". Null input
   * returns null, which JspWriter.print writes as the text "null".
   */
  private static String escapeHtml(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can be
   * used inside the field-caching expression in the footer helper.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
