/*
 * Reads, counts, updates and deletes rows of the UI_WIZARD_STEP table over JDBC, turning each row
 * into a UiWizardStepBean, and queues insert and update SQL text for later batch execution.
 * Subclasses supply the select and count SQL, create, the keyed store, the insert and update text,
 * the batch run and the unique-constraint error code. Filtered queries build their where clause in
 * two passes: buildWhereClauseWithoutBindVariables writes the SQL text, then bindWhereVariables
 * binds the values in the same column order. An instance keeps state between calls: the order-by
 * text, the paging settings read by loadCollection, and the queued batch strings.
 */
package com.zalvoto.supplyWeb.dao.ui;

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
 * Template for the UI_WIZARD_STEP data access; a concrete subclass fills in the abstract SQL
 * builders and batch execution, and the shared fields below carry settings from one call to the
 * next.
 */
public abstract class UiWizardStepDaoImpl implements UiWizardStepDao
{
    /**
     * Used here only in the batch error log message; the SQL strings below write the table name
     * out directly.
     */
    protected static final String tableName = "UI_WIZARD_STEP";

    /**
     * The load, filter, store and remove methods all read columns, build clauses or close
     * statements through this helper, so setUtility must be called before any of them.
     */
    protected DaoUtility utility;

    /**
     * Accumulated " order by ..." text appended to load and filterLoad queries; it keeps growing
     * with each setOrderBy call until resetOrderBy clears it.
     */
    protected String orderBy = "";
    /**
     * One-based row number handed to ResultSet.absolute, matching JDBC row numbering;
     * loadCollection puts it back to 1 after each collection load.
     */
    protected int    loadStartIndex = 1;
    /**
     * Page size for loadCollection; 0 means no limit, so every row from loadStartIndex onward is
     * returned.
     */
    protected int    loadCount      = 0;
    /**
     * Total number of rows the last successful collection query returned, not the page size.
     */
    protected int    loadQueryCount = 0;

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /**
     * Fetches one row by primary key; the bean is built from columns read by position, so the
     * subclass's selectFrom must list them in exactly the order read below, starting with the key.
     */
    public UiWizardStepBean load(long pkValue, Connection con) throws ItemNotFoundException{
        StringBuffer sql = this.selectFrom();

        // No leading space is added before "where", so the text from selectFrom must already end
        // with whitespace.
        sql.append("where UI_WIZARD_STEP_ID=?");
        // Kept apart from the SQL so bound values can be appended for the log without changing the
        // statement text.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet       rSet   = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            if(rSet.next()){
                // Column index is post-incremented per read, so the ten reads take positions 1 to
                // 10 in turn.
                int i = 1;
                long uiWizardStepId = utility.getlong(i++, rSet);
                Long uiWizardId = utility.getLong(i++, rSet);
                Long createUserId = utility.getLong(i++, rSet);
                EzDate createTs = utility.getEzDate(i++, rSet);
                Long updateUserId = utility.getLong(i++, rSet);
                EzDate updateTs = utility.getEzDate(i++, rSet);
                Long stepNo = utility.getLong(i++, rSet);
                Long screenNmTcd = utility.getLong(i++, rSet);
                String urlNm = utility.getString(i++, rSet);
                Long instructionTxTcd = utility.getLong(i++, rSet);
                return(new UiWizardStepBean(uiWizardStepId, uiWizardId, createUserId, createTs, updateUserId, updateTs, stepNo, screenNmTcd, urlNm, instructionTxTcd));
            } else {
                // A key with no matching row is reported as not found rather than returning null.
                throw new ItemNotFoundException(121);
            }

        } catch(SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Loads every row, sorted by the current orderBy if any, and pages through them with
     * loadCollection.
     */
    public Collection load(Connection con) throws ItemNotFoundException{
        //Build select statement
        StringBuffer sql = this.selectFrom();

        if(orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        //Execute select statements
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is needed because loadCollection jumps with
            // absolute() and last(); a forward-only cursor would not support those calls.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet,con);
            return list;
        } catch(SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt!=null) {
            utility.closeStatement(stmt);
        }
    }
    }

    /**
     * Loads the rows that match the filter, applying the current sort order and paging settings.
     */
    public Collection filterLoad(UiWizardStepFilterBean filter, Connection con) throws ItemNotFoundException{
        //Build select statement
        StringBuffer sql = this.selectFrom();
        
        // The where keyword is written before any condition is known; the filter helpers append
        // the conditions after it.
        sql.append(" where ");
        long[] securityArgs = null;
        //Build where clause string
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        if(orderBy.length() > 0) {
            sql.append(orderBy);
        }

        //Execute select statements
        PreparedStatement stmt = null;
        try{
            try{
                // Scrollable for the same reason as in load: loadCollection positions the cursor
                // with absolute() and last().
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }catch(SQLException e) {
             Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
                
            //Bind the where clause variables
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must happen after the statement is prepared and before it runs; the returned
            // text only records the bound values for the SQL log.
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
             ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet,con);
                return list;
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Counts the rows matching the filter, using the subclass's count SELECT with the same where
     * clause and bindings as filterLoad, but without order by or paging.
     */
    public long filterLoadCount(UiWizardStepFilterBean filter, Connection con) throws ItemNotFoundException{

        StringBuffer sql = this.selectCount();

        sql.append(" where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try{
            try{
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }catch(SQLException e) {
             Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
             ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // If the query yields no row the result is 0; if it yields several, the loop
                // leaves the value of the last one.
                long count = 0;
                while(rSet.next()) {
                count = rSet.getLong(1);
                }
                return count;
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }


    public abstract long create(UiWizardStepBean value, User user, Connection con) throws ItemAlreadyExistsException;
    public abstract boolean store(UiWizardStepBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Convenience form that passes a null connection on to the loaded-event firing.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet,null);
    }

    /**
     * Builds beans from the page of rows starting at loadStartIndex and stops after loadCount rows
     * when loadCount is positive. For example, loadStartIndex 11 and loadCount 10 over 35 rows
     * gives rows 11 to 20, and loadQueryCount becomes 35.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection      list      = new ArrayList();
        int             rowsLoaded = 0;
        
        UiWizardStepBean uiWizardStepBean;

        // absolute() returns false once the index passes the last row, which ends the loop when no
        // loadCount limit applies.
        while(rSet.absolute(loadStartIndex++)) {
         int i = 1;
                     long uiWizardStepId = utility.getlong(i++, rSet);
            Long uiWizardId = utility.getLong(i++, rSet);
            Long createUserId = utility.getLong(i++, rSet);
            EzDate createTs = utility.getEzDate(i++, rSet);
            Long updateUserId = utility.getLong(i++, rSet);
            EzDate updateTs = utility.getEzDate(i++, rSet);
            Long stepNo = utility.getLong(i++, rSet);
            Long screenNmTcd = utility.getLong(i++, rSet);
            String urlNm = utility.getString(i++, rSet);
            Long instructionTxTcd = utility.getLong(i++, rSet);
            
            uiWizardStepBean = new UiWizardStepBean(uiWizardStepId, uiWizardId, createUserId, createTs, updateUserId, updateTs, stepNo, screenNmTcd, urlNm, instructionTxTcd);    
            // Each bean is announced through the event registrar before it joins the result list.
            DaoEventRegistrar.fireLoadedEvent(uiWizardStepBean, null, con);
            list.add(uiWizardStepBean);
            // rowsLoaded is only counted while a limit is set, so with loadCount 0 the loop runs
            // to the end of the result set.
            if((loadCount>0) &&
               (++rowsLoaded==loadCount)) {
                break; // break out of the while loop
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page throws ItemNotFoundException. This includes a start index beyond the last
        // row. When it throws, loadStartIndex is reset to 1 and loadQueryCount is not updated.
        if(list.size()==0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // move the resultset to the last record to find out how many records
        // the query returned
        rSet.last();
        // The row number of the last row equals the total row count, independent of the page just
        // read.
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1; //reset the indicator

        return list;
    }

    /**
     * Queued SQL statements as plain strings, filled by the addXToBatch methods and emptied by
     * executeBatch or resetBatch.
     */
    protected ArrayList _alBatchSqlStrings    = new ArrayList();

    /**
     * Returns the live queue itself, so changes made by the caller change what executeBatch will
     * run.
     */
    public Collection getBatchStrings(){
        return _alBatchSqlStrings;
    }

    /**
     * Queues the insert text from the subclass rather than running it; the log line marks that the
     * next logged statement belongs to a batch.
     */
    public void addCreateToBatch(UiWizardStepBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch but queues the subclass's child-of insert text.
     */
    public void addCreateToBatchChildOf(UiWizardStepBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Queues the subclass's update text for the next executeBatch call.
     */
    public void addUpdateToBatch(UiWizardStepBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Copies every queued string into one JDBC statement batch and lets the subclass run it. The
     * queue is cleared only after the try block completes, so when an exception escapes the
     * strings stay queued until resetBatch or another successful run.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while(it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        } catch(SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
        _alBatchSqlStrings.clear();
    }
    
    /**
     * Drops every queued statement without running any of them.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(UiWizardStepBean value, User user);
    protected abstract String buildInsertChildOfSql(UiWizardStepBean value, User user);
    protected abstract String buildUpdateSql(UiWizardStepBean value, User user);

    /**
     * Updates every row matching the filter with the bean's column values. Update user and time
     * are set on the bean first so they are written along with the other columns. Returns true
     * when at least one row changed.
     */
    public boolean store(UiWizardStepBean value, UiWizardStepFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
        // The user's contact key becomes the update user id, so the user must have a contact bean.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update UI_WIZARD_STEP set ");
        utility.prepUpdate(value.getUiWizardId(), sql, "UI_WIZARD_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getStepNo(), sql, "STEP_NO");
        utility.prepUpdate(value.getScreenNmTcd(), sql, "SCREEN_NM_TCD");
        utility.prepUpdate(value.getUrlNm(), sql, "URL_NM");
        utility.prepUpdate(value.getInstructionTxTcd(), sql, "INSTRUCTION_TX_TCD");
        sql.append(" where ");
        // The where clause comes from the filter, not from the bean's key, so the filter alone
        // decides which rows change.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
        PreparedStatement stmt = null;
        try{
            try{
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                if(stmt.executeUpdate()>0) return true;
                else return false;
            } catch(SQLException e) {
                // A unique-constraint error, matched by the subclass's vendor error code, becomes
                // ItemAlreadyExistsException; any other database error is logged and wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                                  ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes one row by key; returns true only when exactly one row was removed, so an unknown
     * key gives false.
     */
    public boolean remove(long pkValue,Connection con) throws ChildRowExistsException{
        StringBuffer sql = new StringBuffer("delete from UI_WIZARD_STEP ");
        sql.append("where UI_WIZARD_STEP_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            if(stmt.executeUpdate()==1) {
                return true;
            } else {
                return false;
            }
        } catch(SQLException e) {
            // A foreign-key refusal because child rows still point at this row becomes
            // ChildRowExistsException; other errors are wrapped as system errors.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing UI_WIZARD_STEP: " + pkValue);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }
    /**
     * Same as remove by key, taking the key from the bean.
     */
    public boolean remove(UiWizardStepBean value,Connection con) throws ChildRowExistsException{
        StringBuffer sql = new StringBuffer("delete from UI_WIZARD_STEP ");
        sql.append("where UI_WIZARD_STEP_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if(stmt.executeUpdate()==1) {
                return true;
            } else {
                return false;
            }
        } catch(SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing UI_WIZARD_STEP: " + value.getPk());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes all rows whose keys are in the collection with a single IN statement; returns true
     * if any row was removed.
     */
    public boolean remove(Collection value,Connection con) throws ChildRowExistsException{
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while(iterator.hasNext()) {
            // Each element must be a Long, since it is cast directly.
            Long pk = (Long) iterator.next();
            // Commas are written only between keys, so keys 5 and 9 give "in (5,9)".
            if(pksWithCommas.length()>0) {
                pksWithCommas += "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }
        
        StringBuffer sql = new StringBuffer("delete from UI_WIZARD_STEP ");
        sql.append("where UI_WIZARD_STEP_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            // A plain Statement is used because the keys are written into the SQL text rather than
            // bound.
            stmt = con.createStatement();
            if(stmt.executeUpdate(sql.toString())>0) {
                return true;
            } else {
                return false;
            }
        } catch(SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing UI_WIZARD_STEP: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every row matching the filter; returns true if at least one row was removed.
     */
    public boolean remove(UiWizardStepFilterBean filter, Connection con) throws ChildRowExistsException{
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from UI_WIZARD_STEP ");
        sql.append(" where ");
        buildWhereClauseWithoutBindVariables(filter,sql);
        long[] securityArgs = null;
        
        PreparedStatement stmt = null;
        try{
            try{
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                if(stmt.executeUpdate()>0) return true;
                else return false;
            } catch(SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing UI_WIZARD_STEP: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                                  ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally {
            if(stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns the accumulated clause, including its leading " order by " once any column has been
     * added.
     */
    public String getOrderBy(){
        return orderBy;
    }
    
    // direction 2 sorts descending
    private void appendToOrderBy( String orderByAppend, String strType, int direction ){
        // The first call starts the clause and later calls add a comma, so calls chain in sort
        // priority. For example, setOrderByStepNo() then setOrderByUrlNm(LoadOrder.DESC) gives "
        // order by STEP_NO, upper(URL_NM) DESC".
        if( orderBy.length()  > 0 ) orderBy = orderBy+ ", ";
        else                        orderBy = " order by ";
        // Only the exact type name "String" triggers upper(), making text sorts ignore case;
        // numeric and date columns sort as stored.
        boolean bString = strType.equals("String");
        
        if( bString )               orderBy = orderBy+"upper(";
        orderBy = orderBy + orderByAppend;
        if( bString )               orderBy = orderBy+")";
        if(LoadOrder.DESC==direction) orderBy=orderBy+" DESC";
    }

    /**
     * Clears every sort column; needed before defining a new order, since the setOrderBy methods
     * only append.
     */
    public void resetOrderBy(){
        orderBy="";
    }
    /**
     * Each setOrderBy pair adds one column: the no-argument form ascending, the other with the
     * given LoadOrder direction.
     */
    public void setOrderByUiWizardStepId(){
        appendToOrderBy("UI_WIZARD_STEP_ID","long", LoadOrder.ASC);
    }

    public void setOrderByUiWizardStepId(int direction){
        appendToOrderBy("UI_WIZARD_STEP_ID","long",direction);
    }
    public void setOrderByUiWizardId(){
        appendToOrderBy("UI_WIZARD_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByUiWizardId(int direction){
        appendToOrderBy("UI_WIZARD_ID","Long",direction);
    }
    public void setOrderByCreateUserId(){
        appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction){
        appendToOrderBy("CREATE_USER_ID","Long",direction);
    }
    public void setOrderByCreateTs(){
        appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction){
        appendToOrderBy("CREATE_TS","EzDate",direction);
    }
    public void setOrderByUpdateUserId(){
        appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction){
        appendToOrderBy("UPDATE_USER_ID","Long",direction);
    }
    public void setOrderByUpdateTs(){
        appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction){
        appendToOrderBy("UPDATE_TS","EzDate",direction);
    }
    public void setOrderByStepNo(){
        appendToOrderBy("STEP_NO","Long", LoadOrder.ASC);
    }

    public void setOrderByStepNo(int direction){
        appendToOrderBy("STEP_NO","Long",direction);
    }
    public void setOrderByScreenNmTcd(){
        appendToOrderBy("SCREEN_NM_TCD","Long", LoadOrder.ASC);
    }

    public void setOrderByScreenNmTcd(int direction){
        appendToOrderBy("SCREEN_NM_TCD","Long",direction);
    }
    public void setOrderByUrlNm(){
        appendToOrderBy("URL_NM","String", LoadOrder.ASC);
    }

    public void setOrderByUrlNm(int direction){
        appendToOrderBy("URL_NM","String",direction);
    }
    public void setOrderByInstructionTxTcd(){
        appendToOrderBy("INSTRUCTION_TX_TCD","Long", LoadOrder.ASC);
    }

    public void setOrderByInstructionTxTcd(int direction){
        appendToOrderBy("INSTRUCTION_TX_TCD","Long",direction);
    }
    
    public int getLoadStartIndex(){
        return loadStartIndex;
    }

    /**
     * Affects only the next collection load, which puts it back to 1 whether or not rows were
     * found.
     */
    public void setLoadStartIndex(int startIndex){
        loadStartIndex = startIndex;

    }

    public int getLoadCount(){
        return loadCount;
    }

    /**
     * Stays in effect across loads until changed or reset; 0 or less means no limit.
     */
    public void setLoadCount(int count){
        loadCount = count;
    }

    /**
     * Meaningful only after a collection load that found rows; an empty result leaves the previous
     * value.
     */
    public int getLoadQueryCount(){
        return loadQueryCount;
    }

    /**
     * Restores paging to its defaults; the order-by text is left as it is.
     */
    public void resetLoadVariables(){
        loadStartIndex = 1;
        loadCount      = 0;
        loadQueryCount = 0;
    }

    /*
     * This method constructs the where clause for the SQL query
     * It leaves placeholder for where clause arguments that require
     * binding of variables. Always returns null.
     */
    protected long[] buildWhereClauseWithoutBindVariables(UiWizardStepFilterBean filter, StringBuffer sql){
        // Each column is offered twice, once as a single value and once as a parameter list, both
        // with that column's operator; the utility appends a condition only where the filter
        // supplies one.
        sql.append(utility.prepWhere("UI_WIZARD_STEP_ID",filter.getUiWizardStepId() , sql,filter.getOpUiWizardStepId()));
        sql.append(utility.prepWhere("UI_WIZARD_STEP_ID",filter.getUiWizardStepIdParams ()  , sql,filter.getOpUiWizardStepId()));
        sql.append(utility.prepWhere("UI_WIZARD_ID",filter.getUiWizardId() , sql,filter.getOpUiWizardId()));
        sql.append(utility.prepWhere("UI_WIZARD_ID",filter.getUiWizardIdParams ()  , sql,filter.getOpUiWizardId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId() , sql,filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams ()  , sql,filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs() , sql,filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams ()  , sql,filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId() , sql,filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams ()  , sql,filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs() , sql,filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams ()  , sql,filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("STEP_NO",filter.getStepNo() , sql,filter.getOpStepNo()));
        sql.append(utility.prepWhere("STEP_NO",filter.getStepNoParams ()  , sql,filter.getOpStepNo()));
        sql.append(utility.prepWhere("SCREEN_NM_TCD",filter.getScreenNmTcd() , sql,filter.getOpScreenNmTcd()));
        sql.append(utility.prepWhere("SCREEN_NM_TCD",filter.getScreenNmTcdParams ()  , sql,filter.getOpScreenNmTcd()));
        // The URL column is compared through upper(), so its conditions are matched
        // case-insensitively on the column side.
        sql.append(utility.prepWhere("upper(URL_NM)",filter.getUrlNm() , sql,filter.getOpUrlNm()));
        sql.append(utility.prepWhere("upper(URL_NM)",filter.getUrlNmParams ()  , sql,filter.getOpUrlNm()));
        sql.append(utility.prepWhere("INSTRUCTION_TX_TCD",filter.getInstructionTxTcd() , sql,filter.getOpInstructionTxTcd()));
        sql.append(utility.prepWhere("INSTRUCTION_TX_TCD",filter.getInstructionTxTcdParams ()  , sql,filter.getOpInstructionTxTcd()));
        
        return null;
    }

    /**
     * Binds filter values to the placeholders written by buildWhereClauseWithoutBindVariables; the
     * fields must go in the same order as there, or values land on the wrong placeholders.
     */
    protected String bindWhereVariables(UiWizardStepFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // JDBC parameters are one-based; each helper call returns how many it bound, so the next
        // field starts just after them.
        int iParam = 1;
        iParam+=utility.prepAndString(filter.getUiWizardStepId() ,filter.getUiWizardStepIdParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getUiWizardId() ,filter.getUiWizardIdParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getCreateUserId() ,filter.getCreateUserIdParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getCreateTs() ,filter.getCreateTsParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getUpdateUserId() ,filter.getUpdateUserIdParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getUpdateTs() ,filter.getUpdateTsParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getStepNo() ,filter.getStepNoParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getScreenNmTcd() ,filter.getScreenNmTcdParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getUrlNm() ,filter.getUrlNmParams () ,stmt,sql,iParam,retString,"UiWizardStep");
        iParam+=utility.prepAndString(filter.getInstructionTxTcd() ,filter.getInstructionTxTcdParams () ,stmt,sql,iParam,retString,"UiWizardStep");

 
         // The text gathered here is appended to the logged SQL so the log shows the bound values.
         return retString.toString();
     }

    /**
     * Returns a single space as the lock strategy text.
     */
    public String getLockStrategy(){
        return " ";
    }
}
