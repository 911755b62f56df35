package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** Data Access Object (DAO) for table BC_LABEL_USAGE_DEFINITION.
 */
public interface BcLabelUsageDefinitionDao {



    /** Will fill the VO based on the primary key
     * @param pk primary key of the entry in the table to retrieve
     * @param con database Connection
     * @return A VO with the db values from table BC_LABEL_USAGE_DEFINITION with the primary key = pk
     */
	public BcLabelUsageDefinitionBean load(long pk, Connection con) throws ItemNotFoundException;
    /** Will retrieve all rows from table BC_LABEL_USAGE_DEFINITION.
     * @param con database Connection
     * @return A Collection of VO instances with the db values from table BC_LABEL_USAGE_DEFINITION
     */
	public Collection load(Connection con) throws ItemNotFoundException;
    /** Will filter based on the values in the arg 'filterBean'.
     * @param filterBean
     * @param con Database Connection
     * @return	A Collection of BcLabelUsageDefinitionBean (s).
     */
    public Collection filterLoad(BcLabelUsageDefinitionFilterBean filterBean, Connection con) throws ItemNotFoundException;
    /** Will return the count of the BcLabelUsageDefinitionBeans which
     * the passed in BcLabelUsageDefinitionFilterBean should enumerate.
     * @param filterBean
     * @param con Database Connection
     * @return	long number of rows
	 */
     public long filterLoadCount(BcLabelUsageDefinitionFilterBean filterBean, Connection con) throws ItemNotFoundException;
    /** Will create a row in the database table.
     * @param value BcLabelUsageDefinitionBean
     * @param con Database connection.
     * @return long The primary key of the new row inserted into table BC_LABEL_USAGE_DEFINITION
     */
    public long create(BcLabelUsageDefinitionBean value, User user, Connection con)throws ItemAlreadyExistsException;
    /** Will add the sql insert statement to a batch of statements.
     * @param value BcLabelUsageDefinitionBean
     */
    public void addCreateToBatch(BcLabelUsageDefinitionBean value, User user);
    /** Will add the sql insert statement to a batch of statements where this will be a child object of
     * the master object being created in the same batch
     * @param value BcLabelUsageDefinitionBean
     */
    public void addCreateToBatchChildOf(BcLabelUsageDefinitionBean value, User user);
    /** Will add the sql update statement to a batch of statements.
     * @param value BcLabelUsageDefinitionBean
     */
    public void addUpdateToBatch(BcLabelUsageDefinitionBean value, User user);
    /** Will get the insert/update batch of String statements.
     */
    public Collection getBatchStrings();
    /** Will execute the insert/update sql in the batch.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    /** Will reset the insert/update sql batch.
     */
    public void resetBatch();
    /** Will update table BC_LABEL_USAGE_DEFINITION in the database with the values in
     * the VO (the primary key in the VO determines which row is updated).
     * @param value This BcLabelUsageDefinitionBean's values will be used to update the row.
     * @return boolean true if the row was updated, false if it wasn't.
	 */
    public boolean store(BcLabelUsageDefinitionBean value, User user, Connection con)throws StaleDataError,
	ItemAlreadyExistsException;
    /** Will update table BC_LABEL_USAGE_DEFINITION rows in the database with the values in
     * the VO, for the rows matching the filter.
     * @return boolean true if the row was updated, false if it wasn't.
	 */
    public boolean store(BcLabelUsageDefinitionBean value, BcLabelUsageDefinitionFilterBean filter, User user, Connection con)throws StaleDataError,
	ItemAlreadyExistsException;
    /** Will remove a row from the database.
     * @param pk Primary key of the BcLabelUsageDefinitionBean to remove.
     * @return boolean Returns true if the row was actually removed, false if the db transaction was successful, but no
     * data was deleted.
     */
    public boolean remove(long pk, Connection con) throws ChildRowExistsException;
    /** Will remove the row corresponding to the BcLabelUsageDefinitionBean.
     * @return boolean Returns true if the BcLabelUsageDefinitionBean was actually removed, false if the db transaction was successful, but no
     * data was deleted.
	 */
    public boolean remove(BcLabelUsageDefinitionBean valueObj, Connection con) throws ChildRowExistsException;
    /** Will remove all rows from the database that match the values in the filter bean.
     * @return boolean Returns true if row(s) were actually removed, false if the database transaction was successful but
     * no row(s) were deleted.
     */
    public boolean remove(BcLabelUsageDefinitionFilterBean filterBean, Connection con) throws ChildRowExistsException ;
    /** Will remove all rows corresponding to the pk values in the arg 'keys'.
     * @return boolean Returns true if row(s) were actually removed, false if the database transaction was successful but
     * no row(s) were deleted.
     */
    public boolean remove(Collection keys, Connection con) throws ChildRowExistsException;

    public String getOrderBy();

	public void resetOrderBy();

    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByBcLabelUsageDefinitionId();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByEzBuyerId();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByBcLabelTypeId();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByEzFacilityId();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByCreateTs();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByCreateUserId();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByUpdateTs();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByUpdateUserId();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByTemplateFileTx();
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByBcLayoutDefinitionId();


    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByBcLabelUsageDefinitionId(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByEzBuyerId(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByBcLabelTypeId(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByEzFacilityId(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByCreateTs(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByCreateUserId(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByUpdateTs(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByUpdateUserId(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByTemplateFileTx(int direction);
    /** Will set the orderBy with with the bean instance var name.
     */
    public void setOrderByBcLayoutDefinitionId(int direction);



    /** The starting index of the next load SQL query.
     */
    public int getLoadStartIndex();
    /** Sets the start index for the next sql query.
     */
    public void setLoadStartIndex(int loadStartIndex);
    /** The number of rows to load.
     */
    public int getLoadCount();
    /** Sets the number of rows to load.
     */
    public void setLoadCount(int loadCount);
    /** The number of rows returned by the last load query.
     */
    public int getLoadQueryCount();
    /** Will reset the load variables.
     */
    public void resetLoadVariables();

}
