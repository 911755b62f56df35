/*
 * Persists PtSupplierContainerBean rows in the PT_SUPPLIER_CONTAINER table of an Oracle database
 * by building literal SQL strings and running them on a caller-supplied Connection. create and
 * store wrap their statement in the DaoEventRegistrar pre and post events, firing the post event
 * only after the row change succeeds. New keys come from the PT_SUPPLIER_CONTAINER_SEQ sequence
 * and are read back through CURRVAL in the same session. Duplicate-key failures become
 * ItemAlreadyExistsException; other SQL failures are logged and rethrown as SupplyWebSystemError.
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

public class PtSupplierContainerDaoOracle extends PtSupplierContainerDaoImpl {
    /**
     * Returns true only when the update touches exactly one row; a where clause matching no row
     * gives false without an exception, and the post-update event is skipped.
     */
    public boolean store(PtSupplierContainerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // trigger persist onPreUpdate event
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

	        // The pre-update event has already fired at this point, so listeners see the bean
	        // before buildUpdateSql stamps the update user and time onto it.
	        sql.append(buildUpdateSql(value, user));

            Debug.println(Debug.SQL,sql.toString());
    
            stmt = con.createStatement();
            int rc = stmt.executeUpdate(sql.toString()); // throws SQLException
    
            boolean bRc = true;
            // For example, an update count of 0 means no row had that PT_SUPPLIER_CONTAINER_ID, so
            // bRc becomes false.
            if (rc != 1) {
                bRc = false;
            }
            else {
              // trigger persist onPostUpdate event
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            }
            return( bRc);
        } catch(SQLException e)  { 
        	// An error code of 1 from getUniqueConstraintViolationCode marks a unique-key clash
        	// and maps to ItemAlreadyExistsException; any other code is logged along with the
        	// statement text.
        	if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        		throw new ItemAlreadyExistsException();
        	} else {
        		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
        		throw new SupplyWebSystemError(1000,e);
        	}
        } finally {
          // Runs on success and on failure, so the statement is closed on every path out of store.
          if( stmt != null) utility.closeStatement(stmt);
        } 
    }

    // called inside the java method store
    protected String buildUpdateSql(PtSupplierContainerBean value,User user){
        // Stamps the bean first, so the update user and time written to the row match what the
        // caller's bean holds afterwards.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update PT_SUPPLIER_CONTAINER set ");
        // The first three columns pass true and get no explicit comma, while the later columns
        // pass false and are followed by an appended comma.
        sql.append("EZ_BUYER_SUPPLIER_ID=");sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
sql.append("PT_BUYER_CONTAINER_ID=");sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),true));
sql.append("EZ_WEIGHT_TYPE_ID=");sql.append(utility.formatSQLText(value.getEzWeightTypeId(),true));
// CREATE_USER_ID and CREATE_TS are rewritten from the bean, so the bean must still carry the
// values loaded with the row or they will be overwritten.
sql.append("CREATE_USER_ID=");sql.append(utility.formatSQLText(value.getCreateUserId(),false));sql.append(",");
sql.append("CREATE_TS=");sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
sql.append("UPDATE_USER_ID=");sql.append(utility.formatSQLText(value.getUpdateUserId(),false));sql.append(",");
sql.append("UPDATE_TS=");sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
sql.append("TARE_WGT_AM=");sql.append(utility.formatSQLText(value.getTareWgtAm(),false));sql.append(",");
sql.append("EDI_CD=");sql.append(utility.formatSQLText(value.getEdiCd(),false));
        sql.append(" where ");
        // The key is appended as-is, without formatSQLText, so it decides which single row store
        // expects to change.
        sql.append("PT_SUPPLIER_CONTAINER_ID=");sql.append(value.getPtSupplierContainerId());                 
        Debug.println(Debug.SQL,sql.toString());
        return( sql.toString());
    }
    
    /**
     * Runs the statements queued on stmt; a duplicate-key failure becomes
     * ItemAlreadyExistsException(122) and any other batch failure becomes SupplyWebSystemError.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        int iRcs[];
        try {
            iRcs = stmt.executeBatch();
    
            Debug.println(Debug.INFO,"Batch Execute processed "+iRcs.length+" statements");
        } 
        catch (BatchUpdateException e) {
            iRcs = e.getUpdateCounts();
    
            // retrieve the sql statement that failed
            Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(iRcs.length)); 
    
            // Duplicates are found by searching the message for the Oracle unique-constraint text,
            // because this path does not compare error codes.
            if (e.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            }
            else {
                Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PT_SUPPLIER_CONTAINER: "+e.getMessage());
                throw new SupplyWebSystemError(1000,e);
            }
        }
    }    
    
	/**
	 * Returns the new key, which is also set on the bean. The bean is stamped with the creator and
	 * times before the insert runs.
	 */
	public long create(PtSupplierContainerBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = con.createStatement();

			// trigger persist onPreCreate event
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));

            stmt.executeUpdate(sql.toString());

            // insert successful
            // retrieve sequence value to get SEQUENCE KEY
	        sql.setLength(0);
            // CURRVAL returns the value NEXTVAL produced in this session, so it must be read on
            // the same connection right after the insert.
            sql.append("select PT_SUPPLIER_CONTAINER_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL,sql.toString());
	        rs = stmt.executeQuery(sql.toString());

            rs.next();
            lRc = utility.getlong(1,rs);
            // The key is set before the post-create event fires, so listeners can see the new
            // primary key.
            value.setPk(lRc);
            
            // trigger persist onPostCreate event
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // Uses the same duplicate-key check as store, but passes 122 to
            // ItemAlreadyExistsException.
            if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
          if( stmt != null) utility.closeStatement(stmt);
        }
        
        return( lRc);
    }

    /**
     * Oracle reports unique-constraint violations as error 1.
     */
    protected int getUniqueConstraintViolationCode() { return 1; }
    
    /**
     * Both user-id columns are filled from the user's contact key directly, the same value just
     * set on the bean, and the timestamps come from the freshly stamped bean.
     */
    protected String buildInsertSql(PtSupplierContainerBean value,User user){
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into PT_SUPPLIER_CONTAINER (PT_SUPPLIER_CONTAINER_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TARE_WGT_AM,EDI_CD) values (");
        // The key column draws its value from the sequence inside the insert, so no key needs to
        // be present on the bean.
        sql.append("PT_SUPPLIER_CONTAINER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),true));
sql.append(utility.formatSQLText(value.getEzWeightTypeId(),true));
        sql.append(user.getEzUserContactBean().getPk());sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
sql.append(utility.formatSQLText(value.getTareWgtAm(),false));sql.append(",");
sql.append(utility.formatSQLText(value.getEdiCd(),false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return( sql.toString());
    }
    
    /**
     * Produces the same statement text as buildInsertSql, including the sequence key and the
     * stamping of the bean.
     */
    protected String buildInsertChildOfSql(PtSupplierContainerBean value,User user){
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into PT_SUPPLIER_CONTAINER (PT_SUPPLIER_CONTAINER_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TARE_WGT_AM,EDI_CD) values (");
        sql.append("PT_SUPPLIER_CONTAINER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),true));
sql.append(utility.formatSQLText(value.getEzWeightTypeId(),true));
        sql.append(user.getEzUserContactBean().getPk());sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
sql.append(utility.formatSQLText(value.getTareWgtAm(),false));sql.append(",");
sql.append(utility.formatSQLText(value.getEdiCd(),false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return( sql.toString());
    }
    /*
     * Builds the select statement for this table; selectCount builds the matching count statement.
     */
    protected StringBuffer selectFrom() {
        // note one line, no spaces
     	StringBuffer sfrom = new StringBuffer("select PT_SUPPLIER_CONTAINER_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TARE_WGT_AM,EDI_CD");
 		sfrom.append(" from PT_SUPPLIER_CONTAINER");
 		// Whatever getLockStrategy returns follows the table name directly, so any where clause a
 		// caller adds comes after it.
 		sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
       // note one line and append trailing space
       StringBuffer sfrom = new StringBuffer("select count('1') from "); 
       // The trailing space lets callers append a where clause without adding a separator.
       return sfrom.append("PT_SUPPLIER_CONTAINER ");
    }
}
