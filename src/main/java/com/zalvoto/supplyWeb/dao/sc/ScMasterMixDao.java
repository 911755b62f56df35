package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface ScMasterMixDao
{
	/**
	*  molds ScMasterMixBean objects from the sc_master_mix table into memory.
	*  @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	*  @return The ScMasterMixBean with the given primary key.
	*
	*/
	public ScMasterMixBean load( long pkValue, Connection con )
		throws ItemNotFoundException;


	/**
	*  molds all ScMasterMixBean objects from the sc_master_mix table into memory.
	*  @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	*  @return a Collection of ScMasterMixBean objects of size 0 or more.
	*
	*/
	public Collection load( Connection con )
		throws ItemNotFoundException;



	/**
	*  molds ScMasterMixBeans objects, that match the Filter parameters, from the sc_master_mix table into memory.
	*  @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	*  @param filter -- The ScMasterMixFilterBean currently within context.
	*  @return a Collection containing ScMasterMixBean(s).
	*
	*/
	public Collection filterLoad( ScMasterMixFilterBean filter
		, Connection con )
	throws ItemNotFoundException;

	public long filterLoadCount( ScMasterMixFilterBean filter
		, Connection con )
	throws ItemNotFoundException;


	/**
	*  create a ScMasterMixBean for the sc_master_mix table.
	*  @param value -- The ScMasterMixBean object to insert.
	*  @param user -- The user object responsible for the insert.
	*  @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	*  @return the primary key of the new row.
	*
	*/
	public long create( ScMasterMixBean value
		, User user
		, Connection con )
		throws ItemAlreadyExistsException;

	/**
	 * Add a ScMasterMixBean to a batched insert.
	 */
	public void addCreateToBatch( ScMasterMixBean value
		, User user );

	/**
	 * Add a ScMasterMixBean to a batched insert as a child row.
	 */
	public void addCreateToBatchChildOf( ScMasterMixBean value
		, User user);


	/**
	 * Add a ScMasterMixBean to a batched update.
	 */
	public void addUpdateToBatch( ScMasterMixBean value
		, User user);

	public Collection getBatchStrings();


	/**
	 * Executes the collected batch.
	 * @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	 * @throws ItemAlreadyExistsException
	 */
	public void executeBatch( Connection con )
	throws ItemAlreadyExistsException;

	/**
	 * resets the previous batch, and begins a new one.
	 */
	public void resetBatch();


	/**
	*  updates the State bean, using the given userId as the update user and timestamp.
	*  @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	*  @param user -- The user object, whose userid indicates who was responsible for the update.
	*  @return True if successful
	*  @throws StaleDataError
	*  @throws ItemAlreadyExistsException - When a ScMasterMix already exists with the data in the bean passed to the method
	*
	*/
	public boolean store( ScMasterMixBean value
		, User user
		, Connection con )
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	*  updates the State bean, using the given userId as the update user and timestamp and filtering the Update
	*  by the given filter bean.
	*  @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	*  @param user -- The user object, whose userid indicates who was responsible for the update.
	*  @return True if successful
	*  @throws StaleDataError
	*  @throws ItemAlreadyExistsException - When a ScMasterMix already exists with the data in the bean passed to the method
	*
	*/
	public boolean store( ScMasterMixBean value
		, ScMasterMixFilterBean filter
		, User user
		, Connection con )
		throws StaleDataError, ItemAlreadyExistsException;



	/**
	*  Removes a ScMasterMixBean by primary key from the sc_master_mix table.
	*  @throws ChildRowExistsException - If a child row still references the row.
	*/
	public boolean remove( long pkValue
		, Connection con )
		throws ChildRowExistsException;

	public boolean remove( ScMasterMixBean value
		, Connection con )
		throws ChildRowExistsException;

	public boolean remove( ScMasterMixFilterBean filter
		, Connection con )
		throws ChildRowExistsException;

	public boolean remove( Collection colValue
		, Connection con )
		throws ChildRowExistsException;


	//----------------------------------------------------------------------------------------
	//
	//		Order By definition and filtering...
	//
	//----------------------------------------------------------------------------------------

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByScMasterMixId();
	public void setOrderByBcLabelDataId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderBySerialNoTx();

	public void setOrderByScMasterMixId( int direction );
	public void setOrderByBcLabelDataId( int direction );
	public void setOrderByCreateUserId( int direction );
	public void setOrderByCreateTs( int direction );
	public void setOrderByUpdateUserId( int direction );
	public void setOrderByUpdateTs( int direction );
	public void setOrderBySerialNoTx( int direction );


	//----------------------------------------------------------------------------------------
	//
	//		Collection Load Bean metadata...
	//
	//----------------------------------------------------------------------------------------


	public int getLoadStartIndex ();
	public void setLoadStartIndex ( int loadStartIndex );

	public int getLoadCount ();
	public void setLoadCount ( int loadCount );

	/** returns the Number of rows for the last load request.
	* Use this to determine if there are rows above and below the rows you
	* previously loaded.
	 * @return int
	 */
	public int getLoadQueryCount ();

	public void resetLoadVariables();

	public long countContainersWithBcLabelDataForLineItem( long lineItemId, Connection con );

	public Collection load ( ScShipperHdrBean shipperHdr
		, Connection con)
	throws ItemNotFoundException;
}
