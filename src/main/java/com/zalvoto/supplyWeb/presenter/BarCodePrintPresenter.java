package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataViewBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataViewDao;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * BarCodePrintPresenter Presenter.
 *
 *
 */
public class BarCodePrintPresenter extends  ResponsePresenterImpl {

    private static final int CUST_NOT_FOUND = 2000; // No Customers Found
    private static final int SUPP_NOT_FOUND = 2131; // No Suppliers Found
		private static final int NO_ACTIVE_SUPP = 2189; // No Active Suppliers Found

    /**
     * Buyers and owners get their own selection data. Any other user, such as a supplier, gets
     * facilities for its buyer-supplier link. Without that link, facilityList is null and message
     * 2001 is set.
     */
    public HashMap getFacilityList(HashMap input, Connection conn, User user)
    throws SupplyWebMessageException {

  		// Customer has selected a Supplier
  		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
  			return getCustLabelSelectionInfo(input, conn, user);
  		}
  		// Supplyweb has selected Customer and Supplier
  		else if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
  			return getOwnerLabelSelectionInfo(input, conn, user);
  		}

  		Collection facilityList = null;

      // create output HashMap
      HashMap output = new HashMap();

      if (user.getEzBuyerSupplierBean() != null) {

          // get data
          EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
          dao.setOrderByFacilityNm();
          facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), dao, conn);
      }
  		else {
  			Debug.println(Debug.ERROR, "BarCodePrintPresenter - getFacilityList:  Error getting Facility List.");
  			output.put("messageList", Message.setMessage(2001));
  		}

      output.put("facilityList", facilityList);

      return output;

    }


    /**
     * Returns the Printed Label results
     *
     * @param input HashMap containing user input from request
     * @param conn JDBC Connection
     * @param user logged in user
     * @return HashMap containing results
     * @throws SupplyWebMessageException
     */
    public HashMap getResults(HashMap input, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

    	// The request is rejected before any data is read if the shipper security check fails.
    	boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(input, user, conn);
    	if(!securityCheckOK)
    		throw new SupplyWebMessageException(100223);

      HashMap output = new HashMap();
      EzFacilityBean facilityBean = new EzFacilityBean();
      EzFacilitySupplierFilterBean facilitySupplierFB = new EzFacilitySupplierFilterBean();

      Long facilityId = ArrayUtil.getLong ( "facilitySeq", user.getNumberLocale(), input );
      Long custId = ArrayUtil.getLong ( "custSeq", user.getNumberLocale(), input );
      String toSN = ArrayUtil.getString("reprinttosn",input);
      String fromSN = ArrayUtil.getString("reprintfrmsn",input);
      String shipperID = ArrayUtil.getString("reprintshipperid",input);

      // If Supplier, then resolved to the Supplier's ID
      // Otherwise, then resolved to posted supplier ID
      Long suppId = user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) ? new Long(user.getEzSupplierBean().getPk()) : ArrayUtil.getLong("suppSeq", user.getNumberLocale(), input);



      // GET CUSTOMER BEAN
      if ( custId!= null && custId.longValue()!= -1L ) {
      	// Runs a query to get the Buyer
      	try {
      			EzBuyerBean custBn = (BuyerManager.getBuyer(custId.longValue(), conn)).buyerBean;
      			output.put("custBean", custBn);
      	}
      	catch (ItemNotFoundException infe) {
      		Debug.printStack( "ItemNotFoundException trying to retrieve EzBuyerBean using pk=" + custId + '.', infe);
      		throw new SupplyWebError(1006);
      	}
      }
      else {
      	// All customers
      	output.put("custBean", null);
      }


      // GET SUPPLIER BEAN
  		if ( suppId!= null && suppId.longValue()!= -1L ) {
  			try {
  				// Load the Supplier Bean
  				EzSupplierBean suppBn = (SupplierManager.load(suppId, conn)).supplierBean;
  				output.put("supplierBean", suppBn);
  				output.put("suppSeq", suppId);
  			}
  			catch (ItemNotFoundException infe) {
  				Debug.printStack( "ItemNotFoundException trying to retrieve EzSupplierBean using pk=" + suppId + '.', infe);
  				throw new SupplyWebError(1006);
  			}
  		}
  		else {
  			// All suppliers
  			output.put("supplierBean", null);
  		}


  		Facility facility = new Facility();

  		// A facility id of -1 means no facility was chosen. The Facility then has no bean, and the
  		// browser time zone is used below.
  		if ( facilityId != null && facilityId.longValue() != -1L ) {
	        try {
	        	facilityBean = EzDaoFactory.getEzFacilityDao(user).load(facilityId, conn);
	        	facility.facilityBean = facilityBean;
	        }
	        catch (ItemNotFoundException infe){
	            output.put("messageList", Message.setMessage(2001));
	            return output;
	        }

	        output.put("facilitySeq", facilityId);
  		}

        output.put("facility", facility);

        // Not all Facility have time zone, use browser's time zone if not available.
        EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		// A facility whose address has no time zone falls back to the browser's time zone.
		try {
			if (facility.facilityBean != null) {
				timeZone = TimeZoneManager.loadTimeZoneFromAddressId(facilityBean.getEzAddressId(), conn);
		    }
		} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
		}

        EzDate sDate = ArrayUtil.getEzDateFromDateString("sdate", input, user.getEzDateFmtGroupBean(), timeZone);
        EzDate eDate = ArrayUtil.getEzDateFromDateString("edate", input, user.getEzDateFmtGroupBean(), timeZone);

        // Created timestamp is a GMT timestamp, call a different function to create EzDate object
        EzDate endDt = ArrayUtil.getEzDateFromDateString("edate", input, user.getEzDateFmtGroupBean(), TimeZoneManager.loadGmtTimeZone(conn));


      // A Supplier user is restricted to its own buyer-supplier link
  		facilitySupplierFB.setEzFacilityId(facilityId);
  		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
  			facilitySupplierFB.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
  		}

  		// If a facility was selected, then must filter out by Facility Suppliers
  		Collection facSuppPkColl = new ArrayList();
  		// A facility with no supplier links stops here with message 2012 instead of listing
  		// labels.
  		if (facilityId != null && facilityId.longValue() != -1L ) {
  			try {
  				Collection facilitySupplierColl = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(facilitySupplierFB, conn);

  				// Get the Primary Keys
  				Iterator facSuppIter = facilitySupplierColl.iterator();

  				while (facSuppIter.hasNext()) {
  					facSuppPkColl.add(new Long(((EzFacilitySupplierBean)facSuppIter.next()).getPk()));
  				}

  			}
  			catch (ItemNotFoundException infe) {
  				Debug.println(Debug.ERROR, "BarCodePrintPresenter - getResults:  Error retreiving Facility Suppluer.");
  				output.put("messageList", Message.setMessage(2012));
  				return output;
  			}
  		}

      // Filter out what we need to retrieve
      BcLabelDataViewFilterBean filter = new BcLabelDataViewFilterBean();
      // Get only rows that have an ID value
      filter.setOpBcLabelDataId(FilterBeanOp.IS_NOT_NULL);


			if (custId != null && custId.longValue() != -1L) {
        filter.setEzBuyerId(custId);
      }
			if (suppId != null && suppId.longValue() != -1L) {
        filter.setEzSupplierId(suppId);
      }

			// Put in Facility Supplier IDs
  		if (facSuppPkColl.size() > 0) {
  			filter.addEzFacilitySupplierId(facSuppPkColl);
  			filter.setOpEzFacilitySupplierId(FilterBeanOp.IS_IN);
  		}


  		filter.setShipperIdTx(shipperID);
  		output.put("selShipperID",shipperID);

      // The lower bound uses sDate, parsed in the facility or browser time zone. The upper bound
      // uses endDt, parsed in GMT because the created timestamp is stored in GMT. It is pushed to
      // 23:59:59 so the whole end day is included. eDate is only echoed back to the screen.
      if (sDate != null && eDate != null) {
      	endDt.setHour(23);
      	endDt.setMinute(59);
      	endDt.setSecond(59);
      	filter.setOpCreateTs(FilterBeanOp.IS_BETWEEN);
	      filter.addCreateTs(sDate);
	      filter.addCreateTs(endDt);
	      output.put("startDate", sDate);
	      output.put("endDate", eDate);
      }

  		else if (sDate != null) {
  			filter.setOpCreateTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
  			filter.setCreateTs(sDate);
  			output.put("startDate", sDate);
  		}
  		else if (eDate != null) {
  			endDt.setHour(23);
      	endDt.setMinute(59);
      	endDt.setSecond(59);
  			filter.setOpCreateTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
  			filter.setCreateTs(endDt);
  			output.put("endDate", eDate);
  		}


  		// A serial number range is applied only when both ends are given. A single bound is
  		// ignored.
  		if(toSN != null && fromSN != null) {
  			filter.setOpSerialNo(FilterBeanOp.IS_BETWEEN);
  			filter.addSerialNo(fromSN);
  			filter.addSerialNo(toSN);
	    	output.put("startSerialNumber",fromSN);
	    	output.put("endSerialNumber",toSN);
  		}

      // Get the Data
      BcLabelDataViewDao dao = BcDaoFactory.getBcLabelDataViewDao(user);

      // Sort by Shipper ID, Label Type, and Sequence
      dao.setOrderByShipperIdTx();
      dao.setOrderByBcLabelTypeId();
      dao.setOrderBySerialNo();

      // Customers are only allow to see their Labels
			if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
				filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			}
			// Supply Web can see all, but we need to get only rows with a Label Data ID
			else if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
				filter.setOpBcLabelDataId(FilterBeanOp.IS_NOT_NULL);

			}


			// Add the Paging information
      addPaging(dao, input, output, user);


      try{
      	Collection labels = dao.filterLoad(filter, conn);

      	HashMap buyerPartHm = new HashMap();
      	HashMap shipQtyHm = new HashMap();
      	Iterator labelIter = labels.iterator();

      	while (labelIter.hasNext()) {
      			BcLabelDataViewBean ldBn = (BcLabelDataViewBean)labelIter.next();
      			String xmlString = ldBn.getLabelDataXmlBt();

      			// Get the Buyer Part Number
      			int partStartIndex = xmlString.indexOf("<ItemIdentification>") + "<ItemIdentification>".length();
      			int partEndIndex = xmlString.indexOf("</ItemIdentification>");
      			String part = "";
      			if (partEndIndex > 0) {
      				part = xmlString.substring(partStartIndex, partEndIndex);
      			}
      			// Both maps are keyed by label data id so the page can look up each label's part
      			// number and quantity.
      			buyerPartHm.put(ldBn.getBcLabelDataId(), part);

      			// Get the Ship Qty
      			int qtyTempStartIndex = xmlString.indexOf("<Quantity UnitOfMeasure");
      			String tempString = "";
      			// When the quantity tag is absent, tempString stays empty, so qtyEndIndex is -1
      			// and shipQty stays null.
      			if (qtyTempStartIndex > 0) {
      				tempString = xmlString.substring(qtyTempStartIndex);
      			}
      			int qtyStartIndex = tempString.indexOf(">") + 1;
      			int qtyEndIndex = tempString.indexOf("</Quantity");
      			Double shipQty = null;
      			if (qtyEndIndex > 0) {
      				shipQty = new Double(tempString.substring(qtyStartIndex, qtyEndIndex));
      			}
      			shipQtyHm.put(ldBn.getBcLabelDataId(), shipQty);
      	}
      	output.put("labels", labels);
      	output.put("buyerPartHm", buyerPartHm);
      	output.put("shipQtyHm", shipQtyHm);
      }
      catch (ItemNotFoundException infe) {
      	Debug.println(Debug.WARNING, "BarCodePrintPresenter - getResults: No Bar Code Labels to retreive");
      	output.put("messageList", Message.setMessage(3101));
      }

      // The count is read after the load. When the DAO raised ItemNotFoundException, it is still
      // reported alongside message 3101.
      Integer loadQueryCount = new Integer(dao.getLoadQueryCount());
	  output.put("loadQueryCount", loadQueryCount);


      String selectedLabelsString = buildSelectedLabelString(input, user);
      output.put("selectedLabelsString", selectedLabelsString);

      return output;
    }

	/**
	 * With selectedSupplier = "Yes", the facilities come from the buyer-supplier link between this
	 * buyer and suppSeq. Otherwise they come from all of the buyer's facilities.
	 * selectedSupplierId stays -1 when no supplier was chosen.
	 */
	public HashMap getCustLabelSelectionInfo(HashMap input,Connection conn, User user)
		throws SupplyWebMessageException {

		HashMap nextScreenData = new HashMap();
		long selectedSupplierId = -1;
		String selectedSup = ArrayUtil.getString("selectedSupplier",input);

		if ((selectedSup != null) && (selectedSup.equalsIgnoreCase("Yes"))) {
			selectedSupplierId = ArrayUtil.getLongId("suppSeq",input);
		}
		nextScreenData.put("selectedSupplierId",new Long(selectedSupplierId));

		EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = null;
		EzBuyerSupplierBean ezBuyerSupplierBean = null;

		if (selectedSupplierId != -1) {
			ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
			ezBuyerSupplierFilterBean.setEzSupplierId(new Long(selectedSupplierId));
			ezBuyerSupplierFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			EzBuyerSupplierDao ezBuyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);

			Collection ezBuyerSupplierBeanColl = null;
			try {
				ezBuyerSupplierBeanColl = ezBuyerSupplierDao.filterLoad(ezBuyerSupplierFilterBean,conn);
			} catch (ItemNotFoundException INFE) {
				Debug.println(Debug.INFO,"Can not find record.");
				nextScreenData.put("messageList", Message.setMessage(2001));
				return nextScreenData;
			}

			// Only the first link found is used.
			Iterator itr = ezBuyerSupplierBeanColl.iterator();
			ezBuyerSupplierBean = (EzBuyerSupplierBean)itr.next();

			EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
			dao.setOrderByFacilityNm();
			Collection facilityList = FacilityManager.list(user, ezBuyerSupplierBean, dao, true,conn);
			nextScreenData.put("facilityList", facilityList);
		} else {
			EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
			dao.setOrderByFacilityNm();
			Collection facilityList = FacilityManager.list(user, user.getEzBuyerBean(), dao,true, conn);
			nextScreenData.put("facilityList", facilityList);
		}

		// A buyer with no suppliers raises error NO_ACTIVE_SUPP. The facility list already built
		// is not returned in that case.
		try {
			Collection suppList = SupplierManager.listSupplierBeansByBuyer(new Long(user.getEzBuyerBean().getPk()), conn,user);
			nextScreenData.put("suppList",suppList);
			return nextScreenData;
		}
		catch (ItemNotFoundException infe) {
			Debug.printStack("ItemNotFoundException in BarCodePrintPresenter.getCustLabelSelectionInfo().  This is only normal if the User selected Reprint/Purge Labels before any Suppliers have been created", infe);
			throw new SupplyWebError(NO_ACTIVE_SUPP);
		}
	}


	/**
	 * This method is only run if it is SupplyWeb's Owner
	 * Owners are allowed to view and print all labels
	 *
	 * @param input HashMap containing user input from request
	 * @param conn JDBC Connection
	 * @param user logged in user
	 * @return HashMap containing results
	 */
	public HashMap getOwnerLabelSelectionInfo(HashMap input, Connection conn, User user) {

		// When no customers exist, the method returns before loading suppliers, so only the
		// message is set.
		HashMap nextScreenData = new HashMap();

		try {
			Collection custList = BuyerManager.listBuyerBeans(conn);
			nextScreenData.put("custList",custList);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "ItemNotFoundException trying to get list of Customers in BarCodePrintPresenter.getOwnerLabelSelectionInfo().  This is only normal if this is a new installation, and there are no Customers created.\n" + infe);
			nextScreenData.put("messageList", Message.setMessage(CUST_NOT_FOUND));
			return nextScreenData;
		}


		try {
			EzSupplierBean[] suppList = SupplierManager.loadAllSupplierBeans(conn, null);
			nextScreenData.put("suppList", suppList);
			return nextScreenData;
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "ItemNotFoundException trying to get list of Suppliers in BarCodePrintPresenter.getOwnerLabelSelectionInfo().  This is only normal if this is a new installation, and there are no Suppliers created.\n" + infe);
			nextScreenData.put("messageList", Message.setMessage(SUPP_NOT_FOUND));
			return nextScreenData;
		}
	}


	//------------------------------------ PRINT PREVIEW  ----------------------------------------------------------------------------
	public HashMap printPreviewLabel(HashMap input,Connection conn, User user) {

		HashMap nextScreenData = new HashMap();

		return nextScreenData;
	}


  /**
   * Add paging information to next screen's data.
   *
   * @param dao label data view DAO
   * @param input HashMap containing user input from request
   * @param nextScreenData HashMap containing next screen's data
   * @param user logged in user
   */
  private static void addPaging(
    BcLabelDataViewDao dao, HashMap input, HashMap nextScreenData, User user)
  throws ParseException {

    // we are using these values to implement paging
    Integer nbrRecToRtrv  = ArrayUtil.getInteger("listSize", user.getNumberLocale(), input);
    Long pageToDisplay = ArrayUtil.getLong("pageToDisplay", user.getNumberLocale(), input);

    // Without a listSize, no paging limits are set, and the DAO loads every matching row.
    if (nbrRecToRtrv != null) {

      if (pageToDisplay == null) {
        pageToDisplay = new Long(1L);
      }

      // determine where the rows returned should start from
      int startIndex = (nbrRecToRtrv.intValue() * (pageToDisplay.intValue() - 1)) + 1;

      dao.setLoadCount(nbrRecToRtrv);
      dao.setLoadStartIndex(startIndex);

      nextScreenData.put("currentPageNumber",  new Integer(pageToDisplay.intValue()) );
      nextScreenData.put("loadCount",  nbrRecToRtrv );
    }
  }


	/**
   * Builds the semicolon-separated list of selected label ids.
   *
   * @param input HashMap containing user input from request
   * @param user logged in user
   * @return the updated selection string
   */
	private static String buildSelectedLabelString(HashMap input, User user) throws ParseException {

		String selectedLabelsString = ArrayUtil.getString("selectedLabelsString", input);
		if (selectedLabelsString == null) {
			selectedLabelsString = "";
	  	}

		long[] selections = ArrayUtil.getLongValues("print", user.getNumberLocale(), input);
		long[] labelIds = ArrayUtil.getLongValues("labelId", user.getNumberLocale(), input);

		//remove all ids that exist on this print form to build the print list
		if(labelIds != null) {
			for(int x = 0; x < labelIds.length; x++) {
				// This substring test can also hit partial matches, such as 2 inside "12;".
				// removeSelection checks for the whole entry and returns the string unchanged when
				// there is none.
				if(selectedLabelsString.indexOf(Long.toString(labelIds[x])) != -1) {
					selectedLabelsString = removeSelection(selectedLabelsString,labelIds[x]);
			}
		}
	}

		//this will add the selected checkbox to the list
		if(selections != null) {
			for(int i = 0; i < selections.length; i++) {
				selectedLabelsString = addSelection(selectedLabelsString, selections[i]);
			}
		}

		return selectedLabelsString;
  }

	/**
	 * Appends "id;" so that every entry, including the last, ends with ';'. removeSelection relies
	 * on that ending. A null list is treated as empty.
	 */
	private static String addSelection(String selStr, long id) {
		StringBuffer sb;
		if(selStr == null) {
			sb = new StringBuffer();
		} else {
			sb = new StringBuffer(selStr);
		}

		sb.append(id);
		sb.append(';');
		return sb.toString();
	}

  /**
   * Removes one whole "id;" entry from a semicolon-separated list. Prefixing the list with ';'
   * lets the first entry match the same ";id;" pattern as the rest. That shift also makes the
   * found index point straight at the entry in the unprefixed string. Example: for "12;2;" and id
   * 2, the search in ";12;2;" finds ";2;" at index 3, which is where "2;" starts in the original
   * string.
   */
  private static String removeSelection(String selStr, long id) {
  	// match whole entries only, so that removing 2 leaves 12 alone
  	int start = (';' + selStr).indexOf(new StringBuffer().append(';').append(Long.toString(id)).append(';').toString());
  	if(start == -1) {
  		return selStr;
  	}

		// The length covers the digits plus the trailing ';'. For id 2 that is 2, so "12;2;"
		// becomes "12;".
		int len = Long.toString(id).length() + 1;

		StringBuffer sb = new StringBuffer();

		if(start > 0) {
	  	sb.append(selStr.substring(0, start));
	  }
	  // When the entry is the last one, nothing follows it, so only the prefix is kept.
	  if(start+len < selStr.length()) {
	  	sb.append(selStr.substring(start+len));
	  }

  	return sb.toString();
  }

}
