/*
 * Persists RL_REQUIREMENT rows on SqlServer by building literal SQL text from an RlRequirementBean
 * and running it through plain Statements. create and store each fire pre- and post-events around
 * the write. They assign a flex-field value code before the write when flex fields are present,
 * and write flex values only after the row write succeeds. The SQL builders stamp the audit user
 * and date onto the bean itself as a side effect, so the bean mirrors what was written. Unique
 * violations become ItemAlreadyExistsException, while any other SQLException is logged with its
 * statement and wrapped in SupplyWebSystemError 1000; selectFrom and selectCount supply the
 * prefixes for read queries.
 */
package com.zalvoto.supplyWeb.dao.rl;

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

public class RlRequirementDaoSqlServer extends RlRequirementDaoImpl {
	
	/*
	 * insert and update treat both error 2601 and error 50000 (raised by
	 * a SqlServer trigger) as a unique constraint violation.
	 * 
	 */
    
    public boolean store(RlRequirementBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    	// A code is drawn only when the bean has none yet, so a row that already owns flex values
    	// keeps its code. It must be set before buildUpdateSql runs, because FF_VALUE_CD is
    	// written from the bean.
    	if ((value.getFfValueCd() == null) && (value.getFlexFields() != null)) {
			long nextFfValueCd = getNextFfValueCode(user, con);
			value.setFfValueCd(new Long(nextFfValueCd));
    	}
		StringBuffer sql = new StringBuffer();
    	java.sql.Statement stmt = null;
        try {
        	// The pre-update event fires before the SQL is built, so any change a listener makes
        	// to the bean is still picked up by the statement.
        	DaoEventRegistrar.firePreUpdateEvent(value, user, con);
        	
        	sql.append(buildUpdateSql(value, user));
        	Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // An update count of exactly 1 means the RL_REQUIREMENT_ID matched a row. Any other
            // count, such as 0 for an unknown id, returns false without writing flex values or
            // firing the post-update event.
            if ( stmt.executeUpdate(sql.toString()) == 1 ) {
            	createFfValues(value, user, con);
            	DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else { //  no row was updated
                return false;
            }
        } catch ( SQLException e ) {
            // This is the same unique-violation test as in create, but here
            // ItemAlreadyExistsException is thrown without a message code.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
                throw new ItemAlreadyExistsException();
            } else { // otherwise unknown sql error
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }              
        } finally {
        	// The finally block runs on every exit, including both returns, so the statement is
        	// closed whether the update matched a row, matched none or failed.
        	if (stmt != null) {
        		utility.closeStatement(stmt);
        	}
        }
        
    }

    /**
     * The current user's contact key and the current date are stamped onto the bean as update
     * audit values before the bean is read back. After a store, the bean therefore holds the same
     * values that were written.
     */
    protected String buildUpdateSql(RlRequirementBean value, User user ) {
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());
    	
        StringBuffer sql = new StringBuffer( "update RL_REQUIREMENT set " );
        sql.append( "RL_SCHEDULE_ID=");
        // Unlike the columns from CREATE_USER_ID on, no comma is appended after these four. Their
        // calls pass true, and the statement relies on those calls for the separator.
        sql.append( utility.formatSQLText(value.getRlScheduleId(),true));
        
        sql.append( "RL_DEMAND_ID=");
        sql.append( utility.formatSQLText(value.getRlDemandId(),true));
        
        sql.append( "RL_REQUIREMENT_TYPE_ID=");
        sql.append( utility.formatSQLText(value.getRlRequirementTypeId(),true));
        
        sql.append( "RL_REQUIREMENT_FREQUENCY_ID=");
        sql.append( utility.formatSQLText(value.getRlRequirementFrequencyId(),true));
        
        // CREATE_USER_ID and CREATE_TS are rewritten from whatever the bean holds, so the bean
        // must still carry its creation values when it is stored.
        sql.append( "CREATE_USER_ID=");
        sql.append( utility.formatSQLText(value.getCreateUserId(),false));
        sql.append( ",");
        sql.append( "CREATE_TS=");
        sql.append( utility.formatSQLText(value.getCreateTs(),false));
        sql.append( ",");
        sql.append( "UPDATE_USER_ID=");
        sql.append( utility.formatSQLText(value.getUpdateUserId(),false));
        sql.append( ",");
        sql.append( "UPDATE_TS=");
        sql.append( utility.formatSQLText(value.getUpdateTs(),false));
        sql.append( ",");
        sql.append( "ACCEPTED_YN=");
        sql.append( utility.formatSQLText(value.getAcceptedYn(),false));
        sql.append( ",");
        sql.append( "MANUAL_YN=");
        sql.append( utility.formatSQLText(value.getManualYn(),false));
        sql.append( ",");
        sql.append( "REQUIRED_QTY=");
        sql.append( utility.formatSQLText(value.getRequiredQty(),false));
        sql.append( ",");
        sql.append( "START_TS=");
        sql.append( utility.formatSQLText(value.getStartTs(),false));
        sql.append( ",");
        sql.append( "END_TS=");
        sql.append( utility.formatSQLText(value.getEndTs(),false));
        sql.append( ",");
        sql.append( "PULL_SIGNAL_TX=");
        sql.append( utility.formatSQLText(value.getPullSignalTx(),false));
        sql.append( ",");
        sql.append( "OPEN_QTY=");
        sql.append( utility.formatSQLText(value.getOpenQty(),false));
        sql.append( ",");
        sql.append( "CUM_REQUIRED_QTY=");
        sql.append( utility.formatSQLText(value.getCumRequiredQty(),false));
        sql.append( ",");
        sql.append( "VIEWED_YN=");
        sql.append( utility.formatSQLText(value.getViewedYn(),false));
        sql.append( ",");
        sql.append( "ORIG_REQ_QTY=");
        sql.append( utility.formatSQLText(value.getOrigReqQty(),false));
        sql.append( ",");
        sql.append( "FF_VALUE_CD=");
        sql.append( utility.formatSQLText(value.getFfValueCd(),false));
        sql.append( ",");
        sql.append( "FIRST_REQUIREMENT_YN=");
        sql.append( utility.formatSQLText(value.getFirstRequirementYn(),false));
        // The key is appended raw rather than through formatSQLText, and the where clause limits
        // the update to that one row.
        sql.append(" where ");
        sql.append( "RL_REQUIREMENT_ID=");
        sql.append( value.getRlRequirementId());
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    	
    }
    

    /** 
     * Executes the batch; on failure logs the statement that failed and
     * throws a system error.
     */
    protected void executeBatch(Connection con, java.sql.Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
        	// executeBatch returns one update count per statement; only the total number of counts
        	// is logged.
        	int[] ipResults = stmt.executeBatch();
        	Debug.println(Debug.INFO, "Batch Execute processed " + ipResults.length + " statements");
        } catch (BatchUpdateException sqle) {
        	// When the driver stops at the first failure, this array holds one count per statement
        	// that succeeded. Its length is then the index of the failing string in
        	// _alBatchSqlStrings: for example, two successes give length 2, which selects the
        	// third string.
        	int[] ipResults = sqle.getUpdateCounts();
        	Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(ipResults.length));
        	Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_REQUIREMENT: " + sqle.getMessage());
        	// Every batch failure, including a unique violation, surfaces as a system error rather
        	// than as ItemAlreadyExistsException.
        	throw new SupplyWebSystemError(1000, sqle);
        }
    }
    
	
    /**
     * Returns the generated RL_REQUIREMENT_ID, which is also set on the bean as its pk.
     */
    public long create( RlRequirementBean value, User user, Connection con ) throws ItemAlreadyExistsException {
    	long lRc = -1;
    	StringBuffer sql = new StringBuffer();
		Statement stmt = null;
        try {
			stmt = con.createStatement();
           	// Unlike store, a fresh flex-field code is always drawn when flex fields exist,
           	// replacing any code already on the bean. It is set before buildInsertSql so that
           	// FF_VALUE_CD goes into the insert.
           	if (value.getFlexFields() != null) {
	        	long nextFfValueCd = getNextFfValueCode(user, con);
	        	value.setFfValueCd(new Long(nextFfValueCd));
           	}
           	DaoEventRegistrar.firePreCreateEvent(value, user, con);
        	sql.append(buildInsertSql(value,user));
            // RETURN_GENERATED_KEYS asks the driver for the identity value that SqlServer assigns.
            // The new key is read from the first column of the first generated-keys row.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS );
    		ResultSet rs = stmt.getGeneratedKeys();
    		rs.next();
    		lRc = utility.getlong(1, rs);
    		value.setPk(lRc);
    		// Flex values are written only after setPk, once the new row's key is known.
    		if (value.getFlexFields() != null) {
    			createFfValues(value, user, con);
    		}
    		DaoEventRegistrar.firePostCreateEvent(value, user, con);
         } catch ( SQLException e ) {
            // A unique violation on insert carries message code 122.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
                throw new ItemAlreadyExistsException( 122 ); 
            } else { // otherwise unknown sql error
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e); 
            }
        }  finally {
        	if ( stmt != null ) {
        		utility.closeStatement(stmt);
        	}
        }
        
        return lRc;
    	
    }
	protected int getUniqueConstraintViolationCode() { //  SqlServer error code for a unique index violation
		return 2601;
	}
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() { //  error code raised by the SqlServer uniqueness trigger
		return 50000;
	}
	
    /**
     * Create and update audit values are both set to the current user and date, so a new row
     * starts with matching create and update stamps. For the two user columns, the contact pk is
     * appended directly instead of being read from the bean, though both paths yield the same
     * number.
     */
    protected String buildInsertSql(RlRequirementBean value, User user) {
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setCreateTs(EzDate.getCurrentDate());
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());
    	
    	StringBuffer sql = new StringBuffer( "insert into RL_REQUIREMENT ("
    	+"RL_SCHEDULE_ID,RL_DEMAND_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,"
    	+"CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACCEPTED_YN,MANUAL_YN,REQUIRED_QTY,"
    	+"START_TS,END_TS,PULL_SIGNAL_TX,OPEN_QTY,CUM_REQUIRED_QTY,VIEWED_YN,ORIG_REQ_QTY,"
    	+"FF_VALUE_CD,FIRST_REQUIREMENT_YN") ;
        sql.append( ") values (");
        // As in the update, these four values use the true flag, and no explicit comma follows
        // them.
        sql.append(utility.formatSQLText(value.getRlScheduleId(),true));
        sql.append(utility.formatSQLText(value.getRlDemandId(),true));
        sql.append(utility.formatSQLText(value.getRlRequirementTypeId(),true));
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(),true));
        sql.append(user.getEzUserContactBean().getPk()); sql.append(","); 
        sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(","); 
        sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getAcceptedYn(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getManualYn(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getRequiredQty(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getStartTs(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getEndTs(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getPullSignalTx(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getOpenQty(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getCumRequiredQty(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getViewedYn(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getOrigReqQty(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getFirstRequirementYn(),false));
        sql.append(")");
        
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
	
	/**
	 * Builds the same statement as buildInsertSql, column for column, with the same audit stamping
	 * of the bean.
	 */
	protected String buildInsertChildOfSql( RlRequirementBean value, User user ) {
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setCreateTs(EzDate.getCurrentDate());
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());
    	
    	StringBuffer sql = new StringBuffer( "insert into RL_REQUIREMENT ("
    	+"RL_SCHEDULE_ID,RL_DEMAND_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,"
    	+"CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACCEPTED_YN,MANUAL_YN,REQUIRED_QTY,"
    	+"START_TS,END_TS,PULL_SIGNAL_TX,OPEN_QTY,CUM_REQUIRED_QTY,VIEWED_YN,ORIG_REQ_QTY,"
    	+"FF_VALUE_CD,FIRST_REQUIREMENT_YN") ;
        sql.append( ") values (");
        sql.append(utility.formatSQLText(value.getRlScheduleId(),true));
        sql.append(utility.formatSQLText(value.getRlDemandId(),true));
        sql.append(utility.formatSQLText(value.getRlRequirementTypeId(),true));
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(),true));
        sql.append(user.getEzUserContactBean().getPk()); sql.append(","); 
        sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(","); 
        sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getAcceptedYn(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getManualYn(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getRequiredQty(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getStartTs(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getEndTs(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getPullSignalTx(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getOpenQty(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getCumRequiredQty(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getViewedYn(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getOrigReqQty(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getFirstRequirementYn(),false));
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

	/**
	 * Two spaces: no locking hint is placed after the table name, and the padding keeps whatever a
	 * caller appends to selectFrom apart from it.
	 */
	public String getLockStrategy() {
		return "  ";
	}


	
	protected StringBuffer selectFrom() {
		// The key comes first, followed by the remaining columns in the same order as in the
		// insert.
		StringBuffer sfrom = new StringBuffer("select "
    	+"RL_REQUIREMENT_ID,RL_SCHEDULE_ID,RL_DEMAND_ID,RL_REQUIREMENT_TYPE_ID,"
    	+"RL_REQUIREMENT_FREQUENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,"
    	+"UPDATE_TS,ACCEPTED_YN,MANUAL_YN,REQUIRED_QTY,START_TS,END_TS,"
    	+"PULL_SIGNAL_TX,OPEN_QTY,CUM_REQUIRED_QTY,VIEWED_YN,ORIG_REQ_QTY,"
    	+"FF_VALUE_CD,FIRST_REQUIREMENT_YN"); 
        sfrom.append( " from RL_REQUIREMENT"); sfrom.append(getLockStrategy());
        return sfrom;
	}
	protected StringBuffer selectCount() {
		// count('1') counts every row, because the literal is never null. The trailing space lets
		// a caller append a where clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from "); 
		return sfrom.append(" RL_REQUIREMENT ");
	}

}
