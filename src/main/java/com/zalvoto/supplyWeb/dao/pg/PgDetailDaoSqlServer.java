package com.zalvoto.supplyWeb.dao.pg;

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

public class PgDetailDaoSqlServer extends PgDetailDaoImpl {


/**
 * PgDetailDaoSqlServer is used to store all SQL statements that are
 * specific to SQLServer systems. If methods are identical between
 * PgDetailDaoOracle and PgDetailDaoSqlServer, please feel free to move them
 * to the PgDetailDaoImpl class for more efficient code maintenance.
 *
 */

/**
 * Update the PG_DETAIL using the PgDetailBean
 *
 * @param ai_PgDetailBean
 * @param ai_User
 * @param ai_DBCon
 * @return boolean false if record was not found for update
 * @throws StaleDataError 
 * @throws ItemAlreadyExistsException
 */
/*
 * SQL Server triggers that check unique constraints report a 50000 error code; these are
 * treated as duplicates along with 2601 (duplicate key).
 */
    public boolean store(PgDetailBean ai_PgDetailBean, User ai_User, Connection ai_DBCon) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sqlStmt = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(ai_PgDetailBean,ai_User,ai_DBCon);

            sqlStmt.append(buildUpdateSql(ai_PgDetailBean, ai_User));

            Debug.println(Debug.SQL,sqlStmt.toString());
            
            stmt = ai_DBCon.createStatement();

            // One and only one should be updated.
            if (stmt.executeUpdate(sqlStmt.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(ai_PgDetailBean,ai_User,ai_DBCon);
                
                return(true);
            }
        } catch (SQLException ex) {
            if ((getUniqueConstraintViolationCode() == ex.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode()))
                throw new ItemAlreadyExistsException();
            else {
                Debug.println(Debug.ERROR,"SQLException="+ex.getMessage()+". stmt="+sqlStmt.toString());
                throw new SupplyWebSystemError(1000,ex);
            }
        } finally {
            // close statement
            if (stmt != null)
                utility.closeStatement(stmt);
        }

        return(false);
    }


/**
 * Build the update sql
 *
 * @param ai_PgDetailBean
 * @param ai_User
 * @return
 */
    protected String buildUpdateSql(PgDetailBean ai_PgDetailBean, User ai_User) {
        // System generated values
        ai_PgDetailBean.setUpdateUserId(new Long(ai_User.getEzUserContactBean().getPk()));
        ai_PgDetailBean.setUpdateTs(EzDate.getCurrentDate());
  
        // Build the sql statement
        StringBuffer sqlStmt = new StringBuffer("update PG_DETAIL set ");
        sqlStmt.append("PG_HEADER_ID=");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getPgHeaderId(),true));
        sqlStmt.append("PT_BUYER_PART_MSTR_ID=");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getPtBuyerPartMstrId(),true));
        sqlStmt.append("CREATE_USER_ID=");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getCreateUserId(),false));
        sqlStmt.append(",");
        sqlStmt.append("CREATE_TS=");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getCreateTs(),false));
        sqlStmt.append(",");
        sqlStmt.append("UPDATE_USER_ID=");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getUpdateUserId(),false));
        sqlStmt.append(",");
        sqlStmt.append("UPDATE_TS=");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getUpdateTs(),false));
        sqlStmt.append(" where ");
        sqlStmt.append("PG_DETAIL_ID=");
        sqlStmt.append(ai_PgDetailBean.getPgDetailId());

        Debug.println(Debug.SQL,sqlStmt.toString());
        return sqlStmt.toString();
    }

  
    protected void executeBatch(Connection ai_DBCon, Statement ai_stmt) throws ItemAlreadyExistsException,SQLException {

        try {
            int[] result = ai_stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed "+result.length+" statements");
        } catch (BatchUpdateException bsql) {
            int[] result = bsql.getUpdateCounts();
            Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(result.length));
            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PG_DETAIL: "+bsql.getMessage());
            throw new SupplyWebSystemError(1000,bsql);
        }
    }


/**
 * Create a PG_DETAIL record using the PgDetailBean
 *
 * @param ai_PgDetailBean
 * @param ai_User
 * @param ai_DBCon
 * @return long pk of created record
 * @throws ItemAlreadyExistsException
 */
    public long create(PgDetailBean ai_PgDetailBean, User ai_User, Connection ai_DBCon) throws ItemAlreadyExistsException {

        long lRc = -1;
        StringBuffer sqlStmt = new StringBuffer();
        Statement stmt = null;
        
        try {
            stmt = ai_DBCon.createStatement();

            // Send before event
            DaoEventRegistrar.firePreCreateEvent(ai_PgDetailBean,ai_User,ai_DBCon);

            sqlStmt.append(buildInsertSql(ai_PgDetailBean,ai_User));

            stmt.executeUpdate(sqlStmt.toString(),java.sql.Statement.RETURN_GENERATED_KEYS);

            // Get the new primary key for the created record.

            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1,rs);
            // Update the PgDetailBean with new primary key
            ai_PgDetailBean.setPk(lRc);
     
            // Send after event
            DaoEventRegistrar.firePostCreateEvent(ai_PgDetailBean,ai_User,ai_DBCon);
        } catch (SQLException ex) {
            if ((getUniqueConstraintViolationCode() == ex.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode()))
                throw new ItemAlreadyExistsException(122);
            else {
                Debug.println(Debug.ERROR,"SQLException="+ex.getMessage()+". stmt="+sqlStmt.toString());
                throw new SupplyWebSystemError(1000,ex);
            }
        } finally {   
            // close statement
            if (stmt != null)
                utility.closeStatement(stmt);
        }

        return(lRc);
    }


    protected int getUniqueConstraintViolationCode() {
        return(2601);
  }

    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return(50000);
  }
 
/**
 * Build the insert sql
 *
 * @param ai_PgDetailBean
 * @param ai_User
 * @return
 */
    protected String buildInsertSql(PgDetailBean ai_PgDetailBean, User ai_User) {
        ai_PgDetailBean.setCreateUserId(new Long(ai_User.getEzUserContactBean().getPk()));
        ai_PgDetailBean.setCreateTs(EzDate.getCurrentDate());
        ai_PgDetailBean.setUpdateUserId(new Long(ai_User.getEzUserContactBean().getPk()));
        ai_PgDetailBean.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sqlStmt = new StringBuffer("insert into PG_DETAIL (PG_HEADER_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
        //PG_DETAIL_ID is generated by the database
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getPgHeaderId(),true));
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getPtBuyerPartMstrId(),true));
        sqlStmt.append(ai_User.getEzUserContactBean().getPk());
        sqlStmt.append(",");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getCreateTs(),false));
        sqlStmt.append(",");
        sqlStmt.append(ai_User.getEzUserContactBean().getPk());
        sqlStmt.append(",");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getUpdateTs(),false));
        sqlStmt.append(")");

        Debug.println(Debug.SQL,sqlStmt.toString());
        return sqlStmt.toString();
    }

    protected String buildInsertChildOfSql(PgDetailBean ai_PgDetailBean, User ai_User) {
        ai_PgDetailBean.setCreateUserId(new Long(ai_User.getEzUserContactBean().getPk()));
        ai_PgDetailBean.setCreateTs(EzDate.getCurrentDate());
        ai_PgDetailBean.setUpdateUserId(new Long(ai_User.getEzUserContactBean().getPk()));
        ai_PgDetailBean.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sqlStmt = new StringBuffer("insert into PG_DETAIL (PG_HEADER_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
        //PG_DETAIL_ID is generated by the database
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getPgHeaderId(),true));
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getPtBuyerPartMstrId(),true));
        sqlStmt.append(ai_User.getEzUserContactBean().getPk());
        sqlStmt.append(",");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getCreateTs(),false));
        sqlStmt.append(",");
        sqlStmt.append(ai_User.getEzUserContactBean().getPk());
        sqlStmt.append(",");
        sqlStmt.append(utility.formatSQLText(ai_PgDetailBean.getUpdateTs(),false));
        sqlStmt.append(")");

        Debug.println(Debug.SQL,sqlStmt.toString());
        return sqlStmt.toString();
    }

    //No lock hint is added to the select for SQL Server
    public String getLockStrategy() {
        return("  ");
    }

    /**
     * Returns the default select FROM portion of the sql statement to build off of
     * @return
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select PG_DETAIL_ID,PG_HEADER_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
        sfrom.append(" from PG_DETAIL");
        sfrom.append(getLockStrategy());

        return sfrom;
    }
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" PG_DETAIL ");
    }

}
