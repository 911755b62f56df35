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

/**
 * Oracle implementation of the PoFulfillment DAO.
 *
 */
public class PoFulfillmentDaoOracle extends PoFulfillmentDaoImpl
{
	public PoFulfillmentDaoOracle()
	{
		super();
	}
	/**
	 * Store a single PoFulfillment record.  Any error is fatal
	 * @param value - the PoFulfillmentBean that contains the data to be saved
	 * @param user - the User making the request
	 * @param con - the connection
	 * @return boolean true if the update was successful
	 */
	public boolean store(PoFulfillmentBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else
				return false;
		}
		catch (SQLException e)
		{
			  if (getUniqueConstraintViolationCode() == e.getErrorCode())
				  throw new ItemAlreadyExistsException();
			  Debug.println(Debug.ERROR,new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			  throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	/**
	 * Given a PoFulfillmentBean, this method returns the
	 * SQL statement that will update the values of a given
	 * PoFulfillment.
	 * @param value - the PoFulfillmentBean that contains the values to be
	 * used to update the database.
	 * @param user - the User making the request
	 * @return String - SQL update statement.
	 */
	protected String buildUpdateSql(PoFulfillmentBean value, User user)
	{
		// Update the timestamp and userId of this update
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PO_FULFILLMENT set ");
		sql.append("PO_HEADER_ID=");
		sql.append(utility.formatSQLText(value.getPoHeaderId(), true));
		sql.append("PO_DETAIL_ID=");
		sql.append(utility.formatSQLText(value.getPoDetailId(), true));
		sql.append("RC_RECEIPT_HDR_ID=");
		sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append("RC_RECEIPT_DTL_ID=");
		sql.append(utility.formatSQLText(value.getRcReceiptDtlId(), true));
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
		sql.append(",");
		sql.append("PO_NO_TX=");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");
		sql.append("PO_LINE_NO_TX=");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append("ORDER_QTY_AM=");
		sql.append(utility.formatSQLText(value.getOrderQtyAm(), false));
		sql.append(",");
		sql.append("RECEIVED_QTY_AM=");
		sql.append(utility.formatSQLText(value.getReceivedQtyAm(), false));
		sql.append(" where ");
		sql.append("PO_FULFILLMENT_ID=");
		sql.append(value.getPoFulfillmentId());

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}
    /**
     * Executes the SQL statements in the batch, all in the same TX.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
		try
		{
			int[] size;
			size = stmt.executeBatch();
			Debug.println(Debug.INFO,new StringBuffer("Batch Execute processed ").append(size.length).append(" statements").toString());
		}
		catch (BatchUpdateException e)
		{
		    int[] processed = e.getUpdateCounts();
		    Debug.println(Debug.ERROR,
				  new StringBuffer("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString()
				  );

			if (e.getMessage().indexOf("ORA-00001") > -1) // Unique constraint
				throw new ItemAlreadyExistsException(122);

			Debug.println(Debug.ERROR,new StringBuffer("BatchUpdateException while running batch on PO_FULFILLMENT: ").append(e.getMessage()).toString());

			throw new SupplyWebSystemError(1000, e);
		}
    }
	/**
	 * Insert a PoFulfillment record.
	 * @param value - the PoFulfillmentBean that contains the value for the new key.  An update of the updateTS
	 * value on this bean will occur.
	 * @param user - the User making the request.
	 * @param con - the database connection
	 * @return long This is the value of the primary key of the newly inserted PoFulfillment.
	 */
	public long create(PoFulfillmentBean value, User user, Connection con)
		throws ItemAlreadyExistsException
    {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			// Do the insert
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// Get the returned primary key
			sql.setLength(0);
			sql.append("select PO_FULFILLMENT_SEQ.CURRVAL from DUAL");

			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);

			// Save the new Pk.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR,
						new StringBuffer("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString()
						);

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
    }
    /*
     * Returns the unique constraint violation code.
     */
    protected int getUniqueConstraintViolationCode()
    {
		return 1;
    }
	/**
	 * Given a PoFulfillmentBean, this method returns the SQL
	 * that will fill the values for a database insert.
	 * @param value a PoFulfillmentBean
	 * @param user - the User making the request
	 * @return String - the INSERT sql
	 */
    protected String buildInsertSql(PoFulfillmentBean value, User user)
    {
    	// Set the timestamp and userid of the update
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into PO_FULFILLMENT (PO_FULFILLMENT_ID,PO_HEADER_ID,PO_DETAIL_ID,RC_RECEIPT_HDR_ID,RC_RECEIPT_DTL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PO_NO_TX,PO_LINE_NO_TX,ORDER_QTY_AM,RECEIVED_QTY_AM) values (PO_FULFILLMENT_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getPoHeaderId(), true));
		sql.append(utility.formatSQLText(value.getPoDetailId(), true));
		sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append(utility.formatSQLText(value.getRcReceiptDtlId(), true));
    	sql.append(user.getEzUserContactBean().getPk());
    	sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
    	sql.append(",");
    	sql.append(user.getEzUserContactBean().getPk());
    	sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderQtyAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReceivedQtyAm(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
    }
	/**
	 * Given a PoFulfillmentBean, this method returns the SQL
	 * that will fill the values for a database insert of a child record.
	 * @param value a PoFulfillmentBean
	 * @param user - the User making the request
	 * @return String - the INSERT sql
	 */
    protected String buildInsertChildOfSql(PoFulfillmentBean value, User user)
    {
		// Set the timestamp and userid of the update
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PO_FULFILLMENT (PO_FULFILLMENT_ID,PO_HEADER_ID,PO_DETAIL_ID,RC_RECEIPT_HDR_ID,RC_RECEIPT_DTL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PO_NO_TX,PO_LINE_NO_TX,ORDER_QTY_AM,RECEIVED_QTY_AM) values (PO_FULFILLMENT_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getPoHeaderId(), true));
		sql.append(utility.formatSQLText(value.getPoDetailId(), true));
		sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append(utility.formatSQLText(value.getRcReceiptDtlId(), true));
    	sql.append(user.getEzUserContactBean().getPk());
    	sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
    	sql.append(",");
    	sql.append(user.getEzUserContactBean().getPk());
    	sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderQtyAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReceivedQtyAm(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
    }
	/**
	 * Returns a buffer with the select list and from clause
	 * of the pre-defined sql string for a filter query.
	 * @return StringBuffer - The stringBuffer with the select clause.
	 */
    protected StringBuffer selectFrom()
    {
		StringBuffer sfrom = new StringBuffer("select PO_FULFILLMENT_ID,PO_HEADER_ID,PO_DETAIL_ID,RC_RECEIPT_HDR_ID,RC_RECEIPT_DTL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PO_NO_TX,PO_LINE_NO_TX,ORDER_QTY_AM,RECEIVED_QTY_AM");
		sfrom.append(" from PO_FULFILLMENT");

		// Add the lock strategy string if defined.
		sfrom.append(getLockStrategy());

		return sfrom;
    }
    /**
	 * Builds the start of the select count query.
	 * @return StringBuffer - The string buffer with the select statement in it.
	 */
    protected StringBuffer selectCount()
    {
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("PO_FULFILLMENT ");

		return sfrom;
    }
}
