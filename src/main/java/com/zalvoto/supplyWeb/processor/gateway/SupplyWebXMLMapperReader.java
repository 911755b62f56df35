/*
 * Reads a mapping XML file from the gateway configuration directory with SAX and, for each
 * element, copies values from an XML-side bean into database-side objects by reflection. Each
 * element's xml attribute names a getter on the XML bean. Its db attribute is either a key
 * (facility, supplier, shipto, uofm, buyerpart, contact) or a property to set on the database
 * bean. The keyed cases look up or create records through CoreFactory and hand the results to the
 * TransactionFactory for the shared struct or the detail object. Facility, supplier and ship-to
 * results stay in fields for a later buyerpart element, so element order in the file matters.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.util.BeanUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ExceptionUtil;
import com.zalvoto.supplyWeb.util.Reflection;

import java.io.File;
import java.sql.Connection;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SupplyWebXMLMapperReader extends HandlerBase
{
	/**
	 * Supplies the buyer bean and the fail-on-missing-facility rule, and receives all error
	 * logging.
	 */
	BusinessProcessor processor = null;
	Connection        connection= null;
	/**
	 * Receives each resolved facility, supplier, ship-to, measurement and buyer part for the
	 * struct or detail object.
	 */
	TransactionFactory factory = null;

	File xmlFile = null;
	SAXParser parser = null;

	Object dbBean;
	Object xmlBean;
	/**
	 * dbStruct is fixed by the constructor, while dbBean and xmlBean are replaced by each load
	 * call.
	 */
	Object dbStruct;

	/**
	 * Set only by the five-argument load and never cleared, so a later four-argument load on the
	 * same reader still sends measurements and buyer parts to the old detail object.
	 */
	Object detailObject = null;

	//this is  used to get the ez_buyer_part_id
	EzFacilityBean	currentEzFacilityBean = null;
	/**
	 * Set only when a ship-to load succeeds; it keeps its last value across elements and loads.
	 */
	EzShipToBean	currentEzShipToBean = null;
	/**
	 * Holds the bean built from the XML values, not one returned by the lookup.
	 */
	EzBuyerSupplierBean currentEzBuyerSupplierBean = null;
	//---------------------------------------------------------------------------------
	public SupplyWebXMLMapperReader(BusinessProcessor processor, Object struct, TransactionFactory factory) 
	{
        this.processor = processor;
        dbStruct = struct;
        this.factory = factory;
	}

	//---------------------------------------------------------------------------------
	public void load(String fileName, Object dbBean, Object xmlBean, Object detail,
					Connection connection) 
	{
		// The detail object must be stored before delegating, because parsing calls startElement
		// during load.
		detailObject = detail;
		load (fileName, dbBean, xmlBean, connection);
	}
	
	
	//---------------------------------------------------------------------------------
	public void load(String fileName, Object dbBean, Object xmlBean,
					Connection connection) 
	{
		GatewayConfiguration gwConfig = GatewayConfiguration.getInstance();
		String configDir = gwConfig.getPath("gateway_config");

		// The file name is taken as relative to the configured gateway_config directory.
		xmlFile = new File(configDir+"/"+fileName);
		this.connection = connection;
		
		// This local SAXParserFactory hides the TransactionFactory field of the same name within
		// this method only.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		this.dbBean = dbBean;
		this.xmlBean = xmlBean;

		try
		{
			//external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// If parser creation fails, the error is only logged and the parser field keeps its
			// previous value.
			parser = factory.newSAXParser();
		}
		catch( ParserConfigurationException pce ) 
		{
			processor.debug(ExceptionUtil.getStackTrace(pce), 500, Debug.ERROR);			
        } 
		catch( SAXException se )
		{
			processor.debug(ExceptionUtil.getStackTrace(se), 500, Debug.ERROR);			
        }

		try 
		{
            // This reader is the handler, so startElement runs for each element. With no parser
            // from any earlier load, this line throws NullPointerException, which the generic
            // catch logs.
            parser.parse( xmlFile, this );
        } 
		catch(SAXParseException ex) 
		{    
	        // Prefers the wrapped cause, if any, for the stack trace; parse errors are logged and
	        // never rethrown, so the caller cannot tell that loading failed.
	        Exception e = ex.getException(); // Embedded exception
	        if( e == null ) 
			{    
	            e = ex;
			}    
	    	processor.debug("SupplyWebXMLMapperReader SAXParseException while parsing "+this.xmlFile+": "+ex.getMessage(), 500, Debug.ERROR);			
	    	processor.debug(ExceptionUtil.getStackTrace(e), 500, Debug.ERROR);			
	    } 
		catch(Exception e) 
		{
        	processor.debug("Exception - "+e.getClass().getName(), 500, Debug.ERROR);					
        	processor.debug(e.getMessage(), 500, Debug.ERROR);					
        	processor.debug(e.getLocalizedMessage(), 500, Debug.ERROR);					
        	processor.debug(ExceptionUtil.getStackTrace(e), 500, Debug.ERROR);
        }
	}

	/**
	 * Once false it is never reset, so the rest of this file and every later load on this instance
	 * skip all elements.
	 */
	private boolean continueProcess = true;

	//---------------------------------------------------------------------------------
	public void startElement(String name, AttributeList attrs) throws SAXException	
	{
		// Also set false by a failed facility lookup, as described at the facility branch.
		if(!continueProcess) return;

		//skip nodes that are not actual data entires
		if(name.equalsIgnoreCase("XMLDBMapping")) return;

		//  Check for an 'add'
		String addStr = attrs.getValue("add");
		// A missing add attribute means look up only; Boolean.valueOf accepts "true" in any case
		// and reads anything else as false.
		if( addStr == null ) addStr = "false";
		String	xml		= attrs.getValue("xml");	//the XML bean's getter
		// The db attribute is required: when it is missing, the next line throws
		// NullPointerException, which ends the parse and is logged by load.
		String	db		= attrs.getValue("db");	//the database bean's member variable

		boolean	add		= Boolean.valueOf(addStr).booleanValue();
		if( db.equalsIgnoreCase("facility") ) 
		{
			// The getter's result is cast to String, so a getter returning another type throws
			// ClassCastException.
			String baseAppFacilityId = (String)getValue(xml);

			if(baseAppFacilityId!= null){baseAppFacilityId=baseAppFacilityId.trim();}
					
			Long customerSeq = null;

			// Without a buyer bean the customer id stays null and the lookup runs with no buyer.
			if( processor.getEzBuyerBean() != null )
			{
				customerSeq = new Long(processor.getEzBuyerBean().getEzBuyerId());
			}		
							
			EzFacilityBean facBean = new EzFacilityBean();

			facBean.setExFacilityIdTx(baseAppFacilityId);
			facBean.setEzBuyerId(customerSeq);
			facBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			// Copies the element's numbered xmlN/dbN pairs onto the bean before the lookup.
			completeBean(xmlBean, facBean, attrs, "facility");		
			Facility facility = null;

			try {
				facility = CoreFactory.loadFacility(facBean, processor, add, connection);
			} catch( ItemNotFoundException e) {
				processor.debug("Could not find facility "+baseAppFacilityId+" for customer "+customerSeq, 500, Debug.ERROR);				
				// Processing stops only if the processor asks for it; otherwise the facility stays
				// null and is still handed to the factory.
				if( processor.failOnNullFacility() ) 
				{
					continueProcess = false;
					return;
				}
			}

			// The loaded facility bean is recorded only when the lookup succeeded, so buyer parts
			// later use its primary key.
			currentEzFacilityBean = facility != null ? facility.facilityBean : null;		
			factory.setFacility(facility, dbStruct);
		} 
		else if( db.equalsIgnoreCase("supplier") )
		{
			BuyerSupplier buyerSupplier = null;
			String baseAppSupplierId = (String)getValue(xml);

			if(baseAppSupplierId!= null){baseAppSupplierId=baseAppSupplierId.trim();}
						
			Long customerSeq = null;

			if( processor.getEzBuyerBean() != null )
			{
				customerSeq = new Long(processor.getEzBuyerBean().getEzBuyerId());
			}			
			EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();

			buyerSupplierBean.setExSupplierIdTx(baseAppSupplierId);
			buyerSupplierBean.setEzBuyerId(customerSeq);
			buyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			completeBean(xmlBean, buyerSupplierBean, attrs, "supplier");

			try {
				buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, processor, add);
				processor.setEzBuyerSupplierBean(buyerSupplier.buyerSupplierBean);
			} catch( ItemNotFoundException e) {
				processor.debug("Could not find supplier "+baseAppSupplierId+" for customer "+customerSeq, 500, Debug.WARNING);				
			}

			// Set even when the lookup failed, so buyer parts later read the supplier id from this
			// XML-built bean.
			currentEzBuyerSupplierBean = buyerSupplierBean;			
			factory.setSupplier(buyerSupplier, dbStruct);			

			//When adding, make sure that we add the FacilitySupplier as well
			if(add)
			{
				// Uses the facility stored by an earlier facility element, so that element must
				// come before the supplier one for the link to be created.
				Facility fac = factory.getFacility(dbStruct);
				if(fac != null)
				{
					try {
						CoreFactory.loadFacilitySupplier(new Long(fac.facilityBean.getEzFacilityId()), new Long(buyerSupplier.buyerSupplierBean.getPk()), processor, add, connection);
					} catch( ItemNotFoundException notFound) {
						//shouldn't ever happen
						Debug.println(Debug.ERROR, "Shouldn't ever happen because CoreFactory creates if not found.");				
					}
				}
			}
		} 
		else if( db.equalsIgnoreCase("shipto") ) 
		{
			Shipto shipto = null;

			String baseAppShiptoId = (String)getValue(xml);

			if(baseAppShiptoId!= null){baseAppShiptoId=baseAppShiptoId.trim();}							
				
			Facility facility = factory.getFacility(dbStruct);		

			// Without an earlier facility the ship-to element is skipped silently and the stored
			// ship-to stays unchanged.
			if(facility != null)
			{
				EzShipToBean shiptoBean = new EzShipToBean();

				shiptoBean.setExShipToIdTx(baseAppShiptoId);
				// The external ship-to id is also used as its name.
				shiptoBean.setShipToNm(baseAppShiptoId);
				shiptoBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

				shiptoBean.setEzFacilityId(new Long(facility.facilityBean.getPk()));

				completeBean(xmlBean, shiptoBean, attrs, "shipto");
				
				try {
					shipto = CoreFactory.loadShipto(shiptoBean, null, facility, processor, add, connection);
					currentEzShipToBean = shipto.shiptoBean;		

					factory.setShipto(shipto, dbStruct);
				} catch( ItemNotFoundException ex) {
					//this happens if the FacilityShipto is not found and 'add' is false
					Debug.println(Debug.ERROR, "This happens if the FacilityShipto is not found and 'add' is false.");				
				} catch( ItemAlreadyExistsException e) {
					//only reported when creating
					if( add ) 
					{
						Debug.println(Debug.ERROR, "FATAL? Could not add the shipTo!!!");
						processor.debug("Could not create the ship to: "+baseAppShiptoId, 500, Debug.ERROR);										
					}
				}
				catch( RequiredDataMissingException  rdme)
				{
					Debug.println(Debug.ERROR, "could not resolve missing info");
				}
			}
		} 
		else if( db.equalsIgnoreCase("uofm") ) 
		{
			Measurement measurement = null;
			String uofm = (String)getValue(xml);
			
			EzOrderMeasureTypeBean filterBean = new EzOrderMeasureTypeBean();			
			filterBean.setOrderMeasureTypeCd(uofm);									

			if( processor.getEzBuyerBean() != null )
			{
				filterBean.setEzBuyerId(new Long(processor.getEzBuyerBean().getEzBuyerId()));
			}
			
			filterBean.setUnitOfMeasureTx(uofm);
			
			completeBean(xmlBean, filterBean, attrs, "uofm");

			try {
				measurement = CoreFactory.loadMeasurement(filterBean, processor, add);
			} catch( ItemNotFoundException e ) {
				processor.debug("Could not find U of M "+ uofm, 100, Debug.INFO);	
				//measurement stays null; just log
			}
								
			// Measurements and buyer parts go to the detail object when one was given, otherwise
			// to the shared struct.
			Object target = detailObject != null ? detailObject : dbStruct;
			factory.setMeasurement(measurement, target);			
		} 
		else if( db.equalsIgnoreCase("buyerpart") ) 
		{
			BuyerPart buyerPart = null;
			String buyerPartNo = (String)getValue(xml);

			PtBuyerPartMstrBean buyerPartBean = new PtBuyerPartMstrBean();

			if( processor.getEzBuyerBean() != null )
			{
				buyerPartBean.setEzBuyerId(new Long(processor.getEzBuyerBean().getEzBuyerId()));
			}
			
			buyerPartBean.setBuyerPartNoTx(buyerPartNo);
			buyerPartBean.setBarCodePartNoTx(buyerPartNo);

			completeBean(xmlBean, buyerPartBean, attrs, "buyerpart");			

			//We must make sure that the part has a relation to the measurement.
			//For this to work we look up one based on buyer and order U of M.
			EzOrderMeasureTypeBean filterBean = new EzOrderMeasureTypeBean();			

			// Reads the order unit of measure through a fixed getter name, not through this
			// element's xml attribute.
			filterBean.setOrderMeasureTypeCd((String)getValue("getOrder_uofm"));									
			// As in the other branches, the buyer id is set only when a buyer bean is present.
			if( processor.getEzBuyerBean() != null )
			{
				filterBean.setEzBuyerId(new Long(processor.getEzBuyerBean().getEzBuyerId()));
			}

			Measurement measurement = null;

			try {
				measurement = CoreFactory.loadMeasurement(filterBean, processor, add);
			} catch( ItemNotFoundException e ) {
				processor.debug("Could not find U of M for part "+buyerPartNo, 500, Debug.WARNING);				
				// Returning here leaves the target's buyer part unchanged, unlike a failed part
				// lookup, which sets it to null.
				return;
			}		

			//So now we know that this U of M belongs to the correct Buyer.
			buyerPartBean.setEzOrderMeasureTypeId(new Long(measurement.ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));

			//make sure this flag is never null
			if(buyerPartBean.getProductionYn() == null)
			{
				// Fills the flag only if the XML left it unset.
				buyerPartBean.setProductionYn(Boolean.FALSE);
			}

			try {
				// Facility and ship-to use their primary keys, while the supplier uses
				// getEzSupplierId of the XML-built bean; any of the three is null if its element
				// has not yet succeeded.
				Long facilityId;
				if( currentEzFacilityBean != null )
				{
					facilityId = new Long(currentEzFacilityBean.getPk());
				}
				else 
				{
					facilityId = null;
				}

				Long supplierId;
				if( currentEzBuyerSupplierBean != null )
				{
					supplierId = currentEzBuyerSupplierBean.getEzSupplierId();
				}
				else 
				{
					supplierId = null;
				}

				Long shipToId;
				if( currentEzShipToBean != null )
				{
					shipToId = new Long(currentEzShipToBean.getPk());
				}
				else 
				{
					shipToId = null;
				}

				buyerPart = CoreFactory.loadBuyerPart(buyerPartBean, processor, add, supplierId, facilityId, shipToId);

			} catch(ItemNotFoundException e) {
				processor.debug("Could not find buyer part "+buyerPartNo, 500, Debug.WARNING);				
			}

			Object target = detailObject != null ? detailObject : dbStruct;
			// buyerPart is null when the lookup failed, and that null is passed on.
			factory.setBuyerPart(buyerPart, target);
	    } 
		else if( db.equalsIgnoreCase("contact") ) 
		{
			processor.debug("unsupported type: contact.", 500, Debug.ERROR);				
		} 
		else 
		{
			String tempValue = (String)getValue(xml);

			// A null or blank value leaves the existing property on the database bean unchanged.
			if(tempValue == null || "".equals(tempValue.trim())) 
			{			 
				return;

			} 

			// The db attribute is used directly as the property to set on the database bean.
			BeanUtil.setMethod(dbBean, db, tempValue);
		}
    }

	//---------------------------------------------------------------------------------
	private Object getValue(String xml) 
	{
		// Only no-argument getters can be named by the xml attribute.
		Object[] parameters = new Object[0];

		return Reflection.invokeMethod(xmlBean, xml, parameters);
	}

	//---------------------------------------------------------------------------------
	private void completeBean( Object xmlBean, Object dbBean, AttributeList attributes, String component ) 
	{
		if( xmlBean == null ) {
			processor.debug("The xmlBean is null while processing "+component+" in "+xmlFile, 500, Debug.ERROR);				
		} else if( dbBean == null ) {
			processor.debug("The dbBean is null while processing "+component+" in "+dbBean, 500, Debug.ERROR);				
		} else {
			// Pairs are read from 1 upward and stop at the first missing xmlN; e.g. xml1, xml2 and
			// xml4 apply only pairs 1 and 2, and a blank value skips its setter.
			int i = 1;
			String getter = attributes.getValue("xml"+i);

			while( getter != null ) {
				String value = (String)Reflection.invokeMethod(xmlBean, getter);
				if( value != null && !value.trim().equals("") ) {
					String setter = attributes.getValue("db"+i);
					BeanUtil.setMethod(dbBean, setter, value);
				}
				getter = attributes.getValue("xml"+(++i));
			}
		}
	}

}
