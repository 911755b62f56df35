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
	
	public long create(EzBuyerDefltReplTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public void addCreateToBatch(EzBuyerDefltReplTypeBean value, User user);
	
	public void addCreateToBatchChildOf(EzBuyerDefltReplTypeBean value, User user);
	
	public void addUpdateToBatch(EzBuyerDefltReplTypeBean value, User user);
	
	public Collection getBatchStrings();
	
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	
	void resetBatch();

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

	void setOrderByEzBuyerDefltReplTypeId(int descending);

	void setOrderByEzReplacementTypeId(int descending);

	void setOrderByGwDocumentTypeId(int descending);

	void setOrderByEzCumTypeId(int descending);

	void setOrderByEzBuyerCharsId(int descending);

	void setOrderByEzCumFieldTypeId(int descending);

	void setOrderByCreateTs(int descending);

	void setOrderByCreateUserId(int descending);

	void setOrderByUpdateTs(int descending);

	void setOrderByUpdateUserId(int descending);

	void setOrderByTrackCumYn(int descending);

	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	int getLoadQueryCount();

	void resetLoadVariables();
}
