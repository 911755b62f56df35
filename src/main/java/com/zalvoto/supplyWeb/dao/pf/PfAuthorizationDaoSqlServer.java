/*
 * Reads and writes PF_AUTHORIZATION rows on SQL Server by building literal insert, update and
 * select text from a PfAuthorizationBean and running it on a JDBC connection the caller supplies.
 * store and create place the statement between pre and post events from DaoEventRegistrar, and
 * fire the post event only after the database accepts the change. Before the SQL is built, both
 * set the audit columns on the bean from the acting user and the current date. A duplicate-key
 * failure, recognised by either of two SQL Server error numbers, becomes
 * ItemAlreadyExistsException. Any other SQLException is logged with the statement text and
 * rethrown as SupplyWebSystemError code 1000.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Supplies the SQL Server statement text and error numbers; utility and _alBatchSqlStrings are not
 * declared here, so they come from PfAuthorizationDaoImpl.
 */
public class PfAuthorizationDaoSqlServer extends PfAuthorizationDaoImpl
{
	
	/**
	 * This is a pass through to buildUpdateSql() that also fires the pre and post
	 * update events around the update.
	 * 
	 * @param	value - value object that represents this row in the table
	 * @param	con -  database connection
	 * 
	 */
	public boolean store( PfAuthorizationBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con ) 
		throws StaleDataError, ItemAlreadyExistsException
	{
		// Declared before the try so the catch block can log whatever text was built, which is
		// still empty if the failure came before buildUpdateSql.
		StringBuffer sql = new StringBuffer(); 
		Statement stmt = null;
		try
		{
			// Fires before buildUpdateSql reads the bean, so listeners see the bean before its
			// update user and timestamp are restamped.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value,user));

			Debug.println(Debug.SQL, sql.toString());

			stmt =  con.createStatement();
			// Success requires exactly one affected row; zero rows (no row has this id) or any
			// other count skips the post-update event and falls through to return false.
			if(stmt.executeUpdate(sql.toString()) == 1 )
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		}
         catch (SQLException e)
         {
			// A unique-key violation reported by either code is turned into
			// ItemAlreadyExistsException without logging; every other SQL error is logged with its
			// statement and wrapped.
			if( getUniqueConstraintViolationCode() == e.getErrorCode() || 
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
         }
         finally
         {
         	// stmt is still null if the failure happened before createStatement, so there is
         	// nothing to close.
         	if( stmt != null )
         	{
         		utility.closeStatement(stmt);
         	}
         }

		// Reached only when executeUpdate reported an affected-row count other than 1.
		return false;
	}
	/**
	 * Constructs a native sql update script
	 * 
	 */
	protected String buildUpdateSql(PfAuthorizationBean value, com.zalvoto.supplyWeb.account.User user)
	{		
		// this is where we handle the updateUserId and updateTs for this object
		value.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		// Stamping mutates the caller's bean, so it keeps the new update user and time even if the
		// update later fails.
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
				
		StringBuffer sql = new StringBuffer("update PF_AUTHORIZATION set ");

		// The first five values pass true to formatSQLText and append no comma of their own, while
		// later ones pass false and append ',' themselves; new columns must follow the same
		// pairing.
		sql.append("PF_REASON_ID=" );
		sql.append(utility.formatSQLText(value.getPfReasonId(), true));
		sql.append("PF_CARRIER_ID=" );
		sql.append(utility.formatSQLText(value.getPfCarrierId(), true));
		sql.append("RL_DEMAND_ID=" );
		sql.append(utility.formatSQLText(value.getRlDemandId(), true));
		sql.append("SC_SHIPPER_HDR_ID=" );
		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
		sql.append("EZ_NOTE_ID=" );
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		sql.append("IN_CURRENCY_ID=" );
		sql.append(utility.formatSQLText(value.getInCurrencyId(), false));
		sql.append(",");
		sql.append("CREATE_USER_ID=" );
		// CREATE_USER_ID and CREATE_TS are rewritten from whatever the bean currently holds, so
		// the bean must still carry the values loaded with the row.
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=" );
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=" );
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=" );
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append("AETC_ID_TX=" );
		sql.append(utility.formatSQLText(value.getAetcIdTx(), false));
		sql.append(",");
		sql.append("REQUIRED_TS=" );
		sql.append(utility.formatSQLText(value.getRequiredTs(), false));
		sql.append(",");
		sql.append("PUBLISH_TS=" );
		sql.append(utility.formatSQLText(value.getPublishTs(), false));
		sql.append(",");
		sql.append("ESTIMATED_COST_NO=" );
		sql.append(utility.formatSQLText(value.getEstimatedCostNo(), false));
		sql.append(",");
		sql.append("RESPONSIBILITY_CD=" );
		sql.append(utility.formatSQLText(value.getResponsibilityCd(), false));
		sql.append(",");
		sql.append("AUTHORIZED_BY_TX=" );
		sql.append(utility.formatSQLText(value.getAuthorizedByTx(), false));
		sql.append(",");
		sql.append("USE_EXISTING_REQ_YN=" );
		sql.append(utility.formatSQLText(value.getUseExistingReqYn(), false));
		sql.append(",");
		sql.append("REQUIRED_QTY=" );
		sql.append(utility.formatSQLText(value.getRequiredQty(), false));
		sql.append(",");
		sql.append("STATUS_CD=" );
		sql.append(utility.formatSQLText(value.getStatusCd(), false));
		sql.append(",");
		sql.append("ACTUAL_COST_NO=" );
		sql.append(utility.formatSQLText(value.getActualCostNo(), false));
		sql.append(",");
		sql.append("PULL_SIGNAL_TX=" );
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append("DOCK_TX=" );
		sql.append(utility.formatSQLText(value.getDockTx(), false));

		sql.append(" where ");
		sql.append("PF_AUTHORIZATION_ID=");
		// The key is appended as is, without formatSQLText, so the where clause matches on this
		// one id.
		sql.append(value.getPfAuthorizationId());

		// store logs the same text again, so each update appears twice in the SQL debug output.
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}
	/**
	 * Runs the statements already queued on stmt and logs how many results came back. On
	 * BatchUpdateException, the length of the update-count array is used as an index into
	 * _alBatchSqlStrings to log the statement at that position; for example, two counts point at
	 * the third recorded string. The failure is then wrapped as SupplyWebSystemError 1000.
	 */
	protected void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException
	{
	    try
	    {
	        int []  size = stmt.executeBatch();            
	        Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
	    }
	    catch (java.sql.BatchUpdateException e)
	    {            
	        int [] processed = e.getUpdateCounts();
	        Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
	        Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PF_AUTHORIZATION: " + e.getMessage());		        
	        throw new SupplyWebSystemError(1000, e);	
	    }
	}
	/**
	 * Inserts the bean as a new row and returns the key the database generated, after also storing
	 * that key on the bean with setPk.
	 */
	public long create(PfAuthorizationBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con) throws ItemAlreadyExistsException
	{
		long lRc = -1L;
		StringBuffer sql=new StringBuffer();
		java.sql.Statement stmt = null;
		java.sql.ResultSet rs = null;
		try
		{
			// Unlike store, the statement is created before the pre-create event fires.
			stmt =  con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value,user));
			// RETURN_GENERATED_KEYS asks the driver to expose the new identity value through
			// getGeneratedKeys.
			stmt.executeUpdate(sql.toString(),
			   java.sql.Statement.RETURN_GENERATED_KEYS); // JDBC 3.0.. retrieval of result set from the insert
			rs = stmt.getGeneratedKeys();
			rs.next();
			// Reads column 1 of the single generated-key row as the new primary key.
			lRc = utility.getlong(1, rs); // autoid column is always 1st column in a 1 tuple return
			value.setPk(lRc);
			// Fires after setPk, so listeners receive the bean with its new key.
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
	    }
		catch (SQLException e)
		{
			// Same error mapping as store, except the duplicate exception carries the code 122.
			if( getUniqueConstraintViolationCode() == e.getErrorCode() || 
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
		    {
		        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
		    }
		}
	    finally
	    {
         	if( stmt != null )
         	{
         		utility.closeStatement(stmt);
         	}
        }
		return lRc;
	}
	protected int getUniqueConstraintViolationCode()
	{
		// 2601 is SQL Server's error number for inserting a duplicate key row into a unique index.
		return 2601; // dependent on the database type
	}
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// 50000 is the number SQL Server assigns to RAISERROR calls given message text rather than
		// a message id; store and create map any SQLException with this number to
		// ItemAlreadyExistsException.
		return 50000; // dependent on the database type
	}
	/**
	 * Leaves PF_AUTHORIZATION_ID out of the column list so the database generates it, which create
	 * then reads back; the values must follow the column order exactly.
	 */
	protected String buildInsertSql(PfAuthorizationBean value, com.zalvoto.supplyWeb.account.User user)
	{
    	// this is where we handle the createTs, createUserId, updateUserId and updateTs for this object
    	value.setCreateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		// Each getCurrentDate call reads the clock separately, so CREATE_TS and UPDATE_TS can
		// differ slightly.
		value.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PF_AUTHORIZATION (");
		sql.append("PF_REASON_ID,");
		sql.append("PF_CARRIER_ID,");
		sql.append("RL_DEMAND_ID,");
		sql.append("SC_SHIPPER_HDR_ID,");
		sql.append("EZ_NOTE_ID,");
		sql.append("IN_CURRENCY_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("AETC_ID_TX,");
		sql.append("REQUIRED_TS,");
		sql.append("PUBLISH_TS,");
		sql.append("ESTIMATED_COST_NO,");
		sql.append("RESPONSIBILITY_CD,");
		sql.append("AUTHORIZED_BY_TX,");
		sql.append("USE_EXISTING_REQ_YN,");
		sql.append("REQUIRED_QTY,");
		sql.append("STATUS_CD,");
		sql.append("ACTUAL_COST_NO,");
		sql.append("PULL_SIGNAL_TX,");
		sql.append("DOCK_TX");

		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getPfReasonId(), true));

		sql.append(utility.formatSQLText(value.getPfCarrierId(), true));

		sql.append(utility.formatSQLText(value.getRlDemandId(), true));

		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));

		sql.append(utility.formatSQLText(value.getEzNoteId(), true));

		sql.append(utility.formatSQLText(value.getInCurrencyId(), false));
		sql.append(",");
		// Writes the user's pk directly rather than the bean's CREATE_USER_ID, which holds the
		// same number set a few lines earlier.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcIdTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRequiredTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPublishTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEstimatedCostNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getResponsibilityCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAuthorizedByTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUseExistingReqYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRequiredQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getStatusCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getActualCostNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDockTx(), false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Produces text identical to buildInsertSql, including the audit stamping on the bean, so a
	 * column added to one has to be added to the other.
	 */
	protected String buildInsertChildOfSql(PfAuthorizationBean value, com.zalvoto.supplyWeb.account.User user)
	{
    	// this is where we handle the createTs, createUserId, updateUserId and updateTs for this object
    	value.setCreateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		value.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PF_AUTHORIZATION (");
		sql.append("PF_REASON_ID,");
		sql.append("PF_CARRIER_ID,");
		sql.append("RL_DEMAND_ID,");
		sql.append("SC_SHIPPER_HDR_ID,");
		sql.append("EZ_NOTE_ID,");
		sql.append("IN_CURRENCY_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("AETC_ID_TX,");
		sql.append("REQUIRED_TS,");
		sql.append("PUBLISH_TS,");
		sql.append("ESTIMATED_COST_NO,");
		sql.append("RESPONSIBILITY_CD,");
		sql.append("AUTHORIZED_BY_TX,");
		sql.append("USE_EXISTING_REQ_YN,");
		sql.append("REQUIRED_QTY,");
		sql.append("STATUS_CD,");
		sql.append("ACTUAL_COST_NO,");
		sql.append("PULL_SIGNAL_TX,");
		sql.append("DOCK_TX");

		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getPfReasonId(), true));

		sql.append(utility.formatSQLText(value.getPfCarrierId(), true));

		sql.append(utility.formatSQLText(value.getRlDemandId(), true));

		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));

		sql.append(utility.formatSQLText(value.getEzNoteId(), true));

		sql.append(utility.formatSQLText(value.getInCurrencyId(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcIdTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRequiredTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPublishTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEstimatedCostNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getResponsibilityCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAuthorizedByTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUseExistingReqYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRequiredQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getStatusCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getActualCostNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDockTx(), false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());				
		return sql.toString();
	}
	public String getLockStrategy()
	{
		// selectFrom appends this right after the table name; it adds only whitespace, which keeps
		// the table name apart from whatever text follows.
		return "  "; 
	}
	protected StringBuffer selectFrom()
	{
		// Selects the key first, followed by the same columns, in the same order, that the insert
		// writes.
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("PF_AUTHORIZATION_ID,PF_REASON_ID,PF_CARRIER_ID,RL_DEMAND_ID,SC_SHIPPER_HDR_ID,");
		sfrom.append("EZ_NOTE_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,");
		sfrom.append("UPDATE_TS,AETC_ID_TX,REQUIRED_TS,PUBLISH_TS,ESTIMATED_COST_NO,");
		sfrom.append("RESPONSIBILITY_CD,AUTHORIZED_BY_TX,USE_EXISTING_REQ_YN,REQUIRED_QTY,STATUS_CD,");
		sfrom.append("ACTUAL_COST_NO,PULL_SIGNAL_TX,DOCK_TX");

		sfrom.append(" from ").append( "PF_AUTHORIZATION" );
		sfrom.append(this.getLockStrategy());  
		return sfrom;
	}
	protected StringBuffer selectCount()
	{
		// The trailing space keeps the table name separate from any text the caller appends to
		// this buffer.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom = sfrom.append(" ").append( "PF_AUTHORIZATION" ).append( " ");
		return sfrom;
	}
}
