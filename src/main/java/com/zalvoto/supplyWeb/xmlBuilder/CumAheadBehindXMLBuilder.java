/*
 * Renders a cum ahead/behind report for one user as an XML document. The constructor keeps the
 * report rows, the filter wrapper and the request map. It also prepares a number formatter in the
 * user's number locale. build appends, under one root, the user and buyer elements, the filter
 * criteria header, one Demand element per row and the paging info. The user element carries Y/N
 * flags read from the buyer's characteristics, and row formatting relies on the formatter set up
 * in the constructor.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.to.CumReportFilterWrapperObject;
import com.zalvoto.supplyWeb.cum.to.RlCumAheadBehindViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class CumAheadBehindXMLBuilder extends AbstractXmlBuilder {

     /**
      * Supplies the names and ids written into the FilterCriteria header; the facility, ship-to,
      * supplier and part id getters are dereferenced there, so they must return non-null values.
      */
     CumReportFilterWrapperObject cumReportFilterWrapperObject;
     /**
      * Rows for DemandList; each element must be an RlCumAheadBehindViewBean, or the cast in
      * buildDemandList throws ClassCastException.
      */
     Collection aheadBehindList;
     /**
      * The raw request map, read again in buildHeader for the id attributes of the optional model
      * year, PO number and engineering level criteria.
      */
     HashMap input;
     private SwNumberFormatter swNumberFormatter;
	/**
	 * Create a CumAheadBehindXMLBuilder
	 */
	public CumAheadBehindXMLBuilder(Collection aheadBehindList,  CumReportFilterWrapperObject cumReportFilterWrapperObject, HashMap input,  Connection conn, User user)  throws ParseException {

	  super(input, conn, user);
	  this.cumReportFilterWrapperObject = cumReportFilterWrapperObject;
	  this.aheadBehindList   = aheadBehindList;
	  this.input = input;
	  // Built once here so that every row's ahead/behind value is formatted with the same locale
	  // settings.
	  swNumberFormatter = SwNumberFormatter.getInstance(NumberLocaleManager.getInstance().getNumberLocale(user));
	}

	public void validateInputParams() throws SupplyWebMessageException, ParseException {
		// Adds no checks of its own; whatever the base class validates applies unchanged.
		super.validateInputParams();

	}

	protected void addUserInfo(Element userElement) {
		super.addUserInfo(userElement);
		// The buyer id comes from a different bean depending on user type: suppliers use their
		// buyer-supplier link's buyer id, and every other user type uses the buyer bean's key.
		long ezBuyerId = -1l;
	    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
	        ezBuyerId =    user.getEzBuyerSupplierBean().getEzBuyerId();
	       else
	        ezBuyerId =    user.getEzBuyerBean().getPk();

		EzBuyerCharsBean     buyCharsBean   = null;


		try {
			Debug.println(Debug.INFO, "ezBuyerId->"+ezBuyerId);
			buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, conn);
			Debug.println(Debug.INFO, "Demand key Model year enabled  "+buyCharsBean.getDemandKeyModelIdYn());
			Debug.println(Debug.INFO, "Demand key po number enabled  "+buyCharsBean.getDemandKeyPoNoYn());
			Debug.println(Debug.INFO, "Eng Level enabled  "+buyCharsBean.getDemandKeyEngChngLvlYn());
			// Each flag is written as Y or N only when the buyer setting is non-null; a null
			// setting leaves that attribute off the user element entirely.
			if(buyCharsBean.getDemandKeyModelIdYn()!=null) {
				if (buyCharsBean.getDemandKeyModelIdYn().booleanValue()) {
					userElement.setAttribute("modelyear_enabled","Y");
				} else {
					userElement.setAttribute("modelyear_enabled","N");
				}
			}
			if(buyCharsBean.getDemandKeyPoNoYn()!=null) {
				if (buyCharsBean.getDemandKeyPoNoYn().booleanValue()) {
					userElement.setAttribute("ponumber_enabled","Y");
				} else {
					userElement.setAttribute("ponumber_enabled","N");
				}
			}
			if(buyCharsBean.getDemandKeyEngChngLvlYn()!=null) {
				if (buyCharsBean.getDemandKeyEngChngLvlYn().booleanValue()) {
					userElement.setAttribute("englevel_enabled","Y");
				} else {
					userElement.setAttribute("englevel_enabled","N");
				}
			}
		}catch (ItemNotFoundException e) {
			// With no buyer characteristics row, none of the three flag attributes is set, but the
			// base user info added above stays in place.
			Debug.println(Debug.INFO, "There is no buyer preference for this buyer" ) ;
			return;
	    }


	}



        /**
         * Builds an XML document for these balances
         */
        public void build() throws SupplyWebMessageException {

                // The user and buyer elements are appended before validation, so they are present
                // even when validateInputParams throws a SupplyWebMessageException and that
                // exception leaves build.
                Element root =
                        (Element) doc.appendChild(
                                doc.createElement("CumAheadBehindReport"));
                addUserInfo(append(root, "user"));
                addBuyerInfo(append(root, "buyer"));
                    try {
                                // A ParseException here or in the steps below skips the header,
                                // demand list and paging, and is only logged, so the document
                                // keeps just the user and buyer elements.
                                validateInputParams();

                                buildHeader(root);
                                buildDemandList(root);
                                // The initial zeros are always overwritten. A missing or
                                // unparsable listSize becomes 10 and a missing or unparsable
                                // pageToDisplay becomes 1; for example, listSize "abc" throws
                                // NumberFormatException and yields 10.
                                Integer loadCount  = new Integer(0);
                                Integer pageToDisplay =  new Integer(0);
                                Integer loadQueryCount = new Integer(0);
                                try {
                                        Integer i = ArrayUtil.getInteger("listSize",user.getNumberLocale(),inputParams);
                                        if(i!=null) loadCount = i;
                                        else loadCount  = new Integer(10);
                                }
                                catch(NumberFormatException nfe) {
                                        loadCount  = new Integer(10);
                                }
                                try {
                                        Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(),inputParams);
                                        if (i!=null) pageToDisplay = i;
                                        else pageToDisplay =  new Integer(1);
                                }
                                catch(NumberFormatException nfe) {
                                        pageToDisplay =  new Integer(1);
                                }
                               try {
                                    // Unlike the other two values, a missing loadQueryCount is not
                                    // defaulted: if the lookup returns null, the guard below skips
                                    // the paging info, while an unparsable value becomes 0.
                                    loadQueryCount = ArrayUtil.getInteger("loadQueryCount",user.getNumberLocale(),inputParams);
                               }
                               catch(NumberFormatException nfe) {
                                   loadQueryCount = new Integer(0);
                               }

                                if(loadCount!=null && pageToDisplay!=null && loadQueryCount!=null) {
                                        XmlUtil.addPagingInfo(doc,root,user,loadCount,pageToDisplay,loadQueryCount);
                                }

                        }
                        catch(ParseException pe) {
                                Debug.println(Debug.ERROR,"Not a proper Number ");

                        }
		}

		private void buildHeader(Element root) {
			Element parent   = append(root, "FilterCriteria");
			

			// One timestamp feeds both the raw text of current_date and its user-formatted date
			// and time attributes, with the time shown in the browser's time zone.
			EzDate       ezDate     = EzDate.getCurrentDate();
			String       dateStr    = EzDateFormatter.toUserFormatDate(ezDate, user);
			String       timeStr    = EzDateFormatter.toUserFormatFullTime(ezDate, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), user.getLocale());


			append(parent, "facility" , cumReportFilterWrapperObject.getFacilityName()).setAttribute("id",cumReportFilterWrapperObject.getFacilityId().toString());
			append(parent, "ship_to" , cumReportFilterWrapperObject.getShipToName()).setAttribute("id",cumReportFilterWrapperObject.getShipToId().toString());
			append(parent, "supplier", cumReportFilterWrapperObject.getBuyerSupplierName()).setAttribute("id",cumReportFilterWrapperObject.getBuyerSupplierId().toString());
			append(parent, "part", cumReportFilterWrapperObject.getPartNme()).setAttribute("id",cumReportFilterWrapperObject.getPartId().toString());
			// ship_from is written only when both its name and its id are present, because the id
			// is dereferenced for the attribute.
			if(cumReportFilterWrapperObject.getShipFromName()!=null && cumReportFilterWrapperObject.getShipFromId()!=null)
            append(parent, "ship_from" , cumReportFilterWrapperObject.getShipFromName()).setAttribute("id",cumReportFilterWrapperObject.getShipFromId().toString());
            // Optional criteria appear only when the wrapper holds a value, and their id attribute
            // comes from the request map rather than the wrapper; for example, model_year takes
            // its id from the input entry under key modelYear.
            if(cumReportFilterWrapperObject.getModelYear()!=null) append(parent, "model_year" , cumReportFilterWrapperObject.getModelYear()).setAttribute("id",ArrayUtil.getString("modelYear", input).toString());
            if(cumReportFilterWrapperObject.getPoNumber()!=null) append(parent, "po_number" , cumReportFilterWrapperObject.getPoNumber()).setAttribute("id",ArrayUtil.getString("poNumber", input).toString());
            if(cumReportFilterWrapperObject.getEngLevel()!=null) append(parent, "eng_level" , cumReportFilterWrapperObject.getEngLevel()).setAttribute("id",ArrayUtil.getString("engineeringLevel", input).toString());
            
			Element dateElement= append(parent, "current_date", ezDate.toString());
			dateElement.setAttribute("date",  dateStr);
			dateElement.setAttribute("time",  timeStr);
		}


private void buildDemandList(Element root) {
	Element parent = append(root, "DemandList");
    // Rows are emitted in the collection's iteration order, one Demand element each, with the same
    // eleven children per row.
    Iterator itr = aheadBehindList.iterator();
    while(itr.hasNext()) {
        RlCumAheadBehindViewBean rlCumAheadBehindViewBean = (RlCumAheadBehindViewBean)itr.next();
        Element child = append(parent, "Demand");

        append(child, "facility", rlCumAheadBehindViewBean.getFacilityName());
        append(child, "ship_to", rlCumAheadBehindViewBean.getShipToName());
        append(child, "supplier", rlCumAheadBehindViewBean.getBuyerSupplierName());
        append(child, "ship_from", rlCumAheadBehindViewBean.getShipFromName());
        append(child, "part_no", rlCumAheadBehindViewBean.getPartNme());
        append(child, "part_desc", rlCumAheadBehindViewBean.getPartDesc());
        append(child, "model_year", rlCumAheadBehindViewBean.getModelYear());
        append(child, "po_number", rlCumAheadBehindViewBean.getPoNumber());
        append(child, "eng_level", rlCumAheadBehindViewBean.getEngLevel());
        append(child, "shedule_type", rlCumAheadBehindViewBean.getScheduleType());
        // ahead_behind is the only numeric child and is formatted with the user's locale
        // formatter; the other children are taken as the bean returns them.
        append(child, "ahead_behind", swNumberFormatter.format(rlCumAheadBehindViewBean.getAheadBehind(),true));

    }

}
}
