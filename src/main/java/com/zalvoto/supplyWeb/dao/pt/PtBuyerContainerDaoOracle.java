package com.zalvoto.supplyWeb.dao.pt;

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

public class PtBuyerContainerDaoOracle extends PtBuyerContainerDaoImpl {
    public boolean store(PtBuyerContainerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            // Obtain operator (user) and timestamp and update the
            // values in the bean prior to updating the record.
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    protected String buildUpdateSql(PtBuyerContainerBean value, User user) {

        // Update the object with who updated and when
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update PT_BUYER_CONTAINER set ");

        sql.append("EZ_BUYER_ID=");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true)); //long is being passed in boolean is set for TRUE
        sql.append("CONTAINER_CD=");
        sql.append(utility.formatSQLText(value.getContainerCd(), false)); //String (varchar2) is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false)); //Long is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)); //Date (datetime) is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); //Long is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)); //Date (datetime) is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("CONTAINER_TX=");
        sql.append(utility.formatSQLText(value.getContainerTx(), false)); //String (varchar2) is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("RETURNABLE_YN=");
        sql.append(utility.formatSQLText(value.getReturnableYn(), false)); //String (varchar2) is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("EDI_CODE_TX=");
        sql.append(utility.formatSQLText(value.getEdiCodeTx(), false)); //String (varchar2) is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("TARE_WEIGHT_AM=");
        sql.append(utility.formatSQLText(value.getTareWeightAm(), false)); //BigDecimal is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append("EZ_WEIGHT_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getEzWeightTypeId(), false));
        sql.append(" where ");
        sql.append("PT_BUYER_CONTAINER_ID=");
        sql.append(value.getPtBuyerContainerId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());

        } catch (BatchUpdateException bue) {
            int[] processed = bue.getUpdateCounts();
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());

            if (bue.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on PT_BUYER_CONTAINER: ").append(bue.getMessage()).toString());

                throw new SupplyWebSystemError(1000, bue);
            }
        }
    }

    public long create(PtBuyerContainerBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            // Obtain operator (user) and timestamp and update the
            // values in the bean prior to creating the record.
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            sql.setLength(0); // empty the stringBuffer
            sql.append("select PT_BUYER_CONTAINER_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {
        return (1);
    }

    protected String buildInsertSql(PtBuyerContainerBean value, User user) {
        // Update the object with who created/updated and when
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into PT_BUYER_CONTAINER ");
        sql.append("(PT_BUYER_CONTAINER_ID,EZ_BUYER_ID,CONTAINER_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTAINER_TX,RETURNABLE_YN,EDI_CODE_TX,TARE_WEIGHT_AM,EZ_WEIGHT_TYPE_ID) values (PT_BUYER_CONTAINER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true)); //long is being passed in boolean is set for TRUE
        sql.append(utility.formatSQLText(value.getContainerCd(), false)); //String is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)); //Date is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)); //Date is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContainerTx(), false)); //String is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReturnableYn(), false)); //String is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEdiCodeTx(), false)); //String is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTareWeightAm(), false)); //BigDecimal is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEzWeightTypeId(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected String buildInsertChildOfSql(PtBuyerContainerBean value, User user) {
        // Update the object with who created/updated and when
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into PT_BUYER_CONTAINER ");
        sql.append("(PT_BUYER_CONTAINER_ID,EZ_BUYER_ID,CONTAINER_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTAINER_TX,RETURNABLE_YN,EDI_CODE_TX,TARE_WEIGHT_AM,EZ_WEIGHT_TYPE_ID) values (PT_BUYER_CONTAINER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true)); //long is being passed in boolean is set for TRUE
        sql.append(utility.formatSQLText(value.getContainerCd(), false)); //String is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)); //Date is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)); //Date is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContainerTx(), false)); //String is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReturnableYn(), false)); //String is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEdiCodeTx(), false)); //String is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTareWeightAm(), false)); //BigDecimal is being passed in boolean is set for FALSE
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEzWeightTypeId(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();

    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select PT_BUYER_CONTAINER_ID,EZ_BUYER_ID,CONTAINER_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTAINER_TX,RETURNABLE_YN,EDI_CODE_TX,TARE_WEIGHT_AM,EZ_WEIGHT_TYPE_ID");
        sfrom.append(" from PT_BUYER_CONTAINER");
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("PT_BUYER_CONTAINER ");
        return sfrom;
    }

}
