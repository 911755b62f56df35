package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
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
import java.util.Iterator;

/**
 * DaoImpl that provides access to the SC_SHIPPER_VDA_ITEMS table.
 */
public abstract class ScShipperVdaItemsDaoImpl implements ScShipperVdaItemsDao {
    protected static final String tableName = "SC_SHIPPER_VDA_ITEMS";

    // Utility to handle common data access operations
    protected DaoUtility utility;

    protected String orderBy = "";

    // Support for pagination
    protected int loadStartIndex = 1;  // start position in ResultSet of load result
    protected int loadCount = 0;       // number of ResultSet records to load
    protected int loadQueryCount = 0;  // number of records returned when the query was run


    // ***************************** Public methods ****************************

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }


    /**
     * @see DAO#load
     */
    public ScShipperVdaItemsBean load(long pkValue, Connection con) throws ItemNotFoundException {
        // The statement selects the columns for one row by primary key. The getters below read
        // them by position, so the column order of selectFrom() must match the order in which they
        // are read.
        StringBuffer sql = selectFrom();
        sql.append("where SC_SHIPPER_VDA_ITEMS_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1, pkValue);
            // Perform the query and build the bean
            strDebug.append("; 1=");  strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();

            // No matching row raises ItemNotFoundException. It is not an SQLException, so it
            // passes through the catch below unchanged, and the finally block still closes the
            // statement.
            if ( !rSet.next() )   throw new ItemNotFoundException(121);

            // Columns are read strictly in sequence through i++. Adding, removing or reordering a
            // column means changing selectFrom(), this block, the same block in loadCollection and
            // the constructor argument order, all together.
            int i = 1;

            // The primary key is read as a primitive long, while the other id columns are read as
            // nullable Long.
            long ScShipperVdaItemsId = utility.getlong(i++, rSet);
            Long ScShipperHdrId = utility.getLong(i++, rSet);
            Long EzShipAssnId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long AppendicesNoteId = utility.getLong(i++, rSet);
            Long ContractNoteNbrNoteId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String SupplierNm = utility.getString(i++, rSet);
            String SupplierAddr1Tx = utility.getString(i++, rSet);
            String SupplierAddr2Tx = utility.getString(i++, rSet);
            String SupplierAddr3Tx = utility.getString(i++, rSet);
            String SupplierAddr4Tx = utility.getString(i++, rSet);
            String SupplierAddrCityTx = utility.getString(i++, rSet);
            String SupplierAddrStProvNm = utility.getString(i++, rSet);
            String SupplierAddrPotCodeTx = utility.getString(i++, rSet);
            String SupplierAddrCountryNm = utility.getString(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            String ShipToAddr1Tx = utility.getString(i++, rSet);
            String ShipToAddr2Tx = utility.getString(i++, rSet);
            String ShipToAddr3Tx = utility.getString(i++, rSet);
            String ShipToAddr4Tx = utility.getString(i++, rSet);
            String ShipToAddrCityTx = utility.getString(i++, rSet);
            String ShipToAddrStProvNm = utility.getString(i++, rSet);
            String ShipToAddrPostCodeTx = utility.getString(i++, rSet);
            String ShipToAddrCountryNm = utility.getString(i++, rSet);
            String DockAddr1Tx = utility.getString(i++, rSet);
            String DockAddr2Tx = utility.getString(i++, rSet);
            String DockAddr3Tx = utility.getString(i++, rSet);
            String DockAddr4Tx = utility.getString(i++, rSet);
            String DockAddr5Tx = utility.getString(i++, rSet);
            String DockAddr6Tx = utility.getString(i++, rSet);
            String DockAddr7Tx = utility.getString(i++, rSet);
            String DockAddr8Tx = utility.getString(i++, rSet);
            String DockAddr9Tx = utility.getString(i++, rSet);
            String ForwarderAddr1Tx = utility.getString(i++, rSet);
            String ForwarderAddr2Tx = utility.getString(i++, rSet);
            String ForwarderAddr3Tx = utility.getString(i++, rSet);
            String ForwarderAddr4Tx = utility.getString(i++, rSet);
            String ForwarderAddr5Tx = utility.getString(i++, rSet);
            String ForwarderAddr6Tx = utility.getString(i++, rSet);
            String ForwarderAddr7Tx = utility.getString(i++, rSet);
            String ForwarderAddr8Tx = utility.getString(i++, rSet);
            String ForwarderAddr9Tx = utility.getString(i++, rSet);
            String ForwardingOrdNbrTx = utility.getString(i++, rSet);
            String LoadingLocationTx = utility.getString(i++, rSet);
            EzDate PrintDateTs = utility.getEzDate(i++, rSet);
            String ControllingSupplierTx = utility.getString(i++, rSet);
            String ShipmentIdTx = utility.getString(i++, rSet);
            String ForwarderNbrTx = utility.getString(i++, rSet);
            String CustomerIdTx = utility.getString(i++, rSet);
            String ExportNoteTx = utility.getString(i++, rSet);
            String HazardousGoodsClassTx = utility.getString(i++, rSet);
            String HazardousGoodsDesignationTx = utility.getString(i++, rSet);
            String FreightTx = utility.getString(i++, rSet);
            String ForwardersTransportConsTx = utility.getString(i++, rSet);
            Boolean CashOnDeliveryYn = utility.getBoolean(i++, rSet);
            String CustomerOrderNbrTx = utility.getString(i++, rSet);
            String AccountTx = utility.getString(i++, rSet);
            String ConveyanceDescrTx = utility.getString(i++, rSet);
            String ConveyanceCodeTypeTx = utility.getString(i++, rSet);
            String ConveyanceTypeTx = utility.getString(i++, rSet);
            String ShipmentContainsLine1Tx = utility.getString(i++, rSet);
            String ShipmentContainsLine2Tx = utility.getString(i++, rSet);
            String ChangedLine1Tx = utility.getString(i++, rSet);
            String ChangedLine2Tx = utility.getString(i++, rSet);
            EzDate ArrivalDateTs = utility.getEzDate(i++, rSet);
            String GoodsValueOfSlvsTx = utility.getString(i++, rSet);

            return(new ScShipperVdaItemsBean(
            	ScShipperVdaItemsId, ScShipperHdrId, EzShipAssnId, EzSupplierId, AppendicesNoteId, ContractNoteNbrNoteId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, SupplierNm, SupplierAddr1Tx, SupplierAddr2Tx, SupplierAddr3Tx, SupplierAddr4Tx, SupplierAddrCityTx, SupplierAddrStProvNm, SupplierAddrPotCodeTx, SupplierAddrCountryNm, ShipToNm, ShipToAddr1Tx, ShipToAddr2Tx, ShipToAddr3Tx, ShipToAddr4Tx, ShipToAddrCityTx, ShipToAddrStProvNm, ShipToAddrPostCodeTx, ShipToAddrCountryNm, DockAddr1Tx, DockAddr2Tx, DockAddr3Tx, DockAddr4Tx, DockAddr5Tx, DockAddr6Tx, DockAddr7Tx, DockAddr8Tx, DockAddr9Tx, ForwarderAddr1Tx, ForwarderAddr2Tx, ForwarderAddr3Tx, ForwarderAddr4Tx, ForwarderAddr5Tx, ForwarderAddr6Tx, ForwarderAddr7Tx, ForwarderAddr8Tx, ForwarderAddr9Tx, ForwardingOrdNbrTx, LoadingLocationTx, PrintDateTs, ControllingSupplierTx, ShipmentIdTx, ForwarderNbrTx, CustomerIdTx, ExportNoteTx, HazardousGoodsClassTx, HazardousGoodsDesignationTx, FreightTx, ForwardersTransportConsTx, CashOnDeliveryYn, CustomerOrderNbrTx, AccountTx, ConveyanceDescrTx, ConveyanceCodeTypeTx, ConveyanceTypeTx, ShipmentContainsLine1Tx, ShipmentContainsLine2Tx, ChangedLine1Tx, ChangedLine2Tx, ArrivalDateTs, GoodsValueOfSlvsTx
            ));
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed here; the result set is left for the statement's close
            // to release.
            if (stmt != null){
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * @see DAO#load
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // orderBy is either empty or starts with " order by ", so it can be appended directly
        // after the select.
        if ( orderBy.length() > 0 ) sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // A scrollable result set is required because loadCollection positions rows with
            // absolute() and calls last() to count them. A forward-only result set would fail
            // there.
            stmt = con.createStatement(
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            Collection list = loadCollection(rSet, con);
            return(list);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null){
                utility.closeStatement(stmt);
            }
        }
    }

	/**
	* @see DAO#filterLoad
	*/
	public Collection filterLoad(ScShipperVdaItemsFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The WHERE clause is built after this keyword. The ORDER BY is appended only afterwards,
		// so it follows every filter condition.
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if ( orderBy.length() > 0 ) sql.append(orderBy);

		PreparedStatement stmt = null;

		try{
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set the WHERE clause variables into the stmt
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Values are bound in the same column order that buildWhereClauseWithoutBindVariables
			// used to emit the placeholders. The two methods must be kept in step, or values will
			// be bound to the wrong columns.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// The paging fields loadStartIndex and loadCount apply here as well, and
				// loadQueryCount is set to the total row count of the query.
				Collection list = loadCollection(rSet, con);
				return(list);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} // end try-finally
	}


	/**
	* @see DAO#filterLoadCount
	*/
	public long filterLoadCount(ScShipperVdaItemsFilterBean filter, Connection con) throws ItemNotFoundException {
		// No ORDER BY is appended here, so a count query never carries the sort set by setOrderBy
		// methods.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try{
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set the WHERE clause variables into the stmt
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count query yields one row; if several come back, the value of the last one is
				// returned. No rows leaves the result at 0.
				while ( rSet.next() ) {
					count = rSet.getLong(1);
				}
				return(count);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} // end try-finally
	}


    /**
     * Return StringBuffer containing select from without the where clause.
     */
    protected abstract StringBuffer selectFrom();

	/**
	 * Return StringBuffer containing the count select without the where clause.
	 */
	protected abstract StringBuffer selectCount();

    /**
     * Build Collection of ScShipperVdaItemsBean's from the current JDBC ResultSet.
     *
     * @return java.util.Collection
     * @param rSet java.sql.ResultSet
     */
    protected Collection loadCollection(ResultSet rSet) throws
        ItemNotFoundException,
        SQLException {

        return(loadCollection(rSet, null));
    }

    /**
     * Build Collection of ScShipperVdaItemsBean's from the current JDBC ResultSet.
     *
     * Connection is needed to call fireLoadedEvent.
     *
     * @return java.util.Collection
     * @param rSet java.sql.ResultSet
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws
        ItemNotFoundException,
        SQLException {

        // Reads rows starting at the 1-based position loadStartIndex. The field is advanced on
        // every pass, so it is shared state between calls on the same instance. For example, with
        // loadStartIndex 11 and loadCount 10 over 57 rows, rows 11 to 20 are returned and
        // loadQueryCount becomes 57.
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the position passes the last row, which ends the loop.
        for ( ; rSet.absolute(loadStartIndex++) ; ) {

            int i = 1;

            long ScShipperVdaItemsId = utility.getlong(i++, rSet);
            Long ScShipperHdrId = utility.getLong(i++, rSet);
            Long EzShipAssnId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long AppendicesNoteId = utility.getLong(i++, rSet);
            Long ContractNoteNbrNoteId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String SupplierNm = utility.getString(i++, rSet);
            String SupplierAddr1Tx = utility.getString(i++, rSet);
            String SupplierAddr2Tx = utility.getString(i++, rSet);
            String SupplierAddr3Tx = utility.getString(i++, rSet);
            String SupplierAddr4Tx = utility.getString(i++, rSet);
            String SupplierAddrCityTx = utility.getString(i++, rSet);
            String SupplierAddrStProvNm = utility.getString(i++, rSet);
            String SupplierAddrPotCodeTx = utility.getString(i++, rSet);
            String SupplierAddrCountryNm = utility.getString(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            String ShipToAddr1Tx = utility.getString(i++, rSet);
            String ShipToAddr2Tx = utility.getString(i++, rSet);
            String ShipToAddr3Tx = utility.getString(i++, rSet);
            String ShipToAddr4Tx = utility.getString(i++, rSet);
            String ShipToAddrCityTx = utility.getString(i++, rSet);
            String ShipToAddrStProvNm = utility.getString(i++, rSet);
            String ShipToAddrPostCodeTx = utility.getString(i++, rSet);
            String ShipToAddrCountryNm = utility.getString(i++, rSet);
            String DockAddr1Tx = utility.getString(i++, rSet);
            String DockAddr2Tx = utility.getString(i++, rSet);
            String DockAddr3Tx = utility.getString(i++, rSet);
            String DockAddr4Tx = utility.getString(i++, rSet);
            String DockAddr5Tx = utility.getString(i++, rSet);
            String DockAddr6Tx = utility.getString(i++, rSet);
            String DockAddr7Tx = utility.getString(i++, rSet);
            String DockAddr8Tx = utility.getString(i++, rSet);
            String DockAddr9Tx = utility.getString(i++, rSet);
            String ForwarderAddr1Tx = utility.getString(i++, rSet);
            String ForwarderAddr2Tx = utility.getString(i++, rSet);
            String ForwarderAddr3Tx = utility.getString(i++, rSet);
            String ForwarderAddr4Tx = utility.getString(i++, rSet);
            String ForwarderAddr5Tx = utility.getString(i++, rSet);
            String ForwarderAddr6Tx = utility.getString(i++, rSet);
            String ForwarderAddr7Tx = utility.getString(i++, rSet);
            String ForwarderAddr8Tx = utility.getString(i++, rSet);
            String ForwarderAddr9Tx = utility.getString(i++, rSet);
            String ForwardingOrdNbrTx = utility.getString(i++, rSet);
            String LoadingLocationTx = utility.getString(i++, rSet);
            EzDate PrintDateTs = utility.getEzDate(i++, rSet);
            String ControllingSupplierTx = utility.getString(i++, rSet);
            String ShipmentIdTx = utility.getString(i++, rSet);
            String ForwarderNbrTx = utility.getString(i++, rSet);
            String CustomerIdTx = utility.getString(i++, rSet);
            String ExportNoteTx = utility.getString(i++, rSet);
            String HazardousGoodsClassTx = utility.getString(i++, rSet);
            String HazardousGoodsDesignationTx = utility.getString(i++, rSet);
            String FreightTx = utility.getString(i++, rSet);
            String ForwardersTransportConsTx = utility.getString(i++, rSet);
            Boolean CashOnDeliveryYn = utility.getBoolean(i++, rSet);
            String CustomerOrderNbrTx = utility.getString(i++, rSet);
            String AccountTx = utility.getString(i++, rSet);
            String ConveyanceDescrTx = utility.getString(i++, rSet);
            String ConveyanceCodeTypeTx = utility.getString(i++, rSet);
            String ConveyanceTypeTx = utility.getString(i++, rSet);
            String ShipmentContainsLine1Tx = utility.getString(i++, rSet);
            String ShipmentContainsLine2Tx = utility.getString(i++, rSet);
            String ChangedLine1Tx = utility.getString(i++, rSet);
            String ChangedLine2Tx = utility.getString(i++, rSet);
            EzDate ArrivalDateTs = utility.getEzDate(i++, rSet);
            String GoodsValueOfSlvsTx = utility.getString(i++, rSet);


            ScShipperVdaItemsBean item = new ScShipperVdaItemsBean(
            	ScShipperVdaItemsId, ScShipperHdrId, EzShipAssnId, EzSupplierId, AppendicesNoteId, ContractNoteNbrNoteId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, SupplierNm, SupplierAddr1Tx, SupplierAddr2Tx, SupplierAddr3Tx, SupplierAddr4Tx, SupplierAddrCityTx, SupplierAddrStProvNm, SupplierAddrPotCodeTx, SupplierAddrCountryNm, ShipToNm, ShipToAddr1Tx, ShipToAddr2Tx, ShipToAddr3Tx, ShipToAddr4Tx, ShipToAddrCityTx, ShipToAddrStProvNm, ShipToAddrPostCodeTx, ShipToAddrCountryNm, DockAddr1Tx, DockAddr2Tx, DockAddr3Tx, DockAddr4Tx, DockAddr5Tx, DockAddr6Tx, DockAddr7Tx, DockAddr8Tx, DockAddr9Tx, ForwarderAddr1Tx, ForwarderAddr2Tx, ForwarderAddr3Tx, ForwarderAddr4Tx, ForwarderAddr5Tx, ForwarderAddr6Tx, ForwarderAddr7Tx, ForwarderAddr8Tx, ForwarderAddr9Tx, ForwardingOrdNbrTx, LoadingLocationTx, PrintDateTs, ControllingSupplierTx, ShipmentIdTx, ForwarderNbrTx, CustomerIdTx, ExportNoteTx, HazardousGoodsClassTx, HazardousGoodsDesignationTx, FreightTx, ForwardersTransportConsTx, CashOnDeliveryYn, CustomerOrderNbrTx, AccountTx, ConveyanceDescrTx, ConveyanceCodeTypeTx, ConveyanceTypeTx, ShipmentContainsLine1Tx, ShipmentContainsLine2Tx, ChangedLine1Tx, ChangedLine2Tx, ArrivalDateTs, GoodsValueOfSlvsTx
            );

            // A listener is notified for every bean built. When called through the one-argument
            // overload, con is null here.
            DaoEventRegistrar.fireLoadedEvent(item, null, con);
            list.add(item);

            // A loadCount of 0 or less means no limit, so every row from the start index to the
            // end is loaded.
            if ( loadCount > 0 ) {
                ++rowsLoaded;
                if ( rowsLoaded == loadCount )
                    break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
        // An empty page throws ItemNotFoundException. This includes a start index beyond the last
        // row. When it is thrown, loadStartIndex is reset to 1 first, as it is below.
        if (list.size() == 0 ) { loadStartIndex = 1; throw new ItemNotFoundException(121); }


        // Moving to the last row gives the total number of rows in the query, regardless of the
        // page size. This is what lets callers compute page counts.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is set back to 1 so that the next load begins at the first row unless
        // the caller sets it again.
        loadStartIndex = 1;  // reset start index
        return(list);
    }


    /**
     * SQL statements held for the next executeBatch() call.
     */
    protected  ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Return the SQL statements currently held in the batch.
     */
    public Collection getBatchStrings() {
        // This returns the live list itself, so changes made by the caller alter the pending
        // batch.
        return _alBatchSqlStrings;
    }

    /**
     * Add a ScShipperVdaItemsBean to a SQL batch update for creation.
     *
     * Same as create() except table is not touched.
     * Only adds to a set of SQL statements which are held and
     * then executed when executeBatch() is called.
     */
    public void addCreateToBatch(ScShipperVdaItemsBean value, User user) {
        // The statement is only built and queued here. Nothing reaches the database until
        // executeBatch(Connection) runs.
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }


    /**
     * Add a ScShipperVdaItemsBean to a SQL batch update for creation of a child.
     *
     * Same as create() except table is not touched.
     * Only adds to a set of SQL statements which are held and
     * then executed when executeBatch() is called.
     */
    public void addCreateToBatchChildOf(ScShipperVdaItemsBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }


    /**
     * Add a ScShipperVdaItemsBean to a SQL batch update for update.
     *
     * Only adds to a set of SQL statements which are held and
     * then executed when executeBatch() is called.
     */
    public void addUpdateToBatch(ScShipperVdaItemsBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }


    /**
     * Run the prepared batch statement.
     */
    abstract protected
    void  executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, java.sql.SQLException;


    /**
     * Execute a SQL batch of changes to the SC_SHIPPER_VDA_ITEMS table.
     */
    public void executeBatch(Connection con)
    throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Statements are added in the order in which they were queued.
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }

            // The subclass performs the actual execution of the batch.
            executeBatch(con, stmt);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on SC_SHIPPER_VDA_ITEMS: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);

        } finally {
            if (stmt != null){
                utility.closeStatement(stmt);
            }
        }
        // The queue is cleared only after a successful run. If an exception is thrown, the queued
        // statements remain until resetBatch() is called or the batch is executed again.
        _alBatchSqlStrings.clear();
    }


    /**
     * Clear (remove all SQL statements) from the current batch.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }


    /**
     * Return insert sql for add/update to batch.
     */
    abstract protected String buildInsertSql(ScShipperVdaItemsBean value, User user);


    /**
     * Return insert sql for add/update create-child to batch.
     */
    abstract protected String buildInsertChildOfSql(ScShipperVdaItemsBean value, User user);


    /**
     * Return update sql for add/update update-to-batch.
     *
     *
     * @return java.lang.String
     */
    abstract protected String buildUpdateSql(ScShipperVdaItemsBean value, User user);


    /**
     * @see DAO#create
     */
    abstract public long create(ScShipperVdaItemsBean value, User user, Connection con)
        throws ItemAlreadyExistsException;


    /**
     * @see DAO#store
     */
    abstract public boolean store(ScShipperVdaItemsBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;


    /**
     * Return the sql unique constraint violation error code.
     * This error code indicates an attempt to insert a duplicate row
     * when a unique constraint exists on the table for the
     * proposed row being inserted.
     *
     * @return int unique constraint violation error code
     */
    abstract protected int getUniqueConstraintViolationCode();


    /**
     * @see DAO#store
     */
    public boolean store(ScShipperVdaItemsBean value, ScShipperVdaItemsFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {

        // The update user and timestamp are set on the bean itself before the SET clause is built,
        // so the caller's bean reflects the values written.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Every column is passed to prepUpdate, including the creation user and timestamp, in the
        // same column order as the rest of this class.
        StringBuffer sql = new StringBuffer("update SC_SHIPPER_VDA_ITEMS set ");
        utility.prepUpdate(value.getScShipperHdrId(), sql, "SC_SHIPPER_HDR_ID");
        utility.prepUpdate(value.getEzShipAssnId(), sql, "EZ_SHIP_ASSN_ID");
        utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
        utility.prepUpdate(value.getAppendicesNoteId(), sql, "APPENDICES_NOTE_ID");
        utility.prepUpdate(value.getContractNoteNbrNoteId(), sql, "CONTRACT_NOTE_NBR_NOTE_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getSupplierNm(), sql, "SUPPLIER_NM");
        utility.prepUpdate(value.getSupplierAddr1Tx(), sql, "SUPPLIER_ADDR_1_TX");
        utility.prepUpdate(value.getSupplierAddr2Tx(), sql, "SUPPLIER_ADDR_2_TX");
        utility.prepUpdate(value.getSupplierAddr3Tx(), sql, "SUPPLIER_ADDR_3_TX");
        utility.prepUpdate(value.getSupplierAddr4Tx(), sql, "SUPPLIER_ADDR_4_TX");
        utility.prepUpdate(value.getSupplierAddrCityTx(), sql, "SUPPLIER_ADDR_CITY_TX");
        utility.prepUpdate(value.getSupplierAddrStProvNm(), sql, "SUPPLIER_ADDR_ST_PROV_NM");
        utility.prepUpdate(value.getSupplierAddrPotCodeTx(), sql, "SUPPLIER_ADDR_POT_CODE_TX");
        utility.prepUpdate(value.getSupplierAddrCountryNm(), sql, "SUPPLIER_ADDR_COUNTRY_NM");
        utility.prepUpdate(value.getShipToNm(), sql, "SHIP_TO_NM");
        utility.prepUpdate(value.getShipToAddr1Tx(), sql, "SHIP_TO_ADDR_1_TX");
        utility.prepUpdate(value.getShipToAddr2Tx(), sql, "SHIP_TO_ADDR_2_TX");
        utility.prepUpdate(value.getShipToAddr3Tx(), sql, "SHIP_TO_ADDR_3_TX");
        utility.prepUpdate(value.getShipToAddr4Tx(), sql, "SHIP_TO_ADDR_4_TX");
        utility.prepUpdate(value.getShipToAddrCityTx(), sql, "SHIP_TO_ADDR_CITY_TX");
        utility.prepUpdate(value.getShipToAddrStProvNm(), sql, "SHIP_TO_ADDR_ST_PROV_NM");
        utility.prepUpdate(value.getShipToAddrPostCodeTx(), sql, "SHIP_TO_ADDR_POST_CODE_TX");
        utility.prepUpdate(value.getShipToAddrCountryNm(), sql, "SHIP_TO_ADDR_COUNTRY_NM");
        utility.prepUpdate(value.getDockAddr1Tx(), sql, "DOCK_ADDR_1_TX");
        utility.prepUpdate(value.getDockAddr2Tx(), sql, "DOCK_ADDR_2_TX");
        utility.prepUpdate(value.getDockAddr3Tx(), sql, "DOCK_ADDR_3_TX");
        utility.prepUpdate(value.getDockAddr4Tx(), sql, "DOCK_ADDR_4_TX");
        utility.prepUpdate(value.getDockAddr5Tx(), sql, "DOCK_ADDR_5_TX");
        utility.prepUpdate(value.getDockAddr6Tx(), sql, "DOCK_ADDR_6_TX");
        utility.prepUpdate(value.getDockAddr7Tx(), sql, "DOCK_ADDR_7_TX");
        utility.prepUpdate(value.getDockAddr8Tx(), sql, "DOCK_ADDR_8_TX");
        utility.prepUpdate(value.getDockAddr9Tx(), sql, "DOCK_ADDR_9_TX");
        utility.prepUpdate(value.getForwarderAddr1Tx(), sql, "FORWARDER_ADDR_1_TX");
        utility.prepUpdate(value.getForwarderAddr2Tx(), sql, "FORWARDER_ADDR_2_TX");
        utility.prepUpdate(value.getForwarderAddr3Tx(), sql, "FORWARDER_ADDR_3_TX");
        utility.prepUpdate(value.getForwarderAddr4Tx(), sql, "FORWARDER_ADDR_4_TX");
        utility.prepUpdate(value.getForwarderAddr5Tx(), sql, "FORWARDER_ADDR_5_TX");
        utility.prepUpdate(value.getForwarderAddr6Tx(), sql, "FORWARDER_ADDR_6_TX");
        utility.prepUpdate(value.getForwarderAddr7Tx(), sql, "FORWARDER_ADDR_7_TX");
        utility.prepUpdate(value.getForwarderAddr8Tx(), sql, "FORWARDER_ADDR_8_TX");
        utility.prepUpdate(value.getForwarderAddr9Tx(), sql, "FORWARDER_ADDR_9_TX");
        utility.prepUpdate(value.getForwardingOrdNbrTx(), sql, "FORWARDING_ORD_NBR_TX");
        utility.prepUpdate(value.getLoadingLocationTx(), sql, "LOADING_LOCATION_TX");
        utility.prepUpdate(value.getPrintDateTs(), sql, "PRINT_DATE_TS");
        utility.prepUpdate(value.getControllingSupplierTx(), sql, "CONTROLLING_SUPPLIER_TX");
        utility.prepUpdate(value.getShipmentIdTx(), sql, "SHIPMENT_ID_TX");
        utility.prepUpdate(value.getForwarderNbrTx(), sql, "FORWARDER_NBR_TX");
        utility.prepUpdate(value.getCustomerIdTx(), sql, "CUSTOMER_ID_TX");
        utility.prepUpdate(value.getExportNoteTx(), sql, "EXPORT_NOTE_TX");
        utility.prepUpdate(value.getHazardousGoodsClassTx(), sql, "HAZARDOUS_GOODS_CLASS_TX");
        utility.prepUpdate(value.getHazardousGoodsDesignationTx(), sql, "HAZARDOUS_GOODS_DESIGNATION_TX");
        utility.prepUpdate(value.getFreightTx(), sql, "FREIGHT_TX");
        utility.prepUpdate(value.getForwardersTransportConsTx(), sql, "FORWARDERS_TRANSPORT_CONS_TX");
        utility.prepUpdate(value.getCashOnDeliveryYn(), sql, "CASH_ON_DELIVERY_YN");
        utility.prepUpdate(value.getCustomerOrderNbrTx(), sql, "CUSTOMER_ORDER_NBR_TX");
        utility.prepUpdate(value.getAccountTx(), sql, "ACCOUNT_TX");
        utility.prepUpdate(value.getConveyanceDescrTx(), sql, "CONVEYANCE_DESCR_TX");
        utility.prepUpdate(value.getConveyanceCodeTypeTx(), sql, "CONVEYANCE_CODE_TYPE_TX");
        utility.prepUpdate(value.getConveyanceTypeTx(), sql, "CONVEYANCE_TYPE_TX");
        utility.prepUpdate(value.getShipmentContainsLine1Tx(), sql, "SHIPMENT_CONTAINS_LINE_1_TX");
        utility.prepUpdate(value.getShipmentContainsLine2Tx(), sql, "SHIPMENT_CONTAINS_LINE_2_TX");
        utility.prepUpdate(value.getChangedLine1Tx(), sql, "CHANGED_LINE_1_TX");
        utility.prepUpdate(value.getChangedLine2Tx(), sql, "CHANGED_LINE_2_TX");
        utility.prepUpdate(value.getArrivalDateTs(), sql, "ARRIVAL_DATE_TS");
        utility.prepUpdate(value.getGoodsValueOfSlvsTx(), sql, "GOODS_VALUE_OF_SLVS_TX");

        // The filter's WHERE clause follows the SET list, so which rows are updated depends
        // entirely on the filter.
        sql.append(" where ");

        long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try{
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set the WHERE clause variables into the stmt
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			try {
				int rowsUpdated = 0;
				rowsUpdated = stmt.executeUpdate();
				// Returns true when at least one row matched the filter. When no row matched, the
				// method falls through and returns false.
				if ( rowsUpdated > 0 ) {
					return(true);
				}
			} catch (SQLException e) {
				// A duplicate-key error, identified by the subclass's vendor code, is reported as
				// ItemAlreadyExistsException. Every other SQL error becomes a system error.
				if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() ) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally{
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} // end try-finally

		return(false);

    }


	/**
	 * Removes a ScShipperVdaItemsBean from the SC_SHIPPER_VDA_ITEMS table where SC_SHIPPER_VDA_ITEMS_ID = pkValue.
	 *
	 * @param pkValue Member of primary key used to identify the bean
	 * @param con Connection to use
	 * @throws ChildRowExistsException
	 * @return boolean Whether the row was removed
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_VDA_ITEMS ");
        sql.append("where SC_SHIPPER_VDA_ITEMS_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");  strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			// Returns true only when exactly one row was deleted. A missing key gives false.
			if ( stmt.executeUpdate() == 1 ) {
				return(true);
			}
		} catch (SQLException e) {
			// A foreign-key violation from rows that still reference this one is reported as
			// ChildRowExistsException, not as a system error.
			if ( utility.isChildRowException(e) ) {
		        Debug.println(Debug.ERROR, "Constraint violation while removing SC_SHIPPER_VDA_ITEMS: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} // end try-finally

		return(false);
    }


	/**
	 * Removes a ScShipperVdaItemsBean from the SC_SHIPPER_VDA_ITEMS table.
	 *
	 * @param value Object to use to build primary key used to identify the object to be removed
	 * @param con Connection to use
	 * @throws ChildRowExistsException
	 * @return boolean Whether the row was removed
	 */
	public boolean remove(ScShipperVdaItemsBean value, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_VDA_ITEMS ");
		sql.append("where SC_SHIPPER_VDA_ITEMS_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			// Only the bean's primary key is used; its other fields play no part in the delete.
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");  strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());
			if ( stmt.executeUpdate() == 1 ) {
				return(true);
			}
		} catch (SQLException e) {
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_SHIPPER_VDA_ITEMS: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} // end try-finally

		return(false);
	}


	/**
	 * Removes ScShipperVdaItemsBean's from the SC_SHIPPER_VDA_ITEMS table.
	 *
	 * @param value Collection of Long primary keys identifying the objects to be removed
	 * @param con Connection to use
	 * @throws ChildRowExistsException
	 * @return boolean Whether at least one row was removed
	 */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

		// Build the comma separated list of primary keys
		String pksWithCommas = "";
		// Every element must be a Long, or the cast throws ClassCastException. For example, keys
		// 3, 7 and 9 give "3,7,9".
		for(Iterator iterator = value.iterator(); iterator.hasNext();){

			// Get object from Collection
			Long pk = (Long)iterator.next();
			if ( pksWithCommas.length() > 0 ) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_VDA_ITEMS ");
		sql.append("where SC_SHIPPER_VDA_ITEMS_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try {
			stmt = con.createStatement();
			// The result is true when at least one row was deleted.
			if ( stmt.executeUpdate(sql.toString()) > 0 ) {
				return(true);
			}
		} catch (SQLException e) {
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_SHIPPER_VDA_ITEMS: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} // end try-finally

		return(false);
    }


	/**
	 * Removes ScShipperVdaItemsBean's from the SC_SHIPPER_VDA_ITEMS table that meet the criteria in filter.
	 *
	 * @param filter Contains filter to build WHERE clause
	 * @param con Connection to use
	 * @throws ChildRowExistsException
	 * @return boolean Whether at least one row was removed
	 */
	public boolean remove(ScShipperVdaItemsFilterBean filter, Connection con) throws ChildRowExistsException {

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_VDA_ITEMS ");
		sql.append(" where ");
		// The returned security arguments are not kept; null is passed to bindWhereVariables
		// instead, which matches what this class's buildWhereClauseWithoutBindVariables returns.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;

		try{
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set the WHERE clause variables into the stmt
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// As with the removal by keys, true means at least one row matched the filter and
				// was deleted.
				if ( stmt.executeUpdate() > 0 ) {
					return(true);
				}
			} catch (SQLException e) {
				if ( utility.isChildRowException(e) ) {
			        Debug.println(Debug.ERROR, "Constraint violation while removing SC_SHIPPER_VDA_ITEMS: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally{
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} // end try-finally

		return(false);
	}


	public String getOrderBy() { return(orderBy); }

	/**
	 * Each call appends another sort key after the existing ones until resetOrderBy() is called.
	 * String columns are wrapped in upper() so the sort ignores case. A direction of 2 gives DESC;
	 * any other value sorts ascending. For example, setOrderBySupplierNm() followed by
	 * setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(SUPPLIER_NM), CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if ( orderBy.length() > 0 ) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		// The type name is compared exactly, so only "String" triggers upper(); "Long", "EzDate"
		// and "Boolean" are used unchanged.
		boolean bString = strType.equals("String");

		if ( bString ) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if ( bString ) {
			orderBy = orderBy + ")";
		}
		if ( LoadOrder.DESC == direction ) {
			orderBy = orderBy + " DESC";
		}
	}

	public void resetOrderBy() {
		orderBy = "";
	}

	public void setOrderByScShipperVdaItemsId() {
		appendToOrderBy("SC_SHIPPER_VDA_ITEMS_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByScShipperVdaItemsId(int direction) {
		appendToOrderBy("SC_SHIPPER_VDA_ITEMS_ID", "long", direction);
	}
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}
	public void setOrderByEzShipAssnId() {
		appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipAssnId(int direction) {
		appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByAppendicesNoteId() {
		appendToOrderBy("APPENDICES_NOTE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByAppendicesNoteId(int direction) {
		appendToOrderBy("APPENDICES_NOTE_ID", "Long", direction);
	}
	public void setOrderByContractNoteNbrNoteId() {
		appendToOrderBy("CONTRACT_NOTE_NBR_NOTE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByContractNoteNbrNoteId(int direction) {
		appendToOrderBy("CONTRACT_NOTE_NBR_NOTE_ID", "Long", direction);
	}
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	public void setOrderBySupplierNm() {
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierNm(int direction) {
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}
	public void setOrderBySupplierAddr1Tx() {
		appendToOrderBy("SUPPLIER_ADDR_1_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierAddr1Tx(int direction) {
		appendToOrderBy("SUPPLIER_ADDR_1_TX", "String", direction);
	}
	public void setOrderBySupplierAddr2Tx() {
		appendToOrderBy("SUPPLIER_ADDR_2_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierAddr2Tx(int direction) {
		appendToOrderBy("SUPPLIER_ADDR_2_TX", "String", direction);
	}
	public void setOrderBySupplierAddr3Tx() {
		appendToOrderBy("SUPPLIER_ADDR_3_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierAddr3Tx(int direction) {
		appendToOrderBy("SUPPLIER_ADDR_3_TX", "String", direction);
	}
	public void setOrderBySupplierAddr4Tx() {
		appendToOrderBy("SUPPLIER_ADDR_4_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierAddr4Tx(int direction) {
		appendToOrderBy("SUPPLIER_ADDR_4_TX", "String", direction);
	}
	public void setOrderBySupplierAddrCityTx() {
		appendToOrderBy("SUPPLIER_ADDR_CITY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierAddrCityTx(int direction) {
		appendToOrderBy("SUPPLIER_ADDR_CITY_TX", "String", direction);
	}
	public void setOrderBySupplierAddrStProvNm() {
		appendToOrderBy("SUPPLIER_ADDR_ST_PROV_NM", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierAddrStProvNm(int direction) {
		appendToOrderBy("SUPPLIER_ADDR_ST_PROV_NM", "String", direction);
	}
	public void setOrderBySupplierAddrPotCodeTx() {
		appendToOrderBy("SUPPLIER_ADDR_POT_CODE_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierAddrPotCodeTx(int direction) {
		appendToOrderBy("SUPPLIER_ADDR_POT_CODE_TX", "String", direction);
	}
	public void setOrderBySupplierAddrCountryNm() {
		appendToOrderBy("SUPPLIER_ADDR_COUNTRY_NM", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierAddrCountryNm(int direction) {
		appendToOrderBy("SUPPLIER_ADDR_COUNTRY_NM", "String", direction);
	}
	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	public void setOrderByShipToAddr1Tx() {
		appendToOrderBy("SHIP_TO_ADDR_1_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToAddr1Tx(int direction) {
		appendToOrderBy("SHIP_TO_ADDR_1_TX", "String", direction);
	}
	public void setOrderByShipToAddr2Tx() {
		appendToOrderBy("SHIP_TO_ADDR_2_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToAddr2Tx(int direction) {
		appendToOrderBy("SHIP_TO_ADDR_2_TX", "String", direction);
	}
	public void setOrderByShipToAddr3Tx() {
		appendToOrderBy("SHIP_TO_ADDR_3_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToAddr3Tx(int direction) {
		appendToOrderBy("SHIP_TO_ADDR_3_TX", "String", direction);
	}
	public void setOrderByShipToAddr4Tx() {
		appendToOrderBy("SHIP_TO_ADDR_4_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToAddr4Tx(int direction) {
		appendToOrderBy("SHIP_TO_ADDR_4_TX", "String", direction);
	}
	public void setOrderByShipToAddrCityTx() {
		appendToOrderBy("SHIP_TO_ADDR_CITY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToAddrCityTx(int direction) {
		appendToOrderBy("SHIP_TO_ADDR_CITY_TX", "String", direction);
	}
	public void setOrderByShipToAddrStProvNm() {
		appendToOrderBy("SHIP_TO_ADDR_ST_PROV_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToAddrStProvNm(int direction) {
		appendToOrderBy("SHIP_TO_ADDR_ST_PROV_NM", "String", direction);
	}
	public void setOrderByShipToAddrPostCodeTx() {
		appendToOrderBy("SHIP_TO_ADDR_POST_CODE_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToAddrPostCodeTx(int direction) {
		appendToOrderBy("SHIP_TO_ADDR_POST_CODE_TX", "String", direction);
	}
	public void setOrderByShipToAddrCountryNm() {
		appendToOrderBy("SHIP_TO_ADDR_COUNTRY_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToAddrCountryNm(int direction) {
		appendToOrderBy("SHIP_TO_ADDR_COUNTRY_NM", "String", direction);
	}
	public void setOrderByDockAddr1Tx() {
		appendToOrderBy("DOCK_ADDR_1_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr1Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_1_TX", "String", direction);
	}
	public void setOrderByDockAddr2Tx() {
		appendToOrderBy("DOCK_ADDR_2_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr2Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_2_TX", "String", direction);
	}
	public void setOrderByDockAddr3Tx() {
		appendToOrderBy("DOCK_ADDR_3_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr3Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_3_TX", "String", direction);
	}
	public void setOrderByDockAddr4Tx() {
		appendToOrderBy("DOCK_ADDR_4_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr4Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_4_TX", "String", direction);
	}
	public void setOrderByDockAddr5Tx() {
		appendToOrderBy("DOCK_ADDR_5_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr5Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_5_TX", "String", direction);
	}
	public void setOrderByDockAddr6Tx() {
		appendToOrderBy("DOCK_ADDR_6_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr6Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_6_TX", "String", direction);
	}
	public void setOrderByDockAddr7Tx() {
		appendToOrderBy("DOCK_ADDR_7_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr7Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_7_TX", "String", direction);
	}
	public void setOrderByDockAddr8Tx() {
		appendToOrderBy("DOCK_ADDR_8_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr8Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_8_TX", "String", direction);
	}
	public void setOrderByDockAddr9Tx() {
		appendToOrderBy("DOCK_ADDR_9_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockAddr9Tx(int direction) {
		appendToOrderBy("DOCK_ADDR_9_TX", "String", direction);
	}
	public void setOrderByForwarderAddr1Tx() {
		appendToOrderBy("FORWARDER_ADDR_1_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr1Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_1_TX", "String", direction);
	}
	public void setOrderByForwarderAddr2Tx() {
		appendToOrderBy("FORWARDER_ADDR_2_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr2Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_2_TX", "String", direction);
	}
	public void setOrderByForwarderAddr3Tx() {
		appendToOrderBy("FORWARDER_ADDR_3_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr3Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_3_TX", "String", direction);
	}
	public void setOrderByForwarderAddr4Tx() {
		appendToOrderBy("FORWARDER_ADDR_4_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr4Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_4_TX", "String", direction);
	}
	public void setOrderByForwarderAddr5Tx() {
		appendToOrderBy("FORWARDER_ADDR_5_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr5Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_5_TX", "String", direction);
	}
	public void setOrderByForwarderAddr6Tx() {
		appendToOrderBy("FORWARDER_ADDR_6_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr6Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_6_TX", "String", direction);
	}
	public void setOrderByForwarderAddr7Tx() {
		appendToOrderBy("FORWARDER_ADDR_7_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr7Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_7_TX", "String", direction);
	}
	public void setOrderByForwarderAddr8Tx() {
		appendToOrderBy("FORWARDER_ADDR_8_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr8Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_8_TX", "String", direction);
	}
	public void setOrderByForwarderAddr9Tx() {
		appendToOrderBy("FORWARDER_ADDR_9_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderAddr9Tx(int direction) {
		appendToOrderBy("FORWARDER_ADDR_9_TX", "String", direction);
	}
	public void setOrderByForwardingOrdNbrTx() {
		appendToOrderBy("FORWARDING_ORD_NBR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwardingOrdNbrTx(int direction) {
		appendToOrderBy("FORWARDING_ORD_NBR_TX", "String", direction);
	}
	public void setOrderByLoadingLocationTx() {
		appendToOrderBy("LOADING_LOCATION_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByLoadingLocationTx(int direction) {
		appendToOrderBy("LOADING_LOCATION_TX", "String", direction);
	}
	public void setOrderByPrintDateTs() {
		appendToOrderBy("PRINT_DATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByPrintDateTs(int direction) {
		appendToOrderBy("PRINT_DATE_TS", "EzDate", direction);
	}
	public void setOrderByControllingSupplierTx() {
		appendToOrderBy("CONTROLLING_SUPPLIER_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByControllingSupplierTx(int direction) {
		appendToOrderBy("CONTROLLING_SUPPLIER_TX", "String", direction);
	}
	public void setOrderByShipmentIdTx() {
		appendToOrderBy("SHIPMENT_ID_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipmentIdTx(int direction) {
		appendToOrderBy("SHIPMENT_ID_TX", "String", direction);
	}
	public void setOrderByForwarderNbrTx() {
		appendToOrderBy("FORWARDER_NBR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwarderNbrTx(int direction) {
		appendToOrderBy("FORWARDER_NBR_TX", "String", direction);
	}
	public void setOrderByCustomerIdTx() {
		appendToOrderBy("CUSTOMER_ID_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByCustomerIdTx(int direction) {
		appendToOrderBy("CUSTOMER_ID_TX", "String", direction);
	}
	public void setOrderByExportNoteTx() {
		appendToOrderBy("EXPORT_NOTE_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByExportNoteTx(int direction) {
		appendToOrderBy("EXPORT_NOTE_TX", "String", direction);
	}
	public void setOrderByHazardousGoodsClassTx() {
		appendToOrderBy("HAZARDOUS_GOODS_CLASS_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByHazardousGoodsClassTx(int direction) {
		appendToOrderBy("HAZARDOUS_GOODS_CLASS_TX", "String", direction);
	}
	public void setOrderByHazardousGoodsDesignationTx() {
		appendToOrderBy("HAZARDOUS_GOODS_DESIGNATION_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByHazardousGoodsDesignationTx(int direction) {
		appendToOrderBy("HAZARDOUS_GOODS_DESIGNATION_TX", "String", direction);
	}
	public void setOrderByFreightTx() {
		appendToOrderBy("FREIGHT_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByFreightTx(int direction) {
		appendToOrderBy("FREIGHT_TX", "String", direction);
	}
	public void setOrderByForwardersTransportConsTx() {
		appendToOrderBy("FORWARDERS_TRANSPORT_CONS_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByForwardersTransportConsTx(int direction) {
		appendToOrderBy("FORWARDERS_TRANSPORT_CONS_TX", "String", direction);
	}
	public void setOrderByCashOnDeliveryYn() {
		appendToOrderBy("CASH_ON_DELIVERY_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByCashOnDeliveryYn(int direction) {
		appendToOrderBy("CASH_ON_DELIVERY_YN", "Boolean", direction);
	}
	public void setOrderByCustomerOrderNbrTx() {
		appendToOrderBy("CUSTOMER_ORDER_NBR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByCustomerOrderNbrTx(int direction) {
		appendToOrderBy("CUSTOMER_ORDER_NBR_TX", "String", direction);
	}
	public void setOrderByAccountTx() {
		appendToOrderBy("ACCOUNT_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByAccountTx(int direction) {
		appendToOrderBy("ACCOUNT_TX", "String", direction);
	}
	public void setOrderByConveyanceDescrTx() {
		appendToOrderBy("CONVEYANCE_DESCR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByConveyanceDescrTx(int direction) {
		appendToOrderBy("CONVEYANCE_DESCR_TX", "String", direction);
	}
	public void setOrderByConveyanceCodeTypeTx() {
		appendToOrderBy("CONVEYANCE_CODE_TYPE_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByConveyanceCodeTypeTx(int direction) {
		appendToOrderBy("CONVEYANCE_CODE_TYPE_TX", "String", direction);
	}
	public void setOrderByConveyanceTypeTx() {
		appendToOrderBy("CONVEYANCE_TYPE_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByConveyanceTypeTx(int direction) {
		appendToOrderBy("CONVEYANCE_TYPE_TX", "String", direction);
	}
	public void setOrderByShipmentContainsLine1Tx() {
		appendToOrderBy("SHIPMENT_CONTAINS_LINE_1_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipmentContainsLine1Tx(int direction) {
		appendToOrderBy("SHIPMENT_CONTAINS_LINE_1_TX", "String", direction);
	}
	public void setOrderByShipmentContainsLine2Tx() {
		appendToOrderBy("SHIPMENT_CONTAINS_LINE_2_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipmentContainsLine2Tx(int direction) {
		appendToOrderBy("SHIPMENT_CONTAINS_LINE_2_TX", "String", direction);
	}
	public void setOrderByChangedLine1Tx() {
		appendToOrderBy("CHANGED_LINE_1_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByChangedLine1Tx(int direction) {
		appendToOrderBy("CHANGED_LINE_1_TX", "String", direction);
	}
	public void setOrderByChangedLine2Tx() {
		appendToOrderBy("CHANGED_LINE_2_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByChangedLine2Tx(int direction) {
		appendToOrderBy("CHANGED_LINE_2_TX", "String", direction);
	}
	public void setOrderByArrivalDateTs() {
		appendToOrderBy("ARRIVAL_DATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByArrivalDateTs(int direction) {
		appendToOrderBy("ARRIVAL_DATE_TS", "EzDate", direction);
	}
	public void setOrderByGoodsValueOfSlvsTx() {
		appendToOrderBy("GOODS_VALUE_OF_SLVS_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByGoodsValueOfSlvsTx(int direction) {
		appendToOrderBy("GOODS_VALUE_OF_SLVS_TX", "String", direction);
	}

	/**
	* @see DAO#getLoadStartIndex
	*/
	public int getLoadStartIndex() {
		return(loadStartIndex);
	}

	/**
	* @see DAO#setLoadStartIndex
	*/
	public void setLoadStartIndex(int startIndex) {
		// This is a 1-based row position. loadCollection advances it while reading and sets it
		// back to 1 after a non-empty load.
		loadStartIndex = startIndex;
	}

	/**
	* @see DAO#getLoadCount
	*/
	public int getLoadCount() {
		return(loadCount);
	}

	/**
	* @see DAO#setLoadCount
	*/
	public void setLoadCount(int count) {
		// A value of 0 or less means no limit on the number of rows loaded.
		loadCount = count;
	}

	/**
	* @see DAO#getLoadQueryCount
	*/
	public int getLoadQueryCount() {
		// This holds the total row count from the most recent non-empty load, not the size of the
		// returned page.
		return(loadQueryCount);
	}

	/**
	* @see DAO#resetLoadVariables
	*/
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Builds the WHERE clause based on the constraints in the filter.
	 *
	 * @return Security arguments; always null here
	 */
    protected long[] buildWhereClauseWithoutBindVariables(ScShipperVdaItemsFilterBean filter, StringBuffer sql) {

        // Each column is offered twice: once with the single value and once with the parameter
        // list, both using the same operator. The order here fixes the placeholder order, which
        // bindWhereVariables must follow.
        sql.append(utility.prepWhere("SC_SHIPPER_VDA_ITEMS_ID", filter.getScShipperVdaItemsId(), sql, filter.getOpScShipperVdaItemsId()));
        sql.append(utility.prepWhere("SC_SHIPPER_VDA_ITEMS_ID", filter.getScShipperVdaItemsIdParams(), sql, filter.getOpScShipperVdaItemsId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
        sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("APPENDICES_NOTE_ID", filter.getAppendicesNoteId(), sql, filter.getOpAppendicesNoteId()));
        sql.append(utility.prepWhere("APPENDICES_NOTE_ID", filter.getAppendicesNoteIdParams(), sql, filter.getOpAppendicesNoteId()));
        sql.append(utility.prepWhere("CONTRACT_NOTE_NBR_NOTE_ID", filter.getContractNoteNbrNoteId(), sql, filter.getOpContractNoteNbrNoteId()));
        sql.append(utility.prepWhere("CONTRACT_NOTE_NBR_NOTE_ID", filter.getContractNoteNbrNoteIdParams(), sql, filter.getOpContractNoteNbrNoteId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        // SUPPLIER_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
        // SUPPLIER_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
        // SUPPLIER_ADDR_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_1_TX)", filter.getSupplierAddr1Tx(), sql, filter.getOpSupplierAddr1Tx()));
        // SUPPLIER_ADDR_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_1_TX)", filter.getSupplierAddr1TxParams(), sql, filter.getOpSupplierAddr1Tx()));
        // SUPPLIER_ADDR_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_2_TX)", filter.getSupplierAddr2Tx(), sql, filter.getOpSupplierAddr2Tx()));
        // SUPPLIER_ADDR_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_2_TX)", filter.getSupplierAddr2TxParams(), sql, filter.getOpSupplierAddr2Tx()));
        // SUPPLIER_ADDR_3_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_3_TX)", filter.getSupplierAddr3Tx(), sql, filter.getOpSupplierAddr3Tx()));
        // SUPPLIER_ADDR_3_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_3_TX)", filter.getSupplierAddr3TxParams(), sql, filter.getOpSupplierAddr3Tx()));
        // SUPPLIER_ADDR_4_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_4_TX)", filter.getSupplierAddr4Tx(), sql, filter.getOpSupplierAddr4Tx()));
        // SUPPLIER_ADDR_4_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_4_TX)", filter.getSupplierAddr4TxParams(), sql, filter.getOpSupplierAddr4Tx()));
        // SUPPLIER_ADDR_CITY_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_CITY_TX)", filter.getSupplierAddrCityTx(), sql, filter.getOpSupplierAddrCityTx()));
        // SUPPLIER_ADDR_CITY_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_CITY_TX)", filter.getSupplierAddrCityTxParams(), sql, filter.getOpSupplierAddrCityTx()));
        // SUPPLIER_ADDR_ST_PROV_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_ST_PROV_NM)", filter.getSupplierAddrStProvNm(), sql, filter.getOpSupplierAddrStProvNm()));
        // SUPPLIER_ADDR_ST_PROV_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_ST_PROV_NM)", filter.getSupplierAddrStProvNmParams(), sql, filter.getOpSupplierAddrStProvNm()));
        // SUPPLIER_ADDR_POT_CODE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_POT_CODE_TX)", filter.getSupplierAddrPotCodeTx(), sql, filter.getOpSupplierAddrPotCodeTx()));
        // SUPPLIER_ADDR_POT_CODE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_POT_CODE_TX)", filter.getSupplierAddrPotCodeTxParams(), sql, filter.getOpSupplierAddrPotCodeTx()));
        // SUPPLIER_ADDR_COUNTRY_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_COUNTRY_NM)", filter.getSupplierAddrCountryNm(), sql, filter.getOpSupplierAddrCountryNm()));
        // SUPPLIER_ADDR_COUNTRY_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SUPPLIER_ADDR_COUNTRY_NM)", filter.getSupplierAddrCountryNmParams(), sql, filter.getOpSupplierAddrCountryNm()));
        // SHIP_TO_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        // SHIP_TO_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        // SHIP_TO_ADDR_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_1_TX)", filter.getShipToAddr1Tx(), sql, filter.getOpShipToAddr1Tx()));
        // SHIP_TO_ADDR_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_1_TX)", filter.getShipToAddr1TxParams(), sql, filter.getOpShipToAddr1Tx()));
        // SHIP_TO_ADDR_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_2_TX)", filter.getShipToAddr2Tx(), sql, filter.getOpShipToAddr2Tx()));
        // SHIP_TO_ADDR_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_2_TX)", filter.getShipToAddr2TxParams(), sql, filter.getOpShipToAddr2Tx()));
        // SHIP_TO_ADDR_3_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_3_TX)", filter.getShipToAddr3Tx(), sql, filter.getOpShipToAddr3Tx()));
        // SHIP_TO_ADDR_3_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_3_TX)", filter.getShipToAddr3TxParams(), sql, filter.getOpShipToAddr3Tx()));
        // SHIP_TO_ADDR_4_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_4_TX)", filter.getShipToAddr4Tx(), sql, filter.getOpShipToAddr4Tx()));
        // SHIP_TO_ADDR_4_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_4_TX)", filter.getShipToAddr4TxParams(), sql, filter.getOpShipToAddr4Tx()));
        // SHIP_TO_ADDR_CITY_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_CITY_TX)", filter.getShipToAddrCityTx(), sql, filter.getOpShipToAddrCityTx()));
        // SHIP_TO_ADDR_CITY_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_CITY_TX)", filter.getShipToAddrCityTxParams(), sql, filter.getOpShipToAddrCityTx()));
        // SHIP_TO_ADDR_ST_PROV_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_ST_PROV_NM)", filter.getShipToAddrStProvNm(), sql, filter.getOpShipToAddrStProvNm()));
        // SHIP_TO_ADDR_ST_PROV_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_ST_PROV_NM)", filter.getShipToAddrStProvNmParams(), sql, filter.getOpShipToAddrStProvNm()));
        // SHIP_TO_ADDR_POST_CODE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_POST_CODE_TX)", filter.getShipToAddrPostCodeTx(), sql, filter.getOpShipToAddrPostCodeTx()));
        // SHIP_TO_ADDR_POST_CODE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_POST_CODE_TX)", filter.getShipToAddrPostCodeTxParams(), sql, filter.getOpShipToAddrPostCodeTx()));
        // SHIP_TO_ADDR_COUNTRY_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_COUNTRY_NM)", filter.getShipToAddrCountryNm(), sql, filter.getOpShipToAddrCountryNm()));
        // SHIP_TO_ADDR_COUNTRY_NM will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIP_TO_ADDR_COUNTRY_NM)", filter.getShipToAddrCountryNmParams(), sql, filter.getOpShipToAddrCountryNm()));
        // DOCK_ADDR_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_1_TX)", filter.getDockAddr1Tx(), sql, filter.getOpDockAddr1Tx()));
        // DOCK_ADDR_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_1_TX)", filter.getDockAddr1TxParams(), sql, filter.getOpDockAddr1Tx()));
        // DOCK_ADDR_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_2_TX)", filter.getDockAddr2Tx(), sql, filter.getOpDockAddr2Tx()));
        // DOCK_ADDR_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_2_TX)", filter.getDockAddr2TxParams(), sql, filter.getOpDockAddr2Tx()));
        // DOCK_ADDR_3_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_3_TX)", filter.getDockAddr3Tx(), sql, filter.getOpDockAddr3Tx()));
        // DOCK_ADDR_3_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_3_TX)", filter.getDockAddr3TxParams(), sql, filter.getOpDockAddr3Tx()));
        // DOCK_ADDR_4_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_4_TX)", filter.getDockAddr4Tx(), sql, filter.getOpDockAddr4Tx()));
        // DOCK_ADDR_4_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_4_TX)", filter.getDockAddr4TxParams(), sql, filter.getOpDockAddr4Tx()));
        // DOCK_ADDR_5_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_5_TX)", filter.getDockAddr5Tx(), sql, filter.getOpDockAddr5Tx()));
        // DOCK_ADDR_5_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_5_TX)", filter.getDockAddr5TxParams(), sql, filter.getOpDockAddr5Tx()));
        // DOCK_ADDR_6_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_6_TX)", filter.getDockAddr6Tx(), sql, filter.getOpDockAddr6Tx()));
        // DOCK_ADDR_6_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_6_TX)", filter.getDockAddr6TxParams(), sql, filter.getOpDockAddr6Tx()));
        // DOCK_ADDR_7_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_7_TX)", filter.getDockAddr7Tx(), sql, filter.getOpDockAddr7Tx()));
        // DOCK_ADDR_7_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_7_TX)", filter.getDockAddr7TxParams(), sql, filter.getOpDockAddr7Tx()));
        // DOCK_ADDR_8_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_8_TX)", filter.getDockAddr8Tx(), sql, filter.getOpDockAddr8Tx()));
        // DOCK_ADDR_8_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_8_TX)", filter.getDockAddr8TxParams(), sql, filter.getOpDockAddr8Tx()));
        // DOCK_ADDR_9_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_9_TX)", filter.getDockAddr9Tx(), sql, filter.getOpDockAddr9Tx()));
        // DOCK_ADDR_9_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(DOCK_ADDR_9_TX)", filter.getDockAddr9TxParams(), sql, filter.getOpDockAddr9Tx()));
        // FORWARDER_ADDR_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_1_TX)", filter.getForwarderAddr1Tx(), sql, filter.getOpForwarderAddr1Tx()));
        // FORWARDER_ADDR_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_1_TX)", filter.getForwarderAddr1TxParams(), sql, filter.getOpForwarderAddr1Tx()));
        // FORWARDER_ADDR_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_2_TX)", filter.getForwarderAddr2Tx(), sql, filter.getOpForwarderAddr2Tx()));
        // FORWARDER_ADDR_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_2_TX)", filter.getForwarderAddr2TxParams(), sql, filter.getOpForwarderAddr2Tx()));
        // FORWARDER_ADDR_3_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_3_TX)", filter.getForwarderAddr3Tx(), sql, filter.getOpForwarderAddr3Tx()));
        // FORWARDER_ADDR_3_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_3_TX)", filter.getForwarderAddr3TxParams(), sql, filter.getOpForwarderAddr3Tx()));
        // FORWARDER_ADDR_4_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_4_TX)", filter.getForwarderAddr4Tx(), sql, filter.getOpForwarderAddr4Tx()));
        // FORWARDER_ADDR_4_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_4_TX)", filter.getForwarderAddr4TxParams(), sql, filter.getOpForwarderAddr4Tx()));
        // FORWARDER_ADDR_5_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_5_TX)", filter.getForwarderAddr5Tx(), sql, filter.getOpForwarderAddr5Tx()));
        // FORWARDER_ADDR_5_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_5_TX)", filter.getForwarderAddr5TxParams(), sql, filter.getOpForwarderAddr5Tx()));
        // FORWARDER_ADDR_6_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_6_TX)", filter.getForwarderAddr6Tx(), sql, filter.getOpForwarderAddr6Tx()));
        // FORWARDER_ADDR_6_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_6_TX)", filter.getForwarderAddr6TxParams(), sql, filter.getOpForwarderAddr6Tx()));
        // FORWARDER_ADDR_7_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_7_TX)", filter.getForwarderAddr7Tx(), sql, filter.getOpForwarderAddr7Tx()));
        // FORWARDER_ADDR_7_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_7_TX)", filter.getForwarderAddr7TxParams(), sql, filter.getOpForwarderAddr7Tx()));
        // FORWARDER_ADDR_8_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_8_TX)", filter.getForwarderAddr8Tx(), sql, filter.getOpForwarderAddr8Tx()));
        // FORWARDER_ADDR_8_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_8_TX)", filter.getForwarderAddr8TxParams(), sql, filter.getOpForwarderAddr8Tx()));
        // FORWARDER_ADDR_9_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_9_TX)", filter.getForwarderAddr9Tx(), sql, filter.getOpForwarderAddr9Tx()));
        // FORWARDER_ADDR_9_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_ADDR_9_TX)", filter.getForwarderAddr9TxParams(), sql, filter.getOpForwarderAddr9Tx()));
        // FORWARDING_ORD_NBR_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDING_ORD_NBR_TX)", filter.getForwardingOrdNbrTx(), sql, filter.getOpForwardingOrdNbrTx()));
        // FORWARDING_ORD_NBR_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDING_ORD_NBR_TX)", filter.getForwardingOrdNbrTxParams(), sql, filter.getOpForwardingOrdNbrTx()));
        // LOADING_LOCATION_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(LOADING_LOCATION_TX)", filter.getLoadingLocationTx(), sql, filter.getOpLoadingLocationTx()));
        // LOADING_LOCATION_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(LOADING_LOCATION_TX)", filter.getLoadingLocationTxParams(), sql, filter.getOpLoadingLocationTx()));
        // Date, id and boolean columns are compared as they are; only text columns are wrapped in
        // upper().
        sql.append(utility.prepWhere("PRINT_DATE_TS", filter.getPrintDateTs(), sql, filter.getOpPrintDateTs()));
        sql.append(utility.prepWhere("PRINT_DATE_TS", filter.getPrintDateTsParams(), sql, filter.getOpPrintDateTs()));
        // CONTROLLING_SUPPLIER_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CONTROLLING_SUPPLIER_TX)", filter.getControllingSupplierTx(), sql, filter.getOpControllingSupplierTx()));
        // CONTROLLING_SUPPLIER_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CONTROLLING_SUPPLIER_TX)", filter.getControllingSupplierTxParams(), sql, filter.getOpControllingSupplierTx()));
        // SHIPMENT_ID_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIPMENT_ID_TX)", filter.getShipmentIdTx(), sql, filter.getOpShipmentIdTx()));
        // SHIPMENT_ID_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIPMENT_ID_TX)", filter.getShipmentIdTxParams(), sql, filter.getOpShipmentIdTx()));
        // FORWARDER_NBR_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_NBR_TX)", filter.getForwarderNbrTx(), sql, filter.getOpForwarderNbrTx()));
        // FORWARDER_NBR_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDER_NBR_TX)", filter.getForwarderNbrTxParams(), sql, filter.getOpForwarderNbrTx()));
        // CUSTOMER_ID_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CUSTOMER_ID_TX)", filter.getCustomerIdTx(), sql, filter.getOpCustomerIdTx()));
        // CUSTOMER_ID_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CUSTOMER_ID_TX)", filter.getCustomerIdTxParams(), sql, filter.getOpCustomerIdTx()));
        // EXPORT_NOTE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(EXPORT_NOTE_TX)", filter.getExportNoteTx(), sql, filter.getOpExportNoteTx()));
        // EXPORT_NOTE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(EXPORT_NOTE_TX)", filter.getExportNoteTxParams(), sql, filter.getOpExportNoteTx()));
        // HAZARDOUS_GOODS_CLASS_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(HAZARDOUS_GOODS_CLASS_TX)", filter.getHazardousGoodsClassTx(), sql, filter.getOpHazardousGoodsClassTx()));
        // HAZARDOUS_GOODS_CLASS_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(HAZARDOUS_GOODS_CLASS_TX)", filter.getHazardousGoodsClassTxParams(), sql, filter.getOpHazardousGoodsClassTx()));
        // HAZARDOUS_GOODS_DESIGNATION_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(HAZARDOUS_GOODS_DESIGNATION_TX)", filter.getHazardousGoodsDesignationTx(), sql, filter.getOpHazardousGoodsDesignationTx()));
        // HAZARDOUS_GOODS_DESIGNATION_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(HAZARDOUS_GOODS_DESIGNATION_TX)", filter.getHazardousGoodsDesignationTxParams(), sql, filter.getOpHazardousGoodsDesignationTx()));
        // FREIGHT_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTx(), sql, filter.getOpFreightTx()));
        // FREIGHT_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTxParams(), sql, filter.getOpFreightTx()));
        // FORWARDERS_TRANSPORT_CONS_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDERS_TRANSPORT_CONS_TX)", filter.getForwardersTransportConsTx(), sql, filter.getOpForwardersTransportConsTx()));
        // FORWARDERS_TRANSPORT_CONS_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(FORWARDERS_TRANSPORT_CONS_TX)", filter.getForwardersTransportConsTxParams(), sql, filter.getOpForwardersTransportConsTx()));
        sql.append(utility.prepWhere("CASH_ON_DELIVERY_YN", filter.getCashOnDeliveryYn(), sql, filter.getOpCashOnDeliveryYn()));
        sql.append(utility.prepWhere("CASH_ON_DELIVERY_YN", filter.getCashOnDeliveryYnParams(), sql, filter.getOpCashOnDeliveryYn()));
        // CUSTOMER_ORDER_NBR_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CUSTOMER_ORDER_NBR_TX)", filter.getCustomerOrderNbrTx(), sql, filter.getOpCustomerOrderNbrTx()));
        // CUSTOMER_ORDER_NBR_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CUSTOMER_ORDER_NBR_TX)", filter.getCustomerOrderNbrTxParams(), sql, filter.getOpCustomerOrderNbrTx()));
        // ACCOUNT_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(ACCOUNT_TX)", filter.getAccountTx(), sql, filter.getOpAccountTx()));
        // ACCOUNT_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(ACCOUNT_TX)", filter.getAccountTxParams(), sql, filter.getOpAccountTx()));
        // CONVEYANCE_DESCR_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CONVEYANCE_DESCR_TX)", filter.getConveyanceDescrTx(), sql, filter.getOpConveyanceDescrTx()));
        // CONVEYANCE_DESCR_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CONVEYANCE_DESCR_TX)", filter.getConveyanceDescrTxParams(), sql, filter.getOpConveyanceDescrTx()));
        // CONVEYANCE_CODE_TYPE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CONVEYANCE_CODE_TYPE_TX)", filter.getConveyanceCodeTypeTx(), sql, filter.getOpConveyanceCodeTypeTx()));
        // CONVEYANCE_CODE_TYPE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CONVEYANCE_CODE_TYPE_TX)", filter.getConveyanceCodeTypeTxParams(), sql, filter.getOpConveyanceCodeTypeTx()));
        // CONVEYANCE_TYPE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CONVEYANCE_TYPE_TX)", filter.getConveyanceTypeTx(), sql, filter.getOpConveyanceTypeTx()));
        // CONVEYANCE_TYPE_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CONVEYANCE_TYPE_TX)", filter.getConveyanceTypeTxParams(), sql, filter.getOpConveyanceTypeTx()));
        // SHIPMENT_CONTAINS_LINE_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIPMENT_CONTAINS_LINE_1_TX)", filter.getShipmentContainsLine1Tx(), sql, filter.getOpShipmentContainsLine1Tx()));
        // SHIPMENT_CONTAINS_LINE_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIPMENT_CONTAINS_LINE_1_TX)", filter.getShipmentContainsLine1TxParams(), sql, filter.getOpShipmentContainsLine1Tx()));
        // SHIPMENT_CONTAINS_LINE_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIPMENT_CONTAINS_LINE_2_TX)", filter.getShipmentContainsLine2Tx(), sql, filter.getOpShipmentContainsLine2Tx()));
        // SHIPMENT_CONTAINS_LINE_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(SHIPMENT_CONTAINS_LINE_2_TX)", filter.getShipmentContainsLine2TxParams(), sql, filter.getOpShipmentContainsLine2Tx()));
        // CHANGED_LINE_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CHANGED_LINE_1_TX)", filter.getChangedLine1Tx(), sql, filter.getOpChangedLine1Tx()));
        // CHANGED_LINE_1_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CHANGED_LINE_1_TX)", filter.getChangedLine1TxParams(), sql, filter.getOpChangedLine1Tx()));
        // CHANGED_LINE_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CHANGED_LINE_2_TX)", filter.getChangedLine2Tx(), sql, filter.getOpChangedLine2Tx()));
        // CHANGED_LINE_2_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(CHANGED_LINE_2_TX)", filter.getChangedLine2TxParams(), sql, filter.getOpChangedLine2Tx()));
        sql.append(utility.prepWhere("ARRIVAL_DATE_TS", filter.getArrivalDateTs(), sql, filter.getOpArrivalDateTs()));
        sql.append(utility.prepWhere("ARRIVAL_DATE_TS", filter.getArrivalDateTsParams(), sql, filter.getOpArrivalDateTs()));
        // GOODS_VALUE_OF_SLVS_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(GOODS_VALUE_OF_SLVS_TX)", filter.getGoodsValueOfSlvsTx(), sql, filter.getOpGoodsValueOfSlvsTx()));
        // GOODS_VALUE_OF_SLVS_TX will be upper cased in query to perform case insensitive compare
        sql.append(utility.prepWhere("upper(GOODS_VALUE_OF_SLVS_TX)", filter.getGoodsValueOfSlvsTxParams(), sql, filter.getOpGoodsValueOfSlvsTx()));

        // No security arguments are used
        return(null);
	}


	/**
	 * Sets all of the variables needed by the WHERE clause into the SQL statement.
     *
	 * @param filter Contains filter to build WHERE clause
	 * @param stmt PrepareStatement with SQL to be updated
	 * @param sql Contains SQL WHERE clause to be examined for prepared statement bind variables
	 * @param securityArgs Arguments returned from buildWhereClauseWithoutBindVariables()
	 *
	 * @return java.lang.String bound values for debug purposes
	 */
	protected String bindWhereVariables(ScShipperVdaItemsFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		// Placeholders are 1-based. Each call returns how many values it bound, which moves iParam
		// on to the next free position.
		int iParam = 1;

        iParam += utility.prepAndString(filter.getScShipperVdaItemsId(), filter.getScShipperVdaItemsIdParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getAppendicesNoteId(), filter.getAppendicesNoteIdParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getContractNoteNbrNoteId(), filter.getContractNoteNbrNoteIdParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierAddr1Tx(), filter.getSupplierAddr1TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierAddr2Tx(), filter.getSupplierAddr2TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierAddr3Tx(), filter.getSupplierAddr3TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierAddr4Tx(), filter.getSupplierAddr4TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierAddrCityTx(), filter.getSupplierAddrCityTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierAddrStProvNm(), filter.getSupplierAddrStProvNmParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierAddrPotCodeTx(), filter.getSupplierAddrPotCodeTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getSupplierAddrCountryNm(), filter.getSupplierAddrCountryNmParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToAddr1Tx(), filter.getShipToAddr1TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToAddr2Tx(), filter.getShipToAddr2TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToAddr3Tx(), filter.getShipToAddr3TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToAddr4Tx(), filter.getShipToAddr4TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToAddrCityTx(), filter.getShipToAddrCityTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToAddrStProvNm(), filter.getShipToAddrStProvNmParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToAddrPostCodeTx(), filter.getShipToAddrPostCodeTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipToAddrCountryNm(), filter.getShipToAddrCountryNmParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr1Tx(), filter.getDockAddr1TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr2Tx(), filter.getDockAddr2TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr3Tx(), filter.getDockAddr3TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr4Tx(), filter.getDockAddr4TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr5Tx(), filter.getDockAddr5TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr6Tx(), filter.getDockAddr6TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr7Tx(), filter.getDockAddr7TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr8Tx(), filter.getDockAddr8TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getDockAddr9Tx(), filter.getDockAddr9TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr1Tx(), filter.getForwarderAddr1TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr2Tx(), filter.getForwarderAddr2TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr3Tx(), filter.getForwarderAddr3TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr4Tx(), filter.getForwarderAddr4TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr5Tx(), filter.getForwarderAddr5TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr6Tx(), filter.getForwarderAddr6TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr7Tx(), filter.getForwarderAddr7TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr8Tx(), filter.getForwarderAddr8TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderAddr9Tx(), filter.getForwarderAddr9TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwardingOrdNbrTx(), filter.getForwardingOrdNbrTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getLoadingLocationTx(), filter.getLoadingLocationTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getPrintDateTs(), filter.getPrintDateTsParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getControllingSupplierTx(), filter.getControllingSupplierTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipmentIdTx(), filter.getShipmentIdTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwarderNbrTx(), filter.getForwarderNbrTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getCustomerIdTx(), filter.getCustomerIdTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getExportNoteTx(), filter.getExportNoteTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getHazardousGoodsClassTx(), filter.getHazardousGoodsClassTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getHazardousGoodsDesignationTx(), filter.getHazardousGoodsDesignationTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getFreightTx(), filter.getFreightTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getForwardersTransportConsTx(), filter.getForwardersTransportConsTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getCashOnDeliveryYn(), filter.getCashOnDeliveryYnParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getCustomerOrderNbrTx(), filter.getCustomerOrderNbrTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getAccountTx(), filter.getAccountTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getConveyanceDescrTx(), filter.getConveyanceDescrTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getConveyanceCodeTypeTx(), filter.getConveyanceCodeTypeTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getConveyanceTypeTx(), filter.getConveyanceTypeTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipmentContainsLine1Tx(), filter.getShipmentContainsLine1TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getShipmentContainsLine2Tx(), filter.getShipmentContainsLine2TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getChangedLine1Tx(), filter.getChangedLine1TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getChangedLine2Tx(), filter.getChangedLine2TxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getArrivalDateTs(), filter.getArrivalDateTsParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");
        iParam += utility.prepAndString(filter.getGoodsValueOfSlvsTx(), filter.getGoodsValueOfSlvsTxParams(), stmt, sql, iParam, retString, "ScShipperVdaItems");

		return(retString.toString());
	}

	/**
	 * @see DAO#getLockStrategy
	 */
	public String getLockStrategy() {
		// This returns a single space rather than an empty string.
		return(" ");
	}


} // end ScShipperVdaItemsDaoImpl
