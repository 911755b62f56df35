package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 Implementation class for the {@link EzReplacementTypeDao} interface. This class must be subclassed to supply the RDBMS specific parts of the data access code.
 */
public abstract class EzReplacementTypeDaoImpl implements EzReplacementTypeDao {

    protected static final String tableName = "EZ_REPLACEMENT_TYPE";

    protected DaoUtility utility;

    protected String orderBy="";
    protected int loadStartIndex=1;
    protected int loadCount=0;
    protected int loadQueryCount=0;


    /**
     Set the {@link DaoUtility} object to use for borrowing common data access methods.
     @param utility The <CODE>DaoUtility</CODE> object.
     */
    public void setUtility(DaoUtility utility) {
        this.utility=utility;
    }

    /**
     Load an EzReplacementType object from the database, given a set of primary key values.
     @param pkEzReplacementTypeId The EzReplacementTypeId value.
     @param con A valid and open JDBC {@link Connection}.
     @return An EzReplacementType object.
     @throws ItemNotFoundException if the item could not be found in the database.
     */
    public EzReplacementTypeBean load(long pkEzReplacementTypeId,Connection con)
      throws ItemNotFoundException
    {
        StringBuffer sql=selectFrom();
        sql.append(
            "where EZ_REPLACEMENT_TYPE_ID=?");
        StringBuffer strDebug=new StringBuffer(sql.toString());
        PreparedStatement stmt=null;
        ResultSet rSet=null;

        try {
            stmt=con.prepareStatement(sql.toString());
            stmt.setLong(1, pkEzReplacementTypeId);
            strDebug.append("; 1="); strDebug.append(pkEzReplacementTypeId);

            Debug.println(Debug.SQL,strDebug.toString());
            rSet=stmt.executeQuery();

            //if we have a resultset with a row for the pks then
            // pull row from the resultSet and return new Object
            if(rSet.next()){
                // Columns are read by position, so the column order from selectFrom() must match
                // this order: id, create time, create user, update time, update user, strategy
                // code.
                int i=1;

                long EzReplacementTypeId  =  utility.getlong        (i++,rSet);
                EzDate CreateTs  =  utility.getEzDate        (i++,rSet);
                Long CreateUserId  =  utility.getLong        (i++,rSet);
                EzDate UpdateTs  =  utility.getEzDate        (i++,rSet);
                Long UpdateUserId  =  utility.getLong        (i++,rSet);
                Long ReplStrategyTxTcd  =  utility.getLong        (i++,rSet);

                return new EzReplacementTypeBean(
                 EzReplacementTypeId,
                 CreateTs,
                 CreateUserId,
                 UpdateTs,
                 UpdateUserId,
                 ReplStrategyTxTcd
                );

            }else{
                // No matching row is reported as ItemNotFoundException, never as a null return.
                throw new ItemNotFoundException(121);
            }

        }
        catch(SQLException e){
            Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()
                +". stmt="+strDebug.toString());

            throw new SupplyWebSystemError(
                1000,e);

        }
        finally {
            // Only the statement is closed here; the ResultSet is expected to close with it.
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     Load all the EzReplacementType objects from the database.
     @param con A valid and open JDBC {@link Connection}.
     @return A Collection of EzReplacementType objects.
     @throws ItemNotFoundException if the items could not be be found in the database.
     */
    public Collection load(Connection con)
        throws ItemNotFoundException
    {

        StringBuffer sql=selectFrom();

        // orderBy is either empty or starts with " order by ", built by appendToOrderBy(), so it
        // can be appended straight after the select.
        if (orderBy.length() > 0)
            sql.append(orderBy);

        Debug.println(Debug.SQL,sql.toString());

        Statement stmt=null;
        ResultSet rSet=null;

        try {
            // A scroll insensitive cursor is required because loadCollection() jumps by absolute
            // row position and then to the last row.
            stmt=con.createStatement(
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            rSet=stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet,con);
            return list;
        }
        catch(SQLException e){
            Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()
                +". stmt="+sql.toString());

            throw new SupplyWebSystemError(
                1000,e);

        }
        finally {
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     Load the EzReplacementType objects from the database, given a filter value for which rows are to be returned.
     @param filter The {@link EzReplacementTypeFilterBean} containing filter values for the fields in <CODE>EzReplacementType</CODE>.
     @param con A valid and open JDBC {@link Connection}.
     @return A Collection of EzReplacementType objects.
     @throws ItemNotFoundException if the items could not be found in the database.
     */
    public Collection filterLoad(EzReplacementTypeFilterBean filter,Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql=selectFrom();
        // " where " is appended unconditionally, so buildWhereClauseWithoutBindVariables() must
        // produce at least one condition from the filter, or the statement would end in a bare
        // where.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        if (orderBy.length() > 0)
            sql.append(orderBy);
        PreparedStatement stmt=null;

        try {
            // Preparation errors are caught separately so the logged statement is the plain SQL;
            // after binding, the log also carries the bound values.
            try {
            stmt=con.prepareStatement(sql.toString(),
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()
                    +". stmt="+sql.toString());

                throw new SupplyWebSystemError(
                    1000,e);

            }

            StringBuffer strDebug=new StringBuffer(sql.toString());
            // Binding must follow the same column order as the where clause built above, because
            // parameter indexes are assigned by position.
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet=null;
            try {
                rSet=stmt.executeQuery();
                Collection list = loadCollection(rSet,con);
                return list;
            }
            catch(SQLException e){
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()
                    +". stmt="+strDebug.toString());

                throw new SupplyWebSystemError(
                    1000,e);

            }
        }
        finally {
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Returns number of rows loaded from database by a filterLoad()
     * with the given filter params.
     */
    public long filterLoadCount(EzReplacementTypeFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql=selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt=null;

        try {
            try {
            stmt=con.prepareStatement(sql.toString(),
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()
                    +". stmt="+sql.toString());

                throw new SupplyWebSystemError(
                    1000,e);

            }

            StringBuffer strDebug=new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet=null;
            long count = 0;

            try {
                rSet=stmt.executeQuery();
                // A count query returns one row; the loop keeps the last value read, and the
                // result is 0 if no row comes back.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch(SQLException e){
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()
                    +". stmt="+strDebug.toString());

                throw new SupplyWebSystemError(
                    1000,e);

            }
        }
        finally {
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     This method provides the RDBMS specific code for the beginning of the SELECT-FROM clause.
     @return A StringBuffer containing the SELECT-FROM clause.
     */
    protected abstract StringBuffer selectFrom();

    /**
     This method provides the RDBMS specific code for the SELECT count(*) clause.
     @return A StringBuffer containing the SELECT count(*) clause.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Same as loadCollection(rSet, con), with a null connection passed to the loaded event.
     */
    protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Turns the rows of a scrollable ResultSet into EzReplacementTypeBean objects, honoring
     * loadStartIndex and loadCount, and records the total row count in loadQueryCount. The
     * ResultSet is not closed here; the callers close the statement that owns it.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded=0;

        // Rows are fetched by absolute position, starting at loadStartIndex and stepping forward
        // by one each time; this needs a scrollable ResultSet, which is why both load(con) and
        // filterLoad() ask for TYPE_SCROLL_INSENSITIVE. The loop ends when absolute() finds no
        // row, for example when a start index of 11 runs past a 10 row result.
        while (rSet.absolute(loadStartIndex++)){

            int i=1;

            long EzReplacementTypeId  =  utility.getlong        (i++,rSet);
            EzDate CreateTs  =  utility.getEzDate        (i++,rSet);
            Long CreateUserId  =  utility.getLong        (i++,rSet);
            EzDate UpdateTs  =  utility.getEzDate        (i++,rSet);
            Long UpdateUserId  =  utility.getLong        (i++,rSet);
            Long ReplStrategyTxTcd  =  utility.getLong        (i++,rSet);

            EzReplacementTypeBean bean = new EzReplacementTypeBean(
             EzReplacementTypeId,
             CreateTs,
             CreateUserId,
             UpdateTs,
             UpdateUserId,
             ReplStrategyTxTcd);

            // The loaded event fires for each bean before it is added to the list; con may be null
            // when the one-argument overload is used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);

            // A loadCount of zero or less means no limit, so every row from loadStartIndex on is
            // loaded. With loadStartIndex=11 and loadCount=10 this loads rows 11 to 20 at most.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }
        }

        Debug.println(Debug.INFO,"ResultSet.size="+list.size());
        // An empty page counts as not found, so a start index past the end of the result throws
        // ItemNotFoundException rather than returning an empty list.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // After the page is read, the cursor moves to the last row so getRow() gives the full size
        // of the query result, not the page size; callers read it through getLoadQueryCount() to
        // compute paging. loadStartIndex goes back to 1, so a page offset applies to one load
        // only, while loadCount stays in force until it is changed or resetLoadVariables() is
        // called.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;

        return list;
    }

    /**
     * Holds complete SQL strings queued by the addXToBatch methods until executeBatch(con) runs or
     * resetBatch() clears them. The list belongs to this DAO instance, so queued statements are
     * shared by every caller of the same instance.
     */
    protected ArrayList       _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings() {  return _alBatchSqlStrings; }

    public void addCreateToBatch(EzReplacementTypeBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addCreateToBatchChildOf(EzReplacementTypeBean value,
              User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch(EzReplacementTypeBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Sends every queued statement in one JDBC batch through the subclass hook. The queue is
     * cleared only when the batch succeeds; if any exception propagates, the statements stay
     * queued and resetBatch() is needed before the list is reused.
     */
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
                stmt.addBatch(it.next().toString());

            executeBatch(con, stmt);
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException while running batch on " +  tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
                utility.closeStatement(stmt);
        }
        _alBatchSqlStrings.clear();
    }

    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(EzReplacementTypeBean value, User user);

    protected abstract String buildInsertChildOfSql(EzReplacementTypeBean value,
               User user);

    protected abstract String buildUpdateSql(EzReplacementTypeBean value, User user);

    public abstract long create(EzReplacementTypeBean  value,
               User                 user,
               Connection con)
        throws ItemAlreadyExistsException;

    /**
     Update the RDBMS with the state of an EzReplacementType object.
     @param value The EzReplacementType object.
     @param user The {@link User} object to be recorded with this update.
     @param con A valid and open JDBC {@link Connection}.
     @return <CODE>true</CODE> if the database was updated, or <CODE>false</CODE> otherwise.
     @throws ItemAlreadyExistsException when violating a unique constraint.
     @throws StaleDataError when violating a lock strategy.
     */
    public abstract boolean store(
               EzReplacementTypeBean  value,
               User                 user,
               Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     Return the RDBMS specific integer representing the SQL exception code for a unique constraint violation. Used to signal if a unique constraint in the database has been violated.
        @return The SQLException code.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     Update the RDBMS with the state of a collection of EzReplacementType objects selected by a find (filter).
     @param value The EzReplacementType object. All fields not null are updated.
     @param filter The {@link EzReplacementTypeFilterBean} object used to restrict the scope of the <CODE>store()</CODE> operation.
     @param user The {@link User} object to be recorded with this update.
     @param con A valid and open JDBC {@link Connection}.
     @return <CODE>true</CODE> if the database was updated, or <CODE>false</CODE> otherwise.
     @throws ItemAlreadyExistsException when violating a unique constraint.
     @throws StaleDataError when violating a lock strategy.
     */
    public boolean store(
               EzReplacementTypeBean  value,
               EzReplacementTypeFilterBean filter,
               User                 user,
               Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        // Update audit fields are stamped on the caller's bean before the SQL is built, so the
        // bean stays modified even if the update later fails. user must have a contact bean, or
        // this line throws.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql=new StringBuffer("update EZ_REPLACEMENT_TYPE set ");

        // prepUpdate adds set clauses for CREATE_TS, CREATE_USER_ID, UPDATE_TS, UPDATE_USER_ID and
        // REPL_STRATEGY_TX_TCD; per the doc above, only non-null fields are written. Every row the
        // filter matches gets the same values.
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getReplStrategyTxTcd(), sql, "REPL_STRATEGY_TX_TCD");

        sql.append(" where ");
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt=null;

        try {
            try {
            stmt=con.prepareStatement(sql.toString(),
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()
                    +". stmt="+sql.toString());

                throw new SupplyWebSystemError(
                    1000,e);

            }

            StringBuffer strDebug=new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());

            try {

                // Returns true when any row changed, unlike the filter remove, which needs exactly
                // one.
                if (stmt.executeUpdate() > 0)
                    return true;

                return false;
            }
            catch(SQLException e){

                // A unique key violation is told apart by the vendor error code that the subclass
                // supplies; any other SQL failure becomes a system error.
                if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }

                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()
                    +". stmt="+strDebug.toString());

                throw new SupplyWebSystemError(
                    1000,e);
            }
        }
        finally {
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     Remove an EzReplacementType object from the RDBMS, given a set of primary key values.
     @param pkEzReplacementTypeId The EzReplacementTypeId value.
     @return <CODE>true</CODE> if the object was removed, or <CODE>false</CODE> otherwise.
     @param con A valid and open JDBC {@link Connection}.
     @throws ChildRowExistsException if other tables are dependent on the given row.
     */
    public boolean remove(long pkEzReplacementTypeId, Connection con)
        throws ChildRowExistsException
    {

        StringBuffer sql=new StringBuffer("delete from EZ_REPLACEMENT_TYPE ");
        sql.append("where EZ_REPLACEMENT_TYPE_ID=?");
        StringBuffer strDebug=new StringBuffer(sql.toString());
        PreparedStatement stmt=null;
        try {
            stmt=con.prepareStatement(sql.toString());
            stmt.setLong(1, pkEzReplacementTypeId);
            strDebug.append("; 1="); strDebug.append(pkEzReplacementTypeId);

            Debug.println(Debug.SQL,strDebug.toString());

            int rowsRemoved = stmt.executeUpdate();

            // Removing by key succeeds only when exactly one row goes; zero rows, meaning no such
            // key, returns false.
            if(rowsRemoved==1){
                return true;
            }else{
                return false;
            }

        }
        catch(SQLException e){
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing EZ_REPLACEMENT_TYPE: "+pkEzReplacementTypeId);

                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()
                +". stmt="+strDebug.toString());

            throw new SupplyWebSystemError(
                1000,e);

        }
        finally {
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     Remove the state of a EzReplacementType object from the RDBMS.
     @param value The EzReplacementType object.
     @param con A valid and open JDBC {@link Connection}.
     @return <CODE>true</CODE> if the object was removed, or <CODE>false</CODE> otherwise.
     @throws ChildRowExistsException if other tables are dependent on the given row.
     */
    public boolean remove(EzReplacementTypeBean value, Connection con)
        throws ChildRowExistsException
    {

        StringBuffer sql=new StringBuffer("delete from EZ_REPLACEMENT_TYPE ");
        sql.append("where EZ_REPLACEMENT_TYPE_ID=?");
        StringBuffer strDebug=new StringBuffer(sql.toString());
        PreparedStatement stmt=null;
        try {
            stmt=con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1="); strDebug.append(value.getPk());

            Debug.println(Debug.SQL,strDebug.toString());

            int rowsRemoved = stmt.executeUpdate();

            if(rowsRemoved==1){
                return true;
            }else{
                return false;
            }

        }
        catch(SQLException e){
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing EZ_REPLACEMENT_TYPE: "+value.getPk());

                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()
                +". stmt="+strDebug.toString());

            throw new SupplyWebSystemError(
                1000,e);

        }
        finally {
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     Remove multiple objects from the RDBMS table EzReplacementType, given a Collection containing the pkEzReplacementTypeId values.
     @param value The Collection of Long primary key values.
     @param con A valid and open JDBC {@link Connection}.
     @return <CODE>true</CODE> if at least one row was removed, or <CODE>false</CODE> otherwise.
     @throws ChildRowExistsException if other tables are dependent on the given row.
     */
    public boolean remove(Collection value, Connection con)
        throws ChildRowExistsException
    {

        // Keys are joined into a literal IN list, for example keys 4, 7 and 9 give "4,7,9". Each
        // element must be a Long or the cast throws ClassCastException. An empty collection yields
        // "in ()", which the database rejects.
        String pksWithCommas = "";
        for (Iterator iterator = value.iterator(); iterator.hasNext(); )  {
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0)
                pksWithCommas = pksWithCommas + "," + pk.toString();
            else // first key in the list
                pksWithCommas = pk.toString();
        }

        StringBuffer sql=new StringBuffer("delete from EZ_REPLACEMENT_TYPE ");
        sql.append("where EZ_REPLACEMENT_TYPE_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        Statement stmt=null;
        try {
            stmt=con.createStatement();
            int rowsRemoved = stmt.executeUpdate(sql.toString());

            // True when at least one row was deleted.
            if(rowsRemoved>0){
                return true;
            }else{
                return false;
            }

        }
        catch(SQLException e){
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing EZ_REPLACEMENT_TYPE: "+pksWithCommas);

                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()
                +". stmt="+sql.toString());

            throw new SupplyWebSystemError(
                1000,e);

        }
        finally {
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     Remove multiple objects from the RDBMS table EzReplacementType, given a filter object.
     @param filter The {@link EzReplacementTypeFilterBean} object used to restrict the scope of the <CODE>remove()</CODE> operation.
     @param con A valid and open JDBC {@link Connection}.
     @return <CODE>true</CODE> if at least one row was removed, or <CODE>false</CODE> otherwise.
     @throws ChildRowExistsException if other tables are dependent on the given row.
     */
    public boolean remove(EzReplacementTypeFilterBean filter, Connection con)
        throws ChildRowExistsException
    {
        // pksWithCommas stays empty here and is only used in the constraint violation message.
        String pksWithCommas = "";
        StringBuffer sql=new StringBuffer("delete from EZ_REPLACEMENT_TYPE ");

        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt=null;

        try {
            try {
            stmt=con.prepareStatement(sql.toString(),
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()
                    +". stmt="+sql.toString());

                throw new SupplyWebSystemError(
                    1000,e);

            }

            StringBuffer strDebug=new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());

            try {

                // At least one deleted row counts as success.
                if (stmt.executeUpdate() > 0)
                    return true;

                return false;
            }
            catch(SQLException e){

                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,
                        "Constraint violation while removing EZ_REPLACEMENT_TYPE: "+pksWithCommas);

                    throw new ChildRowExistsException(123);
                }

                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()
                    +". stmt="+strDebug.toString());

                throw new SupplyWebSystemError(
                    1000,e);
            }

        }
        finally {
            if(stmt!=null){
                utility.closeStatement(stmt);
            }
        }

    }

    // orderBy methods

    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Each call adds one more sort key, so calls made in sequence accumulate until resetOrderBy().
     * For example, calling setOrderByCreateTs() and then setOrderByEzReplacementTypeId(LoadOrder.DESC) gives "
     * order by CREATE_TS, EZ_REPLACEMENT_TYPE_ID DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";

        // Only columns typed "String" are wrapped in upper() for case-insensitive sorting; none of
        // this table's columns take that branch.
        boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;

        if (bString)
            orderBy = orderBy + ")";

        // direction 2 means descending
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }

    public void resetOrderBy()
    {
        orderBy="";
    }

    /**
     * The no-argument setters sort ascending, because direction 1 adds no DESC.
     */
    public void setOrderByEzReplacementTypeId()
    {
        appendToOrderBy("EZ_REPLACEMENT_TYPE_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByEzReplacementTypeId(int direction)
    {
        appendToOrderBy("EZ_REPLACEMENT_TYPE_ID", "long", direction);
    }

    public void setOrderByCreateTs()
    {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByCreateUserId()
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByCreateUserId(int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs()
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId()
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId(int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByReplStrategyTxTcd()
    {
        appendToOrderBy("REPL_STRATEGY_TX_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByReplStrategyTxTcd(int direction)
    {
        appendToOrderBy("REPL_STRATEGY_TX_TCD", "Long", direction);
    }

    // Load subset methods

    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * This is a 1-based row position for the next load, and it resets to 1 after each load, also
     * when the load finds no row.
     */
    public void setLoadStartIndex(int startIndex)
    {
        loadStartIndex=startIndex;
    }

    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * A count of zero or less loads every remaining row.
     */
    public void setLoadCount(int count)
    {
        loadCount = count;
    }

    /**
     * Holds the total row count of the most recent successful load, not just the size of the page
     * returned.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

    public void resetLoadVariables()
    {
        loadStartIndex=1;
        loadCount=0;
        loadQueryCount=0;
    }


/**
 Build the where clause for the filter operations. This constructs the portion of the SQL statement that applies to the WHERE clause; the values are bound afterwards by <CODE>bindWhereVariables()</CODE>.
 @param filter The {@link EzReplacementTypeFilterBean} object used to restrict the scope of the <CODE>filter...()</CODE> operations.
 @param sql The StringBuffer used to hold the SQL statements
 @return long[] array of security keys - always null here
 */
    protected long[] buildWhereClauseWithoutBindVariables(
      EzReplacementTypeFilterBean filter, StringBuffer sql)
    {
        // Each column is passed twice, once with its single value and once with its parameter
        // list, under the same operator. bindWhereVariables() must bind them in exactly this
        // column order so the placeholder positions line up.
        sql.append(
            utility.prepWhere(
                "EZ_REPLACEMENT_TYPE_ID",
                filter.getEzReplacementTypeId(),
                sql,
                filter.getOpEzReplacementTypeId()
            )
        );
        sql.append(
            utility.prepWhere(
                "EZ_REPLACEMENT_TYPE_ID",
                filter.getEzReplacementTypeIdParams(),
                sql,
                filter.getOpEzReplacementTypeId()
            )
        );

        sql.append(
            utility.prepWhere(
                "CREATE_TS",
                filter.getCreateTs(),
                sql,
                filter.getOpCreateTs()
            )
        );
        sql.append(
            utility.prepWhere(
                "CREATE_TS",
                filter.getCreateTsParams(),
                sql,
                filter.getOpCreateTs()
            )
        );

        sql.append(
            utility.prepWhere(
                "CREATE_USER_ID",
                filter.getCreateUserId(),
                sql,
                filter.getOpCreateUserId()
            )
        );
        sql.append(
            utility.prepWhere(
                "CREATE_USER_ID",
                filter.getCreateUserIdParams(),
                sql,
                filter.getOpCreateUserId()
            )
        );

        sql.append(
            utility.prepWhere(
                "UPDATE_TS",
                filter.getUpdateTs(),
                sql,
                filter.getOpUpdateTs()
            )
        );
        sql.append(
            utility.prepWhere(
                "UPDATE_TS",
                filter.getUpdateTsParams(),
                sql,
                filter.getOpUpdateTs()
            )
        );

        sql.append(
            utility.prepWhere(
                "UPDATE_USER_ID",
                filter.getUpdateUserId(),
                sql,
                filter.getOpUpdateUserId()
            )
        );
        sql.append(
            utility.prepWhere(
                "UPDATE_USER_ID",
                filter.getUpdateUserIdParams(),
                sql,
                filter.getOpUpdateUserId()
            )
        );

        sql.append(
            utility.prepWhere(
                "REPL_STRATEGY_TX_TCD",
                filter.getReplStrategyTxTcd(),
                sql,
                filter.getOpReplStrategyTxTcd()
            )
        );
        sql.append(
            utility.prepWhere(
                "REPL_STRATEGY_TX_TCD",
                filter.getReplStrategyTxTcdParams(),
                sql,
                filter.getOpReplStrategyTxTcd()
            )
        );

        // This table adds no security keys, so callers receive null and pass it through to
        // bindWhereVariables().
        return null;

    }

/**
 Bind the where clause variables for the filter, count, store and remove operations.
 @param filter The {@link EzReplacementTypeFilterBean} object used to restrict the scope of the <CODE>filter...()</CODE> operations.
 @param stmt The PreparedStatement for binding.
 @param sql The StringBuffer used to hold the SQL statement.
 @param securityArgs array of securityArgs from buildWhereClauseWithoutBindVariables() - may be null
 @return debugging variable values concatenated into a string for diagnostic output.
 */
    protected String bindWhereVariables(EzReplacementTypeFilterBean filter,
        PreparedStatement stmt,
        StringBuffer sql,
        long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // JDBC parameters are 1-based. Each prepAndString call returns how many placeholders it
        // bound, and that advances the index for the next column.
        int iParam = 1;

        iParam += utility.prepAndString(
            filter.getEzReplacementTypeId(),
            filter.getEzReplacementTypeIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EzReplacementType");

        iParam += utility.prepAndString(
            filter.getCreateTs(),
            filter.getCreateTsParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EzReplacementType");

        iParam += utility.prepAndString(
            filter.getCreateUserId(),
            filter.getCreateUserIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EzReplacementType");

        iParam += utility.prepAndString(
            filter.getUpdateTs(),
            filter.getUpdateTsParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EzReplacementType");

        iParam += utility.prepAndString(
            filter.getUpdateUserId(),
            filter.getUpdateUserIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EzReplacementType");

        iParam += utility.prepAndString(
            filter.getReplStrategyTxTcd(),
            filter.getReplStrategyTxTcdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EzReplacementType");

        return retString.toString();
    }

    public String getLockStrategy()
    {
        // Returns a single space, so no lock clause text is contributed.
        return " ";
    }

}
