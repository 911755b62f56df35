/*
 * Writes GW_HOST_PROFILE rows to SQL Server by building literal update, insert and select text
 * from a GwHostProfileBean, with values passed through the inherited utility.formatSQLText. store
 * and create wrap each write in DaoEventRegistrar pre and post events on the caller's Connection,
 * and build their SQL only after the pre event has run. The builders stamp the acting user's
 * contact key and the current date onto the bean before formatting it, so the bean keeps these
 * stamps even when the write then fails. Duplicate-key and trigger errors become
 * ItemAlreadyExistsException; any other SQLException is logged without its statement and rethrown
 * as SupplyWebSystemError 1000.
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

/**
 * Overrides the SQL-building and error-code hooks of GwHostProfileDaoCustomImpl with SQL Server
 * specifics; the utility helper it uses comes from that base class.
 */
public class GwHostProfileDaoSqlServer extends GwHostProfileDaoCustomImpl 
{
	/**
	 * Returns true only when the update touches exactly one row, for example when no row has the
	 * bean's GW_HOST_PROFILE_ID. Zero or several matched rows return false and skip the
	 * post-update event.
	 */
	public boolean store(GwHostProfileBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try 
		{
			// The pre-update listeners run before buildUpdateSql reads the bean, so any bean
			// fields they change are written.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);

			sql.append(buildUpdateSql(value,user));
			stmt = con.createStatement();

			if(stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(SQLException e)
		{
		
			// Either code means the new values clash with a uniqueness rule, whether it is
			// enforced by an index or raised from a trigger.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() 
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			} else {
			// the statement carries password values, so it is not logged
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=update GW_HOST_PROFILE");
			throw new SupplyWebSystemError(1000,e);
		}
		}
		finally
		{
			// The statement is closed on every path, including the thrown ones; it stays null if
			// the pre event or buildUpdateSql fails first.
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Sets the bean's update user and timestamp first, then writes every column except the key,
	 * including CREATE_USER_ID and CREATE_TS from the bean's current values. Those two columns
	 * keep their stored values only if the bean still holds what was loaded.
	 */
	protected String buildUpdateSql(GwHostProfileBean value, User user)
	{
	
				value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
				value.setUpdateTs(EzDate.getCurrentDate());
				
		StringBuffer sql = new StringBuffer("update GW_HOST_PROFILE set ");
		// Only the columns formatted with false get an explicit "," after them here; after the
		// first three columns the separator depends on what formatSQLText returns when passed
		// true.
		sql.append("EZ_BUYER_ID=");				
		sql.append(utility.formatSQLText(value.getEzBuyerId(),true) );
		sql.append("EZ_SUPPLIER_ID=");				
		sql.append(utility.formatSQLText(value.getEzSupplierId(),true) );
		sql.append("EZ_TIME_ZONE_ID=");				
		sql.append(utility.formatSQLText(value.getEzTimeZoneId(),true) );
		sql.append("GW_HOST_PROTOCOL_ID=");				
		sql.append(utility.formatSQLText(value.getGwHostProtocolId(),false) );
		sql.append(",");
		sql.append("CREATE_USER_ID=");				
		sql.append(utility.formatSQLText(value.getCreateUserId(),false) );
		sql.append(",");
		sql.append("CREATE_TS=");				
		sql.append(utility.formatSQLText(value.getCreateTs(),false) );
		sql.append(",");
		sql.append("UPDATE_USER_ID=");				
		sql.append(utility.formatSQLText(value.getUpdateUserId(),false) );
		sql.append(",");
		sql.append("UPDATE_TS=");				
		sql.append(utility.formatSQLText(value.getUpdateTs(),false) );
		sql.append(",");
		sql.append("USER_ID_TX=");				
		sql.append(utility.formatSQLText(value.getUserIdTx(),false) );
		sql.append(",");
		sql.append("PASSWORD_TX=");				
		sql.append(utility.formatSQLText(value.getPasswordTx(),false) );
		sql.append(",");
		sql.append("OP_SYS_CD=");				
		sql.append(utility.formatSQLText(value.getOpSysCd(),false) );
		sql.append(",");
		sql.append("HOST_NM=");				
		sql.append(utility.formatSQLText(value.getHostNm(),false) );
		sql.append(",");
		sql.append("IP_ADDRESS_TX=");				
		sql.append(utility.formatSQLText(value.getIpAddressTx(),false) );
		sql.append(",");
		sql.append("PORT_NO=");				
		sql.append(utility.formatSQLText(value.getPortNo(),false) );
		sql.append(",");
		sql.append("TRANSFER_MODE_CD=");				
		sql.append(utility.formatSQLText(value.getTransferModeCd(),false) );
		sql.append(",");
		sql.append("SEND_REC_CD=");				
		sql.append(utility.formatSQLText(value.getSendRecCd(),false) );
		sql.append(",");
		sql.append("CERT_PASSWORD=");				
		sql.append(utility.formatSQLText(value.getCertPassword(),false) );
		sql.append(",");
		sql.append("BUS_LOGICAL_ID_EXTENSION=");				
		sql.append(utility.formatSQLText(value.getBusLogicalIdExtension(),false) );

				
		// The key is appended as is, without formatSQLText, so it must render as a plain number.
		sql.append(" where ");
		sql.append("GW_HOST_PROFILE_ID=");				
		sql.append(value.getGwHostProfileId());
		
		return sql.toString();
	}

	/**
	 * Runs the statements already queued on stmt. Any BatchUpdateException is logged and rethrown
	 * as SupplyWebSystemError 1000, not as ItemAlreadyExistsException.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try
		{
		int[] processed = stmt.executeBatch();
		Debug.println(Debug.INFO,"Batch Execute processed " + processed.length + " statements");		
	} catch (BatchUpdateException e) {
		// The update counts hold one entry per statement the driver ran before or around the
		// failure.
		int[] processed = e.getUpdateCounts();
		// the index is logged instead of the statement, which may carry password values
		Debug.println(Debug.ERROR, "batch failed on statement: " + processed.length);
		Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_HOST_PROFILE: " + e.getMessage());
		throw new SupplyWebSystemError(1000, e);
		
		}
	}

	/**
	 * Returns the identity key that SQL Server generates for the new row and also stores it on the
	 * bean with setPk before the post-create event runs.
	 */
	public long create(GwHostProfileBean value,User user, Connection con) throws ItemAlreadyExistsException
	{
		// Stays -1 only until the generated key is read; every failure before that point throws
		// instead of returning.
		long newPk = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			stmt = con.createStatement();

			// The statement is created before the pre-create event, so it is closed in finally
			// even if a listener throws.
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append(buildInsertSql(value,user));
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			// The generated-keys result set holds the new identity value in its first column; the
			// cursor must be moved onto that row before reading it.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();

			newPk = utility.getlong(1,rs);
			value.setPk(newPk);
			
			DaoEventRegistrar.firePostCreateEvent(value,user,con);
		}
		catch(SQLException e)
		{
		
			// Unlike store, this passes 122 to ItemAlreadyExistsException.
			if (getUniqueConstraintViolationCode()  == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()   ) {
					throw new ItemAlreadyExistsException(122);
				} else {
				// the statement carries password values, so it is not logged
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=insert into GW_HOST_PROFILE");
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		
		return newPk;
	}

	/**
	 * 2601 is the SQL Server error number for a duplicate key in a unique index.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601 ;
	}
	
	/**
	 * 50000 is the number SQL Server gives to an error raised with a message text, such as one
	 * raised from a trigger.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000 ;
	}

/**
 * Stamps both the create and update user and time on the bean. The two user columns are written
 * straight from the user's contact key, the same value just put on the bean. The column list holds
 * no GW_HOST_PROFILE_ID because the database generates it.
 */
protected String buildInsertSql(GwHostProfileBean value, User user)
{
			value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setCreateTs(EzDate.getCurrentDate());		
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
			
	StringBuffer sql = new StringBuffer("insert into GW_HOST_PROFILE (EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_TIME_ZONE_ID,GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_ID_TX,PASSWORD_TX,OP_SYS_CD,HOST_NM,IP_ADDRESS_TX,PORT_NO,TRANSFER_MODE_CD,SEND_REC_CD,CERT_PASSWORD,BUS_LOGICAL_ID_EXTENSION) values (");
	sql.append(utility.formatSQLText(value.getEzBuyerId(),true) );
	sql.append(utility.formatSQLText(value.getEzSupplierId(),true) );
	sql.append(utility.formatSQLText(value.getEzTimeZoneId(),true) );
	sql.append(utility.formatSQLText(value.getGwHostProtocolId(),false) );
	sql.append(",");
	// The key is appended raw, so a contact key of 42 appears as 42 in both CREATE_USER_ID and
	// UPDATE_USER_ID.
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCreateTs(),false) );
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getUpdateTs(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getUserIdTx(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getPasswordTx(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getOpSysCd(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getHostNm(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getIpAddressTx(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getPortNo(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getTransferModeCd(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getSendRecCd(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCertPassword(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getBusLogicalIdExtension(),false) );

	sql.append(")");
	
	return sql.toString();
}

/**
 * Builds the same insert text and bean stamps as buildInsertSql.
 */
protected String buildInsertChildOfSql(GwHostProfileBean value, User user)
{
			value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setCreateTs(EzDate.getCurrentDate());		
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
			
	StringBuffer sql = new StringBuffer("insert into GW_HOST_PROFILE (EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_TIME_ZONE_ID,GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_ID_TX,PASSWORD_TX,OP_SYS_CD,HOST_NM,IP_ADDRESS_TX,PORT_NO,TRANSFER_MODE_CD,SEND_REC_CD,CERT_PASSWORD,BUS_LOGICAL_ID_EXTENSION) values (");
	sql.append(utility.formatSQLText(value.getEzBuyerId(),true) );

	sql.append(utility.formatSQLText(value.getEzSupplierId(),true) );

	sql.append(utility.formatSQLText(value.getEzTimeZoneId(),true) );

	sql.append(utility.formatSQLText(value.getGwHostProtocolId(),false) );
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCreateTs(),false) );
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getUpdateTs(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getUserIdTx(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getPasswordTx(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getOpSysCd(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getHostNm(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getIpAddressTx(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getPortNo(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getTransferModeCd(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getSendRecCd(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCertPassword(),false) );
	sql.append(",");
	sql.append(utility.formatSQLText(value.getBusLogicalIdExtension(),false) );

	sql.append(")");
	
	return sql.toString();
}

	/**
	 * Text appended right after the table name in selectFrom; here it is just spaces, so no lock
	 * hint is added.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
				
		/**
		 * Lists GW_HOST_PROFILE_ID first and then the columns in the same order as the insert. A
		 * caller reading by position depends on this order.
		 */
		protected StringBuffer selectFrom()
		{
		StringBuffer sfrom = new StringBuffer("select GW_HOST_PROFILE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_TIME_ZONE_ID,GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_ID_TX,PASSWORD_TX,OP_SYS_CD,HOST_NM,IP_ADDRESS_TX,PORT_NO,TRANSFER_MODE_CD,SEND_REC_CD,CERT_PASSWORD,BUS_LOGICAL_ID_EXTENSION");
		sfrom.append(" from GW_HOST_PROFILE");
		// A new StringBuffer is returned each time, so a caller can append a where or order clause
		// to it.
		sfrom.append(getLockStrategy());
	
		return (sfrom);
		}
		protected StringBuffer selectCount()
		{
			// Counts every row, since the constant '1' is never null; the trailing space after the
			// table name lets a caller append a clause directly.
			StringBuffer sfrom = new StringBuffer("select count('1') from ");
			sfrom.append(" GW_HOST_PROFILE ");
			
			return (sfrom);
		}
		

}
