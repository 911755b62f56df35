/*
 * Builds the data maps that the ASN screens render. The cancel, history and send views each check
 * the user's access to a shipper header. They then load the header named by shipperHdrId and
 * follow its ship association to the ship-from, ship-to and facility records. They load the last
 * ASN for that shipper and write display fields back into the same map they received. showAsn
 * instead checks access by asnId and runs the stored ASN XML through two AsnParser passes. It adds
 * UI elements before the closing asn tag and turns the XML into markup through a UiXsl stylesheet.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.ASNSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.asn.ASNManager;
import com.zalvoto.supplyWeb.shipper.asn.AsnParser;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.zalvoto.supplyWeb.xmlBuilder.UiXslHelper;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Each public method takes the form map, a connection and the user and returns a map for the page.
 * Failures surface as SupplyWebMessageException carrying a numeric message code.
 */
public class ASNPresenter extends ResponsePresenterImpl {

	public HashMap showCancelAsn(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException, ParseException {
		// The access check runs before the shipper header is loaded, so a user who fails it gets
		// code 100223 and nothing is added to the map.
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputForm, user, con);
		if (securityCheckOK == false)
			throw new SupplyWebMessageException(100223);

		com.zalvoto.supplyWeb.util.NumberLocale nl = user.getNumberLocale();

		// shipperHdrId is parsed with the user's number locale, and a ParseException propagates
		// out of the method as declared.
		long shipperHdrId = ArrayUtil.getLong("shipperHdrId", nl, inputForm);
		ScShipperHdrBean shipperBean = null;
		try {
			shipperBean = ScDaoFactory.getScShipperHdrDao().load(shipperHdrId, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, new StringBuffer().append("shipperHdrId ").append(shipperHdrId).append(" has db integrity issues!!!").toString());			
			throw new SupplyWebMessageException(1006);
		}
		ScAsnBean asnBean;	
		EzShipFromBean shipfromBean;
		EzShipToBean shiptoBean;
		EzFacilityBean facilityBean;
		try {
			// The lookups form a chain: shipper header, then ship association, then ship-from,
			// ship-to and facility-supplier records, whose facility id then loads the facility.
			// Every ItemNotFoundException in the chain lands in one catch with code 1006, so the
			// log does not say which link was missing.
			EzShipAssnBean shipAssnBean = ShipAssnManager.load(shipperBean, con).ezShipAssnBean;

			shipfromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBean.getEzShipFromId(), con);
			shiptoBean = EzDaoFactory.getEzShipToDao(user).load(shipAssnBean.getEzShipToId(), con);
			EzFacilitySupplierBean fsBn = EzDaoFactory.getEzFacilitySupplierDao(user).load(shipAssnBean.getEzFacilitySupplierId(), con);
			facilityBean = EzDaoFactory.getEzFacilityDao(user).load(fsBn.getEzFacilityId(), con);
			// loadLast picks the ASN whose id and text the screen shows as scAsnId and asnIdTx.
			asnBean = ASNManager.loadLast(shipperBean, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, new StringBuffer().append("shipperHdrId ").append(shipperHdrId).append(" has db integrity issues!!!").toString());			
			throw new SupplyWebMessageException(1006);
		}
		
		// Results go into the caller's own map, so the returned map is inputForm itself with these
		// keys added or replaced.
		inputForm.put("facilityName", facilityBean.getFacilityNm());
		inputForm.put("shiptoName", shiptoBean.getShipToNm());
		inputForm.put("shipfromName", shipfromBean.getShipFromNm());		
		
		inputForm.put("scAsnId", new Long(asnBean.getScAsnId()));
		inputForm.put("asnIdTx", asnBean.getAsnIdTx());
		inputForm.put("shipperIdTx", shipperBean.getShipperIdTx());
		inputForm.put("shipTs", shipperBean.getShipTs());
		inputForm.put("scShipperHdrId", new Long(shipperBean.getPk()));


				
		return inputForm;
	}

	/**
	 * Follows the same loading chain as showCancelAsn and also loads the ASN history. Not-found
	 * errors here use code 4134 instead of 1006 and log a hint about publishing.
	 */
	public HashMap showHistory(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException, ParseException {
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputForm, user, con);
		if (securityCheckOK == false)
			throw new SupplyWebMessageException(100223);

		com.zalvoto.supplyWeb.util.NumberLocale nl = user.getNumberLocale();

		long shipperHdrId = ArrayUtil.getLong("shipperHdrId", nl, inputForm);
		
		// Any non-null ASNHistory value is replaced by the fixed string fromASNHistory, so the
		// page only sees that one marker.
		if (ArrayUtil.getObject("ASNHistory", inputForm) != null) {
			inputForm.put("ASNHistory","fromASNHistory");
		}
		
		ScShipperHdrBean shipperBean = null;
		try {
			shipperBean = ScDaoFactory.getScShipperHdrDao().load(shipperHdrId, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, new StringBuffer().append("shipperHdrId ").append(shipperHdrId).append(" could not be found...If after a publish, an error occurred there.").toString());			
			throw new SupplyWebMessageException(4134);
		}
		ScAsnBean asnBean;	
		EzShipFromBean shipfromBean;
		EzShipToBean shiptoBean;
		EzFacilityBean facilityBean;
		Collection histories;
		try {
			EzShipAssnBean shipAssnBean = ShipAssnManager.load(shipperBean, con).ezShipAssnBean;

			shipfromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBean.getEzShipFromId(), con);
			shiptoBean = EzDaoFactory.getEzShipToDao(user).load(shipAssnBean.getEzShipToId(), con);
			EzFacilitySupplierBean fsBn = EzDaoFactory.getEzFacilitySupplierDao(user).load(shipAssnBean.getEzFacilitySupplierId(), con);
			facilityBean = EzDaoFactory.getEzFacilityDao(user).load(fsBn.getEzFacilityId(), con);
			asnBean = ASNManager.loadLast(shipperBean, con);
			// getHistory is inside the same try block, so a missing history also ends the request
			// with code 4134.
			histories = ASNManager.getHistory(shipperBean, user, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, new StringBuffer().append("shipperHdrId ").append(shipperHdrId).append(" was not successfully published.  Check the logs.").toString());			
			throw new SupplyWebMessageException(4134);
		}
		
		//Suppliers without a facility in the form get their ezBuyerSupplierId passed on
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && inputForm.get("ezFacilityId") ==null) 
			inputForm.put("ezBuyerSupplierId", String.valueOf(user.getEzBuyerSupplierBean().getPk()));
		// The ezBuyerSupplierId above is stored as a String, while the ids below are stored as
		// Long objects.
		inputForm.put("facilityName", facilityBean.getFacilityNm());
		inputForm.put("shiptoName", shiptoBean.getShipToNm());
		inputForm.put("shipfromName", shipfromBean.getShipFromNm());		
		
		inputForm.put("scAsnId", new Long(asnBean.getScAsnId()));
		inputForm.put("asnIdTx", asnBean.getAsnIdTx());
		inputForm.put("shipperIdTx", shipperBean.getShipperIdTx());
		inputForm.put("shipTs", shipperBean.getShipTs());
		inputForm.put("scShipperHdrId", new Long(shipperBean.getPk()));

		inputForm.put("histories", histories);
				
		return inputForm;
	}	


	/**
	 * @param inputForm
	 *            key asnId, field value=String. This the Primary Key of the
	 *            database record..
	 */
	public HashMap showAsn(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException, ParseException {
		// asnId and lngAsnId end up with the same parsed value. A malformed asnId becomes code
		// 1009 here, whereas the other show methods let the ParseException propagate.
		long asnId = -1;
		long lngAsnId = -1;

		
		try {
			lngAsnId = ArrayUtil.getLong("asnId", user.getNumberLocale(), inputForm);
		} catch (ParseException pe) {
			throw new SupplyWebMessageException(1009);
		}

		asnId = lngAsnId;
		// Access is checked against the ASN id itself rather than a shipper header, and failure
		// gives code 100223.
		boolean securityCheckOK = ASNSecurityCheckDelegate.getInstance().scAsnCheck(lngAsnId, user, con);
		if (securityCheckOK == false)
			throw new SupplyWebMessageException(100223);
		else {

			ScAsnBean asnBean;
				try {
					asnBean = ScDaoFactory.getScAsnDao().load(asnId, con);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, new StringBuffer().append("asnId ").append(asnId).append(" has db integrity issues!!!").toString());			
					throw new SupplyWebMessageException(1006);
				}
				String xml = asnBean.getXmlFileBt();

				// The first parse reads the stored XML into an attribute map. The number locale
				// and user are added to that map, and a second parser built from the map produces
				// the page XML under the key newXml.
				AsnParser aParser = new AsnParser(xml);
				HashMap attributeHashMap = null;

				try {
					attributeHashMap = aParser.process();
					attributeHashMap.put("numberLocale", user.getNumberLocale());
					attributeHashMap.put("user", user);
					aParser = new AsnParser(attributeHashMap);
					attributeHashMap = aParser.process();
				} catch (ParserConfigurationException pce) {
					Debug.println(Debug.ERROR, new StringBuffer().append("ParserConfigurationException message=:").append(pce.getMessage()).toString());
					Debug.printStack("ParserConfigurationException:", pce);					
					throw new SupplyWebMessageException(4131);
				} catch (SAXParseException spe) {
					Debug.println(Debug.ERROR, new StringBuffer().append("SAXParseException message=:").append(spe.getMessage()).toString());				
					Debug.printStack("SAXParseException:", spe);					
					throw new SupplyWebMessageException(4130);
				} catch (SAXException se) {
					Debug.println(Debug.ERROR, new StringBuffer().append("SAXException message=:").append(se.getMessage()).toString());									
					Debug.printStack("SAXException:", se);					
					throw new SupplyWebMessageException(4130);
				} catch (IOException ioe) {
					Debug.println(Debug.ERROR, new StringBuffer().append("IOException message=:").append(ioe.getMessage()).toString());				
					Debug.printStack("IOException:", ioe);					
					throw new SupplyWebMessageException(4131);
				}

				xml = (String) attributeHashMap.get("newXml");
				// isFop is fixed at false, so the splice below runs whenever the closing tag is
				// present.
				boolean isFop = false;
				if (isFop == false) {
					// New elements go just before the first </asn>; if that tag is absent, the XML
					// is used unchanged.
					int index = xml.indexOf("</asn>");
					if (index > -1) {
						String backOnClickStr = ArrayUtil.getString("backOnClick", inputForm);						
						
						// backOnClick arrives with substituted characters: $ becomes ?, _ becomes
						// =, | becomes a single quote and * becomes &. For example,
						// page$id_5*x_|a| turns into page?id=5&x='a'. The decoded script is
						// XML-encoded before it goes into the value attribute.
						if (backOnClickStr != null ) {  
							backOnClickStr = backOnClickStr.replace('$','?');
							backOnClickStr = backOnClickStr.replace('_','=');
							backOnClickStr = backOnClickStr.replace('|','\'');
							backOnClickStr = backOnClickStr.replace('*','&');
							backOnClickStr = new StringBuffer().append("<backOnClick value=\"").append(XmlUtil.encodeXml(backOnClickStr)).append("\" />").toString();
						} else { 
							// With no backOnClick parameter, the back action falls back to browser
							// history.
							backOnClickStr = "<backOnClick value=\"history.go(-1);\"/>";
						}
						String css =  JspUtil.getCss(user);
						String cssXml = new StringBuffer().append("<css value=\"").append(css).append("\" />").toString();
						// The locale's string form names the script directory, and the attribute
						// adds a trailing slash.
						String jsDirectory = user.getLocale().toString();				
						String jsDirectoryXml = new StringBuffer().append("<jsDirectory value=\"").append(jsDirectory).append("/\" />").toString();
						
						String labelFromBuyerChars = user.getPullSignalUiLabel();
						String pullSignalLabel = new StringBuffer().append("<pullSignal value=\"").append(labelFromBuyerChars).append("\" />").toString();

						// The elements are inserted in this order before </asn>: backOnClick, css,
						// jsDirectory, pullSignal.
						xml = new StringBuffer().append(xml.substring(0, index)).append(backOnClickStr).append(cssXml).append(jsDirectoryXml).append(pullSignalLabel).append("</asn>").toString();

					}
				}
				// The result is a new map rather than the input form, so the form values do not
				// reach the page from this method.
				HashMap outputParams = new HashMap();
				
				UiXslHelper uiXslHelper = new UiXslHelper(); 
				
				// Transform failures are logged and swallowed. In that case the method still
				// returns outputParams, but without asnMarkupLanguage.
				try{
					String asnMarkupLanguage = uiXslHelper.createMarkupLanguage(UiSyntaxEnum.ASN, false, "presenter.ASNPresenter.asnLabel.xsl", xml, user);					
					outputParams.put("asnMarkupLanguage", asnMarkupLanguage);
				} catch (java.io.IOException jio){
					Debug.printStack("couldn't find the resource bundle. (most likely cause)", jio);	
				} catch (ItemNotFoundException infe){
					Debug.printStack("Couldn't find the UiXsl record", infe);				
				} catch (javax.xml.transform.TransformerConfigurationException trc){
					Debug.printStack("Couldn't transform file", trc);
				} catch (javax.xml.transform.TransformerException tre){
					Debug.printStack("Couldn't transform file (2)", tre);
				}
				
				
				return outputParams;
		}
	}

	/**
	 * Only logs a message and returns the input map unchanged.
	 */
	public HashMap showAsnXsl(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException {
		Debug.println(Debug.INFO, " in showAsnXsl");
		return inputForm;
	}
	
	//
	//Like showCancelAsn, but also loads the hosts interested in a copy of the ASN.
	//
	public HashMap showSendAsn(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException, ParseException {
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputForm, user, con);
		if (securityCheckOK == false)
			throw new SupplyWebMessageException(100223);

		com.zalvoto.supplyWeb.util.NumberLocale nl = user.getNumberLocale();

		long shipperHdrId = ArrayUtil.getLong("shipperHdrId", nl, inputForm);
		ScShipperHdrBean shipperBean = null;
		try {
			shipperBean = ScDaoFactory.getScShipperHdrDao().load(shipperHdrId, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, new StringBuffer().append("shipperHdrId ").append(shipperHdrId).append(" has db integrity issues!!!").toString());			
			throw new SupplyWebMessageException(1006);
		}
		ScAsnBean asnBean;	
		EzShipFromBean shipfromBean;
		EzShipToBean shiptoBean;
		EzFacilityBean facilityBean;
		try {
			EzShipAssnBean shipAssnBean = ShipAssnManager.load(shipperBean, con).ezShipAssnBean;

			shipfromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBean.getEzShipFromId(), con);
			shiptoBean = EzDaoFactory.getEzShipToDao(user).load(shipAssnBean.getEzShipToId(), con);
			EzFacilitySupplierBean fsBn = EzDaoFactory.getEzFacilitySupplierDao(user).load(shipAssnBean.getEzFacilitySupplierId(), con);
			facilityBean = EzDaoFactory.getEzFacilityDao(user).load(fsBn.getEzFacilityId(), con);
			asnBean = ASNManager.loadLast(shipperBean, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, new StringBuffer().append("shipperHdrId ").append(shipperHdrId).append(" has db integrity issues!!!").toString());			
			throw new SupplyWebMessageException(1006);
		}
		
		//Find the hosts the shipper can send to
		Collection hosts;
		// If loadProfilesInterestedInCopy reports not found, a warning is logged and the request
		// ends with code 5003.
		try {
			hosts = ASNManager.loadProfilesInterestedInCopy(asnBean, user, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "ASNPresenter.showSendAsn() nobody is interested in a copy of the ASN?!");
			throw new SupplyWebMessageException(5003);
		}
			
			
		inputForm.put("facilityName", facilityBean.getFacilityNm());
		inputForm.put("shiptoName", shiptoBean.getShipToNm());
		inputForm.put("shipfromName", shipfromBean.getShipFromNm());			
		inputForm.put("scAsnId", new Long(asnBean.getScAsnId()));
		inputForm.put("asnIdTx", asnBean.getAsnIdTx());
		inputForm.put("shipperIdTx", shipperBean.getShipperIdTx());
		inputForm.put("shipTs", shipperBean.getShipTs());
		inputForm.put("scShipperHdrId", new Long(shipperBean.getPk()));
		// hosts is the one key this view adds beyond what showCancelAsn puts in the map.
		inputForm.put("hosts", hosts);
		
		return inputForm;
	}
}
