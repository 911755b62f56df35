/*
 * Writes HL_TASK_INSTRUCTION rows to SQL Server through JDBC statements built as SQL text, on a
 * connection the caller supplies. create inserts without the key column, lets the database assign
 * the identity value, reads it from the generated keys and stores it in the bean. store updates
 * the row whose HL_TASK_INSTRUCTION_ID matches the bean. Both fire DaoEventRegistrar events around
 * the write and treat two error codes, 2601 and 50000, as a duplicate item, wrapping every other
 * SQLException in SupplyWebSystemError. getLockStrategy returns blank text, so selectFrom adds no
 * locking clause.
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

/*
 * HlTaskInstructionDaoSqlServer is Dao implementation 
 * using SqlServer datastore.
 */
public class HlTaskInstructionDaoSqlServer extends HlTaskInstructionDaoImpl
{


    /**
     * This method will SQL UPDATE a record
     * represented by the Bean.
     */
    public boolean store(HlTaskInstructionBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException
    {
	// Stays false unless exactly one row is updated; when no row matches the id, the post-update
	// event is not fired.
	boolean             lRc=false;
	Statement           stmt=null;
	StringBuffer        sql=new StringBuffer();

	try{
	    // The pre-update event fires before the SQL is built, so the statement reflects the bean
	    // after the event.
	    DaoEventRegistrar.firePreUpdateEvent(value,user,con);
	    sql.append(buildUpdateSql(value, user));
	    Debug.println(Debug.SQL,sql.toString());
	    stmt=con.createStatement();
	    if (stmt.executeUpdate(sql.toString())==1){
		lRc=true;
		DaoEventRegistrar.firePostUpdateEvent(value,user,con);
	    }



	} catch (SQLException e){

	    // Either code counts as a duplicate: 2601 from getUniqueConstraintViolationCode or 50000
	    // from getUniqueConstraintViolationCodeSQLServerTrigger. Here both give
	    // ItemAlreadyExistsException with no code.
	    if ((getUniqueConstraintViolationCode()==e.getErrorCode())
		|| (getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()))
		throw new ItemAlreadyExistsException();


	    Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
	    throw (new SupplyWebSystemError(1000,e));
	}finally{
	    // Only the statement is closed; the connection remains the caller's.
	    if (stmt!=null) utility.closeStatement(stmt);
	}
	return (lRc);
    } 


    /**
     * This will build an Update sql statement for the Bean. 
     */
    protected String buildUpdateSql(HlTaskInstructionBean value,User user){
	StringBuffer lRc=new StringBuffer("update HL_TASK_INSTRUCTION set ");
	// The flag passed to formatSQLText is true for the first two columns and false for ORDER_NO,
	// the last before the where clause.
	lRc.append("HL_TASK_ID=");	    lRc.append(utility.formatSQLText(value.getHlTaskId(),true));
	lRc.append("HL_INSTRUCTION_ID=");	    lRc.append(utility.formatSQLText(value.getHlInstructionId(),true));
	lRc.append("ORDER_NO=");	    lRc.append(utility.formatSQLText(value.getOrderNo(),false));

	lRc.append(" where ");
	lRc.append("HL_TASK_INSTRUCTION_ID=");
	lRc.append(value.getHlTaskInstructionId());
	Debug.println(Debug.SQL,lRc.toString());
	return (lRc.toString());
    }



    protected void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException
    {
	int[] lRc;
	try{
	    lRc = stmt.executeBatch();
	    Debug.println(Debug.INFO,"Batch Execute processed "+lRc.length+" statements");
	} catch (BatchUpdateException bue) {
	    // When the driver stops at the first failure, the count array's length equals the number
	    // of statements that succeeded, which is the index of the failed one in
	    // _alBatchSqlStrings; two counts mean index 2.
	    int[] succeeded = bue.getUpdateCounts();
	    Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(succeeded.length));
	    Debug.println(Debug.ERROR,"BatchUpdateException while running batch on HL_TASK_INSTRUCTION: "+ bue.getMessage());
	    // A batch failure here is never mapped to ItemAlreadyExistsException; every
	    // BatchUpdateException is logged and wrapped.
	    throw (new SupplyWebSystemError(1000,bue));
	}
    }


    /**
     * This method will create an entry within the database
     * represented by the Bean. 
     */
    public long create(HlTaskInstructionBean value, User user, Connection con)
    throws ItemAlreadyExistsException
    {
	long                lRc=-1;

	StringBuffer        sql=new StringBuffer();
	Statement           stmt=null;
	try{
	    stmt=con.createStatement();
	    DaoEventRegistrar.firePreCreateEvent(value,user,con);
	    sql.append(buildInsertSql(value, user));
	    // RETURN_GENERATED_KEYS asks the driver to expose the identity value the insert produced,
	    // which getGeneratedKeys then returns.
	    stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
	    ResultSet rs = stmt.getGeneratedKeys();
	    rs.next();
	    // Column 1 of the generated keys is the new id, for example 57, and it is stored in the
	    // bean before the post-create event fires.
	    lRc=utility.getlong(1,rs);
	    value.setPk(lRc);
	    DaoEventRegistrar.firePostCreateEvent(value,user,con);
	} catch (SQLException e){
	    // Same two codes as in store, but here ItemAlreadyExistsException carries 122.
	    if ((getUniqueConstraintViolationCode()==e.getErrorCode())
		|| (getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()))
		throw new ItemAlreadyExistsException(122);
	    else{
		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
		throw (new SupplyWebSystemError(1000,e));
	    }
	} finally {
	    if (stmt!=null) utility.closeStatement(stmt);
	}
	return (lRc);
    }


    /**
     * Recovers the error code relating to unique constraint violation.
     */
    @Override
    protected int getUniqueConstraintViolationCode(){
	// Compared against SQLException.getErrorCode() in store and create, alongside the trigger code
	// below.
	return 2601;
    }

    /**
     * Checked only by store and create in this class, as a second code meaning the item already
     * exists.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
	return 50000;
    }

    /**
     * This will build an Insert sql statement for the Bean.
     * The datastore assigns an identity value to the 
     * primary key. 
     */
    protected String buildInsertSql(HlTaskInstructionBean value, User user){
	// The key column is left out of the list so the database assigns it; the values follow the
	// column order.
	StringBuffer lRc=new StringBuffer("insert into HL_TASK_INSTRUCTION (HL_TASK_ID,HL_INSTRUCTION_ID,ORDER_NO) values (");
	lRc.append(utility.formatSQLText(value.getHlTaskId(),true));
	lRc.append(utility.formatSQLText(value.getHlInstructionId(),true));
	lRc.append(utility.formatSQLText(value.getOrderNo(),false));
	lRc.append(")");
	Debug.println(Debug.SQL,lRc.toString());
	return (lRc.toString());
    }


    protected String buildInsertChildOfSql(HlTaskInstructionBean value,User user){
	// Builds the same insert text as buildInsertSql.
	StringBuffer lRc=new StringBuffer("insert into HL_TASK_INSTRUCTION (HL_TASK_ID,HL_INSTRUCTION_ID,ORDER_NO) values (");
	lRc.append(utility.formatSQLText(value.getHlTaskId(),true));
	lRc.append(utility.formatSQLText(value.getHlInstructionId(),true));
	lRc.append(utility.formatSQLText(value.getOrderNo(),false));
	lRc.append(")");
	Debug.println(Debug.SQL,lRc.toString());
	return (lRc.toString());
    }


    /**
     * Returns Vendor Specific Lock Strategy.
     */
    public String getLockStrategy(){
	// Blank text, so selectFrom appends only whitespace after the table name and the select
	// carries no lock clause.
	return "  ";
    }


    /**
     * Populates internal variables, does not execute Sql. Allows
     * subclasses, to over ride this portion of the selectLoad process. 
     */
    protected StringBuffer selectFrom(){
	StringBuffer sfrom=new StringBuffer("select HL_TASK_INSTRUCTION_ID,HL_TASK_ID,HL_INSTRUCTION_ID,ORDER_NO");
	sfrom.append(" from HL_TASK_INSTRUCTION");
	sfrom.append(getLockStrategy());
	return (sfrom);
    }


    /**
     * Populates internal variables, does not execute Sql. Allows
     * subclasses, to over ride this portion of the filterLoadCount process. 
     */
    protected StringBuffer selectCount(){
	StringBuffer sfrom=new StringBuffer("select count('1') from " );
	// The leading space gives a double space after from, which SQL ignores; the trailing space
	// keeps later text apart from the table name.
	sfrom.append(" HL_TASK_INSTRUCTION ");
	return (sfrom);
    }




}
