/*
 * Persists PT_PACKAGING rows on SQL Server with the same pattern as the Oracle variant: it builds
 * full SQL text from a PtPackagingBean, runs it on a plain JDBC Statement, and brackets the work
 * with DaoEventRegistrar pre and post events. Inserts do not supply the key; the database assigns
 * it, and create reads it back through JDBC generated keys. Duplicate detection accepts two error
 * numbers: 2601 for a duplicate key in a unique index, and 50000, the number SQL Server gives
 * errors raised with a message string, such as from a trigger. getLockStrategy is overridden to
 * return whitespace, so selectFrom adds no lock text after the table name.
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
 * Supplies SQL Server statement text, generated-key retrieval and SQL Server error numbers on top
 * of PtPackagingDaoImpl.
 */
public class PtPackagingDaoSqlServer extends PtPackagingDaoImpl 
{
	/**
	 * Returns true only when the update touches exactly one row; otherwise it returns false with
	 * no post-update event. The pre-update event runs before buildUpdateSql stamps the update user
	 * and timestamp on the bean.
	 */
	public boolean store(PtPackagingBean value,User user, Connection con)  throws StaleDataError,ItemAlreadyExistsException
	{
		// Declared outside the try so the catch block can log the statement that failed.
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
    		// Both numbers are checked because a uniqueness rule can surface either as index error
    		// 2601 or as error 50000 raised by a trigger. Any error raised with number 50000 is
    		// therefore treated as a duplicate.
    		if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()
			)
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
     * Builds the same statement as the Oracle variant. It stamps the update user and timestamp on
     * the bean first, then assigns every non-key column from the bean and targets the row by its
     * unquoted numeric key, for example "where PT_PACKAGING_ID=42".
     */
    protected String buildUpdateSql(PtPackagingBean value, User user)
    { 
		value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ) );
 	    value.setUpdateTs( EzDate.getCurrentDate() );
      
        final String sCommaPrefix="";
        final String sCommaSuffix=",";
        boolean blnOptYes=true;
        boolean blnOptNo=false;
        
        StringBuffer sql = new StringBuffer("update PT_PACKAGING set ");
        
        // The first six columns use the true flag with no appended sCommaSuffix. The remaining
        // assignments use false and an explicit separator.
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
        sql.append("PT_PACKAGING_ID").append("=").append(value.getPtPackagingId()); //pk colum always numeric
    
        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }

	/**
	 * No batch failure is mapped to ItemAlreadyExistsException here; every BatchUpdateException is
	 * logged and rethrown as SupplyWebSystemError 1000. The failing statement is looked up in
	 * _alBatchSqlStrings at the index equal to the number of update counts returned, which matches
	 * the failing statement when the driver stops at the first error.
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
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PT_PACKAGING: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e); 
        }
    }
    
	/**
	 * Inserts the bean and returns the database-assigned key. The key is also set on the bean
	 * before the post-create event fires, so listeners see it.
	 */
	public long create(PtPackagingBean value,User user, Connection con)  throws ItemAlreadyExistsException 
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
        
		try
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append( buildInsertSql(value,user) );
			// RETURN_GENERATED_KEYS asks the driver to expose the key produced by the insert;
			// getGeneratedKeys then yields the row whose first column is read as a long. This
			// relies on the database assigning the key column, since buildInsertSql omits
			// PT_PACKAGING_ID.
			stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
            
            rs.next();
            lRc = utility.getlong( 1, rs );
       	    value.setPk(lRc);
		    DaoEventRegistrar.firePostCreateEvent(value,user,con);
            
            
		}
		catch (SQLException e)
		{
    		if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()
			)
    		{
    		   // Both duplicate numbers lead here and pass 122, whereas store throws the
    		   // no-argument form.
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
	 * SQL Server's error number for inserting a duplicate key row into a unique index.
	 */
	protected int getUniqueConstraintViolationCode()
	{
        return 2601;
	}

	/**
	 * SQL Server's error number for errors raised with a message string rather than a numbered
	 * message. Matching it lets an error raised by a trigger count as a duplicate.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
        return 50000;
	}
    /**
     * Generate insert statement for PtPackaging 
     * @param value
     * @param user
     * @return the insert statement
     */
    protected String buildInsertSql(PtPackagingBean value, User user) 
    {
        // Stamps all four audit fields on the bean, then builds an insert that lists no
        // PT_PACKAGING_ID column, so the key comes from the database and create reads it back
        // through generated keys.
        final boolean blnOptYes=true;
        final boolean blnOptNo=false;
        final String sCommaPrefix="";
        
        value.setCreateUserId(new Long( user.getEzUserContactBean().getPk() ) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        final String sCommaSuffix=",";
        StringBuffer sql = new StringBuffer("insert into PT_PACKAGING (");
        
        sql.append(sCommaPrefix).append("EZ_BUYER_SUPPLIER_ID");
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
        // The values must line up with the thirteen columns listed above, starting with
        // EZ_BUYER_SUPPLIER_ID because there is no key value.
        sql.append(") values (");  
        
        // As in the update, the six identifier values pass the true flag with no appended
        // sCommaSuffix; the later values are separated explicitly.
        sql.append(utility.formatSQLText( value.getEzBuyerSupplierId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtBuyerPartMstrId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getEzFacilityId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getEzShipToId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtDtlContainerId(),blnOptYes));  
        sql.append(utility.formatSQLText( value.getPtMstrContainerId(),blnOptYes));  
		// The user ids are written as raw numbers from the user's contact key, the same value just
		// stored in the bean's create and update user fields.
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
        // Produces the same statement text as buildInsertSql, including the omitted key column and
        // the audit stamping, so any column change must be made in both methods.
        final String sCommaPrefix="";
        final boolean blnOptYes=true;
        final boolean blnOptNo=false;
        
        value.setCreateUserId(new Long( user.getEzUserContactBean().getPk() ) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        final String sCommaSuffix = ",";
        StringBuffer sql = new StringBuffer("insert into PT_PACKAGING (");
		        
        sql.append(sCommaPrefix).append("EZ_BUYER_SUPPLIER_ID");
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
        sql.append(") values (");  
		        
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
     * Returns only two spaces, so selectFrom places no lock hint after the table name; the spaces
     * still separate the table name from any clause a caller appends.
     */
    public String getLockStrategy() 
	{
		return "  ";
	}
	
    /**
     * The select-list order fixes result column positions, from PT_PACKAGING_ID at 1 to
     * STD_SHIP_AM at 14, and must stay aligned with the Oracle variant for any code reading
     * columns by position.
     */
    protected StringBuffer selectFrom() 
    {
        StringBuffer sfrom = new StringBuffer("select ") ;
        final String sCommaSuffix = ",";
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
		sfrom.append( getLockStrategy() );
        return sfrom;
    }
    
    /**
     * The table name is padded with a space on each side so a caller can append a where clause
     * without adding its own separator; count('1') counts every row because the literal is never
     * null.
     */
    protected StringBuffer selectCount() 
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ") ;
        sfrom.append( " " + "PT_PACKAGING" + " " ) ;
        return sfrom;
    }

}
