/*
 * Persists HL_TABLE_TERM rows on Oracle by building literal SQL text and running it through plain
 * JDBC statements on a connection the caller supplies. store and create each fire
 * DaoEventRegistrar pre and post events around their statement and get the SQL from buildUpdateSql
 * or buildInsertSql. Both turn a unique-constraint error into ItemAlreadyExistsException and any
 * other SQLException into SupplyWebSystemError. Keys come from HL_TABLE_TERM_SEQ: the insert
 * consumes NEXTVAL and create then reads CURRVAL back on the same statement.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This DAO class is used to store, create, load, modify HlTableTermBean objects
 * within Oracle.
 * 
 * @see com.zalvoto.supplyWeb.dao.hl.HlTableTermBean
 * @see com.zalvoto.supplyWeb.dao.hl.HlTableTermFilterBean
 */
public class HlTableTermDaoOracle extends HlTableTermDaoImpl 
{
	
	/**
	 * Updates the row whose HL_TABLE_TERM_ID matches the bean. It returns true only when exactly
	 * one row changed, and only then fires the post-update event. With zero matching rows it
	 * returns false with no post event. The statement is closed in finally on every path.
	 */
	public boolean store (	final HlTableTermBean value, 
	                      				final User user, 
	                      				final Connection con ) 
  	throws StaleDataError, ItemAlreadyExistsException
	{
		final StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// The pre-update event fires before the SQL is built, so the statement reflects value
			// as it stands after the listeners run.
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

		sql.append( buildUpdateSql(value, user) );

			Debug.println( Debug.SQL,sql.toString() );
  	stmt = con.createStatement();
  	int rows = stmt.executeUpdate(sql.toString());
  if( rows==1 )
  {
             		DaoEventRegistrar.firePostUpdateEvent( value, user, con );
             		return true;
  }
  else
  {
             		return false;
  }
	}
  catch (SQLException sqle)
  {
			// A duplicate becomes ItemAlreadyExistsException. Any other error is logged with the
			// statement text and rethrown as SupplyWebSystemError code 1000, which needs no throws
			// clause.
			if( getUniqueConstraintViolationCode()== sqle.getErrorCode() )
			{
      		throw new ItemAlreadyExistsException();
			}
			else
			{
          		Debug.println(Debug.ERROR, "SQLException="+sqle.getMessage()+". stmt="+sql.toString());
          		throw new SupplyWebSystemError(1000,sqle);
			}
  }
		finally
  {
			if(stmt!= null)
			{
      		utility.closeStatement(stmt);
			}
  }
	}
	
	/**
	 * Concatenates each column name with the literal that utility.formatSQLText produces for it
	 * and keys the where clause on getHlTableTermId. Logging here means store logs the same
	 * statement a second time.
	 */
	protected String buildUpdateSql(final HlTableTermBean value, final User user)
	{
		final StringBuffer sql = new StringBuffer( "update HL_TABLE_TERM set ");
	    
    sql.append("HL_TABLE_ID=");
    sql.append(utility.formatSQLText(value.getHlTableId(),true));    
    sql.append("HL_TERM_ID=");
    sql.append(utility.formatSQLText(value.getHlTermId(),true));    
    sql.append("ORDER_NO=");
    sql.append(utility.formatSQLText(value.getOrderNo(),false));    
       
    sql.append(" where ");
		sql.append( "HL_TABLE_TERM_ID=");
		// The key is appended as raw text, unquoted, rather than through formatSQLText.
		sql.append( value.getHlTableTermId() );
    
		Debug.println(Debug.SQL,sql.toString() );
    return sql.toString();
	}
	
	/**
	 * Executes batch statement.
	 * A unique constraint violation is reported as ItemAlreadyExistsException,
	 * any other batch failure as a system error.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int result[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "+ result.length + " statements");
		}
		catch(BatchUpdateException bue)
	    {
	      // The length of getUpdateCounts is taken as the index of the failing statement in
	      // _alBatchSqlStrings, which holds the batch's SQL in order.
	      int batchUpdates[] = bue.getUpdateCounts();
		  Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(batchUpdates.length));
		  
		  // check for constraints.
		  if (bue.getMessage().indexOf("ORA-00001") > -1)
		  {
			throw new ItemAlreadyExistsException(122);
		  }		  
	      Debug.println(Debug.ERROR,"BatchUpdateException while running batch on HL_TABLE_TERM: "+bue.getMessage());
         	throw new SupplyWebSystemError(1000,bue);
		}
	}
	

    /**
     * Inserts value, then reads back the key the sequence produced, stores it on value with setPk
     * and returns it. The post-create event fires only after setPk, so listeners see the new key.
     */
    public long create( final HlTableTermBean value, final User user, final Connection con ) throws ItemAlreadyExistsException
  {
    long lRc = -1L;
    final StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent( value, user, con );

      sql.append( buildInsertSql( value, user ) );
      stmt.executeUpdate(sql.toString());

      // The buffer is reused, so an error log shows whichever statement actually failed, the
      // insert or the key query.
      sql.setLength(0);
      // CURRVAL returns the value NEXTVAL last produced in this session, so this query must follow
      // the insert on the same connection. Reading CURRVAL before any NEXTVAL in the session
      // raises an Oracle error.
      sql.append("select HL_TABLE_TERM_SEQ");
      sql.append('.');
      sql.append("CURRVAL from DUAL");
      Debug.println( Debug.SQL, sql.toString() );
      rs = stmt.executeQuery(sql.toString() );
      // A select from DUAL yields a single row, so one next call positions on the key.
      rs.next();
      lRc = utility.getlong(1,rs);
      value.setPk( lRc );

      DaoEventRegistrar.firePostCreateEvent( value, user, con );
    }
    catch (SQLException sqle)
    {
      if( getUniqueConstraintViolationCode()== sqle.getErrorCode() )
      {
                  throw new ItemAlreadyExistsException( 122 );
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException="+sqle.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,sqle);
      }
    }
    finally
    {
      if(stmt!= null)
                utility.closeStatement(stmt);
    }
    return lRc;
  }	

  protected int getUniqueConstraintViolationCode()
    {
      // ORA-00001: unique constraint violated
      return 1;
    }
    
    /**
     * Builds up insert string.
     */
    protected String buildInsertSql( final HlTableTermBean value, final User user )
    {
      // The key column takes HL_TABLE_TERM_SEQ.NEXTVAL, which create later reads back through
      // CURRVAL.
      final StringBuffer sql = new StringBuffer("insert into HL_TABLE_TERM (HL_TABLE_TERM_ID,HL_TABLE_ID,HL_TERM_ID,ORDER_NO) values (");
      
      sql.append("HL_TABLE_TERM_SEQ");
      sql.append('.');
      sql.append("NEXTVAL");
      sql.append(',');
      sql.append(utility.formatSQLText(value.getHlTableId(),true));      
      sql.append(utility.formatSQLText(value.getHlTermId(),true));      
      sql.append(utility.formatSQLText(value.getOrderNo(),false));  
        
      sql.append(")");
      Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
    }

	
	/**
	 * Produces the same statement text as buildInsertSql, so both insert paths draw keys from the
	 * one sequence.
	 */
	protected String buildInsertChildOfSql( final HlTableTermBean value, final User user )
	{
		final StringBuffer sql = new StringBuffer("insert into HL_TABLE_TERM ");
		sql.append( "(HL_TABLE_TERM_ID,HL_TABLE_ID,HL_TERM_ID,ORDER_NO)");
		sql.append(" values (HL_TABLE_TERM_SEQ");
		sql.append('.');
		sql.append("NEXTVAL");
		sql.append(',');
	    sql.append(utility.formatSQLText(value.getHlTableId(),true));      
	    sql.append(utility.formatSQLText(value.getHlTermId(),true));      
	    sql.append(utility.formatSQLText(value.getOrderNo(),false));  
		sql.append(")");
        Debug.println(Debug.SQL,sql.toString() );
        return sql.toString();
	}

	/**
	 * Returns a mutable buffer so callers can append where and order clauses. The lock strategy
	 * text is placed right after the table name.
	 */
	protected StringBuffer selectFrom()
	{
    final StringBuffer sfrom = new StringBuffer( "select HL_TABLE_TERM_ID,HL_TABLE_ID,HL_TERM_ID,ORDER_NO" );
		sfrom.append(" from HL_TABLE_TERM");
    sfrom.append(getLockStrategy() );
		return sfrom;
	}
	protected StringBuffer selectCount()
	{
		// count('1') counts every row because the literal is never null. The trailing space
		// separates the table name from any clause the caller appends.
		final StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		sfrom.append("HL_TABLE_TERM");
		sfrom.append(' ');
		return sfrom;
	}
	
}
