package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * The SeRstrctGrpDao is an interface that outlines the methods that R/W classes to the SE_RSTRCT_GRP table must implement. 
 * Every implementation must provide the following methods: 
 * load(PrimaryKey, Connection),load(Connection),filterLoad(Filter,Connection),filterLoadCount(Filter,Connection),create(Bean,User,Connection),addCreateToBatch(Bean,User),addCreateToBatchChildOf(Bean,User),
 * addUpdateToBatch(Bean,User),getBatchStrings(),executeBatch(Connection),resetBatch(),store(Bean,User,Connection),remove(PrimaryKey,
 * Connection),remove(Bean,Connection),remove(FilterBean,Connection), and remove(Collection,Connection).  
 * 
 * In addition, each implementation is tied to a particular database.  These implementations are contained
 * in classes which implement this interface.
 */
public interface SeRstrctGrpDao
{
	
	/**
	 * Main load method.
	 * Loads a row with this particular primary key (SE_RSTRCT_GRP_ID)
	 * @param lPk long
	 * @param cn Connection from the pool
	 * @return SeRstrctGrpBean this particular data bean with the values filled in.
	 * @exception ItemNotFoundException
	 */
	public SeRstrctGrpBean load(long lPk, Connection cn) throws ItemNotFoundException;

	

	/**
	 * Main load method.
	 * Loads all rows from database
	 * @param cn Connection from the pool
	 * @return Collection representing all values
	 * @exception ItemNotFoundException
	 */
	public Collection load(Connection cn) throws ItemNotFoundException;


	/**
	 * Main filterLoad method.
	 * Loads rows based on specific filter criteria.
	 * @param filter this particular filter bean that holds all of the values
	 * @param cn Connection from the pool to use.
	 * @return Collection of SeRstrctGrpBean to be used
	 * @exception ItemNotFoundException
	 */
	public Collection filterLoad(SeRstrctGrpFilterBean filter,Connection cn) throws ItemNotFoundException;
	

	/**
	 * Main filterLoadCount method.
	 * returns count of rows based on specific filter criteria.
	 * @param filter this particular filter bean that holds all of the values
	 * @param cn Connection from the pool to use.
	 * @return long count
	 * @exception ItemNotFoundException
	 */
	public long filterLoadCount(SeRstrctGrpFilterBean filter,Connection cn) throws ItemNotFoundException;
	

	/**
	 * Add/insert an entry into the database
	 * @param dataBean the bean to add.
	 * @param user the current logged user
	 * @param cn Connection from the pool to use.
	 * @return long
	 * @exception ItemAlreadyExistsException
	 */
	public long create(SeRstrctGrpBean dataBean, User user, Connection cn) throws ItemAlreadyExistsException;
	
	

	/**
	 * Add/insert an entry into the database batch.  Used when you
	 * need to insert a bunch of values and dont need the PK returned to you.
	 * @param dataBean the bean to add.
	 * @param user the current logged user
	 */
	public void addCreateToBatch(SeRstrctGrpBean dataBean, User user);
	
	

	/**
	 * Add/insert an entry into the database batch.  Used when you
	 * need to insert a bunch of values and dont need the PK returned to you, but
	 * the new entry is a child of another table.
	 * @param dataBean the bean to add.
	 * @param user the current logged user
	 */
	public void addCreateToBatchChildOf(SeRstrctGrpBean dataBean, User user);

	

	/**
	 * Update the entry into the database batch.  Used when you
	 * need to update a bunch of values at the same time.
	 * @param dataBean the posted bean to be updated.
	 * @param user the current logged user.
	 */
	public void addUpdateToBatch(SeRstrctGrpBean dataBean, User user);
	
	

	/**
	 * gets all of the batches stored in the array list of strings.
	 * @return Collection of the strings.
	 */
	public Collection getBatchStrings();


	/**
	 * Flushes the batch to the connection from the pool given.
	 * @param cn Connection from the pool to use.
	 * @exception ItemAlreadyExistsException if there is a problem
	 */
	public void executeBatch(Connection cn) throws ItemAlreadyExistsException;


	/**
	 * Flushes the array for the batch.
	 */
	public void resetBatch();


	/**
	 * Updates this particular bean. The lPk primary key is contained (SE_RSTRCT_GRP_ID) in the particular bean.
	 * @param dataBean The main data bean.
	 * @param user User for update.
	 * @param cn Connection from pool to use.
	 * @return boolean true if saved.
	 * @exception StaleDataError, ItemAlreadyExistsException
	 */
	public boolean store(SeRstrctGrpBean dataBean,User user, Connection cn) throws StaleDataError,ItemAlreadyExistsException;	
	

	/**
	 * Updates this particular bean. The lPk primary key is contained (SE_RSTRCT_GRP_ID) in the particular bean.
	 * @param dataBean The main data bean.
	 * @param Fb The main filter bean.
	 * @param user User for update.
	 * @param cn Connection from pool to use.
	 * @return boolean true if saved.
	 * @exception StaleDataError, ItemAlreadyExistsException
	 */
	public boolean store(SeRstrctGrpBean dataBean,SeRstrctGrpFilterBean Fb,User user, Connection cn) throws StaleDataError,ItemAlreadyExistsException;

	

	/**
	 * Remove the row with this primary key (SE_RSTRCT_GRP_ID).
	 * @param lPk long numeric primary key for the main table
	 * @param cn Connection from pool to use.
	 * @return boolean of true if deleted.
	 * @exception ChildRowExistsException
	 */
	public boolean remove(long lPk,Connection cn) throws ChildRowExistsException;
	


	/**
	 * Remove this particular bean. The lPk primary key is contained (SE_RSTRCT_GRP_ID) in the particular bean.
	 * @param dataBean SeRstrctGrpBean the bean that you wish to remove.
	 * @param cn Connection from pool to use.
	 * @return boolean of true if deleted.
	 * @exception ChildRowExistsException
	 */
	public boolean remove(SeRstrctGrpBean dataBean,Connection cn) throws ChildRowExistsException;	


	/**
	 * Remove all beans that match.
	 * @param filter SeRstrctGrpFilterBean the data bean containing all fields that you wish to use to delete.
	 * @param cn Connection from pool to use.
	 * @return boolean of true if deleted.
	 * @exception ChildRowExistsException
	 */
	public boolean remove(SeRstrctGrpFilterBean filter,Connection cn) throws ChildRowExistsException;

	

	/**
	 * Remove this particular collection of bean using batched statements.
	 * @param collDataBeans Collection SeRstrctGrpBean collection of data beans.
	 * @param cn Connection from pool to use.
	 * @return boolean of true if deleted.
	 * @exception ChildRowExistsException
	 */
	public boolean remove(Collection collDataBeans,Connection cn) throws ChildRowExistsException;
	

	
	
	/*******************************
	 **      SORT FUNCTIONS       **
	 *******************************/
	

	/**
	 * This method returns the order by portion of the select statement.
	 * @return String containing the order by portion
	 */
	public String getOrderBy();

	

	/*****************************
	 * setOrderByColumnName      *
	 *****************************/


	public void resetOrderBy();

	

	public void setOrderBySeRstrctGrpId();

	

	public void setOrderByEzBuyerId();

	

	public void setOrderByEzSupplierId();

	

	public void setOrderByCreateUserId();

	

	public void setOrderByCreateTs();

	

	public void setOrderByUpdateUserId();

	

	public void setOrderByUpdateTs();

	

	public void setOrderByRstrctGrpNm();

	

	public void setOrderByRstrctGrpTx();


	/*****************************
	 * setOrderByColumnName(int) *
	 *****************************/



	/**
	 * @param direction what order to add with
	 */
	public void setOrderBySeRstrctGrpId(int direction);

	

	/**
	 * @param direction what order to add with
	 */
	public void setOrderByEzBuyerId(int direction);

	

	/**
	 * @param direction what order to add with
	 */
	public void setOrderByEzSupplierId(int direction);

	

	/**
	 * @param direction what order to add with
	 */
	public void setOrderByCreateUserId(int direction);

	

	/**
	 * @param direction what order to add with
	 */
	public void setOrderByCreateTs(int direction);

	

	/**
	 * @param direction what order to add with
	 */
	public void setOrderByUpdateUserId(int direction);

	

	/**
	 * @param direction what order to add with
	 */
	public void setOrderByUpdateTs(int direction);

	

	/**
	 * @param direction what order to add with
	 */
	public void setOrderByRstrctGrpNm(int direction);

	

	/**
	 * @param direction what order to add with
	 */
	public void setOrderByRstrctGrpTx(int direction);


	/***********************************************
	 * Paging of the loaded rows                   *
	 ***********************************************/

	public int getLoadStartIndex();


	public void setLoadStartIndex(int loadStartIndex);


	public int getLoadCount();


	public void setLoadCount(int loadCount);



	public int getLoadQueryCount();


	/*******************************************************************
	 * resetLoadVariables.  Resets the paging load variables.          *
	 *******************************************************************/

	public void resetLoadVariables();

	

}
