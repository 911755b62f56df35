package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

/**
 * 		Interface for use with SC_FILE_UPLOAD table.
 *
 */
public interface ScFileUploadDao {

	/**
	 * Load an 'ScFileUpload'
	 *
	 * @param sc_file_upload_id		#SC_FILE_UPLOAD_ID
	 * @return ScFileUploadBean
	 * @throws ItemNotFoundException
	 * @throws IOException
	 */
	public ScFileUploadBean load( long sc_file_upload_id, File dataPath, Connection con) throws ItemNotFoundException, IOException;
	
	/**
	 * Loads every row, using dataPath in the same role as in the single-row load.
	 */
	public Collection load( File dataPath, Connection con) throws ItemNotFoundException, IOException;

	/**
	 * Applies the filter under the current order by and load window settings.
	 */
	public Collection filterLoad( ScFileUploadFilterBean filter, File dataPath, Connection con) throws ItemNotFoundException, IOException;
	
	/**
	 * Counts the rows the same filter would load, for use in paging.
	 */
	public long filterLoadCount( ScFileUploadFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Creates a ScFileUploadBean object in the data store.
	 * @param data #ScFileUploadBean
	 * @param admin #User
	 * @return long
	 * @throws ItemAlreadyExistsException
	 * @throws IOException
	 */
	public long create( ScFileUploadBean data, User admin, Connection con) throws ItemAlreadyExistsException, IOException;
	
	/**
	 * Batch methods only queue statements. Nothing reaches the database until executeBatch is
	 * called, and resetBatch clears whatever is queued.
	 */
	public void addCreateToBatch( ScFileUploadBean data, User admin );
	/**
	 * Variant of addCreateToBatch for a row created as the child of another row.
	 */
	public void addCreateToBatchChildOf( ScFileUploadBean data, User admin );
	public void addUpdateToBatch( ScFileUploadBean data, User admin );
	/**
	 * Returns the SQL text queued so far.
	 */
	public Collection getBatchStrings();
	public void executeBatch( Connection con ) throws ItemAlreadyExistsException;
	public void resetBatch();
	
	/**
	 * Stores a ScFileUploadBean object in the data store.
	 * @param data #ScFileUploadBean
	 * @param admin #User
	 * @return boolean
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 * @throws IOException
	 */
	public boolean store( ScFileUploadBean data, User admin, Connection con ) throws StaleDataError, ItemAlreadyExistsException, IOException;
	/**
	 * This overload takes a filter together with the bean. Unlike the other store, it does not
	 * declare IOException.
	 */
	public boolean store( ScFileUploadBean data, ScFileUploadFilterBean filter, User admin, Connection con ) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Removes a ScFileUploadBean object from the data store.
	 * @param sc_file_upload_id #SC_FILE_UPLOAD_ID
	 * @return boolean
	 * @throws ChildRowExistsException
	 */
	public boolean remove( long sc_file_upload_id, Connection con ) throws ChildRowExistsException;
	public boolean remove( ScFileUploadBean data, Connection con ) throws ChildRowExistsException;
	/**
	 * Removes every row the filter matches.
	 */
	public boolean remove( ScFileUploadFilterBean filter, Connection con ) throws ChildRowExistsException;
	/**
	 * Removes each element of the collection.
	 */
	public boolean remove( Collection elements, Connection con ) throws ChildRowExistsException;
	
	
	
	
	/**
	 * The order by methods change the state the load methods use, so they carry over between calls
	 * until resetOrderBy is called.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByScFileUploadId();
	public void setOrderByScShipperHdrId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByFileSizeAm();
	public void setOrderByFileNm();
	public void setOrderByFileTypeTx();
	public void setOrderByFileContentBt();
	
	/**
	 * The order parameter chooses the sort direction or position, as the implementation defines.
	 */
	public void setOrderByScFileUploadId( int direction );
	public void setOrderByScShipperHdrId( int direction );
	public void setOrderByCreateUserId( int direction );
	public void setOrderByCreateTs( int direction );
	public void setOrderByUpdateUserId( int direction );
	public void setOrderByUpdateTs( int direction );
	public void setOrderByFileSizeAm( int direction );
	public void setOrderByFileNm( int direction );
	public void setOrderByFileTypeTx( int direction );
	public void setOrderByFileContentBt( int direction );
	
	/**
	 * The load window settings persist across calls, and resetLoadVariables restores them.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex( int index );
	public int getLoadCount();
	public void setLoadCount( int count );
	/**
	 * Gives the count from the most recent load query.
	 */
	public int getLoadQueryCount();

	public void resetLoadVariables();
	
}
