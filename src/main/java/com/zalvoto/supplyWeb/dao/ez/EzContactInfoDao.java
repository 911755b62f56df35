/*
 * Declares the data access operations for the EZ_CONTACT_INFO table. Rows can be loaded by key,
 * all at once or through a filter bean, then created, stored, removed or queued into a batch.
 * Every data call takes the caller's Connection. The order-by and load start/count setters take
 * none, so those settings stay on the DAO for the loads that follow. In the Oracle subclass shown,
 * create inserts a key from EZ_CONTACT_INFO_SEQ and reads that key back.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzContactInfoDao {
	
	public com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean load(long pkEzContactInfoId, Connection con) throws ItemNotFoundException ;
	
	public Collection load(Connection con) throws ItemNotFoundException;
	
	public Collection filterLoad(com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean filter, Connection con) throws ItemNotFoundException;
	
	public long filterLoadCount(com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean filter, Connection con) throws ItemNotFoundException;
	
	/**
	 * The Oracle version stamps the create and update user ids and timestamps from the user's
	 * contact bean. It then sets the sequence key on the bean and returns it. A unique constraint
	 * error, code 1, becomes ItemAlreadyExistsException.
	 */
	public long create(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user, Connection con) throws ItemAlreadyExistsException;
	
	public void addCreateToBatch(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user);
	
	public void addCreateToBatchChildOf(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user);
	
	public void addUpdateToBatch(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user);
	
	public Collection getBatchStrings();
	
	/**
	 * The Oracle helper that runs the batch stops at the first failing statement. A message
	 * containing ORA-00001 becomes ItemAlreadyExistsException, and other batch errors become a
	 * system error.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	
	public void resetBatch();
	
	/**
	 * In the Oracle version this returns true only when exactly one row is updated, and only then
	 * fires the post-update event. If no row matches, it returns false.
	 */
	public boolean store(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	public boolean store(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean filter, com.zalvoto.supplyWeb.account.User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	public boolean remove(long pkEzContactInfoId, Connection con) throws ChildRowExistsException;
	
	public boolean remove(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, Connection con) throws ChildRowExistsException;
	
	public boolean remove(com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean filter, Connection con) throws ChildRowExistsException;
	
	public boolean remove(Collection items, Connection con) throws ChildRowExistsException;
	
	public String getOrderBy();
	
	public void resetOrderBy();
	
	public void setOrderByEzContactInfoId();
	
	public void setOrderByEzUserContactId();
	
	public void setOrderByEzContactMethodId();
	
	public void setOrderByCreateUserId();
	
	public void setOrderByCreateTs();
	
	public void setOrderByUpdateUserId();
	
	public void setOrderByUpdateTs();
	
	public void setOrderByContactInfoTx();
	
	public void setOrderByEzContactInfoId(int direction);
	
	public void setOrderByEzUserContactId(int direction);
	
	public void setOrderByEzContactMethodId(int direction);
	
	public void setOrderByCreateUserId(int direction);
	
	public void setOrderByCreateTs(int direction);
	
	public void setOrderByUpdateUserId(int direction);
	
	public void setOrderByUpdateTs(int direction);
	
	public void setOrderByContactInfoTx(int direction);
	
	public int getLoadStartIndex();
	
	public void setLoadStartIndex(int index);
	
	public int getLoadCount();
	
	public void setLoadCount(int countValue);
	
	public int getLoadQueryCount();
	
	public void resetLoadVariables();
	
}
