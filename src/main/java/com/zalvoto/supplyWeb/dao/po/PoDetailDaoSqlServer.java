/*
 * Inserts and updates PO_DETAIL rows on SQL Server by building literal SQL text from a
 * PoDetailBean and running it on a connection the caller supplies. store and create follow one
 * flow. They assign a flex-field value code when needed, fire the pre event, and run the
 * statement. On success they write the flex field values and fire the post event. The SQL builders
 * stamp the audit user and time onto the bean before formatting it, so the caller's bean holds the
 * values that were written. Duplicate-key errors 2601 and 50000 become ItemAlreadyExistsException,
 * and every other SQLException becomes SupplyWebSystemError 1000.
 */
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

/** 
 * Data access object class for PoDetail table
 * RDBMS Type: Sql Server
 *
 */
public class PoDetailDaoSqlServer extends PoDetailDaoImpl
{
    // methods
    /** updates the bean.  returns true if exactly one row was updated. */
    public boolean store(PoDetailBean value, User user, 
                         Connection con) throws StaleDataError, ItemAlreadyExistsException    
    {
        // if using flex fields, get next ff_value_cd from db sequence
        if (value.getFfValueCd() == null && value.getFlexFields() != null)
        {
            // A new code is fetched only when the bean has flex fields and no code yet; a code it
            // already holds is kept and written back unchanged by the update.
            long lNextFfValueCd = // get a generated number self from db sequence
                getNextFfValueCode(user, con);
            // This must run before buildUpdateSql, because FF_VALUE_CD is read from the bean when
            // the SET list is built.
            value.setFfValueCd(new Long(lNextFfValueCd));
        }

        // Declared outside the try so the catch block can put the statement text in its error log.
        StringBuffer bufSql = new StringBuffer();
        // Stays null until created, so the finally block closes only a statement that was opened.
        Statement stmt = null;
        try 
        {
            // prepare notification event
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            // buildUpdateSql also sets UPDATE_USER_ID and UPDATE_TS on the bean, so those bean
            // fields change even when no row is then updated.
            bufSql.append(buildUpdateSql(value, user));

            // Logged before execution, so a statement that fails still shows up in the SQL debug
            // log.
            Debug.println(Debug.SQL, bufSql.toString());
            // A new statement is created for each call and closed in the finally block.
            stmt = con.createStatement();
            int nNumRows = stmt.executeUpdate(bufSql.toString());
            // Only exactly one row counts as success. Zero rows (no PO_DETAIL_ID match) or more
            // than one returns false, with no flex field writes and no post-update event.
            if (nNumRows == 1)
            {
               // create, update or delete flex field values
               this.createFfValues(value, user, con);
               // send notification event(s)
               DaoEventRegistrar.firePostUpdateEvent(value, user, con);
               return true;
            }
            return false;
        }
        catch(SQLException se)
        {
            // 2601 is SQL Server's unique-index duplicate-key error, and 50000 is checked for a
            // trigger-raised duplicate. Either is turned into ItemAlreadyExistsException without
            // logging.
            if (getUniqueConstraintViolationCode() == se.getErrorCode() ||
            	getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode())
            {
                // store throws the no-argument form; create passes 122 for the same case.
                throw new ItemAlreadyExistsException();
            }
            // Any other SQLException is logged with the statement and wrapped, so callers never
            // see a raw SQLException from this method.
            Debug.println(Debug.ERROR, 
                "SQLException=" + se.getMessage() + ". stmt=" + bufSql.toString());
            // convert all exceptions to system error
            throw new SupplyWebSystemError(1000, se);
        }

        finally 
        {
            // The statement is closed on every exit, including both returns and both kinds of
            // thrown exception.
            if(stmt!=null)  utility.closeStatement(stmt);
        }
        
    }

		/** builds the update sql for the bean */
	  // !! Consider using PreparedStatement if there are many updates to this table.
	  protected String buildUpdateSql(PoDetailBean value, User user)
	  {
      // set user and system fields 
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      // With the line above, this stamps the update audit fields on the bean; the SET list below
      // reads them back, so the bean and the row hold the same user id and time.
      value.setUpdateTs(EzDate.getCurrentDate());
			// The SET list covers every column except PO_DETAIL_ID, which appears only in the
			// WHERE clause. CREATE_USER_ID and CREATE_TS are rewritten from the bean, so the bean
			// must carry the values it was loaded with.
			StringBuffer bufSql = new StringBuffer("update PO_DETAIL set ");			
					bufSql.append("PO_HEADER_ID=");
					// The first four values use the flag true and get no separate comma append,
					// unlike every later column, which is followed by its own ","; a new column
					// should follow the pattern of its neighbours.
					bufSql.append(utility.formatSQLText(value.getPoHeaderId(), true));			
					bufSql.append("PT_BUYER_PART_MSTR_ID=");
					bufSql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));			
					bufSql.append("PO_STATUS_ID=");
					bufSql.append(utility.formatSQLText(value.getPoStatusId(), true));			
					bufSql.append("EZ_NOTE_ID=");
					bufSql.append(utility.formatSQLText(value.getEzNoteId(), true));			
					bufSql.append("CREATE_USER_ID=");
					bufSql.append(utility.formatSQLText(value.getCreateUserId(), false));
					bufSql.append(",");							
					bufSql.append("CREATE_TS=");
					bufSql.append(utility.formatSQLText(value.getCreateTs(), false));
					bufSql.append(",");							
					bufSql.append("UPDATE_USER_ID=");
					bufSql.append(utility.formatSQLText(value.getUpdateUserId(), false));
					bufSql.append(",");							
					bufSql.append("UPDATE_TS=");
					bufSql.append(utility.formatSQLText(value.getUpdateTs(), false));
					bufSql.append(",");							
					bufSql.append("PO_LINE_NO_TX=");
					bufSql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
					bufSql.append(",");							
					bufSql.append("ORDER_QTY_AM=");
					bufSql.append(utility.formatSQLText(value.getOrderQtyAm(), false));
					bufSql.append(",");							
					bufSql.append("UNIT_PRICE_AM=");
					bufSql.append(utility.formatSQLText(value.getUnitPriceAm(), false));
					bufSql.append(",");							
					bufSql.append("PRICE_UNIT_OF_MSR_TX=");
					bufSql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(), false));
					bufSql.append(",");							
					bufSql.append("TAX_EXEMPT_YN=");
					bufSql.append(utility.formatSQLText(value.getTaxExemptYn(), false));
					bufSql.append(",");							
					bufSql.append("STATUS_DT=");
					bufSql.append(utility.formatSQLText(value.getStatusDt(), false));
					bufSql.append(",");							
					bufSql.append("REQUIRE_DT=");
					bufSql.append(utility.formatSQLText(value.getRequireDt(), false));
					bufSql.append(",");							
					bufSql.append("PRICE_EFF_DT=");
					bufSql.append(utility.formatSQLText(value.getPriceEffDt(), false));
					bufSql.append(",");							
					bufSql.append("PRICE_EXP_DT=");
					bufSql.append(utility.formatSQLText(value.getPriceExpDt(), false));
					bufSql.append(",");							
					bufSql.append("BACKORDER_DT=");
					bufSql.append(utility.formatSQLText(value.getBackorderDt(), false));
					bufSql.append(",");							
					bufSql.append("BACKORDER_QTY_AM=");
					bufSql.append(utility.formatSQLText(value.getBackorderQtyAm(), false));
					bufSql.append(",");							
					bufSql.append("ORDER_UNIT_OF_MSR_TX=");
					bufSql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(), false));
					bufSql.append(",");							
					bufSql.append("ENG_LVL_TX=");
					bufSql.append(utility.formatSQLText(value.getEngLvlTx(), false));
					bufSql.append(",");							
					bufSql.append("DOCK_TX=");
					bufSql.append(utility.formatSQLText(value.getDockTx(), false));
					bufSql.append(",");							
					bufSql.append("MODEL_ID_TX=");
					bufSql.append(utility.formatSQLText(value.getModelIdTx(), false));
					bufSql.append(",");							
					bufSql.append("EXTENDED_PRICE_AM=");
					bufSql.append(utility.formatSQLText(value.getExtendedPriceAm(), false));
					bufSql.append(",");							
					bufSql.append("DISPLAY_ONLY_YN=");
					bufSql.append(utility.formatSQLText(value.getDisplayOnlyYn(), false));
					bufSql.append(",");							
					bufSql.append("FF_VALUE_CD=");
					bufSql.append(utility.formatSQLText(value.getFfValueCd(), false));
					bufSql.append(",");							
					bufSql.append("PARENT_PO_DETAIL_ID=");
					bufSql.append(utility.formatSQLText(value.getParentPoDetailId(), false));
					bufSql.append(",");							
					bufSql.append("PO_SCHEDULE_NO_TX=");
					// The last SET value gets no comma, so the WHERE clause follows directly.
					bufSql.append(utility.formatSQLText(value.getPoScheduleNoTx(), false));			
			bufSql.append(" where ");
      bufSql.append("PO_DETAIL_ID=");
      // The key is appended as is, not through formatSQLText; a key of 42 ends the statement with
      // "where PO_DETAIL_ID=42".
      bufSql.append(value.getPoDetailId());  
			// Logged here and again by store just before it runs the statement.
			Debug.println(Debug.SQL, bufSql.toString());
			return bufSql.toString();
	  }

    /** execute the batch added statements */
    protected void executeBatch(Connection con, Statement stmt) 
        throws ItemAlreadyExistsException, SQLException
    {
          try 
          {
              // Runs every statement added to stmt so far; results holds one update count per
              // statement.
              int[] results = stmt.executeBatch();
              Debug.println(Debug.INFO, "Batch Execute processed " + results.length + " statements");
          }
          catch(BatchUpdateException be)
          {
              // counts.length serves as the index into _alBatchSqlStrings, which must hold the SQL
              // strings in the order they were added. With a driver that stops at the first
              // failure, two successful counts point to index 2, the third statement.
              int[] counts = be.getUpdateCounts();
              Debug.println(Debug.ERROR, 
              		"batch failed on statement: " + _alBatchSqlStrings.get(counts.length));
              Debug.println(Debug.ERROR, 
                  "BatchUpdateException while running batch on PO_DETAIL: "+ be.getMessage());
              // A BatchUpdateException is wrapped as SupplyWebSystemError 1000; any other
              // SQLException from executeBatch reaches the caller unchanged.
              throw new SupplyWebSystemError(1000, be);
          }
    
    }

	/** inserts the bean and returns the generated primary key. */
    public long create(PoDetailBean value, User user, 
                         Connection con) throws ItemAlreadyExistsException    
    {
        // Starts at -1 and is replaced by the generated key. Every SQLException ends the method by
        // throwing, so a normal return carries the value read from the insert.
        long lRc = -1;
        StringBuffer bufSql = new StringBuffer();
        Statement stmt = null;
        try 
        {
      	  // Created before the flex-field step, so the finally block closes it if any later step
      	  // throws.
      	  stmt = con.createStatement();
          // need auto-generate record id to create flex field group
          
          // if using flex fields, get next ff_value_cd from db sequence
          if (value.getFlexFields() != null)
          {
             // Unlike store, this fetches a new value code for every bean with flex fields,
             // replacing any code it already holds.
             long lNextFfValueCd = // get a generated number self from db sequence
          	   getNextFfValueCode(user, con);
             value.setFfValueCd(new Long(lNextFfValueCd));
          }

          // prepare notification event
          DaoEventRegistrar.firePreCreateEvent(value, user, con);
           
          // buildInsertSql sets the create and update audit fields on the bean before formatting
          // it.
          bufSql.append(buildInsertSql(value, user));
          // PO_DETAIL_ID is left out of the insert column list; RETURN_GENERATED_KEYS makes the
          // driver return the key the database generates for it.
          stmt.executeUpdate(bufSql.toString(), Statement.RETURN_GENERATED_KEYS);
	        ResultSet rs = stmt.getGeneratedKeys();
	        // Moves to the generated-key row before column 1 is read.
	        rs.next();
	        // The key is stored as the bean's pk before createFfValues runs, so flex field values
	        // are written against the new row.
	        lRc = utility.getlong(1, rs);
	        // set pk value
	        value.setPk(lRc);
          
          // now create flex fields with pkid as reference
          if (value.getFlexFields() != null)
          {
             // create, update or delete flex field values 
        	 this.createFfValues(value, user, con);
          }
          // send notification event(s)
          DaoEventRegistrar.firePostCreateEvent(value, user, con);          
        }
        catch(SQLException ce)
        {
            // Same duplicate checks as store, but this path throws ItemAlreadyExistsException with
            // code 122.
            if (getUniqueConstraintViolationCode() == ce.getErrorCode() ||
            	getUniqueConstraintViolationCodeSQLServerTrigger() == ce.getErrorCode())
            {
                throw new ItemAlreadyExistsException(122);
            }
            // Other SQLExceptions, from the insert or from reading the generated key, are logged
            // with the statement text and wrapped as SupplyWebSystemError 1000.
            Debug.println(Debug.ERROR, 
                "SQLException=" + ce.getMessage() + ". stmt=" + bufSql.toString());
            // convert all exceptions to system error
            throw new SupplyWebSystemError(1000, ce);
        }

        finally 
        {
            // The statement is closed whether the insert succeeded or threw.
            if(stmt!=null)  utility.closeStatement(stmt);
        }
            
        return lRc;  
    }

	/** local method to obtain the sql error code for a unique constraint violation */
	protected int getUniqueConstraintViolationCode()
	{
		// SQL Server reports error 2601 when an insert or update would put a duplicate key into a
		// unique index.
		return 2601;
	}

	/** local method to obtain the sql error code for a unique constraint violation --using SQL Server trigger*/
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// SQL Server gives error number 50000 to RAISERROR calls made with message text instead of
		// a message id. Any such error raised while the statement runs, as from a trigger, is
		// treated here as a duplicate.
		return 50000;
	}

    /** builds the insert sql for the bean */
	protected String buildInsertSql(PoDetailBean value, User user)
	{
      // set user and system fields 
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      // The create and update audit fields get the same user, each with its own call for the
      // current date, so the caller's bean matches the new row.
      value.setCreateTs(EzDate.getCurrentDate());		        
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());		        
			// The 28 listed columns leave out the generated PO_DETAIL_ID. The values below must
			// follow exactly this order, so a new column needs an entry at the same position in
			// both lists.
			StringBuffer bufSql = new StringBuffer("insert into PO_DETAIL (");			
					bufSql.append("PO_HEADER_ID");			
					bufSql.append(",");			
					bufSql.append("PT_BUYER_PART_MSTR_ID");			
					bufSql.append(",");			
					bufSql.append("PO_STATUS_ID");			
					bufSql.append(",");			
					bufSql.append("EZ_NOTE_ID");			
					bufSql.append(",");			
					bufSql.append("CREATE_USER_ID");			
					bufSql.append(",");			
					bufSql.append("CREATE_TS");			
					bufSql.append(",");			
					bufSql.append("UPDATE_USER_ID");			
					bufSql.append(",");			
					bufSql.append("UPDATE_TS");			
					bufSql.append(",");			
					bufSql.append("PO_LINE_NO_TX");			
					bufSql.append(",");			
					bufSql.append("ORDER_QTY_AM");			
					bufSql.append(",");			
					bufSql.append("UNIT_PRICE_AM");			
					bufSql.append(",");			
					bufSql.append("PRICE_UNIT_OF_MSR_TX");			
					bufSql.append(",");			
					bufSql.append("TAX_EXEMPT_YN");			
					bufSql.append(",");			
					bufSql.append("STATUS_DT");			
					bufSql.append(",");			
					bufSql.append("REQUIRE_DT");			
					bufSql.append(",");			
					bufSql.append("PRICE_EFF_DT");			
					bufSql.append(",");			
					bufSql.append("PRICE_EXP_DT");			
					bufSql.append(",");			
					bufSql.append("BACKORDER_DT");			
					bufSql.append(",");			
					bufSql.append("BACKORDER_QTY_AM");			
					bufSql.append(",");			
					bufSql.append("ORDER_UNIT_OF_MSR_TX");			
					bufSql.append(",");			
					bufSql.append("ENG_LVL_TX");			
					bufSql.append(",");			
					bufSql.append("DOCK_TX");			
					bufSql.append(",");			
					bufSql.append("MODEL_ID_TX");			
					bufSql.append(",");			
					bufSql.append("EXTENDED_PRICE_AM");			
					bufSql.append(",");			
					bufSql.append("DISPLAY_ONLY_YN");			
					bufSql.append(",");			
					bufSql.append("FF_VALUE_CD");			
					bufSql.append(",");			
					bufSql.append("PARENT_PO_DETAIL_ID");			
					bufSql.append(",");			
					bufSql.append("PO_SCHEDULE_NO_TX");			bufSql.append(") values (");
					// As in buildUpdateSql, the first four values use the flag true and get no
					// separate comma append, unlike the later values.
					bufSql.append(utility.formatSQLText(value.getPoHeaderId(), true));		
					bufSql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));		
					bufSql.append(utility.formatSQLText(value.getPoStatusId(), true));		
					bufSql.append(utility.formatSQLText(value.getEzNoteId(), true));		
					// CREATE_USER_ID and UPDATE_USER_ID are written straight from the user's
					// contact pk, not through formatSQLText. A contact pk of 17 is written as 17
					// in both columns, matching what was just set on the bean.
					bufSql.append(user.getEzUserContactBean().getPk());
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getCreateTs(), false));
					bufSql.append(","); 					
					bufSql.append(user.getEzUserContactBean().getPk());
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getUpdateTs(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getOrderQtyAm(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getUnitPriceAm(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getTaxExemptYn(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getStatusDt(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getRequireDt(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getPriceEffDt(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getPriceExpDt(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getBackorderDt(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getBackorderQtyAm(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getEngLvlTx(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getDockTx(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getModelIdTx(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getExtendedPriceAm(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getDisplayOnlyYn(), false));
					bufSql.append(","); 					
					// Holds the code create assigned when the bean has flex fields; otherwise it
					// holds whatever code the bean already had.
					bufSql.append(utility.formatSQLText(value.getFfValueCd(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getParentPoDetailId(), false));
					bufSql.append(","); 					
					bufSql.append(utility.formatSQLText(value.getPoScheduleNoTx(), false));
// Closes the values list; no comma follows the last value.
bufSql.append(")");
			Debug.println(Debug.SQL, bufSql.toString());
			return bufSql.toString();
	  }
	
	/** builds the insert sql for the bean */
	protected String buildInsertChildOfSql(PoDetailBean value, User user)
	{
		// set user and system fields 
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		// Sets the same audit fields on the bean as buildInsertSql.
		value.setCreateTs(EzDate.getCurrentDate());		        
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());		        
		// The statement built below matches buildInsertSql column for column and value for value,
		// so a change to one needs the same change in the other.
		StringBuffer bufSql = new StringBuffer("insert into PO_DETAIL (");			
		bufSql.append("PO_HEADER_ID");			
		bufSql.append(",");			
		bufSql.append("PT_BUYER_PART_MSTR_ID");			
		bufSql.append(",");			
		bufSql.append("PO_STATUS_ID");			
		bufSql.append(",");			
		bufSql.append("EZ_NOTE_ID");			
		bufSql.append(",");			
		bufSql.append("CREATE_USER_ID");			
		bufSql.append(",");			
		bufSql.append("CREATE_TS");			
		bufSql.append(",");			
		bufSql.append("UPDATE_USER_ID");			
		bufSql.append(",");			
		bufSql.append("UPDATE_TS");			
		bufSql.append(",");			
		bufSql.append("PO_LINE_NO_TX");			
		bufSql.append(",");			
		bufSql.append("ORDER_QTY_AM");			
		bufSql.append(",");			
		bufSql.append("UNIT_PRICE_AM");			
		bufSql.append(",");			
		bufSql.append("PRICE_UNIT_OF_MSR_TX");			
		bufSql.append(",");			
		bufSql.append("TAX_EXEMPT_YN");			
		bufSql.append(",");			
		bufSql.append("STATUS_DT");			
		bufSql.append(",");			
		bufSql.append("REQUIRE_DT");			
		bufSql.append(",");			
		bufSql.append("PRICE_EFF_DT");			
		bufSql.append(",");			
		bufSql.append("PRICE_EXP_DT");			
		bufSql.append(",");			
		bufSql.append("BACKORDER_DT");			
		bufSql.append(",");			
		bufSql.append("BACKORDER_QTY_AM");			
		bufSql.append(",");			
		bufSql.append("ORDER_UNIT_OF_MSR_TX");			
		bufSql.append(",");			
		bufSql.append("ENG_LVL_TX");			
		bufSql.append(",");			
		bufSql.append("DOCK_TX");			
		bufSql.append(",");			
		bufSql.append("MODEL_ID_TX");			
		bufSql.append(",");			
		bufSql.append("EXTENDED_PRICE_AM");			
		bufSql.append(",");			
		bufSql.append("DISPLAY_ONLY_YN");			
		bufSql.append(",");			
		bufSql.append("FF_VALUE_CD");			
		bufSql.append(",");			
		bufSql.append("PARENT_PO_DETAIL_ID");			
		bufSql.append(",");			
		bufSql.append("PO_SCHEDULE_NO_TX");			bufSql.append(") values (");
		bufSql.append(utility.formatSQLText(value.getPoHeaderId(), true));		
		bufSql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));		
		bufSql.append(utility.formatSQLText(value.getPoStatusId(), true));		
		bufSql.append(utility.formatSQLText(value.getEzNoteId(), true));		
		// As in buildInsertSql, both user id columns take the user's contact pk directly.
		bufSql.append(user.getEzUserContactBean().getPk());
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getCreateTs(), false));
		bufSql.append(","); 					
		bufSql.append(user.getEzUserContactBean().getPk());
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getUpdateTs(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getOrderQtyAm(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getUnitPriceAm(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getTaxExemptYn(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getStatusDt(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getRequireDt(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getPriceEffDt(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getPriceExpDt(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getBackorderDt(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getBackorderQtyAm(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getEngLvlTx(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getDockTx(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getModelIdTx(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getExtendedPriceAm(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getDisplayOnlyYn(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getFfValueCd(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getParentPoDetailId(), false));
		bufSql.append(","); 					
		bufSql.append(utility.formatSQLText(value.getPoScheduleNoTx(), false));
		bufSql.append(")");
		Debug.println(Debug.SQL, bufSql.toString());
		return bufSql.toString();
	}
	
	/** use this lock strategy to manage updates to this table */
	public String getLockStrategy()
	{
		// Two spaces are appended after the table name in selectFrom, adding no table hint. A
		// subclass returning a hint would have it placed directly after "from PO_DETAIL".
		return "  ";
	}

	/** access to select prefix clause of sql string */
    protected StringBuffer selectFrom()
    {
		// Lists 29 columns: PO_DETAIL_ID, then the same 28 columns in the insert's order.
		// Positions in the result set follow this order.
		StringBuffer sfrom = new StringBuffer("select PO_DETAIL_ID,PO_HEADER_ID,PT_BUYER_PART_MSTR_ID,PO_STATUS_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PO_LINE_NO_TX,ORDER_QTY_AM,UNIT_PRICE_AM,PRICE_UNIT_OF_MSR_TX,TAX_EXEMPT_YN,STATUS_DT,REQUIRE_DT,PRICE_EFF_DT,PRICE_EXP_DT,BACKORDER_DT,BACKORDER_QTY_AM,ORDER_UNIT_OF_MSR_TX,ENG_LVL_TX,DOCK_TX,MODEL_ID_TX,EXTENDED_PRICE_AM,DISPLAY_ONLY_YN,FF_VALUE_CD,PARENT_PO_DETAIL_ID,PO_SCHEDULE_NO_TX");
		sfrom.append(" from PO_DETAIL");
		// Returned as a StringBuffer so the caller can append further clauses after the lock text.
		sfrom.append(getLockStrategy()); // lock None
		return sfrom;
    } 
    
	/** access to select clause for counting records */
    protected StringBuffer selectCount()
    {		
        // count('1') counts every row, because the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The spaces around the table name let a WHERE clause be appended directly.
		sfrom.append(" PO_DETAIL ");
		return sfrom;
    }    

}
