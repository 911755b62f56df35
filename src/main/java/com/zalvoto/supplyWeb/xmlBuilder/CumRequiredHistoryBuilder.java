/*
 * Renders the cum required history for one user as an XML document. build appends the user and
 * buyer elements, and the user element gets Y/N flags from the buyer's characteristics. It then
 * validates input, writes the filter criteria header and paging info, and finally lists one
 * Schedule element per history row. Header values come from the filter wrapper, while several id
 * attributes are read again from the request map. The row list is built after the validation
 * block, so it is written even when input parsing fails.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.to.CumReqdHistFilterWrapperObject;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumReqdHistViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RlCumRequiredHistoryEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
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

public class CumRequiredHistoryBuilder extends AbstractXmlBuilder{
	
	/**
	 * History rows; each must be an RlCumReqdHistViewBean for the cast in buildScheduleList.
	 */
	private Collection cumReqdHistViewBeanList;
	/**
	 * The request map; buildHeader reads documentType, modelYear, poNumber and engineeringLevel
	 * from it for id attributes.
	 */
	private HashMap    input;
	private CumReqdHistFilterWrapperObject cumReqdHistFilterWrapperObject;
	RlCumReqdHistViewBean cumReqdHistViewBean = new RlCumReqdHistViewBean();

	/**
	 * Create a CumRequiredHistoryBuilder
	 */
	public CumRequiredHistoryBuilder(Collection rlCumReqdHistViewBeanList, CumReqdHistFilterWrapperObject cumReqdHistFilterWrapperObject, HashMap inputParams, Connection conn, User user) throws ParseException{
		  
			super(inputParams, conn, user);
		  	cumReqdHistViewBeanList = rlCumReqdHistViewBeanList;
	        input         = inputParams;
		 	this.cumReqdHistFilterWrapperObject = cumReqdHistFilterWrapperObject;
	}
	
	public void validateInputParams() throws SupplyWebMessageException, ParseException {
		super.validateInputParams();
	}
	
	protected void addUserInfo(Element userElement) {
		super.addUserInfo(userElement);
		// Suppliers take the buyer id from their buyer-supplier link, and every other user type
		// takes it from the buyer bean's key.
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
			// A null buyer setting leaves its attribute off; only non-null settings become Y or N.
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
			// Without a buyer characteristics row, no flag attribute is set, but the base user
			// info stays on the element.
			Debug.println(Debug.INFO, "There is no buyer preference for this buyer" ) ;
			return;
	    }        

	
	}
	/**
	 * Builds an XML document for this cum required history
	 */
	public void build() throws SupplyWebMessageException {
		      
    	// The user and buyer elements come before validation, so they remain even if
    	// validateInputParams throws a SupplyWebMessageException out of build.
    	Element root = (Element) doc.appendChild( doc.createElement("CumRequiredHistoryList"));
      	
        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root,"buyer"));
        try {
			// A ParseException from validation or number parsing skips only the header and paging,
			// and it is logged together with its message.
			validateInputParams(); 
        buildHeader(root);
		// The initial zeros are always overwritten. A missing or unparsable listSize becomes 10
		// and pageToDisplay becomes 1; for example, pageToDisplay "x" throws NumberFormatException
		// and yields 1.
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
            // A missing loadQueryCount is not defaulted: a null result makes the guard below skip
            // the paging info, while an unparsable value becomes 0.
            loadQueryCount = ArrayUtil.getInteger("loadQueryCount",user.getNumberLocale(),inputParams);
       }
       catch(NumberFormatException nfe) {
           loadQueryCount = new Integer(0);
       }
      
        if(loadCount!=null && pageToDisplay!=null && loadQueryCount!=null) {
                XmlUtil.addPagingInfo(doc,root,user,loadCount,pageToDisplay,loadQueryCount);
        }
        
        }catch(ParseException pe) {
            Debug.println(Debug.ERROR,"Not a proper Number "+pe.getMessage());
        }
        // This sits outside the try, so schedule rows are written even after a logged
        // ParseException.
        buildScheduleList(root);
  
	}
	
	/**
	 * Everything is appended inside one catch-all block. The first failure, such as a null id
	 * being dereferenced, stops the header at that point, keeps the elements already appended and
	 * only logs the message.
	 */
	private void buildHeader(Element root)throws SupplyWebMessageException, ParseException {
        Element parent   = append(root, "FilterCriteria");
        String facility  = cumReqdHistFilterWrapperObject.getFacilityName();
		String ship_to   = cumReqdHistFilterWrapperObject.getShipToName();
		String supplier  = cumReqdHistFilterWrapperObject.getBuyerSupplierName();
		String ship_from = cumReqdHistFilterWrapperObject.getShipFromName();
        Long shipFromId  = cumReqdHistFilterWrapperObject.getShipFromId();
        String part      = cumReqdHistFilterWrapperObject.getPartNme();
        String modelYear = cumReqdHistFilterWrapperObject.getModelYear();
        String poNumber  = cumReqdHistFilterWrapperObject.getPoNumber();
        String engLevel  = cumReqdHistFilterWrapperObject.getEngLevel();
        String gwDocType = cumReqdHistFilterWrapperObject.getDocTypeTx();
        Long docType     = cumReqdHistFilterWrapperObject.getDocType();
        EzDate   fromDate  = cumReqdHistFilterWrapperObject.getFromDate();
        EzDate   toDate  = cumReqdHistFilterWrapperObject.getToDate();
        try
     	{
			append(parent, "facility" , facility).setAttribute("id",cumReqdHistFilterWrapperObject.getFacilityId().toString());
			append(parent, "ship_To", ship_to).setAttribute("id",cumReqdHistFilterWrapperObject.getShipToId().toString());
            // ship_from is added only when both its name and id exist, since the id is
            // dereferenced.
            if(ship_from!=null && shipFromId!=null) append(parent, "ship_from", ship_from).setAttribute("id",shipFromId.toString());
			append(parent, "supplier" , supplier).setAttribute("id",cumReqdHistFilterWrapperObject.getBuyerSupplierId().toString());
			// The id attribute here is the same document type text that forms the element's value.
			append(parent, "gwDocType" , gwDocType).setAttribute("id",cumReqdHistFilterWrapperObject.getDocTypeTx());
			append(parent, "part", part).setAttribute("id",cumReqdHistFilterWrapperObject.getPartId().toString());
		    // String.valueOf turns a missing date into the text "null" rather than throwing.
		    append(parent, "from_Date", fromDate).setAttribute("id",String.valueOf(cumReqdHistFilterWrapperObject.getFromDate()));
		    append(parent, "to_Date", toDate).setAttribute("id",String.valueOf(cumReqdHistFilterWrapperObject.getToDate()));
			// doc_Type's id is the documentType request value parsed as a Long in the user's
			// number locale.
			append(parent, "doc_Type" , docType).setAttribute("id",ArrayUtil.getLong("documentType",user.getNumberLocale(),input).toString());
		    if(modelYear!=null) append(parent, "model_year", modelYear).setAttribute("id",ArrayUtil.getString("modelYear", input).toString());
            if(poNumber!=null) append(parent, "po_number", poNumber).setAttribute("id",ArrayUtil.getString("poNumber", input).toString());
            if(engLevel!=null) append(parent, "eng_level", engLevel).setAttribute("id",ArrayUtil.getString("engineeringLevel", input).toString());
     	}
        catch(Exception e)
        {
		 Debug.println(Debug.ERROR,e.getMessage());
        }	

	}
	
	 private void buildScheduleList(Element root) {
	    // A formatter is created on each call in the user's number locale and reused for every
	    // row.
	    SwNumberFormatter   swNumberFormatter =  SwNumberFormatter.getInstance(NumberLocaleManager.getInstance().getNumberLocale(user));
	 	Element parent = append(root, "ScheduleList");
		RlCumReqdHistViewBean cumReqdHistViewBean = new RlCumReqdHistViewBean();
		Iterator itr = cumReqdHistViewBeanList.iterator();
		while(itr.hasNext()) {
			cumReqdHistViewBean =(RlCumReqdHistViewBean)itr.next();
			Element child = append(parent, "Schedule");
			append(child, "facility",cumReqdHistViewBean.getFacilityNm());
			append(child, "ship_To",cumReqdHistViewBean.getShipToNm());
			append(child, "ship_from",cumReqdHistViewBean.getShipFromNm());
			append(child, "supplier",cumReqdHistViewBean.getBuyerSupplierNm());
			append(child, "part",cumReqdHistViewBean.getBuyerPartNoTx());
			append(child, "part_Desc",cumReqdHistViewBean.getPartDescrTx());
			append(child, "model_year",cumReqdHistViewBean.getModelYearKeyTx());
			append(child, "po_number",cumReqdHistViewBean.getPoNoKeyTx());
			append(child, "eng_level",cumReqdHistViewBean.getEngLevelKeyTx());
			append(child, "document_Type",cumReqdHistViewBean.getDocumentTypeSn());
			// The action type is looked up from the first character of the data publish method and
			// described in the user's locale, so that method must be non-null and at least one
			// character long.
			String actionType=(RlCumRequiredHistoryEnum.getFulfillmentEnum(cumReqdHistViewBean.getDataPublishMethod().charAt(0))).getDescr(user.getLocale());
			append(child, "action_Type", actionType);

			// cum_Required is added only for publish methods "0", "1" and "2", each handled the
			// same way. A null quantity is formatted as 0, so method "1" with no quantity yields a
			// formatted zero. Any other method gets no cum_Required element.
			if(cumReqdHistViewBean.getDataPublishMethod().equals("0")){
			     if(cumReqdHistViewBean.getCumRequiredQty()!= null)
			       append(child, "cum_Required",swNumberFormatter.format(cumReqdHistViewBean.getCumRequiredQty().doubleValue(),true));
			     else	
			         append(child, "cum_Required",swNumberFormatter.format(Double.valueOf("0").doubleValue(),true));
							
			}
			if(cumReqdHistViewBean.getDataPublishMethod().equals("1")){
			     if(cumReqdHistViewBean.getCumRequiredQty()!= null)
			       append(child, "cum_Required",swNumberFormatter.format(cumReqdHistViewBean.getCumRequiredQty().doubleValue(),true));
			     else
			         append(child, "cum_Required",swNumberFormatter.format(Double.valueOf("0").doubleValue(),true));
			         					
			}
			if(cumReqdHistViewBean.getDataPublishMethod().equals("2") )  {
			     if(cumReqdHistViewBean.getCumRequiredQty()!= null)
			       append(child, "cum_Required",swNumberFormatter.format(cumReqdHistViewBean.getCumRequiredQty().doubleValue(),true));
			     else
			         append(child, "cum_Required",swNumberFormatter.format(Double.valueOf("0").doubleValue(),true));

			}
			// update_Date and rel_Number close every Schedule element, whatever the publish
			// method.
			append(child, "update_Date",cumReqdHistViewBean.getUpdateTs());
			append(child, "rel_Number",cumReqdHistViewBean.getReleaseNoTx());
 

        }

	}

}
