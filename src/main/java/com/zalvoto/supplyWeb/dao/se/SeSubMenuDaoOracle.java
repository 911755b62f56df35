/*
 * Builds and runs Oracle SQL for SE_SUB_MENU on top of SeSubMenuDaoImpl. Inserts take their key
 * from the SE_SUB_MENU_SEQ sequence, updates match on SE_SUB_MENU_ID, and selects are assembled
 * from a column list plus the inherited lock strategy. The insert and update builders stamp audit
 * user and timestamp fields onto the bean before writing literal SQL text, so the bean ends up
 * carrying the audit values that are written. create and store surround the statement with
 * DaoEventRegistrar pre and post events on the caller's Connection. They turn Oracle error 1 into
 * ItemAlreadyExistsException and wrap other SQL errors in SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *  Oracle DAO object class for the table object SE_SUB_MENU
 */
public class SeSubMenuDaoOracle extends SeSubMenuDaoImpl  {

    /**
     * Constructor
     */
    public SeSubMenuDaoOracle ()    {

        super();

    }

    /**
     * Runs one UPDATE on the caller's Connection and leaves commit or rollback to the caller.
     */
    public boolean store(SeSubMenuBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql      = new StringBuffer();
        Statement    stmt     = null;
        int          iRowCnt = 0;

        try
        {
            // The event fires before the SQL is built, so any change a listener makes to the bean
            // is included in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value,user) );
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            iRowCnt = stmt.executeUpdate(sql.toString());
            // Only a single matched row counts as success; zero rows, for example when the id has
            // been deleted, returns false and skips the post-update event.
            if (iRowCnt == 1)
            {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            return false;
         }
        catch (SQLException e)
        {
            // Oracle reports a unique constraint violation as error code 1 (ORA-00001), the value
            // getUniqueConstraintViolationCode returns.
            if (getUniqueConstraintViolationCode()== e.getErrorCode())
            {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, new StringBuffer()  .append("SQLException=") .append(e.getMessage()).append(". stmt=") .append(sql.toString()).toString());                throw new SupplyWebSystemError(1000, e);
        }

        finally
        {
            if (stmt != null)
            {
                // Closed in finally so the statement is released whether the update succeeds,
                // returns false or throws.
                utility.closeStatement( stmt );
            }
        }

    }

    protected String buildUpdateSql(SeSubMenuBean value, User user) {

        // The audit fields are set on the bean first, so after the call the caller's bean shows
        // the same update user and time that were written.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());


    	StringBuffer sql = new StringBuffer(  "update SE_SUB_MENU set ");
    	sql.append ( "SE_MENU_ID=");
    	sql.append ( utility.formatSQLText(value.getSeMenuId(),true));
    	sql.append ( "SE_MODULE_ID=");
    	sql.append ( utility.formatSQLText(value.getSeModuleId(),true));
    	sql.append ( "CREATE_USER_ID=");
    	sql.append ( utility.formatSQLText(value.getCreateUserId(),false));
    	sql.append ( ",");
    	sql.append ( "CREATE_TS=");
    	sql.append ( utility.formatSQLText(value.getCreateTs(),false));
    	sql.append ( ",");
    	sql.append ( "UPDATE_USER_ID=");
    	sql.append ( utility.formatSQLText(value.getUpdateUserId(),false));
    	sql.append ( ",");
    	sql.append ( "UPDATE_TS=");
    	sql.append ( utility.formatSQLText(value.getUpdateTs(),false));
    	sql.append ( ",");
    	sql.append ( "ADMIN_ONLY_YN=");
    	sql.append ( utility.formatSQLText(value.getAdminOnlyYn(),false));
    	sql.append ( ",");
    	sql.append ( "URL_NM=");
    	sql.append ( utility.formatSQLText(value.getUrlNm(),false));
    	sql.append ( ",");
    	sql.append ( "SUB_MENU_NM_TCD=");
    	sql.append ( utility.formatSQLText(value.getSubMenuNmTcd(),false));
    	sql.append ( ",");
    	sql.append ( "SUB_MENU_SN=");
    	sql.append ( utility.formatSQLText(value.getSubMenuSn(),false));
    	sql.append ( ",");
    	sql.append ( "DISP_ORDER_NO=");
    	sql.append ( utility.formatSQLText(value.getDispOrderNo(),false));



    	// The key is appended as a bare number, and the row is matched on SE_SUB_MENU_ID alone.
    	sql.append ( " where " );
    	sql.append("SE_SUB_MENU_ID=");
    	sql.append(value.getSeSubMenuId());

    	Debug.println( Debug.SQL, sql.toString() );

    	return sql.toString();

    }

    /**
     * executes batch ( addCreateToBatch and addUpdateToBatch )
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

        int [] ia;
        try
        {
            ia = stmt.executeBatch();
            Debug.println ( Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(ia.length).append(" statements").toString());
        }
        catch (BatchUpdateException e)
        {
            // When the driver stops at the first failure, the update counts cover only the
            // statements that ran before it. Their count is therefore the index of the failing
            // SQL: with statements 0 to 2 succeeding, ia.length is 3 and entry 3 is logged.
            ia = e.getUpdateCounts();
            Debug.println ( Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(ia.length)).toString());
            // ORA-00001 is a unique constraint violation
            if ( e.getMessage().indexOf("ORA-00001") >-1)
            {
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                // log and fail on any other error
                Debug.println ( Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on SE_SUB_MENU: ").append(e.getMessage()).toString() );
                throw new SupplyWebSystemError(1000, e );
            }
        }
        return;
    }
    /**
     * Inserts the row, reads back its sequence key and returns it; each SQL failure throws, so -1
     * never reaches the caller.
     */
    public long create(SeSubMenuBean value, User user, Connection con)  throws ItemAlreadyExistsException  {
        long lRc = -1 ;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null ;
        ResultSet rs =  null ;

        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value,user));
            // CURRVAL returns the value NEXTVAL last produced in this session, so it has to be
            // read on the same Connection after the insert. For example, an insert that drew 42
            // makes this query return 42.
            stmt.executeUpdate(sql.toString());

            sql.setLength(0);
            sql.append("select SE_SUB_MENU_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong( 1, rs);
            // The key goes into the bean before the post-create event, so listeners see the new
            // key.
            value.setPk(  lRc   );
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=") .append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement( stmt );
            }
        }

        return lRc;

    }

    /**
     * Oracle's code for ORA-00001, compared against SQLException.getErrorCode in create and store.
     */
    protected int getUniqueConstraintViolationCode() {
      return 1;
    }

    protected String buildInsertSql(SeSubMenuBean value, User user) {

        // Both audit pairs get the current user; getCurrentDate is called separately for the
        // create and update timestamps.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // The key column always takes SE_SUB_MENU_SEQ.NEXTVAL, so any key already on the bean is
        // ignored.
        StringBuffer sql = new StringBuffer(  "insert into SE_SUB_MENU (SE_SUB_MENU_ID,SE_MENU_ID,SE_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADMIN_ONLY_YN,URL_NM,SUB_MENU_NM_TCD,SUB_MENU_SN,DISP_ORDER_NO) " +
    	"values (SE_SUB_MENU_SEQ.NEXTVAL,");
    	sql.append( utility.formatSQLText(value.getSeMenuId(),true) );
    	sql.append( utility.formatSQLText(value.getSeModuleId(),true) );
    	// The user key is written from the User directly rather than from the bean, though both
    	// hold the value set above.
    	sql.append( ""+ user.getEzUserContactBean().getPk()+"");
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getCreateTs(),false) );
    	sql.append(",");
    	sql.append( ""+ user.getEzUserContactBean().getPk()+"");
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getUpdateTs(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getAdminOnlyYn(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getUrlNm(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getSubMenuNmTcd(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getSubMenuSn(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getDispOrderNo(),false) );


    	sql.append(")");

    	Debug.println( Debug.SQL, sql.toString() );

    	return sql.toString();

    }
    /**
     * Stamps the same audit fields and builds the same INSERT text as buildInsertSql, with the key
     * also drawn from SE_SUB_MENU_SEQ.NEXTVAL.
     */
    protected String buildInsertChildOfSql(SeSubMenuBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer(  "insert into SE_SUB_MENU (SE_SUB_MENU_ID,SE_MENU_ID,SE_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADMIN_ONLY_YN,URL_NM,SUB_MENU_NM_TCD,SUB_MENU_SN,DISP_ORDER_NO) " +
    	"values (SE_SUB_MENU_SEQ.NEXTVAL,");
    	sql.append( utility.formatSQLText(value.getSeMenuId(),true) );
    	sql.append( utility.formatSQLText(value.getSeModuleId(),true) );
    	sql.append( ""+ user.getEzUserContactBean().getPk()+"");
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getCreateTs(),false) );
    	sql.append(",");
    	sql.append( ""+ user.getEzUserContactBean().getPk()+"");
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getUpdateTs(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getAdminOnlyYn(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getUrlNm(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getSubMenuNmTcd(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getSubMenuSn(),false) );
    	sql.append(",");
    	sql.append( utility.formatSQLText(value.getDispOrderNo(),false) );


    	sql.append(")");

    	Debug.println( Debug.SQL, sql.toString() );

    	return sql.toString();

    }
    //	----------------------------------------
    //	  Start of DAO specific code
    //	----------------------------------------

    protected StringBuffer selectFrom() {

	    StringBuffer sfrom =  new StringBuffer( "select SE_SUB_MENU_ID,SE_MENU_ID,SE_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADMIN_ONLY_YN,URL_NM,SUB_MENU_NM_TCD,SUB_MENU_SN,DISP_ORDER_NO");

	    sfrom.append( " from SE_SUB_MENU");
	    // The inherited lock strategy text is appended directly after the table name.
	    sfrom.append( getLockStrategy() );
	    return sfrom;
    }

    protected StringBuffer selectCount() {

	    // count('1') counts every row, and the trailing space after the table name lets further
	    // clauses be appended directly.
	    StringBuffer sfrom =  new StringBuffer( "select count('1') from ");
	    return sfrom.append( "SE_SUB_MENU " );
    }

}
