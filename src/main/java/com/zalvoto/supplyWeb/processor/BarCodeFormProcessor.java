/*
 * Handles the bar-code label layout pages. It saves, deletes and selects label layout definitions
 * through the bc DAOs, and builds a print preview that is sent to a report service. Each public
 * method takes the request parameter map, a JDBC connection and the current user, reads form
 * values with the user's number locale, and returns a map for the page. printPreviewLabel first
 * saves the form through saveLayoutData, then fills a second, unsaved layout bean from the same
 * fields. It builds sample XML with generateXML or generateKanbanXML, transforms it with the
 * label's data receiver XSL in a temp file, and posts the result to the report service. Database
 * changes are committed on the passed connection inside the method that makes them.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BarCodeDataReceiverParser;
import com.zalvoto.supplyWeb.barcode.BarCodeTemplateParser;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.barcode.facade.WebLabelTypeFacade;
import com.zalvoto.supplyWeb.barcode.manager.BuyerLabelPrefManager;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UnitOfMeasure;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Request processor for the label layout forms. Every public method follows the same contract: it
 * takes the request parameter map, a Connection and the User, and returns a HashMap that the page
 * reads by key. The private helpers either share the database steps (commit, buyer supplier
 * lookup, message list) or build the preview XML.
 */
public class BarCodeFormProcessor extends RequestProcessorImpl {
	/**
	 * Message codes passed to SupplyWebMessageException or Message. DATABASE_INTEGRITY covers a
	 * missing row, a failed commit and an unexpected constraint result. SERVICE_UNAVAILABLE covers
	 * report service, temp file and transform failures.
	 */
	private static final int DATABASE_INTEGRITY = 1006;
	private static final int SERVICE_UNAVAILABLE = 1500;
	private static final int DEF_IN_USE = 3628;
	private static final int NAME_ALREADY_EXISTS = 3632;

	private static final String XX = "XXXXX";


	/**
	 * Method addUpdateLabelLayouts
	 * 
	 * @param	inputParams			HashMap containing data entered by user
	 * 								from the Label Layout page(s).
	 * 	
	 * @return	An empty HashMap.
	 */
	public HashMap addUpdateLabelLayouts(
		HashMap	inputParams,
		Connection conn,
		User user )
		throws SupplyWebMessageException
	{

		HashMap 						outputParams = new HashMap();


		return(outputParams);

	} // end addUpdateLabelLayouts


	public HashMap printPreviewLabel( HashMap inputParams, Connection conn, User user )
		throws SupplyWebMessageException, ParseException
	{
		// save all of the form data to the DB
		HashMap outputParams = saveLayoutData( inputParams, conn, user );
		// The selected label type field carries the primary key of a buyer label preference, not a
		// label type id. The label type is taken from that preference further down.
		Long labelPrefId = ArrayUtil.getLong( "printPreviewLabelType", user.getNumberLocale(), inputParams );

		BcBuyerLabelPrefBean labelPref = null;
		try
		{
			// A key with no matching preference is reported as a database integrity error, since
			// the page only offers existing preferences.
			labelPref = BuyerLabelPrefManager.findByPrimaryKey( labelPrefId, conn );
		}
		catch( ItemNotFoundException infe )
		{
			Debug.println(Debug.STACK,
				"Failed to retrieve BcBuyerLabelPrefBean using pk=" + labelPrefId + ',' );

			throw new SupplyWebMessageException( DATABASE_INTEGRITY );
		}

		// The layout key is echoed back so the page can keep editing the same layout after the
		// preview. For a new layout this is the submitted value, which may be -1.
		Long layoutPk = ArrayUtil.getLong( "layoutPk", user.getNumberLocale(), inputParams );
		outputParams.put( "layoutPk", layoutPk );


		// This bean is filled straight from the form and is never stored. It only drives the
		// preview XML, so the preview reflects exactly what the user typed. It has no owner ids
		// and no portrait flag.
		BcLayoutDefinitionBean layout = new BcLayoutDefinitionBean();
		outputParams.put( "layoutDefWrapper", layout );

		layout.setLayoutHeightNo(ArrayUtil.getDouble( "height", user.getNumberLocale(), inputParams ));
		layout.setOffsetToRow1No(ArrayUtil.getDouble( "offsetToRowOne", user.getNumberLocale(), inputParams ));
		layout.setDimensionUnitOfMeasureNo(ArrayUtil.getLong( "uMeaId", user.getNumberLocale(), inputParams ));
		layout.setBlankSpaceBetweenColumnsNo(ArrayUtil.getDouble( "spaceBtwCol", user.getNumberLocale(), inputParams ));
		layout.setOffsetToColumn1No(ArrayUtil.getDouble( "offsetToColOne", user.getNumberLocale(), inputParams ));
		layout.setLabelPerRowNo(ArrayUtil.getLong( "numberOfColumns", user.getNumberLocale(), inputParams ));
		layout.setLayoutDescrNm(ArrayUtil.getString( "layoutName", inputParams ));
		layout.setLayoutWidthNo(ArrayUtil.getDouble( "width", user.getNumberLocale(), inputParams ));
		layout.setBlankSpaceBetweenRowsNo(ArrayUtil.getDouble( "spaceBtwRow", user.getNumberLocale(), inputParams ));
		layout.setLabelPerColumnNo(ArrayUtil.getLong( "numberOfRows", user.getNumberLocale(), inputParams ));
		// labelsPerSerial sets how many serial numbers go in each sample container in
		// createVDAXml.
		layout.setLabelsPerPackAm(ArrayUtil.getLong( "labelsPerSerial", user.getNumberLocale(), inputParams ));


		Document step1File;

		// the xsl to use for this transformation is dependent on the buyer(customer)
		// using the site
		EzBuyerBean buyer = user.getEzBuyerBean();
		long customerId = buyer.getEzBuyerId();


		// The resource bundle is always opened for "en", whatever the user's locale. The report
		// request below also passes locale "en".
		UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance( "en" );
		//
		// look up the template name in the Buyer's preferences
		//

		String templateName = labelPref.getTemplateFileTx();

		// The preference may store the template file name with its extension. The extension is
		// removed because bundle keys use the bare name. For example, "label1.xml" becomes
		// "label1".
		if( templateName.endsWith( ".xml" ))
			templateName = templateName.substring( 0, templateName.length() - 4 );

		BcLabelTypeEnum labelType = BcLabelTypeEnum.getEnum( labelPref.getBcLabelTypeId() );

		// Builds a key of the form "barcode.xml.<location>.<name>", where the location segment
		// depends on the label type.
		String templateXmlRBKey = "barcode.xml."
			+ WebLabelTypeFacade.getTemplateLocation( labelType )
			+ "." + templateName;


		if( templateXmlRBKey.endsWith( ".xml" ))
			templateXmlRBKey = templateXmlRBKey.substring( 0, templateXmlRBKey.length() - 4 );

		String templateXmlString = urb.getString(templateXmlRBKey);

		// If no shared template exists under the key, a buyer-specific one is tried by appending
		// ".c" and the buyer id. For buyer 42, "barcode.xml.loc.label1" becomes
		// "barcode.xml.loc.label1.c42". If that lookup also returns null, the parser receives
		// null.
		if ( templateXmlString == null )
		{
			// fall back to the buyer specific template key
			long buyerId = buyer.getEzBuyerId();

			String buyerIdString = ".c";
			buyerIdString = buyerIdString.concat( String.valueOf(buyerId));

			templateXmlRBKey = templateXmlRBKey.concat( buyerIdString );
			templateXmlString = urb.getString( templateXmlRBKey );
		}


		// The template XML names the bundle key of its data receiver XSL. That XSL supplies both
		// the transform applied below and the label size and unit read in createLayoutBlock.
		BarCodeTemplateParser bctp = new BarCodeTemplateParser( templateXmlString );
		String labelXslRbKey = bctp.getDataReceiverXslRBKey();

		String labelXslString =
			urb.getString( labelXslRbKey, customerId );

		// Kanban labels use pull-signal sample data. Every other label type uses a sample shipment
		// notification.
		if( labelType.equals(BcLabelTypeEnum.KANBAN) )
			step1File = generateKanbanXML( layout, labelXslString );
		else
			step1File = generateXML( layout, labelXslString );	// create xml with labels in it

		// create the client
		ReportDelegate rd = ReportDelegate.getInstance();

		// Checked before any temp file is written, so nothing is created on disk when the report
		// service is down.
		if( !rd.isServiceRunning() )
		{
			// if we can't get a connection with the service...
			Debug.println( Debug.ERROR, "Report service is not running" );
			throw new SupplyWebMessageException( SERVICE_UNAVAILABLE );
		}

		// create a tempfile for the XML that needs to be transformed initially
		File justCreatedXml;
		try
		{
			// the temp file is deleted when the JVM exits
			justCreatedXml = File.createTempFile("labelPreview",".xml");
		}
		catch( IOException ioe )
		{
			Debug.println(Debug.STACK, "IOException trying to create temp file" );
			throw new SupplyWebMessageException( SERVICE_UNAVAILABLE );
		}
		// The temp file lives until the JVM exits, not until this request ends.
		justCreatedXml.deleteOnExit();
		// step records how far the write got before an IOException. The catch block uses it to
		// start logging at the stage that was reached.
		int step = 1;
		try
		{
			FileWriter filWtr = new FileWriter( justCreatedXml );
			step = 2;
			// The DOM is serialized to a string and written in one call before the stream is
			// closed.
			String s  =  XmlUtil.transformXmlDocumentToString( step1File );
			filWtr.write( s );
			step = 3;
			filWtr.close();

		}
		catch( IOException ioe )
		{
			switch( step )
			{
				case 1:
					Debug.println(Debug.STACK, "IOException trying to create FileWriter" );

				case 2:
					Debug.println(Debug.STACK, "Caught IOException thrown by XmlUtil.transformXmlDocumentToString" );

				case 3:
					Debug.println(Debug.STACK, "Caught IOException to close FileWriter" );
			}

			throw new SupplyWebMessageException( SERVICE_UNAVAILABLE );
		}

		File readyForFop;
		try
		{
			// Runs the data receiver XSL over the sample XML and returns a new file with an ".xml"
			// suffix. That file is also marked for deletion at JVM exit.
			readyForFop = XmlUtil.transform(
				justCreatedXml,
				labelXslString,
				null,
				".xml" );
			readyForFop.deleteOnExit();
		}
		catch( TransformerConfigurationException tce )
		{
			Debug.println(Debug.ERROR, tce.getMessage());
			Debug.println(Debug.STACK, "Caught TransformerConfigurationException thrown by XmlUtil.transform" );
			// A configuration failure of the stylesheet is raised with message code 0, unlike the
			// other transform failures, which use SERVICE_UNAVAILABLE.
			throw new SupplyWebMessageException( 0 );
		}
		catch( TransformerException te )
		{
            // Each part of the TransformerException that is present is logged separately, so the
            // XSL location and the wrapped cause are kept in the log before the generic error is
            // thrown.
            if(te.getMessageAndLocation()
                  != null)
            {
                Debug.println(Debug.ERROR, "TransformerException.getMessageAndLocation-" + te.getMessageAndLocation());
            }
            if(te.getCause() != null)
            {
                Debug.println(Debug.ERROR, "TransformerException.getCause-" + te.getCause().getClass().getName());
            }
            if(te.getException() != null)
            {
                Debug.println(Debug.ERROR, "TransformerException.getException-" + te.getException().getClass().getName());
            }
            if(te.getLocationAsString() != null)
            {
                Debug.println(Debug.ERROR, "TransformerException.getLocationAsString-" + te.getLocationAsString());
            }
            if(te.getMessage() != null)
            {
                Debug.println(Debug.STACK, "Caught TransformerException, " + te.getMessage() + ", thrown by XmlUtil.transform" );
            }
            throw new SupplyWebMessageException( SERVICE_UNAVAILABLE );

		}
		catch( IOException ioe )
		{
			Debug.println(Debug.ERROR, ioe.getMessage());
			Debug.println(Debug.STACK, "Caught IOException thrown by XmlUtil.transform" );
			throw new SupplyWebMessageException( SERVICE_UNAVAILABLE );
		}



		// read the transformed XML and post it to the report service,
		// which returns the id of the report

		StringBuffer xmlSb = new StringBuffer();
		try
		{
			FileInputStream fis = new FileInputStream( readyForFop.getAbsolutePath());
			// The transformed file is read as UTF-8.
			InputStreamReader isr = new InputStreamReader( fis, "UTF-8" );
			BufferedReader rdr = new BufferedReader( isr );

			String line;
			// readLine drops line terminators, so the posted string is the file's lines joined
			// with no newlines between them.
			while (( line = rdr.readLine()) != null )
			{
				xmlSb.append( line );
			}
			rdr.close();
			isr.close();
			fis.close();

		}
		catch( IOException ioe )
		{
			Debug.println(Debug.ERROR, ioe.getMessage());
			Debug.println(Debug.STACK, "IOException trying to read BufferedReader" );
			throw new SupplyWebMessageException( SERVICE_UNAVAILABLE );
		}


		// Hashtable rejects null keys and values, so each parameter must be non-null. The customer
		// id is passed as a string and the user id as a Long.
		Hashtable stylesheetParams = new Hashtable();
		stylesheetParams.put( "locale", "en" );
		stylesheetParams.put( "customerId", "" + customerId);
		stylesheetParams.put( "userId", new Long( user.getEzUserContactBean().getPk()));
		
		// The report service renders the posted XML with the "barcode.xsl.BnaBCML" stylesheet and
		// returns the id of the queued report. The page uses that id, under "report_id", to fetch
		// the preview.
		long reportId = rd.postRequestString(
			xmlSb.toString(),
			"barcode.xsl.BnaBCML",
			stylesheetParams);


		outputParams.put( "report_id", new Long( reportId ));

		return( outputParams );


	} // end printPreviewLabel


	/**
	 * Method deleteLayout
	 *
	 * @param	inputParams			HashMap containing the data entered by user
	 * 								from the Label Layout page
	 *
	 * @return	A HashMap holding the selected buyer supplier and, if a layout
	 *			is still in use and could not be deleted, a message list.
	 */
	public HashMap deleteLayout(
		HashMap	inputParams,
		Connection conn,
		User user )
		throws SupplyWebMessageException, ParseException
	{

		HashMap outputParams = new HashMap();
		// The selected buyer supplier is reloaded first so the page can redisplay it whether or
		// not the delete succeeds.
		putSelectedBuyerSupplierIntoHashMap( inputParams, outputParams, conn, user );

		// "deleteLayout" may hold several checked layout keys. All of them are removed in one DAO
		// call through an IS_IN filter.
		long[] deletePkArr = ArrayUtil.getLongValues( "deleteLayout", user.getNumberLocale(), inputParams );

		BcLayoutDefinitionFilterBean dltFilter = new BcLayoutDefinitionFilterBean();
		for( int x=0;x < deletePkArr.length; x++ )
		{
			dltFilter.addBcLayoutDefinitionId( new Long( deletePkArr[x] ));
		}

		dltFilter.setOpBcLayoutDefinitionId( FilterBeanOp.IS_IN );
		try
		{
			BcDaoFactory.getBcLayoutDefinitionDao().remove( dltFilter, conn );
			// The commit runs only if the remove did not throw, so a failed delete leaves nothing
			// to commit.
			doCommit( conn );
		}
		catch( ChildRowExistsException cree )
		{
			// A layout still referenced by child rows is not an error for the caller. The message
			// is added to the returned map's message list and the page shows it.
			addToMessageList( outputParams, new Message( DEF_IN_USE ));
			return(outputParams);
		}

		return(outputParams);

	} // end deleteLayout


	/**
	 * Method saveLayoutData saves the data on the Add Update Label Layout page.
	 *
	 * @param	inputParams			HashMap containing data entered by user
	 * 								from the Label Layout page.
	 *
	 * @return	A HashMap containing the selected buyer supplier, if any.
	 */
	public HashMap saveLayoutData(
		HashMap	inputParams,
		Connection conn,
		User user )
		throws SupplyWebMessageException, ParseException
	{

		HashMap 					outputParams = new HashMap();
		putSelectedBuyerSupplierIntoHashMap( inputParams, outputParams, conn, user );

		// a primary key of -1 means an insert is being done,
		// otherwise the existing layout definition is updated.
		Long beanPk = ArrayUtil.getLong( "layoutPk", user.getNumberLocale(), inputParams );

		BcLayoutDefinitionBean layoutDef = null;
		if( beanPk.longValue() == -1 )
		{
			// for inserts get an empty bean
			layoutDef = new BcLayoutDefinitionBean();
		}
		else	// beanPk is not -1, get the bean using the pk
		{

			try
			{
				// An existing layout is loaded first so that columns this form doesn't set keep
				// their stored values when the bean is stored.
				layoutDef = BcDaoFactory.getBcLayoutDefinitionDao().load( beanPk, conn );
			}
			catch( ItemNotFoundException infe )
			{
				Debug.println(Debug.STACK,
					"Failed to retrieve BcLayoutDefinitionBean using pk=" + beanPk + '.' );

				throw new SupplyWebMessageException( DATABASE_INTEGRITY );
			}
		}


		layoutDef.setBlankSpaceBetweenColumnsNo(ArrayUtil.getDouble( "spaceBtwCol", user.getNumberLocale(), inputParams ));
		layoutDef.setBlankSpaceBetweenRowsNo(ArrayUtil.getDouble( "spaceBtwRow", user.getNumberLocale(), inputParams ));
		layoutDef.setDimensionUnitOfMeasureNo(ArrayUtil.getLong( "uMeaId", user.getNumberLocale(), inputParams ));

		// The layout belongs to either the buyer or the supplier, never both. The other owner id
		// is cleared, so re-saving a layout as a different user type moves its ownership.
		if( user.getUserTypeEnum().equals( UserTypeEnum.BUYER ))
		{
			layoutDef.setEzBuyerId( new Long( user.getEzBuyerBean().getPk() ));
			layoutDef.setEzSupplierId( null );
		}
		else	// user is a supplier user.
		{
			layoutDef.setEzBuyerId( null );
			layoutDef.setEzSupplierId( new Long( user.getEzSupplierBean().getPk() ));
		}

		layoutDef.setLabelPerColumnNo(ArrayUtil.getLong( "numberOfRows", user.getNumberLocale(), inputParams ));
		layoutDef.setLabelPerRowNo(ArrayUtil.getLong( "numberOfColumns", user.getNumberLocale(), inputParams ));
		layoutDef.setLabelsPerPackAm(ArrayUtil.getLong( "labelsPerSerial", user.getNumberLocale(), inputParams ));
		layoutDef.setLayoutDescrNm(ArrayUtil.getString( "layoutName", inputParams ));
		layoutDef.setLayoutHeightNo(ArrayUtil.getDouble( "height", user.getNumberLocale(), inputParams ));
		layoutDef.setLayoutWidthNo(ArrayUtil.getDouble( "width", user.getNumberLocale(), inputParams ));
		layoutDef.setOffsetToColumn1No(ArrayUtil.getDouble( "offsetToColOne", user.getNumberLocale(), inputParams ));
		layoutDef.setOffsetToRow1No(ArrayUtil.getDouble( "offsetToRowOne", user.getNumberLocale(), inputParams ));
		// Layouts saved from this page are always marked portrait. The form has no orientation
		// field.
		layoutDef.setPrintOrientationPortraitYn( Boolean.TRUE );


		try
		{
			if( beanPk.longValue() == -1 )
			{
				// insert the new row into the database
				BcDaoFactory.getBcLayoutDefinitionDao().create( layoutDef, user, conn );
			}
			else
			{
				// update an existing row
				BcDaoFactory.getBcLayoutDefinitionDao().store( layoutDef, user, conn );
			}
			// Committed directly rather than through doCommit, so the SQLException is handled by
			// the catch below with the same message code.
			conn.commit();
		}
		catch( ItemAlreadyExistsException iaee )
		{

			 // Boolean.valueOf(String) is true only for "true", ignoring case. A missing field
			 // (null) or any other text counts as false.
			 String printPreviewPressed =
				ArrayUtil.getString( "printPreviewPressed", inputParams );

			 // Only a new layout saved through the print preview button gets the second attempt
			 // through store. Any other duplicate, or a second duplicate on that attempt, is
			 // reported with the layout name as a name-already-exists message. No commit follows
			 // the retry inside this block.
			 if( beanPk.longValue() == -1 && Boolean.valueOf( printPreviewPressed ))
			 {
				 // a new layout saved through the print preview button
				 // is stored as an update instead of an insert
				 try
					{
						BcDaoFactory.getBcLayoutDefinitionDao().store( layoutDef, user, conn );
					}
					catch( ItemAlreadyExistsException iaee2 )
					{
						String msg = "ItemAlreadyExistsException trying to update or insert BcLayoutDefinitionBean";
						Debug.println(Debug.INFO, msg );
						throw new SupplyWebMessageException( NAME_ALREADY_EXISTS,
							ArrayUtil.getString( "layoutName", inputParams ));
					}

			 }
			 else
			 {


				String msg = "ItemAlreadyExistsException trying to update or insert BcLayoutDefinitionBean";
				Debug.println(Debug.INFO, msg );
				throw new SupplyWebMessageException( NAME_ALREADY_EXISTS,
					ArrayUtil.getString( "layoutName", inputParams ));

			 }
		}
		catch( SQLException sqle )
		{
			Debug.println(Debug.STACK,
				"SQLException trying to commit.  sqle.getMessage()=" + sqle.getMessage() + '.' );

			throw new SupplyWebMessageException( DATABASE_INTEGRITY );
		}

		return( outputParams );

	} // end saveLayoutData


	/**
	 * Method updateLayoutSelections updates the label usage definitions
	 * (bc_label_usage_definition) based on user selection on the Label Layout
	 * page.
	 *
	 * @param	inputParams			HashMap containing data entered by user
	 *								from the Label Layout page
	 *
	 * @return	The inputParams HashMap.
	 */
	public HashMap updateLayoutSelections(
		HashMap	inputParams,
		Connection conn,
		User user)
		throws SupplyWebMessageException, ParseException
	{

		// Both arrays are read as parallel arrays indexed by row on the page. layoutDefPk must be
		// at least as long as currUsePk, and -1 in either array means "none".
		long[]	layouyDefPkArr	= ArrayUtil.getLongValues( "layoutDefPk", user.getNumberLocale(), inputParams );
		long[]	labelUsagePkArr = ArrayUtil.getLongValues( "currUsePk", user.getNumberLocale(), inputParams );

		BcLabelUsageDefinitionBean bean;
		for( int x = 0; x < labelUsagePkArr.length; x++ )
		{
			boolean doCommit = Boolean.TRUE.booleanValue();

			// Four cases per row. No usage and no layout: nothing is done. No usage but a layout:
			// a usage row is created. A usage but no layout: the usage row is removed. Both
			// present: the usage row is loaded.
			if( labelUsagePkArr[x] == -1 )
			{
				if( layouyDefPkArr[x] == -1 )
				{
					// There is nothing here to do.  no layout def, no bc_label_usage_definition
				}
				else
				{
					// need to create a label usage, an empty one is created
					bean = new BcLabelUsageDefinitionBean();

					try
					{
						BcDaoFactory.getBcLabelUsageDefinitionDao().create( bean, user, conn );
						// Each row's change is committed on its own. A failure on a later row does
						// not undo earlier rows.
						doCommit( conn );
					}
					catch( ItemAlreadyExistsException iaee )
					{
						Debug.println(Debug.STACK, "ItemAlreadyExistsException trying to insert into BcLabelUsageDefinitionBean.");
						throw	new SupplyWebMessageException( DATABASE_INTEGRITY );
					}
				}
			}
			else	// there is a label usage (bc_label_usage_definition) definitions row
			{
				if( layouyDefPkArr[x] == -1 )
				{
					// need to remove a label usage
					try
					{
						// the pk of the label usage definition is stored in labelUsagePkArr
						BcDaoFactory.getBcLabelUsageDefinitionDao().remove( labelUsagePkArr[x], conn );
						doCommit( conn );
					}
					catch( ChildRowExistsException cree )
					{
						Debug.println(Debug.STACK, "ChildRowExistsException trying to delete from BcLabelUsageDefinitionBean.");
						throw	new SupplyWebMessageException( DATABASE_INTEGRITY );
					}
				}
				else
				{
					// do a primary key load of the bean
					try
					{
						bean = BcDaoFactory.getBcLabelUsageDefinitionDao().load( labelUsagePkArr[x], conn );
					}
					catch( ItemNotFoundException infe )
					{
						Debug.println(Debug.STACK, "ItemNotFoundException trying to retrieve from BcLabelUsageDefinitionBean befor update.");
						throw	new SupplyWebMessageException( DATABASE_INTEGRITY );
					}


				}
			}

		} // end for loop

		// The input map is returned as the output, so the page sees its own parameters again.
		return( inputParams );

	} // end updateLayoutSelections


	/**
	 * Method doCommit      Commits what has been changed on the database
	 *
	 * @param      conn                A  Connection
	 * 
	 * @throws     SupplyWebMessageException
	 */
	private void doCommit( Connection conn )
		throws SupplyWebMessageException
	{

		// Shared by the delete and usage methods. It turns a failed commit into a
		// DATABASE_INTEGRITY message exception after logging the SQL message.
		try
		{
			conn.commit();
		}
		catch( SQLException sqle )
		{
			Debug.println(Debug.STACK,
				"SQLException trying to commit.  SQLException.getMessage()=" +
				sqle.getMessage() + '.' );

			throw	new SupplyWebMessageException( DATABASE_INTEGRITY );
		}

	} // end doCommit


	/**
	 * Method putSelectedBuyerSupplierIntoHashMap loads the selected buyer
	 * supplier and puts it into outputParams.
	 * 
	 * @param       inputParams         HashMap containing the buyerSupplierId
	 * @param       outputParams        HashMap receiving the selected bean
	 * @param       conn                A Connection
	 * @param		user				The current user
	 * 
	 * @return      The selected EzBuyerSupplierBean, or null if none is selected.
	 * 
	 * @throws      SupplyWebMessageException
	 */
	private EzBuyerSupplierBean putSelectedBuyerSupplierIntoHashMap(
		HashMap	inputParams,
		HashMap	outputParams,
		Connection conn,
		User user )
		throws SupplyWebMessageException, ParseException
	{

		EzBuyerSupplierBean selBSBn = null;

		// No lookup happens when the key is absent, null or -1. In those cases nothing is put into
		// outputParams and null is returned.
		if( inputParams.containsKey( "buyerSupplierId" ))
		{
			Long bsPk = ArrayUtil.getLong( "buyerSupplierId", user.getNumberLocale(), inputParams );
			if( bsPk == null || bsPk.longValue() == -1 )
			{

			}
			else
			{
				try
				{
					// The DAO is obtained for the user. The loaded bean is stored under
					// "selectedBuyerSupplierBean" for the page.
					selBSBn = EzDaoFactory.getEzBuyerSupplierDao(user).load(
						bsPk.longValue(),
						conn );

					outputParams.put( "selectedBuyerSupplierBean", selBSBn );
				}
				catch( ItemNotFoundException infe )
				{
					Debug.println(Debug.STACK,
						"Failed to retrieve EzBuyerSupplierBean.  pk=" + bsPk );

					throw	new SupplyWebMessageException( DATABASE_INTEGRITY );
				}
			}
		}
		return(selBSBn);

	} // end putSelectedBuyerSupplierIntoHashMap


	/**
	 * Appends m to the "messageList" collection in outputParams. The list is created on first use
	 * with a small initial capacity and put back under the same key each time.
	 */
	private void addToMessageList(
		HashMap				outputParams,
		Message				m)
	{

		Collection msgList;
		if (outputParams.containsKey("messageList"))
		{
			msgList = (Collection) outputParams.get("messageList");
		}
		else
		{
			msgList = new ArrayList(3);
		}

		msgList.add(m);
		outputParams.put("messageList", msgList);

	}

	/**
	 * Builds sample kanban XML with one pull-signal per label on the sheet, then appends the
	 * layout block. For example, 3 rows by 2 columns gives 6 signals with item ids "ITEM ID1" to
	 * "ITEM ID6" and signal ids 1 to 6.
	 */
	private Document generateKanbanXML( BcLayoutDefinitionBean layoutBean, String dataReceiverXslString )
		throws SupplyWebMessageException
	{
		// rows times columns. Both counts must be set on the bean, since they are unboxed
		// directly.
		int numberToPrint = layoutBean.getLabelPerColumnNo().intValue() *
			layoutBean.getLabelPerRowNo().intValue();


		 Document doc = new XmlDocument();

		 Element docTypeElement = doc.createElement( "pull-signal-barcodes" );
		 doc.appendChild( docTypeElement );


		 Element signalsElement = doc.createElement( "pull-signals" );
		 docTypeElement.appendChild( signalsElement );


		 for( int x =0; x < numberToPrint; x++ )
		 {

			 Element signalElement = doc.createElement("pull-signal");
			 signalsElement.appendChild(signalElement);

			signalElement.appendChild(
				createSimpleElement(doc, "item-identification", "ITEM ID" + String.valueOf(x + 1)));
			signalElement.appendChild(createSimpleElement(doc, "quantity-due", 123));
			signalElement.appendChild(
				createSimpleElement(doc, "supplier-identification", "SUPPLIERID"));
			signalElement.appendChild(
				createSimpleElement(doc, "pull-signal-identification", x + 1));
		 }
		 docTypeElement.appendChild( createLayoutBlock( doc, layoutBean, dataReceiverXslString ));

		 return doc;

	}

	/**
	 * Builds a sample ShipmentNotification document. createVDAXml adds the shipment data to the
	 * same document, and the layout block is appended after it.
	 */
	private Document generateXML( BcLayoutDefinitionBean layoutBean, String dataReceiverXslString )
		throws SupplyWebMessageException
	{

		 Document doc = new XmlDocument();

		 Element docTypeElement = doc.createElement( "ShipmentNotification" );
		 doc.appendChild( docTypeElement );

		 doc = createVDAXml( doc, docTypeElement, layoutBean );

		docTypeElement.appendChild( createLayoutBlock( doc, layoutBean, dataReceiverXslString ));

		return doc;
	}


	/**
	 * Creates tagName holding a single text node with value. The int overload formats the number
	 * in decimal before delegating.
	 */
	private Element createSimpleElement(Document doc, String tagName, String value)
	{
		Element e = doc.createElement(tagName);
		e.appendChild(doc.createTextNode(value));
		return e;
	}

	private Element createSimpleElement(Document doc, String tagName, int value)
	{
		return createSimpleElement(doc, tagName, Integer.toString(value));
	}


	/**
	 * Fills a fixed sample shipment so the label stylesheet has data for every field. Only the
	 * container and serial number counts depend on the layout bean. The result is the same
	 * document that was passed in.
	 */
	private Document createVDAXml(
			Document doc,
			Element docBaseElement,
			BcLayoutDefinitionBean layoutBean )
	{
		 int numberToPrint = layoutBean.getLabelPerColumnNo().intValue() *
			 layoutBean.getLabelPerRowNo().intValue();


		 Element shipment = doc.createElement("Shipment");
		 docBaseElement.appendChild(shipment);

		 shipment.appendChild(createSimpleElement(doc, "LadingQuantity", 12345));
		 shipment.appendChild(createSimpleElement(doc, "DepartureDateTime", "2004-01-15"));
		 shipment.appendChild(createSimpleElement(doc, "ShipDate", "2004-01-15"));

		 Element shipTo = doc.createElement( "ShipTo" );
		 shipment.appendChild( shipTo );
		shipTo.appendChild(createSimpleElement(doc, "Name", "XXXXX"));
		 Element shipToAddr = doc.createElement( "Address" );
		 shipTo.appendChild( shipToAddr );
		shipToAddr.appendChild(createSimpleElement(doc, "Line", "100 Main St."));
		shipToAddr.appendChild(createSimpleElement(doc, "City", "City Name"));
		shipToAddr.appendChild(createSimpleElement(doc, "State", "State/Prov"));
		shipToAddr.appendChild(createSimpleElement(doc, "PostalCode", "PostalCode"));


		 Element shipFrom = doc.createElement( "ShipFrom" );
		 shipment.appendChild( shipFrom );
		 shipFrom.appendChild(createSimpleElement(doc, "ShipFromIdentification", "Ship From ID"));
		 shipFrom.appendChild(createSimpleElement(doc, "Name", "Ship From Name"));
		 Element shipFromAddr = doc.createElement( "Address" );
		 shipFrom.appendChild( shipFromAddr );
		 shipFromAddr.appendChild(createSimpleElement(doc, "Line", "100 Main St."));
		 shipFromAddr.appendChild(createSimpleElement(doc, "City", "City Name"));
		 shipFromAddr.appendChild(createSimpleElement(doc, "State", "State/Prov"));
		 shipFromAddr.appendChild(createSimpleElement(doc, "PostalCode", "PostalCode"));


		shipment.appendChild(createSimpleElement(doc, "Dock", "Dock1"));

		 Element supp = doc.createElement("Supplier");
		 shipment.appendChild(supp);
		supp.appendChild(
			createSimpleElement(doc, "SupplierIdentification", "SupplierID"));

		 Element shipper = doc.createElement("Shipper");
		 shipment.appendChild(shipper);
		shipper.appendChild(createSimpleElement(doc, "ShipperNumber", 123));


		shipment.appendChild(createSimpleElement(doc, "Supplier", "Supplier"));


		 Element item = doc.createElement("Item");
		 // Item is placed under Shipper, not directly under Shipment.
		 shipper.appendChild(item);

		item.appendChild(createSimpleElement(doc, "ItemIdentification", "CUSTOMER-PART-1"));
		item.appendChild(
			createSimpleElement(doc, "Description", "Customer Part Description"));
		item.appendChild(
			createSimpleElement(doc, "SupplierItemIdentification", "VEND-PART1"));
		item.appendChild(
			createSimpleElement(doc, "EngineeringChangeIdentification", "LVL1"));
		item.appendChild(createSimpleElement(doc, "PurchaseOrderNumber", "PO-10001"));
		item.appendChild(createSimpleElement(doc, "AQP", "Yes"));
		item.appendChild(createSimpleElement(doc, "SafetyPart", "Yes"));
		item.appendChild(createSimpleElement(doc, "Quantity", "100"));
		 Element containers = doc.createElement("Containers");
		 item.appendChild(containers);

		 // create containers with serial numbers until rows * columns
		 // serial numbers have been added



		 int serial = 1;
		 // Containers are added until at least rows times columns serial numbers exist. The count
		 // is checked only after a whole container, so the total rounds up to a multiple of
		 // labelsPerSerial. For 2 by 3 labels and 4 per pack, container 1 gets SN-11 to SN-14 and
		 // container 2 gets SN-21 to SN-24, giving 8 serials. A pack size of 0 adds no containers,
		 // because counter would never advance.
		 for( int counter = 0; counter < numberToPrint && layoutBean.getLabelsPerPackAm().intValue() > 0; )
		 {

			 Element container = doc.createElement("Container");
			 containers.appendChild(container);

			container.appendChild(createSimpleElement(doc, "ContainerType", "Detail"));
			container.appendChild(createSimpleElement(doc, "Lot", "LotAA"));
			container.appendChild(createSimpleElement(doc, "TareWeight", "2"));
			container.appendChild(createSimpleElement(doc, "GrossWeight", "4"));
			container.appendChild(createSimpleElement(doc, "WeightUofM", "KG"));
			container.appendChild(
				createSimpleElement(doc, "ContainerIdentification", "BOX90"));

			for( int x=0; x < layoutBean.getLabelsPerPackAm().intValue(); x++ )
			{

				// Serial text is "SN-" followed by the container number and then the label number
				// within it, with no separator.
				container.appendChild(createSimpleElement(doc, "SerialNumber", "SN-" + String.valueOf(serial) + String.valueOf(x + 1)));
				counter++;

			 }


			 serial++;
		 }

		 return doc;
	}

	/**
	 * Builds the layout element that places each label on the page. The page size comes from the
	 * layout bean. Label size and unit come from the data receiver XSL, and that unit's
	 * abbreviation is appended to every value.
	 */
	private Element createLayoutBlock(
			Document doc,
			BcLayoutDefinitionBean layoutBean,
			String dataReceiverXslString )
		throws SupplyWebMessageException
	{
		 Element layout = doc.createElement("layout");

		 // label height and width
		 BarCodeDataReceiverParser bcdrp =
			new BarCodeDataReceiverParser( dataReceiverXslString );
		 double h = bcdrp.getLabelHeight();
		 double w = bcdrp.getLabelWidth();

		 UnitOfMeasure um = bcdrp.getUnitOfMeasure();

		 StringBuffer sb = new StringBuffer(layoutBean.getLayoutWidthNo().toString());
		 sb.append(um.getAbbr());
		 layout.setAttribute( "page-width", sb.toString());

		 sb = new StringBuffer(layoutBean.getLayoutHeightNo().toString());
		 sb.append(um.getAbbr());
		 layout.setAttribute( "page-height", sb.toString());


		 // One instance is created per label, row by row and then column by column within each
		 // row.
		 for (int rowCount = 0;
			 rowCount < layoutBean.getLabelPerColumnNo().intValue();
			 rowCount++)
		 {
			 for (int colCount = 0;
				 colCount < layoutBean.getLabelPerRowNo().intValue();
				 colCount++)
			 {

				 Element instance = doc.createElement("instance");

				 // top = offset to row 1 + row × (row spacing + label height), with a missing
				 // spacing counted as 0. For an offset of 0.5, spacing of 0.125 and height of 1.0,
				 // the third row (row 2) gives 0.5 + 0.25 + 2.0 = 2.75.
				 double offsetFromTop = layoutBean.getOffsetToRow1No().doubleValue();
				 offsetFromTop += rowCount *
					 (layoutBean.getBlankSpaceBetweenRowsNo() == null ? 0.0d : layoutBean.getBlankSpaceBetweenRowsNo().doubleValue());
				 offsetFromTop += rowCount * h;

				 // left is derived the same way from the column offset, the column spacing and the
				 // label width.
				 double offsetFromLeft = layoutBean.getOffsetToColumn1No().doubleValue();
				 offsetFromLeft += colCount *
					(layoutBean.getBlankSpaceBetweenColumnsNo() == null ? 0.0d : layoutBean.getBlankSpaceBetweenColumnsNo().doubleValue());
				 offsetFromLeft += colCount * w;

				 sb = new StringBuffer();
				 sb.append(offsetFromTop);
				 sb.append(um.getAbbr());
				instance.setAttribute("top", sb.toString());

				 sb =new StringBuffer();
				 sb.append(offsetFromLeft);
				 sb.append(um.getAbbr());
				instance.setAttribute("left", sb.toString());

				 layout.appendChild(instance);
			 }
		 }

		return( layout );
	}


} // end class BarCodeFormProcessor
