/*
 * Declares the operations for part cross-references. It covers single and filtered loads, counts,
 * single creates, batched creates and updates, stores that can fail with StaleDataError, four
 * kinds of removal, sort setters and paging settings for load queries. Methods that reach the
 * database take a Connection from the caller; the batch methods other than executeBatch take none.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 *  The DAO interface that defines all database operations available to a PtPartXref.
 *
 */
public interface PtPartXrefDao {

    /**
     * This is the only load that returns a single bean rather than a Collection, and it takes the
     * row's long id.
     */
    public PtPartXrefBean load(long id, Connection con)
        throws ItemNotFoundException;

    public Collection load(Connection con)
        throws ItemNotFoundException;

    public Collection filterLoad(PtPartXrefFilterBean fb, Connection con)
        throws ItemNotFoundException;

    public long filterLoadCount(PtPartXrefFilterBean fb, Connection con)
        throws ItemNotFoundException;


    /**
     * Unlike the batch create methods, it takes a Connection and returns a long.
     */
    public long create(PtPartXrefBean bean, User user, Connection con)
         throws ItemAlreadyExistsException;

    /**
     * The three add methods take no Connection and return nothing. Of the batch methods, only
     * executeBatch is given a Connection and declares ItemAlreadyExistsException.
     */
    public void addCreateToBatch(PtPartXrefBean bean, User user);

    public void addCreateToBatchChildOf(PtPartXrefBean bean, User user);

    public void addUpdateToBatch(PtPartXrefBean bean, User user);

    public Collection getBatchStrings();

    public void executeBatch(Connection con)
         throws ItemAlreadyExistsException;

    public void resetBatch();

    public boolean store(PtPartXrefBean bean, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * This overload also receives a PtPartXrefFilterBean along with the bean to store.
     */
    public boolean store(PtPartXrefBean bean, PtPartXrefFilterBean fltr,User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;


    /**
     * Removal comes in four forms: by id, by bean, by filter and by a collection of ids. Each
     * returns a boolean and declares ChildRowExistsException.
     */
    public boolean remove(long id, Connection con)
        throws ChildRowExistsException;

    public boolean remove(PtPartXrefBean bean, Connection con)
        throws ChildRowExistsException;

    public boolean remove(PtPartXrefFilterBean fb, Connection con)
        throws ChildRowExistsException;

    public boolean remove(Collection ids, Connection con)
        throws ChildRowExistsException;



    /**
     * As in the part view DAO, the sort is set through void setters, read back with getOrderBy and
     * cleared by resetOrderBy.
     */
    String getOrderBy();

    void resetOrderBy();

    void setOrderByPtPartXrefId();


    void setOrderByPtBuyerPartMstrId();


    void setOrderByEzBuyerSupplierId();


    void setOrderByPtSupplierPartMstrId();


    void setOrderByInCurrencyId();


    void setOrderByCreateUserId();


    void setOrderByCreateTs();


    void setOrderByUpdateUserId();


    void setOrderByUpdateTs();


    void setOrderByAqpYn();


    void setOrderByUnitPriceAm();



    /**
     * Each of the eleven sortable columns has an overload that takes a direction.
     */
    void setOrderByPtPartXrefId(int direction);


    void setOrderByPtBuyerPartMstrId(int direction);


    void setOrderByEzBuyerSupplierId(int direction);


    void setOrderByPtSupplierPartMstrId(int direction);


    void setOrderByInCurrencyId(int direction);


    void setOrderByCreateUserId(int direction);


    void setOrderByCreateTs(int direction);


    void setOrderByUpdateUserId(int direction);


    void setOrderByUpdateTs(int direction);


    void setOrderByAqpYn(int direction);


    void setOrderByUnitPriceAm(int direction);




//***************************** LOAD QUERY OVERRIDE ********************************

    /**
     *  Setters/Getters for the start index and row count of load queries.
     */
    int getLoadStartIndex();
    void setLoadStartIndex(int startIndex);

    int getLoadCount();
    void setLoadCount(int loadCount);

    /**
     * These are the same paging controls as in the part view DAO: start index, row count, a
     * separate query count, and a reset.
     */
    int getLoadQueryCount();

    void resetLoadVariables();


}
