/*
 * Writes and reads rows of the EZ_FACILITY_SUPPLIER table on SQL Server by building literal SQL
 * text from an EzFacilitySupplierBean and running it through plain JDBC statements. store and
 * create each fire a pre event through DaoEventRegistrar, then build their SQL with buildUpdateSql
 * or buildInsertSql, which first stamp the bean's audit user and timestamp fields. They execute
 * the SQL and fire the post event only on success. Duplicate-key errors, matched against the two
 * SQL Server error codes below, become ItemAlreadyExistsException; any other SQLException is
 * logged with its SQL and rethrown as SupplyWebSystemError 1000. selectFrom, selectCount and
 * getLockStrategy supply query fragments, and executeBatch runs statements already added to a
 * batch.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public class EzFacilitySupplierDaoSqlServer extends EzFacilitySupplierDaoCustomImpl {
	
	
	
    /**
     * Package-private, so instances are made only from within com.zalvoto.supplyWeb.dao.ez; the
     * user is handed to the parent unchanged.
     */
    EzFacilitySupplierDaoSqlServer (User user) {
        super(user);
    }

   
	/**
	 * Returns true only when the update touches exactly one row. Zero rows (no row with that
	 * EZ_FACILITY_SUPPLIER_ID) or more than one return false and skip the post-update event. The
	 * pre-update event fires before buildUpdateSql, so any bean change a listener makes is
	 * included in the written row.
	 */
	@Override
	public boolean store(EzFacilitySupplierBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
	        StringBuffer sql = new StringBuffer();
	        Statement stmt = null;
	        try {
	            DaoEventRegistrar.firePreUpdateEvent( value, user, con );
	
	            sql.append(buildUpdateSql(value, user));
	            Debug.println (Debug.SQL, sql.toString());
	
	            stmt = con.createStatement();
	            if (stmt.executeUpdate (sql.toString()) == 1) {
	                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
	                return true;
	            } else {
	                return false; 
	            }
	        } catch (SQLException e) {
	            // Both 2601 and 50000 count as a duplicate, so the caller sees
	            // ItemAlreadyExistsException rather than a system error; any other code falls
	            // through to logging.
	            if(getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
	                throw new ItemAlreadyExistsException();
	            }
	            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
	            throw new SupplyWebSystemError (1000,e);
	        } finally {
	            // Runs on every path, including the thrown ones, so the statement is closed even
	            // after a failed update.
	            if (stmt != null) {
	                utility.closeStatement(stmt);
	            }
	        }
	}
    

    /**
     * Stamps the bean's update user (the pk of the user's contact bean) and the current date
     * before reading the bean back, so the bean a caller holds carries the same audit values that
     * are written. The row is chosen only by EZ_FACILITY_SUPPLIER_ID, which is appended without
     * formatting.
     */
    protected String buildUpdateSql(EzFacilitySupplierBean value, User user ) {

        // auto-populate after change
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // update value
        StringBuffer sql = new StringBuffer("update EZ_FACILITY_SUPPLIER set ");
        // Unlike the later columns, the three id columns pass true to formatSQLText and have no
        // separate comma appended, so the separator after each depends on that call's output.
        sql.append( "EZ_FACILITY_ID=" );
        sql.append( utility.formatSQLText(value.getEzFacilityId(),true ));
        sql.append( "EZ_BUYER_SUPPLIER_ID=" );
        sql.append( utility.formatSQLText(value.getEzBuyerSupplierId(),true ));
        sql.append( "EZ_RECORD_STATUS_ID=" );
        sql.append( utility.formatSQLText(value.getEzRecordStatusId(),true ));
        // CREATE_USER_ID and CREATE_TS are written from the bean as it stands, so the bean must
        // still hold the values loaded from the row or the creation audit is overwritten.
        sql.append( "CREATE_USER_ID=" );
        sql.append( utility.formatSQLText(value.getCreateUserId(),false ));
        sql.append(",");
        sql.append( "CREATE_TS=" );
        sql.append( utility.formatSQLText(value.getCreateTs(),false ));
        sql.append(",");
        sql.append( "UPDATE_USER_ID=" );
        sql.append( utility.formatSQLText(value.getUpdateUserId(),false ));
        sql.append(",");
        sql.append( "UPDATE_TS=" );
        sql.append( utility.formatSQLText(value.getUpdateTs(),false ));
        sql.append(",");
        sql.append( "DMN_CONT_RESP_REQ_YN=" );
        sql.append( utility.formatSQLText(value.getDmnContRespReqYn(),false ));
        sql.append(",");
        sql.append( "DMN_CORR_RESP_REQ_YN=" );
        sql.append( utility.formatSQLText(value.getDmnCorrRespReqYn(),false ));
        sql.append(",");
        sql.append( "DPR_RESP_REQ_YN=" );
        sql.append( utility.formatSQLText(value.getDprRespReqYn(),false ));
        sql.append(",");
        sql.append( "DMN_AUTO_GEN_YN=" );
        sql.append( utility.formatSQLText(value.getDmnAutoGenYn(),false ));
        sql.append(",");
        sql.append( "DPR_AUTO_GEN_YN=" );
        sql.append( utility.formatSQLText(value.getDprAutoGenYn(),false ));
        sql.append(",");
        sql.append( "AUTO_GEN_DPR_DATE=" );
        sql.append( utility.formatSQLText(value.getAutoGenDprDate(),false ));
        sql.append(" where " );
        sql.append("EZ_FACILITY_SUPPLIER_ID=");
        sql.append( value.getEzFacilitySupplierId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }
    
    
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");
        } catch(BatchUpdateException e) {
            // When the driver stops at the first failure, the update-count array has one entry per
            // statement that ran, so its length is the index of the failing one: with 3 counts,
            // index 3, the fourth batched SQL string, is logged.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_FACILITY_SUPPLIER: " + e.getMessage());
            // Every batch failure ends here as SupplyWebSystemError 1000; no duplicate-key check
            // is made.
            throw new SupplyWebSystemError(1000, e);
        }

    }

    // SqlServer specific additional methods
    public long create( EzFacilitySupplierBean value, User user, Connection con ) 
            throws ItemAlreadyExistsException {

    // Starts at -1 and is replaced by the generated key; on failure the method throws instead of
    // returning it.
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    
    try {

        stmt = con.createStatement();
        DaoEventRegistrar.firePreCreateEvent( value, user, con );
        sql.append(buildInsertSql(value,user));
        // RETURN_GENERATED_KEYS asks the driver for the key SQL Server assigned. It is read from
        // column 1 of the key row and set as the bean's pk before the post-create event, so
        // listeners see the new pk.
        stmt.executeUpdate (sql.toString(), Statement.RETURN_GENERATED_KEYS);
        ResultSet rs = stmt.getGeneratedKeys();
        rs.next();
        lRc = utility.getlong (1, rs);
        value.setPk(lRc);
        DaoEventRegistrar.firePostCreateEvent( value, user, con );
        
    } catch (SQLException e) {
        if(getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
        	// Code 122 is passed here, while store throws the exception without a code.
        	throw new ItemAlreadyExistsException(122);
        }
        Debug.println ( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError (1000,e);
    } finally {
        if (stmt != null) {
                utility.closeStatement(stmt);
        }
    }
    return lRc;
}

//SQL Server specific constraint violation code .
protected int getUniqueConstraintViolationCode() {
    // 2601 is the SQL Server error number for inserting a duplicate key into a unique index.
    return 2601;
}

// Error code for SQL Server trigger primary key constraint
protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    // 50000 is the number SQL Server reports for errors raised by RAISERROR with a message text,
    // so any trigger raising an error this way is read as a duplicate.
    return 50000;
}

/**
 * Sets all four audit fields on the bean to the current user and date. The SQL writes the user's
 * contact pk directly for both user columns, which matches the bean values just set.
 * EZ_FACILITY_SUPPLIER_ID is not listed, leaving the key to the database, and create then reads it
 * back.
 */
protected String buildInsertSql (EzFacilitySupplierBean value, User user) {

    // auto-populate before create
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // insert this value
    StringBuffer sql = new StringBuffer("insert into EZ_FACILITY_SUPPLIER (");
    sql.append("EZ_FACILITY_ID");
    sql.append(",");
    sql.append("EZ_BUYER_SUPPLIER_ID");
    sql.append(",");
    sql.append("EZ_RECORD_STATUS_ID");
    sql.append(",");
    sql.append("CREATE_USER_ID");
    sql.append(",");
    sql.append("CREATE_TS");
    sql.append(",");
    sql.append("UPDATE_USER_ID");
    sql.append(",");
    sql.append("UPDATE_TS");
    sql.append(",");
    sql.append("DMN_CONT_RESP_REQ_YN");
    sql.append(",");
    sql.append("DMN_CORR_RESP_REQ_YN");
    sql.append(",");
    sql.append("DPR_RESP_REQ_YN");
    sql.append(",");
    sql.append("DMN_AUTO_GEN_YN");
    sql.append(",");
    sql.append("DPR_AUTO_GEN_YN");
    sql.append(",");
    sql.append("AUTO_GEN_DPR_DATE");
    sql.append(") values (");
    // As in the update, the three id values pass true and get no comma of their own.
    sql.append(utility.formatSQLText(value.getEzFacilityId(),true));
    sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
    sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDmnContRespReqYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDmnCorrRespReqYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDprRespReqYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDmnAutoGenYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDprAutoGenYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAutoGenDprDate(),false));
    sql.append(")");
    Debug.println ( Debug.SQL, sql.toString());

    return sql.toString();
}

/**
 * Produces the same insert text as buildInsertSql, column for column, so a column change must be
 * made in both.
 */
protected String buildInsertChildOfSql (EzFacilitySupplierBean value, User user) {

    // auto-populate before create
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // insert this value
    StringBuffer sql = new StringBuffer("insert into EZ_FACILITY_SUPPLIER (");
    sql.append("EZ_FACILITY_ID");
    sql.append(",");
    sql.append("EZ_BUYER_SUPPLIER_ID");
    sql.append(",");
    sql.append("EZ_RECORD_STATUS_ID");
    sql.append(",");
    sql.append("CREATE_USER_ID");
    sql.append(",");
    sql.append("CREATE_TS");
    sql.append(",");
    sql.append("UPDATE_USER_ID");
    sql.append(",");
    sql.append("UPDATE_TS");
    sql.append(",");
    sql.append("DMN_CONT_RESP_REQ_YN");
    sql.append(",");
    sql.append("DMN_CORR_RESP_REQ_YN");
    sql.append(",");
    sql.append("DPR_RESP_REQ_YN");
    sql.append(",");
    sql.append("DMN_AUTO_GEN_YN");
    sql.append(",");
    sql.append("DPR_AUTO_GEN_YN");
    sql.append(",");
    sql.append("AUTO_GEN_DPR_DATE");
    sql.append(") values (");
    sql.append(utility.formatSQLText(value.getEzFacilityId(),true));
    sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
    sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDmnContRespReqYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDmnCorrRespReqYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDprRespReqYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDmnAutoGenYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDprAutoGenYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAutoGenDprDate(),false));
    sql.append(")");
    Debug.println ( Debug.SQL, sql.toString());

    return sql.toString();
}

    // SqlServer specific lock strategy
    public String getLockStrategy() {
        // Appended right after the table name in selectFrom; the two spaces add no locking hint
        // while keeping the table name apart from whatever follows.
        return "  ";
    }
    
    /**
     * Lists EZ_FACILITY_SUPPLIER_ID first, then the same columns in the same order as the insert,
     * so a reader of the result set sees the key at position 1. It is returned as a StringBuffer
     * so further clauses can be appended.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select ");
        sfrom.append("EZ_FACILITY_SUPPLIER_ID");
        sfrom.append(",");
        sfrom.append("EZ_FACILITY_ID");
        sfrom.append(",");
        sfrom.append("EZ_BUYER_SUPPLIER_ID");
        sfrom.append(",");
        sfrom.append("EZ_RECORD_STATUS_ID");
        sfrom.append(",");
        sfrom.append("CREATE_USER_ID");
        sfrom.append(",");
        sfrom.append("CREATE_TS");
        sfrom.append(",");
        sfrom.append("UPDATE_USER_ID");
        sfrom.append(",");
        sfrom.append("UPDATE_TS");
        sfrom.append(",");
        sfrom.append("DMN_CONT_RESP_REQ_YN");
        sfrom.append(",");
        sfrom.append("DMN_CORR_RESP_REQ_YN");
        sfrom.append(",");
        sfrom.append("DPR_RESP_REQ_YN");
        sfrom.append(",");
        sfrom.append("DMN_AUTO_GEN_YN");
        sfrom.append(",");
        sfrom.append("DPR_AUTO_GEN_YN");
        sfrom.append(",");
        sfrom.append("AUTO_GEN_DPR_DATE");
        sfrom.append(" from");
    sfrom.append(" EZ_FACILITY_SUPPLIER");
    sfrom.append(getLockStrategy());
    return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') counts every row because the literal is never null; the returned buffer ends
        // in a space so a where clause can follow.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" EZ_FACILITY_SUPPLIER ");
    }
    

}
