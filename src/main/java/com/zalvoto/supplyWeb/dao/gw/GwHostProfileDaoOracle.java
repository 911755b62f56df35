/*
 * Writes GW_HOST_PROFILE rows on Oracle by building literal SQL strings from a GwHostProfileBean
 * and running them as plain statements on the caller's connection. create and store wrap
 * buildInsertSql and buildUpdateSql in the DaoEventRegistrar pre and post events. The builders
 * stamp the audit user and timestamps onto the bean before writing the SQL. create then reads the
 * sequence's CURRVAL in the same session to learn the new key. Unique-key failures surface as
 * ItemAlreadyExistsException and other SQL errors as SupplyWebSystemError code 1000. executeBatch
 * runs a batch already queued on a statement and looks up the failing entry in the inherited
 * _alBatchSqlStrings list.
 */
package com.zalvoto.supplyWeb.dao.gw;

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

public class GwHostProfileDaoOracle extends GwHostProfileDaoCustomImpl {

    /**
     * Returns true only when the update touches exactly one row. When zero rows match, for example
     * an id with no row, it returns false and the post-update event does not fire.
     */
    public boolean store(GwHostProfileBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // The pre-update event fires before the SQL is built, so a listener's changes to bean
            // fields end up in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));

			stmt = con.createStatement();

            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }

            return false;
        } catch (SQLException e) {
            // Error code 1 is Oracle's unique-constraint violation (ORA-00001). A duplicate
            // becomes ItemAlreadyExistsException; any other error is logged and wrapped.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

	/**
	 * As a side effect, sets the bean's update user to the caller's contact pk and its update
	 * timestamp to now. It then writes every column from the bean, including the create columns,
	 * so whatever the bean holds for those is written back too.
	 */
	protected String buildUpdateSql(GwHostProfileBean value,	User user)
	{
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update GW_HOST_PROFILE set ");
		sql.append("EZ_BUYER_ID=");
		// Only these three values pass true to formatSQLText and get no explicit comma after them.
		// From GW_HOST_PROTOCOL_ID on, each value is separated by an appended ','. buildInsertSql
		// uses the same pattern for its values.
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append("EZ_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		sql.append("EZ_TIME_ZONE_ID=");
		sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
		sql.append("GW_HOST_PROTOCOL_ID=");
		sql.append(utility.formatSQLText(value.getGwHostProtocolId(), false));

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

		sql.append(",");
		sql.append("USER_ID_TX=");
		sql.append(utility.formatSQLText(value.getUserIdTx(), false));

		sql.append(",");
		sql.append("PASSWORD_TX=");
		sql.append(utility.formatSQLText(value.getPasswordTx(), false));

		sql.append(",");
		sql.append("OP_SYS_CD=");
		sql.append(utility.formatSQLText(value.getOpSysCd(), false));

		sql.append(",");
		sql.append("HOST_NM=");
		sql.append(utility.formatSQLText(value.getHostNm(), false));

		sql.append(",");
		sql.append("IP_ADDRESS_TX=");
		sql.append(utility.formatSQLText(value.getIpAddressTx(), false));

		sql.append(",");
		sql.append("PORT_NO=");
		sql.append(utility.formatSQLText(value.getPortNo(), false));

		sql.append(",");
		sql.append("TRANSFER_MODE_CD=");
		sql.append(utility.formatSQLText(value.getTransferModeCd(), false));

		sql.append(",");
		sql.append("SEND_REC_CD=");
		sql.append(utility.formatSQLText(value.getSendRecCd(), false));

		sql.append(",");
		sql.append("CERT_PASSWORD=");
		sql.append(utility.formatSQLText(value.getCertPassword(), false));

		sql.append(",");
		sql.append("BUS_LOGICAL_ID_EXTENSION=");
		sql.append(utility.formatSQLText(value.getBusLogicalIdExtension(), false));

		sql.append(" where ");
			sql.append("GW_HOST_PROFILE_ID=");
			// The key is appended as-is without formatSQLText, so only that row is targeted.
			sql.append(value.getGwHostProfileId());
		// the statement carries passwords, so only the target row is logged
		Debug.println(Debug.SQL, "update GW_HOST_PROFILE where GW_HOST_PROFILE_ID=" + value.getGwHostProfileId());
		return sql.toString();
	}

	
	/*
	 * Runs the batch and reports which statement failed; a duplicate key
	 * is raised as an ItemAlreadyExistsException.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			// executeBatch returns one update count per statement run, so size.length is the
			// number of statements executed.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");

		} catch (BatchUpdateException e) {
			//get info for what failed
			int[] processed = e.getUpdateCounts();
			// When the driver stops at the first failure, getUpdateCounts has one entry per
			// statement that succeeded. Its length is then the index of the failing string: two
			// successes give length 2, and the third string, at index 2, is logged.
			Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			//raise an ItemAlreadyExists exception if it was due to a duplicate key
			if (e.getMessage().indexOf("ORA-00001") > -1) {

				// The duplicate is detected here from the Oracle error text, not from the error
				// code that store and create compare.
				throw new ItemAlreadyExistsException(122);

			} else {
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_HOST_PROFILE: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

    /**
     * The insert and the key lookup share one statement and connection. The returned key is also
     * set on the bean as its pk before the post-create event fires, so listeners see the new id.
     */
    public long create(GwHostProfileBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());

            // Clears the buffer so it can be reused for the key query now that the insert has run.
            sql.setLength(0);
            // CURRVAL returns the value this session's NEXTVAL produced in the insert above. That
            // is why the lookup must follow the insert on the same connection, and why other
            // sessions' inserts do not change it.
            sql.append("select GW_HOST_PROFILE_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return lRc;
    }

    /**
     * Oracle reports unique-constraint violations with error code 1. store and create compare
     * SQLException.getErrorCode against this method, so a subclass can override it for another
     * database.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

	/**
	 * Stamps the create and update user and timestamps on the bean, then builds an insert whose
	 * key comes from GW_HOST_PROFILE_SEQ.NEXTVAL. Any pk already on the bean is therefore not
	 * written.
	 */
	protected String buildInsertSql(GwHostProfileBean value,	User user)
	{
		StringBuffer sql;
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		sql = new StringBuffer("insert into GW_HOST_PROFILE (GW_HOST_PROFILE_ID,");
		sql.append("EZ_BUYER_ID,");
		sql.append("EZ_SUPPLIER_ID,");
		sql.append("EZ_TIME_ZONE_ID,");
		sql.append("GW_HOST_PROTOCOL_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("USER_ID_TX,");
		sql.append("PASSWORD_TX,");
		sql.append("OP_SYS_CD,");
		sql.append("HOST_NM,");
		sql.append("IP_ADDRESS_TX,");
		sql.append("PORT_NO,");
		sql.append("TRANSFER_MODE_CD,");
		sql.append("SEND_REC_CD,");
		sql.append("CERT_PASSWORD,");
		sql.append("BUS_LOGICAL_ID_EXTENSION");
		sql.append(") values (GW_HOST_PROFILE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
		sql.append(utility.formatSQLText(value.getGwHostProtocolId(), false));
		sql.append(",");
		// The user columns take the contact pk directly from user rather than from the bean fields
		// set above; both hold the same number.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getUserIdTx(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getPasswordTx(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getOpSysCd(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getHostNm(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getIpAddressTx(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getPortNo(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getTransferModeCd(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getSendRecCd(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getCertPassword(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getBusLogicalIdExtension(), false));
		sql.append(")");
		// the statement carries passwords, so it is not logged in full
		Debug.println(Debug.SQL, "insert into GW_HOST_PROFILE");
		return sql.toString();
	}
	
	
	/**
	 * Builds the same statement as buildInsertSql, with the same side effects on the bean's audit
	 * fields.
	 */
	protected String buildInsertChildOfSql(GwHostProfileBean value,	User user)
	{
		StringBuffer sql;
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		sql = new StringBuffer("insert into GW_HOST_PROFILE (GW_HOST_PROFILE_ID,");
		sql.append("EZ_BUYER_ID,");
		sql.append("EZ_SUPPLIER_ID,");
		sql.append("EZ_TIME_ZONE_ID,");
		sql.append("GW_HOST_PROTOCOL_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("USER_ID_TX,");
		sql.append("PASSWORD_TX,");
		sql.append("OP_SYS_CD,");
		sql.append("HOST_NM,");
		sql.append("IP_ADDRESS_TX,");
		sql.append("PORT_NO,");
		sql.append("TRANSFER_MODE_CD,");
		sql.append("SEND_REC_CD,");
		sql.append("CERT_PASSWORD,");
		sql.append("BUS_LOGICAL_ID_EXTENSION");
		sql.append(") values (GW_HOST_PROFILE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
		sql.append(utility.formatSQLText(value.getGwHostProtocolId(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getUserIdTx(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getPasswordTx(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getOpSysCd(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getHostNm(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getIpAddressTx(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getPortNo(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getTransferModeCd(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getSendRecCd(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getCertPassword(), false));
		sql.append(",");		sql.append(utility.formatSQLText(value.getBusLogicalIdExtension(), false));
		sql.append(")");
		// the statement carries passwords, so it is not logged in full
		Debug.println(Debug.SQL, "insert into GW_HOST_PROFILE");
		return sql.toString();
	}
	
    /**
     * Uses the same column order as selectDistinctFrom, but without distinct. The lock clause
     * follows the table name directly.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select GW_HOST_PROFILE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_TIME_ZONE_ID,GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_ID_TX,PASSWORD_TX,OP_SYS_CD,HOST_NM,IP_ADDRESS_TX,PORT_NO,TRANSFER_MODE_CD,SEND_REC_CD,CERT_PASSWORD,BUS_LOGICAL_ID_EXTENSION");
        sfrom.append(" from GW_HOST_PROFILE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') counts every row. Unlike selectFrom, no lock clause is appended, and the
        // trailing space lets a caller append a where clause directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("GW_HOST_PROFILE ");
    }
}
