package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GwFileLog rows. Every call takes the caller's Connection, so the caller controls
 * the transaction. The order-by, start index and count settings are state held by the DAO and are
 * applied to load and filterLoad.
 */
public interface GwFileLogDao
{
	/** 
	 * loads and returns one search results                         
	 * if no row found for id, throws ItemNotFoundException         
	 */
	public GwFileLogBean			load 		(long objectId, Connection dbConn) 						throws ItemNotFoundException;
	/** 
	 * loads all items in sorted order or throws ItemNotFoundException 
	 */
	public Collection				load 		(Connection dbConn) 									throws ItemNotFoundException;
	/** 
	 * loads all items in sorted order with filter or throws ItemNotFoundException 
	 */
	public Collection 				filterLoad 		(GwFileLogFilterBean filterBean, Connection dbConn) 	throws ItemNotFoundException;
	/** 
	 * counts rows in sorted order with filter 
	 */
	public long						filterLoadCount (GwFileLogFilterBean filterBean, Connection dbConn) 	throws ItemNotFoundException;
	
	
	/** 
	 * Inserts a file log and returns new id created  
	 */
	public long						create 		(GwFileLogBean fileLogBean, User user, Connection dbConn) throws ItemAlreadyExistsException;

	/** 
	 * adds sql insert string to InsertStrings collection  
	 */
	public void						addCreateToBatch(GwFileLogBean gwFileLogBean, User user);
	/** 
	 * adds sql insert string, with referenced Id, to InsertStrings collection  
	 */
	public void						addCreateToBatchChildOf(GwFileLogBean gwFileLogBean, User user);
	/** 
	 * adds sql update string to UpdateStrings collection  
	 */
	public void						addUpdateToBatch(GwFileLogBean gwFileLogBean, User user);
	/** 
	 * get InsertStrings and UpdateString collections  
	 */
	Collection 						getBatchStrings(); 
	/** 
	 * executes statements in Update and Insert strings collections and resets them  
	 */
	public void 					executeBatch(Connection conn) 							throws ItemAlreadyExistsException;
	/** 
	 * resets Updates and Inserts to empty  
	 */
	void 							resetBatch();
	
	/** 
	 * stores differences between object and stored value  
	 */
	public boolean					store 			(GwFileLogBean gwFileLogBean, User user, Connection dbConn) 	throws StaleDataError, ItemAlreadyExistsException;
	/** 
	 * stores differences between object and stored value, check to ensure only updates includes filter  
	 */
	public boolean					store 			(GwFileLogBean gwFileLogBean, GwFileLogFilterBean filterBean, User user, Connection dbConn) 	throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * These methods remove by id, by bean, by filter or by a collection. They throw
	 * ChildRowExistsException when dependent rows still reference the target.
	 */
	public boolean					remove 			(long objectId,	 Connection dbConn) 							throws ChildRowExistsException;
	public boolean					remove 			(GwFileLogBean gwFileLogBean, Connection dbConn) 				throws ChildRowExistsException;
	public boolean					remove 			(GwFileLogFilterBean filterBean, Connection dbConn) 			throws ChildRowExistsException;
	public boolean					remove 			(Collection collToRemove, Connection dbConn) 			throws ChildRowExistsException;

	
	
	/* ************************************************************ */
	/* 						order by methods						*/
	/* ************************************************************ */
	

	
	/** returns the order by clause which will be applied to the load and filterLoad */
	public String getOrderBy();
	
	/** reset order by clause to null */
	public void resetOrderBy();

	/**
	 * These overloads without arguments set ordering on a single column. Use the int ascdec
	 * overloads to choose the direction or to add a column.
	 */
	public void setOrderByGwFileLogId();
	public void setOrderByGwDocumentTypeId();
	public void setOrderByFromHostProfileId();
	public void setOrderByToHostProfileId();
	public void setOrderByGwProcessStateId();
	public void setOrderByGwFileFmtId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByOriginalFileNm();
	public void setOrderBySupplyWebFileNm();
	public void setOrderByProcessedYn();
	public void setOrderByFileSizeAm();

	/** add/modify a single order by column setting */
	public void setOrderByGwFileLogId(int direction);
	/**
	 * The ascdec value picks ascending or descending order for this column.
	 */
	public void setOrderByGwDocumentTypeId(int direction);
	public void setOrderByFromHostProfileId(int direction);
	public void setOrderByToHostProfileId(int direction);
	public void setOrderByGwProcessStateId(int direction);
	public void setOrderByGwFileFmtId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByOriginalFileNm(int direction);
	public void setOrderBySupplyWebFileNm(int direction);
	public void setOrderByProcessedYn(int direction);
	public void setOrderByFileSizeAm(int direction);



	
	/* ************************************************************ */
	/* 						load query start and count				*/
	/* ************************************************************ */

	/** returns the start index of the data to be returned by the load and filterLoad 
		StartIndex is used in conjunction with LoadCount to return only items from startIndex to
		startIndex + count. */
	public int getLoadStartIndex();

	/** sets the start index of the data to be returned by the load and filterLoad, used with the 
		'setLoadCount' option. */
	public void setLoadStartIndex(int index);
	
	
	/** get the number of items returned by the load and filterLoad, used with the 
		'setLoadStartIndex' option. */
	public int  getLoadCount();
	
	/** set the number of items returned by the load and filterLoad, used with the 
		'setLoadStartIndex' option. */
	public void setLoadCount (int val);
	
	/** get the total # rows found with previous/next queries */
	public int getLoadQueryCount();
	
	/** reset all of the order by and start/count variables back to the default states */
	public void resetLoadVariables();
	
	/* ************************************************************ */
	/* 					entity-determined query methods				*/
	/* ************************************************************ */
	
	public Collection loadbyProcessStateId(Collection coll,Connection dbConn) 						throws ItemNotFoundException;

	/**
	 * The coll argument restricts by process state, as in loadbyProcessStateId, and in2 holds the
	 * file name to match.
	 */
	public Collection loadbySupplyWebFileNm(Collection coll, String in2, Connection dbConn) 						throws ItemNotFoundException;

	public Collection loadEmailOnlyByProcessStateId(Collection coll, Connection dbConn) 						throws ItemNotFoundException;

	/**
	 * The statusFilter bean supplies the values to match. Statuses in nonProcessingStatuses are
	 * treated separately from those still being processed.
	 */
	public Collection filterloadbyHostProfileList(Collection hostProfiles, GwFileLogBean statusFilter, Collection nonProcessingStatuses, Connection dbConn) throws ItemNotFoundException;

	public Collection loadAutoExportFileLogBeansByDocType(Collection docTypes, GwHostProfileBean hostProfile, Connection dbConn) throws ItemNotFoundException;

	public Collection loadAutoExportFileLogBeans(GwHostProfileBean hostProfile, Connection dbConn) throws ItemNotFoundException;

	public Collection loadExportFileLogBeans(GwHostProfileBean hostProfile, Connection dbConn) throws ItemNotFoundException;

	/**
	 * The auto flag chooses between automatic exports and other exports for the host profile.
	 * Without the flag, the overload has its own default.
	 */
	public Collection loadExportFileLogBeans(GwHostProfileBean hostProfile, boolean auto, Connection dbConn) throws ItemNotFoundException;

	public Collection loadExportFileLogBeans(GwHostProfileBean hostProfile,GwDocumentTypeBean docTypeBeanFilter, Connection dbConn) throws ItemNotFoundException;

	public Collection loadExportedEmailedFileLogBeans(Connection dbConn) throws ItemNotFoundException;

	/**
	 * Moves processed logs on to the next process state for the given user. It throws
	 * StaleDataError when the stored rows changed concurrently.
	 */
	public boolean promoteBarCodeProcessedFileLogBeans(User user, Connection dbConn) throws StaleDataError;

	public boolean promoteProcessedFileLogBeans(User user, Connection dbConn) throws StaleDataError;
	
	/**
	 * The isInbound flag chooses the inbound or the outbound direction. The userId argument limits
	 * results to what that user may see.
	 */
	public Collection filterLoadForFileStatusScreen(GwFileLogFilterBean filter, boolean isInbound, long userId, Connection dbConn) throws ItemNotFoundException;

	/**
	 * The owner and hostID arguments restrict the filter to one owner on one host profile.
	 */
	public Collection ownerLoadByHostProfile(GwFileLogFilterBean filter, String owner, Long hostID, Connection dbConn) throws ItemNotFoundException;


}
