package com.zalvoto.supplyWeb.dao.ppo;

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

public class PpoDetailDaoSqlServer
    extends PpoDetailDaoImpl {

    /**
     * <p>
     * Update the PpoDetail passed in
     * and fire pre/post update events.
     * </p>
     *
     * @param  value   updated Value Object to be used as a source of record in the table
     * @param  user    current user logged in account detail
     * @param  con     DB Connection to use
     * @see com.zalvoto.supplyWeb.datastore.Dao#store(com.zalvoto.supplyWeb.datastore.ProcessableBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
     * @return true if database was updated, otherwise false.
     * @throws  ItemAlreadyExistsException if the update violates a unique constraint
     * @throws  StaleDataError declared by the store contract
     * @throws  SupplyWebSystemError when a SQLException occurs
     */
    @Override
    public boolean store(PpoDetailBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        if (value.getFfValueCd()==null && value.getFlexFields()!=null) {
            long nextFfValueCd = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(nextFfValueCd));
        }

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user)); 
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int count = stmt.executeUpdate(sql.toString());
            if (count==1) {
                createFfValues(value, user, con);
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return false;
    }

    /**
     * Build the sql used to update the PpoDetailBean contents
     * on the database.  It does not execute the generated SQL statement.
     *
     * @param value A Value Object to be used as a source of record in the table
     * @param user  current user logged in account detail
     * @return String SQL DML statement.
     */

    protected String buildUpdateSql(PpoDetailBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update PPO_DETAIL set ");
        sql.append("PPO_HEADER_ID=");
        sql.append(utility.formatSQLText(value.getPpoHeaderId(),true));
        sql.append("PPO_ACTIVITY_ID=");
        sql.append(utility.formatSQLText(value.getPpoActivityId(),true));
        sql.append("PT_BUYER_PART_MSTR_ID=");
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(),false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append("LAST_NEGOTIATE_ID=");
        sql.append(utility.formatSQLText(value.getLastNegotiateId(),false));
        sql.append(",");
        sql.append("PPO_LINE_NO_TX=");
        sql.append(utility.formatSQLText(value.getPpoLineNoTx(),false));
        sql.append(",");
        sql.append("ORDER_UNIT_OF_MSR_TX=");
        sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false));
        sql.append(",");
        sql.append("PRICE_UNIT_OF_MSR_TX=");
        sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false));
        sql.append(",");
        sql.append("ORDER_QTY_AM=");
        sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
        sql.append(",");
        sql.append("UNIT_PRICE_AM=");
        sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
        sql.append(",");
        sql.append("EXTENDED_PRICE_AM=");
        sql.append(utility.formatSQLText(value.getExtendedPriceAm(),false));
        sql.append(",");
        sql.append("PRICE_EFF_DT=");
        sql.append(utility.formatSQLText(value.getPriceEffDt(),false));
        sql.append(",");
        sql.append("PRICE_EXP_DT=");
        sql.append(utility.formatSQLText(value.getPriceExpDt(),false));
        sql.append(",");
        sql.append("ORDER_REQUIRE_DT=");
        sql.append(utility.formatSQLText(value.getOrderRequireDt(),false));
        sql.append(",");
        sql.append("DOCK_TX=");
        sql.append(utility.formatSQLText(value.getDockTx(),false));
        sql.append(",");
        sql.append("ENG_LVL_TX=");
        sql.append(utility.formatSQLText(value.getEngLvlTx(),false));
        sql.append(",");
        sql.append("MODEL_YEAR_TX=");
        sql.append(utility.formatSQLText(value.getModelYearTx(),false));
        sql.append(",");
        sql.append("BACKORDER_QTY_AM=");
        sql.append(utility.formatSQLText(value.getBackorderQtyAm(),false));
        sql.append(",");
        sql.append("BACKORDER_DT=");
        sql.append(utility.formatSQLText(value.getBackorderDt(),false));
        sql.append(",");
        sql.append("TAX_EXEMPT_YN=");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
        sql.append(",");
        sql.append("DISPLAY_ONLY_YN=");
        sql.append(utility.formatSQLText(value.getDisplayOnlyYn(),false));
        sql.append(",");
        sql.append("FF_VALUE_CD=");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false));
        sql.append(" where ");
        sql.append("PPO_DETAIL_ID=");
        sql.append(value.getPpoDetailId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
	@Override
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] processed = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+processed.length+" statements");
		} catch (BatchUpdateException be) {
			int[] processed = be.getUpdateCounts();
			Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PPO_DETAIL: "+be.getMessage());
			throw new SupplyWebSystemError(1000, be);
		}
	}

	/**
     * <p>
     * Create the PpoDetail passed in
     * and fire pre/post create events.
     * </p>
     *
     * @param  value   updated Value Object to be used as a source of record in the table
     * @param  user    current user logged in account detail
     * @param  con     DB Connection to use
     * @see com.zalvoto.supplyWeb.datastore.Dao#create(com.zalvoto.supplyWeb.datastore.ProcessableBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
     * @return primary key of bean inserted in table
     * @throws  ItemAlreadyExistsException if the insert violates a unique constraint
     * @throws  SupplyWebSystemError when a SQLException occurs
     */
    @Override
    public long create(PpoDetailBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            if (value.getFlexFields()!=null) {
                long nextFfValueCd = getNextFfValueCode(user, con);
                value.setFfValueCd(new Long(nextFfValueCd));
            }

            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            if (value.getFlexFields()!=null) {
                createFfValues(value, user, con);
            }
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
                    getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return lRc;
    }

    @Override
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
 
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    	return 50000;
    }
    
    /**
     * Build the sql used to insert the PpoDetailBean contents
     * on the database. It excludes any primary key fields because
     * these will automatically be generated as part of the insert.
     * It does not execute the generated SQL statement.
     * Standard Supply Web column values (createUserId and createTs) are updated by this
     * statement.
     *
     *
     * @param value A Value Object to be added to the table
     * @param user  current user logged in account detail
     * @return String SQL DML statement to be executed to create a new row in the table
     */
    @Override
    protected String buildInsertSql(PpoDetailBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into PPO_DETAIL ");
        sql.append("(");
        sql.append("PPO_HEADER_ID"); sql.append(",");
        sql.append("PPO_ACTIVITY_ID"); sql.append(",");
        sql.append("PT_BUYER_PART_MSTR_ID"); sql.append(",");
        sql.append("CREATE_USER_ID"); sql.append(",");
        sql.append("CREATE_TS"); sql.append(",");
        sql.append("UPDATE_USER_ID"); sql.append(",");
        sql.append("UPDATE_TS"); sql.append(",");
        sql.append("LAST_NEGOTIATE_ID"); sql.append(",");
        sql.append("PPO_LINE_NO_TX"); sql.append(",");
        sql.append("ORDER_UNIT_OF_MSR_TX"); sql.append(",");
        sql.append("PRICE_UNIT_OF_MSR_TX"); sql.append(",");
        sql.append("ORDER_QTY_AM"); sql.append(",");
        sql.append("UNIT_PRICE_AM"); sql.append(",");
        sql.append("EXTENDED_PRICE_AM"); sql.append(",");
        sql.append("PRICE_EFF_DT"); sql.append(",");
        sql.append("PRICE_EXP_DT"); sql.append(",");
        sql.append("ORDER_REQUIRE_DT"); sql.append(",");
        sql.append("DOCK_TX"); sql.append(",");
        sql.append("ENG_LVL_TX"); sql.append(",");
        sql.append("MODEL_YEAR_TX"); sql.append(",");
        sql.append("BACKORDER_QTY_AM"); sql.append(",");
        sql.append("BACKORDER_DT"); sql.append(",");
        sql.append("TAX_EXEMPT_YN"); sql.append(",");
        sql.append("DISPLAY_ONLY_YN"); sql.append(",");
        sql.append("FF_VALUE_CD");
        sql.append(") ");
        sql.append("values (");
        sql.append(utility.formatSQLText(value.getPpoHeaderId(),true));
        sql.append(utility.formatSQLText(value.getPpoActivityId(),true));
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastNegotiateId(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPpoLineNoTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getExtendedPriceAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPriceEffDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPriceExpDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderRequireDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDockTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEngLvlTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModelYearTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBackorderQtyAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBackorderDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDisplayOnlyYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * Build the sql used to insert the PpoDetailBean contents
     * on the database as a child row. It excludes any primary key fields because
     * these will automatically be generated as part of the insert.
     * It does not execute the generated SQL statement.
     * Standard Supply Web column values (createUserId and createTs) are updated by this
     * statement.
     *
     * @param value A Value Object to be added to the table
     * @param user  current user logged in account detail
     * @return String SQL DML statement to be executed to create a new row in the table
     */
    @Override
    protected String buildInsertChildOfSql(PpoDetailBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into PPO_DETAIL ");
        sql.append("(");
        sql.append("PPO_HEADER_ID"); sql.append(",");
        sql.append("PPO_ACTIVITY_ID"); sql.append(",");
        sql.append("PT_BUYER_PART_MSTR_ID"); sql.append(",");
        sql.append("CREATE_USER_ID"); sql.append(",");
        sql.append("CREATE_TS"); sql.append(",");
        sql.append("UPDATE_USER_ID"); sql.append(",");
        sql.append("UPDATE_TS"); sql.append(",");
        sql.append("LAST_NEGOTIATE_ID"); sql.append(",");
        sql.append("PPO_LINE_NO_TX"); sql.append(",");
        sql.append("ORDER_UNIT_OF_MSR_TX"); sql.append(",");
        sql.append("PRICE_UNIT_OF_MSR_TX"); sql.append(",");
        sql.append("ORDER_QTY_AM"); sql.append(",");
        sql.append("UNIT_PRICE_AM"); sql.append(",");
        sql.append("EXTENDED_PRICE_AM"); sql.append(",");
        sql.append("PRICE_EFF_DT"); sql.append(",");
        sql.append("PRICE_EXP_DT"); sql.append(",");
        sql.append("ORDER_REQUIRE_DT"); sql.append(",");
        sql.append("DOCK_TX"); sql.append(",");
        sql.append("ENG_LVL_TX"); sql.append(",");
        sql.append("MODEL_YEAR_TX"); sql.append(",");
        sql.append("BACKORDER_QTY_AM"); sql.append(",");
        sql.append("BACKORDER_DT"); sql.append(",");
        sql.append("TAX_EXEMPT_YN"); sql.append(",");
        sql.append("DISPLAY_ONLY_YN"); sql.append(",");
        sql.append("FF_VALUE_CD");
        sql.append(") ");
        sql.append("values (");
        sql.append(utility.formatSQLText(value.getPpoHeaderId(),true));
        sql.append(utility.formatSQLText(value.getPpoActivityId(),true));
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastNegotiateId(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPpoLineNoTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getExtendedPriceAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPriceEffDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPriceExpDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderRequireDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDockTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEngLvlTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModelYearTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBackorderQtyAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBackorderDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDisplayOnlyYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Get the Lock Strategy used when loading the table
     * @return String lock strategy to use
     */
    @Override
    public String getLockStrategy() {
        return "  ";
    }

    /**
     * @return StringBuffer just append the dynamic portion of the where clause to this
     * that represents the full from statement
     */
    @Override
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
            "select PPO_DETAIL_ID,PPO_HEADER_ID,PPO_ACTIVITY_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAST_NEGOTIATE_ID,PPO_LINE_NO_TX,ORDER_UNIT_OF_MSR_TX,PRICE_UNIT_OF_MSR_TX,ORDER_QTY_AM,UNIT_PRICE_AM,EXTENDED_PRICE_AM,PRICE_EFF_DT,PRICE_EXP_DT,ORDER_REQUIRE_DT,DOCK_TX,ENG_LVL_TX,MODEL_YEAR_TX,BACKORDER_QTY_AM,BACKORDER_DT,TAX_EXEMPT_YN,DISPLAY_ONLY_YN,FF_VALUE_CD");
        sfrom.append(" from PPO_DETAIL");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    /**
     * @return StringBuffer just append the dynamic portion of the where clause to this
     * that represents the full count statement
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" PPO_DETAIL ");
        return sfrom;
    }

}
