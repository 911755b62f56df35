/*
 * Reads and writes rows of the EZ_BUYER_PREFS table, mapping each row by column position into an
 * EzBuyerPrefsBean, while subclasses supply the select prefixes, the insert and update text and
 * the batch runner. Filtered reads, counts, updates and deletes share one two-pass scheme:
 * buildWhereClauseWithoutBindVariables writes the where text and returns the security values, then
 * bindWhereVariables binds values in that same order. An instance keeps state between calls: the
 * sort fragment, the paging fields read by loadCollection, and the queued batch SQL. setUtility
 * must run before any database method, and sort and paging settings must be made before the load
 * they affect.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 * Abstract: subclasses provide the select and count prefixes, the insert and update builders,
 * create, the bean-only store, the unique-constraint error code and the batch runner. This class
 * supplies reading, filtering, sorting, paging, the filtered update and the deletes. Callers that
 * share an instance also share its sort, paging and batch state.
 */
public abstract class EzBuyerPrefsDaoImpl implements EzBuyerPrefsDao {
	/**
	 * Returns the select list and from clause that every row read starts with. The result is
	 * appended to in place, so each call must return a new buffer, and load(long) appends 'where'
	 * with no leading space, so the text must end in whitespace. Its columns must come in the
	 * exact order of the 67 positional reads in load(long) and loadCollection.
	 */
	abstract protected StringBuffer selectFrom();
	/**
	 * Returns the count query prefix used only by filterLoadCount, which appends ' where ' plus
	 * the filter clause and reads column 1 of the result as the count; like selectFrom it must
	 * return a new buffer on each call.
	 */
	abstract protected StringBuffer selectCount();
	/**
	 * Table name handed to appendSecurityWhere so the security conditions are built for this
	 * table; the SQL strings in this class spell the name out literally, so a rename has to change
	 * both.
	 */
	protected static final String tableName = "EZ_BUYER_PREFS";
    /**
     * Shared helper for typed column reads, where and set fragments, security conditions,
     * child-row detection and statement closing. It is null until setUtility runs, and every
     * database method dereferences it.
     */
    protected DaoUtility utility;
    /**
     * Empty, or a fragment beginning ' order by ' built by appendToOrderBy. load(Connection) and
     * filterLoad append it after the where clause; filterLoadCount and the update and delete
     * methods ignore it. It persists across calls until resetOrderBy.
     */
    protected String orderBy = "";
    /**
     * One-based absolute row position where loadCollection starts reading. It is reset to 1 after
     * each load.
     */
    protected int loadStartIndex=1;
    /**
     * Page size for loadCollection: a positive value stops reading after that many rows, while 0
     * or a negative value reads to the end of the result. Unlike loadStartIndex it is not reset
     * after a load, so it stays in force for later loads until changed or cleared by
     * resetLoadVariables.
     */
    protected int loadCount=0;
    /**
     * Total rows in the whole result of the last load that returned at least one bean, whatever
     * the page. Example: with 250 matching rows, start 101 and count 50, the load returns 50 beans
     * and sets this to 250. An empty load throws before this is updated, so the old value remains.
     */
    protected int loadQueryCount=0;
	/**
	 * User whose security conditions are added to the reads, the count, the filtered update and
	 * the filtered delete. store(value, filter, user, con) stamps the update with its own user
	 * argument, not this field.
	 */
	protected User	user = null;

    /**
     * Package-private, so subclasses must be declared in this package. The user is fixed for the
     * life of the instance; utility stays null until setUtility is called.
     */
    EzBuyerPrefsDaoImpl(User user) {
		this.user = user;
    }

    /**
     * Must be called before any load, count, store, remove or batch run, since every one of them
     * uses utility.
     */
    public void setUtility(DaoUtility utility) {
       this.utility = utility;
    }

    /**
     * Loads one row by primary key. The security conditions are added to the same where clause, so
     * a row that exists but fails them is reported exactly like a missing key, with
     * ItemNotFoundException.
     */
    public EzBuyerPrefsBean load(long pkValue, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // Appended without a leading space, relying on selectFrom ending in whitespace.
        sql.append("where EZ_BUYER_PREFS_ID=?");
	    // Adds the user's security conditions after the key test and returns the values to bind
	    // for them, in placeholder order.
	    long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		// Log copy of the statement text; the key and security values are appended to it as
		// 'position=value' pairs while the real values go to the prepared statement.
		StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet          = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            // Position 1 is always the key, so security values start at position 2.
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);
            // A null array means the key is the only parameter.
            if (securityArgs != null) {
            	for (int i = 0; i < securityArgs.length; i++) {
	                // i+2 skips the key: securityArgs[0] binds position 2 and securityArgs[1]
	                // position 3, matching the order in which appendSecurityWhere wrote the
	                // placeholders.
	                stmt.setLong(i+2, securityArgs[i]);
	                strDebug.append("; "); strDebug.append(i+2); strDebug.append("="); strDebug.append(securityArgs[i]);
				}
			}
            
            // Logged before execution so the statement and its values appear in the SQL log even
            // when the query then fails.
            Debug.println( Debug.SQL, strDebug.toString());
            // A default forward-only result set is enough here, because only next() is called on
            // it.
            rSet = stmt.executeQuery();
            // Only the first row is used; any further rows are ignored.
            if (rSet.next()) {
		         // Column position counter starting at 1. Each read below takes the next position,
		         // so the reads follow the select list of selectFrom one to one; adding or
		         // removing a column means changing selectFrom, this block, the matching block in
		         // loadCollection and the bean constructor together.
		         int i = 1;
		                               // The key is read with getlong into a primitive long; every
		                               // other numeric column is read with getLong and held as a
		                               // Long object.
		                               long EzBuyerPrefsId = utility.getlong(i++, rSet);
		                                  Long EzBuyerId = utility.getLong(i++, rSet);
		                                  Long EzFacilityId = utility.getLong(i++, rSet);
		                                  Long EzPackingListBcLevelId = utility.getLong(i++, rSet);
		                                  Long PrDprUploadId = utility.getLong(i++, rSet);
		                                  Long PrDmnUploadId = utility.getLong(i++, rSet);
		                                  Long SmiCalcMethId = utility.getLong(i++, rSet);
		                                  Long InCurrencyId = utility.getLong(i++, rSet);
		                                  Long CreateUserId = utility.getLong(i++, rSet);
		                                // Timestamp columns are read with getEzDate; CREATE_TS
		                                // sits at position 10 and UPDATE_TS at position 12.
		                                EzDate CreateTs = utility.getEzDate(i++, rSet);
		                                  Long UpdateUserId = utility.getLong(i++, rSet);
		                                EzDate UpdateTs = utility.getEzDate(i++, rSet);
		                                  Long ShipSchedRespDaysNo = utility.getLong(i++, rSet);
		                                  Long ShipSchedRespHrsNo = utility.getLong(i++, rSet);
		                                  Long JitToleranceHrsNo = utility.getLong(i++, rSet);
		                                  Long JitToleranceMinsNo = utility.getLong(i++, rSet);
		                                  Long FirstQStartMonthNo = utility.getLong(i++, rSet);
		                               // Most columns ending in Yn are read as Boolean, but
		                               // EXTERNALLY_DEFINE_GTT_ROUTE_YN,
		                               // PARTIALLY_UPDATE_GTT_STATUS_YN and GTT_ON_YN further down
		                               // are read as String, so their values reach the bean as
		                               // text.
		                               Boolean AutoReplenishSignalsYn = utility.getBoolean(i++, rSet);
		                               Boolean AutoReplenishEmergencyYn = utility.getBoolean(i++, rSet);
		                               Boolean AutoSendSignalsYn = utility.getBoolean(i++, rSet);
		                               Boolean AllowCancelSignalsYn = utility.getBoolean(i++, rSet);
		                               Boolean UniqueSignalsYn = utility.getBoolean(i++, rSet);
		                                  Long SignalRetainDays = utility.getLong(i++, rSet);
		                               Boolean KanbanOnYn = utility.getBoolean(i++, rSet);
		                               Boolean ProblemReportOnYn = utility.getBoolean(i++, rSet);
		                                // Columns ending in Tx or Cd are read with getString.
		                                String InitialDmnIdTx = utility.getString(i++, rSet);
		                                String InitialDprIdTx = utility.getString(i++, rSet);
		                                String InitialPpapIdTx = utility.getString(i++, rSet);
		                                  Long DmnContWindowNo = utility.getLong(i++, rSet);
		                                  Long DmnCorrWindowNo = utility.getLong(i++, rSet);
		                                  Long DprWindowNo = utility.getLong(i++, rSet);
		                                  Long DprQtyVarPct = utility.getLong(i++, rSet);
		                                String DmnContRespReqCd = utility.getString(i++, rSet);
		                                String DmnCorrRespReqCd = utility.getString(i++, rSet);
		                                String DprRespReqCd = utility.getString(i++, rSet);
		                                String AutoGenDmnCd = utility.getString(i++, rSet);
		                                String AutoGenDprCd = utility.getString(i++, rSet);
		                                  Long OverDprReasonId = utility.getLong(i++, rSet);
		                                  Long UnderDprReasonId = utility.getLong(i++, rSet);
		                                  Long EarlyDprReasonId = utility.getLong(i++, rSet);
		                                  Long LateDprReasonId = utility.getLong(i++, rSet);
		                                  Long AboveMaxDprReasonId = utility.getLong(i++, rSet);
		                                  Long BelowMinDprReasonId = utility.getLong(i++, rSet);
		                                String BillDiscountAccntNoTx = utility.getString(i++, rSet);
		                                // Read as String despite the Yn suffix, consistent with
		                                // the String type these three columns get in the order-by
		                                // setters and in the constructor arguments below.
		                                String ExternallyDefineGttRouteYn = utility.getString(i++, rSet);
		                                String PartiallyUpdateGttStatusYn = utility.getString(i++, rSet);
		                                String GttOnYn = utility.getString(i++, rSet);
		                                  Long CurrentWorkOrderNo = utility.getLong(i++, rSet);
		                                  Long DefectToleranceWarningPct = utility.getLong(i++, rSet);
		                                  Long DefectToleranceSeverePct = utility.getLong(i++, rSet);
		                                  Long ScrapToleranceWarningPct = utility.getLong(i++, rSet);
		                                  Long ScrapToleranceSeverePct = utility.getLong(i++, rSet);
		                                  Long ShipDiscrepancyWarningPct = utility.getLong(i++, rSet);
		                                  Long ShipDiscrepancySeverePct = utility.getLong(i++, rSet);
		                                  Long ProcessTolerWarningDaysNo = utility.getLong(i++, rSet);
		                                  Long ProcessTolerSevereDaysNo = utility.getLong(i++, rSet);
		                               Boolean DefectFromDmnYn = utility.getBoolean(i++, rSet);
		                                String TimeFrameTx = utility.getString(i++, rSet);
		                               Boolean KanbanOvershipYn = utility.getBoolean(i++, rSet);
		                               Boolean AssignSignalNumbersYn = utility.getBoolean(i++, rSet);
		                                String PpoIdTx = utility.getString(i++, rSet);
		                                String PoAckIdTx = utility.getString(i++, rSet);
		                                  Long PpoRespReqDays = utility.getLong(i++, rSet);
		                                String PpoElementSetLvl = utility.getString(i++, rSet);
		                               Boolean DpoIgnoreFulfillmentYn = utility.getBoolean(i++, rSet);
		                                String AsnOutboundDateFormat = utility.getString(i++, rSet);
		                              // Last read, position 67; the select list of selectFrom must
		                              // therefore supply these 67 columns in this order.
		                              EzDate AutoGenDprDate = utility.getEzDate(i++, rSet);
                // The constructor is positional and many neighbouring arguments share the type
                // Long, so a swapped pair still compiles and silently swaps fields; keep this list
                // in the same order as the reads.
                return new EzBuyerPrefsBean(
                        EzBuyerPrefsId,
		                EzBuyerId,
		                EzFacilityId,
		                EzPackingListBcLevelId,
		                PrDprUploadId,
		                PrDmnUploadId,
		                SmiCalcMethId,
		                InCurrencyId,
		                CreateUserId,
		                CreateTs,
		                UpdateUserId,
		                UpdateTs,
		                ShipSchedRespDaysNo,
		                ShipSchedRespHrsNo,
		                JitToleranceHrsNo,
		                JitToleranceMinsNo,
		                FirstQStartMonthNo,
		                AutoReplenishSignalsYn,
		                AutoReplenishEmergencyYn,
		                AutoSendSignalsYn,
		                AllowCancelSignalsYn,
		                UniqueSignalsYn,
		                SignalRetainDays,
		                KanbanOnYn,
		                ProblemReportOnYn,
		                InitialDmnIdTx,
		                InitialDprIdTx,
		                InitialPpapIdTx,
		                DmnContWindowNo,
		                DmnCorrWindowNo,
		                DprWindowNo,
		                DprQtyVarPct,
		                DmnContRespReqCd,
		                DmnCorrRespReqCd,
		                DprRespReqCd,
		                AutoGenDmnCd,
		                AutoGenDprCd,
		                OverDprReasonId,
		                UnderDprReasonId,
		                EarlyDprReasonId,
		                LateDprReasonId,
		                AboveMaxDprReasonId,
		                BelowMinDprReasonId,
		                BillDiscountAccntNoTx,
		                ExternallyDefineGttRouteYn,
		                PartiallyUpdateGttStatusYn,
		                GttOnYn,
		                CurrentWorkOrderNo,
		                DefectToleranceWarningPct,
		                DefectToleranceSeverePct,
		                ScrapToleranceWarningPct,
		                ScrapToleranceSeverePct,
		                ShipDiscrepancyWarningPct,
		                ShipDiscrepancySeverePct,
		                ProcessTolerWarningDaysNo,
		                ProcessTolerSevereDaysNo,
		                DefectFromDmnYn,
		                TimeFrameTx,
		                KanbanOvershipYn,
		                AssignSignalNumbersYn,
		                PpoIdTx,
		                PoAckIdTx,
		                PpoRespReqDays,
		                PpoElementSetLvl,
		                DpoIgnoreFulfillmentYn,
		                AsnOutboundDateFormat,
		                AutoGenDprDate);
            } else {
               // No row, or a row hidden by the security conditions, gives ItemNotFoundException
               // with code 121, the same code loadCollection uses for an empty result.
               throw new ItemNotFoundException(121);
            }
        }
        catch (SQLException e) {
            // SQL failures are logged with the debug text, bound values included, then rethrown as
            // SupplyWebSystemError with code 1000; since the throws clause lists only
            // ItemNotFoundException, that error type is unchecked and callers are not forced to
            // handle it.
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
        	// Runs on return and on every exception; the connection belongs to the caller and
        	// stays open.
        	if (stmt != null) utility.closeStatement(stmt);	
        }
    }

    /**
     * Loads all rows the current user may see, sorted by orderBy and paged by loadStartIndex and
     * loadCount through loadCollection; an empty result throws ItemNotFoundException.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The security conditions are built in a separate buffer so that WHERE is written only
        // when they are present.
        StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		// With a null or empty value array nothing from tempSql is used and the query has no where
		// clause, so every row of the table is read, subject to paging.
		if (securityArgs!=null && securityArgs.length!=0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
	    // orderBy begins with a space, so it can follow the table name or the last condition
	    // directly.
	    if (orderBy.length()>0) {
	        sql.append(orderBy);
	    }
        // Logged once here without values and once after binding with them.
        Debug.println( Debug.SQL, sql.toString());
        PreparedStatement prepStmt  = null;
        ResultSet rSet              = null;
        try {
            // Scroll-insensitive and read-only, because loadCollection moves with absolute() and
            // last(), which a forward-only result set does not allow.
            prepStmt = con.prepareStatement(sql.toString(),
			                                ResultSet.TYPE_SCROLL_INSENSITIVE,
			                                ResultSet.CONCUR_READ_ONLY);
			
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
	                // Positions start at 1 because no key placeholder precedes the security
	                // conditions here.
	                prepStmt.setLong(i+1, securityArgs[i]);
	                // The values go onto sql only after prepareStatement has taken its text, so
	                // they appear in the log and in any error message but not in the executed SQL.
	                sql.append("; "); sql.append(i+1); sql.append("="); sql.append(securityArgs[i]);
				}
			}
            Debug.println( Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            // The connection is passed on so the loaded event for each bean receives it.
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
        	if (prepStmt != null) utility.closeStatement(prepStmt);	
        }
    }

	/**
	 * Loads the rows matching the filter and the user's security conditions, sorted by orderBy and
	 * paged like load(Connection). Building and binding are split: pass one writes placeholders
	 * into sql and returns the security values, pass two binds values on the prepared statement in
	 * the same order.
	 */
	public Collection filterLoad(EzBuyerPrefsFilterBean filter, Connection con) throws ItemNotFoundException {
           
        StringBuffer sql = selectFrom();
        // The where keyword is written before any condition is known; everything after it comes
        // from prepWhere and appendSecurityWhere inside buildWhereClauseWithoutBindVariables.
        sql.append(" where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // orderBy must follow the where conditions, so it is appended only once pass one has
        // finished.
        if (orderBy.length()>0) {
        	sql.append(orderBy);
        }

		PreparedStatement stmt = null;
		try {
			// Prepared in its own try block so a failure here is logged with the unbound text;
			// scroll-insensitive so loadCollection can use absolute() and last().
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		
		// strDebug starts from the full text, placeholders included; bindWhereVariables returns
		// the bound values as text for the log.
		StringBuffer strDebug = new StringBuffer(sql.toString());
        // Runs outside the try below, so a binding failure is handled inside bindWhereVariables,
        // which closes stmt itself before throwing.
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());

		ResultSet rSet = null;
		try  {
			rSet = stmt.executeQuery();
			// loadCollection throws ItemNotFoundException on an empty page; it is not caught here
			// and reaches the caller after the finally block closes stmt.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}

        finally {
        	// Closed on every path, including an ItemNotFoundException from loadCollection.
        	if (stmt != null) utility.closeStatement(stmt);	
        }
	}

/**
 * Counts the rows matching the filter and the security conditions, with the same two-pass build
 * and bind as filterLoad but without orderBy or paging, so the count covers all matches.
 */
public long filterLoadCount(EzBuyerPrefsFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		// Builds the same clause filterLoad builds for the same filter, so the count and the
		// loaded rows agree.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
        // Binding happens before the try below; bindWhereVariables closes stmt itself if a
        // security value fails to bind.
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());

		ResultSet rSet = null;
		long count = 0;
		try
		{
			rSet = stmt.executeQuery();
            // Each row overwrites count, so the first column of the last row wins; a plain count
            // query gives exactly one row. If no row comes back, 0 is returned.
            while (rSet.next()) {
                count = rSet.getLong(1);
            }
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		finally {
			if (stmt != null) utility.closeStatement(stmt);	
		}

		// Returned after the finally block has closed the statement.
		return count;
	}

    /**
     * Overload for callers without a connection; the loaded events then receive null for it.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Turns the result set into beans one page at a time. Reading starts at absolute row
     * loadStartIndex and stops when absolute() passes the last row or, when loadCount is positive,
     * after loadCount rows. Example with 25 rows: start 11 and count 10 read rows 11 to 20; start
     * 21 reads rows 21 to 25 and stops when absolute(26) returns false. On both the normal and the
     * empty path loadStartIndex goes back to 1, while loadCount is left as it was.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
	    int rowsLoaded = 0;

        // absolute() returns false once the position lies beyond the last row, which ends the
        // loop. The post-increment means the row tested is the current start and the field then
        // points one past it.
        while (rSet.absolute(loadStartIndex++)) {
	         // Same positional read as in load(long); both blocks must change together.
	         int i = 1;
	         	                               long EzBuyerPrefsId = utility.getlong(i++, rSet);
		                                  Long EzBuyerId = utility.getLong(i++, rSet);
		                                  Long EzFacilityId = utility.getLong(i++, rSet);
		                                  Long EzPackingListBcLevelId = utility.getLong(i++, rSet);
		                                  Long PrDprUploadId = utility.getLong(i++, rSet);
		                                  Long PrDmnUploadId = utility.getLong(i++, rSet);
		                                  Long SmiCalcMethId = utility.getLong(i++, rSet);
		                                  Long InCurrencyId = utility.getLong(i++, rSet);
		                                  Long CreateUserId = utility.getLong(i++, rSet);
		                                EzDate CreateTs = utility.getEzDate(i++, rSet);
		                                  Long UpdateUserId = utility.getLong(i++, rSet);
		                                EzDate UpdateTs = utility.getEzDate(i++, rSet);
		                                  Long ShipSchedRespDaysNo = utility.getLong(i++, rSet);
		                                  Long ShipSchedRespHrsNo = utility.getLong(i++, rSet);
		                                  Long JitToleranceHrsNo = utility.getLong(i++, rSet);
		                                  Long JitToleranceMinsNo = utility.getLong(i++, rSet);
		                                  Long FirstQStartMonthNo = utility.getLong(i++, rSet);
		                               Boolean AutoReplenishSignalsYn = utility.getBoolean(i++, rSet);
		                               Boolean AutoReplenishEmergencyYn = utility.getBoolean(i++, rSet);
		                               Boolean AutoSendSignalsYn = utility.getBoolean(i++, rSet);
		                               Boolean AllowCancelSignalsYn = utility.getBoolean(i++, rSet);
		                               Boolean UniqueSignalsYn = utility.getBoolean(i++, rSet);
		                                  Long SignalRetainDays = utility.getLong(i++, rSet);
		                               Boolean KanbanOnYn = utility.getBoolean(i++, rSet);
		                               Boolean ProblemReportOnYn = utility.getBoolean(i++, rSet);
		                                String InitialDmnIdTx = utility.getString(i++, rSet);
		                                String InitialDprIdTx = utility.getString(i++, rSet);
		                                String InitialPpapIdTx = utility.getString(i++, rSet);
		                                  Long DmnContWindowNo = utility.getLong(i++, rSet);
		                                  Long DmnCorrWindowNo = utility.getLong(i++, rSet);
		                                  Long DprWindowNo = utility.getLong(i++, rSet);
		                                  Long DprQtyVarPct = utility.getLong(i++, rSet);
		                                String DmnContRespReqCd = utility.getString(i++, rSet);
		                                String DmnCorrRespReqCd = utility.getString(i++, rSet);
		                                String DprRespReqCd = utility.getString(i++, rSet);
		                                String AutoGenDmnCd = utility.getString(i++, rSet);
		                                String AutoGenDprCd = utility.getString(i++, rSet);
		                                  Long OverDprReasonId = utility.getLong(i++, rSet);
		                                  Long UnderDprReasonId = utility.getLong(i++, rSet);
		                                  Long EarlyDprReasonId = utility.getLong(i++, rSet);
		                                  Long LateDprReasonId = utility.getLong(i++, rSet);
		                                  Long AboveMaxDprReasonId = utility.getLong(i++, rSet);
		                                  Long BelowMinDprReasonId = utility.getLong(i++, rSet);
		                                String BillDiscountAccntNoTx = utility.getString(i++, rSet);
		                                String ExternallyDefineGttRouteYn = utility.getString(i++, rSet);
		                                String PartiallyUpdateGttStatusYn = utility.getString(i++, rSet);
		                                String GttOnYn = utility.getString(i++, rSet);
		                                  Long CurrentWorkOrderNo = utility.getLong(i++, rSet);
		                                  Long DefectToleranceWarningPct = utility.getLong(i++, rSet);
		                                  Long DefectToleranceSeverePct = utility.getLong(i++, rSet);
		                                  Long ScrapToleranceWarningPct = utility.getLong(i++, rSet);
		                                  Long ScrapToleranceSeverePct = utility.getLong(i++, rSet);
		                                  Long ShipDiscrepancyWarningPct = utility.getLong(i++, rSet);
		                                  Long ShipDiscrepancySeverePct = utility.getLong(i++, rSet);
		                                  Long ProcessTolerWarningDaysNo = utility.getLong(i++, rSet);
		                                  Long ProcessTolerSevereDaysNo = utility.getLong(i++, rSet);
		                               Boolean DefectFromDmnYn = utility.getBoolean(i++, rSet);
		                                String TimeFrameTx = utility.getString(i++, rSet);
		                               Boolean KanbanOvershipYn = utility.getBoolean(i++, rSet);
		                               Boolean AssignSignalNumbersYn = utility.getBoolean(i++, rSet);
		                                String PpoIdTx = utility.getString(i++, rSet);
		                                String PoAckIdTx = utility.getString(i++, rSet);
		                                  Long PpoRespReqDays = utility.getLong(i++, rSet);
		                                String PpoElementSetLvl = utility.getString(i++, rSet);
		                               Boolean DpoIgnoreFulfillmentYn = utility.getBoolean(i++, rSet);
		                                String AsnOutboundDateFormat = utility.getString(i++, rSet);
		                              EzDate AutoGenDprDate = utility.getEzDate(i++, rSet);
            // Same positional constructor call as in load(long); the order must match the reads
            // above.
            EzBuyerPrefsBean bean = new EzBuyerPrefsBean(
            		    EzBuyerPrefsId,
		                EzBuyerId,
		                EzFacilityId,
		                EzPackingListBcLevelId,
		                PrDprUploadId,
		                PrDmnUploadId,
		                SmiCalcMethId,
		                InCurrencyId,
		                CreateUserId,
		                CreateTs,
		                UpdateUserId,
		                UpdateTs,
		                ShipSchedRespDaysNo,
		                ShipSchedRespHrsNo,
		                JitToleranceHrsNo,
		                JitToleranceMinsNo,
		                FirstQStartMonthNo,
		                AutoReplenishSignalsYn,
		                AutoReplenishEmergencyYn,
		                AutoSendSignalsYn,
		                AllowCancelSignalsYn,
		                UniqueSignalsYn,
		                SignalRetainDays,
		                KanbanOnYn,
		                ProblemReportOnYn,
		                InitialDmnIdTx,
		                InitialDprIdTx,
		                InitialPpapIdTx,
		                DmnContWindowNo,
		                DmnCorrWindowNo,
		                DprWindowNo,
		                DprQtyVarPct,
		                DmnContRespReqCd,
		                DmnCorrRespReqCd,
		                DprRespReqCd,
		                AutoGenDmnCd,
		                AutoGenDprCd,
		                OverDprReasonId,
		                UnderDprReasonId,
		                EarlyDprReasonId,
		                LateDprReasonId,
		                AboveMaxDprReasonId,
		                BelowMinDprReasonId,
		                BillDiscountAccntNoTx,
		                ExternallyDefineGttRouteYn,
		                PartiallyUpdateGttStatusYn,
		                GttOnYn,
		                CurrentWorkOrderNo,
		                DefectToleranceWarningPct,
		                DefectToleranceSeverePct,
		                ScrapToleranceWarningPct,
		                ScrapToleranceSeverePct,
		                ShipDiscrepancyWarningPct,
		                ShipDiscrepancySeverePct,
		                ProcessTolerWarningDaysNo,
		                ProcessTolerSevereDaysNo,
		                DefectFromDmnYn,
		                TimeFrameTx,
		                KanbanOvershipYn,
		                AssignSignalNumbersYn,
		                PpoIdTx,
		                PoAckIdTx,
		                PpoRespReqDays,
		                PpoElementSetLvl,
		                DpoIgnoreFulfillmentYn,
		                AsnOutboundDateFormat,
		                AutoGenDprDate);
			// Each bean is announced to DaoEventRegistrar before it is added to the list, with
			// null as the second argument and con, which may be null, as the third.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con); 
            list.add(bean);

		    // With loadCount 0 or less the counter never runs, so only the end of the result stops
		    // the loop.
		    if (loadCount > 0){
	        	rowsLoaded++;
	       		// rowsLoaded grows by exactly one per bean, so equality is enough: loadCount 3
	       		// stops right after the third bean.
	       		if (rowsLoaded == loadCount)
	        	{
	           		break;
	       		}
	    	}
        }
        Debug.println( Debug.INFO, "ResultSet.size="+list.size());
        // An empty page, including a start beyond the last row such as start 30 on 25 rows, throws
        // code 121. loadStartIndex is reset first so the next load starts at row 1 again, and
        // loadQueryCount keeps its earlier value.
        if (list.size() == 0 ) {
           loadStartIndex=1;
           throw new ItemNotFoundException(121);
        }
        //set query count for select pagination
        rSet.last();
        // last() moves to the final row and getRow() gives its one-based number, which is the
        // total row count whatever page was read.
        loadQueryCount=rSet.getRow();
        //reset start index
        loadStartIndex=1;
        return list;
    }

    /**
     * Queue of complete SQL strings built by the subclass builders, shared by every caller of this
     * instance. The addXxxToBatch methods fill it, executeBatch runs and then clears it, and
     * resetBatch empties it without running anything.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the queue itself, so changes made through the returned collection change what
     * executeBatch will run.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Only builds and queues the insert text; nothing reaches the database until executeBatch.
     */
    public void addCreateToBatch(EzBuyerPrefsBean value, User user) {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch but queues the text from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(EzBuyerPrefsBean value, User user) {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Queues the text from buildUpdateSql; nothing runs until executeBatch.
     */
    public void addUpdateToBatch(EzBuyerPrefsBean value, User user) {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclass step that runs the statement once every queued string has been added to it; an
     * ItemAlreadyExistsException it throws passes straight through executeBatch.
     */
    abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Runs every queued string as one JDBC batch on a plain Statement; nothing is bound, so the
     * strings must carry their values as literal text.
     */
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Strings are added in queue order, so the batch runs them in the order they were
            // queued.
            for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();){
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        }
        catch (SQLException e) {
        	Debug.println( Debug.ERROR, "SQLException while running batch on EZ_BUYER_PREFS: " + e.getMessage());
        	// Any SQLException, from adding or from running, becomes SupplyWebSystemError code
        	// 1000; an ItemAlreadyExistsException is not caught here.
        	throw new SupplyWebSystemError(1000, e);
        }
        finally {
        	// The queue is cleared after this finally block, so only a normal return clears it;
        	// when any exception leaves the method the strings stay queued until resetBatch or a
        	// later successful run.
        	if (stmt != null) utility.closeStatement(stmt);	
        }
        // clean up
        _alBatchSqlStrings.clear();
    }

    /**
     * Discards every queued string without executing it.
     */
    public void resetBatch() {
        Debug.println( Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * Builders return complete SQL strings; they run through Statement.addBatch with nothing
     * bound, so the values must already be in the text.
     */
    abstract protected String buildInsertSql(EzBuyerPrefsBean value, User user);
    /**
     * Insert text queued by addCreateToBatchChildOf.
     */
    abstract protected String buildInsertChildOfSql(EzBuyerPrefsBean value, User user);
    /**
     * Update text queued by addUpdateToBatch.
     */
    abstract protected String buildUpdateSql(EzBuyerPrefsBean value, User user);
    
    public abstract long create(EzBuyerPrefsBean value, User user, Connection con)
         throws ItemAlreadyExistsException;

    public abstract boolean store(EzBuyerPrefsBean value, User user, Connection con)
         throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store(value, filter, user, con) compares with
	 * SQLException.getErrorCode() to turn a failed update into ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row matching the filter and the security conditions, writing all non-key
     * columns from value, and returns true if at least one row changed. value is stamped with the
     * update user and time first, so the caller's bean carries the new stamp even when the update
     * fails or matches nothing.
     */
    public boolean store(EzBuyerPrefsBean value, EzBuyerPrefsFilterBean filter, User user, Connection con)
    	 throws StaleDataError, ItemAlreadyExistsException {

		// The update user is the contact key of the user argument, not of the instance's user
		// field.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
        
		// prepUpdate receives no statement, so the SET values go into sql as text;
		// bindWhereVariables numbers its parameters from 1, which relies on no placeholder
		// appearing before the where clause.
		StringBuffer sql = new StringBuffer("update EZ_BUYER_PREFS set ");
                // Columns are passed in table order, every one except EZ_BUYER_PREFS_ID; the key
                // column is never handed to prepUpdate.
                utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
                utility.prepUpdate(value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
                utility.prepUpdate(value.getEzPackingListBcLevelId(), sql, "EZ_PACKING_LIST_BC_LEVEL_ID");
                utility.prepUpdate(value.getPrDprUploadId(), sql, "PR_DPR_UPLOAD_ID");
                utility.prepUpdate(value.getPrDmnUploadId(), sql, "PR_DMN_UPLOAD_ID");
                utility.prepUpdate(value.getSmiCalcMethId(), sql, "SMI_CALC_METH_ID");
                utility.prepUpdate(value.getInCurrencyId(), sql, "IN_CURRENCY_ID");
                // CREATE_USER_ID and CREATE_TS are written from value too, so value must hold the
                // stored creation data, as a bean from load does, or those columns take whatever
                // value holds.
                utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
                utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
                // These two carry the stamp set at the top of the method.
                utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
                utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
                utility.prepUpdate(value.getShipSchedRespDaysNo(), sql, "SHIP_SCHED_RESP_DAYS_NO");
                utility.prepUpdate(value.getShipSchedRespHrsNo(), sql, "SHIP_SCHED_RESP_HRS_NO");
                utility.prepUpdate(value.getJitToleranceHrsNo(), sql, "JIT_TOLERANCE_HRS_NO");
                utility.prepUpdate(value.getJitToleranceMinsNo(), sql, "JIT_TOLERANCE_MINS_NO");
                utility.prepUpdate(value.getFirstQStartMonthNo(), sql, "FIRST_Q_START_MONTH_NO");
                utility.prepUpdate(value.getAutoReplenishSignalsYn(), sql, "AUTO_REPLENISH_SIGNALS_YN");
                utility.prepUpdate(value.getAutoReplenishEmergencyYn(), sql, "AUTO_REPLENISH_EMERGENCY_YN");
                utility.prepUpdate(value.getAutoSendSignalsYn(), sql, "AUTO_SEND_SIGNALS_YN");
                utility.prepUpdate(value.getAllowCancelSignalsYn(), sql, "ALLOW_CANCEL_SIGNALS_YN");
                utility.prepUpdate(value.getUniqueSignalsYn(), sql, "UNIQUE_SIGNALS_YN");
                utility.prepUpdate(value.getSignalRetainDays(), sql, "SIGNAL_RETAIN_DAYS");
                utility.prepUpdate(value.getKanbanOnYn(), sql, "KANBAN_ON_YN");
                utility.prepUpdate(value.getProblemReportOnYn(), sql, "PROBLEM_REPORT_ON_YN");
                utility.prepUpdate(value.getInitialDmnIdTx(), sql, "INITIAL_DMN_ID_TX");
                utility.prepUpdate(value.getInitialDprIdTx(), sql, "INITIAL_DPR_ID_TX");
                utility.prepUpdate(value.getInitialPpapIdTx(), sql, "INITIAL_PPAP_ID_TX");
                utility.prepUpdate(value.getDmnContWindowNo(), sql, "DMN_CONT_WINDOW_NO");
                utility.prepUpdate(value.getDmnCorrWindowNo(), sql, "DMN_CORR_WINDOW_NO");
                utility.prepUpdate(value.getDprWindowNo(), sql, "DPR_WINDOW_NO");
                utility.prepUpdate(value.getDprQtyVarPct(), sql, "DPR_QTY_VAR_PCT");
                utility.prepUpdate(value.getDmnContRespReqCd(), sql, "DMN_CONT_RESP_REQ_CD");
                utility.prepUpdate(value.getDmnCorrRespReqCd(), sql, "DMN_CORR_RESP_REQ_CD");
                utility.prepUpdate(value.getDprRespReqCd(), sql, "DPR_RESP_REQ_CD");
                utility.prepUpdate(value.getAutoGenDmnCd(), sql, "AUTO_GEN_DMN_CD");
                utility.prepUpdate(value.getAutoGenDprCd(), sql, "AUTO_GEN_DPR_CD");
                utility.prepUpdate(value.getOverDprReasonId(), sql, "OVER_DPR_REASON_ID");
                utility.prepUpdate(value.getUnderDprReasonId(), sql, "UNDER_DPR_REASON_ID");
                utility.prepUpdate(value.getEarlyDprReasonId(), sql, "EARLY_DPR_REASON_ID");
                utility.prepUpdate(value.getLateDprReasonId(), sql, "LATE_DPR_REASON_ID");
                utility.prepUpdate(value.getAboveMaxDprReasonId(), sql, "ABOVE_MAX_DPR_REASON_ID");
                utility.prepUpdate(value.getBelowMinDprReasonId(), sql, "BELOW_MIN_DPR_REASON_ID");
                utility.prepUpdate(value.getBillDiscountAccntNoTx(), sql, "BILL_DISCOUNT_ACCNT_NO_TX");
                utility.prepUpdate(value.getExternallyDefineGttRouteYn(), sql, "EXTERNALLY_DEFINE_GTT_ROUTE_YN");
                utility.prepUpdate(value.getPartiallyUpdateGttStatusYn(), sql, "PARTIALLY_UPDATE_GTT_STATUS_YN");
                utility.prepUpdate(value.getGttOnYn(), sql, "GTT_ON_YN");
                utility.prepUpdate(value.getCurrentWorkOrderNo(), sql, "CURRENT_WORK_ORDER_NO");
                utility.prepUpdate(value.getDefectToleranceWarningPct(), sql, "DEFECT_TOLERANCE_WARNING_PCT");
                utility.prepUpdate(value.getDefectToleranceSeverePct(), sql, "DEFECT_TOLERANCE_SEVERE_PCT");
                utility.prepUpdate(value.getScrapToleranceWarningPct(), sql, "SCRAP_TOLERANCE_WARNING_PCT");
                utility.prepUpdate(value.getScrapToleranceSeverePct(), sql, "SCRAP_TOLERANCE_SEVERE_PCT");
                utility.prepUpdate(value.getShipDiscrepancyWarningPct(), sql, "SHIP_DISCREPANCY_WARNING_PCT");
                utility.prepUpdate(value.getShipDiscrepancySeverePct(), sql, "SHIP_DISCREPANCY_SEVERE_PCT");
                utility.prepUpdate(value.getProcessTolerWarningDaysNo(), sql, "PROCESS_TOLER_WARNING_DAYS_NO");
                utility.prepUpdate(value.getProcessTolerSevereDaysNo(), sql, "PROCESS_TOLER_SEVERE_DAYS_NO");
                utility.prepUpdate(value.getDefectFromDmnYn(), sql, "DEFECT_FROM_DMN_YN");
                utility.prepUpdate(value.getTimeFrameTx(), sql, "TIME_FRAME_TX");
                utility.prepUpdate(value.getKanbanOvershipYn(), sql, "KANBAN_OVERSHIP_YN");
                utility.prepUpdate(value.getAssignSignalNumbersYn(), sql, "ASSIGN_SIGNAL_NUMBERS_YN");
                utility.prepUpdate(value.getPpoIdTx(), sql, "PPO_ID_TX");
                utility.prepUpdate(value.getPoAckIdTx(), sql, "PO_ACK_ID_TX");
                utility.prepUpdate(value.getPpoRespReqDays(), sql, "PPO_RESP_REQ_DAYS");
                utility.prepUpdate(value.getPpoElementSetLvl(), sql, "PPO_ELEMENT_SET_LVL");
                utility.prepUpdate(value.getDpoIgnoreFulfillmentYn(), sql, "DPO_IGNORE_FULFILLMENT_YN");
                utility.prepUpdate(value.getAsnOutboundDateFormat(), sql, "ASN_OUTBOUND_DATE_FORMAT");
                // Last column; the where clause follows directly after it.
                utility.prepUpdate(value.getAutoGenDprDate(), sql, "AUTO_GEN_DPR_DATE");
			
        sql.append(" where ");
		long[] securityArgs = null;

		// Same filter clause as filterLoad, so this updates the rows filterLoad would return for
		// the same filter and user, ignoring paging.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
		try {
			// Prepared in its own try so a failure is logged with the unbound text.
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		
        StringBuffer strDebug = new StringBuffer(sql.toString());
        // Binding happens outside the try below; on a binding failure bindWhereVariables closes
        // stmt itself.
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());

        int result;
        try {
			// executeUpdate returns the number of changed rows; any positive count returns true,
			// for example a broad filter that changes 3 rows, and 0 returns false.
			result = stmt.executeUpdate();
			if (result > 0) {
				return true;
			} else {
				return false;
			}
        }
        catch (SQLException e) {
            // A duplicate-key failure, recognised by the subclass's error code, becomes
            // ItemAlreadyExistsException without an error log; every other SQLException is logged
            // and becomes code 1000.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
        	if (stmt != null) utility.closeStatement(stmt);	
        }
    }

    /**
     * Deletes by key alone and returns true only when exactly one row is removed, so an unknown
     * key returns false rather than throwing.
     */
    public boolean remove(long pkValue, Connection con)
        throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EZ_BUYER_PREFS ");
        sql.append("where EZ_BUYER_PREFS_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);
            Debug.println( Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
			// A failure that utility classes as a child-row violation becomes
			// ChildRowExistsException code 123, so callers can tell a referenced row from other
			// database errors.
			if (utility.isChildRowException(e)) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EZ_BUYER_PREFS: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
        }
        finally {
        	if (stmt != null) utility.closeStatement(stmt);	
        }
    }

	/**
	 * Same as remove(long, Connection) but takes the key from value.getPk(); no other field of
	 * value is used.
	 */
	public boolean remove(EzBuyerPrefsBean value, Connection con)
		throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_PREFS ");
		sql.append("where EZ_BUYER_PREFS_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1="); strDebug.append(value.getPk());
			Debug.println( Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Same error handling as remove(long, Connection): child-row violations become code
			// 123, other failures code 1000.
			if (utility.isChildRowException(e)) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EZ_BUYER_PREFS: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);	
		}
	}

    /**
     * Deletes every row whose key is in the collection with one IN statement and returns true if
     * at least one row went. Elements must be Long: another type fails the cast with
     * ClassCastException and a null element fails at toString() with NullPointerException.
     * Example: keys 4, 9 and 15 give 'where EZ_BUYER_PREFS_ID in (4,9,15)'.
     */
    public boolean remove(Collection value, Connection con)
        throws ChildRowExistsException {
        String pksWithCommas = "";
        // Builds the list by string concatenation; only the first key is written without a leading
        // comma. With an empty collection the list stays empty and the text ends in 'in ()'.
        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
        	Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
	        	pksWithCommas = pksWithCommas + "," + pk.toString();
        	} else {
	        	pksWithCommas = pk.toString();
        	}
		}
        // The keys are written into the text, so a plain Statement is used and nothing is bound;
        // the whole key list also goes to the SQL log.
        StringBuffer sql = new StringBuffer("delete from EZ_BUYER_PREFS ");
        sql.append("where EZ_BUYER_PREFS_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println( Debug.SQL, sql.toString());

        Statement stmt = null;

        try {
            stmt = con.createStatement();
            // True when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
			// Child-row violations become code 123 with the key list in the log; other failures
			// become code 1000.
			if (utility.isChildRowException(e)) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EZ_BUYER_PREFS: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
        }
        finally {
        	if (stmt != null) utility.closeStatement(stmt);	
        }
    }

    /**
     * Deletes the rows matching the filter. It returns true when at least one row was removed.
     */
    public boolean remove(EzBuyerPrefsFilterBean filter, Connection con)
        throws ChildRowExistsException {
		String pksWithCommas = "";


        // Uses the same two-pass build and bind as filterLoad: pass one writes the placeholders
        // and returns the security values, pass two binds them in the same order.
        StringBuffer sql = new StringBuffer("delete from EZ_BUYER_PREFS ");
		sql.append(" where ");
	    long[] securityArgs = null;
		// Because the clause is built as in filterLoad, the rows deleted are those filterLoad
		// would return for the same filter and user, ignoring paging and order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		
		StringBuffer strDebug = new StringBuffer(sql.toString());
        // Outside the try below; bindWhereVariables closes stmt itself if a security value fails
        // to bind.
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());

		try  {
			// Any positive count returns true, so deleting 7 rows and deleting 1 row look the same
			// to the caller.
			if (stmt.executeUpdate() > 0) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			// Child-row violations become code 123; everything else is logged with the bound
			// values and becomes code 1000.
			if (utility.isChildRowException(e)) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EZ_BUYER_PREFS: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}

        finally {
        	if (stmt != null) utility.closeStatement(stmt);	
        }

    }
    /**
     * Returns the current fragment, which stays empty until a setOrderBy method runs.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Adds one sort key. String columns are wrapped in upper() for case-insensitive order, and
     * only direction 2 gives DESC. For example, setOrderByEzBuyerId() followed by
     * setOrderByInitialDmnIdTx(LoadOrder.DESC) gives " order by EZ_BUYER_ID, upper(INITIAL_DMN_ID_TX) DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    	// The first sort key starts the fragment with ' order by '; each later one is added after
    	// ', ', so keys appear in call order and the first call gives the primary sort.
    	if (orderBy.length() > 0) {
    		orderBy = orderBy + ", ";
    	} else {
    		orderBy =" order by ";
    	}

        // Only the exact type name "String" wraps the column in upper(); "long", "Long", "Boolean"
        // and "EzDate" columns sort on their stored values.
        boolean bString = strType.equals("String");
        if (bString)
        	orderBy = orderBy + "upper(";

	orderBy = orderBy + orderByAppend;

        if (bString)
        	orderBy = orderBy + ")";

        // direction 2 sorts descending
        if (LoadOrder.DESC == direction) {
	    orderBy = orderBy + " DESC";
		}
    }

    /**
     * The setOrderBy calls accumulate, so this is needed before choosing a different sort for a
     * later load.
     */
    public void resetOrderBy() {
    	orderBy = "";
    }
    /**
     * Each column has two setters: the no-argument form sorts ascending, the int form passes the
     * direction through. The type string given to appendToOrderBy matters only when it is
     * "String".
     */
    public void setOrderByEzBuyerPrefsId() {
		appendToOrderBy("EZ_BUYER_PREFS_ID", "long", LoadOrder.ASC);

    }
    
    /**
     * direction is compared only with LoadOrder.DESC; any other value, LoadOrder.ASC included,
     * adds no direction keyword, so the column sorts ascending, the SQL default.
     */
    public void setOrderByEzBuyerPrefsId(int direction) {
    	appendToOrderBy("EZ_BUYER_PREFS_ID", "long", direction);
    }
	        
    public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByEzBuyerId(int direction) {
    	appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
	        
    public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByEzFacilityId(int direction) {
    	appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
	        
    public void setOrderByEzPackingListBcLevelId() {
		appendToOrderBy("EZ_PACKING_LIST_BC_LEVEL_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByEzPackingListBcLevelId(int direction) {
    	appendToOrderBy("EZ_PACKING_LIST_BC_LEVEL_ID", "Long", direction);
    }
	        
    public void setOrderByPrDprUploadId() {
		appendToOrderBy("PR_DPR_UPLOAD_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByPrDprUploadId(int direction) {
    	appendToOrderBy("PR_DPR_UPLOAD_ID", "Long", direction);
    }
	        
    public void setOrderByPrDmnUploadId() {
		appendToOrderBy("PR_DMN_UPLOAD_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByPrDmnUploadId(int direction) {
    	appendToOrderBy("PR_DMN_UPLOAD_ID", "Long", direction);
    }
	        
    public void setOrderBySmiCalcMethId() {
		appendToOrderBy("SMI_CALC_METH_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderBySmiCalcMethId(int direction) {
    	appendToOrderBy("SMI_CALC_METH_ID", "Long", direction);
    }
	        
    public void setOrderByInCurrencyId() {
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByInCurrencyId(int direction) {
    	appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
    }
	        
    public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByCreateUserId(int direction) {
    	appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
	        
    /**
     * Timestamp columns are passed as "EzDate" and sorted on their stored values.
     */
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
	        
    public void setOrderByShipSchedRespDaysNo() {
		appendToOrderBy("SHIP_SCHED_RESP_DAYS_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByShipSchedRespDaysNo(int direction) {
    	appendToOrderBy("SHIP_SCHED_RESP_DAYS_NO", "Long", direction);
    }
	        
    public void setOrderByShipSchedRespHrsNo() {
		appendToOrderBy("SHIP_SCHED_RESP_HRS_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByShipSchedRespHrsNo(int direction) {
    	appendToOrderBy("SHIP_SCHED_RESP_HRS_NO", "Long", direction);
    }
	        
    public void setOrderByJitToleranceHrsNo() {
		appendToOrderBy("JIT_TOLERANCE_HRS_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByJitToleranceHrsNo(int direction) {
    	appendToOrderBy("JIT_TOLERANCE_HRS_NO", "Long", direction);
    }
	        
    public void setOrderByJitToleranceMinsNo() {
		appendToOrderBy("JIT_TOLERANCE_MINS_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByJitToleranceMinsNo(int direction) {
    	appendToOrderBy("JIT_TOLERANCE_MINS_NO", "Long", direction);
    }
	        
    public void setOrderByFirstQStartMonthNo() {
		appendToOrderBy("FIRST_Q_START_MONTH_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByFirstQStartMonthNo(int direction) {
    	appendToOrderBy("FIRST_Q_START_MONTH_NO", "Long", direction);
    }
	        
    public void setOrderByAutoReplenishSignalsYn() {
		appendToOrderBy("AUTO_REPLENISH_SIGNALS_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByAutoReplenishSignalsYn(int direction) {
    	appendToOrderBy("AUTO_REPLENISH_SIGNALS_YN", "Boolean", direction);
    }
	        
    public void setOrderByAutoReplenishEmergencyYn() {
		appendToOrderBy("AUTO_REPLENISH_EMERGENCY_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByAutoReplenishEmergencyYn(int direction) {
    	appendToOrderBy("AUTO_REPLENISH_EMERGENCY_YN", "Boolean", direction);
    }
	        
    public void setOrderByAutoSendSignalsYn() {
		appendToOrderBy("AUTO_SEND_SIGNALS_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByAutoSendSignalsYn(int direction) {
    	appendToOrderBy("AUTO_SEND_SIGNALS_YN", "Boolean", direction);
    }
	        
    public void setOrderByAllowCancelSignalsYn() {
		appendToOrderBy("ALLOW_CANCEL_SIGNALS_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByAllowCancelSignalsYn(int direction) {
    	appendToOrderBy("ALLOW_CANCEL_SIGNALS_YN", "Boolean", direction);
    }
	        
    public void setOrderByUniqueSignalsYn() {
		appendToOrderBy("UNIQUE_SIGNALS_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByUniqueSignalsYn(int direction) {
    	appendToOrderBy("UNIQUE_SIGNALS_YN", "Boolean", direction);
    }
	        
    public void setOrderBySignalRetainDays() {
		appendToOrderBy("SIGNAL_RETAIN_DAYS", "Long", LoadOrder.ASC);

    }
    
    public void setOrderBySignalRetainDays(int direction) {
    	appendToOrderBy("SIGNAL_RETAIN_DAYS", "Long", direction);
    }
	        
    public void setOrderByKanbanOnYn() {
		appendToOrderBy("KANBAN_ON_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByKanbanOnYn(int direction) {
    	appendToOrderBy("KANBAN_ON_YN", "Boolean", direction);
    }
	        
    public void setOrderByProblemReportOnYn() {
		appendToOrderBy("PROBLEM_REPORT_ON_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByProblemReportOnYn(int direction) {
    	appendToOrderBy("PROBLEM_REPORT_ON_YN", "Boolean", direction);
    }
	        
    /**
     * String columns such as this one are sorted through upper(), so for example 'abc' and 'ABC'
     * get the same sort key.
     */
    public void setOrderByInitialDmnIdTx() {
		appendToOrderBy("INITIAL_DMN_ID_TX", "String", LoadOrder.ASC);

    }
    
    public void setOrderByInitialDmnIdTx(int direction) {
    	appendToOrderBy("INITIAL_DMN_ID_TX", "String", direction);
    }
	        
    public void setOrderByInitialDprIdTx() {
		appendToOrderBy("INITIAL_DPR_ID_TX", "String", LoadOrder.ASC);

    }
    
    public void setOrderByInitialDprIdTx(int direction) {
    	appendToOrderBy("INITIAL_DPR_ID_TX", "String", direction);
    }
	        
    public void setOrderByInitialPpapIdTx() {
		appendToOrderBy("INITIAL_PPAP_ID_TX", "String", LoadOrder.ASC);

    }
    
    public void setOrderByInitialPpapIdTx(int direction) {
    	appendToOrderBy("INITIAL_PPAP_ID_TX", "String", direction);
    }
	        
    public void setOrderByDmnContWindowNo() {
		appendToOrderBy("DMN_CONT_WINDOW_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByDmnContWindowNo(int direction) {
    	appendToOrderBy("DMN_CONT_WINDOW_NO", "Long", direction);
    }
	        
    public void setOrderByDmnCorrWindowNo() {
		appendToOrderBy("DMN_CORR_WINDOW_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByDmnCorrWindowNo(int direction) {
    	appendToOrderBy("DMN_CORR_WINDOW_NO", "Long", direction);
    }
	        
    public void setOrderByDprWindowNo() {
		appendToOrderBy("DPR_WINDOW_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByDprWindowNo(int direction) {
    	appendToOrderBy("DPR_WINDOW_NO", "Long", direction);
    }
	        
    public void setOrderByDprQtyVarPct() {
		appendToOrderBy("DPR_QTY_VAR_PCT", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByDprQtyVarPct(int direction) {
    	appendToOrderBy("DPR_QTY_VAR_PCT", "Long", direction);
    }
	        
    public void setOrderByDmnContRespReqCd() {
		appendToOrderBy("DMN_CONT_RESP_REQ_CD", "String", LoadOrder.ASC);

    }
    
    public void setOrderByDmnContRespReqCd(int direction) {
    	appendToOrderBy("DMN_CONT_RESP_REQ_CD", "String", direction);
    }
	        
    public void setOrderByDmnCorrRespReqCd() {
		appendToOrderBy("DMN_CORR_RESP_REQ_CD", "String", LoadOrder.ASC);

    }
    
    public void setOrderByDmnCorrRespReqCd(int direction) {
    	appendToOrderBy("DMN_CORR_RESP_REQ_CD", "String", direction);
    }
	        
    public void setOrderByDprRespReqCd() {
		appendToOrderBy("DPR_RESP_REQ_CD", "String", LoadOrder.ASC);

    }
    
    public void setOrderByDprRespReqCd(int direction) {
    	appendToOrderBy("DPR_RESP_REQ_CD", "String", direction);
    }
	        
    public void setOrderByAutoGenDmnCd() {
		appendToOrderBy("AUTO_GEN_DMN_CD", "String", LoadOrder.ASC);

    }
    
    public void setOrderByAutoGenDmnCd(int direction) {
    	appendToOrderBy("AUTO_GEN_DMN_CD", "String", direction);
    }
	        
    public void setOrderByAutoGenDprCd() {
		appendToOrderBy("AUTO_GEN_DPR_CD", "String", LoadOrder.ASC);

    }
    
    public void setOrderByAutoGenDprCd(int direction) {
    	appendToOrderBy("AUTO_GEN_DPR_CD", "String", direction);
    }
	        
    public void setOrderByOverDprReasonId() {
		appendToOrderBy("OVER_DPR_REASON_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByOverDprReasonId(int direction) {
    	appendToOrderBy("OVER_DPR_REASON_ID", "Long", direction);
    }
	        
    public void setOrderByUnderDprReasonId() {
		appendToOrderBy("UNDER_DPR_REASON_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByUnderDprReasonId(int direction) {
    	appendToOrderBy("UNDER_DPR_REASON_ID", "Long", direction);
    }
	        
    public void setOrderByEarlyDprReasonId() {
		appendToOrderBy("EARLY_DPR_REASON_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByEarlyDprReasonId(int direction) {
    	appendToOrderBy("EARLY_DPR_REASON_ID", "Long", direction);
    }
	        
    public void setOrderByLateDprReasonId() {
		appendToOrderBy("LATE_DPR_REASON_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByLateDprReasonId(int direction) {
    	appendToOrderBy("LATE_DPR_REASON_ID", "Long", direction);
    }
	        
    public void setOrderByAboveMaxDprReasonId() {
		appendToOrderBy("ABOVE_MAX_DPR_REASON_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByAboveMaxDprReasonId(int direction) {
    	appendToOrderBy("ABOVE_MAX_DPR_REASON_ID", "Long", direction);
    }
	        
    public void setOrderByBelowMinDprReasonId() {
		appendToOrderBy("BELOW_MIN_DPR_REASON_ID", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByBelowMinDprReasonId(int direction) {
    	appendToOrderBy("BELOW_MIN_DPR_REASON_ID", "Long", direction);
    }
	        
    public void setOrderByBillDiscountAccntNoTx() {
		appendToOrderBy("BILL_DISCOUNT_ACCNT_NO_TX", "String", LoadOrder.ASC);

    }
    
    public void setOrderByBillDiscountAccntNoTx(int direction) {
    	appendToOrderBy("BILL_DISCOUNT_ACCNT_NO_TX", "String", direction);
    }
	        
    /**
     * This Yn column is typed "String" here, so unlike the Boolean Yn columns it is sorted through
     * upper().
     */
    public void setOrderByExternallyDefineGttRouteYn() {
		appendToOrderBy("EXTERNALLY_DEFINE_GTT_ROUTE_YN", "String", LoadOrder.ASC);

    }
    
    public void setOrderByExternallyDefineGttRouteYn(int direction) {
    	appendToOrderBy("EXTERNALLY_DEFINE_GTT_ROUTE_YN", "String", direction);
    }
	        
    public void setOrderByPartiallyUpdateGttStatusYn() {
		appendToOrderBy("PARTIALLY_UPDATE_GTT_STATUS_YN", "String", LoadOrder.ASC);

    }
    
    public void setOrderByPartiallyUpdateGttStatusYn(int direction) {
    	appendToOrderBy("PARTIALLY_UPDATE_GTT_STATUS_YN", "String", direction);
    }
	        
    public void setOrderByGttOnYn() {
		appendToOrderBy("GTT_ON_YN", "String", LoadOrder.ASC);

    }
    
    public void setOrderByGttOnYn(int direction) {
    	appendToOrderBy("GTT_ON_YN", "String", direction);
    }
	        
    public void setOrderByCurrentWorkOrderNo() {
		appendToOrderBy("CURRENT_WORK_ORDER_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByCurrentWorkOrderNo(int direction) {
    	appendToOrderBy("CURRENT_WORK_ORDER_NO", "Long", direction);
    }
	        
    public void setOrderByDefectToleranceWarningPct() {
		appendToOrderBy("DEFECT_TOLERANCE_WARNING_PCT", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByDefectToleranceWarningPct(int direction) {
    	appendToOrderBy("DEFECT_TOLERANCE_WARNING_PCT", "Long", direction);
    }
	        
    public void setOrderByDefectToleranceSeverePct() {
		appendToOrderBy("DEFECT_TOLERANCE_SEVERE_PCT", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByDefectToleranceSeverePct(int direction) {
    	appendToOrderBy("DEFECT_TOLERANCE_SEVERE_PCT", "Long", direction);
    }
	        
    public void setOrderByScrapToleranceWarningPct() {
		appendToOrderBy("SCRAP_TOLERANCE_WARNING_PCT", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByScrapToleranceWarningPct(int direction) {
    	appendToOrderBy("SCRAP_TOLERANCE_WARNING_PCT", "Long", direction);
    }
	        
    public void setOrderByScrapToleranceSeverePct() {
		appendToOrderBy("SCRAP_TOLERANCE_SEVERE_PCT", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByScrapToleranceSeverePct(int direction) {
    	appendToOrderBy("SCRAP_TOLERANCE_SEVERE_PCT", "Long", direction);
    }
	        
    public void setOrderByShipDiscrepancyWarningPct() {
		appendToOrderBy("SHIP_DISCREPANCY_WARNING_PCT", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByShipDiscrepancyWarningPct(int direction) {
    	appendToOrderBy("SHIP_DISCREPANCY_WARNING_PCT", "Long", direction);
    }
	        
    public void setOrderByShipDiscrepancySeverePct() {
		appendToOrderBy("SHIP_DISCREPANCY_SEVERE_PCT", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByShipDiscrepancySeverePct(int direction) {
    	appendToOrderBy("SHIP_DISCREPANCY_SEVERE_PCT", "Long", direction);
    }
	        
    public void setOrderByProcessTolerWarningDaysNo() {
		appendToOrderBy("PROCESS_TOLER_WARNING_DAYS_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByProcessTolerWarningDaysNo(int direction) {
    	appendToOrderBy("PROCESS_TOLER_WARNING_DAYS_NO", "Long", direction);
    }
	        
    public void setOrderByProcessTolerSevereDaysNo() {
		appendToOrderBy("PROCESS_TOLER_SEVERE_DAYS_NO", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByProcessTolerSevereDaysNo(int direction) {
    	appendToOrderBy("PROCESS_TOLER_SEVERE_DAYS_NO", "Long", direction);
    }
	        
    public void setOrderByDefectFromDmnYn() {
		appendToOrderBy("DEFECT_FROM_DMN_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByDefectFromDmnYn(int direction) {
    	appendToOrderBy("DEFECT_FROM_DMN_YN", "Boolean", direction);
    }
	        
    public void setOrderByTimeFrameTx() {
		appendToOrderBy("TIME_FRAME_TX", "String", LoadOrder.ASC);

    }
    
    public void setOrderByTimeFrameTx(int direction) {
    	appendToOrderBy("TIME_FRAME_TX", "String", direction);
    }
	        
    public void setOrderByKanbanOvershipYn() {
		appendToOrderBy("KANBAN_OVERSHIP_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByKanbanOvershipYn(int direction) {
    	appendToOrderBy("KANBAN_OVERSHIP_YN", "Boolean", direction);
    }
	        
    public void setOrderByAssignSignalNumbersYn() {
		appendToOrderBy("ASSIGN_SIGNAL_NUMBERS_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByAssignSignalNumbersYn(int direction) {
    	appendToOrderBy("ASSIGN_SIGNAL_NUMBERS_YN", "Boolean", direction);
    }
	        
    public void setOrderByPpoIdTx() {
		appendToOrderBy("PPO_ID_TX", "String", LoadOrder.ASC);

    }
    
    public void setOrderByPpoIdTx(int direction) {
    	appendToOrderBy("PPO_ID_TX", "String", direction);
    }
	        
    public void setOrderByPoAckIdTx() {
		appendToOrderBy("PO_ACK_ID_TX", "String", LoadOrder.ASC);

    }
    
    public void setOrderByPoAckIdTx(int direction) {
    	appendToOrderBy("PO_ACK_ID_TX", "String", direction);
    }
	        
    public void setOrderByPpoRespReqDays() {
		appendToOrderBy("PPO_RESP_REQ_DAYS", "Long", LoadOrder.ASC);

    }
    
    public void setOrderByPpoRespReqDays(int direction) {
    	appendToOrderBy("PPO_RESP_REQ_DAYS", "Long", direction);
    }
	        
    public void setOrderByPpoElementSetLvl() {
		appendToOrderBy("PPO_ELEMENT_SET_LVL", "String", LoadOrder.ASC);

    }
    
    public void setOrderByPpoElementSetLvl(int direction) {
    	appendToOrderBy("PPO_ELEMENT_SET_LVL", "String", direction);
    }
	        
    public void setOrderByDpoIgnoreFulfillmentYn() {
		appendToOrderBy("DPO_IGNORE_FULFILLMENT_YN", "Boolean", LoadOrder.ASC);

    }
    
    public void setOrderByDpoIgnoreFulfillmentYn(int direction) {
    	appendToOrderBy("DPO_IGNORE_FULFILLMENT_YN", "Boolean", direction);
    }
	        
    public void setOrderByAsnOutboundDateFormat() {
		appendToOrderBy("ASN_OUTBOUND_DATE_FORMAT", "String", LoadOrder.ASC);

    }
    
    public void setOrderByAsnOutboundDateFormat(int direction) {
    	appendToOrderBy("ASN_OUTBOUND_DATE_FORMAT", "String", direction);
    }
	        
    public void setOrderByAutoGenDprDate() {
		appendToOrderBy("AUTO_GEN_DPR_DATE", "EzDate", LoadOrder.ASC);

    }
    
    /**
     * Last of the setter pairs; no setter removes a single sort key, only resetOrderBy clears them
     * all.
     */
    public void setOrderByAutoGenDprDate(int direction) {
    	appendToOrderBy("AUTO_GEN_DPR_DATE", "EzDate", direction);
    }
	    /**
	     * Reads 1 after every completed load, because loadCollection resets the field.
	     */
	    public int getLoadStartIndex(){
    	return loadStartIndex;
    }
    /**
     * One-based and consumed by the next load. Example: page 3 at 20 rows a page starts at (3 - 1)
     * * 20 + 1 = 41, so call setLoadStartIndex(41) and setLoadCount(20) before the load.
     */
    public void setLoadStartIndex(int startIndex){
    	loadStartIndex=startIndex;
    }
	public int getLoadCount(){
    	return loadCount;
    }
    /**
     * A positive count limits each load to that many rows; 0 turns the limit off. It stays set
     * across loads.
     */
    public void setLoadCount(int count){
    	loadCount=count;
    }
	/**
	 * Total matches from the last non-empty load, for page counts: 45 rows at 20 a page give (45 +
	 * 19) / 20 = 3 pages in integer arithmetic.
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}
    /**
     * Restores the defaults: start at row 1, no row limit, and a zero total.
     */
    public void resetLoadVariables(){
    	loadStartIndex=1;
    	loadCount=0;
    	loadQueryCount=0;
    }
    

	/**
	 * Pass one of the filtered statements: for every column, in table order, prepWhere gets the
	 * single filter value and then the Params collection, both with that column's operator, and
	 * whatever it returns is appended to sql. The security conditions come last and their values
	 * are returned, so their placeholders always follow the filter's. bindWhereVariables must walk
	 * the same columns in the same order, or values land on the wrong placeholders.
	 */
	protected long[] buildWhereClauseWithoutBindVariables (EzBuyerPrefsFilterBean filter, StringBuffer sql){
        // prepWhere both receives sql and returns text that is appended to it; what it writes for
        // a value that is not set is decided inside DaoUtility, not here.
        sql.append(utility.prepWhere("EZ_BUYER_PREFS_ID", filter.getEzBuyerPrefsId(), sql, filter.getOpEzBuyerPrefsId()));
        	// The Params call for a column reuses that column's operator, the same one given to
        	// the single-value call above it.
        	sql.append(utility.prepWhere("EZ_BUYER_PREFS_ID", filter.getEzBuyerPrefsIdParams(), sql, filter.getOpEzBuyerPrefsId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_PACKING_LIST_BC_LEVEL_ID", filter.getEzPackingListBcLevelId(), sql, filter.getOpEzPackingListBcLevelId()));
        	sql.append(utility.prepWhere("EZ_PACKING_LIST_BC_LEVEL_ID", filter.getEzPackingListBcLevelIdParams(), sql, filter.getOpEzPackingListBcLevelId()));
        sql.append(utility.prepWhere("PR_DPR_UPLOAD_ID", filter.getPrDprUploadId(), sql, filter.getOpPrDprUploadId()));
        	sql.append(utility.prepWhere("PR_DPR_UPLOAD_ID", filter.getPrDprUploadIdParams(), sql, filter.getOpPrDprUploadId()));
        sql.append(utility.prepWhere("PR_DMN_UPLOAD_ID", filter.getPrDmnUploadId(), sql, filter.getOpPrDmnUploadId()));
        	sql.append(utility.prepWhere("PR_DMN_UPLOAD_ID", filter.getPrDmnUploadIdParams(), sql, filter.getOpPrDmnUploadId()));
        sql.append(utility.prepWhere("SMI_CALC_METH_ID", filter.getSmiCalcMethId(), sql, filter.getOpSmiCalcMethId()));
        	sql.append(utility.prepWhere("SMI_CALC_METH_ID", filter.getSmiCalcMethIdParams(), sql, filter.getOpSmiCalcMethId()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
        	sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("SHIP_SCHED_RESP_DAYS_NO", filter.getShipSchedRespDaysNo(), sql, filter.getOpShipSchedRespDaysNo()));
        	sql.append(utility.prepWhere("SHIP_SCHED_RESP_DAYS_NO", filter.getShipSchedRespDaysNoParams(), sql, filter.getOpShipSchedRespDaysNo()));
        sql.append(utility.prepWhere("SHIP_SCHED_RESP_HRS_NO", filter.getShipSchedRespHrsNo(), sql, filter.getOpShipSchedRespHrsNo()));
        	sql.append(utility.prepWhere("SHIP_SCHED_RESP_HRS_NO", filter.getShipSchedRespHrsNoParams(), sql, filter.getOpShipSchedRespHrsNo()));
        sql.append(utility.prepWhere("JIT_TOLERANCE_HRS_NO", filter.getJitToleranceHrsNo(), sql, filter.getOpJitToleranceHrsNo()));
        	sql.append(utility.prepWhere("JIT_TOLERANCE_HRS_NO", filter.getJitToleranceHrsNoParams(), sql, filter.getOpJitToleranceHrsNo()));
        sql.append(utility.prepWhere("JIT_TOLERANCE_MINS_NO", filter.getJitToleranceMinsNo(), sql, filter.getOpJitToleranceMinsNo()));
        	sql.append(utility.prepWhere("JIT_TOLERANCE_MINS_NO", filter.getJitToleranceMinsNoParams(), sql, filter.getOpJitToleranceMinsNo()));
        sql.append(utility.prepWhere("FIRST_Q_START_MONTH_NO", filter.getFirstQStartMonthNo(), sql, filter.getOpFirstQStartMonthNo()));
        	sql.append(utility.prepWhere("FIRST_Q_START_MONTH_NO", filter.getFirstQStartMonthNoParams(), sql, filter.getOpFirstQStartMonthNo()));
        sql.append(utility.prepWhere("AUTO_REPLENISH_SIGNALS_YN", filter.getAutoReplenishSignalsYn(), sql, filter.getOpAutoReplenishSignalsYn()));
        	sql.append(utility.prepWhere("AUTO_REPLENISH_SIGNALS_YN", filter.getAutoReplenishSignalsYnParams(), sql, filter.getOpAutoReplenishSignalsYn()));
        sql.append(utility.prepWhere("AUTO_REPLENISH_EMERGENCY_YN", filter.getAutoReplenishEmergencyYn(), sql, filter.getOpAutoReplenishEmergencyYn()));
        	sql.append(utility.prepWhere("AUTO_REPLENISH_EMERGENCY_YN", filter.getAutoReplenishEmergencyYnParams(), sql, filter.getOpAutoReplenishEmergencyYn()));
        sql.append(utility.prepWhere("AUTO_SEND_SIGNALS_YN", filter.getAutoSendSignalsYn(), sql, filter.getOpAutoSendSignalsYn()));
        	sql.append(utility.prepWhere("AUTO_SEND_SIGNALS_YN", filter.getAutoSendSignalsYnParams(), sql, filter.getOpAutoSendSignalsYn()));
        sql.append(utility.prepWhere("ALLOW_CANCEL_SIGNALS_YN", filter.getAllowCancelSignalsYn(), sql, filter.getOpAllowCancelSignalsYn()));
        	sql.append(utility.prepWhere("ALLOW_CANCEL_SIGNALS_YN", filter.getAllowCancelSignalsYnParams(), sql, filter.getOpAllowCancelSignalsYn()));
        sql.append(utility.prepWhere("UNIQUE_SIGNALS_YN", filter.getUniqueSignalsYn(), sql, filter.getOpUniqueSignalsYn()));
        	sql.append(utility.prepWhere("UNIQUE_SIGNALS_YN", filter.getUniqueSignalsYnParams(), sql, filter.getOpUniqueSignalsYn()));
        sql.append(utility.prepWhere("SIGNAL_RETAIN_DAYS", filter.getSignalRetainDays(), sql, filter.getOpSignalRetainDays()));
        	sql.append(utility.prepWhere("SIGNAL_RETAIN_DAYS", filter.getSignalRetainDaysParams(), sql, filter.getOpSignalRetainDays()));
        sql.append(utility.prepWhere("KANBAN_ON_YN", filter.getKanbanOnYn(), sql, filter.getOpKanbanOnYn()));
        	sql.append(utility.prepWhere("KANBAN_ON_YN", filter.getKanbanOnYnParams(), sql, filter.getOpKanbanOnYn()));
        sql.append(utility.prepWhere("PROBLEM_REPORT_ON_YN", filter.getProblemReportOnYn(), sql, filter.getOpProblemReportOnYn()));
        	sql.append(utility.prepWhere("PROBLEM_REPORT_ON_YN", filter.getProblemReportOnYnParams(), sql, filter.getOpProblemReportOnYn()));
        // Text columns are compared as upper(column); whether the filter value is upper-cased as
        // well is decided by the utility methods, not here.
        sql.append(utility.prepWhere("upper(INITIAL_DMN_ID_TX)", filter.getInitialDmnIdTx(), sql, filter.getOpInitialDmnIdTx()));
        	sql.append(utility.prepWhere("upper(INITIAL_DMN_ID_TX)", filter.getInitialDmnIdTxParams(), sql, filter.getOpInitialDmnIdTx()));
        sql.append(utility.prepWhere("upper(INITIAL_DPR_ID_TX)", filter.getInitialDprIdTx(), sql, filter.getOpInitialDprIdTx()));
        	sql.append(utility.prepWhere("upper(INITIAL_DPR_ID_TX)", filter.getInitialDprIdTxParams(), sql, filter.getOpInitialDprIdTx()));
        sql.append(utility.prepWhere("upper(INITIAL_PPAP_ID_TX)", filter.getInitialPpapIdTx(), sql, filter.getOpInitialPpapIdTx()));
        	sql.append(utility.prepWhere("upper(INITIAL_PPAP_ID_TX)", filter.getInitialPpapIdTxParams(), sql, filter.getOpInitialPpapIdTx()));
        sql.append(utility.prepWhere("DMN_CONT_WINDOW_NO", filter.getDmnContWindowNo(), sql, filter.getOpDmnContWindowNo()));
        	sql.append(utility.prepWhere("DMN_CONT_WINDOW_NO", filter.getDmnContWindowNoParams(), sql, filter.getOpDmnContWindowNo()));
        sql.append(utility.prepWhere("DMN_CORR_WINDOW_NO", filter.getDmnCorrWindowNo(), sql, filter.getOpDmnCorrWindowNo()));
        	sql.append(utility.prepWhere("DMN_CORR_WINDOW_NO", filter.getDmnCorrWindowNoParams(), sql, filter.getOpDmnCorrWindowNo()));
        sql.append(utility.prepWhere("DPR_WINDOW_NO", filter.getDprWindowNo(), sql, filter.getOpDprWindowNo()));
        	sql.append(utility.prepWhere("DPR_WINDOW_NO", filter.getDprWindowNoParams(), sql, filter.getOpDprWindowNo()));
        sql.append(utility.prepWhere("DPR_QTY_VAR_PCT", filter.getDprQtyVarPct(), sql, filter.getOpDprQtyVarPct()));
        	sql.append(utility.prepWhere("DPR_QTY_VAR_PCT", filter.getDprQtyVarPctParams(), sql, filter.getOpDprQtyVarPct()));
        sql.append(utility.prepWhere("upper(DMN_CONT_RESP_REQ_CD)", filter.getDmnContRespReqCd(), sql, filter.getOpDmnContRespReqCd()));
        	sql.append(utility.prepWhere("upper(DMN_CONT_RESP_REQ_CD)", filter.getDmnContRespReqCdParams(), sql, filter.getOpDmnContRespReqCd()));
        sql.append(utility.prepWhere("upper(DMN_CORR_RESP_REQ_CD)", filter.getDmnCorrRespReqCd(), sql, filter.getOpDmnCorrRespReqCd()));
        	sql.append(utility.prepWhere("upper(DMN_CORR_RESP_REQ_CD)", filter.getDmnCorrRespReqCdParams(), sql, filter.getOpDmnCorrRespReqCd()));
        sql.append(utility.prepWhere("upper(DPR_RESP_REQ_CD)", filter.getDprRespReqCd(), sql, filter.getOpDprRespReqCd()));
        	sql.append(utility.prepWhere("upper(DPR_RESP_REQ_CD)", filter.getDprRespReqCdParams(), sql, filter.getOpDprRespReqCd()));
        sql.append(utility.prepWhere("upper(AUTO_GEN_DMN_CD)", filter.getAutoGenDmnCd(), sql, filter.getOpAutoGenDmnCd()));
        	sql.append(utility.prepWhere("upper(AUTO_GEN_DMN_CD)", filter.getAutoGenDmnCdParams(), sql, filter.getOpAutoGenDmnCd()));
        sql.append(utility.prepWhere("upper(AUTO_GEN_DPR_CD)", filter.getAutoGenDprCd(), sql, filter.getOpAutoGenDprCd()));
        	sql.append(utility.prepWhere("upper(AUTO_GEN_DPR_CD)", filter.getAutoGenDprCdParams(), sql, filter.getOpAutoGenDprCd()));
        sql.append(utility.prepWhere("OVER_DPR_REASON_ID", filter.getOverDprReasonId(), sql, filter.getOpOverDprReasonId()));
        	sql.append(utility.prepWhere("OVER_DPR_REASON_ID", filter.getOverDprReasonIdParams(), sql, filter.getOpOverDprReasonId()));
        sql.append(utility.prepWhere("UNDER_DPR_REASON_ID", filter.getUnderDprReasonId(), sql, filter.getOpUnderDprReasonId()));
        	sql.append(utility.prepWhere("UNDER_DPR_REASON_ID", filter.getUnderDprReasonIdParams(), sql, filter.getOpUnderDprReasonId()));
        sql.append(utility.prepWhere("EARLY_DPR_REASON_ID", filter.getEarlyDprReasonId(), sql, filter.getOpEarlyDprReasonId()));
        	sql.append(utility.prepWhere("EARLY_DPR_REASON_ID", filter.getEarlyDprReasonIdParams(), sql, filter.getOpEarlyDprReasonId()));
        sql.append(utility.prepWhere("LATE_DPR_REASON_ID", filter.getLateDprReasonId(), sql, filter.getOpLateDprReasonId()));
        	sql.append(utility.prepWhere("LATE_DPR_REASON_ID", filter.getLateDprReasonIdParams(), sql, filter.getOpLateDprReasonId()));
        sql.append(utility.prepWhere("ABOVE_MAX_DPR_REASON_ID", filter.getAboveMaxDprReasonId(), sql, filter.getOpAboveMaxDprReasonId()));
        	sql.append(utility.prepWhere("ABOVE_MAX_DPR_REASON_ID", filter.getAboveMaxDprReasonIdParams(), sql, filter.getOpAboveMaxDprReasonId()));
        sql.append(utility.prepWhere("BELOW_MIN_DPR_REASON_ID", filter.getBelowMinDprReasonId(), sql, filter.getOpBelowMinDprReasonId()));
        	sql.append(utility.prepWhere("BELOW_MIN_DPR_REASON_ID", filter.getBelowMinDprReasonIdParams(), sql, filter.getOpBelowMinDprReasonId()));
        sql.append(utility.prepWhere("upper(BILL_DISCOUNT_ACCNT_NO_TX)", filter.getBillDiscountAccntNoTx(), sql, filter.getOpBillDiscountAccntNoTx()));
        	sql.append(utility.prepWhere("upper(BILL_DISCOUNT_ACCNT_NO_TX)", filter.getBillDiscountAccntNoTxParams(), sql, filter.getOpBillDiscountAccntNoTx()));
        // The three Gtt Yn columns are compared as upper-cased text, like the other String
        // columns.
        sql.append(utility.prepWhere("upper(EXTERNALLY_DEFINE_GTT_ROUTE_YN)", filter.getExternallyDefineGttRouteYn(), sql, filter.getOpExternallyDefineGttRouteYn()));
        	sql.append(utility.prepWhere("upper(EXTERNALLY_DEFINE_GTT_ROUTE_YN)", filter.getExternallyDefineGttRouteYnParams(), sql, filter.getOpExternallyDefineGttRouteYn()));
        sql.append(utility.prepWhere("upper(PARTIALLY_UPDATE_GTT_STATUS_YN)", filter.getPartiallyUpdateGttStatusYn(), sql, filter.getOpPartiallyUpdateGttStatusYn()));
        	sql.append(utility.prepWhere("upper(PARTIALLY_UPDATE_GTT_STATUS_YN)", filter.getPartiallyUpdateGttStatusYnParams(), sql, filter.getOpPartiallyUpdateGttStatusYn()));
        sql.append(utility.prepWhere("upper(GTT_ON_YN)", filter.getGttOnYn(), sql, filter.getOpGttOnYn()));
        	sql.append(utility.prepWhere("upper(GTT_ON_YN)", filter.getGttOnYnParams(), sql, filter.getOpGttOnYn()));
        sql.append(utility.prepWhere("CURRENT_WORK_ORDER_NO", filter.getCurrentWorkOrderNo(), sql, filter.getOpCurrentWorkOrderNo()));
        	sql.append(utility.prepWhere("CURRENT_WORK_ORDER_NO", filter.getCurrentWorkOrderNoParams(), sql, filter.getOpCurrentWorkOrderNo()));
        sql.append(utility.prepWhere("DEFECT_TOLERANCE_WARNING_PCT", filter.getDefectToleranceWarningPct(), sql, filter.getOpDefectToleranceWarningPct()));
        	sql.append(utility.prepWhere("DEFECT_TOLERANCE_WARNING_PCT", filter.getDefectToleranceWarningPctParams(), sql, filter.getOpDefectToleranceWarningPct()));
        sql.append(utility.prepWhere("DEFECT_TOLERANCE_SEVERE_PCT", filter.getDefectToleranceSeverePct(), sql, filter.getOpDefectToleranceSeverePct()));
        	sql.append(utility.prepWhere("DEFECT_TOLERANCE_SEVERE_PCT", filter.getDefectToleranceSeverePctParams(), sql, filter.getOpDefectToleranceSeverePct()));
        sql.append(utility.prepWhere("SCRAP_TOLERANCE_WARNING_PCT", filter.getScrapToleranceWarningPct(), sql, filter.getOpScrapToleranceWarningPct()));
        	sql.append(utility.prepWhere("SCRAP_TOLERANCE_WARNING_PCT", filter.getScrapToleranceWarningPctParams(), sql, filter.getOpScrapToleranceWarningPct()));
        sql.append(utility.prepWhere("SCRAP_TOLERANCE_SEVERE_PCT", filter.getScrapToleranceSeverePct(), sql, filter.getOpScrapToleranceSeverePct()));
        	sql.append(utility.prepWhere("SCRAP_TOLERANCE_SEVERE_PCT", filter.getScrapToleranceSeverePctParams(), sql, filter.getOpScrapToleranceSeverePct()));
        sql.append(utility.prepWhere("SHIP_DISCREPANCY_WARNING_PCT", filter.getShipDiscrepancyWarningPct(), sql, filter.getOpShipDiscrepancyWarningPct()));
        	sql.append(utility.prepWhere("SHIP_DISCREPANCY_WARNING_PCT", filter.getShipDiscrepancyWarningPctParams(), sql, filter.getOpShipDiscrepancyWarningPct()));
        sql.append(utility.prepWhere("SHIP_DISCREPANCY_SEVERE_PCT", filter.getShipDiscrepancySeverePct(), sql, filter.getOpShipDiscrepancySeverePct()));
        	sql.append(utility.prepWhere("SHIP_DISCREPANCY_SEVERE_PCT", filter.getShipDiscrepancySeverePctParams(), sql, filter.getOpShipDiscrepancySeverePct()));
        sql.append(utility.prepWhere("PROCESS_TOLER_WARNING_DAYS_NO", filter.getProcessTolerWarningDaysNo(), sql, filter.getOpProcessTolerWarningDaysNo()));
        	sql.append(utility.prepWhere("PROCESS_TOLER_WARNING_DAYS_NO", filter.getProcessTolerWarningDaysNoParams(), sql, filter.getOpProcessTolerWarningDaysNo()));
        sql.append(utility.prepWhere("PROCESS_TOLER_SEVERE_DAYS_NO", filter.getProcessTolerSevereDaysNo(), sql, filter.getOpProcessTolerSevereDaysNo()));
        	sql.append(utility.prepWhere("PROCESS_TOLER_SEVERE_DAYS_NO", filter.getProcessTolerSevereDaysNoParams(), sql, filter.getOpProcessTolerSevereDaysNo()));
        sql.append(utility.prepWhere("DEFECT_FROM_DMN_YN", filter.getDefectFromDmnYn(), sql, filter.getOpDefectFromDmnYn()));
        	sql.append(utility.prepWhere("DEFECT_FROM_DMN_YN", filter.getDefectFromDmnYnParams(), sql, filter.getOpDefectFromDmnYn()));
        sql.append(utility.prepWhere("upper(TIME_FRAME_TX)", filter.getTimeFrameTx(), sql, filter.getOpTimeFrameTx()));
        	sql.append(utility.prepWhere("upper(TIME_FRAME_TX)", filter.getTimeFrameTxParams(), sql, filter.getOpTimeFrameTx()));
        sql.append(utility.prepWhere("KANBAN_OVERSHIP_YN", filter.getKanbanOvershipYn(), sql, filter.getOpKanbanOvershipYn()));
        	sql.append(utility.prepWhere("KANBAN_OVERSHIP_YN", filter.getKanbanOvershipYnParams(), sql, filter.getOpKanbanOvershipYn()));
        sql.append(utility.prepWhere("ASSIGN_SIGNAL_NUMBERS_YN", filter.getAssignSignalNumbersYn(), sql, filter.getOpAssignSignalNumbersYn()));
        	sql.append(utility.prepWhere("ASSIGN_SIGNAL_NUMBERS_YN", filter.getAssignSignalNumbersYnParams(), sql, filter.getOpAssignSignalNumbersYn()));
        sql.append(utility.prepWhere("upper(PPO_ID_TX)", filter.getPpoIdTx(), sql, filter.getOpPpoIdTx()));
        	sql.append(utility.prepWhere("upper(PPO_ID_TX)", filter.getPpoIdTxParams(), sql, filter.getOpPpoIdTx()));
        sql.append(utility.prepWhere("upper(PO_ACK_ID_TX)", filter.getPoAckIdTx(), sql, filter.getOpPoAckIdTx()));
        	sql.append(utility.prepWhere("upper(PO_ACK_ID_TX)", filter.getPoAckIdTxParams(), sql, filter.getOpPoAckIdTx()));
        sql.append(utility.prepWhere("PPO_RESP_REQ_DAYS", filter.getPpoRespReqDays(), sql, filter.getOpPpoRespReqDays()));
        	sql.append(utility.prepWhere("PPO_RESP_REQ_DAYS", filter.getPpoRespReqDaysParams(), sql, filter.getOpPpoRespReqDays()));
        sql.append(utility.prepWhere("upper(PPO_ELEMENT_SET_LVL)", filter.getPpoElementSetLvl(), sql, filter.getOpPpoElementSetLvl()));
        	sql.append(utility.prepWhere("upper(PPO_ELEMENT_SET_LVL)", filter.getPpoElementSetLvlParams(), sql, filter.getOpPpoElementSetLvl()));
        sql.append(utility.prepWhere("DPO_IGNORE_FULFILLMENT_YN", filter.getDpoIgnoreFulfillmentYn(), sql, filter.getOpDpoIgnoreFulfillmentYn()));
        	sql.append(utility.prepWhere("DPO_IGNORE_FULFILLMENT_YN", filter.getDpoIgnoreFulfillmentYnParams(), sql, filter.getOpDpoIgnoreFulfillmentYn()));
        sql.append(utility.prepWhere("upper(ASN_OUTBOUND_DATE_FORMAT)", filter.getAsnOutboundDateFormat(), sql, filter.getOpAsnOutboundDateFormat()));
        	sql.append(utility.prepWhere("upper(ASN_OUTBOUND_DATE_FORMAT)", filter.getAsnOutboundDateFormatParams(), sql, filter.getOpAsnOutboundDateFormat()));
        // Last filter column; the order of these pairs must match the prepAndString calls in
        // bindWhereVariables.
        sql.append(utility.prepWhere("AUTO_GEN_DPR_DATE", filter.getAutoGenDprDate(), sql, filter.getOpAutoGenDprDate()));
        	sql.append(utility.prepWhere("AUTO_GEN_DPR_DATE", filter.getAutoGenDprDateParams(), sql, filter.getOpAutoGenDprDate()));
	    // Security conditions are written after all filter conditions, with the same false flag as
	    // load(long); the returned values are handed on to bindWhereVariables.
	    long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        return securityArgs;
	}


	/**
	 * Pass two: binds the filter values onto stmt in the order pass one wrote them and returns
	 * them as '; position=value' text for the log. Each prepAndString call handles the single
	 * value and the Params collection of one column starting at iParam, and its result is added to
	 * iParam as the number of positions used. Example: only EzBuyerId set to one value and two
	 * security values: EzBuyerId binds position 1, iParam becomes 2, the security values bind 2
	 * and 3.
	 */
	protected String bindWhereVariables (EzBuyerPrefsFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
        int iParam = 1;
        // Collects the bound values as text for the log only; it has no effect on the statement.
        StringBuffer retString = new StringBuffer();
        // Column order here must equal the order in buildWhereClauseWithoutBindVariables; a column
        // skipped or moved in one method shifts every later position.
        iParam += utility.prepAndString(filter.getEzBuyerPrefsId(), filter.getEzBuyerPrefsIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getEzPackingListBcLevelId(), filter.getEzPackingListBcLevelIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getPrDprUploadId(), filter.getPrDprUploadIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getPrDmnUploadId(), filter.getPrDmnUploadIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getSmiCalcMethId(), filter.getSmiCalcMethIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getShipSchedRespDaysNo(), filter.getShipSchedRespDaysNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getShipSchedRespHrsNo(), filter.getShipSchedRespHrsNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getJitToleranceHrsNo(), filter.getJitToleranceHrsNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getJitToleranceMinsNo(), filter.getJitToleranceMinsNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getFirstQStartMonthNo(), filter.getFirstQStartMonthNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAutoReplenishSignalsYn(), filter.getAutoReplenishSignalsYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAutoReplenishEmergencyYn(), filter.getAutoReplenishEmergencyYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAutoSendSignalsYn(), filter.getAutoSendSignalsYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAllowCancelSignalsYn(), filter.getAllowCancelSignalsYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getUniqueSignalsYn(), filter.getUniqueSignalsYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getSignalRetainDays(), filter.getSignalRetainDaysParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getKanbanOnYn(), filter.getKanbanOnYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getProblemReportOnYn(), filter.getProblemReportOnYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getInitialDmnIdTx(), filter.getInitialDmnIdTxParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getInitialDprIdTx(), filter.getInitialDprIdTxParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getInitialPpapIdTx(), filter.getInitialPpapIdTxParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDmnContWindowNo(), filter.getDmnContWindowNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDmnCorrWindowNo(), filter.getDmnCorrWindowNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDprWindowNo(), filter.getDprWindowNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDprQtyVarPct(), filter.getDprQtyVarPctParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDmnContRespReqCd(), filter.getDmnContRespReqCdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDmnCorrRespReqCd(), filter.getDmnCorrRespReqCdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDprRespReqCd(), filter.getDprRespReqCdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAutoGenDmnCd(), filter.getAutoGenDmnCdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAutoGenDprCd(), filter.getAutoGenDprCdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getOverDprReasonId(), filter.getOverDprReasonIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getUnderDprReasonId(), filter.getUnderDprReasonIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getEarlyDprReasonId(), filter.getEarlyDprReasonIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getLateDprReasonId(), filter.getLateDprReasonIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAboveMaxDprReasonId(), filter.getAboveMaxDprReasonIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getBelowMinDprReasonId(), filter.getBelowMinDprReasonIdParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getBillDiscountAccntNoTx(), filter.getBillDiscountAccntNoTxParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getExternallyDefineGttRouteYn(), filter.getExternallyDefineGttRouteYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getPartiallyUpdateGttStatusYn(), filter.getPartiallyUpdateGttStatusYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getGttOnYn(), filter.getGttOnYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getCurrentWorkOrderNo(), filter.getCurrentWorkOrderNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDefectToleranceWarningPct(), filter.getDefectToleranceWarningPctParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDefectToleranceSeverePct(), filter.getDefectToleranceSeverePctParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getScrapToleranceWarningPct(), filter.getScrapToleranceWarningPctParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getScrapToleranceSeverePct(), filter.getScrapToleranceSeverePctParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getShipDiscrepancyWarningPct(), filter.getShipDiscrepancyWarningPctParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getShipDiscrepancySeverePct(), filter.getShipDiscrepancySeverePctParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getProcessTolerWarningDaysNo(), filter.getProcessTolerWarningDaysNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getProcessTolerSevereDaysNo(), filter.getProcessTolerSevereDaysNoParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDefectFromDmnYn(), filter.getDefectFromDmnYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getTimeFrameTx(), filter.getTimeFrameTxParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getKanbanOvershipYn(), filter.getKanbanOvershipYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAssignSignalNumbersYn(), filter.getAssignSignalNumbersYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getPpoIdTx(), filter.getPpoIdTxParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getPoAckIdTx(), filter.getPoAckIdTxParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getPpoRespReqDays(), filter.getPpoRespReqDaysParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getPpoElementSetLvl(), filter.getPpoElementSetLvlParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getDpoIgnoreFulfillmentYn(), filter.getDpoIgnoreFulfillmentYnParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAsnOutboundDateFormat(), filter.getAsnOutboundDateFormatParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");
            iParam += utility.prepAndString(filter.getAutoGenDprDate(), filter.getAutoGenDprDateParams(), stmt, sql, iParam, retString, "EzBuyerPrefs");

        // Security values continue where the filter values stopped: with iParam at 4,
        // securityArgs[0] binds 4 and securityArgs[1] binds 5.
        if (securityArgs != null) {
           	for (int i = 0; i < securityArgs.length; i++) {
				try {
		    		stmt.setLong(iParam + i, securityArgs[i]);
		            retString.append("; "); retString.append(iParam + i); retString.append("="); retString.append(securityArgs[i]);
	        	} catch (SQLException se) {
					// The statement is closed here because every caller binds outside the try
					// whose finally would close it; the caller then sees only the
					// SupplyWebSystemError.
					utility.closeStatement(stmt);
	                Debug.println( Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
	                throw new SupplyWebSystemError(1000, se);
	        	}
			}
    	}
		// Only the log text is returned; the binding has already happened on stmt.
		return retString.toString();
	}

    /**
     * Returns a single space; no method in this class calls it.
     */
    public String getLockStrategy() {
        return " ";
    }
}
