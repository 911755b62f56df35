/*
 * Declares the data-access contract for EzBuyerDefltReplTypeBean records: loads by key, in full or
 * by filter with a matching count, create and store taking the acting User, removal by key, bean,
 * filter or collection, and a batch mode where the add...ToBatch calls queue statements that
 * executeBatch runs on a Connection and resetBatch clears. Implementations keep state between
 * calls: an order-by clause built by the setOrderBy methods and read by getOrderBy, and paging
 * variables cleared by resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzBuyerDefltReplTypeDao {
	public EzBuyerDefltReplTypeBean load(long pk, Connection con) throws ItemNotFoundException;
	
	public Collection load(Connection con) throws ItemNotFoundException;
	
    public Collection filterLoad(EzBuyerDefltReplTypeFilterBean value, Connection con) throws ItemNotFoundException;
    
	public long filterLoadCount(EzBuyerDefltReplTypeFilterBean value, Connection con) throws ItemNotFoundException;
	
	/**
	 * In the Oracle implementation the returned value is the key drawn from the table's sequence,
	 * which is also set on the bean as its pk.
	 */
	public long create(EzBuyerDefltReplTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public void addCreateToBatch(EzBuyerDefltReplTypeBean value, User user);
	
	public void addCreateToBatchChildOf(EzBuyerDefltReplTypeBean value, User user);
	
	public void addUpdateToBatch(EzBuyerDefltReplTypeBean value, User user);
	
	public Collection getBatchStrings();
	
	/**
	 * The Oracle subclass's executeBatch(Connection, Statement) helper turns a batch failure whose
	 * message carries ORA-00001 into ItemAlreadyExistsException and wraps other batch errors in
	 * SupplyWebSystemError.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	
	void resetBatch();

	/**
	 * In the Oracle implementation true means exactly one row was updated; false means no row
	 * matched the bean's key.
	 */
	public boolean store(EzBuyerDefltReplTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	public boolean store(EzBuyerDefltReplTypeBean value, EzBuyerDefltReplTypeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	public boolean remove(long pk, Connection con) throws ChildRowExistsException;
	
	public boolean remove(EzBuyerDefltReplTypeBean value, Connection con) throws ChildRowExistsException;
	
	public boolean remove(EzBuyerDefltReplTypeFilterBean value, Connection con) throws ChildRowExistsException;
	
	public boolean remove(Collection nk, Connection con) throws ChildRowExistsException;



	String getOrderBy();


	void resetOrderBy();

	void setOrderByEzBuyerDefltReplTypeId();

	void setOrderByEzReplacementTypeId();

	void setOrderByGwDocumentTypeId();

	void setOrderByEzCumTypeId();

	void setOrderByEzBuyerCharsId();

	void setOrderByEzCumFieldTypeId();

	void setOrderByCreateTs();

	void setOrderByCreateUserId();

	void setOrderByUpdateTs();

	void setOrderByUpdateUserId();

	void setOrderByTrackCumYn();

	void setOrderByEzBuyerDefltReplTypeId(int direction);

	void setOrderByEzReplacementTypeId(int direction);

	void setOrderByGwDocumentTypeId(int direction);

	void setOrderByEzCumTypeId(int direction);

	void setOrderByEzBuyerCharsId(int direction);

	void setOrderByEzCumFieldTypeId(int direction);

	void setOrderByCreateTs(int direction);

	void setOrderByCreateUserId(int direction);

	void setOrderByUpdateTs(int direction);

	void setOrderByUpdateUserId(int direction);

	void setOrderByTrackCumYn(int direction);

	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	int getLoadQueryCount();

	void resetLoadVariables();
}
