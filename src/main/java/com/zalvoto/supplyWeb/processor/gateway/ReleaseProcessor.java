package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.ReplacementTypeEnum;
import com.zalvoto.supplyWeb.netChange.NetChangeBuyerQueueController;
import com.zalvoto.supplyWeb.netChange.NetChangeWO;
import com.zalvoto.supplyWeb.release.GwDemandManager;
import com.zalvoto.supplyWeb.release.GwDemandScheduleManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
	This is the base class for generated inbound (from suppliers) XML 
	processors.  It keeps a release cache and a database connection
	shared by all files of a run, and handles requirement clears.

 */

public abstract class ReleaseProcessor extends BusinessProcessor 

{
	
protected static final String START_CLEAR	= "ShippingScheduleProcessor.endTransaction(), replacement code ";
protected static final String CLEAR_OK	 	= "ShippingScheduleProcessor.endTransaction().  Clear successful";
protected static final String DUP_CLEAR		= "ShippingScheduleProcessor.endTransaction().  Cleared previously.  Clear not done.";							
					
protected	ArrayList executedClears;

/**
 * the replacement code isReplacementTypeValidForBuyerChars settled on for the record: its own, or
 * the one the buyer's implicit replacement type gives a record without one.
 */
protected	String	clearReplacementCode;

/**
 * some standard beans and what-nots...something to keep around.
 */
private		Buyer		buyer;
protected	Connection  conn;

/**
 * keep this from taking up too much ram in filter.
 */
private static final int MAX_IDS_IN_FILTER = 500;

public TransactionResults getResults()
{
	return null;
}
public ArrayList getexecutedClears()
{
	return executedClears;
}


/**
 * cache for this class.
 */
protected ReleaseCache cache;

/**
 * Returns the releaseCache
 * @return ReleaseCache
 */
public ReleaseCache getReleaseCache()
{
	return cache;
}

/**
 * are we Supply of Demand file?!?  (or irrelevent?)
 */
public abstract GwDocTypeEnum getGwDocTypeEnum(); 

/**
 * buyer level flex fields for this generated XML are read from cache in process time.
 * based upon this list.
 */
protected String[] flexFieldReleatedCodes;


public Collection demandSchedulesColl = new ArrayList();

/**
 * supplier facilities collected for fulfillment.
 */
protected HashMap supplierFacilitiesForFulfillment;

/**
 * Constructor for ReleaseProcessor.
 */
public ReleaseProcessor( User user )
{
	super( user );
}

/**
 * load buyer object.  init processor cache.  init buyer level flex field related codes out of cache.
 * this method must be called, passing in a complety load list of files to be processed.
 *
 */
public void preProcessXMLFiles( Collection gwFileLogBeans )
{
	String baseFilePath;
	
	try 
	{
		// The connection is held in a field and shared by every file of the run. It is committed
		// or rolled back once, and returned to the pool, only in postProcessXMLFiles.
		conn = ConnectionPool.getConnection();
	} 
	catch (SupplyWebCriticalError e) 
	{
		Debug.println( Debug.ERROR, "connectionpool issue." );
		createStatusLog( 1534L );
		throw e;
	}

	// Only the first file log of the collection is used to find the host profile and base file
	// path, so every file passed in is taken to share the first one's host profile and buyer. An
	// empty collection throws here, after the connection has already been taken from the pool.
	fileLogBean = (GwFileLogBean)gwFileLogBeans.iterator().next();

	GwHostProfileBean gwHostProfileBean;
	try 
	{
		gwHostProfileBean = GwDaoFactory.getGwHostProfileDao().load( fileLogBean.getFromHostProfileId().longValue(), conn );
	} 
	catch (ItemNotFoundException e) 
	{
		Debug.println( Debug.ERROR, "could not load gwHostProfileBean: " + fileLogBean.getFromHostProfileId().longValue() );
		createStatusLog(1534L);
		throw new SupplyWebSystemError( 1006 );
	} // try

	baseFilePath = this.getFilePath( fileLogBean );
	
	Debug.println( Debug.INFO, "baseFilePath is: " + baseFilePath );
	
	try 
	{
		buyer = BuyerManager.getBuyer( gwHostProfileBean.getEzBuyerId(), conn );
	} 
	catch (ItemNotFoundException e) 
	{
		Debug.println( Debug.ERROR, "could not load buyer: " + gwHostProfileBean.getEzBuyerId().longValue() );
		createStatusLog(1534L);
		throw new SupplyWebSystemError( 1006 );
	} // try
		
	// The cache needs the buyer loaded above, so the buyer lookup has to come before the cache is
	// built.
	this.cache = new ReleaseCache( this, getGwDocTypeEnum() );
	
	try 
	{
		this.cache.init( this.buyer, baseFilePath, gwFileLogBeans );
	} 
	catch (SupplyWebSystemError e) 
	{
		Debug.printStack( "could not load cache", e );
		this.results.put( fileLogBean, false );
		ArrayList params = new ArrayList(1);
		params.add( "Exception: " + e.getMessage() );
		this.createStatusLog( 12023L, params );
		
		throw e;
	} 
	catch (IOException e) 
	{
		Debug.printStack( "could not load cache", e );
		ArrayList params = new ArrayList(1);
		params.add( "Exception: " + e.getMessage() );
		this.createStatusLog( 12023L, params );
		throw new SupplyWebSystemError( 1006 );

	}
	catch (SQLException e) 
	{
		Debug.printStack( "could not load cache", e );
			ArrayList params = new ArrayList(1);
			params.add( "Exception: " + e.getMessage() );
			this.createStatusLog( 12023L, params );
			throw new SupplyWebSystemError( 1006 );
	}

	// Flex fields are loaded only when a subclass has set the related codes before this call. When
	// they are null, this step is skipped without error.
	if ( this.flexFieldReleatedCodes != null )
	{
		try
		{
			this.cache.initFlexFields( this.flexFieldReleatedCodes );
		} 
		catch (SupplyWebSystemError e1) 
		{
			Debug.printStack( "could not load flexField cache", e1 );
			this.results.put( this.fileLogBean, false );
			ArrayList params = new ArrayList(1);
			params.add( "Exception: " + e1.getMessage() );
			this.createStatusLog( 12023L, params );
			
			throw e1;
		}
	}
	
	// Both collections are created fresh for each run, so clears recorded in an earlier run never
	// suppress a clear in this one.
	this.supplierFacilitiesForFulfillment = new HashMap();
	this.executedClears = new ArrayList();
}

/**
 * does nothing here.
 */
public void processAndStore(GwFileLogBean fileLogBean, Object toObject ) throws SupplyWebMessageException 
{
}

/**
 * clears requirements according to the replacement code, once per unique clear key.
 */

protected void tryToClearRequirements( String replCode, long buyerId, String exFacId, String exSupId )
{
	boolean	cleared;
	
	if ( replCode == null || "".equals( replCode ) ) 
	{
		Debug.println( Debug.WARNING, "replacement code is null" );
		return;
	}// if no replCode	
	
	// Only the first character of the code is switched on. "1" clears by facility and "3" clears
	// by facility and supplier. "2" and any other character clear nothing, the latter with a
	// warning.
	switch( replCode.charAt( 0 ) )
	{
		// case 1 CLEAR ALL REQUIREMENTS FOR FACILITY
		case '1':
			// A facility clear runs at most once per document type, code and facility in a run.
			// Later records with the same key only log message 16005.
			cleared	= this.areRequirementsCleared( replCode, exFacId );
			
			if ( cleared )
			{
				Debug.println( Debug.INFO, MessagesHolder.getMessage( MessagesHolder.DUP_CLEAR ) );				
				break;	
			}
			
			Debug.println( Debug.INFO, MessagesHolder.getMessage( MessagesHolder.START_CLEAR, replCode ) );
			this.clearRequirementsForAFacility( exFacId );
			Debug.println( Debug.INFO, MessagesHolder.getMessage( MessagesHolder.CLEAR_OK ) );				
			
			break;
			
		// case 2 DON'T CLEAR;
		case '2':	
			break;
			
		// case 3 CLEAR ALL REQUIREMENTS BY FACILITY AND SUPPLIER
		case '3':
			cleared	= this.areRequirementsCleared( replCode, exFacId, exSupId );
			
			if ( cleared )
			{
				Debug.println( Debug.INFO, MessagesHolder.getMessage( MessagesHolder.DUP_CLEAR ) );				
				break;	
			}
			
			Debug.println( Debug.INFO, MessagesHolder.getMessage( MessagesHolder.START_CLEAR, replCode ) );
			this.clearRequirementsForAFacilitySupplier( exFacId, exSupId );
			Debug.println( Debug.INFO, MessagesHolder.getMessage( MessagesHolder.CLEAR_OK ) );				
			
			break;

		default:
			Debug.println( Debug.WARNING, "unhnandled replacement code: " + replCode.charAt(0));
			break;
	}// switch	
}

/**
 * 
 * @param replCode
 * @param exFacId
 * @return true if this clear was already executed
 */
private boolean areRequirementsCleared( String replCode, String exFacId )
{
	// The document type description is part of the key, so supply and demand processors keep
	// separate clear records. It is localized by the user's locale.
	String[] uniqueReplKeys	= { this.getGwDocTypeEnum().getDescr( getUser().getLocale() ), replCode, exFacId };
	
	return this.areRequirementsCleared( uniqueReplKeys );
}
/**
 * 
 * @param replCode
 * @param exFacId
 * @param exSupId
 * @return true if this clear was already executed
 */
private boolean areRequirementsCleared( String replCode, String exFacId, String exSupId )
{
	String[] uniqueReplKeys	= { this.getGwDocTypeEnum().getDescr( getUser().getLocale() ), replCode, exFacId, exSupId };
	
	return this.areRequirementsCleared( uniqueReplKeys );
}
/**
 * records the clear key built from the fields; returns true if it was recorded before.
 * @param uniqueReplFields
 * @return true if this clear was already executed
 */
private boolean areRequirementsCleared( String[] uniqueReplFields )
{
	// Fields are joined with '^' after each one, so {"Demand", "1", "F1"} gives "Demand^1^F1^". A
	// null field is appended as "null".
	StringBuffer	replKey		 = new StringBuffer();
	
	for ( int xx = 0; xx < uniqueReplFields.length; xx++ )
	{
		replKey.append( uniqueReplFields[xx] );
		replKey.append( '^' );
	}// for xx

	// executedClears is a list, so each lookup scans every key recorded so far in the run.
	if ( this.executedClears.contains( replKey.toString() ) )
	{
		return true;
	}// if 
	
	// The key is recorded before the clear runs. A clear that throws afterwards still counts as
	// done for the rest of the run.
	this.executedClears.add( replKey.toString() );

	return false;
}

/**
 * moves the current schedules of all demands of the facility to previous.
 */
private final void clearRequirementsForAFacility( String exFacId )
{
	Collection demandList;
	Facility fac;
			
	Debug.println( Debug.INFO, "begin." );
			
	demandList = null;
	fac = this.cache.getFacilityWrapperByExId( exFacId );
	
	Debug.println( Debug.INFO, "facility " + exFacId + " beginning." );
	
	try 
	{
		// A facility with no demands is normal and ends the clear quietly.
		demandList = GwDemandManager.getDemandBeansForAFacility( fac.facilityBean, conn );
	} 
	catch (ItemNotFoundException ex) 
	{
		Debug.println( Debug.WARNING, "there are no demands for this facility." );
		return;
		// NOT an ERROR!
	} // try
	
	Debug.println( Debug.INFO, "about to iterate demands, and find the DemandSchedule for this docType." );

	RlDemandBean 			dmdBn;
	RlDemandScheduleBean	dsBn;
	
	Iterator demandIter = demandList.iterator();
	int limit    = 0;
	// The outer loop runs once per batch, building a new filter each time, so no single IN list
	// grows without bound.
	while ( demandIter.hasNext() )
	{
		RlDemandScheduleFilterBean filter = new RlDemandScheduleFilterBean();
		filter.setGwDocumentTypeId( new Long( this.getGwDocTypeEnum().getId() ) );
		filter.setOpRlDemandId( FilterBeanOp.IS_IN );
		filter.setOpCurrentRlScheduleId( FilterBeanOp.IS_NOT_NULL );
		             
		while ( demandIter.hasNext() )
		{
			dmdBn = (RlDemandBean) demandIter.next();
			filter.addRlDemandId( new Long( dmdBn.getRlDemandId() ) );
			this.cache.addClearedBuyerSupplierDemand( dmdBn.getEzBuyerSupplierId() );
			limit++;
			// The check comes after the id is added and counted, so a batch holds at most 500 ids,
			// each counted in limit and added to the cleared buyer-supplier list.
			if ( limit >= MAX_IDS_IN_FILTER )
			{
				break;
			}
		} // while still in demandList

		// Can't handle a huge list of demand Id's on a filter.
		try 
		{
			RlDemandScheduleDao	dao	= RlDaoFactory.getRlDemandScheduleDao();
			// The load count is the batch size counted in limit, which is the number of ids in the
			// filter.
			dao.setLoadCount( limit );
			Collection demandSchedules	= dao.filterLoad( filter, conn );	
			Iterator i = demandSchedules.iterator();
			while ( i.hasNext() )
			{
				dsBn = (RlDemandScheduleBean) i.next();
				// Each schedule is moved on the shared connection, so nothing is kept unless
				// postProcessXMLFiles commits.
				GwDemandScheduleManager.changeCurrentScheduleToPrevious( dsBn, this.getUser(), conn );
			} // while i.hasNext()
		} 
		catch (ItemNotFoundException ex) 
		{
			Debug.println( Debug.WARNING, "Not an error. FileType=1, ItemNotFoundException getting DemandSchedule for RlDemand" );
		} // try

		// The counter is reset so the next batch starts empty.
		limit = 0;
	} // while demandIter.hasNext()	
} 

// method clearRequirementsForAFacility


/**
 * moves the current schedules of all demands of the facility and supplier to previous.
 */
private final void clearRequirementsForAFacilitySupplier( String fId, String sId )
{
	BuyerSupplier	buySupp;
	Collection 		demandList;
	Facility 		fac;
	
	Debug.println( Debug.INFO, "begin." );
	
	
	buySupp = this.cache.getBuyerSupplierByExSupplierIdTx( sId );
	
	fac = this.cache.getFacilityWrapperByExId( fId );
	
	try 
	{
		// Demands are narrowed to both the facility and the buyer-supplier. Unlike the facility
		// clear, no cleared buyer-supplier demand is recorded in the cache.
		demandList = GwDemandManager.getDemandBeansForAFacilitySupplier( fac.facilityBean, buySupp.buyerSupplierBean, conn );
	} 
	catch (ItemNotFoundException dmdNF) 
	{
		Debug.println( Debug.INFO, "there is no demand for facility: " + fId );
		return;
	} // try
	
	RlDemandBean dmdBn;
	
	Debug.println(Debug.INFO,"about to spin through the demands.");

	RlDemandScheduleBean	dsBn;
	
	Iterator demandIter = demandList.iterator();
	int limit    = 0;
	while ( demandIter.hasNext() )
	{
		RlDemandScheduleFilterBean filter = new RlDemandScheduleFilterBean();
		filter.setGwDocumentTypeId( new Long( this.getGwDocTypeEnum().getId() ) );
		filter.setOpRlDemandId( FilterBeanOp.IS_IN );
		filter.setOpCurrentRlScheduleId( FilterBeanOp.IS_NOT_NULL );
		             
		while ( demandIter.hasNext() )
		{
			dmdBn = (RlDemandBean) demandIter.next();
			filter.addRlDemandId( new Long( dmdBn.getRlDemandId() ) );
			limit++;
			// This has the same batching as the facility clear: at most 500 ids per filter, each
			// counted in limit.
			if ( limit >= MAX_IDS_IN_FILTER )
			{
				break;
			}
		} // while still in demandList

		// Can't handle a huge list of demand Id's on a filter.
		try 
		{
			RlDemandScheduleDao	dao	= RlDaoFactory.getRlDemandScheduleDao();
			dao.setLoadCount( limit );
			Collection demandSchedules	= dao.filterLoad( filter, conn );	
			Iterator i = demandSchedules.iterator();
			while ( i.hasNext() ) 
			{
				dsBn = (RlDemandScheduleBean) i.next();
				GwDemandScheduleManager.changeCurrentScheduleToPrevious( dsBn, this.getUser(), conn );
			} // while i.hasNext()
		} 
		catch (ItemNotFoundException ex) 
		{
			Debug.println( Debug.WARNING, "Not an error. FileType=1, ItemNotFoundException getting DemandSchedule for RlDemand" );
		} // try

		limit = 0;
	} // while demandIter.hasNext()	

} // method clearRequirementsForAFacilitySupplier


/**
 * checks the purpose and replacement codes against the buyer's default replacement type
 * for the facility.
 */
protected final boolean isReplacementTypeValidForBuyerChars( String facilityId, String purposeCode,
		String replacementCode, String updateReplacementCode ) throws SupplyWebException
{
	Debug.println( Debug.INFO, "about to verify purpose code and replacement type." );
	
	EzBuyerDefltReplTypeBean defaultReplTypeBean = this.cache.getEzBuyerDefltReplTypeBeanByFacExId( facilityId );
	
	// When the facility has no default replacement type, two status logs are written and the file
	// is marked failed. The method returns false instead of throwing.
	if ( defaultReplTypeBean == null )
	{
		Debug.println( Debug.ERROR, "invalid replacement or purpose_code." );
		ArrayList msgParms = new ArrayList(1);
		msgParms.add( this.getGwDocTypeEnum().getDescr( getUser().getLocale() ) );
		this.createStatusLog( 9001L, msgParms );
		this.results.put( fileLogBean, false );
		msgParms = new ArrayList(1);
		msgParms.add( facilityId );
		this.createStatusLog( 12025L, msgParms );
		this.results.put( fileLogBean, false );
		return false;
	}
	
	ReplacementTypeEnum defaultReplType = ReplacementTypeEnum.getReplacementTypeEnum( defaultReplTypeBean.getEzReplacementTypeId() );
	clearReplacementCode = replacementCode;
	
	// Explicit and augment-schedule buyers both require a purpose code and forbid a replacement
	// code. A violation throws 16002 or 16001.
	if ( defaultReplType.equals( ReplacementTypeEnum.EXPLICIT ) )
	{
		if ( purposeCode == null || purposeCode.trim().equals( "" ) )
		{
			throw new SupplyWebException( MessagesHolder.DFLT_IS_EXPLICIT_PURP_CODE_REQD );
		}
		if ( replacementCode != null && replacementCode.trim().length() > 0 )
		{
			throw new SupplyWebException( MessagesHolder.DFLT_IS_EXPLICIT_REPL_CODE_NOT_NULL );
		}
	}
	else if ( defaultReplType.equals( ReplacementTypeEnum.AUGMENT_SCHEDULE ) )
	{
		if ( purposeCode == null || purposeCode.trim().equals( "" ) )
		{
			throw new SupplyWebException( MessagesHolder.DFLT_IS_EXPLICIT_PURP_CODE_REQD );
		}
		if ( replacementCode != null && replacementCode.trim().length() > 0 )
		{
			throw new SupplyWebException( MessagesHolder.DFLT_IS_EXPLICIT_REPL_CODE_NOT_NULL );
		}
	}
	else if ( defaultReplType.equals( ReplacementTypeEnum.IMPLICIT_BY_DEMAND ) )
	{
		if ( replacementCode == null || replacementCode.trim().length() == 0 )
		{
			clearReplacementCode = "2";
		}
	}
	else if ( defaultReplType.equals( ReplacementTypeEnum.IMPLICIT_BY_FACILITY ) )
	{
		if ( replacementCode == null || replacementCode.trim().length() == 0 )
		{
			clearReplacementCode = "1";
		}
	}
	else
	{
		// Any type not matched above, other than implicit-by-facility-supplier, is logged and
		// rejected with 1006.
		if ( !defaultReplType.equals( ReplacementTypeEnum.IMPLICIT_BY_FACILITY_SUPPLIER ) )
		{
			Debug.println( Debug.ERROR, "replacement type: " + defaultReplType.getId() + " not found" );
			this.createStatusLog( 12026L );
			throw new SupplyWebException( 1006 );
		}
		if ( replacementCode == null || replacementCode.trim().length() == 0 )
		{
			clearReplacementCode = "3";
		}
	}
	
	return true;
}


/**
 * rolls back if anything failed, otherwise commits and queues the buyer for net change.
 * always returns the connection to the pool.
 */
public void 	postProcessXMLFiles( boolean completeSuccess )
{

	try
	{

		// the results tells us if ANY errors were detected.
		if ( !completeSuccess || results.hasFailure() )
		{
			try 
			{
				Debug.println( Debug.WARNING, "Rolling back transaction! " );
				if ( !completeSuccess )
				{
					Debug.println( Debug.INFO, "completeSuccess variable is false." );
				}
				else if ( results.hasFailure() )
				{
					Debug.println( Debug.INFO, "At least one filelog has an error." );
				}
				conn.rollback();
				// The return still runs the finally block, so the connection goes back to the pool
				// after a rollback.
				return;
			} 
			catch (SQLException e) 
			{
				Debug.println( Debug.ERROR, "could not rollback work!" );
				throw new SupplyWebSystemError( 1006 );
			} // try
		}
	
		//if we got this far, everything was good.
		try 
		{
			conn.commit();
			Debug.println( Debug.INFO, "Commiting transaction. " );
			// Net change is queued only after a successful commit, and only when schedules were
			// collected.
			if ( this.demandSchedulesColl != null && this.demandSchedulesColl.size() > 0 )
			{
				NetChangeWO netchangeWO = new NetChangeWO();
				netchangeWO.buyer = this.buyer;
				netchangeWO.demandScheduleColl = this.demandSchedulesColl;
		
				netchangeWO = NetChangeBuyerQueueController.getInstance().refreshWO( netchangeWO );
				
				NetChangeBuyerQueueController.getInstance().addBuyerToQueue( netchangeWO );
			}// demandSchedules
		} 
		catch (SQLException e) 
		{
			Debug.println( Debug.ERROR, "could not commit work!" );
			throw new SupplyWebSystemError( 1006 );
		} // try
	} // try
	finally
	{
		// The connection goes back to the pool on every path, including a thrown system error. It
		// is not reusable after this.
		ConnectionPool.returnConnection( conn );
	} // try	
}

public void processXMLFile(GwFileLogBean fileLogBn)
{

}



public boolean endXmlTransaction(GwFileLogBean fileLogBean, Object toPersist )
{
	return false;
}

}
