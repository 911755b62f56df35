/*
 * SQL Server persistence for EV_EMC_TRANS_TYPE_DISPLAY rows, built on
 * EvEmcTransTypeDisplayDaoImpl. create and store run SQL text on a Connection the caller supplies
 * and fire DaoEventRegistrar pre and post events around each write. Inserts leave out the key
 * column so the database supplies it, and create reads it back through JDBC generated keys. Two
 * error codes count as a duplicate: the unique index error and the generic error raised with a
 * message. Batch failures always surface as SupplyWebSystemError, and getLockStrategy adds no
 * locking clause to selects.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

public class EvEmcTransTypeDisplayDaoSqlServer extends EvEmcTransTypeDisplayDaoImpl
{
	/**
	 * Returns true only when the update touched exactly one row; zero rows returns false and fires
	 * no post-update event. The pre-update event fires before buildUpdateSql restamps the bean's
	 * update user and time.
	 */
	public boolean store ( EvEmcTransTypeDisplayBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException 
	{
		StringBuffer	sql = new StringBuffer();
		Statement		stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent (value, user, con);

			sql.append(buildUpdateSql(value, user));		

			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if ( stmt.executeUpdate(sql.toString()) == 1 ) {
				DaoEventRegistrar.firePostUpdateEvent (value, user, con);
				return true;
			}
			return false;
		} catch (SQLException e) {
			// Either the unique index code or the raised-error code counts as a duplicate and
			// becomes ItemAlreadyExistsException. Any other SQLException is logged with the
			// statement text and rethrown as SupplyWebSystemError 1000.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() 
			  || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException ( );
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError (1000, e);		
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	} 

	/**
	 * Restamps the update user and time on the bean, then writes every non-key column from the
	 * bean, so the stored create user and create time are written back as they are. The key is
	 * added to the where clause raw, without formatSQLText.
	 */
	protected String buildUpdateSql ( EvEmcTransTypeDisplayBean value, User user )
	{

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate()) ;

		StringBuffer sql = new StringBuffer ( "update EV_EMC_TRANS_TYPE_DISPLAY set ");
		sql.append("EV_EMC_TRANS_TYPE_ID=");
		sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
		sql.append("EV_EMC_CAT_DISPLAY_ID=");
		sql.append(utility.formatSQLText(value.getEvEmcCatDisplayId(), true));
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
		sql.append("PRIORITY_YN=");
		sql.append(utility.formatSQLText(value.getPriorityYn(), false));
		sql.append(" where ");
		sql.append("EV_EMC_TRANS_TYPE_DISPLAY_ID=");
		sql.append(value.getEvEmcTransTypeDisplayId());
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}
	
	/**
	 * Execute the statement batch.
	 * 
	 * @param con Jdbc Connection
	 * @param stmt Jdbc statement
	 * @throws ItemAlreadyExistsException declared for subclasses; not thrown here
	 * @throws SQLException whatever was thrown back from the database
	 */
	protected void executeBatch (Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try {
		    // Execute the batch
		    int rowsEffectedPerStatement[] = stmt.executeBatch();
		    Debug.println(Debug.INFO,"Batch Execute processed " 
		                + rowsEffectedPerStatement.length + " statements");
		} catch (BatchUpdateException e) {
			// The length of getUpdateCounts is used as the index of the failing entry in
			// _alBatchSqlStrings. For example, two counts point at index 2, the third statement.
			int processed[] = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			// TODO Process SQL Server Batch Error message
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_TRANS_TYPE_DISPLAY: " + e.getMessage());
			// There is no duplicate check on this path, so every batch failure, unique violations
			// included, ends here as SupplyWebSystemError 1000.
			throw new SupplyWebSystemError (1000, e);		
		}
	}

	/**
	 * Inserts a new row and returns the key the database generated. The key is put on the bean
	 * with setPk before the post-create event, so listeners see it.
	 */
	public long create ( EvEmcTransTypeDisplayBean value, User user, Connection con ) throws ItemAlreadyExistsException 
	{
		
		long lRc = -1L;
		Statement stmt = null;
		StringBuffer sql = new StringBuffer();
		try {
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent (value, user, con);

			sql.append(buildInsertSql(value, user));		

			// RETURN_GENERATED_KEYS asks the driver to keep the key of the inserted row. This is
			// needed because the insert gives no value for EV_EMC_TRANS_TYPE_DISPLAY_ID.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			// Column 1 of the generated-keys result holds the new row's key.
			ResultSet rs = stmt.getGeneratedKeys(); rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent (value, user, con);

		} catch (SQLException e) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() 
			  || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
				// Same mapping as store, except the duplicate exception carries code 122.
				throw new ItemAlreadyExistsException( 122 );
			}
    			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError (1000, e);		
		} finally {
			if ( stmt != null ) 
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	/**
	 * SQL Server error 2601 means a duplicate key was rejected by a unique index.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601 ;
	}

	/**
	 * 50000 is the number SQL Server gives an error raised with message text and no explicit
	 * number, as from RAISERROR in a trigger. Any such raised error is therefore treated here as a
	 * duplicate.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000 ;
	}

	/**
	 * Stamps the create and update user and time on the bean, then builds an insert with no key
	 * column, so the database assigns the key. Both user columns are written straight from the
	 * caller's contact key.
	 */
	protected String buildInsertSql ( EvEmcTransTypeDisplayBean value, User user )
	{

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate()) ;

		StringBuffer sql = new StringBuffer ( "insert into EV_EMC_TRANS_TYPE_DISPLAY " );
		sql.append( "(" +
			"EV_EMC_TRANS_TYPE_ID," +
			"EV_EMC_CAT_DISPLAY_ID," +
			"CREATE_USER_ID," +
			"CREATE_TS," +
			"UPDATE_USER_ID," +
			"UPDATE_TS," +
			"PRIORITY_YN" +
			") values ("		);
		sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
		sql.append(utility.formatSQLText(value.getEvEmcCatDisplayId(), true));
		sql.append(user.getEzUserContactBean().getPk()).append(",");//createUser
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");//updateUser
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorityYn(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}
	
	/**
	 * Builds the same insert as buildInsertSql, with the same audit stamping.
	 */
	protected String buildInsertChildOfSql ( EvEmcTransTypeDisplayBean value, User user )
	{

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate()) ;

		StringBuffer sql = new StringBuffer ( "insert into EV_EMC_TRANS_TYPE_DISPLAY " );
		sql.append( "(" +
			"EV_EMC_TRANS_TYPE_ID," +
			"EV_EMC_CAT_DISPLAY_ID," +
			"CREATE_USER_ID," +
			"CREATE_TS," +
			"UPDATE_USER_ID," +
			"UPDATE_TS," +
			"PRIORITY_YN" +
			") values ("		);
		sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
		sql.append(utility.formatSQLText(value.getEvEmcCatDisplayId(), true));
		sql.append(user.getEzUserContactBean().getPk()).append(",");//createUser
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");//updateUser
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorityYn(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Returns only whitespace, so selectFrom ends after the table name with no locking hint.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Same column list as the Oracle variant. The two spaces from getLockStrategy follow the table
	 * name, so an appended clause does not run into it.
	 */
	protected StringBuffer selectFrom ()
	{
		StringBuffer sfrom = new StringBuffer();
		sfrom.append("select EV_EMC_TRANS_TYPE_DISPLAY_ID")
		.append(",").append("EV_EMC_TRANS_TYPE_ID")
		.append(",").append("EV_EMC_CAT_DISPLAY_ID")
		.append(",").append("CREATE_USER_ID")
		.append(",").append("CREATE_TS")
		.append(",").append("UPDATE_USER_ID")
		.append(",").append("UPDATE_TS")
		.append(",").append("PRIORITY_YN")
		.append(" from EV_EMC_TRANS_TYPE_DISPLAY"
			).append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Start of the query used by the Dao's count methods.
	 * @return the "select count ... from" part of the count query.
	 */
	protected StringBuffer selectCount () {
		StringBuffer sfrom = new StringBuffer();
		// The spaces on both sides of the table name keep it apart from the from keyword and from
		// any clause appended later.
		sfrom.append("select count('1') from ")
			.append( " EV_EMC_TRANS_TYPE_DISPLAY " );

		return sfrom;
	}


};
