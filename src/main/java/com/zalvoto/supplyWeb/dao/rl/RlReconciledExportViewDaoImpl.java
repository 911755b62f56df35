package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/******************************************************************************
 * Data Access Object (DAO) Implementation  for object: RlReconciledExportView
 ******************************************************************************/

abstract public class RlReconciledExportViewDaoImpl implements RlReconciledExportViewDao {

    /**
     * Kept for subclasses and callers; the queries below are built from selectFrom and selectCount
     * rather than from this name.
     */
    protected static final String tableName = "RL_RECONCILED_EXPORT_VIEW";
    protected DaoUtility utility;

    // Internal fields to control ordering of the collection returned from the load and filterLoad methods.
    protected String orderBy = "";


    /**
     * Internal load index to allow internal methods in this class to indicate what the first item in the
     * resulting collection should be.
     */
    protected int loadStartIndex = 1;


    /**
     * Internal max objects to allow internal methods in this class to indicate how many objects should be
     * loaded into the collect at most.  If the loadCount is greater than zero the list is truncated at the
     * loadCount number.  Example: if StartIndex(1) and loadCount(15) are set, objects 1-15
     * are loaded into the collection.  If StartIndex(5) and loadCount(15) are set, objects 5-19 are loaded into
     * the collection.
     */
    protected int loadCount = 0;


    /**
     * Internal var to report the total number of records that match the query
     */
    protected int loadQueryCount = 0;


    /**
     * Must be called before any load, count or filter method, since every one of them dereferences
     * utility.
     */
    public void setUtility(DaoUtility utility) {this.utility = utility;}


    /**
     * Loads every row of the view, paged by loadStartIndex and loadCount and sorted by any order
     * by built with the setOrderBy methods. Throws ItemNotFoundException when the page is empty.
     */
    public Collection load(Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scrollable cursor is required because loadCollection jumps with absolute() and
            // then calls last() to count the rows.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                       ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);

            return list;
        } catch(SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Any SQL failure becomes an unchecked SupplyWebSystemError with code 1000; only the
            // statement is closed here, not the connection.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Loads the rows that match the filter bean. The where clause and its bind values are built by
     * two separate passes over the same fields, so the two passes must keep the same field order.
     */
    public Collection filterLoad(RlReconciledExportViewFilterBean filterBean, Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The where clause always starts with " where ", so prepWhere must supply the text that
        // follows it, including any joining "and".
        sql.append(" where ");

        long[] securityArgs = null;
        // buildWhereClauseWithoutBindVariables always returns null here; the result is only handed
        // on to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);
        // The order by is added after the where clause, because SQL does not allow it to come
        // first.
        if(orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding also returns the bound values as text, which is added to the debug line so
            // the logged SQL shows its parameters.
            strDebug.append(bindWhereVariables(filterBean, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Retrieves the count of all records that match a given criteria.
     * @param filterBean combination of fields which need to meet certain criteria.
     * @param con the connection to use.
     * @return count The total count of records for the query that fulfills filter criteria.
     */
    public long filterLoadCount(RlReconciledExportViewFilterBean filterBean, Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filterBean, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                long count = 0;
               
                // A count query yields a single row; if there is no row at all, 0 is returned.
                while (rSet.next()) {
                    count = rSet.getLong(1); // Get the total number of records that match all conditions.
                }
                return count;
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();


    /**
     * Same as the two-argument form, but fires the loaded event with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Reads rows starting at loadStartIndex (1-based) until the result set ends or loadCount rows
     * have been read. For example, a start of 5 and a count of 15 reads rows 5 to 19. Sets
     * loadQueryCount to the total number of rows in the result and resets loadStartIndex to 1
     * afterwards.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        RlReconciledExportViewBean bean;

        Collection list = new ArrayList();

        int i;
        int rowsLoaded = 0;

        // The string:
        // rSet.absolute(loadStartIndex++)
        // attempts to move the current ResultSet row to the position indicated.
        // Once this occurs, the loadStartIndex is incremented for the next pass
        // through this loop.  If the move was successful, the absolute method
        // will return true and we can continue processing the row into a bean.
        while(rSet.absolute(loadStartIndex++)) {

            // Start at spot 1 since the index is 1 based.
            i = 1;
            // The read order must match the column order of selectFrom; shifting any of these
            // lines maps values to the wrong fields.
            Double OpenQty = utility.getDouble(i++, rSet);
            EzDate StartTs = utility.getEzDate(i++, rSet);
            EzDate EndTs = utility.getEzDate(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            Boolean ManualYn = utility.getBoolean(i++, rSet);
            String RequirementTypeSn = utility.getString(i++, rSet);
            String RequirementFrequencySn = utility.getString(i++, rSet);
            String ModelYearKeyTx = utility.getString(i++, rSet);
            String PoNoKeyTx = utility.getString(i++, rSet);
            String EngLevelKeyTx = utility.getString(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
            String ExSupplierIdTx = utility.getString(i++, rSet);
            String ExShipToIdTx = utility.getString(i++, rSet);
            String ExFacilityIdTx = utility.getString(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);

            bean = new RlReconciledExportViewBean(
                OpenQty,
                StartTs,
                EndTs,
                PullSignalTx,
                ManualYn,
                RequirementTypeSn,
                RequirementFrequencySn,
                ModelYearKeyTx,
                PoNoKeyTx,
                EngLevelKeyTx,
                BuyerPartNoTx,
                ExSupplierIdTx,
                ExShipToIdTx,
                ExFacilityIdTx,
                EzBuyerId
                );

            // Listeners get each bean before it is added to the returned list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);

            // A loadCount of zero or less means no limit, so every row from loadStartIndex onward
            // is loaded.
            if(loadCount > 0) {
                // Find out how many rows we've loaded and if we've loaded
                // the same number of rows as the user would like then stop.
                rowsLoaded++;
                if(rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // Reset the start index before throwing, so a failed page does not change where the next
        // load begins; loadQueryCount is left at its previous value.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Set the count of all records that match a given criteria.
        rSet.last();
        loadQueryCount = rSet.getRow();

        // Reset the loadStartIndex incase this method is called again.
        loadStartIndex = 1;

        return list;
    }


   /***************************************************************************
    * Methods used to order a collection upon load.
    **************************************************************************/


    public String getOrderBy() {return orderBy;}

    /**
     * Adds one sort key. The first call starts " order by " and later calls add ", ", so keys are
     * applied in the order they were set. Calls keep adding until resetOrderBy is called.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if(orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // String columns sort on upper(...) so the ordering ignores case.
        boolean bString = (strType.equals("String"));
        if(bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if(bString) {
            orderBy = orderBy + ")";
        }
        // 2 = descending
        if(LoadOrder.DESC == direction) {
           orderBy = orderBy + " DESC";
        }
    }

    /***************************************************************************
     * Reset the orderby so the next load that occurs does not use an order by statement.
     **************************************************************************/
    public void resetOrderBy() {orderBy = "";}



    /**
     * The methods without arguments sort ascending, passing direction 1.
     */
    public void setOrderByOpenQty() {
        appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
    }

    public void setOrderByOpenQty(int direction) {
        appendToOrderBy("OPEN_QTY", "Double", direction);
    }

    public void setOrderByStartTs() {
        appendToOrderBy("START_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByStartTs(int direction) {
        appendToOrderBy("START_TS", "EzDate", direction);
    }

    public void setOrderByEndTs() {
        appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByEndTs(int direction) {
        appendToOrderBy("END_TS", "EzDate", direction);
    }

    public void setOrderByPullSignalTx() {
        appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPullSignalTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }

    public void setOrderByManualYn() {
        appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByManualYn(int direction) {
        appendToOrderBy("MANUAL_YN", "Boolean", direction);
    }

    public void setOrderByRequirementTypeSn() {
        appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByRequirementTypeSn(int direction) {
        appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);
    }

    public void setOrderByRequirementFrequencySn() {
        appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByRequirementFrequencySn(int direction) {
        appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);
    }

    public void setOrderByModelYearKeyTx() {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByModelYearKeyTx(int direction) {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
    }

    public void setOrderByPoNoKeyTx() {
        appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoNoKeyTx(int direction) {
        appendToOrderBy("PO_NO_KEY_TX", "String", direction);
    }

    public void setOrderByEngLevelKeyTx() {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByEngLevelKeyTx(int direction) {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
    }

    public void setOrderByBuyerPartNoTx() {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerPartNoTx(int direction) {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    public void setOrderByExSupplierIdTx() {
        appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByExSupplierIdTx(int direction) {
        appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);
    }

    public void setOrderByExShipToIdTx() {
        appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByExShipToIdTx(int direction) {
        appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction);
    }

    public void setOrderByExFacilityIdTx() {
        appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByExFacilityIdTx(int direction) {
        appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
    }

    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    /***************************************************************************
     * Methods used to support loading a collection based upon a start index and a count.
     **************************************************************************/

    /**
     * @return int
     */
    public int getLoadStartIndex() {return loadStartIndex;}

    /**
     * Sets the loadStartIndex field.
     * @param startIndex - the starting index for loading rows in the query
     */
    public void setLoadStartIndex(int startIndex) {this.loadStartIndex = startIndex;}

    /**
     * @return int
     */
    public int getLoadCount() {return loadCount;}

    /**
     * Sets the loadCount field.
     * @param count - the number of rows to load into the colleciton.
     */
    public void setLoadCount(int count) {this.loadCount = count;}

    /**
     * @return int
     */
    public int getLoadQueryCount() {return loadQueryCount;}

    /**
     * Resets the loadStartIndex, loadCount, and queryLoadCount.  This resets values set by the load methods.
     * It is up to the developer to call this method when resetting the loadCount or the startIndex methods
     * will continue to function based upon previous loaded values.
     */
    public void resetLoadVariables() {
        // loadStartIndex goes back to 1, not 0, because result set rows are numbered from 1.
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }


    /***************************************************************************
     * Internal filterLoad methods utilized when processing the where clause.
     **************************************************************************/


    protected long[] buildWhereClauseWithoutBindVariables(RlReconciledExportViewFilterBean filterBean, StringBuffer sql) {
        sql.append(utility.prepWhere("OPEN_QTY", filterBean.getOpenQty(), sql, filterBean.getOpOpenQty()));
        sql.append(utility.prepWhere("OPEN_QTY", filterBean.getOpenQtyParams(), sql, filterBean.getOpOpenQty()));
        sql.append(utility.prepWhere("START_TS", filterBean.getStartTs(), sql, filterBean.getOpStartTs()));
        sql.append(utility.prepWhere("START_TS", filterBean.getStartTsParams(), sql, filterBean.getOpStartTs()));
        sql.append(utility.prepWhere("END_TS", filterBean.getEndTs(), sql, filterBean.getOpEndTs()));
        sql.append(utility.prepWhere("END_TS", filterBean.getEndTsParams(), sql, filterBean.getOpEndTs()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filterBean.getPullSignalTx(), sql, filterBean.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filterBean.getPullSignalTxParams(), sql, filterBean.getOpPullSignalTx()));
        sql.append(utility.prepWhere("MANUAL_YN", filterBean.getManualYn(), sql, filterBean.getOpManualYn()));
        sql.append(utility.prepWhere("MANUAL_YN", filterBean.getManualYnParams(), sql, filterBean.getOpManualYn()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filterBean.getRequirementTypeSn(), sql, filterBean.getOpRequirementTypeSn()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filterBean.getRequirementTypeSnParams(), sql, filterBean.getOpRequirementTypeSn()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filterBean.getRequirementFrequencySn(), sql, filterBean.getOpRequirementFrequencySn()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filterBean.getRequirementFrequencySnParams(), sql, filterBean.getOpRequirementFrequencySn()));
        sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filterBean.getModelYearKeyTx(), sql, filterBean.getOpModelYearKeyTx()));
        sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filterBean.getModelYearKeyTxParams(), sql, filterBean.getOpModelYearKeyTx()));
        sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filterBean.getPoNoKeyTx(), sql, filterBean.getOpPoNoKeyTx()));
        sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filterBean.getPoNoKeyTxParams(), sql, filterBean.getOpPoNoKeyTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filterBean.getEngLevelKeyTx(), sql, filterBean.getOpEngLevelKeyTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filterBean.getEngLevelKeyTxParams(), sql, filterBean.getOpEngLevelKeyTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filterBean.getBuyerPartNoTx(), sql, filterBean.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filterBean.getBuyerPartNoTxParams(), sql, filterBean.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filterBean.getExSupplierIdTx(), sql, filterBean.getOpExSupplierIdTx()));
        sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filterBean.getExSupplierIdTxParams(), sql, filterBean.getOpExSupplierIdTx()));
        sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filterBean.getExShipToIdTx(), sql, filterBean.getOpExShipToIdTx()));
        sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filterBean.getExShipToIdTxParams(), sql, filterBean.getOpExShipToIdTx()));
        sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filterBean.getExFacilityIdTx(), sql, filterBean.getOpExFacilityIdTx()));
        sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filterBean.getExFacilityIdTxParams(), sql, filterBean.getOpExFacilityIdTx()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filterBean.getEzBuyerId(), sql, filterBean.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filterBean.getEzBuyerIdParams(), sql, filterBean.getOpEzBuyerId()));
        return null;
    }


    /**
     * Binds the filter values starting at parameter index 1. Each call returns how many
     * placeholders it filled, and that number moves the index forward for the next field.
     */
    protected String bindWhereVariables(RlReconciledExportViewFilterBean filterBean, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam += utility.prepAndString(filterBean.getOpenQty(), filterBean.getOpenQtyParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getStartTs(), filterBean.getStartTsParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getEndTs(), filterBean.getEndTsParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getPullSignalTx(), filterBean.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getManualYn(), filterBean.getManualYnParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getRequirementTypeSn(), filterBean.getRequirementTypeSnParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getRequirementFrequencySn(), filterBean.getRequirementFrequencySnParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getModelYearKeyTx(), filterBean.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getPoNoKeyTx(), filterBean.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getEngLevelKeyTx(), filterBean.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getBuyerPartNoTx(), filterBean.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getExSupplierIdTx(), filterBean.getExSupplierIdTxParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getExShipToIdTx(), filterBean.getExShipToIdTxParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getExFacilityIdTx(), filterBean.getExFacilityIdTxParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        iParam += utility.prepAndString(filterBean.getEzBuyerId(), filterBean.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlReconciledExportView");
        return retString.toString();
    }

     /**
      * Returns a method-specific clause containing modifiers as specified in the
      * field for the method-specific SQL query (e.g. holdlock, with (updlock)).
      * @return String - A method-specific clause as required in the from clause.
      */
     public String getLockStrategy()
     {
         // Adds nothing to the query except a single space.
         return " ";
     }

}
