/*
 * Gives the Oracle form of EZ_COUNTRY data access: update, insert and select statements are built
 * as literal SQL text from an EzCountryBean and run through a plain Statement on a Connection the
 * caller supplies. store and create wrap each write in DaoEventRegistrar pre and post events, and
 * they stamp the audit user and timestamp fields on the bean before building the SQL. A
 * unique-constraint error becomes ItemAlreadyExistsException, and any other SQLException is logged
 * with its SQL and rethrown as SupplyWebSystemError 1000. create relies on EZ_COUNTRY_SEQ: the
 * insert takes NEXTVAL, and a follow-up query reads CURRVAL to learn the new key. Only the
 * Statement is closed here; the Connection is neither committed nor closed.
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

public class EzCountryDaoOracle extends EzCountryDaoImpl

{
	/**
	 * Updates the row matching value's EZ_COUNTRY_ID and returns true only when exactly one row
	 * changed. When no row matches, it returns false and the post-update event does not fire.
	 */
	public boolean store(EzCountryBean value, User user, Connection con)

		throws

			StaleDataError,

			ItemAlreadyExistsException

	{

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try

		{
			// Fire preUpdate to all registered listeners
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			//build sql;
			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			int rc = stmt.executeUpdate(sql.toString());
			if (rc == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}

}

		catch(SQLException e)
		{

			// Oracle reports a unique-constraint violation (ORA-00001) as error code 1, so a
			// duplicate surfaces as ItemAlreadyExistsException rather than as a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{

				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The finally block closes the statement on success, on either return and on every
			// thrown path, but it leaves the connection open for the caller.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}


	/**
	 * Stamps the update user and timestamp on the bean first, so the SQL and the caller's bean
	 * both carry the new audit values. The create columns are also written back, taken from
	 * whatever the bean holds.
	 */
	protected String buildUpdateSql(com.zalvoto.supplyWeb.dao.ez.EzCountryBean value, com.zalvoto.supplyWeb.account.User user){
		// set some defaults
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EZ_COUNTRY set ");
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
		sql.append("COUNTRY_NM_TCD=");
		sql.append(utility.formatSQLText(value.getCountryNmTcd(), false));
		sql.append(",");
		sql.append("COUNTRY_SN=");
		sql.append(utility.formatSQLText(value.getCountrySn(), false));
		sql.append(",");
		sql.append("COUNTRY_CD=");
		sql.append(utility.formatSQLText(value.getCountryCd(), false));
		sql.append(",");
		sql.append("ADDR_FORMAT_NO=");
		sql.append(utility.formatSQLText(value.getAddrFormatNo(), false));

		sql.append(" where ");
		sql.append("EZ_COUNTRY_ID=");
		// The key is appended as its plain string form, without formatSQLText.
		sql.append(value.getEzCountryId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


/**
 * Runs the statements queued on stmt as one batch and logs how many counts the driver returned.
 */
protected void executeBatch(Connection con, Statement stmt)

            throws ItemAlreadyExistsException, SQLException

    {

        try

        {

            int[] iuc = stmt.executeBatch();

            Debug.println(Debug.INFO, "Batch Execute processed " + iuc.length

                    + " statements");

        } catch (BatchUpdateException e)

        {



            // getUpdateCounts holds one entry for each statement the driver reported on, and its
            // length is used as the index into _alBatchSqlStrings to log a statement's text.
            int[] iuc = e.getUpdateCounts();

            Debug.println(Debug.ERROR, "batch failed on statement: "

                    + _alBatchSqlStrings.get(iuc.length));

            //if the row already exists, throw exception,

            // else throw SupplyWebSystemError

            if (e.getMessage().indexOf("ORA-00001") > -1) {

                // Unlike store and create, the batch path finds a duplicate by searching the
                // message for ORA-00001 rather than by comparing the numeric error code.
                throw new ItemAlreadyExistsException(122);

            }

            else

            {

                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_COUNTRY: " + e.getMessage());

                throw new SupplyWebSystemError(1000, e);

            }

        }

    }



/**
 * Inserts value as a new row, reads back the sequence value the insert used, sets it on the bean
 * with setPk before the post-create event fires, and returns it.
 */
public long create(EzCountryBean value, User user, Connection con)

		throws

			ItemAlreadyExistsException

	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			// The statement is created before the pre-create event, so the finally block closes it
			// even if a listener fails.
			stmt = con.createStatement();
			// Fire preCreate to all registered listeners

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			//create ds insert statement;
			
			sql.append(buildInsertSql(value,user));

			//execute;
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// Oracle keeps CURRVAL per session, so this returns the NEXTVAL this connection's
			// insert just took, whatever other sessions do. It must run after the insert on the
			// same connection.
			sql.append("select EZ_COUNTRY_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL,sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The result of next() is not checked; a query against DUAL gives a single row.
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			// Fire postCreate to all registered listeners
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

}
		catch(SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
			 throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}
		return(lRc);
	}

	/**
	 * Oracle's error code for a unique-constraint violation; store and create compare
	 * SQLException.getErrorCode against this value.
	 */
	protected int getUniqueConstraintViolationCode() {
			return 1;
	}

	/**
	 * Stamps the create and update user and timestamp on the bean, then builds the insert.
	 * EZ_COUNTRY_ID takes EZ_COUNTRY_SEQ.NEXTVAL, so any id already on the bean is not used, and
	 * both user id columns come straight from the contact bean's pk.
	 */
	protected String buildInsertSql(com.zalvoto.supplyWeb.dao.ez.EzCountryBean bean, User user) {
		// set some defaults
		bean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		bean.setCreateTs(EzDate.getCurrentDate());
		bean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		bean.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_COUNTRY (EZ_COUNTRY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,COUNTRY_NM_TCD,COUNTRY_SN,COUNTRY_CD,ADDR_FORMAT_NO");
		sql.append(") values (EZ_COUNTRY_SEQ.NEXTVAL,");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getCountryNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getCountrySn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getCountryCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getAddrFormatNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}	

	/**
	 * Builds the same insert text as buildInsertSql and sets the same audit fields on the bean.
	 */
	protected String buildInsertChildOfSql(com.zalvoto.supplyWeb.dao.ez.EzCountryBean bean, User user) {
		// set some defaults
		bean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		bean.setCreateTs(EzDate.getCurrentDate());
		bean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		bean.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_COUNTRY (EZ_COUNTRY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,COUNTRY_NM_TCD,COUNTRY_SN,COUNTRY_CD,ADDR_FORMAT_NO");
		sql.append(") values (EZ_COUNTRY_SEQ.NEXTVAL,");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getCountryNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getCountrySn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getCountryCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(bean.getAddrFormatNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}	


	/**
	 * Builds the column list and from clause for EZ_COUNTRY, with whatever getLockStrategy returns
	 * appended right after the table name; callers append the rest.
	 */
	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer("select EZ_COUNTRY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,COUNTRY_NM_TCD,COUNTRY_SN,COUNTRY_CD,ADDR_FORMAT_NO");
		sfrom.append(" from EZ_COUNTRY");
		sfrom.append(getLockStrategy());

		return  sfrom;

	}



	/**
	 * Builds a count query prefix that ends in a space, so a where clause can be appended
	 * directly.
	 */
	protected StringBuffer selectCount() {

		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		return  sfrom.append("EZ_COUNTRY ");

	}



}
