package com.zalvoto.supplyWeb.dao.po;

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

public class PoUnpubHeaderAdjustmentDaoOracle extends PoUnpubHeaderAdjustmentDaoImpl
{

    /**
    * Updates the persistence layer item(s) equal to the primary key of value.  
    * A existing key is required. 
    * 
    * @param value is a PoUnpubHeaderAdjustmentBean. Its private attribute 
    * 			_pk is the Primary Key or unique identifier.
    * @param user is a User
    * @param con is a SQL Connection   
    * @returns boolean true if object was updated.
    * @exception ItemAlreadyExistsException thrown if modification of a 
    * existing row results in a primary key or 
    * a unique constraint violation
    * @throws StaleDataError
    */
    public boolean store(final PoUnpubHeaderAdjustmentBean value, final User user, final Connection con) 
    	throws 
    		StaleDataError,
    		ItemAlreadyExistsException
    {
    	final StringBuffer sql = new StringBuffer();
    	Statement stmt = null;            //this function will need to be able to dynamically create it's sql string. 
    	
        try
        {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

		    stmt = con.createStatement();
		    final int iRc = stmt.executeUpdate(sql.toString());
		
		    if (iRc==1)
		    {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);

		        return true;
		    }
		    else
		        return false;
        }
        catch (final SQLException e)
        {
         	if (getUniqueConstraintViolationCode() == e.getErrorCode())
        		throw new ItemAlreadyExistsException();
        	else
        	{			
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}            
        }
		finally
		{
    		if (stmt!=null)
    			utility.closeStatement(stmt);
		}
    }
 
	/**
     * Create a SQL update statement based on the element being updated.
     * 
     * @param value is the row to be updated.  Must be a Value Object.
     * @param user is a User
     * @return String the SQL Statement.
     */ 
    protected String buildUpdateSql(final PoUnpubHeaderAdjustmentBean value, final User user)
    {
		//---------------------------------
		// 	Build the SQL Statement		
		//---------------------------------
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		final StringBuffer sql = new StringBuffer( 
			"update PO_UNPUB_HEADER_ADJUSTMENT set ");
	
		sql.append("PO_UNPUB_HEADER_ID=");
		sql.append(utility.formatSQLText(value.getPoUnpubHeaderId(), true));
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
		sql.append("ADJUST_CD=");
		sql.append(utility.formatSQLText(value.getAdjustCd(), false));
		sql.append(",");
		sql.append("ADJUST_AM=");
		sql.append(utility.formatSQLText(value.getAdjustAm(), false));
		sql.append(",");
		sql.append("ADJUST_TX=");
		sql.append(utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(" where ");
		
		sql.append("PO_UNPUB_HEADER_ADJUSTMENT_ID=");
		sql.append(value.getPoUnpubHeaderAdjustmentId());
	
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
    }
 
	/**
	 * this method will execute the batch of sql statements and 
	 * handle any eccentricities related to the given datastore.
	 * During processing, the following exceptions can occur and 
	 * should be handled:
	 * <ul>
	 * <li>{@link SQLException}</li>
	 * <li>{@link BatchUpdateException}</li>
	 * </ul>
	 * <p>
	 * note: _alBatchSqlStrings can be used to inspect the inserts
	 * that are made into the database in an error condition
	 * 
	 * @param connection is a open SQL Connection
	 * @param stmt is a valid SQL Statement with an active batch statement
	 * @exception ItemAlreadyExistsException
	 * @exception SQLException
	 */
	protected void executeBatch(final Connection connection, final Statement stmt) 
	throws ItemAlreadyExistsException, SQLException{
		try {
			final int[] iResults = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + iResults.length + " statements" );
		}
		catch (final BatchUpdateException ex){
			final int[] iRc = ex.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(iRc.length));
			if (ex.getMessage().indexOf("ORA-00001") > -1) 
				throw new ItemAlreadyExistsException(122);
			else {
				Debug.println(Debug.ERROR,
					"BatchUpdateException while running batch on PO_UNPUB_HEADER_ADJUSTMENT: " + ex.getMessage());
				throw new SupplyWebSystemError(1000, ex);
			}
		}
	}
	
  	/**
     * Creates a row in the PO_UNPUB_HEADER_ADJUSTMENT table based on the 
     * content of value.
     * 
     * @param value is the new row to be created. Must be a PoUnpubHeaderAdjustmentBean.
     * @param user is a User
     * @param con is a valid open SQL Connection
     * @exception ItemAlreadyExistsException
     * @return long primary key that was created on this insert.
     */
    public long create(final PoUnpubHeaderAdjustmentBean value, final User user, final Connection con) 
    	throws ItemAlreadyExistsException
    {
		final StringBuffer sql = new StringBuffer();
		Statement stmt = null;      //this function will need to be able to dynamically create it's sql string.
		ResultSet rs = null;
		 
		long lRc = -1;	        // On creates, returns the Primary Key of the newly created object.
		
		try
		{
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			//---------------------------------
			// 	Build the SQL Statement		
			//---------------------------------
			sql.append(buildInsertSql(value, user));
			//---------------------------------------
			stmt.executeUpdate(sql.toString());
			
			sql.setLength(0);
			sql.append("select PO_UNPUB_HEADER_ADJUSTMENT_SEQ.CURRVAL " + "from DUAL");
			Debug.println(Debug.SQL, sql.toString());
	
			rs = stmt.executeQuery(sql.toString());
			
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		}
	    catch (final SQLException e)
	    {
	    	if (getUniqueConstraintViolationCode() == e.getErrorCode())
	    		throw new ItemAlreadyExistsException(122);
			else
			{			
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}            
	    }
		finally  
		{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}

        return lRc;
    }

    /**
     * Identifies the unique constraint violation code returned by the JDBC driver
     * 
     * @return int
     */
    protected int getUniqueConstraintViolationCode()
    {
    	return 1;
    }
    
    protected String buildInsertSql(final PoUnpubHeaderAdjustmentBean value, final User user)
    {
 		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		final StringBuffer sql = new StringBuffer( 
			 "insert into PO_UNPUB_HEADER_ADJUSTMENT (PO_UNPUB_HEADER_ADJUSTMENT_ID,PO_UNPUB_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX) values (PO_UNPUB_HEADER_ADJUSTMENT_SEQ.NEXTVAL,");
		
		sql.append(utility.formatSQLText(value.getPoUnpubHeaderId(), true));

		sql.append(user.getEzUserContactBean().getPk());		// value.getCreateUserId()
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());		// value.getUpdateUserId()
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(")");
	
	
	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();
    }
    
	protected String buildInsertChildOfSql(final PoUnpubHeaderAdjustmentBean value, final User user)
	{
//---------------------------------
// 	Build the SQL Statement		
//---------------------------------
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		final StringBuffer sql = new StringBuffer( 
			"insert into PO_UNPUB_HEADER_ADJUSTMENT (PO_UNPUB_HEADER_ADJUSTMENT_ID,PO_UNPUB_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX) values (PO_UNPUB_HEADER_ADJUSTMENT_SEQ.NEXTVAL,");

				sql.append(utility.formatSQLText(value.getPoUnpubHeaderId(), true));

		sql.append(user.getEzUserContactBean().getPk());		// value.getCreateUserId()
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());		// value.getUpdateUserId()
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
protected StringBuffer selectFrom()
{
	final StringBuffer sfrom = new StringBuffer("select PO_UNPUB_HEADER_ADJUSTMENT_ID,PO_UNPUB_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX");
	sfrom.append(" from PO_UNPUB_HEADER_ADJUSTMENT");
	sfrom.append(getLockStrategy());
	return sfrom;
}

protected StringBuffer selectCount()
{
	final StringBuffer sfrom = new StringBuffer ("select count('1') from ");
	return sfrom.append("PO_UNPUB_HEADER_ADJUSTMENT ");
}
	
}
