/*
 * Persists PF_CARRIER rows on SQL Server by building literal SQL text from a PfCarrierBean and
 * running it on a Connection the caller supplies. store and create each fire a pre-event through
 * DaoEventRegistrar, run the statement built by buildUpdateSql or buildInsertSql, and fire the
 * matching post-event only once the row is written. Both builders stamp the bean's audit fields
 * from the User's contact key and the current date before reading them back into the SQL, so the
 * bean passed in is changed even when the statement later fails. An SQL error whose code matches
 * either unique-constraint code becomes ItemAlreadyExistsException, and any other error becomes
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.pf;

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

public class PfCarrierDaoSqlServer extends PfCarrierDaoImpl {
	/**
	 * Returns true only when the update touched exactly one row. A PF_CARRIER_ID with no matching
	 * row gives a count of 0, so the method returns false and no post-update event is fired. The
	 * caller owns the Connection and it stays open; only the Statement is closed here.
	 */
	public boolean store( PfCarrierBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException  
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
		    // The pre-update event runs before the SQL is built, so listeners see the bean before
		    // buildUpdateSql overwrites its update user and timestamp.
		    DaoEventRegistrar.firePreUpdateEvent( value, user, con);
			sql.append( buildUpdateSql( value, user ));
			Debug.println( Debug.SQL, sql.toString());
			stmt = con.createStatement();
			
			// for sql server we know what to expect if an update was done
			int rc=stmt.executeUpdate( sql.toString());
			if ( rc==1) {
			    DaoEventRegistrar.firePostUpdateEvent( value, user, con);
			    return true;
			}
			else {
				return false;
			}
		} catch ( java.sql.SQLException e ) {
            // The constraint code and the trigger code both map to the same exception, so a
            // duplicate reported by either path reaches the caller as ItemAlreadyExistsException.
            if (( getUniqueConstraintViolationCode() == e.getErrorCode())
                || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				throw new ItemAlreadyExistsException();
			} else {
				// The full statement text is logged with the message because the values are
				// embedded in it as literals.
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally {
			if ( stmt != null )
				utility.closeStatement( stmt );} 
	}
	
	
	/**
	 * @brief Build the SQL Update statement used by the store method.
	 * 
	 * @param PfCarrierBean to update.
	 * @param user
	 * @return the SQL update statement
	 */
	 protected String buildUpdateSql( PfCarrierBean value, User user ) {

		// update these fields
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());


		// Each column is set from the bean's getter through formatSQLText, so every store rewrites
		// the whole row, including the creation audit columns.
		StringBuffer sql = new StringBuffer( "update PF_CARRIER set " );
		sql.append( "EZ_BUYER_ID=" );
		sql.append( utility.formatSQLText( value.getEzBuyerId(), true ) );
		sql.append( "CREATE_USER_ID=" );
		sql.append( utility.formatSQLText( value.getCreateUserId(), false ) );
		sql.append( "," );
		sql.append( "CREATE_TS=" );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_USER_ID=" );
		sql.append( utility.formatSQLText( value.getUpdateUserId(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_TS=" );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( "CARRIER_NM=" );
		sql.append( utility.formatSQLText( value.getCarrierNm(), false ) );
		sql.append( "," );
		sql.append( "SHIP_METHOD_TX=" );
		sql.append( utility.formatSQLText( value.getShipMethodTx(), false ) );
		sql.append( "," );
		sql.append( "EMAIL_ADDRESS_TX=" );
		sql.append( utility.formatSQLText( value.getEmailAddressTx(), false ) );
		// The key is appended as a raw number, so the where clause matches a single PF_CARRIER_ID.
		sql.append(" where ");
		sql.append( "PF_CARRIER_ID=");
		sql.append( value.getPfCarrierId() );//for primary key - no
		                                                     //utility.formatSQLText
		Debug.println( Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Runs whatever statements were queued on stmt as one batch. On a BatchUpdateException, the
	 * length of getUpdateCounts is used as the index into _alBatchSqlStrings for logging. For
	 * example, two returned counts log the entry at index 2, which is the third queued string. The
	 * error is then rethrown as SupplyWebSystemError 1000.
	 */
	protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
        }
        catch ( BatchUpdateException e ) {
            int processed[] = e.getUpdateCounts();
            Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ) );
            Debug.println( Debug.ERROR, "BatchUpdateException while running batch on PF_CARRIER: " +e.getMessage() );
            throw new SupplyWebSystemError( 1000, e );
        }
    }
	
	 /**
	  * Returns the key the database generated for the new row, and also stores that key in the
	  * bean through setPk.
	  */
	 public long create( PfCarrierBean value, User user, Connection con ) 
	throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
		    DaoEventRegistrar.firePreCreateEvent( value, user, con);

			sql.append( buildInsertSql( value, user));
			// The second argument 1 is the value of Statement.RETURN_GENERATED_KEYS, which makes
			// getGeneratedKeys below return the identity value assigned to the inserted row.
			stmt.executeUpdate(sql.toString(), 1);
			
			// Only the first column of the first row is read. The key is set on the bean before
			// the post-create event fires, so listeners can see it.
			ResultSet rs = stmt.getGeneratedKeys();
   			rs.next();
           	lRc = utility.getlong(1,rs);
        	value.setPk(lRc);
            
            DaoEventRegistrar.firePostCreateEvent( value, user, con);
		}
		catch ( java.sql.SQLException e ) {
            if (( getUniqueConstraintViolationCode() == e.getErrorCode())
                || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				// Unlike store, this path passes the code 122 into the exception.
				throw new ItemAlreadyExistsException( 122 );
			} 
			else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally {
			if ( stmt !=null ) 
				utility.closeStatement( stmt );
		}
		return lRc;
	}
	 
	/**
	 * Compared with SQLException.getErrorCode in both store and create. A subclass can override it
	 * to change which code counts as a duplicate.
	 */
	protected int getUniqueConstraintViolationCode() {
        return 2601;
    }

	/**
	 * A second code, checked alongside the one above, that create and store also treat as a
	 * duplicate.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
	    return 50000;
    }

	/**
	 * @brief Build the SQL Insert statement used by the create method.
	 * 
	 * @param PfCarrierBean to insert.
	 * @param user
	 * @return the SQL insert statement
	 */
	 protected String buildInsertSql( PfCarrierBean value, User user) {

		// update these fields
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()));
		// The timestamps are set before the SQL is built because CREATE_TS and UPDATE_TS are read
		// back from the bean. The two user columns instead take the contact key straight from
		// user, which is the same value just stored.
		value.setCreateTs( EzDate.getCurrentDate());
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
			"insert into PF_CARRIER (EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CARRIER_NM,SHIP_METHOD_TX,EMAIL_ADDRESS_TX) values ("
		 );
		// Values are appended in the same order as the column list above, so adding a column means
		// changing both in step.
		sql.append( utility.formatSQLText( value.getEzBuyerId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCarrierNm(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getShipMethodTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getEmailAddressTx(), false ) );
		sql.append( ")");
            
		Debug.println( Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Builds the same statement text as buildInsertSql and stamps the same four audit fields on
	 * the bean.
	 */
	protected String buildInsertChildOfSql( PfCarrierBean value, User user) {

		// update these fields
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs( EzDate.getCurrentDate());
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());


		StringBuffer sql = new StringBuffer(
			"insert into PF_CARRIER (EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CARRIER_NM,SHIP_METHOD_TX,EMAIL_ADDRESS_TX) values (" );
		sql.append(  utility.formatSQLText( value.getEzBuyerId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCarrierNm(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getShipMethodTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getEmailAddressTx(), false ) );
		sql.append( ")");
            
		Debug.println( Debug.SQL, sql.toString());
		return sql.toString();	
	}

	 /**
	  * Returns blanks, so selectFrom adds no locking text after the table name. An override can
	  * return text to be placed there.
	  */
	 public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Builds the select clause over all PF_CARRIER columns.
	 */
	protected StringBuffer selectFrom() {
    	// Returned as a StringBuffer so the caller can append a where clause or ordering after the
    	// lock text.
    	StringBuffer sfrom = new StringBuffer(
        	"select PF_CARRIER_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CARRIER_NM,SHIP_METHOD_TX,EMAIL_ADDRESS_TX" );
		sfrom.append( " from PF_CARRIER" );             
		sfrom.append( getLockStrategy() );
			
		return sfrom;
	}
	
	/**
	 * Uses the same table as selectFrom but adds no lock strategy. The result is the start of a
	 * count query that the caller extends.
	 */
	protected StringBuffer selectCount() {
    	StringBuffer sfrom = new StringBuffer( "select count('1') from ");
    	return sfrom.append( " PF_CARRIER ");
	}
}
