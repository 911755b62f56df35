package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwHostDocFmtDao {

    public GwHostDocFmtBean load(long pk, Connection con) throws ItemNotFoundException;
    public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(GwHostDocFmtFilterBean fb, Connection con) throws ItemNotFoundException;
    public long filterLoadCount(GwHostDocFmtFilterBean filterBean, Connection con) throws ItemNotFoundException;
    public long create(GwHostDocFmtBean value, com.zalvoto.supplyWeb.account.User user, Connection con) throws ItemAlreadyExistsException;
    public void addCreateToBatch(GwHostDocFmtBean value, User user);
    public void addCreateToBatchChildOf(GwHostDocFmtBean value, User user);
    public void addUpdateToBatch(GwHostDocFmtBean value, User user);
    public java.util.Collection getBatchStrings();
    public void executeBatch(Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
    public void resetBatch();
    public boolean store(GwHostDocFmtBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(GwHostDocFmtBean value, GwHostDocFmtFilterBean filterBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    public boolean remove(long pk, Connection con) throws ChildRowExistsException;
    public boolean remove(GwHostDocFmtBean value, Connection con) throws ChildRowExistsException;
    public boolean remove(GwHostDocFmtFilterBean filterBean, Connection con) throws ChildRowExistsException;
    public boolean remove(java.util.Collection list, Connection con) throws ChildRowExistsException;

    /** Returns the ORDER BY SQL fragment which will be/has been appended to the generated SQL statement.
     * @return String  ORDER BY SQL fragment
     */
    public String getOrderBy();

    /** Remove any ORDER BY sort criteria associated with this dao (most useful for pooled dao's).
     */
    public void resetOrderBy();

    /** This method adds the specified column name to the ORDER BY statement. Default is in ascending order.
     */
    public void setOrderByGwHostDocFmtId();

    /** This method adds the specified column name to the ORDER BY statement. Default is in ascending order.
     */
    public void setOrderByGwDocFmtId();

    /** This method adds the specified column name to the ORDER BY statement. Default is in ascending order.
     */
    public void setOrderByGwHostProfileId();

    /** This method adds the specified column name to the ORDER BY statement. Default is in ascending order.
     */
    public void setOrderByCreateUserId();

    /** This method adds the specified column name to the ORDER BY statement. Default is in ascending order.
     */
    public void setOrderByCreateTs();

    /** This method adds the specified column name to the ORDER BY statement. Default is in ascending order.
     */
    public void setOrderByUpdateUserId();

    /** This method adds the specified column name to the ORDER BY statement. Default is in ascending order.
     */
    public void setOrderByUpdateTs();

    /** This method adds the specified column name to the ORDER BY statement. Default is in ascending order.
     */
    public void setOrderByAutoExportYn();

    /** This method adds the specified column name to the ORDER BY statement. May specify ascending, descending, or no order.
     * @param direction Specify sort order (com.zalvoto.supplyWeb.datastore.FilterBean.[ASCENDING|DESCENDING|NONE]).
     */
    public void setOrderByGwHostDocFmtId(int direction);

    /** This method adds the specified column name to the ORDER BY statement. May specify ascending, descending, or no order.
     * @param direction Specify sort order (com.zalvoto.supplyWeb.datastore.FilterBean.[ASCENDING|DESCENDING|NONE]).
     */
    public void setOrderByGwDocFmtId(int direction);

    /** This method adds the specified column name to the ORDER BY statement. May specify ascending, descending, or no order.
     * @param direction Specify sort order (com.zalvoto.supplyWeb.datastore.FilterBean.[ASCENDING|DESCENDING|NONE]).
     */
    public void setOrderByGwHostProfileId(int direction);

    /** This method adds the specified column name to the ORDER BY statement. May specify ascending, descending, or no order.
     * @param direction Specify sort order (com.zalvoto.supplyWeb.datastore.FilterBean.[ASCENDING|DESCENDING|NONE]).
     */
    public void setOrderByCreateUserId(int direction);

    /** This method adds the specified column name to the ORDER BY statement. May specify ascending, descending, or no order.
     * @param direction Specify sort order (com.zalvoto.supplyWeb.datastore.FilterBean.[ASCENDING|DESCENDING|NONE]).
     */
    public void setOrderByCreateTs(int direction);

    /** This method adds the specified column name to the ORDER BY statement. May specify ascending, descending, or no order.
     * @param direction Specify sort order (com.zalvoto.supplyWeb.datastore.FilterBean.[ASCENDING|DESCENDING|NONE]).
     */
    public void setOrderByUpdateUserId(int direction);

    /** This method adds the specified column name to the ORDER BY statement. May specify ascending, descending, or no order.
     * @param direction Specify sort order (com.zalvoto.supplyWeb.datastore.FilterBean.[ASCENDING|DESCENDING|NONE]).
     */
    public void setOrderByUpdateTs(int direction);

    /** This method adds the specified column name to the ORDER BY statement. May specify ascending, descending, or no order.
     * @param direction Specify sort order (com.zalvoto.supplyWeb.datastore.FilterBean.[ASCENDING|DESCENDING|NONE]).
     */
    public void setOrderByAutoExportYn(int direction);

    /** Returns the next sequential starting row to be fetched.
     * @return int Next sequential starting row to be fetched.
     */
    public int getLoadStartIndex();

    /** Specify the next sequential starting row to be fetched.
     * @param startIndex int Next sequential starting row to be fetched.
     */
    public void setLoadStartIndex(int startIndex);

    /** This method specifies the number of rows to be fetched (in a sequential select), or 0 for all rows.
     * @return The number of rows to be fetched, or 0 for all rows.
     */
    public int getLoadCount();

    /** This method allows you to specify the number of rows to be fetched (in a sequential query).
     * @param count the number of rows to be fetched, or 0 for all rows.
     */
    public void setLoadCount(int count);

    /** This method returns the total (all) number of query rows which would result from the specified query (complete result set size without consideration to startIndex and count).
     * @return The number of query rows available.
     */
    public int getLoadQueryCount();

    /** This method resets the current (last executed) total row count and load startIndex and count so that the next query executed begins at row 1 and retrieves all data rows.
     */
    public void resetLoadVariables();

}   // End of GwHostDocFmtDao interface
