package com.zalvoto.supplyWeb.dao.bc;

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
 *
 * The Oracle DAO for BcLabelType.
 */
public class BcLabelTypeDaoOracle extends BcLabelTypeDaoImpl {
    /**
	   The method to update a single row using the data in a bean.
	   @param value BcLabelType
	   @param user User executing the operation
	   @param con Active name Connection
	   @return boolean to indicate success of store operation (true = success, false=failure)
       @throws ItemAlreadyExistsException if a unique constraint is violated
    */
	public boolean store(BcLabelTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value,user,con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value,user,con);
                return true;
            } else {
                return false;
           }

        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException ();
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString() );
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
           The method to generate the update SQL
           @param value The BcLabelType to update
           @param user User executing the operation
           @return the update SQL
    */
	protected String buildUpdateSql(BcLabelTypeBean value, User user) {
        // Prepare input with stamp of house keeping columns
        // -------------------------------------------------
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update BC_LABEL_TYPE set ");
        sql.append("CREATE_USER_ID");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("DISP_ORDER_NO");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append("LABEL_TYPE_SN");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getLabelTypeSn(), false));
        sql.append(",");
        sql.append("LABEL_TYPE_TCD");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false));
        
        // Append SQL Where
        sql.append(" where ");
        sql.append("BC_LABEL_TYPE_ID");
        sql.append("=");
        sql.append(value.getBcLabelTypeId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
           The method to execute the batch. A unique constraint violation is reported
           as ItemAlreadyExistsException, any other failure as SupplyWebSystemError.
           @param con Active name Connection
           @param stmtGen Statement holding the batch
           @throws ItemAlreadyExistsException
    */
    protected void executeBatch(Connection con, Statement stmtGen) throws ItemAlreadyExistsException, SQLException {
        try {
            int size[] = stmtGen.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString() );
        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString() );
            if (e.getMessage().indexOf("ORA-00001")> -1) {
                throw new ItemAlreadyExistsException (122);
            }
            // Check for other errors, throw supplyWebSystemError
            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on ").append("BC_LABEL_TYPE").append(": " ).append(e.getMessage()).toString() );
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
	   The method to create a single row using the data in a bean.
	   @param value BcLabelType
	   @param user User executing the operation
	   @param con Active name Connection
	   @return Primary key of new row
	   @throws ItemAlreadyExistsException
	*/
	public long create(BcLabelTypeBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value,user,con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            sql.setLength(0);
            sql.append("select ");
            sql.append("BC_LABEL_TYPE_SEQ");
            sql.append(".CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value,user,con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException (122);
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString() );
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
		return  lRc;
	}
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

   /**
       The method to generate the insert SQL
       @param value The BcLabelType to insert
       @param user User executing the operation
       @return the insert SQL
    */
    protected String buildInsertSql(BcLabelTypeBean value, User user) {
        // Prepare input with stamp of house keeping columns
        // -------------------------------------------------
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Append SQL
        StringBuffer sql = new StringBuffer("insert into BC_LABEL_TYPE (BC_LABEL_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,LABEL_TYPE_SN,LABEL_TYPE_TCD");
        sql.append(") values (");
        sql.append("BC_LABEL_TYPE_SEQ.NEXTVAL");
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelTypeSn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
	   The method to generate the insert SQL for one row of a batch
	   @param value The BcLabelType to insert
	   @param user User executing the operation
	   @return the insert SQL
    */
    protected String buildInsertChildOfSql(BcLabelTypeBean value, User user) {
        // Prepare input with stamp of house keeping columns
        // -------------------------------------------------
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Append SQL
        StringBuffer sql = new StringBuffer("insert into BC_LABEL_TYPE (BC_LABEL_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,LABEL_TYPE_SN,LABEL_TYPE_TCD");
        sql.append(") values (");
        sql.append("BC_LABEL_TYPE_SEQ.NEXTVAL");
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelTypeSn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select ");
        sfrom.append("BC_LABEL_TYPE_ID");
        sfrom.append(",");
        sfrom.append("CREATE_USER_ID");
        sfrom.append(",");
        sfrom.append("CREATE_TS");
        sfrom.append(",");
        sfrom.append("UPDATE_USER_ID");
        sfrom.append(",");
        sfrom.append("UPDATE_TS");
        sfrom.append(",");
        sfrom.append("DISP_ORDER_NO");
        sfrom.append(",");
        sfrom.append("LABEL_TYPE_SN");
        sfrom.append(",");
        sfrom.append("LABEL_TYPE_TCD");
        sfrom.append(" from ");
        sfrom.append("BC_LABEL_TYPE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {

        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("BC_LABEL_TYPE");
        sfrom.append(" ");
        return sfrom;
    }

}
