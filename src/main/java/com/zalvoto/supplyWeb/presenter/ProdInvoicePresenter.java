/*
 * Builds the data behind the production-invoice screens and popups: maintenance and view lists, a
 * single invoice, and the editors for header, line item, tax, discount, surcharge, transportation
 * cost and supplier note. Every handler takes the request parameter map, the open JDBC connection
 * and the logged-in user, and returns a new HashMap for the view layer. Most handlers read their
 * ids through ArrayUtil and run a BillingSecurityCheckDelegate check first, throwing
 * SupplyWebMessageException 100223 when it fails. They then load data through ProdInvoiceManager,
 * the Bil DAOs and DisplayFacade. Lookups that throw ItemNotFoundException are mostly logged and
 * leave the value null, so views must expect null entries. The list and invoice screens render
 * through an XML builder into "content" with an html or fop mode; the others echo ids and loaded
 * beans under fixed keys.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvMntListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTotalExtendedPriceViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTotalTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTransCostTaxViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ProdInvoiceCreateBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ProdInvoiceMaintBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ProdInvoiceViewBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.prodInvoice.manager.BillingHistoryManager;
import com.branerix.supplyWeb.prodInvoice.manager.InvoiceProfileManager;
import com.branerix.supplyWeb.prodInvoice.manager.ProdInvoiceManager;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceTaxTypeEnum;
import com.branerix.supplyWeb.prodInvoice.to.CustPartDiscTO;
import com.branerix.supplyWeb.prodInvoice.to.HistorySearchTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceBillingInformationTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceFilter;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceHeaderTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceLineItemTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceTransCostTO;
import com.branerix.supplyWeb.prodInvoice.to.SearchTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps no fields of its own, so nothing carries over between calls. Every value a view needs must
 * travel through the returned map, and the request map is sometimes changed in place on its way to
 * a builder.
 */
public class ProdInvoicePresenter extends ResponsePresenterImpl {

    /**
      * List all the Production Invoices based on the information given in the input params
      * This method calls on the functionality which unpacks the information contained
      * in the parameters. Using the unpacked data for base functionality, it retreives
      * the (contract)  and returns the final content to be displayed.
      *
      * @param inputParams The parameters for the pieces of data used in the function.
      * @param conn  The DB connection passed in.
      * @param user  The bean that represents the current logged in user's information.
      * @return  HashMap The object which contains a content html.
      * @exception SupplyWebException
      *
      */
     public HashMap showProdInvoiceMaintList(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,SupplyWebException,ParseException{


          // Collects what the caller reads back: "content", "mode", and for PDF output "report_id"
          // and "reportId", plus "messages" when the search finds nothing.
          HashMap output = new HashMap();
          HashMap resultList = null;

          // The two counts hold the total for the selected tab's list and for the alternate list.
          // They are null until the manager result or a fallback sets them.
          Integer loadQueryCount = null;
          Integer altQueryCount = null;
          Integer currentPageNumber= null;

          Long tabId = null;


          // The supplier scope depends on the user type: buyers choose it through the request,
          // while suppliers always get their own buyer-supplier id from their profile.
          Long ezBuyerSupplierId = null;
          if(user.getEzUserTypeBean().getEzUserTypeId()==UserTypeEnum.BUYER.getId()){
              ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
          } else if(user.getEzUserTypeBean().getEzUserTypeId()==UserTypeEnum.SUPPLIER.getId()) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          // Buyers are checked against their own buyer id. The id is put into inputParams only for
          // the check, because billingBuyerSecurityCheck reads it from that map.
          if(UserUtil.isBuyer(user)){
              inputParams.put("ezBuyerId",new Long(user.getEzBuyerBean().getEzBuyerId()));
              boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
              if(!securityCheck) {
                  throw new SupplyWebMessageException(100223);
              }
              // Takes the buyer id out again, because inputParams is later handed to
              // ProdInvoiceMaintBuilder. The builder should see the same keys the request had.
              // This line is not reached when the check throws.
              inputParams.remove("ezBuyerId");
          }
          else if(UserUtil.isSupplier(user)) {
              // A missing id or the -1 value from getLongId both fall back to the supplier's own
              // id. The chosen id is then written back into inputParams, where it stays for the
              // builder.
              if(ezBuyerSupplierId==null || ezBuyerSupplierId.longValue()==-1L) {
                  ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
              }
              inputParams.put("ezBuyerSupplierId",ezBuyerSupplierId);
              boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams,user,conn);
              if(!securityCheck) {
                  throw new SupplyWebMessageException(100223);
              }
          }

          // These criteria come straight from the request and go into getProdInvoiceFilterTOObject
          // unchanged. Any of them may be null or -1.
          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
          Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
          String shipperId = ArrayUtil.getString("shipperId",inputParams);
          String billProdInvoiceNo = ArrayUtil.getString("billProdInvoiceNo",inputParams);

          // Kept as a Long id and passed to the filter as the invoice type criterion.
          Long invoiceType = ArrayUtil.getLongId("invoiceType",inputParams);

          // The status criterion in the filter is always -1 here. A status chosen in the filter
          // form reaches the manager as tabId instead, as the next block shows.
          Long invoiceStat = new Long(-1);

          // Both dates are parsed with the user's date format group and browser time zone, so the
          // same text can give different dates for users in different zones.
          EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
          EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());

          String fromFilter = ArrayUtil.getString("fromFilter",inputParams);
          Long filterInvoiceStat = ArrayUtil.getLongId("invoiceStat",inputParams);
          // A filter search with a real status selects the tab for that status. For example,
          // fromFilter "Y" with invoiceStat 5 gives tabId 5. With invoiceStat -1, or without "Y",
          // the tab comes from the request's tabId.
          if(fromFilter!=null && fromFilter.equalsIgnoreCase("Y") &&
             filterInvoiceStat!=null && filterInvoiceStat.compareTo(new Long(-1))!=0) {
              tabId = ArrayUtil.getLongId("invoiceStat",inputParams);
          } else {
              tabId = ArrayUtil.getLongId("tabId",inputParams);
          }



          // listSize is cast, not parsed, so the caller must store an Integer under that key. A
          // null value turns paging off and leaves startIndex at 0.
          Integer loadCount = (Integer)inputParams.get("listSize");
          // Only "fop", with any case and surrounding spaces, changes the behaviour below. Any
          // other value or null renders the normal list.
          String mode = ArrayUtil.getString("mode",inputParams);

          Collection invoiceList = null;
          Collection altInvList = null;

          ProdInvoiceFilter prodInvoiceFilter = null;

          ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
          AbstractXmlBuilder builder = null;

          // Picks the layout name that the builder reads from inputParams. Buyers get
          // "PRO_IN_MNT_CUST" and suppliers get "PRO_IN_MNT". Users of any other type get no
          // syntaxNm from this method.
          if(user.getEzUserTypeBean().getEzUserTypeId()==UserTypeEnum.BUYER.getId()){
              inputParams.put("syntaxNm","PRO_IN_MNT_CUST");
          }
          else if(user.getEzUserTypeBean().getEzUserTypeId()==UserTypeEnum.SUPPLIER.getId()){
              inputParams.put("syntaxNm","PRO_IN_MNT");
          }


          // Build the filter from the search criteria.
          prodInvoiceFilter = prodInvoiceManager.getProdInvoiceFilterTOObject(ezBuyerSupplierId, ezFacilityId, ezShipToId, ezShipFromId, shipperId, billProdInvoiceNo, invoiceType, invoiceStat, startDate, endDate, conn, user);
          // if the List Page is other than one, then offset the record position based on current page information.
          int startIndex = 0;
          // Paging only applies when a page size was given.
          if(loadCount != null) {
              // Get the Current page details and offset the records.
              String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
              // A missing page number means the first page.
              if(currentPageString == null) {
                  currentPageString = "1";
              }
              try {
                  currentPageNumber = new Integer(currentPageString);
                  // Gives a 1-based row offset. For example, listSize 20 and pageToDisplay "3"
                  // give 20 * (3 - 1) + 1 = 41, and page 1 gives 1.
                  startIndex = loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
              }catch(NumberFormatException nfe){
                  Debug.println(Debug.ERROR,"number format exception");
                  // A page number that is not an integer, such as "two", ends the request with
                  // SupplyWebError 1011 instead of falling back to page 1.
                  throw new SupplyWebError(1011,nfe);
              }

          }


          // Call the getter Method for retrieving the result.
          try {
          // The manager returns a map holding the tab's list, its total, the alternate list, its
          // count and the tab it settled on. Those keys are read below.
          resultList = prodInvoiceManager.getProdInvoiceMaintList(prodInvoiceFilter,tabId,loadCount,startIndex,fromFilter,conn,user);
          } catch(ItemNotFoundException infe) {
              Debug.println(Debug.WARNING,"Error in retrieving Production Invoice!");
              // The "nothing found" message 90028 goes into both maps: output for the caller, and
              // inputParams for the builder. The total becomes 0, and the result stays null, so
              // the block below is skipped.
              output.put("messages",Message.setMessage(90028));
              inputParams.put("messages",Message.setMessage(90028));
              loadQueryCount = new Integer(0);
          }

          // If an item is found, then take action.
          if(resultList != null) {
              // Get the details with respect to Summary and QueryCount.
              invoiceList  = (Collection)resultList.get("invListColl");

              loadQueryCount = (Integer)resultList.get("totalRecords"); // - get the selected page record count

              // The alternate list and its count are kept apart from the tab's list. They are used
              // when the tab is empty and for fop output.
              altInvList  = (Collection)resultList.get("altInvColl");
              altQueryCount = (Integer)resultList.get("altRecordsCnt");

              // when search is done from filter and search is specific to a single tab only
              if(fromFilter != null && fromFilter.equalsIgnoreCase("Y") &&
                 altInvList!=null && altInvList.size()==1) {
                  // When a filter search finds exactly one invoice across tabs, the tab is
                  // switched to that invoice's status code so the screen opens where the row
                  // lives.
                  Iterator invListCollItr = altInvList.iterator();
                  BilProdInvMntListViewBean bilProdInvMntListViewBean = (BilProdInvMntListViewBean)invListCollItr.next();
                  tabId = new Long(bilProdInvMntListViewBean.getStatusCd());
              } else {
                  // Otherwise the manager's own tab choice overrides whatever the request asked
                  // for.
                  tabId = (Long)resultList.get("tabId");
              }

          }

          Debug.println(Debug.INFO,"altQueryCount->"+altQueryCount);

          // alt collection
          if(invoiceList==null && altInvList!=null && altInvList.size()>0) {
              invoiceList = altInvList;
              loadQueryCount = new Integer(0);
          }

          // For fop (PDF) output the alternate list is used.
          if(mode != null && mode.trim().equalsIgnoreCase("fop")) {
              // For fop output the alternate list is printed, and its count is used as both page
              // size and total so the report is not cut into pages.
              loadQueryCount = altQueryCount;
              loadCount = altQueryCount;
              builder = new ProdInvoiceMaintBuilder(altInvList, prodInvoiceFilter,tabId, inputParams, loadCount, loadQueryCount, currentPageNumber, conn ,user);
          } else {
              builder = new ProdInvoiceMaintBuilder(invoiceList, prodInvoiceFilter,tabId, inputParams, loadCount, loadQueryCount, currentPageNumber, conn,user);
          }

          // Build the final Output using the XML Builder
          builder.validateInputParams();
          // The builder calls follow this order in each builder-based handler: validate the
          // parameters, build, then render for the user.
          builder.build();
          String content = builder.toString(user);

          // Set the parameter in the output.
          output.put("content", content);

          Debug.println(Debug.INFO,"content->"+content);

          // A delegated builder produced a report rather than HTML. The caller then gets mode
          // "fop" and the report id under both spellings, each from its own getReportId call on
          // the same content.
          if (builder.isContentDelegated()) {
              Debug.println(Debug.INFO, "pdf output");
              output.put( "mode", "fop");
              output.put("report_id", builder.getReportId(content));
              output.put("reportId", builder.getReportId(content));
          }else {
              Debug.println(Debug.INFO, "html output");
              output.put( "mode", "html");
          }

          // Drops the builder reference before returning; output already holds the rendered
          // content.
          builder = null;

          return output;
     }

     /**
      * List all the Production Invoices based on the information given in the input params
      * This method calls on the functionality which unpacks the information contained
      * in the parameters. Using the unpacked data for base functionality, it retreives
      * the (contract)  and returns the final content to be displayed.
      *
      * @param inputParams The parameters for the pieces of data used in the function.
      * @param conn  The DB connection passed in.
      * @param user  The bean that represents the current logged in user's information.
      * @return  HashMap The object which contains a content html.
      * @exception SupplyWebException
      *
      */
     public HashMap showInvoiceList(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,ParseException,ItemNotFoundException{


          // Unlike the maintenance list, this view keeps no "messages" or tab data and never sets
          // the page number or total.
          HashMap output = new HashMap();

          Integer loadQueryCount = null;
          Integer currentPageNumber= null;

          // Get the search criteria from the input parameters.
          Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),inputParams);
          // These ids are parsed with the user's number locale through getLong, not with
          // getLongId. They feed the security check and the view filter.
          Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(),inputParams);
          Long ezShipToId = ArrayUtil.getLong("ezShipToId",user.getNumberLocale(),inputParams);
          Long ezShipFromId = ArrayUtil.getLong("ezShipFromId",user.getNumberLocale(),inputParams);
          // The status is a real filter criterion here, unlike the maintenance list, which fixes
          // it at -1.
          Long invoiceStat = ArrayUtil.getLongId("invoiceStat",inputParams);
          String shipperId = ArrayUtil.getString("shipperId",inputParams);
          String invoiceNo = ArrayUtil.getString("invoiceNo",inputParams);

          EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
          EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
          // Cast from the map like the maintenance list, so it must already be an Integer or null.
          Integer loadCount = (Integer)inputParams.get("listSize");

          // The supplier, facility and ship-to ids from the request are all checked before any
          // invoice data is read. A false result throws 100223.
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
          if(!securityCheck){
              throw new SupplyWebMessageException(100223);
          }

          Collection invoiceList = null;
          ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
          ProdInvoiceFilter prodInvoiceFilter = null;
          AbstractXmlBuilder builder = null;

          // Logs the raw criteria before the filter is built.
          Debug.println(Debug.INFO,"Inside Presenter ezBuyerSupplierId ->"+ezBuyerSupplierId+ " ezFacilityId ->"+ezFacilityId+
                        " ezShipToId ->"+ezShipToId+" ezShipFromId ->"+ezShipFromId+" shipperId ->"+shipperId+" shipperId ->"+shipperId+
                        " startDate->"+startDate+" endDate->"+endDate+
                        " loadCount ->"+loadCount);


          // Build the filter from the search criteria.
          prodInvoiceFilter = prodInvoiceManager.getProdInvoiceViewFilterTOObject(ezFacilityId, ezBuyerSupplierId, ezShipToId, ezShipFromId, invoiceStat, shipperId, invoiceNo, startDate, endDate, conn, user);

          // Call the getter Method for retrieving the result.
          invoiceList = prodInvoiceManager.getProdInvoiceList(prodInvoiceFilter, conn,user);

          // loadQueryCount and currentPageNumber are still null here, so ProdInvoiceViewBuilder
          // gets the whole list with no paging totals.
          builder = new ProdInvoiceViewBuilder(invoiceList, prodInvoiceFilter, inputParams, loadCount, loadQueryCount, currentPageNumber, conn,user);


          // Build the final Output using the XML Builder
          builder.validateInputParams();
          // Same order as the maintenance list: validate, build, then render.
          builder.build();
          String content = builder.toString(user);

          // Set the parameter in the output.
          output.put("content", content);

          Debug.println(Debug.INFO,"content->"+content);

          // A delegated builder means PDF output, and the report id is copied under both key
          // spellings.
          if (builder.isContentDelegated()) {
              Debug.println(Debug.INFO, "pdf output");
              output.put( "mode", "fop");
              output.put("report_id", builder.getReportId(content));
              output.put("reportId", builder.getReportId(content));
          }else {
              Debug.println(Debug.INFO, "html output");
              output.put( "mode", "html");
          }

          return output;
     }

     /**
      * List all the Line Items for a Production Invoice based on the information given in the input params
      * This method calls on the functionality which unpacks the information contained
      * in the parameters. Using the unpacked data for base functionality, it retreives
      * the (contract)  and returns the final content to be displayed.
      *
      * @param inputParams The parameters for the pieces of data used in the function.
      * @param conn  The DB connection passed in.
      * @param user  The bean that represents the current logged in user's information.
      * @return  HashMap The object which contains a content html.
      * @exception SupplyWebException
      *
      */
     public HashMap showProdInvLineItem(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,ParseException{


          HashMap output = new HashMap();

          // Get the search criteria from the input parameters.
          Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),inputParams);
          Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(),inputParams);
          Long ezShipToId = ArrayUtil.getLong("ezShipToId",user.getNumberLocale(),inputParams);
          Long ezShipFromId = ArrayUtil.getLong("ezShipFromId",user.getNumberLocale(),inputParams);
          String shipperId = ArrayUtil.getString("shipperId",inputParams);

          EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
          EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
          Integer loadCount = (Integer)inputParams.get("listSize");


          ProdInvoiceViewBuilder builder = null;

          Debug.println(Debug.INFO,"Inside Presenter ezBuyerSupplierId ->"+ezBuyerSupplierId+ " ezFacilityId ->"+ezFacilityId+
                        " ezShipToId ->"+ezShipToId+" ezShipFromId ->"+ezShipFromId+" shipperId ->"+shipperId+" shipperId ->"+shipperId+
                        " startDate->"+startDate+" endDate->"+endDate+
                        " loadCount ->"+loadCount);

          builder.validateInputParams();
          String content = builder.toString(user);

          // Set the parameter in the output.
          output.put("content", content);

          Debug.println(Debug.INFO,"content->"+content);

          return output;
     }

     /**
      * Shows a single Production Invoice based on the information given in the input params
      * This method calls on the functionality which unpacks the information contained
      * in the parameters. Using the unpacked data for base functionality, it retreives
      * the (contract)  and returns the final content to be displayed.
      *
      * @param inputParams The parameters for the pieces of data used in the function.
      * @param conn  The DB connection passed in.
      * @param user  The bean that represents the current logged in user's information.
      * @return  HashMap The object which contains a content html.
      * @exception SupplyWebException
      *
      */
      public HashMap showProdInv(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,SupplyWebException,ParseException{

          // Output receives the rendered invoice, the line-item collection and the echoed ids the
          // page reuses for its next request.
          HashMap output = new HashMap();
          ProdInvoiceTransCostTO prodInvoiceTransCostTO = null;

          Debug.println(Debug.INFO,"Came inside showProdInv() of ProdInvoicepresenter");

          // A facility id of -1 is turned into null, so the filter lookup and the supplier
          // security check receive null rather than -1.
          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
          if(ezFacilityId.longValue() == -1L)
             ezFacilityId = null;

          Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
          // This screen reads "shipperIdTx" and "invoiceIdTx", while mode 1 below reads the
          // separate keys "shipperId" and "invoiceNo".
          String shipperIdTx = ArrayUtil.getString("shipperIdTx",inputParams);
          String invoiceDtStr = ArrayUtil.getString("invoiceDtStr",inputParams);
          Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
          String invoiceIdTx = ArrayUtil.getString("invoiceIdTx",inputParams);
          // The invoice type code is parsed with the user's number locale. It selects the filter
          // and is passed to ProdInvoiceCreateBuilder.
          Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd",user.getNumberLocale(),inputParams);

          String modeFlag = ArrayUtil.getString("modeFlag",inputParams); // This variable tell us the mode in which this page is opened
          String userTypeFlag = ArrayUtil.getString("userTypeFlag",inputParams); // This variable tell us the User Type flag
          // Buyer/Supplier
          String viewEditFlag = ArrayUtil.getString("viewEditFlag",inputParams);
          // The four flags are passed to the builder as given. Only modeFlag is looked at in this
          // method.
          String screenFlag = ArrayUtil.getString("screenFlag",inputParams);
          ProdInvoiceHeaderTO prodInvoiceHeaderTO = null;
          // Messages set by an earlier step are handed back under "messageList" so the page can
          // show them.
          Collection messageColl = (Collection)ArrayUtil.getObject("messageColl",inputParams);

          Long ezBuyerSupplierId = null;
          // Buyers are checked with their buyer id put into the request map for the call and
          // removed again afterwards. A failed check throws 100223.
          if(UserUtil.isBuyer(user)){
              inputParams.put("ezBuyerId",new Long(user.getEzBuyerBean().getEzBuyerId()));
              boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
              if(!securityCheck) {
                  throw new SupplyWebMessageException(100223);
              }
              inputParams.remove("ezBuyerId");
          }
          else if(UserUtil.isSupplier(user)) {
              // Suppliers are checked against their own buyer-supplier id together with the
              // request's facility and ship-to.
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
              boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
              if(!securityCheck) {
                  throw new SupplyWebMessageException(100223);
              }
          }

          CustPartDiscTO custPartDiscTO;
          SearchTO searchTO;

          // Only modeFlag "1", in any case, builds the part summary and the history search. Any
          // other value passes null for both to the builder.
          if(modeFlag!=null && modeFlag.equalsIgnoreCase("1")) {
            // in mode 1 the part summary (CustPartDiscTO) and the search criteria are built

            // Need to get the data from the request parameter to create the CustPartDiscTO object
            Long ezBuyerSupplierID = ArrayUtil.getLongId("ezBuyerSupplierID",inputParams);
            // The search keys end in "ID" in capitals, so they are separate request values from
            // the ids read above.
            Long ezFacilityID = ArrayUtil.getLongId("ezFacilityID",inputParams);
            Long ezShipFromID = ArrayUtil.getLongId("ezShipFromID",inputParams);
            Long ezShipToID = ArrayUtil.getLongId("ezShipToID",inputParams);
            Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);
            String invoiceNo = ArrayUtil.getString("invoiceNo",inputParams);
            String shipperId = ArrayUtil.getString("shipperId",inputParams);
            String purchaseorderNo = ArrayUtil.getString("purchaseorderNo",inputParams);
            EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
            EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
            String customerPartTx = ArrayUtil.getString("customerPartTx",inputParams);
            String partDescTx = ArrayUtil.getString("partDescTx",inputParams);
            String unitOfMeasure = ArrayUtil.getString("unitOfMeasure",inputParams);
            // Quantity is parsed with the user's number locale. The amounts and the last invoice
            // date below stay text and are shown as given.
            Double totalBilledQuantity = ArrayUtil.getDouble("totalBilledQuantity",user.getNumberLocale(),inputParams);
            String totalInvoiceAmount = ArrayUtil.getString("totalInvoiceAmount",inputParams);
            String totalPaidAmount = ArrayUtil.getString("totalPaidAmount",inputParams);
            String lastInvoiceDate = ArrayUtil.getString("lastInvoiceDate",inputParams);

            // create the custPartDiscTO object and load the data in it
            custPartDiscTO = new CustPartDiscTO();
            custPartDiscTO.setLastInvoiceDate(lastInvoiceDate);
            custPartDiscTO.setPartDescTx(partDescTx);
            custPartDiscTO.setCustomerPartTx(customerPartTx);
            custPartDiscTO.setTotalBilledQuantity(totalBilledQuantity);
            custPartDiscTO.setTotalInvoiceAmount(totalInvoiceAmount);
            custPartDiscTO.setTotalPaidAmount(totalPaidAmount);
            custPartDiscTO.setUnitOfMeasure(unitOfMeasure);

            // create the searchTO
            searchTO = new SearchTO();
            if(ezBuyerSupplierID!=null) {
                ezBuyerSupplierID = new Long(-1);
            }
            searchTO.setEzBuyerSupplierId(ezBuyerSupplierID);
            searchTO.setEzFacilityId(ezFacilityID);
            searchTO.setEzShipFromId(ezShipFromID);
            searchTO.setEzShipToId(ezShipToID);
            searchTO.setPtPartMstrId(ptPartMstrId);
            searchTO.setInvoiceNoTx(invoiceNo);
            searchTO.setShipperIdTx(shipperId);
            searchTO.setPurchaseorderNo(purchaseorderNo);
            searchTO.setStartDate(startDate);
            searchTO.setEndDate(endDate);

          } else {
            // Both are set to null on this path so they are definitely assigned before the builder
            // call.
            searchTO = null;
            custPartDiscTO = null;
          }

          ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
          ProdInvoiceFilter prodInvoiceFilter = null;
          AbstractXmlBuilder builder = null;
          Collection prodInvoiceLineItemTOCollection = null;
          Collection prodInvoiceTaxTOCollection = null;
          Collection prodInvoiceDiscountTOCollection = null;
          Collection prodInvoiceSurchargeTOCollection = null;
          ProdInvoiceBillingInformationTO prodInvoiceBillingInformationTO = null;
          Collection invoiceHistoryCollection = null;

          Debug.println(Debug.INFO,"Inside Presenter ezFacilityId ->"+ezFacilityId+
                            " ezShipFromId ->"+ezShipFromId+" ezShipToId ->"+ezShipToId);

              // The notes start as empty strings, so the builder gets "" instead of null when no
              // note exists.
              String customerNote = "";
              String supplierNote = "";
                      try {
                        // A filter that cannot be found is logged and left null; the invoice is
                        // still shown.
                        prodInvoiceFilter = prodInvoiceManager.getProdInvoiceFilterTO(ezFacilityId, ezShipToId, ezShipFromId, shipperIdTx, invoiceTypeCd, conn, user);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no Filter Criteria..ItemNotFoundException-->" + infe);
                      }

                      // Billing information and the header are not guarded by a catch. Anything
                      // they throw leaves the method before any output is built.
                      prodInvoiceBillingInformationTO = ProdInvoiceManager.getInvoiceBillingInfo(invoiceId, conn, user);
                      prodInvoiceHeaderTO = prodInvoiceManager.getInvoiceHeader(invoiceId, conn, user);

                      try {
                        // Each of the following lookups is independent. A missing transport cost,
                        // line item, tax, discount, surcharge, note or history only leaves that
                        // piece null, or "" for notes.
                        prodInvoiceTransCostTO = prodInvoiceManager.getTransCost(invoiceId, conn, user);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no Transportation Cost defined..ItemNotFoundException-->" + infe);
                      }

                      try {
                        prodInvoiceLineItemTOCollection  = prodInvoiceManager.getLineItemCollection(invoiceId, conn, user);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no Line Item..ItemNotFoundException-->" + infe);
                      }

                      try {
                        prodInvoiceTaxTOCollection = ProdInvoiceManager.getProdInvoiceTaxTOCollection(invoiceId, conn, user);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no Invoice Tax..ItemNotFoundException-->" + infe);
                      }

                      try {
                        // Discounts are looked up from the header object rather than the invoice
                        // id, so they depend on the header loaded above.
                        prodInvoiceDiscountTOCollection = ProdInvoiceManager.getProdInvoiceDiscountTOCollection(prodInvoiceHeaderTO, conn, user);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no Invoice Discount..ItemNotFoundException-->" + infe);
                      }

                      try {
                            prodInvoiceSurchargeTOCollection = ProdInvoiceManager.getProdInvoiceSurchargeTOCollection(invoiceId, conn, user);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no Invoice Surcharge..ItemNotFoundException-->" + infe);
                      }

                      try {
                        customerNote = ProdInvoiceManager.getCustomerNotes(invoiceId,conn);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no Customer Note..ItemNotFoundException-->" + infe);
                      }

                      try {
                        supplierNote = ProdInvoiceManager.getSupplierNote(invoiceId,conn);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no Customer Note..ItemNotFoundException-->" + infe);
                      }

                      try {
                         // The history is loaded through the manager instance, while most of the
                         // lookups above are static calls.
                         invoiceHistoryCollection = prodInvoiceManager.getInvoiceHistory(invoiceId,conn);
                      }catch(ItemNotFoundException infe){
                          Debug.println(Debug.INFO, "There is no history..ItemNotFoundException-->" + infe);
                      }

          // The line items are stored before rendering, so they are in the output even when
          // rendering below fails with a ParseException.
          output.put("prodInvoiceLineItemTOCollection",prodInvoiceLineItemTOCollection);
          try{

              // The builder gets every loaded piece, including nulls, plus the part summary and
              // search from mode 1, the flags, both notes and the type code.
              builder = new ProdInvoiceCreateBuilder(prodInvoiceFilter, prodInvoiceHeaderTO, prodInvoiceTransCostTO, prodInvoiceBillingInformationTO, prodInvoiceLineItemTOCollection, prodInvoiceTaxTOCollection, prodInvoiceDiscountTOCollection, prodInvoiceSurchargeTOCollection,invoiceHistoryCollection,custPartDiscTO,searchTO,modeFlag,userTypeFlag,viewEditFlag,screenFlag,customerNote,supplierNote,invoiceTypeCd,inputParams,conn,user);

              //The Output has to be displayed in browser/pdf format.
              builder.validateInputParams();
              // Validate, build, then render, in the same order as the list handlers.
              builder.build();
              String content = builder.toString(user);

              // Set the parameter in the output.
              output.put("content", content);

              Debug.println(Debug.INFO,"content  -> " +content);

              // PDF output gets mode "fop" and the report id under both spellings; otherwise mode
              // is "html".
              if (builder.isContentDelegated()) {
                  Debug.println(Debug.INFO, "pdf output");
                  output.put( "mode", "fop");
                  output.put("report_id", builder.getReportId(content));
                  output.put("reportId", builder.getReportId(content));
              }else {
                  Debug.println(Debug.INFO, "html output");
                  output.put( "mode", "html");
              }
         }catch(ParseException parseExc){
            // A ParseException while rendering is only logged. The output then has no "content" or
            // "mode" but still carries the line items and the ids below.
            Debug.println(Debug.ERROR, "Unable to parse");
         }




          // The ids are echoed so the page can pass them on to the header, line-item and cost
          // editors.
          output.put("ezFacilityId",ezFacilityId);
          output.put("ezShipToId",ezShipToId);
          output.put("ezShipFromId",ezShipFromId);
          output.put("shipperIdTx",shipperIdTx);
          output.put("invoiceIdTx",invoiceIdTx);
          output.put("invoiceDtStr",invoiceDtStr);
          output.put("invoiceId",invoiceId);
          output.put("invoiceTypeCd",invoiceTypeCd);
          output.put("messageList",messageColl);

          return output;
     }


     /**
      *  Edit Prod Invoice Header Details
      *
      */
      public HashMap editProdInvHdr(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,SupplyWebException,ParseException{

          // Output feeds the header edit form: the header object, the currency list, the user and
          // the echoed ids.
          HashMap output = new HashMap();

          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
          Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
          String shipperIdTx = ArrayUtil.getString("shipperIdTx",inputParams);
          String invoiceDtStr = ArrayUtil.getString("invoiceDtStr",inputParams);
          Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
          String invoiceIdTx = ArrayUtil.getString("invoiceIdTx",inputParams);
          String shipperDateStr = null;

          // A NullPointerException from reading shipperDateStr is caught, and an empty string is
          // used instead.
          try{
              shipperDateStr = ArrayUtil.getString("shipperDateStr",inputParams);
          }catch(NullPointerException npe){
              shipperDateStr = "";
          }

          Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd",user.getNumberLocale(),inputParams);
          Collection messageColl = (Collection)ArrayUtil.getObject("messageColl",inputParams);

          // The text "true", matched with equals and so case-sensitive, asks for flex-field
          // definitions to be added to a posted header that has none.
          String ffFlag = ArrayUtil.getString("ffFlag",inputParams);

          // Buyers are checked with the supplier id on their contact record and suppliers with
          // their own buyer-supplier id. Any other user type is checked with null.
          Long ezBuyerSupplierId = null;
          if(UserUtil.isBuyer(user)){
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          }
          else if(UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
          if(!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }

          ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
          InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
          ProdInvoiceHeaderTO prodInvoiceHeaderTO = null;

          DisplayFacade displayFacade = new DisplayFacade();
          // Starts as a fresh bean so a missing invoice still leaves an object to read. Its
          // facility id and shipper number are then whatever a new bean holds.
          BilProdInvoiceBean bilProdInvoiceBean = new BilProdInvoiceBean();

          try {
              // The stored invoice is needed for its facility, which picks the flex-field
              // definitions, and for its shipper number.
              bilProdInvoiceBean = BilDaoFactory.getBilProdInvoiceDao().load(invoiceId,conn);
          }catch(ItemNotFoundException infe) {
              Debug.println(Debug.INFO,"ItemNotFoundException");
          }

          // A non-null message collection means the form is shown again after messages. The header
          // is then taken from the posted request object rather than reloaded, so the user's edits
          // are kept.
          if(messageColl != null ) {
              prodInvoiceHeaderTO = (ProdInvoiceHeaderTO)ArrayUtil.getObject("prodInvoiceHeaderTO",inputParams);
              // Flex fields are coupled only when ffFlag is "true" and the posted header has none,
              // so values already filled in are not replaced.
              if(ffFlag!=null && ffFlag.equals("true") && prodInvoiceHeaderTO.getFlexFields()==null) {
                  String relatedElementTx = "";
                  // Miscellaneous invoices use their own flex-field element. Every other type
                  // code, and a null code, uses the production invoice header element.
                  if(invoiceTypeCd!=null && invoiceTypeCd.longValue()==InvoiceTypeEnum.MiscellaneousInvoice.getId()) {
                      relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE.getCodeTx();
                  } else {
                      relatedElementTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_HEADER.getCodeTx();
                  }
                  try{
                      // Definitions come from the stored invoice's facility, not the request's
                      // ezFacilityId. When none exist, the header simply has no flex fields.
                      Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(bilProdInvoiceBean.getEzFacilityId(),relatedElementTx,user,conn);
                      prodInvoiceHeaderTO.addFfValues(ffValueColl);
                  }catch(ItemNotFoundException infe) {
                      Debug.println(Debug.INFO,"No Flex Fields");
                  }
              }
              // The shipper number is always refreshed from the stored invoice, even on the
              // redisplay path.
              prodInvoiceHeaderTO.setShipperNumber(bilProdInvoiceBean.getShipperNoTx());
              output.put("prodInvoiceHeaderTO",prodInvoiceHeaderTO);
          } else {
              Debug.println(Debug.INFO,"invoiceId-->"+invoiceId);
              // On a first visit the header comes from the database through the manager.
              prodInvoiceHeaderTO = prodInvoiceManager.getInvoiceHeader(invoiceId, conn, user);
              output.put("prodInvoiceHeaderTO",prodInvoiceHeaderTO);
          }

          Collection inCurrencyColl = null;
          try{
              // The currency list for the form's select box. If none exist it stays null, and the
              // form gets null under "inCurrencyColl".
              inCurrencyColl = invoiceProfileManager.getInCurrencyCollection(conn);
          }catch(ItemNotFoundException infee){
              Debug.println(Debug.ERROR,"No Currency available!!");
          }

          output.put("ezFacilityId",ezFacilityId);
          output.put("ezShipToId",ezShipToId);
          output.put("ezShipFromId",ezShipFromId);
          output.put("shipperIdTx",shipperIdTx);
          output.put("invoiceIdTx",invoiceIdTx);
          output.put("invoiceDtStr",invoiceDtStr);
          output.put("invoiceId",invoiceId);
          // The user object goes into the output so the form can format values for that user.
          output.put("user",user);
          output.put("shipperDateStr",shipperDateStr);
          output.put("inCurrencyColl",inCurrencyColl);
          output.put("invoiceTypeCd",invoiceTypeCd);
          output.put("messageList",messageColl);


          return output;
      }


     /**
      *  Add Edit Prod Invoice Line Item Details
      *
      */
      public HashMap addEditLineItem(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,ParseException{

          // Output feeds the line-item popup: the line item, its tax, discount and surcharge
          // lists, the part lists, units of measure, flags and echoed ids.
          HashMap output = new HashMap();

          Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
          // The request key is "buyerPart". Its value is echoed back as "buyerPartId".
          Long buyerPartId = ArrayUtil.getLongId("buyerPart",inputParams);

          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
          Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
          String shipperIdTx = ArrayUtil.getString("shipperIdTx",inputParams);
          String invoiceDtStr = ArrayUtil.getString("invoiceDtStr",inputParams);
          String invoiceIdTx = ArrayUtil.getString("invoiceIdTx",inputParams);
          String shipperDateStr = ArrayUtil.getString("shipperDateStr",inputParams);
          Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd",user.getNumberLocale(),inputParams);
          String modeFlag = ArrayUtil.getString("modeFlag",inputParams); // This variable tell us the mode in which this page is opened
          String userTypeFlag = ArrayUtil.getString("userTypeFlag",inputParams); // This variable tell us the User Type flag
          String viewEditFlag = ArrayUtil.getString("viewEditFlag",inputParams);
          String currencySn = ArrayUtil.getString("currencySn",inputParams);

          Long ezBuyerSupplierId = null;
          // Same two-way security check as showProdInv: buyers through their buyer id placed
          // briefly in the request, suppliers through their own buyer-supplier id.
          if(UserUtil.isBuyer(user)){
              inputParams.put("ezBuyerId",new Long(user.getEzBuyerBean().getEzBuyerId()));
              boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
              if(!securityCheck) {
                  throw new SupplyWebMessageException(100223);
              }
              inputParams.remove("ezBuyerId");
          }
          else if(UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
              boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
              if(!securityCheck) {
                  throw new SupplyWebMessageException(100223);
              }
          }

          // users with role 3 or 4 only get the view mode
          Long userRole = user.getEzUserContactBean().getSeRoleId();
          if(userRole!=null && (userRole.longValue()==3L || userRole.longValue()==4L)) {
              viewEditFlag = "view";
          }
          Debug.println(Debug.INFO,"invoiceId-->"+invoiceId);

          // A present line-item id means an existing line is edited. Null means a new line is
          // being added.
          Long bilProdInvoiceLiId = ArrayUtil.getLongId("bilProdInvoiceLiId",inputParams);

          ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
          // Only filled, and only put in the output, on the new-line path, where it carries the
          // flex-field definitions under "prodInvoiceLineItemFfTO".
          ProdInvoiceLineItemTO prodInvoiceLineItemFfTO = new ProdInvoiceLineItemTO();


          // collections to be shown in lineitemPop up
          Collection bilProdInvoiceLineItemTaxCodeViewBeanColl = null;
          Collection bilProdInvoiceLiAdjBeanDiscColl = null;
          Collection bilProdInvoiceLiAdjBeanSurchargeColl = null;

          // buyer supplier relationship part collections
          Collection bilProdInvoiceLineItemBuyerSupplierPartsViewColl = null;
          Collection bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl = null;

          // ez order measure type bean to shown in select box
          Collection ezOrderMeasureTypeColl = null;

          // Earlier messages are handed back under "messageList" at the end.
          Collection messageColl = (Collection)ArrayUtil.getObject("messageColl",inputParams);

          // check to find whether we got a flex fields validation error or not

          String ffValidation = null;
          // A missing validation result counts as "pass" and a missing display flag as "false", so
          // the string comparisons below never see null.
          ffValidation = ArrayUtil.getString("ffValidation",inputParams);
          String ffFlagDisplay = null;
          ffFlagDisplay = ArrayUtil.getString("ffFlagDisplay",inputParams);
          if(ffFlagDisplay==null) {
              ffFlagDisplay = "false";
          }

          if(ffValidation==null) {
              ffValidation = "pass";
          }

          // After a failed flex-field validation the posted line item is shown again, with the
          // full buyer-supplier part list.
          if(ffValidation.equals("fail")) {
              ProdInvoiceLineItemTO prodInvoiceLineItemTO = (ProdInvoiceLineItemTO)ArrayUtil.getObject("prodInvoiceLineItemTO",inputParams);
              output.put("prodInvoiceLineItemTO",prodInvoiceLineItemTO);

              try{
                  // The full part list and the stored invoice are loaded together. If either is
                  // missing, the whole block is skipped after an empty log entry.
                  bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl = ProdInvoiceManager.getBuyerSupplierAllPartsCollection(conn,user);
                  BilProdInvoiceBean bilProdInvoiceBean = BilDaoFactory.getBilProdInvoiceDao().load(invoiceId,conn);

                  try {
                      // couple the flex field definitions when the line item has none
                      if(prodInvoiceLineItemTO.getFlexFields()==null) {
                          DisplayFacade displayFacade = new DisplayFacade();
                          String relatedElementTx = "";
                          // The stored type code is text, so it is compared with the enum id
                          // turned into a string.
                          if(bilProdInvoiceBean.getInvoiceTypeCd().equals(InvoiceTypeEnum.MiscellaneousInvoice.getId()+"")) {
                              relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE_LINE_ITEM.getCodeTx();
                          } else {
                              relatedElementTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_LINE_ITEM.getCodeTx();
                          }
                          // Definitions come from the stored invoice's facility. They are added
                          // only when the posted line item has no flex fields yet.
                          Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(bilProdInvoiceBean.getEzFacilityId(),relatedElementTx,user,conn);
                          prodInvoiceLineItemTO.addFfValues(ffValueColl);
                          output.put("prodInvoiceLineItemTO",prodInvoiceLineItemTO);
                      }
                      // After the failed validation, the flex-field section stays open for a new
                      // line and closed for an existing one.
                      if(bilProdInvoiceLiId==null) {
                          ffFlagDisplay = "true";
                      } else {
                          ffFlagDisplay = "false";
                      }
                      output.put("ffFlagDisplay",ffFlagDisplay);
                  }catch(ItemNotFoundException infe) {
                      Debug.println(Debug.INFO,"No Flex Fields");
                  }
              }catch(ItemNotFoundException infe){
                  Debug.println(Debug.INFO, "");
              }


          }

          // An existing line is reloaded. After a failed validation the posted flex fields,
          // description, quantity, unit price, unit of measure and measure type are copied onto
          // it, so the user's entries survive.
          if(bilProdInvoiceLiId != null){
              ProdInvoiceLineItemTO prodInvoiceLineItemTO = null;
              try{
                  // If the line cannot be loaded, it stays null and only a log entry is written.
                  // The tax, discount and surcharge lookups below still run.
                  prodInvoiceLineItemTO = prodInvoiceManager.getProdInvoiceLineItemTO(bilProdInvoiceLiId,conn,user);
                  ProdInvoiceLineItemTO prodInvoiceLineItemTOTemp = (ProdInvoiceLineItemTO)ArrayUtil.getObject("prodInvoiceLineItemTO",inputParams);

                  if(ffValidation.equals("fail")) {
                      prodInvoiceLineItemTO.addFfValues(prodInvoiceLineItemTOTemp.getFlexFields());
                      prodInvoiceLineItemTO.setItemDescrTx(prodInvoiceLineItemTOTemp.getItemDescrTx());
                      prodInvoiceLineItemTO.setQuantity(prodInvoiceLineItemTOTemp.getQuantity());
                      prodInvoiceLineItemTO.setUnitPrice(prodInvoiceLineItemTOTemp.getUnitPrice());
                      prodInvoiceLineItemTO.setUnitOfMeasure(prodInvoiceLineItemTOTemp.getUnitOfMeasure());
                      prodInvoiceLineItemTO.setEzOrderMeasureTypeId(prodInvoiceLineItemTOTemp.getEzOrderMeasureTypeId());
                  }
                  output.put("prodInvoiceLineItemTO",prodInvoiceLineItemTO);

              }catch(ItemNotFoundException infee){
                  Debug.println(Debug.ERROR, "There is no parts tax/discount/Surcharge defined in Invoice Profile..");
              }

              try{
                 //Collection to display previously selected Tax
                  bilProdInvoiceLineItemTaxCodeViewBeanColl = prodInvoiceManager.getLineItemTaxCollection(bilProdInvoiceLiId, conn, user);
              }catch(ItemNotFoundException infee){
                  Debug.println(Debug.ERROR, "There is no parts Tax defined in Invoice Profile..");
              }

              // The discount lookup takes the loaded line item itself, while the tax and surcharge
              // lookups take its id.
              try{
                //Collection to display previously selected Discount
                bilProdInvoiceLiAdjBeanDiscColl = prodInvoiceManager.getLineItemDiscountCollection(prodInvoiceLineItemTO, conn, user);
              }catch(ItemNotFoundException infee){
                  Debug.println(Debug.ERROR, "There is no parts discount defined in Invoice Profile..");
              }

              try{
                //Collection to display previously selected Surcharge
                bilProdInvoiceLiAdjBeanSurchargeColl = prodInvoiceManager.getLineItemSurchargeCollection(bilProdInvoiceLiId, conn, user);
              }catch(ItemNotFoundException infee){
                  Debug.println(Debug.ERROR, "There is no Surcharge ");
              }

          } else {
              // New line: parts for this invoice come first. Only when the invoice has none does
              // the popup fall back to every buyer-supplier part.
              BilProdInvoiceBean bilProdInvoiceBean = null;

              try{
                  // buyer supplier parts for this invoice
                  bilProdInvoiceLineItemBuyerSupplierPartsViewColl = ProdInvoiceManager.getBuyerSupplierPartsCollection(invoiceId,conn,user);
              }catch(ItemNotFoundException infee){
                 try{
                  // All buyer Supplier Part
                  bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl = ProdInvoiceManager.getBuyerSupplierAllPartsCollection(conn,user);
                 }catch(ItemNotFoundException infee2){
                  Debug.println(Debug.INFO, "There is no part for this invoice");
                 }
                 Debug.println(Debug.INFO, "There is no shipper for this invoice");
              }

              try {
                  // The stored invoice supplies the facility used to look up the line-item
                  // flex-field definitions.
                  bilProdInvoiceBean = BilDaoFactory.getBilProdInvoiceDao().load(invoiceId,conn);
              }catch(ItemNotFoundException infee2) {
                  Debug.println(Debug.INFO,"There is invoice found for this invoice ID: " +invoiceId.longValue());
              }

              DisplayFacade displayFacade = new DisplayFacade();
              String relatedElementTx = null;
              // Uses the request's type code, not the stored one, to choose between the
              // miscellaneous and production line-item flex-field elements.
              if(invoiceTypeCd!=null && invoiceTypeCd.longValue()==InvoiceTypeEnum.MiscellaneousInvoice.getId()) {
                  relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE_LINE_ITEM.getCodeTx();
              } else {
                  relatedElementTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_LINE_ITEM.getCodeTx();
              }
              try{
                  // When definitions exist, they are attached to the empty line-item object and
                  // put under "prodInvoiceLineItemFfTO".
                  Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(bilProdInvoiceBean.getEzFacilityId(),relatedElementTx,user,conn);
                  prodInvoiceLineItemFfTO.addFfValues(ffValueColl);
                  output.put("prodInvoiceLineItemFfTO",prodInvoiceLineItemFfTO);
              }catch(ItemNotFoundException infe){
                  Debug.println(Debug.INFO, "No Flex Fields");
              }
          }

          // Units of measure are loaded for both new and existing lines. They stay null when none
          // are defined.
          try{
             //Units of measure for the select box
             ezOrderMeasureTypeColl = ProdInvoiceManager.getUOMCollection(conn, user);
          }catch(ItemNotFoundException infee){
              Debug.println(Debug.ERROR, "There is no UOM defined");
          }

          // Message 90722 is chosen when neither the invoice's parts nor the full part list could
          // be loaded.
          if(bilProdInvoiceLineItemBuyerSupplierPartsViewColl == null  && bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl == null){
              Collection messageList = Message.setMessage(90722);
              output.put("messageList", messageList);
           }

          // The line-item tax, discount and surcharge lists are null on the new-line path and
          // whenever their lookup found nothing.
          output.put("bilProdInvoiceLineItemTaxCodeViewBeanColl", bilProdInvoiceLineItemTaxCodeViewBeanColl);
          output.put("bilProdInvoiceLiAdjBeanDiscColl",bilProdInvoiceLiAdjBeanDiscColl);
          output.put("bilProdInvoiceLiAdjBeanSurchargeColl",bilProdInvoiceLiAdjBeanSurchargeColl);
          output.put("bilProdInvoiceLineItemBuyerSupplierPartsViewColl", bilProdInvoiceLineItemBuyerSupplierPartsViewColl);
          output.put("buyerPartId",buyerPartId);
          output.put("bilProdInvoiceLiId",bilProdInvoiceLiId);
          output.put("invoiceId",invoiceId);

          output.put("ezOrderMeasureTypeColl",ezOrderMeasureTypeColl);
          output.put("bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl", bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl);

          output.put("ezFacilityId",ezFacilityId);
          output.put("ezShipToId",ezShipToId);
          output.put("ezShipFromId",ezShipFromId);
          output.put("shipperIdTx",shipperIdTx);
          output.put("invoiceIdTx",invoiceIdTx);
          output.put("invoiceDtStr",invoiceDtStr);
          output.put("user",user);
          output.put("shipperDateStr",shipperDateStr);
          output.put("invoiceTypeCd",invoiceTypeCd);

          output.put("modeFlag",modeFlag);
          output.put("userTypeFlag",userTypeFlag);
          output.put("viewEditFlag",viewEditFlag);

          // ffFlagDisplay is stored again here, so the key is present even when the
          // failed-validation branch did not set it.
          output.put("ffFlagDisplay",ffFlagDisplay);
          output.put("currencySn",currencySn);
          output.put("messageList",messageColl);

          return output;
      }

      /**
       *  Add Edit Prod Invoice Tax Detail
       *
       */

       public HashMap addEditInvoiceTax(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException, SupplyWebException,ParseException{


           // A present tax id means an existing invoice-level tax is edited. Null means a new one
           // is added.
           Long bilProdInvoiceTaxId = ArrayUtil.getLongId("bilProdInvoiceTaxId", inputParams);

           Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
           Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
           Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
           String shipperIdTx = ArrayUtil.getString("shipperIdTx",inputParams);
           String invoiceDtStr = ArrayUtil.getString("invoiceDtStr",inputParams);
           Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
           String invoiceIdTx = ArrayUtil.getString("invoiceIdTx",inputParams);
           // The type code is parsed with the user's number locale and only echoed back to the
           // form.
           Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd",user.getNumberLocale(),inputParams);

           // The same buyer or supplier security check as the header editor, using the request's
           // facility and ship-to.
           Long ezBuyerSupplierId = null;
           if(UserUtil.isBuyer(user)){
               ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
           }
           else if(UserUtil.isSupplier(user)) {
               ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
           }
           boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
           if(!securityCheck) {
               throw new SupplyWebMessageException(100223);
           }


           new ProdInvoiceManager();
           BilProdInvoiceTaxBean bilProdInvoiceTaxBean = null;
           // A tax id that cannot be found is logged, and the form gets a null bean as if adding.
           if (bilProdInvoiceTaxId != null){
                try{
                    bilProdInvoiceTaxBean  = ProdInvoiceManager.getBilProdInvoiceTaxBean(bilProdInvoiceTaxId,conn,user);
                }catch(ItemNotFoundException infee){
                    Debug.println(Debug.INFO, "ProdInvoiceTaxBean noy found");
                  }
            }
            // The tax codes are chosen by the manager from the request map itself. The manager
            // decides which request keys it reads.
            Collection bilProdInvoiceNonExemptedTaxCodesColl = ProdInvoiceManager.getBilTaxCodes(inputParams,conn,user);
            // Output is created only after the checks and lookups, so a failed security check
            // returns nothing.
            HashMap output = new HashMap();
            output.put("bilProdInvoiceTaxId",bilProdInvoiceTaxId);
            output.put("bilProdInvoiceNonExemptedTaxCodesColl",bilProdInvoiceNonExemptedTaxCodesColl);
            output.put("bilProdInvoiceTaxBean",bilProdInvoiceTaxBean);
            output.put("user",user);

            output.put("ezFacilityId",ezFacilityId);
            output.put("ezShipToId",ezShipToId);
            output.put("ezShipFromId",ezShipFromId);
            output.put("shipperIdTx",shipperIdTx);
            output.put("invoiceIdTx",invoiceIdTx);
            output.put("invoiceDtStr",invoiceDtStr);
            output.put("invoiceId",invoiceId);
            output.put("invoiceTypeCd",invoiceTypeCd);

            return output;

     }


      /**
       *  Add Edit Prod Invoice Discount Details
       *
       */
        public HashMap addEditInvoiceDiscount(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,ParseException{


            // A present adjustment id means an existing discount is edited. Null means a new one.
            Long bilProdInvoiceAdjId = ArrayUtil.getLongId("bilProdInvoiceAdjId", inputParams);

            Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
            Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
            Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
            String shipperIdTx = ArrayUtil.getString("shipperIdTx",inputParams);
            String invoiceDtStr = ArrayUtil.getString("invoiceDtStr",inputParams);
            Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
            String invoiceIdTx = ArrayUtil.getString("invoiceIdTx",inputParams);
            Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd",user.getNumberLocale(),inputParams);

            Long ezBuyerSupplierId = null;
            if(UserUtil.isBuyer(user)){
                ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
            }
            else if(UserUtil.isSupplier(user)) {
                ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
            }
            boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
            if(!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }


            BilProdInvoiceBean   bilProdInvoiceBean  = null;
            ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
            BilProdInvoiceAdjBean bilProdInvoiceAdjBean  = null;
            BilProdInvoiceTotalExtendedPriceViewBean bilProdInvoiceTotalExtendedPriceViewBean = null;
            BilProdInvoiceTotalTaxViewBean bilProdInvoiceTotalTaxViewBean = null;

            // The header is loaded before any adjustment and is not guarded by a catch, so the
            // invoice must exist for the form to open.
            ProdInvoiceHeaderTO prodInvoiceHeaderTO = prodInvoiceManager.getInvoiceHeader(invoiceId, conn, user);
            HashMap output = new HashMap();

            // The adjustment and the stored invoice bean are loaded only when editing. Either
            // stays null if missing.
            if (bilProdInvoiceAdjId != null) {

                 try{
                     bilProdInvoiceAdjBean = ProdInvoiceManager.getBilProdInvoiceAdjBean(bilProdInvoiceAdjId,conn,user);
                 }catch(ItemNotFoundException infee1){
                     Debug.println(Debug.ERROR, "No BilProdInvoiceAdjBean found" + infee1);
                 }

                 try{
                    bilProdInvoiceBean = ProdInvoiceManager.getBilProdInvoiceBean(invoiceId, conn, user);
                 }catch(ItemNotFoundException infee2){
                    Debug.println(Debug.ERROR, "No BilProdInvoiceBean found" + infee2);
                 }

            }

            // The invoice's total extended price and total tax are loaded on both paths. Each is
            // null when the invoice has no line items or no tax.
            try{
                bilProdInvoiceTotalExtendedPriceViewBean = ProdInvoiceManager.getBilProdInvoiceTotalExtendedPriceViewBean(invoiceId, conn);
            }catch(ItemNotFoundException infee){
                Debug.println(Debug.ERROR, "There is no Line Item");
            }

            try{
                bilProdInvoiceTotalTaxViewBean = ProdInvoiceManager.getBilProdInvoiceTotalTaxViewBean(invoiceId, conn);
            }catch(ItemNotFoundException infee){
                Debug.println(Debug.ERROR, "There is no Tax defined in Profile");
            }

            output.put("bilProdInvoiceAdjBean",bilProdInvoiceAdjBean);
            output.put("bilProdInvoiceBean",bilProdInvoiceBean);
            output.put("user",user);
            output.put("bilProdInvoiceTotalExtendedPriceViewBean",bilProdInvoiceTotalExtendedPriceViewBean);
            output.put("bilProdInvoiceTotalTaxViewBean",bilProdInvoiceTotalTaxViewBean);

            output.put("ezFacilityId",ezFacilityId);
            output.put("ezShipToId",ezShipToId);
            output.put("ezShipFromId",ezShipFromId);
            output.put("shipperIdTx",shipperIdTx);
            output.put("invoiceIdTx",invoiceIdTx);
            output.put("invoiceDtStr",invoiceDtStr);
            output.put("invoiceId",invoiceId);
            output.put("invoiceTypeCd",invoiceTypeCd);

            output.put("prodInvoiceHeaderTO",prodInvoiceHeaderTO);

            return output;

      }



      /**
       *  Add Edit Prod Invoice Surcharge Details
       *
       */
        public HashMap addEditInvoiceSurcharge(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,SupplyWebException,ParseException{


            // A present adjustment id means an existing surcharge is edited.
            Long bilProdInvoiceAdjId = ArrayUtil.getLongId("bilProdInvoiceAdjId", inputParams);

            Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
            Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
            Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
            String shipperIdTx = ArrayUtil.getString("shipperIdTx",inputParams);
            String invoiceDtStr = ArrayUtil.getString("invoiceDtStr",inputParams);
            Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
            String invoiceIdTx = ArrayUtil.getString("invoiceIdTx",inputParams);
            Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd",user.getNumberLocale(),inputParams);

            Long ezBuyerSupplierId = null;
            if(UserUtil.isBuyer(user)){
                ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
            }
            else if(UserUtil.isSupplier(user)) {
                ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
            }
            boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
            if(!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }


            new ProdInvoiceManager();
            BilProdInvoiceAdjBean bilProdInvoiceAdjBean  = null;

           HashMap output = new HashMap();

            if (bilProdInvoiceAdjId != null) {

                // This lookup has no local catch, so an adjustment that cannot be found is not
                // turned into a null bean here.
                bilProdInvoiceAdjBean = ProdInvoiceManager.getBilProdInvoiceAdjBean(bilProdInvoiceAdjId,conn,user);
            }

            output.put("bilProdInvoiceAdjBean",bilProdInvoiceAdjBean);
            output.put("user",user);


            // Only a real facility, neither null nor -1, supplies the default currency id. A
            // missing facility only logs a warning and leaves "inCurrencyId" out.
            if(ezFacilityId!=null && ezFacilityId.longValue()!=-1) {
                try{
                    //Get Default currency from Facility
                    EzFacilityBean fBean = FacilityManager.getFacilityBean(ezFacilityId,conn,user);
                    output.put("inCurrencyId",fBean.getInCurrencyId());
                }catch(ItemNotFoundException infe) {
                    Debug.println(Debug.WARNING,"Could not get ezFacilityBean to get currencyId for pk"+ezFacilityId);
                }
            }


            output.put("ezFacilityId",ezFacilityId);
            output.put("ezShipToId",ezShipToId);
            output.put("ezShipFromId",ezShipFromId);
            output.put("shipperIdTx",shipperIdTx);
            output.put("invoiceIdTx",invoiceIdTx);
            output.put("invoiceDtStr",invoiceDtStr);
            output.put("invoiceId",invoiceId);
            output.put("invoiceTypeCd",invoiceTypeCd);

            return output;

     }


      /**
       * @param inputParams
       * @param conn     Connection to the data store
       * @param user     Current user
       * @return the input parameters unchanged
       */
      public HashMap listStylesheetSelection(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,ParseException{

          // Returns the request map itself, so the view gets exactly the parameters it sent.
          return inputParams;

      }

      /**
       * @param inputParams
       * @param conn     Connection to the data store
       * @param user     Current user
       * @return the parameters for the selected stylesheet
       */
      public HashMap viewStylesheetSelection(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException,ParseException{

          // Collects the part summary, the history search result and the retained filter values
          // for a printed history report.
          HashMap outputParam = new HashMap();

          // These keys end in "ID" in capitals. They are the search values of the history screen,
          // not the invoice editor's ids.
          Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierID",inputParams);
          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityID",inputParams);
          Long ezShipFromId = ArrayUtil.getLongId("ezShipFromID",inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToID",inputParams);
          Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);
          String invoiceNoTx = ArrayUtil.getString("invoiceNo",inputParams);
          String shipperIdTx = ArrayUtil.getString("shipperId",inputParams);
          String purchaseorderNo = ArrayUtil.getString("purchaseorderNo",inputParams);
          EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
          EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
          // Here userTypeFlag is parsed as a Long with the user's number locale, while showProdInv
          // passes it on as text.
          Long userTypeFlag = ArrayUtil.getLong("userTypeFlag",user.getNumberLocale(),inputParams);
          String syntaxNm =  ArrayUtil.getString("syntaxNm",inputParams);
          String formAction = ArrayUtil.getString("formAction",inputParams);
          // The request key "customerPart" supplies the buyer part id that is stored on the
          // summary.
          Long ptBuyerPartMstrId = ArrayUtil.getLong("customerPart",user.getNumberLocale(),inputParams);
          String customerPartTx = ArrayUtil.getString("customerPartTx",inputParams);
          String partDescTx = ArrayUtil.getString("partDescTx",inputParams);
          String unitOfMeasure = ArrayUtil.getString("unitOfMeasure",inputParams);
          Long unitOfMeasureId = ArrayUtil.getLongId("unitOfMeasureId",inputParams);
          Double totalBilledQuantity = ArrayUtil.getDouble("totalBilledQuantity",user.getNumberLocale(),inputParams);
          String totalInvoiceAmount = ArrayUtil.getString("totalInvoiceAmount",inputParams);
          String totalPaidAmount = ArrayUtil.getString("totalPaidAmount",inputParams);
          String lastInvoiceDate = ArrayUtil.getString("lastInvoiceDate",inputParams);
          String selectedTab = ArrayUtil.getString("selectedTab",inputParams);

          /** just to retain the filter criteria **/
          Long invoiceType = ArrayUtil.getLongId("invoiceType",inputParams);
          Long invoiceStat = ArrayUtil.getLongId("invoiceStat",inputParams);


          // The list filter's type and status are echoed so returning to the list keeps them.
          outputParam.put("invoiceType",invoiceType);
          outputParam.put("invoiceStat",invoiceStat);

          // The summary values come from the request as already shown on screen. Only the quantity
          // is parsed as a number; the amounts and date stay text.
          CustPartDiscTO custPartDiscTO = new CustPartDiscTO();
          custPartDiscTO.setLastInvoiceDate(lastInvoiceDate);
          custPartDiscTO.setPartDescTx(partDescTx);
          custPartDiscTO.setCustomerPartTx(customerPartTx);
          custPartDiscTO.setTotalBilledQuantity(totalBilledQuantity);
          custPartDiscTO.setTotalInvoiceAmount(totalInvoiceAmount);
          custPartDiscTO.setTotalPaidAmount(totalPaidAmount);
          custPartDiscTO.setUnitOfMeasure(unitOfMeasure);
          custPartDiscTO.setEzOrderMeasureTypeId(unitOfMeasureId);
          custPartDiscTO.setCustomerPart(ptBuyerPartMstrId);
          outputParam.put("formAction",formAction);



          // The search carries the screen's criteria unchanged, including -1 or null ids, to the
          // history lookup.
          SearchTO searchTO = new SearchTO();
          searchTO.setEzBuyerSupplierId(ezBuyerSupplierId);
          searchTO.setEzFacilityId(ezFacilityId);
          searchTO.setEzShipFromId(ezShipFromId);
          searchTO.setEzShipToId(ezShipToId);
          searchTO.setPtPartMstrId(ptPartMstrId);
          searchTO.setInvoiceNoTx(invoiceNoTx);
          searchTO.setShipperIdTx(shipperIdTx);
          searchTO.setPurchaseorderNo(purchaseorderNo);
          searchTO.setStartDate(startDate);
          searchTO.setEndDate(endDate);

          HistorySearchTO historySearchTO = null;
          BillingHistoryManager billingHistoryManager = new BillingHistoryManager();

             // Method to get search result
          try{
            // No matching history leaves historySearchTO null and only logs a warning. The report
            // is still requested.
            historySearchTO = billingHistoryManager.getHistrySearchTO(searchTO,conn,user);
          }catch(ItemNotFoundException e){
             Debug.println(Debug.WARNING, "ItemNotFoundException in searching historySearchTO");
          }

          outputParam.put("custPartDiscTO", custPartDiscTO);
          outputParam.put("historySearchTO", historySearchTO);

          // The mode is always "fop", so this selection always ends in a PDF report.
          outputParam.put("mode", "fop");
          outputParam.put("syntaxNm",syntaxNm);
          outputParam.put("userTypeFlag",userTypeFlag);
          outputParam.put("selectedTab",selectedTab);
          return outputParam;

      }

      /**
       *
       * POP-UP
       *
       */


      /* Method to show Tax Details */
      public HashMap showTaxPopup(HashMap inputParams, Connection conn,User user)  throws SupplyWebMessageException{
          // Output feeds the line-item tax popup: the tax codes, the chosen tax if any, and the
          // row and currency to return to.
          HashMap output = new HashMap();

          new ProdInvoiceManager();

          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);

          Long ezBuyerSupplierId = null;
          if(UserUtil.isBuyer(user)){
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          }
          else if(UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
          if(!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }


          // rowNumber tells the calling page which row to update. It is echoed unchanged.
          Long taxId = ArrayUtil.getLongId("taxId",inputParams);
          Long rowNumber = ArrayUtil.getLongId("rowNumber",inputParams);
          String currencySn = ArrayUtil.getString("currencySn",inputParams);

          // The tax code list is built from the request map by the manager, the same way as in the
          // invoice tax editor.
          Collection biltaxCodeColl = ProdInvoiceManager.getBilTaxCodes(inputParams,conn,user);

          // Only a positive id loads an existing line-item tax, so null, 0 and -1 all open the
          // popup empty.
          if(taxId !=null && taxId > 0){
            try{
                   BilProdInvoiceLiTaxBean bilProdInvoiceLiTaxBean = ProdInvoiceManager.getLineItemTax(taxId,conn);
                   output.put("bilProdInvoiceLiTaxBean",bilProdInvoiceLiTaxBean);
            }catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe){
                Debug.println(Debug.INFO, infe.getMessage());
            }
         }

         output.put("biltaxCodeColl",biltaxCodeColl);
         output.put("taxId",taxId);
         output.put("rowNumber",rowNumber);
         output.put("currencySn",currencySn);

         return output;
      }


     /**
      * Method to show Discount Details
      */

     public HashMap showDiscountPopup(HashMap inputParams, Connection conn,User user)
               throws SupplyWebMessageException,ParseException{
          // Output feeds the line-item discount popup. It includes the base amount the discount is
          // taken from.
          HashMap output = new HashMap();

          new ProdInvoiceManager();

          Long discountId = ArrayUtil.getLongId("discountId",inputParams);
          Long rowNumber = ArrayUtil.getLongId("rowNumber",inputParams);
          // The extended price is parsed with Double.valueOf, not the user's number locale, so it
          // must be plain Java decimal text. For example "1234.5" is accepted, but "1.234,50"
          // throws NumberFormatException.
          Double extendedPriceAm = Double.valueOf(ArrayUtil.getString("extendedPriceAm",inputParams));
          String currencySn = ArrayUtil.getString("currencySn",inputParams);

          // The base amount is simply the parsed extended price. For example "250.0" gives baseAmt
          // 250.0, returned as a Double.
          double baseAmt = 0.0;
          baseAmt = extendedPriceAm;

          // Only a positive id loads the existing discount. A missing one is logged and the popup
          // opens empty.
          if(discountId !=null && discountId > 0){

            try{
                BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean= ProdInvoiceManager.getLineItemDiscount(discountId,conn);
                output.put("bilProdInvoiceLiAdjBean",bilProdInvoiceLiAdjBean);
            } catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe){
                Debug.println(Debug.INFO, infe.getMessage());
            }

          }

          output.put("discountId",discountId);
          output.put("rowNumber",rowNumber);
          output.put("currencySn",currencySn);
          output.put("baseAmt",new Double(baseAmt));

          return output;
     }

     /**
      * Method to show Surcharge Details
      */

     public HashMap showSurchargePopup(HashMap inputParams, Connection conn,User user)
               throws SupplyWebMessageException{
          HashMap output = new HashMap();

          new ProdInvoiceManager();

          // Output feeds the line-item surcharge popup: the chosen surcharge if any, the row and
          // the currency.
          Long surchargeId = ArrayUtil.getLongId("surchargeId",inputParams);
          Long rowNumber = ArrayUtil.getLongId("rowNumber",inputParams);

          String currencySn = ArrayUtil.getString("currencySn",inputParams);

          // Only a positive surcharge id loads a record. Null, 0 and -1 open the popup empty.
          if(surchargeId !=null && surchargeId > 0){

              try{
                // The surcharge is read through getLineItemDiscount, which returns the same
                // BilProdInvoiceLiAdjBean type used by the discount popup.
                BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean= ProdInvoiceManager.getLineItemDiscount(surchargeId,conn);
                output.put("bilProdInvoiceLiAdjBean",bilProdInvoiceLiAdjBean);
              }catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe){
                  Debug.println(Debug.INFO, infe.getMessage());
              }
          }

          output.put("currencySn",currencySn);
          output.put("surchargeId",surchargeId);
          output.put("rowNumber",rowNumber);

          return output;
     }


     /**
      * For notes pop up
      */

      public HashMap showNotesPopup(HashMap inputParams, Connection conn,User user){
          // The note text is echoed back for display. Nothing is read from the database.
          String lineItemNotes = ArrayUtil.getString("lineItemNotes",inputParams);

          HashMap output = new HashMap();
          output.put("lineItemNotes",lineItemNotes);

          return output;
      }


      /**
       * Prepares the shipping and handling cost editor for one invoice: the stored costs, their
       * taxes split by kind, and the facility's default currency.
       */
      public HashMap addEditTransportationCost(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException, ParseException{

          HashMap output = new HashMap();

          // Two invoice ids are read. invoiceId drives all lookups, and bilProdInvoiceId is only
          // echoed.
          Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
          Long bilProdInvoiceId = ArrayUtil.getLongId("bilProdInvoiceId",inputParams);
          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
          Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
          String shipperIdTx = ArrayUtil.getString("shipperIdTx",inputParams);
          String invoiceDtStr = ArrayUtil.getString("invoiceDtStr",inputParams);
          String invoiceIdTx = ArrayUtil.getString("invoiceIdTx",inputParams);
          Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd",user.getNumberLocale(),inputParams);


          Long ezBuyerSupplierId = null;
          if(UserUtil.isBuyer(user)){
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          }
          else if(UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
          if(!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }


          ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();

          ProdInvoiceTransCostTO prodInvoiceTransCostTO = null;
          Collection prodInvoiceTransCostTaxColl = null;
          // Both tax lists start empty, so the form gets empty lists rather than null when there
          // are no taxes or no invoice id.
          Collection prodInvoiceShippingTaxCollection = new ArrayList();
          Collection prodInvoiceHandlingTaxCollection = new ArrayList();

          BilProdInvoiceTransCostTaxViewBean bilProdInvoiceTransCostTaxViewBean = new BilProdInvoiceTransCostTaxViewBean();

          // Without an invoice id nothing is loaded, and the form opens with no costs and empty
          // tax lists.
          if(invoiceId!=null) {
                 // To get holding and shipping
                 try{
                    // Missing costs are logged and leave prodInvoiceTransCostTO null.
                    prodInvoiceTransCostTO = prodInvoiceManager.getTransCost(invoiceId,conn,user);
                 }catch(ItemNotFoundException infee){
                      Debug.println(Debug.ERROR, "There is no Shipping/Handling Cost.");
                    }

                 try{
                     // All transportation-cost tax rows of the invoice are fetched at once and
                     // then sorted by their type code.
                     prodInvoiceTransCostTaxColl  = ProdInvoiceManager.getTransCostTaxLineItem(invoiceId, conn, user);

                     Iterator bilProdInvoiceTaxBeanCollIter = prodInvoiceTransCostTaxColl.iterator();
                    /**
                    * For 'Shipping Cost' and 'Handling Cost'
                    */
                    while(bilProdInvoiceTaxBeanCollIter.hasNext()){
                       // Each row's type code decides its list. For example, a row whose code
                       // equals SHIPPING_TAX goes to the shipping list. A row matching neither
                       // type is not placed in either list.
                       bilProdInvoiceTransCostTaxViewBean = (BilProdInvoiceTransCostTaxViewBean)bilProdInvoiceTaxBeanCollIter.next();
                       Long invoiceTaxType = new Long(bilProdInvoiceTransCostTaxViewBean.getTypeCd());

                       if(invoiceTaxType != null && invoiceTaxType.longValue() != -1){

                           if(invoiceTaxType.longValue() == ProdInvoiceTaxTypeEnum.SHIPPING_TAX.getId()) {
                                prodInvoiceShippingTaxCollection.add(bilProdInvoiceTransCostTaxViewBean);
                                Debug.println(Debug.INFO,"Shipping" + invoiceTaxType.longValue());
                              }
                           if(invoiceTaxType.longValue() == ProdInvoiceTaxTypeEnum.HANDLING_TAX.getId()) {
                               prodInvoiceHandlingTaxCollection.add(bilProdInvoiceTransCostTaxViewBean);
                               Debug.println(Debug.INFO,"Handling" + invoiceTaxType.longValue());
                             }
                           }

                       }
                   } catch(ItemNotFoundException infee){
                       Debug.println(Debug.ERROR, "There is no Shipping/Handling Tax line item.");
                   }
        }

        // A real facility, neither null nor -1, supplies the default currency id, as in the
        // surcharge editor.
        if(ezFacilityId!=null && ezFacilityId.longValue()!=-1) {
            try{
                //Get Default currency from Facility
                EzFacilityBean fBean = FacilityManager.getFacilityBean(ezFacilityId,conn,user);
                output.put("inCurrencyId",fBean.getInCurrencyId());
            }catch(ItemNotFoundException infe) {
                Debug.println(Debug.WARNING,"Could not get ezFacilityBean to get currencyId for pk"+ezFacilityId);
            }
        }

        // Both tax lists are always present in the output, possibly empty.
        output.put("prodInvoiceShippingTaxCollection",prodInvoiceShippingTaxCollection);
        output.put("prodInvoiceHandlingTaxCollection",prodInvoiceHandlingTaxCollection);
        output.put("prodInvoiceTransCostTO",prodInvoiceTransCostTO);
        output.put("bilProdInvoiceId",bilProdInvoiceId);
        output.put("invoiceId",invoiceId);
        output.put("user",user);
        output.put("ezFacilityId",ezFacilityId);
        output.put("ezShipToId",ezShipToId);
        output.put("ezShipFromId",ezShipFromId);
        output.put("shipperIdTx",shipperIdTx);
        output.put("invoiceIdTx",invoiceIdTx);
        output.put("invoiceDtStr",invoiceDtStr);
        output.put("invoiceTypeCd",invoiceTypeCd);

        return output;

     }


      /**
       *
       * POP-UP
       *
       */


      /* Method to show Shipping Cost Tax Details */
      public HashMap showShippingCostTaxPopup(HashMap inputParams, Connection conn,User user)  throws SupplyWebMessageException{
          // Output feeds the shipping-cost tax popup: the tax codes, the chosen tax if any and the
          // row to return to.
          HashMap output = new HashMap();

          new ProdInvoiceManager();

          Long  taxIdSc= ArrayUtil.getLongId("taxIdSc",inputParams);
          Long rowNumber = ArrayUtil.getLongId("rowNumber",inputParams);

          // The tax code list is built by the manager from the request map.
          Collection biltaxCodeColl = ProdInvoiceManager.getBilTaxCodes(inputParams,conn,user);

          // Only a positive id loads the stored transportation-cost tax.
          if(taxIdSc !=null && taxIdSc > 0){
            try{
                   BilProdInvoiceTaxBean bilProdInvoiceTaxBean = ProdInvoiceManager.getLineItemTransCostTax(taxIdSc,conn);
                   output.put("bilProdInvoiceTaxBean",bilProdInvoiceTaxBean);
            }catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe){
                Debug.println(Debug.INFO, infe.getMessage());
            }
         }

         output.put("biltaxCodeColl",biltaxCodeColl);
         output.put("taxIdSc",taxIdSc);
         output.put("rowNumber",rowNumber);

         Collection shippingCostTaxMessage = new ArrayList();
         // Message 90109 is added only when the tax code collection is null. An empty but non-null
         // collection adds no message here.
         if(biltaxCodeColl == null ){
            shippingCostTaxMessage.add(new Message(90109));
         }

         output.put("shippingCostTaxMessage",shippingCostTaxMessage);

         return output;
      }

      /* Method to show Handling Cost Tax Details */
      public HashMap showHandlingCostTaxPopup(HashMap inputParams, Connection conn,User user)  throws SupplyWebMessageException{
          // Output feeds the handling-cost tax popup. It is built the same way as the shipping
          // popup but with its own keys and message.
          HashMap output = new HashMap();

          new ProdInvoiceManager();

          Long  taxIdHc= ArrayUtil.getLongId("taxIdHc",inputParams);
          Long rowNumber = ArrayUtil.getLongId("rowNumber",inputParams);

          // The tax code list is built by the manager from the request map.
          Collection biltaxCodeColl = ProdInvoiceManager.getBilTaxCodes(inputParams,conn,user);

          // Only a positive id loads the stored transportation-cost tax, using the same lookup as
          // the shipping popup.
          if(taxIdHc !=null && taxIdHc > 0){
            try{
                   BilProdInvoiceTaxBean bilProdInvoiceTaxBean = ProdInvoiceManager.getLineItemTransCostTax(taxIdHc,conn);
                   output.put("bilProdInvoiceTaxBean",bilProdInvoiceTaxBean);
            }catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe){
                Debug.println(Debug.INFO, infe.getMessage());
            }
         }

         output.put("biltaxCodeColl",biltaxCodeColl);
         output.put("taxIdHc",taxIdHc);
         output.put("rowNumber",rowNumber);

         Collection handlingCostTaxMessage = new ArrayList();
         // Message 90110 is added when the tax code collection is null or empty.
         if(biltaxCodeColl == null || biltaxCodeColl.size()==0){
            handlingCostTaxMessage.add(new Message(90110));
         }

         output.put("handlingCostTaxMessage",handlingCostTaxMessage);

         return output;
      }


      /**
       *  Provide functionality to Add or Edit Supplier Note
       *  @param inputParams
       *  @param conn
       *  @param user
       *  @return hashMap
       *  @throws SupplyWebMessageException
       *  @throws ParseException
       *  @throws SupplyWebException
       */

      public HashMap addEditSupplierNote(HashMap inputParams,Connection conn,User user) throws SupplyWebMessageException, ParseException, SupplyWebException{

          // The ids come from the invoice page and are echoed back so the note form can return to
          // it.
          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
          Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
          String shipperIdTx = ArrayUtil.getString("shipperIdTx",inputParams);
          String invoiceDtStr = ArrayUtil.getString("invoiceDtStr",inputParams);
          Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
          Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd",user.getNumberLocale(),inputParams);
          // The note text from the request is echoed as entered. The stored note is available
          // through the invoice bean.
          String supplierNote = ArrayUtil.getString("supplierNote",inputParams);

          Long ezBuyerSupplierId = null;
          if(UserUtil.isBuyer(user)){
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          }
          else if(UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          // The same buyer or supplier security check as the other editors. A failure throws
          // 100223 before the invoice is read.
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId,ezFacilityId,ezShipToId,user,conn);
          if(!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }


          HashMap output = new HashMap();
          new ProdInvoiceManager();
          BilProdInvoiceBean   bilProdInvoiceBean  = null;

          try{
              // A missing invoice is logged and leaves the bean null in the output.
              bilProdInvoiceBean = ProdInvoiceManager.getBilProdInvoiceBean(invoiceId, conn, user);
          }catch(ItemNotFoundException infee2){
             Debug.println(Debug.ERROR, "No BilProdInvoiceBean found" + infee2);
          }

          output.put("bilProdInvoiceBean",bilProdInvoiceBean);
          output.put("ezFacilityId",ezFacilityId);
          output.put("invoiceTypeCd",invoiceTypeCd);
          output.put("ezShipToId",ezShipToId);
          output.put("ezShipFromId",ezShipFromId);
          output.put("shipperIdTx",shipperIdTx);
          output.put("invoiceDtStr",invoiceDtStr);
          output.put("invoiceId",invoiceId);
          output.put("user",user);
          // Sends back the note the user typed, so an unsaved entry is shown again.
          output.put("supplierNote",supplierNote);

          return output;

      }



}
