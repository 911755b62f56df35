/*
 * Collects tax codes from parser callbacks and stores them in one transaction at the end. The
 * calls must follow document order: the header start sets buyer and processor, the setup start
 * creates the facade, the detail start creates the list, and each TaxInformation start makes fresh
 * beans that handle_ calls fill and its end appends. A failed facility lookup sets headerError,
 * after which handle_ calls ignore data and end_InvoiceCodeSetup stores nothing.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.TaxCode;
import com.zalvoto.supplyWeb.billing.miscInvoice.facade.GwInvoiceCodeImportFacade;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.xml.sax.Attributes;

/**
 * Implementation of the methods to parse Invoice Code API file.
 * 
 */
public class InvoiceCodeHandlerImpl implements InvoiceCodeHandler {
	
	/**
	 * Once set it stays true for this handler, blocking every later field update and the final
	 * save.
	 */
	public boolean headerError = false;
	private long buyerId = 0L;
	/**
	 * Stays 0 until a Facility resolves; start_TaxInformation copies it, so a Facility only
	 * applies to tax codes whose TaxInformation starts after it.
	 */
	private long facilityId = 0L;
	private User user;
	/**
	 * Taken from the pool separately by handle_Facility and end_InvoiceCodeSetup, and returned by
	 * each in a finally block.
	 */
	private Connection conn;
	private Facility facility;
	private EzFacilityBean facilityBean = new EzFacilityBean();
	private BilTaxCodeBean taxCodeBean;
	private BilTaxQualifierBean taxQualifierBean;
	private TaxCode taxCode;
	private Collection taxCodeList;
	private GwInvoiceCodeImportFacade invoiceFacade;
	private BusinessProcessor busProc;
	/**
	 * Reused as the status-log argument list and cleared before each use.
	 */
	private ArrayList errors = new ArrayList();
	
	public InvoiceCodeHandlerImpl(User user){
		this.user = user;
	}
	
	public void handle_TaxAccountNumber(String data, org.xml.sax.Attributes meta) throws org.xml.sax.SAXException {
		if(data!=null && ! headerError) {
			taxCodeBean.setTaxAccountNoId(data);
		}
	}
	/**
	 * New beans for each element keep one tax code's fields from leaking into the next.
	 */
	public void start_TaxInformation(org.xml.sax.Attributes meta) throws org.xml.sax.SAXException {
		taxCodeBean = new BilTaxCodeBean();
		taxQualifierBean = new BilTaxQualifierBean();
		taxCodeBean.setEzFacilityId(new Long(facilityId));
	}
	/**
	 * Appends even when headerError is set; end_InvoiceCodeSetup then drops the whole list.
	 */
	public void end_TaxInformation() throws org.xml.sax.SAXException {
		taxCodeBean.setEzBuyerId(new Long(buyerId));
		taxQualifierBean.setEzBuyerId(new Long(buyerId));
		taxCodeBean.setActiveYn(Boolean.TRUE);
		
		taxCode = new TaxCode();
		taxCode.taxCodeBean = taxCodeBean;
		taxCode.taxQualifierBean = taxQualifierBean;
		
		//Add the tax code to our list
		taxCodeList.add(taxCode);
	}
	public void start_InvoiceCodeSetup_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws org.xml.sax.SAXException {
		this.buyerId = buyerId;
		this.busProc = busProc;
	}
	public void end_InvoiceCodeSetup_Header() throws org.xml.sax.SAXException {
	}
	public void start_SupplyWeb_Data(Attributes meta) throws org.xml.sax.SAXException {
	}
	public void end_SupplyWeb_Data() throws org.xml.sax.SAXException {
	}
	public void start_InvoiceCodeSetup(Attributes meta) throws org.xml.sax.SAXException {
		invoiceFacade = new GwInvoiceCodeImportFacade();
	}
	
	/**
	 * Stops at the first blank or duplicate code and returns false without committing; the commit
	 * runs only after every code in the list has been stored.
	 */
	public boolean end_InvoiceCodeSetup() throws org.xml.sax.SAXException {
		//Abort saving all tax codes if we have a header problem
		if(headerError)
			return false;
			
			try {
			conn = ConnectionPool.getConnection();
		
			//Store all the elements of our taxCode list
			Iterator i = taxCodeList.iterator();
			while(i.hasNext()) {
				TaxCode taxCode = (TaxCode)i.next();
				
				//Abort save if taxCode is empty
				if(taxCode.taxCodeBean.getTaxCodeIdTx() == null || 
				taxCode.taxCodeBean.getTaxCodeIdTx().trim().length() <= 0) {
					Debug.println(Debug.ERROR, "TaxCode " + taxCode.taxCodeBean.getTaxCodeIdTx() + " cannot be null.");	
					long statusCd = 12177;
					errors.clear();
					errors.add("TaxCode");
					busProc.createStatusLog(statusCd, "00", errors);
					return false;
				}
				
				try {
					invoiceFacade.storeTaxCode(taxCode, this.user, conn);
				} catch (ItemAlreadyExistsException iaee) {	
					Debug.println(Debug.ERROR, "Tax code " + taxCode.taxCodeBean.getTaxCodeIdTx() + " already exists.");	
					long statusCd = 12094;
					errors.clear();
					errors.add("TaxCode");
					errors.add(taxCode.taxCodeBean.getTaxCodeIdTx());
					busProc.createStatusLog(statusCd, "00", errors);
					return false;
				} 
			}
		
		    try {
			    conn.commit();
				return true;
		   } catch(SQLException sqle) {
			   Debug.println(Debug.ERROR,"Commit error end_InvoiceCodeSetup: sqle " + sqle.getMessage());
			   long statusCd = 12082;
			   errors.clear();
			   errors.add("InvoiceCodeSetup");
			   busProc.createStatusLog(statusCd, "00", errors);
			   return false;
	       }
	        
		} finally {
			// Runs on every exit path, including the early false returns above.
			ConnectionPool.returnConnection(conn);
		}
	}
	
	public void start_InvoiceCodeSetup_Detail(Attributes meta) throws org.xml.sax.SAXException {
		taxCodeList = new ArrayList();
	}
	public void end_InvoiceCodeSetup_Detail() throws org.xml.sax.SAXException {}
	public void handle_TaxCode(String data, Attributes meta) throws org.xml.sax.SAXException {
		if(data!=null && ! headerError) {
			taxCodeBean.setTaxCodeIdTx(data);
		}
	}
	public void handle_TaxQualifierCode(String data, Attributes meta) throws org.xml.sax.SAXException {
		if(data!=null && ! headerError) {
			taxQualifierBean.setTaxQualifierIdTx(data);
		}
	}
	public void handle_TaxPercent(String data, Attributes meta) throws org.xml.sax.SAXException {
		// An empty string is skipped; a non-numeric value such as "abc" is logged, the percent
		// stays unset, and parsing goes on.
		if(data!=null && ! headerError && data.length()>0) {
			try {
			  taxCodeBean.setTaxPercentAm(Double.valueOf(data));
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR,nfe.getMessage());
			}
		}
	}
	/**
	 * Looks the facility up by the header's buyer id, so the header start must come first; a
	 * missing facility sets headerError instead of throwing.
	 */
	public void handle_Facility(String data, Attributes meta) throws org.xml.sax.SAXException {
		if(data!=null && ! headerError) {
			try {
			  conn = ConnectionPool.getConnection();
			
			  try {
			  	// The same bean is reused for every lookup, with both fields overwritten each
			  	// time.
			  	facilityBean.setEzBuyerId(new Long(buyerId));
			  	facilityBean.setExFacilityIdTx(data);
				facility = CoreFactory.loadFacility(facilityBean, busProc, false, conn);
				facilityId = facility.getId();
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR,infe.getMessage());
					headerError = true;
				}
			 } finally {
			  	ConnectionPool.returnConnection(conn);
			 }
		}
	}
	public void handle_TaxCodeDesc(String data, Attributes meta) throws org.xml.sax.SAXException {
		if(data!=null && ! headerError) {
			taxCodeBean.setTaxCodeDescrTx(data);
		}
	}
	public void handle_TaxQualifierDesc(String data, Attributes meta) throws org.xml.sax.SAXException {
		if(data!=null && ! headerError) {
			taxQualifierBean.setTaxQualifierDescrTx(data);
		}
	}
}
