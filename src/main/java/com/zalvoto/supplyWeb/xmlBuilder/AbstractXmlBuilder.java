/*
 * Abstract base for builders that fill one DOM document from request parameters on behalf of a
 * user, then turn it into raw XML, HTML through a locale-specific XSL template, or a PDF report
 * posted to the report service. The constructor fixes the locale, the delivery mode (FOP or HTML)
 * and the paging values. validateInputParams then loads the optional facility, ship-to,
 * buyer-supplier and part filters with access checks and orders the date range. Subclasses
 * implement build() using the append helpers, and toString(User) serializes the result. The static
 * init must run before any FOP-mode chart is created, because it sets the shared image directory.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.chart.client.ChartDelegate;
import com.zalvoto.chart.service.Chart;
import com.zalvoto.chart.service.ChartPropertyBean;
import com.zalvoto.chart.service.ChartPropertyEnum;
import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.InLocaleEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.ChartPropertyUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.SwCurrency;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

abstract public class AbstractXmlBuilder {
	
	
	/**
	 * Bundle name passed with the chart title property by every createChartElement overload.
	 */
	protected static final String CHART_LABELS_RB = "chart.chartLabels";

    /**
     * Static, so it is shared by all builders; only init() sets it, and FOP-mode chart creation
     * saves image files here.
     */
    protected static String temporaryImageDirectory = null;

	protected final Connection conn;
	protected final User user;
	/**
	 * Raw request parameters, read by key through ArrayUtil in the constructor and in
	 * validateInputParams.
	 */
	protected final HashMap inputParams;
	/**
	 * True only when the "mode" parameter trimmed equals "fop" ignoring case; it selects report
	 * delivery in toString, file paths for chart uris and the "ui.xsl.pdf." template prefix.
	 */
	protected final boolean deliveryIsFop;
	/**
	 * Taken from the "language" parameter when usable, else from the user's locale bean; used for
	 * the XSL bundle and the report's locale parameter, while jspResources follows
	 * user.getLocale().
	 */
	protected final InLocaleEnum locale;
	/**
	 * Null in FOP mode; otherwise parsed from the request with the user's number locale.
	 */
	protected final Integer listSize;
	protected final Integer pageToDisplay;
	/**
	 * The only document this builder writes to; every helper creates its nodes from it, so
	 * elements from another document cannot be appended here.
	 */
	protected final Document doc;
	/**
	 * Template name; when null, toString returns the plain serialized XML without any
	 * transformation.
	 */
	protected final String syntaxNm;

	// Loaded from the input parameters in validateInputParams().
	protected EzBuyerSupplierBean buyerSupplierBean;
	protected EzFacilityBean facilityBean;
	protected EzShipToBean shipToBean;
	protected PtBuyerPartMstrBean buyerPartMstrBean;
	protected EzDate startDate;
	protected EzDate endDate;
	
	/**
	 * Translated-string bundle chosen in the constructor from the user's locale.
	 */
	protected UpdatableResourceBundle jspResources;
	/**
	 * Source key passed with each lookup in jspResources.
	 */
	protected String urbSrc = "xmlBuilder.AbstractXmlBuilder.java";
	
	/**
	 * Returns the translated "All" label, so it needs the bundle the constructor sets.
	 */
	public String getAllValue()
	{
		return jspResources.getString(urbSrc, "All");
	}

	/**
	 * Initialize this abstract class with any properties that the child classes
	 * need.
	 * 
	 * @param properties
	 */
	public static void init(Properties properties) {
        // Reads the shared image directory from the "temporaryImageDirectory" property; every
        // builder created afterwards sees the new value.
        temporaryImageDirectory = properties.getProperty("temporaryImageDirectory");
		//Create the directory if it doesn't exist
        File directoryFile = new File(temporaryImageDirectory);
		if (!directoryFile.isDirectory()) {
			// mkdirs also creates missing parent directories; when it returns false nothing is
			// logged or thrown.
			if (directoryFile.mkdirs()) {
				Debug.println(Debug.INFO, "Created new Directory: " + temporaryImageDirectory);
		    }
		}
	}
	

	
	
	

	/**
	 * Reads the locale, mode and paging from the parameters; the filter beans and dates stay null
	 * until validateInputParams is called.
	 */
	public AbstractXmlBuilder(HashMap inputParams, Connection conn, User user) throws ParseException
	{
		// Crimson implementation; toString casts doc back to XmlDocument to write it, so doc must
		// keep this type.
		doc = new XmlDocument();

		this.inputParams = inputParams;

		this.conn = conn;
		this.user = user;
		
		
		//
		//  Fetch UpdatableResourceBundle resource for use in getting translated strings.
		//
		// The "language" parameter wins; otherwise fall back to the user's locale.
		InLocaleEnum localeEnum = null;
		try {
			// A "language" parameter that is missing or can't be turned into a known locale raises
			// one of the three caught exceptions, and each falls back to the user's own locale
			// bean.
			localeEnum = InLocaleEnum.findByInLocaleId(ArrayUtil.getLongId("language", inputParams));
		} catch(NumberFormatException e) { 
			localeEnum = InLocaleEnum.findByInLocaleId(user.getLocaleBean().getPk());
		}
		catch(IllegalArgumentException e) {
			localeEnum = InLocaleEnum.findByInLocaleId(user.getLocaleBean().getPk());
		}
		catch (NullPointerException e) {
			localeEnum = InLocaleEnum.findByInLocaleId(user.getLocaleBean().getPk());
		}
		this.locale = localeEnum;
		// Uses user.getLocale(), not the locale resolved above, so translated strings follow the
		// user even when a "language" parameter is given.
		jspResources = UpdatableResourceBundle.getInstance(user.getLocale());
			    
		
		// validate the mode
		String mode = ArrayUtil.getString("mode", inputParams);
		syntaxNm = ArrayUtil.getString("syntaxNm", inputParams);
		// For example mode " FOP " is trimmed and matched ignoring case, so it selects FOP; a null
		// or any other mode selects HTML with paging.
		if (mode != null && mode.trim().equalsIgnoreCase("fop")) {
			deliveryIsFop = true;
			listSize = null;
			pageToDisplay = null;
		} else {
			deliveryIsFop = false;

			// Both paging values are parsed with the user's number locale, since the request may
			// carry digits formatted for that locale.
			listSize =
					ArrayUtil.getInteger(
							"listSize",
							user.getNumberLocale(),
							inputParams);
			pageToDisplay =
					ArrayUtil.getInteger(
							"pageToDisplay",
							user.getNumberLocale(),
							inputParams);
		}

	}

	/*
	 * This method should be called by all child classes
	 */
	public void validateInputParams()
		throws SupplyWebMessageException, ParseException
	{
		// Each filter id works the same way: absent or -1 means no filter and a null bean;
		// otherwise the bean is loaded and then checked for access. A missing row maps to its own
		// message code (facility 2022, ship-to 2137, buyer-supplier 2131, part 6001), and a failed
		// buyer check maps to 100223.
		Long pk = ArrayUtil.getLongId("ezFacilityId", inputParams);
		if (pk == null || pk.longValue() == -1)
		{
			facilityBean = null;
		}
		else
		{
		
			try {
				// The bean is loaded before the security check because the check needs the
				// facility's buyer id.
				facilityBean = EzDaoFactory.getEzFacilityDao(user).load(pk, conn);
				
				//check that the user has access to this buyer
				if (!(SetupSecurityCheckDelegate.getInstance().ezBuyerSecurityCheck(
						facilityBean.getEzBuyerId(),
						user,
						conn))) {
					throw new SupplyWebMessageException(100223);
				}						
			}
			catch (ItemNotFoundException e) {
				throw new SupplyWebMessageException(2022);
			}
			
		}
		
		
		/** Ship to. */
		pk = ArrayUtil.getLongId("ezShipToId", inputParams);
		if (pk == null || pk.longValue() == -1)
		{
			shipToBean = null;
		}
		else
		{
			try {
				// The ship-to is checked through its facility id with ezFacilitySecurityCheck
				// rather than a buyer check.
				shipToBean = EzDaoFactory.getEzShipToDao(user).load(pk, conn);
				
				//check that the user has access to this facility
				SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(
									shipToBean.getEzFacilityId(),
									user,
									conn);
			}
			catch (ItemNotFoundException e) {
				throw new SupplyWebMessageException(2137);
			}
		}
		
		pk = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);

		if (pk == null || pk.longValue() == -1)
		{
			buyerSupplierBean = null;
		}
		else
		{
			try {			
				// This DAO's load takes the id as a primitive long, unlike the other loads here.
				buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
						pk.longValue(),
						conn);
				
				//check that the user has access to this buyer
				if (!(SetupSecurityCheckDelegate.getInstance().ezBuyerSecurityCheck(
						buyerSupplierBean.getEzBuyerId(),
						user,
						conn))) {
					throw new SupplyWebMessageException(100223);	
				}
			}
			catch (ItemNotFoundException e) {
				throw new SupplyWebMessageException(2131);
			}
		}
		
		pk = ArrayUtil.getLongId("ptPartMstrId", inputParams);

		if (pk == null || pk.longValue() == -1)
		{
			buyerPartMstrBean = null;
		}
		else
		{
			
			try {
				// The part DAO is obtained without the user, unlike the EZ DAOs above.
				buyerPartMstrBean =
						PtDaoFactory.getPtBuyerPartMstrDao().load(
								pk,
								conn);
							
				//check that the user has access to this buyer part
				if (!(SetupSecurityCheckDelegate.getInstance().ezBuyerSecurityCheck(
						buyerPartMstrBean.getEzBuyerId(),
						user,
						conn))) {
					throw new SupplyWebMessageException(100223);
				}
			}
			catch (ItemNotFoundException infe) {
				throw new SupplyWebMessageException(6001);
				}
			
		}

		// Both dates are parsed with the user's date format group and browser time zone; either
		// may be null, in which case the swap below is skipped.
		startDate =
				ArrayUtil.getEzDateFromDateString(
						"startDate",
						this.inputParams,
						user.getEzDateFmtGroupBean(),
						user.getBrowserTimeZone());

		endDate =
				ArrayUtil.getEzDateFromDateString(
						"endDate",
						this.inputParams,
						user.getEzDateFmtGroupBean(),
						user.getBrowserTimeZone());

		// Swap the dates if they were given in reverse order.
		if (startDate != null
				&& endDate != null
				&& startDate.getDate().getTime() > endDate.getDate().getTime())
		{
			// For example start at 2000 ms and end at 1000 ms: start becomes a clone of end and
			// end becomes the saved clone of the old start, so the range always runs forward.
			EzDate temp = (EzDate) startDate.clone();
			startDate = (EzDate) endDate.clone();
			endDate = temp;
		}
	}

	/**
	 * Build the XML in synchronous or delegated mode as appropriate.
	 * 
	 * @throws SupplyWebMessageException
	 */
	abstract public void build() throws SupplyWebMessageException;

	
	/**
	 * Adds an empty child element with no text node.
	 */
	protected Element append(Element parent, String tag) {
		return append(parent, tag, null);
	}
	
	/**
	 * Append a child XML tag and text to the parent, specifying a string
	 * representation a number unformatted.
	 * 
	 * @param parent
	 * @param tag
	 * @return
	 */
	protected Element appendId(Element parent, String tag, Object value) {
		// Long and Double are written with toString, with no user number formatting, so Long
		// 1234567 gives "1234567". Any other non-null type leaves strVal null, so the element gets
		// no text.
		if(value != null){
			String strVal = null;
			if( value instanceof Long ) {
				strVal = value.toString();
			} else if( value instanceof Double) {
				strVal = value.toString();
			}
	
			return append(parent, tag, strVal);
		} else {
			return append(parent, tag,null);
		}
	}
	
	/**
	 * Append a child XML tag and text to the parent.
	 * 
	 * @param parent
	 * @param tag
	 * @return
	 */
	protected Element append(Element parent, String tag, Object value) {
		// The element is always created and attached, even for a null value. Boolean becomes
		// "Y"/"N", EzDate uses the user's date format, Long and Double use the user's number
		// locale, and anything else uses toString.
		Element childElement = doc.createElement(tag);
		parent.appendChild(childElement);
		if (value != null) {
			String strVal;
			if( value instanceof Boolean ) {
				if( ((Boolean) value).booleanValue() ) {
					strVal = "Y";
				} else {
					strVal = "N";
				}
			} else if( value instanceof EzDate ) {
				strVal = EzDateFormatter.toUserFormatDate( (EzDate) value, user );
			} else if( value instanceof Long ) {
				strVal = SwNumberFormatter.getInstance( user.getNumberLocale())
					.format( ((Long) value).longValue() );
			} else if( value instanceof Double) {
				strVal = SwNumberFormatter.getInstance( user.getNumberLocale())
					.format( ((Double) value).doubleValue() );
			} else {
				strVal = value.toString();
			}
	
			childElement.appendChild(doc.createTextNode(strVal));
		}
		return (childElement);
	}

	/**
	 * Append a child XML tag and text to the parent.
	 * 
	 * @param parent
	 * @param tag
	 * @param isFormat, true to format the value for the user, false to append it unformatted
	 * @return
	 */
	protected Element append(Element parent, String tag, Object value, Boolean isFormat) {
		// isFormat is unboxed here, so it must be non-null; true sends the value through the
		// formatting overload above.
		if(isFormat) {
			return append(parent, tag, value) ;
		}
		
		// Unformatted path: only Boolean is mapped to "Y"/"N"; Long, Double and EzDate are written
		// with plain toString.
		Element childElement = doc.createElement(tag);
		parent.appendChild(childElement);
		if (value != null) {
			String strVal;
			if( value instanceof Boolean ) {
				if( ((Boolean) value).booleanValue() ) {
					strVal = "Y";
				} else {
					strVal = "N";
				}
			} else {
				strVal = value.toString();
			}
	
			childElement.appendChild(doc.createTextNode(strVal));
		}
		return (childElement);
		
	}

	/**
	 * Append the data from each flex field to the parent
	 * 
	 * @param parent
	 * @param flexFields
	 */
	protected void appendFlexFields(Element parent, Collection flexFields) {
    			
    		// Adds one "flex" element per FlexFieldValue, with its label, value, mandatory flag,
    		// length limits and definition id as attributes. A null collection adds nothing; each
    		// element in it must be a FlexFieldValue or the cast fails.
    		if (flexFields != null) {
    			Iterator i = flexFields.iterator();
    
    			while (i.hasNext()) {
    				FlexFieldValue ff = (FlexFieldValue) i.next();
                    
    				// add an element for each flex field
    				/**
    				* get the flexfield language information if is exist
    				*/
                    String label = "";
                    // These toString calls need the mandatory flag and both length limits to be
                    // non-null on the definition bean.
                    String required = ff.getDefinition().getDefBean().getMandatoryYn().toString();
                    String maxLen = ff.getDefinition().getDefBean().getLengthMaxNo().toString();
                    String minLen = ff.getDefinition().getDefBean().getLengthMinNo().toString();
                    String id = String.valueOf(ff.getDefinition().getDefBean().getFfDefinitionId());
                    FlexFieldUpdatableResourceBundle furb = 
                         new FlexFieldUpdatableResourceBundle();
                    try {
                        label = furb.fetchLabel(String.valueOf(ff.getDefinition().getDefBean().getFfDefinitionId()), 
                            user.getLocale().getLanguage());
                        // A null or empty translation falls back to the definition's code, as an
                        // IOException does below.
                        if ((label == null) || (label.length() <= 0)) {
                            label = ff.getDefinition().getDefBean().getCodeCd();
                        }
                    } catch (IOException ioe) {
                        Debug.println(Debug.ERROR, "IO Exception while accessing Flex Field Label for code:" + 
                             ff.getDefinition().getDefBean().getCodeCd()+
                             " and language:"+ user.getLocale().getLanguage());
                        // Any Exception then get the code cd
                        label = ff.getDefinition().getDefBean().getCodeCd();
                    }
                    
                    String value = ff.getValue();
    				Element ffElement = append(parent, "flex");
    				ffElement.setAttribute("name", label);
                    // The value may be null; toString runs XmlUtil.handleNullAttributeValues on
                    // the document before writing it.
                    ffElement.setAttribute("value", value);
                    ffElement.setAttribute("required", required);
                    ffElement.setAttribute("maxLen", maxLen);
                    ffElement.setAttribute("minLen", minLen);
                    ffElement.setAttribute("id", id);
    			}
    		}
    	}
        
        /**
         * Same label lookup and attributes as appendFlexFields, but each element is named
         * "headerFlex".
         */
        protected void appendHeaderFlexFields(Element parent, Collection flexFields) {
            
            if (flexFields != null) {
                Iterator i = flexFields.iterator();
    
                while (i.hasNext()) {
                    FlexFieldValue ff = (FlexFieldValue) i.next();
                    
                    // add an element for each flex field
                    /**
                    * get the flexfield language information if is exist
                    */
                    String label = "";
                    String required = ff.getDefinition().getDefBean().getMandatoryYn().toString();
                    String maxLen = ff.getDefinition().getDefBean().getLengthMaxNo().toString();
                    String minLen = ff.getDefinition().getDefBean().getLengthMinNo().toString();
                    String id = String.valueOf(ff.getDefinition().getDefBean().getFfDefinitionId());
                    FlexFieldUpdatableResourceBundle furb = 
                         new FlexFieldUpdatableResourceBundle();
                    try {
                        label = furb.fetchLabel(String.valueOf(ff.getDefinition().getDefBean().getFfDefinitionId()), 
                            user.getLocale().getLanguage());
                        if ((label == null) || (label.length() <= 0)) {
                            label = ff.getDefinition().getDefBean().getCodeCd();
                        }
                    } catch (IOException ioe) {
                        Debug.println(Debug.ERROR, "IO Exception while accessing Flex Field Label for code:" + 
                             ff.getDefinition().getDefBean().getCodeCd()+
                             " and language:"+ user.getLocale().getLanguage());
                        // Any Exception then get the code cd
                        label = ff.getDefinition().getDefBean().getCodeCd();
                    }
                    
                    
                    String value = ff.getValue();
                    Element ffElement = append(parent, "headerFlex");
                    ffElement.setAttribute("name", label);
                    ffElement.setAttribute("value", value);
                    ffElement.setAttribute("required", required);
                    ffElement.setAttribute("maxLen", maxLen);
                    ffElement.setAttribute("minLen", minLen);
                    ffElement.setAttribute("id", id);
                }
            }
        }

        
        
        

	 
	
	/**
	 * Append the general flex field definitions.
	 * The code of each definition is used as the name attribute of the node. 
	 *  
	 * @param parent
	 * @param flexFields
	 */
	protected void appendFlexFieldsDef(Element parent, Collection flexFields) {
		
		// Adds one "FlexDefinition" element per value, carrying only the definition code as its
		// name, with no translation and no value.
		if (flexFields != null) {
			Iterator i = flexFields.iterator();

			while (i.hasNext()) {
				FlexFieldValue ff = (FlexFieldValue) i.next();
				// add an element for each flex field
                String label = "";
                //Get the code cd
                label = ff.getDefinition().getDefBean().getCodeCd();
				Element ffElement = append(parent, "FlexDefinition");
				ffElement.setAttribute("name", label);
				
			}
		}
	}
	

	
	/**
	 * Append a child XML tag and text to the parent for an EZClear quantity.
	 * 
	 * @param parent
	 * @param tag
	 * @return
	 */
	protected Element appendQty(Element parent, String tag, Double value) {
		// Formats with the two-argument SwNumberFormatter.format(..., true), unlike the Double
		// branch of append; a null value leaves the element empty.
		Element childElement = doc.createElement(tag);
		parent.appendChild(childElement);
		if (value != null) {
			String strVal =
					SwNumberFormatter.getInstance(user.getNumberLocale()).format(value.doubleValue(), true);
	
			childElement.appendChild(doc.createTextNode(strVal));
		}
		return childElement;
	}

	/**
	 * Buyer characteristics are loaded with -1 as the second id; any exception during the load or
	 * the logo read only skips the "logo" attribute, and "name" is always set afterwards.
	 */
	protected void addBuyerInfo(Element buyer) {
	    try {
	        EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager
	        .loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), new Long(-1), conn);
	        if (ezBuyerCharsBean.getLogoFileNm() != null) {
	            buyer.setAttribute("logo", ezBuyerCharsBean.getLogoFileNm());
	        }
	    } catch(Exception e) {
	        Debug.println(Debug.INFO, "no logo available"); 
	    }
	    buyer.setAttribute("name", user.getEzBuyerBean().getBuyerNm());
	}

	/**
	 * Like append, but the value goes in a "value" attribute; null gives "", so the attribute is
	 * always present. There is no EzDate branch, so dates use toString here.
	 */
	protected void appendValue(Element parent, String childName, Object childValue) {
		Element childElement = doc.createElement(childName);
		parent.appendChild(childElement);

		if (childValue != null) {
			if( childValue instanceof Boolean) {
				if( ((Boolean) childValue).booleanValue()) {
					childElement.setAttribute("value", "Y");  // as this is an attribute, don't stringify the boolean
				} else {
					childElement.setAttribute("value", "N");
				}
			} else if( childValue instanceof Long) {
				childElement.setAttribute("value", SwNumberFormatter.getInstance( user.getNumberLocale()).format( ((Long) childValue).longValue()) );
			} else if( childValue instanceof Double) {
				childElement.setAttribute("value", SwNumberFormatter.getInstance( user.getNumberLocale()).format( ((Double) childValue).doubleValue()) );
			} else {
				childElement.setAttribute("value", childValue.toString());
			}
		} else {
			childElement.setAttribute("value", "");
		}
	}
	
	/**
	 * "type" is set only for the buyer, supplier and owner user types; any other type leaves the
	 * attribute off.
	 */
	protected void addUserInfo(Element userElem) {
		long userType = user.getEzUserTypeBean().getEzUserTypeId();

		userElem.setAttribute("theme", user.getEzThemeBean().getThemeSn());
		if (userType == UserTypeEnum.BUYER.getId()) {
			userElem.setAttribute("type", "customer");
		} else if (userType == UserTypeEnum.SUPPLIER.getId()) {
			userElem.setAttribute("type", "supplier");
		} else if (userType == UserTypeEnum.OWNER.getId()) {
			userElem.setAttribute("type", "owner");
		}
		userElem.setAttribute("dateFormatFlag",
		    String.valueOf(JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean())));
		userElem.setAttribute("locale", user.getLocaleBean().getLocaleSn());
	}

	/**
	 * Append messages to supplied messages element.
	 * 
	 * @param msgsElem
	 * @param messages
	 */
	protected void addMessages(Element msgsElem, Collection messages) {
		// Adds one "message" child per entry, translated for the user's locale; each entry must be
		// a Message.
		if (messages != null) {
			Iterator i = messages.iterator();
			while (i.hasNext()) {
				Message msg = (Message) i.next();
				append(msgsElem, "message", msg.getMessage(user.getLocale()));
			}
		}
	}
	
	/**
	 * Serializes the document and, if a syntax name is given, transforms it
	 * with the matching XSL or posts it to the report service.
	 * 
	 * @return
	 */
	public final String toString(User user) {
		// The user parameter hides the field: the FOP report parameters use the argument, while
		// loadXsl uses the builder's own user.
		StringWriter buf = new StringWriter();
		try
		{
			// Null attribute values are handled before the write, since flex field values and
			// other attributes may have been set to null.
			XmlUtil.handleNullAttributeValues(doc);
			((XmlDocument) doc).write(buf);
			Debug.println(
					Debug.INFO,
					"XML before transformation ==============="
							+ buf.getBuffer().toString());
			// No template name: the raw XML is returned even in FOP mode.
			if (syntaxNm == null) {
				return buf.getBuffer().toString();
			} else {
				String result;
				if (deliveryIsFop) {
					// The report service gets the XML, the template "ui.xsl.pdf." + syntaxNm, and
					// locale, customerId and userId as strings. For reportId 42 the result is
					// "<script>document.location='../report/42';</script>", which getReportId
					// parses back.
					Hashtable stylesheetParams = new Hashtable();
					stylesheetParams.put("locale", locale.getLocale());
					long customerId = user.getEzBuyerBean().getEzBuyerId();
					stylesheetParams.put("customerId", "" + customerId);
					stylesheetParams.put("userId", "" + user.getEzUserContactBean().getEzUserContactId());
					long reportId =
							ReportDelegate.getInstance().postRequestString(
									buf.getBuffer().toString(),
									"ui.xsl.pdf." + syntaxNm,
									stylesheetParams);
					result = "<script>document.location='../report/" + reportId + "';</script>";
				} else {
					// HTML path: the template is loaded for the resolved locale and applied to doc
					// directly, not to the serialized string.
					String xsl = loadXsl(locale.getLocale());
					result = XmlUtil.transform(doc, xsl);
				}
				Debug.println(
						Debug.INFO,
						"XML after transformation ===============" + result);
				return result;
			}
		} catch (IOException e) {
			// IGNORE- THINK IT'S IMPOSSIBLE
			Debug.printStack("exception thought to be impossible", e);
			// A write failure is logged and returns null rather than throwing.
			return null;
		} catch (ItemNotFoundException infe) {
			Debug.printStack("ItemNotFoundException:", infe);
			// A missing template and both transformer failures all become SupplyWebSystemError
			// 1006.
			throw new SupplyWebSystemError(
					1006,
					infe);
		} catch (TransformerConfigurationException e) {
			Debug.println(Debug.ERROR, e.getMessage());
			Debug.printStack("TransformerConfigurationException", e);
			if (e.getException() != null) {
				Debug.printStack("cause", e.getException());
			}
			throw new SupplyWebSystemError(
					1006,
					e);
		} catch (TransformerException e) {
			Debug.printStack("TransformerException", e);
			throw new SupplyWebSystemError(
					1006,
					e);
		}
	}

	/**
	 * 
	 * @param locale
	 * @return
	 * @throws ItemNotFoundException
	 */
	private String loadXsl(Locale locale) throws ItemNotFoundException {
		// The prefix depends on the delivery mode; for example syntaxNm "orderList" in HTML mode
		// looks up "ui.xsl.html.orderList" in the XML bundle for the locale.
		String templateNm = syntaxNm;
		if(deliveryIsFop)
			templateNm = "ui.xsl.pdf." + templateNm;
		else
			templateNm = "ui.xsl.html." + templateNm;
		UpdatableXmlResourceBundle urb =
				UpdatableXmlResourceBundle.getInstance(locale);
		String xmlFromFile;
		xmlFromFile = urb.getString(templateNm);
		if (xmlFromFile == null) {
			Debug.println(
					Debug.ERROR,
					"Failed to load XSL from xmlText properties file. Template name="
							+ templateNm);
			// A missing template throws ItemNotFoundException, which toString turns into error
			// 1006.
			throw new ItemNotFoundException();
		}
		Debug.println(Debug.INFO, "Got XML/XSL string from property file");
		// The template text is passed through UiXslFilter.processUiXsl with the builder's user
		// before it is used.
		return UiXslFilter.processUiXsl(xmlFromFile, user);
	}





    
    
    /**
     * Returns true if the content is delegated to the report service.
     *
     */
	public boolean isContentDelegated() {
		// Same flag as deliveryIsFop; when true, toString returns a report redirect script instead
		// of content.
		return deliveryIsFop;
	}

    /**
     * This function parses the content string to get the report id.
     * The content string is assumed to be: <script>document.location='<uri>/report/12345'</script>
     *
     */
	public String getReportId(String content) {
		// Example: for "<script>document.location='../report/42';</script>", end is the quote
		// after 42 and start is the index of "/report/". Adding 8 skips that eight-character
		// marker, giving "42". If either marker is missing the result is null; a null content
		// throws NullPointerException.
		int end = content.lastIndexOf("'");
		int start = content.indexOf("/report/");
		if (start >= 0 && end >= 0 )
			return content.substring(start+8, end);
		else
			return null;
	}

	
/**
 * create the chart element
 * @param chartName
 * @param resourceBundleName
 * @param values
 * @param labels
 * @param urls
 * @return
 * @throws SupplyWebMessageException
 */
protected Element createChartElement(String chartName,
			                        String resourceBundleName,
									double[] values,
									String[] labels,
			                        String[] urls) throws SupplyWebMessageException {
		// The chart element is created but not attached, so the caller must append it. The
		// bundle's properties get the chart name as the title, translated through CHART_LABELS_RB.
		// In FOP mode the image is saved under the shared directory and the uri is its absolute
		// path; otherwise the uri is a relative servlet link. A save failure becomes message 117.
		Element elem = doc.createElement("chart");
		elem.setAttribute("name", chartName);
		Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() 1 ... start");
		ChartPropertyBean chartPropertyBean = ChartPropertyUtil.loadChartPropertyBean(resourceBundleName, user.getLocale());
		ChartPropertyUtil.setChartProperty(chartPropertyBean, ChartPropertyEnum.CHART_TITLE, chartName, CHART_LABELS_RB, user.getLocale());
		Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() generating chart--");
		long chartId = ChartDelegate.getInstance().generate(chartPropertyBean, values, labels, urls);
		if (deliveryIsFop) {
			Chart chart = ChartDelegate.getInstance().getChart(chartId);
			try {
				File file = chart.saveToFile(new File(temporaryImageDirectory));
				String fileName = file.getAbsolutePath();
			    elem.setAttribute("uri", fileName);
			} catch (IOException e) {
				Debug.printStack("could not save file", e);
				throw new SupplyWebMessageException(117);
			}
		} else {
			elem.setAttribute("uri", "../chart/getChart?id=" + chartId);
		}
		Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() 1 ... end");
		return elem;
	}

/**
 * create the chart element
 * @param chartName
 * @param resourceBundleName
 * @param values
 * @param labels
 * @param seriesLabels
 * @param urls
 * @return
 * @throws SupplyWebMessageException
 */
protected Element createChartElement(String chartName,
			                        String resourceBundleName,
									double[][] values,
									String[] labels,
									String[] seriesLabels,
			                        String[] urls) throws SupplyWebMessageException {
		// Same flow as the single-series overload, but passes a two-dimensional value array with
		// series labels to the generator.
		Element elem = doc.createElement("chart");
		elem.setAttribute("name", chartName);
		Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() 2 ... start");
		ChartPropertyBean chartPropertyBean = ChartPropertyUtil.loadChartPropertyBean(resourceBundleName, user.getLocale());
		ChartPropertyUtil.setChartProperty(chartPropertyBean, ChartPropertyEnum.CHART_TITLE, chartName, CHART_LABELS_RB, user.getLocale());
		Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() 2 generating chart--");
		long chartId = ChartDelegate.getInstance().generate(chartPropertyBean, values, labels, seriesLabels, urls);
		if (deliveryIsFop) {
			Chart chart = ChartDelegate.getInstance().getChart(chartId);
			try {
				File file = chart.saveToFile(new File(temporaryImageDirectory));
				String fileName = file.getAbsolutePath();
			    elem.setAttribute("uri", fileName);
			} catch (IOException e) {
				Debug.printStack("could not save file", e);
				throw new SupplyWebMessageException(117);
			}
		} else {
			elem.setAttribute("uri", "../chart/getChart?id=" + chartId);
		}
		Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() 2 ... end");
		return elem;
	}

/**
 * create the chart Element
 * @param chartName
 * @param resourceBundleName
 * @param values
 * @param labels
 * @param seriesLabels
 * @param urls
 * @return
 * @throws SupplyWebMessageException
 */
protected Element createChartElement(String chartName,
					                        String resourceBundleName,
											long[] values,
											String[] labels,
											String[] seriesLabels,
					                        String[] urls) throws SupplyWebMessageException {
				// Same element and title setup as the other overloads, but generate is not called.
				Element elem = doc.createElement("chart");
				elem.setAttribute("name", chartName);
				Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() 3 ... start");
				ChartPropertyBean chartPropertyBean = ChartPropertyUtil.loadChartPropertyBean(resourceBundleName, user.getLocale());
				ChartPropertyUtil.setChartProperty(chartPropertyBean, ChartPropertyEnum.CHART_TITLE, chartName, CHART_LABELS_RB, user.getLocale());
				Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() not generating chart ??");
				// No chart is generated for long values.
				long chartId = 0;
				// With chartId fixed at 0, the HTML uri is "../chart/getChart?id=0" and FOP mode
				// fetches chart 0 from the delegate.
				if (deliveryIsFop) {
					Chart chart = ChartDelegate.getInstance().getChart(chartId);
					try {
						File file = chart.saveToFile(new File(temporaryImageDirectory));
						String fileName = file.getAbsolutePath();
					    elem.setAttribute("uri", fileName);
					} catch (IOException e) {
						Debug.printStack("could not save file", e);
						throw new SupplyWebMessageException(117);
					}
				} else {
					elem.setAttribute("uri", "../chart/getChart?id=" + chartId);
				}
				Debug.println(Debug.INFO,"-AbstractXmlBuilder.createChartElement() 3 ... end");
				return elem;
			}

    /**
     * A null amount gives ""; otherwise the amount is wrapped with its currency id and formatted
     * for the number locale without the symbol.
     */
    public static String formatCurrencyWithoutSymbol(Number amt, long inCurrencyId, NumberLocale numberLocale) {
        if (amt == null) return "";

        SwCurrency swCurrency = new SwCurrency(amt, inCurrencyId);
        return swCurrency.formatCurrencyWithoutSymbol(numberLocale);
    }

    /**
     * Same as formatCurrencyWithoutSymbol but the output includes the currency symbol.
     */
    public static String formatCurrencyWithSymbol(Number amt, long inCurrencyId, NumberLocale numberLocale) {
        if (amt == null) return "";

        SwCurrency swCurrency = new SwCurrency(amt, inCurrencyId);
        return swCurrency.formatCurrencyWithSymbol(numberLocale);
    }

    /**
     * Returns "" for null so callers can put the result straight into text; otherwise formats with
     * the user's number locale.
     */
    protected String getUserFormatNumber(Long lvalue) {
        if (lvalue == null) return "";
        return SwNumberFormatter.getInstance(user.getNumberLocale()).format(lvalue.longValue());
    }

    /**
     * Double form of the above, using the same user number locale.
     */
    protected String getUserFormatNumber(Double dvalue) {
        if (dvalue == null) return "";
        return SwNumberFormatter.getInstance(user.getNumberLocale()).format(dvalue.doubleValue());
    }

}
