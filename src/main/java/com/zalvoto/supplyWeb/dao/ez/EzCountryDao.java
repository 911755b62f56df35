/*
 * Declares the data-access contract for country records. It covers loading single, all or filtered
 * rows, counting filtered rows, creating, storing and removing rows, queuing batched writes,
 * choosing the sort order, and paging loads. Every method that touches the database takes the
 * Connection as its last argument. The ordering and paging setters take no connection, which
 * suggests they set state on the implementing object that later loads read.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzCountryDao  {

    EzCountryBean load(long ezCountryId, Connection connection) throws ItemNotFoundException;
    Collection load (Connection connection) throws ItemNotFoundException;
    Collection filterLoad(EzCountryFilterBean ezCountryFilterBean, Connection connection) throws ItemNotFoundException;
    long filterLoadCount(EzCountryFilterBean ezCountryFilterBean, Connection connection) throws ItemNotFoundException;
	/**
	 * Creates one row, recording changeUser, and returns a long. The declared failure is
	 * ItemAlreadyExistsException.
	 */
	long create(EzCountryBean ezCountryBean, com.zalvoto.supplyWeb.account.User changeUser, Connection connection) throws ItemAlreadyExistsException;
	/**
	 * None of the batch-queuing methods take a connection, so queued work reaches the database
	 * only through executeBatch.
	 */
	void addCreateToBatch(EzCountryBean ezCountryBean, User changeUser);
	void addCreateToBatchChildOf(EzCountryBean ezCountryBean, User changeUser);
	void addUpdateToBatch(EzCountryBean ezCountryBean, User changeUser);
	Collection getBatchStrings();
	/**
	 * Runs the queued statements on the given connection. A duplicate row is reported as
	 * ItemAlreadyExistsException.
	 */
	void executeBatch(Connection connection) throws ItemAlreadyExistsException;
	void resetBatch();
    /**
     * Both store overloads may throw StaleDataError as well as ItemAlreadyExistsException. The
     * second overload also takes a filter bean.
     */
    boolean store(EzCountryBean ezCountryBean, com.zalvoto.supplyWeb.account.User changeUser, Connection connection) throws StaleDataError, ItemAlreadyExistsException;
    boolean store(EzCountryBean ezCountryBean, EzCountryFilterBean ezCountryFilterBean, com.zalvoto.supplyWeb.account.User changeUser, Connection connection) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * The four remove overloads take an id, a bean, a filter or a collection, and each reports
     * dependent rows as ChildRowExistsException.
     */
    boolean remove(long ezCountryId, Connection connection) throws ChildRowExistsException;
    boolean remove(EzCountryBean ezCountryBean, Connection connection) throws ChildRowExistsException;
    boolean remove(EzCountryFilterBean ezCountryFilterBean, Connection connection) throws ChildRowExistsException;
    boolean remove(Collection ezCountryBeanCollection, Connection connection) throws ChildRowExistsException;
    /**
     * Each field has two sort setters: one without arguments and one that takes an int direction.
     */
    String getOrderBy();
    void resetOrderBy();
    void setOrderByEzCountryId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByCountryNmTcd();
    void setOrderByCountrySn();
    void setOrderByCountryCd();
    void setOrderByAddrFormatNo();
    public void setOrderByEzCountryId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByCountryNmTcd(int direction);
    public void setOrderByCountrySn(int direction);
    public void setOrderByCountryCd(int direction);
    public void setOrderByAddrFormatNo(int direction);
    /**
     * The start index, load count and query count together with resetLoadVariables form the paging
     * state used by loads.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int index);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
