/*
 * Writes HL_TASK_INSTRUCTION rows to an Oracle database through plain JDBC statements built as SQL
 * text, on a connection the caller supplies and which is never closed here. create inserts a row
 * with the HL_TASK_INSTRUCTION_SEQ sequence supplying the key, then reads that key back and stores
 * it in the bean; store updates the row whose HL_TASK_INSTRUCTION_ID matches the bean. Both fire
 * DaoEventRegistrar events before and after the write. Both turn a SQLException whose error code
 * equals getUniqueConstraintViolationCode into ItemAlreadyExistsException and any other into
 * SupplyWebSystemError. selectFrom and selectCount return the opening text of the select and count
 * queries.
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
 * HlTaskInstructionDaoOracle is Dao implementation 
 * using Oracle datastore.
 */
public class HlTaskInstructionDaoOracle extends HlTaskInstructionDaoImpl
{


    /**
     * This method will SQL UPDATE a record
     * represented by the Bean.
     */
    public boolean store(HlTaskInstructionBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException
    {
	// Stays false unless exactly one row is updated; an id that matches no row leaves the result
	// false and skips the post-update event.
	boolean             lRc=false;
	Statement           stmt=null;
	StringBuffer        sql=new StringBuffer();

	try{
	    // The pre-update event fires before the SQL text is built, so the statement is built from
	    // the bean as it stands after the event has run.
	    DaoEventRegistrar.firePreUpdateEvent(value,user,con);
	    sql.append(buildUpdateSql(value, user));
	    Debug.println(Debug.SQL,sql.toString());
	    stmt=con.createStatement();
	    if (stmt.executeUpdate(sql.toString())==1){
		lRc=true;
		DaoEventRegistrar.firePostUpdateEvent(value,user,con);
	    }



	} catch (SQLException e){
	    // An error code of 1 becomes ItemAlreadyExistsException with no code, whereas create
	    // passes 122. Every other SQLException is logged with the failing SQL and wrapped in
	    // SupplyWebSystemError.
	    if (getUniqueConstraintViolationCode()==e.getErrorCode())
		throw new ItemAlreadyExistsException();


	    Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
	    throw (new SupplyWebSystemError(1000,e));
	}finally{
	    // Only the statement is closed; the connection stays open for the caller.
	    if (stmt!=null) utility.closeStatement(stmt);
	}
	return (lRc);
    } 


    /**
     * This will build an Update sql statement for the Bean. 
     */
    protected String buildUpdateSql(HlTaskInstructionBean value,User user){
	StringBuffer lRc=new StringBuffer("update HL_TASK_INSTRUCTION set ");
	// Each column is written as NAME= followed by formatSQLText output; the flag is true for the
	// first two columns and false for ORDER_NO, the last one before the where clause.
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
	    // When the driver stops at the first failure, the update counts hold one entry per
	    // statement that ran before it, so their length indexes the failed statement in
	    // _alBatchSqlStrings: three counts point at index 3, the fourth string.
	    int[] succeeded = bue.getUpdateCounts();
	    Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(succeeded.length));
	    // The text ORA-00001 carries the same code 1 that getUniqueConstraintViolationCode
	    // returns. A batch failure containing it becomes ItemAlreadyExistsException(122); any
	    // other batch failure is logged and wrapped.
	    if (bue.getMessage().indexOf("ORA-00001") > -1)
		throw (new ItemAlreadyExistsException(122));
	    else{
		Debug.println(Debug.ERROR,"BatchUpdateException while running batch on HL_TASK_INSTRUCTION: "+ bue.getMessage());
		throw (new SupplyWebSystemError(1000,bue));
	    }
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
	ResultSet           rs=null;
	try{
	    stmt=con.createStatement();
	    DaoEventRegistrar.firePreCreateEvent(value,user,con);
	    sql.append(buildInsertSql(value, user));
	    // NEXTVAL in the insert advances HL_TASK_INSTRUCTION_SEQ for this session, which is what
	    // CURRVAL below reads, so the query must run on the same connection after the insert.
	    stmt.executeUpdate(sql.toString());

	    //Now fetch the primary key.
	    sql.setLength(0);
	    sql.append("select HL_TASK_INSTRUCTION_SEQ.CURRVAL from DUAL");
	    Debug.println(Debug.SQL,sql.toString());
	    // Reuses the same Statement. CURRVAL returns the key just used by the insert, for example
	    // 57 if NEXTVAL produced 57.
	    rs = stmt.executeQuery(sql.toString());
	    rs.next();
	    lRc=utility.getlong(1,rs);

	    // The bean gets its new key before the post-create event fires, so listeners see the
	    // stored id.
	    value.setPk(lRc);
	    DaoEventRegistrar.firePostCreateEvent(value,user,con);
	} catch (SQLException e){
	    // Same mapping as in store, except that ItemAlreadyExistsException carries 122.
	    if (getUniqueConstraintViolationCode()==e.getErrorCode())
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
	// Compared with SQLException.getErrorCode() in store and create.
	return 1;
    }


    /**
     * This will build an Insert sql statement for the Bean.
     * The primary key is taken from the
     * HL_TASK_INSTRUCTION_SEQ sequence. 
     */
    protected String buildInsertSql(HlTaskInstructionBean value, User user){
	// HL_TASK_INSTRUCTION_SEQ.NEXTVAL fills the key column inside the database, so the bean's own
	// id is not written; the three values follow the order of the column list.
	StringBuffer lRc=new StringBuffer("insert into HL_TASK_INSTRUCTION (HL_TASK_INSTRUCTION_ID,HL_TASK_ID,HL_INSTRUCTION_ID,ORDER_NO) values (HL_TASK_INSTRUCTION_SEQ.NEXTVAL,");
	lRc.append(utility.formatSQLText(value.getHlTaskId(),true));
	lRc.append(utility.formatSQLText(value.getHlInstructionId(),true));
	lRc.append(utility.formatSQLText(value.getOrderNo(),false));
	lRc.append(")");
	Debug.println(Debug.SQL,lRc.toString());
	return (lRc.toString());
    }


    protected String buildInsertChildOfSql(HlTaskInstructionBean value,User user){
	// Builds the same insert text as buildInsertSql.
	StringBuffer lRc=new StringBuffer("insert into HL_TASK_INSTRUCTION (HL_TASK_INSTRUCTION_ID,HL_TASK_ID,HL_INSTRUCTION_ID,ORDER_NO) values (HL_TASK_INSTRUCTION_SEQ.NEXTVAL,");
	lRc.append(utility.formatSQLText(value.getHlTaskId(),true));
	lRc.append(utility.formatSQLText(value.getHlInstructionId(),true));
	lRc.append(utility.formatSQLText(value.getOrderNo(),false));
	lRc.append(")");
	Debug.println(Debug.SQL,lRc.toString());
	return (lRc.toString());
    }


    /**
     * Populates internal variables, does not execute Sql. Allows
     * subclasses, to over ride this portion of the selectLoad process. 
     */
    protected StringBuffer selectFrom(){
	StringBuffer sfrom=new StringBuffer("select HL_TASK_INSTRUCTION_ID,HL_TASK_ID,HL_INSTRUCTION_ID,ORDER_NO");
	sfrom.append(" from HL_TASK_INSTRUCTION");
	// The inherited getLockStrategy text follows the table name directly.
	sfrom.append(getLockStrategy());
	return (sfrom);
    }


    /**
     * Populates internal variables, does not execute Sql. Allows
     * subclasses, to over ride this portion of the filterLoadCount process. 
     */
    protected StringBuffer selectCount(){
	// The trailing space after the table name keeps it apart from any text appended afterwards.
	StringBuffer sfrom=new StringBuffer("select count('1') from " );
	sfrom.append("HL_TASK_INSTRUCTION ");
	return (sfrom);
    }




}
