/*
 * Adds custom queries and updates for detail container rows on top of the base DAO, reusing its
 * selectFrom text, loadCollection mapping, orderBy field, lock strategy and utility helper. Most
 * methods build SQL in a StringBuffer, prepare it on the caller's Connection, bind a single long
 * key, log the SQL plus the bound value through Debug, execute it and close only the statement in
 * finally, leaving the connection to the caller. Every SQLException caught here is logged and
 * rethrown as SupplyWebSystemError with code 1000, except a child-row constraint violation in
 * removeFromMaster. The three list loaders append the shared orderBy, so a sort setter called
 * earlier on the same DAO changes their row order.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.StringUtil;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

/**
 * SC_SHIPPER_DTL_CONTAINER
 */
/**
Put any custom business logic in this file, by overriding methods where required.
*/

public abstract class ScShipperDtlContainerDaoCustomImpl extends ScShipperDtlContainerDaoImpl {  

    /**
     * Returns the line item's unserialized detail containers that sit in an unserialized master
     * container; masterOnly true keeps masters with no mix, false keeps masters whose mix exists
     * in SC_Master_Mix with no serial number. The query is the base select rewritten to alias the
     * detail table as d, then mapped to beans by loadCollection.
     */
    public Collection loadUnserializedDetailContainerBeans(ScShipperLineItemBean value, boolean masterOnly, Connection con)
            throws ItemNotFoundException {
        // isMixed completes the clause "m.SC_MASTER_MIX_ID is " appended below, giving either "is
        // null" or "is not null" plus the join conditions on alias x.
        String isMixed = null;
        if (masterOnly) {
            // Master must not be a mixed container
            isMixed = "null";
        } else {
            // Master must be a mixed container whose mix
            // has no serial number
            isMixed = "not null and m.SC_MASTER_MIX_ID = x.SC_MASTER_MIX_ID and x.SERIAL_NO_TX is null";
        }
        
        // prefix the selected columns with the detail table alias
        String tmp = this.selectFrom().toString();
        // index is the last character before " from ", which limits the replacement to the column
        // list so the table name and later clauses gain no d. prefix; for "select A, B from T", "
        // from " starts at 11 and index is 10.
        int index = tmp.indexOf(" from ") - 1;
        tmp = StringUtil.replace(tmp, " ", " d.", 0, index);
        
        // distinct collapses any detail row that the joins would repeat, since only detail columns
        // are selected.
        tmp = StringUtil.replace(tmp, "select ", "select distinct ", 0);
        
        StringBuffer sql = new StringBuffer(tmp);
        // The leading d becomes the alias of the table that ends the selectFrom text, and the
        // master table is joined as m.
        sql.append("d, SC_Shipper_Mstr_Container m ");
        
        // The mix table is joined only when the isMixed text refers to its alias x; with
        // masterOnly it would be a cross join with no condition, repeating rows.
        if (!masterOnly) {
            sql.append(", SC_Master_Mix x ");
        }
        
        // The only parameter is the line item's primary key, bound below; the remaining conditions
        // require both detail and master to lack a serial number and the detail to be linked to
        // that master.
        sql.append("where SC_SHIPPER_LINE_ITEM_ID = ? ");
        sql.append("and d.SERIAL_NO_TX is null ");
        sql.append("and d.SC_SHIPPER_MSTR_CONTAINER_ID is not null ");
        sql.append("and d.SC_SHIPPER_MSTR_CONTAINER_ID = m.SC_SHIPPER_MSTR_CONTAINER_ID ");
        sql.append("and m.SERIAL_NO_TX is null ");
        sql.append("and m.SC_MASTER_MIX_ID is ");
        sql.append(isMixed);
        sql.append(" ");
        
        // orderBy is the base class's sort text; when it is empty no order by clause is added and
        // rows come in whatever order the database returns.
        if (this.orderBy.length() > 0) {
            sql.append(this.orderBy);
        }
    
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        
        try {    
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); 
            stmt.setLong(1, value.getPk());
            // strDebug copies the SQL only for logging, with the bound value appended because the
            // statement text shows just a ?.
            strDebug.append("; 1=").append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
     
            rSet = stmt.executeQuery();
            Collection list = this.loadCollection(rSet);  
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while searching for " +
                                    "ScShipperDtlContainer(s) : " + e.getMessage());
            throw new SupplyWebSystemError(1000, e, "ScShipperDtlContainerDaoCustomImpl", "load");
        } finally {
            // Closing the statement also closes its result set under JDBC, so rSet needs no
            // separate close; the connection stays open for the caller.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Returns the line item's detail containers without a serial number; isLoose true keeps only
     * those linked to no master container, false returns them whether linked or not.
     */
    public Collection loadUnserializedLooseContainerBeans(ScShipperLineItemBean value, boolean isLoose, Connection con) throws ItemNotFoundException
    {
      
        StringBuffer sql = selectFrom();
        
        sql.append("where SC_SHIPPER_LINE_ITEM_ID = ? ");
        sql.append("and SERIAL_NO_TX is null ");
        
        if (isLoose) {
            sql.append("and SC_SHIPPER_MSTR_CONTAINER_ID is null ");
        }
        
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        
        try {    
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); 
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=").append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
     
            rSet = stmt.executeQuery();
            Collection list = this.loadCollection(rSet);  
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while searching for " +
                                    "ScShipperDtlContainer(s) : " + e.getMessage());
            throw new SupplyWebSystemError(1000, e, 
                    "ScShipperDtlContainerDaoCustomImpl", "load");
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        
    }
    
    /**
     * Returns every detail container of the line item that is linked to a master container,
     * serialized or not, sorted by orderBy when it is set.
     */
    public Collection loadWhereMasterExists(ScShipperLineItemBean value, Connection con) throws ItemNotFoundException
    {
        
        StringBuffer sql = this.selectFrom();
        
        sql.append("where SC_SHIPPER_LINE_ITEM_ID = ? ");
        sql.append("AND SC_SHIPPER_MSTR_CONTAINER_ID IS NOT NULL ");
        
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        
        try {    
            stmt = con.prepareStatement(sql.toString(), 
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY); 
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=").append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
     
            rSet = stmt.executeQuery();
            Collection list = this.loadCollection(rSet);  
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while searching for " +
                                    "ScShipperDtlContainer(s) : " + e.getMessage());
            throw new SupplyWebSystemError(1000, e, 
                    "ScShipperDtlContainerDaoCustomImpl", "load");
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Counts rows like the supplied bean by copying its fields into a new filter bean and
     * delegating to filterLoadCount. Only the fields copied below take part; the bean's own key,
     * BcLabelDataId, LotNbrTx and LotLocationTx stay at the filter bean's defaults.
     */
    public long filterCount(ScShipperDtlContainerBean filter, Connection con)     throws ItemNotFoundException {
 
        ScShipperDtlContainerFilterBean filterBean     = new ScShipperDtlContainerFilterBean();
        
        // initialize the filterBean 
        filterBean.setScShipperLineItemId(filter.getScShipperLineItemId());
        filterBean.setPtBuyerContainerId(filter.getPtBuyerContainerId());
        filterBean.setEzWeightTypeId(filter.getEzWeightTypeId());
        filterBean.setScShipperMstrContainerId(filter.getScShipperMstrContainerId());
        filterBean.setCreateUserId(filter.getCreateUserId());
        filterBean.setCreateTs(filter.getCreateTs());
        filterBean.setUpdateUserId(filter.getUpdateUserId());
        filterBean.setUpdateTs(filter.getUpdateTs());
        filterBean.setUnitsPerContainer(filter.getUnitsPerContainer());
        filterBean.setTareWgtNo(filter.getTareWgtNo());
        filterBean.setSerialNoTx(filter.getSerialNoTx());
        
        return this.filterLoadCount( filterBean, con);
    
    }

    /**
     * Sums UNITS_PER_CONTAINER over the detail containers linked to the master, converting the
     * first column through utility.getQtyDouble. The lock strategy text from the base class sits
     * between the table name and the where clause.
     */
    public double getTotalQtyForMaster(long masterID, Connection con)     throws ItemNotFoundException {

        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT SUM(UNITS_PER_CONTAINER) FROM SC_SHIPPER_DTL_CONTAINER ");
        sql.append(this.getLockStrategy());
        sql.append(" where SC_SHIPPER_MSTR_CONTAINER_ID = ?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        
        try {    
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, masterID);
            strDebug.append("; 1=").append(masterID);
            Debug.println(Debug.SQL, strDebug.toString());
     
            rSet = stmt.executeQuery();
            if (rSet.next()){ 
                double sum = utility.getQtyDouble( 1, rSet);
                return sum;
            }
            // Reached only when the aggregate query returns no row; a matching row returns its sum
            // above.
            throw  new ItemNotFoundException ();
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while searching ScShipperDtlContainer by SC_SHIPPER_MSTR_CONTAINER_ID "
                                         + masterID +" : \n");
            throw new SupplyWebSystemError(1000, e, "ScShipperDtlContainerDaoCustomImpl", "getTotalQtyForMaster");
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    
    
    /**
     * Deletes every detail container linked to the master in one statement.
     */
    public boolean removeFromMaster(long masterID, Connection con)     throws ChildRowExistsException{

        StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_DTL_CONTAINER ");
        sql.append("where SC_SHIPPER_MSTR_CONTAINER_ID = ?");
     
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
 
        try {
    
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, masterID);
            strDebug.append("; 1=").append(masterID);
            Debug.println(Debug.SQL, strDebug.toString());
     
            // executeUpdate returns the number of deleted rows; any deleted row yields true, as
            // the delete covers the whole master.
            if (stmt.executeUpdate() > 0) {
                return true; 
            } else {
                return false;
            }
        } catch (SQLException e) {
            //see if there are child rows
            if (getChildRowExistsCode() == e.getErrorCode() ) {
                // Reached when the driver's error code equals the child-row code for the current
                // database utility, so the caller gets ChildRowExistsException instead of a system
                // error.
                Debug.println(Debug.ERROR, "Constraint violation while removing " +
                               "SC_SHIPPER_DTL_CONTAINER: " + masterID);
                throw new ChildRowExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException while removing SC_SHIPPER_DTL_CONTAINER: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e, "ScShipperDtlContainerDaoCustomImpl", "remove");
        }  finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

  
    /**
     * Chooses the error code compared in removeFromMaster from the runtime class of utility; for
     * any utility other than the two named classes the result is 0, so only an SQLException whose
     * error code is also 0 maps to ChildRowExistsException.
     */
    protected int getChildRowExistsCode()    {
        if ( utility instanceof DaoUtilityOracle) {
            return 2292;
        } else if ( utility instanceof DaoUtilitySqlServer) {
            return 11040;
        } else {
            return 0;
        }
    }

    /**
     * Clears SC_SHIPPER_MSTR_CONTAINER_ID on every detail row of the master, leaving the rows in
     * place. masterID is written into the SQL as a number through a plain Statement rather than
     * bound as a parameter.
     */
    public boolean unlinkDetailContainersFromMaster(long masterID, Connection con)     throws StaleDataError {
        
        StringBuffer sql = new StringBuffer("update SC_SHIPPER_DTL_CONTAINER set ");
        sql.append(" SC_SHIPPER_MSTR_CONTAINER_ID = NULL");
        
        sql.append(" where SC_SHIPPER_MSTR_CONTAINER_ID = " + masterID);

        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;
        
        try {
            stmt = con.createStatement();
            // The result is true only when exactly one row changed: a master with three details
            // updates all three rows and returns false, and a master with none returns false too.
            if ((stmt.executeUpdate(sql.toString()) != 1)) {
                return false;
            }
            return true;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while storing SC_SHIPPER_DTL_CONTAINER: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e, 
                    "ScShipperDtlContainerDaoCustomImpl", "unlinkDetailContainersFromMaster");
        } finally {
            if (stmt != null) {utility.closeStatement(stmt);}
        }
    }
        
    /**
     * Counts the line item's distinct detail containers that carry a serial number; if the query
     * yields no row the count stays 0.
     */
    public long countContainersWithSerialNumbersForLineItem(long lineItemId, Connection con) {
        StringBuffer sql = new StringBuffer();
        
        sql.append(" select count (distinct sc_shipper_dtl_container_id) from sc_shipper_dtl_container ");
        sql.append(getLockStrategy()); 
        sql.append(" where SC_SHIPPER_LINE_ITEM_ID = ? ");
        sql.append(" and SERIAL_NO_TX is not null");
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, lineItemId);
            strDebug.append("; 1=" + lineItemId);
            Debug.println(Debug.SQL, strDebug.toString());
            
            rSet = stmt.executeQuery();
            long sum = 0L;
            if (rSet.next()) {
                sum = utility.getlong( 1, rSet);
            }
            return sum;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while searching ScShipperDtlContainer by SC_SHIPPER_LINE_ITEM_ID "
                                         + lineItemId + " : \n");
            throw new SupplyWebSystemError(1000, 
                    e, "ScShipperDtlContainerDaoCustomImpl", "countContainersWithSerialNumbersForLineItem");
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    
    /**
     * Counts distinct label data ids, not containers, among the line item's rows that have one:
     * three containers sharing one label id count as 1.
     */
    public long countContainersWithBcLabelDataForLineItem(long lineItemId, Connection con) {
        StringBuffer sql = new StringBuffer();
        
        sql.append(" select count(distinct bc_label_data_id) from sc_shipper_dtl_container ");
        
        sql.append(getLockStrategy()); 
        sql.append(" where SC_SHIPPER_LINE_ITEM_ID = ? ");
        sql.append(" and bc_label_data_id is not null");
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, lineItemId);
            
            strDebug.append("; 1=" + lineItemId);
            Debug.println(Debug.SQL, strDebug.toString());
            
            rSet = stmt.executeQuery();
            long sum = 0L;
            if (rSet.next()) {
                sum =  utility.getlong( 1, rSet);
            }
            return sum;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while searching ScShipperDtlContainer by SC_SHIPPER_LINE_ITEM_ID "
                                         + lineItemId + " : \n");
            throw new SupplyWebSystemError(1000, e, "ScShipperDtlContainerDaoCustomImpl", "countContainersWithBcLabelDataForLineItem");
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Sums UNITS_PER_CONTAINER across all detail containers of the line item, serialized or not,
     * through utility.getQtyDouble; with no result row the sum stays 0.
     */
    public double sumContainersShipQtyForLineItem(long lineItemId, Connection con) {
        StringBuffer sql = new StringBuffer();
        
        sql.append(" select sum(UNITS_PER_CONTAINER) from sc_shipper_dtl_container ");
        
        sql.append(getLockStrategy()); 
        sql.append(" where SC_SHIPPER_LINE_ITEM_ID = ? ");
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, lineItemId);
            
            strDebug.append("; 1=" + lineItemId);
            Debug.println(Debug.SQL, strDebug.toString());
            
            rSet = stmt.executeQuery();
            double sum = 0;
            if (rSet.next()) {
                sum =  utility.getQtyDouble(1, rSet);
            }
            return sum;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while searching ScShipperDtlContainer by SC_SHIPPER_LINE_ITEM_ID "
                                         + lineItemId + " : \n");
            throw new SupplyWebSystemError(1000, e, "ScShipperDtlContainerDaoCustomImpl", "sumContainersShipQtyForLineItem");
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
}
