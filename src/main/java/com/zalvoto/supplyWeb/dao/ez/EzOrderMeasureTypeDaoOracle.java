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

public class EzOrderMeasureTypeDaoOracle extends EzOrderMeasureTypeDaoImpl
{

    /**
     *
     * @param value com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean
     * @param user User
     * @param conn Connection
     * @throws StaleDataError - if another process or thread has changed the underlying data
     * @return boolean
     */
    public boolean store(EzOrderMeasureTypeBean value, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        int iRc = 0;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, conn);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = conn.createStatement();
            iRc = stmt.executeUpdate(sql.toString());
            if(iRc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, conn);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if(getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException();
            else{
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    Build update SQL for the EzOrderMeasureTypeDao
    {@link com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeDao}
    @param value EzOrderMeasureTypeBean value to update with
    @param user com.zalvoto.supplyWeb.account.User user who is accessing the table
    */
    protected String buildUpdateSql(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean value, com.zalvoto.supplyWeb.account.User user)
    {
        // set update-related fields
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); // UpdateUserId
        value.setUpdateTs(EzDate.getCurrentDate()); // UpdateTs

        StringBuffer sql = new StringBuffer("update EZ_ORDER_MEASURE_TYPE set ");

        // EzBuyerId - not null
        sql.append("EZ_BUYER_ID=");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));

        // EzRecordStatusId - not null
        sql.append("EZ_RECORD_STATUS_ID=");
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));

        // CreateUserId - not null
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");

        // CreateTs - not null
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        // UpdateUserId - not null
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");

        // UpdateTs - not null
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");

        // OrderMeasureTypeCd - null
        sql.append("ORDER_MEASURE_TYPE_CD=");
        sql.append(utility.formatSQLText(value.getOrderMeasureTypeCd(), false));
        sql.append(",");

        // UnitOfMeasureTx - null
        sql.append("UNIT_OF_MEASURE_TX=");
        sql.append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));



        sql.append(" where ");

        sql.append("EZ_ORDER_MEASURE_TYPE_ID=");
        sql.append(value.getEzOrderMeasureTypeId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }



    protected void executeBatch(Connection conn, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try{
            int[] iResults = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + iResults.length + " statements");
        } catch (BatchUpdateException e) {
            int[] iResults = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(iResults.length));
            if(e.getMessage().indexOf("ORA-00001") > -1){
                // unique constraint violated
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_ORDER_MEASURE_TYPE: " + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }



    /**
        Insert the EzOrderMeasureTypeBean value as a new database entry in the EZ_ORDER_MEASURE_TYPE table.
    The newly generated primary key will be returned by the function, and stored in the value object.

    @see com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean#getPk()
    @param value EzOrderMeasureTypeBean value to create for.
    @param user com.zalvoto.supplyWeb.account.User inserting the row
    @param conn Connection to build from
    */
    public long create(EzOrderMeasureTypeBean value, com.zalvoto.supplyWeb.account.User user, Connection conn) throws ItemAlreadyExistsException
    {
        long lRc = -1;

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = conn.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, conn);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            sql.setLength(0);
            sql.append("select ");
            sql.append("EZ_ORDER_MEASURE_TYPE_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc); // set the pk
            DaoEventRegistrar.firePostCreateEvent(value, user, conn);
        } catch (SQLException e) {
            if(getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException(122);
            else{
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    

    /**
    Build insert SQL for the EzOrderMeasureTypeDao
    {@link com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeDao}
    @param value EzOrderMeasureTypeBean value to insert as a new row
    @param user com.zalvoto.supplyWeb.account.User user who is accessing the table
    */
    protected String buildInsertSql(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean value, com.zalvoto.supplyWeb.account.User user)
    {

        // set create/update data
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk())); // CreateUserId
        value.setCreateTs(EzDate.getCurrentDate()); // CreateTs
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); // UpdateUserId
        value.setUpdateTs(EzDate.getCurrentDate()); // UpdateTs
        // create insert
        StringBuffer sql = new StringBuffer("insert into EZ_ORDER_MEASURE_TYPE ");
        sql.append("(EZ_ORDER_MEASURE_TYPE_ID,EZ_BUYER_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX");
        sql.append(") values (");
        sql.append("EZ_ORDER_MEASURE_TYPE_SEQ.NEXTVAL,");
        // EzBuyerId - not null
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        // EzRecordStatusId - not null
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
        // CreateUserId - not null
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // CreateTs - not null
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        // UpdateUserId - not null
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // UpdateTs - not null
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        // OrderMeasureTypeCd - null
        sql.append(utility.formatSQLText(value.getOrderMeasureTypeCd(), false));
        sql.append(",");
        // UnitOfMeasureTx - null
        sql.append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }


    /**
    Build insert SQL for the EzOrderMeasureTypeDao
    {@link com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeDao}
    @param value EzOrderMeasureTypeBean value to insert as a new row
    @param user com.zalvoto.supplyWeb.account.User user who is accessing the table
    */
    protected String buildInsertChildOfSql(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean value, com.zalvoto.supplyWeb.account.User user)
    {

        // set create/update data
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk())); // CreateUserId
        value.setCreateTs(EzDate.getCurrentDate()); // CreateTs
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); // UpdateUserId
        value.setUpdateTs(EzDate.getCurrentDate()); // UpdateTs
        // create insert
        StringBuffer sql = new StringBuffer("insert into EZ_ORDER_MEASURE_TYPE (EZ_ORDER_MEASURE_TYPE_ID,EZ_BUYER_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX) values (EZ_ORDER_MEASURE_TYPE_SEQ.NEXTVAL,");

        // EzBuyerId - not null
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        // EzRecordStatusId - not null
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
        // CreateUserId - not null
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // CreateTs - not null
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        // UpdateUserId - not null
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // UpdateTs - not null
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        // OrderMeasureTypeCd - null
        sql.append(utility.formatSQLText(value.getOrderMeasureTypeCd(), false));
        sql.append(",");
        // UnitOfMeasureTx - null
        sql.append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }


    /**
    Return the first part of the SELECT sql statement for the EzOrderMeasureTypeDao is, starting with the SELECT clause
    and including the FROM clause
    */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_ORDER_MEASURE_TYPE_ID,EZ_BUYER_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX");
        sfrom.append(" from EZ_ORDER_MEASURE_TYPE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
    Return the first part for a COUNT SQL statement for the EzOrderMeasureTypeDao, starting with the COUNT(*) clause
    and including the FROM clause
    */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("EZ_ORDER_MEASURE_TYPE ");
    }

}
