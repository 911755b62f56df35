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

/**
 * SQLServer versions of the DAO methods that connect to Microsoft SQLServer
 * 
 */
public class EzBuyerXrefDaoSqlServer extends EzBuyerXrefDaoImpl {

    /**
    * updates a single record in the EZ_BUYER_XREF table with the data in the passed
    * EzBuyerXrefBean.
    * @param value - the EzBuyerXrefBean straight (NOT AS AN ARRAY ELEMENT!)
    * @param user - user requesting update
    * @param con should be supplied
    * @return true if stored, false otherwise
    */
    @Override
    public boolean store(final EzBuyerXrefBean value, final User user,
        final Connection con) throws StaleDataError, ItemAlreadyExistsException {

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int iRowsUpdated = stmt.executeUpdate(sql.toString());

            if (iRowsUpdated == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
            
        }
        catch (SQLException se){

            if (getUniqueConstraintViolationCode() == se.getErrorCode()
                || getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()){
                    throw new ItemAlreadyExistsException();
            }

            Debug.println(
                Debug.ERROR,
                "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,
                se);

        } finally {

            if (stmt != null) {
				utility.closeStatement(stmt);
            }

        }

    }
    
    /**
     * updates an EZ_BUYER_XREF table row containing the same data as the passed
     * EzBuyerXrefBean.
     */
    @Override
    protected String buildUpdateSql(EzBuyerXrefBean value, User user) {

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update EZ_BUYER_XREF set ");

        sql.append("EZ_BUYER_ID=");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append("EX_BUYER_ID_TX=");
        sql.append(utility.formatSQLText(value.getExBuyerIdTx(), false));
        sql.append(",");

        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");

        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");

        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));

        sql.append(" where ");

        sql.append("EZ_BUYER_XREF_ID=");
        sql.append(value.getEzBuyerXrefId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Executes the batch method of a JDBC statement - SqlServer impl for looping statements
     * 
     * @throws SQLException 
     */
	@Override
	protected void executeBatch(
			final Connection con, final Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
	        int[] iBatchSize = stmt.executeBatch();
	        Debug.println(Debug.INFO,
	            "Batch Execute processed " + iBatchSize.length + " statements");
		} catch (BatchUpdateException ex) {
			int[] iBatchSize = ex.getUpdateCounts();
			Debug
					.println(Debug.ERROR, "batch failed on statement: "
							+ _alBatchSqlStrings.get(iBatchSize.length));
			Debug.println(Debug.ERROR,
					"BatchUpdateException while running batch on "
					+ "EZ_BUYER_XREF" + ": " + ex.getMessage());
			throw new SupplyWebSystemError(1000,
					ex);
		}
	}
    
    /**
     * creates an EZ_BUYER_XREF table row containing the same data as the passed
     * EzBuyerXrefBean.
     * 
     * @param value EzBuyerXrefBean to persist in database
     * @param user user for update audit
     * @param con should be supplied
     * @return long the primary key of the new database record
     */
    @Override
	public long create(
        EzBuyerXrefBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException se) {
            if (getUniqueConstraintViolationCode() != se.getErrorCode()
                && getUniqueConstraintViolationCodeSQLServerTrigger() != se.getErrorCode()){

                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }
            throw new ItemAlreadyExistsException(
                    122);

            
        } finally {

            if (stmt != null) {
				utility.closeStatement(stmt);
            }
        }
        return lRc;
    }
    
    /**
     * @return SQL Server unique constraint error number
     */
	@Override
	protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
    
    /**
     * @return trigger thrown unique constraint error number
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
        return 50000;
    }
    /**
     * adds an EZ_BUYER_XREF table row containing the same data as the passed
     * EzBuyerXrefBean.
     * @param value EzBuyerXrefBean to persist in database
     * @param user user for update audit
     * @return String contains SQL "INSERT" statement
     */
    @Override
    protected String buildInsertSql(
        EzBuyerXrefBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql =
            new StringBuffer(
                "insert into EZ_BUYER_XREF (EZ_BUYER_ID,EX_BUYER_ID_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");

        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getExBuyerIdTx(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * builds the SQL to create an EZ_BUYER_XREF table row containing the same data as the passed
     * EzBuyerXrefBean.
     * @param value EzBuyerXrefBean to persist in database
     * @param user user for update audit
     * @return String contains SQL "INSERT" statement
     */
    @Override
    protected String buildInsertChildOfSql(
        EzBuyerXrefBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql =
            new StringBuffer(
                "insert into EZ_BUYER_XREF (EZ_BUYER_ID,EX_BUYER_ID_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
 
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getExBuyerIdTx(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * @return lock hint appended after the table name; none for SQL Server
     */
	@Override
	public String getLockStrategy() {
        return "  ";
    }
    /**
     * @return sql select to be used if filter given
     */
    @Override
	protected StringBuffer selectFrom() {

        StringBuffer sfrom =
            new StringBuffer(
                "select EZ_BUYER_XREF_ID");
        sfrom.append(",EZ_BUYER_ID");
        sfrom.append(",EX_BUYER_ID_TX");
        sfrom.append(",CREATE_USER_ID");
        sfrom.append(",CREATE_TS");
        sfrom.append(",UPDATE_USER_ID");
        sfrom.append(",UPDATE_TS");

        sfrom.append(" from ");

        sfrom.append("EZ_BUYER_XREF");

        sfrom.append(getLockStrategy());

        return sfrom;
    }

    /**
     * @return sql select statement to count rows to be returned
     */
	@Override
	protected StringBuffer selectCount() {

        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        return sfrom.append(" EZ_BUYER_XREF ");
    }
}
