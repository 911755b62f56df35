/*
 * Persists PT_PACKAGING rows on Oracle. It builds complete SQL text from a PtPackagingBean and
 * runs it on plain JDBC Statements. Both create and store fire the DaoEventRegistrar pre event,
 * build their statement with buildInsertSql or buildUpdateSql (which also stamp the bean's audit
 * user and timestamp fields), execute it, and fire the post event only after the statement
 * succeeds. New keys come from the PT_PACKAGING_SEQ sequence, and create reads the drawn value
 * back with CURRVAL on the same Statement, so the insert and the read must share one session. SQL
 * errors whose vendor code equals getUniqueConstraintViolationCode become
 * ItemAlreadyExistsException; any other SQLException is logged with the statement text and
 * rethrown as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.pt;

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
 * Supplies Oracle statement text, sequence-based key retrieval and the Oracle duplicate-key code
 * on top of PtPackagingDaoImpl.
 */
public class PtPackagingDaoOracle extends PtPackagingDaoImpl 
{
	/**
	 * Updates the row whose PT_PACKAGING_ID matches the bean. It returns true only when exactly
	 * one row changed; zero rows, or more than one, give false and skip the post-update event. The
	 * pre-update event runs before the SQL is built, so listeners see the bean before
	 * buildUpdateSql overwrites its update user and timestamp.
	 */
	public boolean store(PtPackagingBean value,User user, Connection con)  throws StaleDataError,ItemAlreadyExistsException
	{
		// Declared outside the try so the catch block can log the exact statement that failed; it
		// stays empty if the pre-update event itself throws.
		StringBuffer sql = new StringBuffer();
		boolean blnRc = false;
		Statement stmt = null;
        
		try
		{
		    DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append( buildUpdateSql(value,user) );
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			if( stmt.executeUpdate(sql.toString()) == 1 )
			{
	    		// success
	    		blnRc = true;
	    		DaoEventRegistrar.firePostUpdateEvent(value,user,con);
		    }
		    else
		    {
				// failure- no rows meeting set criteria were found. This is actually a logical error
		    	// since a key should be supplied
		    	blnRc = false;
		    }
		}
		catch (SQLException e)
		{
    		// Oracle reports ORA-00001, a unique constraint violation, with vendor code 1. Here
    		// that code raises the no-argument ItemAlreadyExistsException, whereas create passes
    		// 122.
    		if (getUniqueConstraintViolationCode() == e.getErrorCode() )
    		{
    		   	throw new ItemAlreadyExistsException();
    		}
    		else 
    		{
			  	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			  	throw new SupplyWebSystemError(1000, e);
    		}
		}
		finally
		{
	    	// Runs on success and on every rethrown exception, so the Statement is released in
	    	// both cases.
	    	if (stmt != null ) utility.closeStatement(stmt);
		}
        
      	return blnRc;
	}
    
    /**
     * Stamps the bean with the current user's contact key and the current date before reading it,
     * so the UPDATE_USER_ID and UPDATE_TS values written are the new ones. CREATE_USER_ID and
     * CREATE_TS are written back from whatever the bean already holds. Every column except the key
     * is assigned from the bean, so the bean must carry the values that are meant to stay in the
     * row.
     */
    protected String buildUpdateSql(PtPackagingBean value, User user)
    { 
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ) );
	    value.setUpdateTs( EzDate.getCurrentDate() );
	
        // The prefix is an empty string, so prepending it to the first column adds no text.
        final String sCommaPrefix="";
        final String sCommaSuffix=",";
        boolean blnOptYes=true;
        boolean blnOptNo=false;
        
        StringBuffer sql = new StringBuffer("update PT_PACKAGING set ");
        
        // The first six columns pass true as the second formatSQLText argument and have no
        // sCommaSuffix appended after them. From CREATE_USER_ID onward the flag is false and the
        // separator is appended explicitly between assignments.
        sql.append(sCommaPrefix).append("EZ_BUYER_SUPPLIER_ID").append("=").append(utility.formatSQLText( value.getEzBuyerSupplierId() ,blnOptYes)); 
        sql.append("PT_BUYER_PART_MSTR_ID").append("=").append(utility.formatSQLText( value.getPtBuyerPartMstrId() ,blnOptYes)); 
        sql.append("EZ_FACILITY_ID").append("=").append(utility.formatSQLText( value.getEzFacilityId() ,blnOptYes)); 
        sql.append("EZ_SHIP_TO_ID").append("=").append(utility.formatSQLText( value.getEzShipToId() ,blnOptYes)); 
        sql.append("PT_DTL_CONTAINER_ID").append("=").append(utility.formatSQLText( value.getPtDtlContainerId() ,blnOptYes)); 
        sql.append("PT_MSTR_CONTAINER_ID").append("=").append(utility.formatSQLText( value.getPtMstrContainerId() ,blnOptYes)); 
        sql.append("CREATE_USER_ID").append("=").append(utility.formatSQLText( value.getCreateUserId(),blnOptNo )); 
        sql.append(sCommaSuffix); 
        sql.append("CREATE_TS").append("=").append(utility.formatSQLText( value.getCreateTs(),blnOptNo )); 
        sql.append(sCommaSuffix); 
        sql.append("UPDATE_USER_ID").append("=").append(utility.formatSQLText( value.getUpdateUserId(),blnOptNo )); 
        sql.append(sCommaSuffix); 
        sql.append("UPDATE_TS").append("=").append(utility.formatSQLText( value.getUpdateTs(),blnOptNo )); 
        sql.append(sCommaSuffix); 
        sql.append("DTL_UNITS_CONTAINER_AM").append("=").append(utility.formatSQLText( value.getDtlUnitsContainerAm(), blnOptNo)); 
        sql.append(sCommaSuffix); 
        sql.append("MSTR_UNITS_CONTAINER_AM").append("=").append(utility.formatSQLText( value.getMstrUnitsContainerAm(), blnOptNo)); 
        sql.append(sCommaSuffix); 
        sql.append("STD_SHIP_AM").append("=").append(utility.formatSQLText( value.getStdShipAm(), blnOptNo)); 
        sql.append(" where ");
        // The key is appended without formatSQLText, so it appears unquoted. For example, key 42
        // gives "where PT_PACKAGING_ID=42".
        sql.append("PT_PACKAGING_ID").append("=").append(value.getPtPackagingId()); //pk colum always numeric
    
        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }

	/**
	 * Runs the Statement's queued batch and logs how many update counts came back.
	 * _alBatchSqlStrings must hold the batched SQL text in the same order it was added to stmt,
	 * because on failure the number of update counts returned is used as the index of the failing
	 * statement. With three counts returned, the string at index 3 (the fourth added) is logged.
	 */
	protected void executeBatch(Connection con,Statement stmt)  throws ItemAlreadyExistsException, SQLException 
    {
        try
        {
        	int[] iRc = stmt.executeBatch();
        	Debug.println(Debug.INFO, "Batch Execute processed " + iRc.length + " statements");
        
        }
        catch(BatchUpdateException  e)
        {
        	int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            // Duplicates in a batch are detected by finding the ORA-00001 text in the message
            // rather than by error code, and map to ItemAlreadyExistsException 122. Any other
            // batch failure becomes SupplyWebSystemError 1000.
            if (e.getMessage().indexOf("ORA-00001") > -1)
            {
            	throw new ItemAlreadyExistsException(122);
            }
            else
            {
            	Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PT_PACKAGING: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e); 
            }
        }
    }
    
	/**
	 * Inserts the bean as a new row and returns the key drawn from PT_PACKAGING_SEQ. The key is
	 * also stored on the bean with setPk before the post-create event, so listeners see it.
	 */
	public long create(PtPackagingBean value,User user, Connection con)  throws ItemAlreadyExistsException 
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
        ResultSet rs = null;
        
		try
		{
			stmt = con.createStatement();

		    // The pre-create event fires before buildInsertSql stamps the audit fields, so
		    // listeners see the bean as passed in.
		    DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append( buildInsertSql(value,user) );
			stmt.executeUpdate(sql.toString());
            
            // read back the key assigned by the sequence
            sql.setLength(0);
            // CURRVAL returns the value this session last drew from PT_PACKAGING_SEQ, which is the
            // NEXTVAL used by the insert just executed. Running the query on the same Statement
            // keeps it on the same connection, so inserts from other sessions do not change the
            // result.
            sql.append("select ");
            sql.append("PT_PACKAGING_SEQ");
            sql.append(".CURRVAL from DUAL"); 
            Debug.println(Debug.SQL, sql.toString());
            
            rs = stmt.executeQuery(sql.toString());
            // A select from DUAL yields a single row, so one next() positions on the key that
            // getlong reads from column 1.
            rs.next();

            lRc = utility.getlong( 1, rs );
      	    value.setPk(lRc);
		    DaoEventRegistrar.firePostCreateEvent(value,user,con);
            
            
		}
		catch (SQLException e)
		{
    		// The same duplicate-key mapping as store, but this path passes 122 to
    		// ItemAlreadyExistsException.
    		if (getUniqueConstraintViolationCode() == e.getErrorCode() )
    		{
    		    throw new ItemAlreadyExistsException(122);
    		}
    		else 
    		{
			  	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			  	throw new SupplyWebSystemError(1000, e);
    		}
		}
		finally
		{
	    	if (stmt != null ) utility.closeStatement(stmt);
		}

	
		return lRc;
	}
    
	/**
	 * Oracle's vendor error code for ORA-00001, the unique constraint violation; store and create
	 * compare SQLException.getErrorCode against it.
	 */
	protected int getUniqueConstraintViolationCode()
	{
	    return 1;
	}
    
    /**
     * Generate insert statement for PtPackaging 
     * @param value
     * @param user
     * @return the insert statement
     */
    protected String buildInsertSql(PtPackagingBean value, User user) 
    {
        // Sets the bean's create and update user to the current user's contact key and both
        // timestamps from EzDate.getCurrentDate, so after the insert the bean carries the audit
        // values that the statement writes.
        final boolean blnOptYes=true;
        final boolean blnOptNo=false;
        
        value.setCreateUserId(new Long( user.getEzUserContactBean().getPk() ) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        final String sCommaSuffix=",";
        StringBuffer sql = new StringBuffer("insert into PT_PACKAGING (");
        // PT_PACKAGING_ID is listed first and filled with PT_PACKAGING_SEQ.NEXTVAL in the values
        // list, so any key already on the bean is not used. create later reads the assigned number
        // with CURRVAL.
        sql.append("PT_PACKAGING_ID");
        sql.append(sCommaSuffix);  
        
        sql.append("EZ_BUYER_SUPPLIER_ID");
        sql.append(sCommaSuffix);  
        sql.append("PT_BUYER_PART_MSTR_ID");
        sql.append(sCommaSuffix);  
        sql.append("EZ_FACILITY_ID");
        sql.append(sCommaSuffix);  
        sql.append("EZ_SHIP_TO_ID");
        sql.append(sCommaSuffix);  
        sql.append("PT_DTL_CONTAINER_ID");
        sql.append(sCommaSuffix);  
        sql.append("PT_MSTR_CONTAINER_ID");
        sql.append(sCommaSuffix);  
        sql.append("CREATE_USER_ID");
        sql.append(sCommaSuffix);  
        sql.append("CREATE_TS");
        sql.append(sCommaSuffix);  
        sql.append("UPDATE_USER_ID");
        sql.append(sCommaSuffix);  
        sql.append("UPDATE_TS");
        sql.append(sCommaSuffix);  
        sql.append("DTL_UNITS_CONTAINER_AM");
        sql.append(sCommaSuffix);  
        sql.append("MSTR_UNITS_CONTAINER_AM");
        sql.append(sCommaSuffix);  
        sql.append("STD_SHIP_AM");
        // The values list must follow the column list above position by position: the sequence
        // value first, then the six identifier values, then user, timestamp and amount values.
        sql.append(") values (PT_PACKAGING_SEQ.NEXTVAL,");
        
        
        sql.append(utility.formatSQLText( value.getEzBuyerSupplierId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtBuyerPartMstrId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getEzFacilityId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getEzShipToId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtDtlContainerId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtMstrContainerId(),blnOptYes));  
        // The user ids are appended as raw numbers taken from the user's contact key rather than
        // from the bean fields, which were just set to the same key.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(sCommaSuffix);
        sql.append(utility.formatSQLText( value.getCreateTs(),blnOptNo));
        sql.append(sCommaSuffix);  
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(sCommaSuffix);
        sql.append(utility.formatSQLText( value.getUpdateTs(),blnOptNo));
        sql.append(sCommaSuffix);  
        sql.append(utility.formatSQLText( value.getDtlUnitsContainerAm(),blnOptNo));
        sql.append(sCommaSuffix);  
        sql.append(utility.formatSQLText( value.getMstrUnitsContainerAm(),blnOptNo));
        sql.append(sCommaSuffix);  
        sql.append(utility.formatSQLText( value.getStdShipAm(),blnOptNo));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();    
    }
    

    /**
     * Generate insert statement for PtPackaging as a child record
     * @param value 
     * @param user
     * @return sql
     */
    protected String buildInsertChildOfSql(PtPackagingBean value, User user)
    {
        // Produces the same statement text as buildInsertSql, including the sequence-drawn key and
        // the audit stamping of the bean, so a change to the column list must be made in both
        // methods.
        final boolean blnOptYes=true;
        final boolean blnOptNo=false;
        value.setCreateUserId(new Long( user.getEzUserContactBean().getPk() ) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        final String sCommaSuffix = ",";
        StringBuffer sql = new StringBuffer("insert into PT_PACKAGING (");
        sql.append("PT_PACKAGING_ID");
        sql.append(sCommaSuffix);  
        
        sql.append("EZ_BUYER_SUPPLIER_ID");
        sql.append(sCommaSuffix);  
        sql.append("PT_BUYER_PART_MSTR_ID");
        sql.append(sCommaSuffix);  
        sql.append("EZ_FACILITY_ID");
        sql.append(sCommaSuffix);  
        sql.append("EZ_SHIP_TO_ID");
        sql.append(sCommaSuffix);  
        sql.append("PT_DTL_CONTAINER_ID");
        sql.append(sCommaSuffix);  
        sql.append("PT_MSTR_CONTAINER_ID");
        sql.append(sCommaSuffix);  
        sql.append("CREATE_USER_ID");
        sql.append(sCommaSuffix);  
        sql.append("CREATE_TS");
        sql.append(sCommaSuffix);  
        sql.append("UPDATE_USER_ID");
        sql.append(sCommaSuffix);  
        sql.append("UPDATE_TS");
        sql.append(sCommaSuffix);  
        sql.append("DTL_UNITS_CONTAINER_AM");
        sql.append(sCommaSuffix);  
        sql.append("MSTR_UNITS_CONTAINER_AM");
        sql.append(sCommaSuffix);  
        sql.append("STD_SHIP_AM");
        sql.append(") values (PT_PACKAGING_SEQ.NEXTVAL,");
        
        sql.append(utility.formatSQLText( value.getEzBuyerSupplierId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtBuyerPartMstrId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getEzFacilityId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getEzShipToId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtDtlContainerId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtMstrContainerId(),blnOptYes));  
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(sCommaSuffix);
        sql.append(utility.formatSQLText( value.getCreateTs(),blnOptNo));
        sql.append(sCommaSuffix);  
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(sCommaSuffix);

        sql.append(utility.formatSQLText( value.getUpdateTs(),blnOptNo));
        sql.append(sCommaSuffix);  
        sql.append(utility.formatSQLText( value.getDtlUnitsContainerAm(),blnOptNo));
        sql.append(sCommaSuffix);  
        sql.append(utility.formatSQLText( value.getMstrUnitsContainerAm(),blnOptNo));
        sql.append(sCommaSuffix);  
        sql.append(utility.formatSQLText( value.getStdShipAm(),blnOptNo));

        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();    
    }

    /**
     * Returns a buffer so callers can append further clauses. The select-list order here fixes
     * result column positions, starting with PT_PACKAGING_ID at 1 and ending with STD_SHIP_AM at
     * 14.
     */
    protected StringBuffer selectFrom() 
    {
        StringBuffer sfrom = new StringBuffer("select ") ;
        final String sCommaSuffix=",";
        sfrom.append( "PT_PACKAGING_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "EZ_BUYER_SUPPLIER_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "PT_BUYER_PART_MSTR_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "EZ_FACILITY_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "EZ_SHIP_TO_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "PT_DTL_CONTAINER_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "PT_MSTR_CONTAINER_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "CREATE_USER_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "CREATE_TS" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "UPDATE_USER_ID" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "UPDATE_TS" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "DTL_UNITS_CONTAINER_AM" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "MSTR_UNITS_CONTAINER_AM" );
        sfrom.append(sCommaSuffix);
        sfrom.append( "STD_SHIP_AM" );
        sfrom.append(" from ") ;
        sfrom.append( "PT_PACKAGING" ) ;
		// getLockStrategy is inherited here, and its text is placed directly after the table name,
		// ahead of anything a caller appends.
		sfrom.append( getLockStrategy() );
        return sfrom;
    }
    
    /**
     * count('1') counts every row because the literal is never null. The trailing space after the
     * table name lets a caller append a where clause directly.
     */
    protected StringBuffer selectCount() 
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ") ;
        sfrom.append( "PT_PACKAGING " ) ;
        return sfrom;
    }

}
