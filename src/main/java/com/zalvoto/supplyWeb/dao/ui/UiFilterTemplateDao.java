/*
 * Declares data access for UI_FILTER_TEMPLATE rows: loading one row or many, filtered loads and
 * counts, creation, batched inserts and updates, stores, removals, and the ordering and paging
 * controls. Load and filter methods report failure through ItemNotFoundException. Ordering and
 * paging are set through setters on the instance and are not passed to the load calls.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

public interface UiFilterTemplateDao {

    /**
     * Loads one row by its primary key.
     */
    public UiFilterTemplateBean load(long UiFilterTemplateId, Connection con) throws ItemNotFoundException;

    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(UiFilterTemplateFilterBean filter, Connection con) throws ItemNotFoundException;

    public long filterLoadCount(UiFilterTemplateFilterBean filter, Connection con) throws ItemNotFoundException;

    public long create(UiFilterTemplateBean bean, User user, Connection con) throws ItemAlreadyExistsException, IOException;

    /**
     * Batch methods queue work. executeBatch runs the queue on a connection, resetBatch clears it,
     * and getBatchStrings returns the queued entries.
     */
    public void addCreateToBatch(UiFilterTemplateBean bean, User user);

    public void addCreateToBatchChildOf(UiFilterTemplateBean bean, User user);

    public void addUpdateToBatch(UiFilterTemplateBean bean, User user);

    public Collection getBatchStrings();

    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    public void resetBatch();

    /**
     * One store takes only the bean and the other also takes filter criteria; both may throw
     * StaleDataError.
     */
    public boolean store(UiFilterTemplateBean bean,User user,Connection con) throws StaleDataError, ItemAlreadyExistsException, IOException;

	public boolean store(UiFilterTemplateBean bean, UiFilterTemplateFilterBean criteria,
		User user,
		Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Removal works by key, by bean, by filter or by a collection of beans, and each form may
     * throw ChildRowExistsException.
     */
    public boolean remove(long UiFilterTemplateId, Connection con) throws ChildRowExistsException;

    public boolean remove(UiFilterTemplateBean bean, Connection con)  throws ChildRowExistsException;

    public boolean remove(UiFilterTemplateFilterBean filter, Connection con) throws ChildRowExistsException;

    public boolean remove(Collection beans, Connection con) throws ChildRowExistsException;


    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByUiFilterTemplateId();

    public void setOrderByFilterTemplateId();

    public void setOrderByInLocaleId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByTemplateNm();

    public void setOrderByXmlFileBt();

    /**
     * These overloads take an explicit sort direction.
     */
    public void setOrderByUiFilterTemplateId(int direction);

    public void setOrderByFilterTemplateId(int direction);

    public void setOrderByInLocaleId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByTemplateNm(int direction);

    public void setOrderByXmlFileBt(int direction);



    /**
     * Paging controls: the start row, the maximum count, and the total count of the last query.
     */
    public int getLoadStartIndex();

	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();

	public void setLoadCount(int count);

	public int getLoadQueryCount();

	public void resetLoadVariables();



}
