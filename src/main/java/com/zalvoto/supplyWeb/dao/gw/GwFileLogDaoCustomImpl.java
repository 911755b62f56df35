/*
 * Builds and runs SQL against GW_FILE_LOG, using members inherited from GwFileLogDaoImpl:
 * selectFrom, loadCollection, orderBy, utility, getLockStrategy and bindWhereVariables. Each query
 * method concatenates a statement from a select prefix, literal or inlined id-list predicates and
 * bound ? parameters. It then passes the statement through appendOrderBy, logs it with Debug at
 * SQL level, runs it on the caller's Connection and turns the rows into a collection with
 * loadCollection. Any SQLException is logged at ERROR and rethrown as SupplyWebSystemError with
 * code 1000. Statements are closed through utility.closeStatement, but the Connection is never
 * closed here. The two promote methods instead run UPDATE statements that set PROCESSED_YN to 'Y'
 * and report whether any row changed.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract, so it is only used through a subclass; it adds hand-written GW_FILE_LOG queries on top
 * of the inherited select prefix, row loader, order-by text and SQL utility.
 */
public abstract class GwFileLogDaoCustomImpl extends GwFileLogDaoImpl {
	
	/**
	 * Appends the orderBy field, with CREATE_TS qualified by the gwfl alias in the queries that
	 * select from GW_FILE_LOG gwfl. For example, " order by CREATE_TS desc" splits at the space
	 * before CREATE_TS and becomes " order by gwfl.CREATE_TS desc". The orderBy field itself is
	 * left as it is, so the queries without the alias keep the plain column.
	 */
	private void appendOrderBy(StringBuffer sql)
		{
		// An empty orderBy adds nothing, so rows come back in whatever order the database chooses.
		if (orderBy.length() > 0)  {
			String order = orderBy;
			// now append the table alias to the create_ts field
			int pos = orderBy.indexOf(" CREATE_TS");
			// filterLoadForFileStatusScreen and ownerLoadByHostProfile also join GW_HOST_PROFILE
			// and GW_HOST_PROTOCOL, so the qualifier names the file log column explicitly among
			// the joined tables.
			if (pos > -1 && sql.indexOf("GW_FILE_LOG gwfl") > -1)    {
				// substring(0, pos+1) keeps the space itself, so the alias lands directly before
				// the column name.
				order = new StringBuffer().append(orderBy.substring(0, pos+1)).append("gwfl.").append(orderBy.substring(pos+1)).toString();
			}// end if
			sql.append(order);
		} // end if
	}// end method 

	/**
	 * Loads unprocessed logs in any of the given process states that still have at least one
	 * GW_STATUS_LOG row with email_sent_yn = 'N'. The ids are written into the SQL as literals, so
	 * every element must be a Long or the cast throws ClassCastException. An empty collection
	 * throws NoSuchElementException at the first next(), before any SQL is built.
	 */
	public java.util.Collection loadbyProcessStateId(java.util.Collection processId, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {       	
		
		Iterator i =  processId.iterator();
		
		StringBuffer sql = selectFrom();
		sql.append( " where GW_PROCESS_STATE_ID in ( ");
		// The first id is appended before the loop so commas go only between ids; ids 5 and 9 give
		// ' where GW_PROCESS_STATE_ID in ( 5,9)'.
		Long id = (Long) i.next();
		sql.append(id);
		while( i.hasNext() )
		{
			id =  (Long) i.next();
			sql.append(",");
			sql.append(id);
		}
		sql.append(") and PROCESSED_YN = 'N' ");
		
		// The subquery refers to the outer row by the table name GW_FILE_LOG, so it relies on the
		// select prefix naming that table without an alias; a count above zero excludes logs that
		// have no status rows at all.
		sql.append(" and (select count(*) from gw_status_log SL ");
		sql.append(" where GW_FILE_LOG.gw_file_log_id = SL.gw_file_log_id and email_sent_yn = 'N') > 0 ");

		appendOrderBy(sql);
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			// rSet is still null here, but TYPE_SCROLL_INSENSITIVE and CONCUR_READ_ONLY are static
			// ResultSet constants, so the access is resolved by type and does not throw.
			stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
			
			// Now listen yall - we're about to run the query!!!!
			Debug.println(Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();					
			// The return value is computed before the finally block closes the statement, so
			// loadCollection reads the rows while the cursor is still open.
			java.util.Collection list = loadCollection(rSet);
			return  list;
		}catch (SQLException e) {
			Debug.println( Debug.ERROR, 
					new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "loadbyProcessStateId");
		}
		finally {
			// The null check covers prepareStatement itself failing, when there is nothing to
			// close.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Same id-list shape and edge cases as loadbyProcessStateId, but keeps unprocessed logs with
	 * no GW_STATUS_LOG row marked email_sent_yn = 'Y'. A count of zero also holds when a log has
	 * no status rows at all, so those logs are included here, while loadbyProcessStateId leaves
	 * them out.
	 */
	public java.util.Collection loadEmailOnlyByProcessStateId(java.util.Collection processId, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {       	
		
		Iterator i =  processId.iterator();
		
		StringBuffer sql = selectFrom();
		sql.append(" where GW_PROCESS_STATE_ID in ( ");
		Long id = (Long) i.next();
		sql.append(id);
		while( i.hasNext() )
		{
			id =  (Long) i.next();
			sql.append(",");
			sql.append(id);
		}
		sql.append(") and PROCESSED_YN = 'N'");

		sql.append(" and (select count(*) from gw_status_log SL ");
		sql.append(" where GW_FILE_LOG.gw_file_log_id = SL.gw_file_log_id and email_sent_yn = 'Y') = 0 ");

		appendOrderBy(sql);
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
			
			// Now listen yall - we're about to run the query!!!!
			Debug.println(Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();					
			java.util.Collection list = loadCollection(rSet);
			return  list;
		}catch (SQLException e) {
			Debug.println( Debug.ERROR, 
					new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "loadbyProcessStateId");
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Prefix search on SUPPLY_WEB_FILE_NM among unprocessed logs in the given process states. The
	 * id list is inlined exactly as in loadbyProcessStateId, with the same empty and non-Long
	 * cases, and the file name is the only bound parameter, at index 1.
	 */
	public java.util.Collection loadbySupplyWebFileNm(java.util.Collection processId, String filename, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {	
		
		Iterator i =  processId.iterator();
		StringBuffer sql = selectFrom();
		sql.append( "where GW_PROCESS_STATE_ID in ( ");
		Long id = (Long) i.next();
		sql.append(id);
		while( i.hasNext() )
		{
			id = (Long) i.next();
			sql.append(",");
			sql.append(id);
		}
		sql.append( " ) and SUPPLY_WEB_FILE_NM like ? and PROCESSED_YN = 'N' ");	
		appendOrderBy(sql);
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		// bound as a parameter, so no SQL quotes around the pattern
		String fileNameLike = new StringBuffer().append(filename).append("%").toString();
		try {
			stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
			stmt.setString(1, fileNameLike); 
			// The bound value is added to the logged text only, in the '; index=value' form the
			// other methods also use.
			strDebug.append("; 1="); strDebug.append(fileNameLike); 
			
			// Now listen yall - we're about to run the query!!!!
			Debug.println(Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();					
			java.util.Collection list = loadCollection(rSet);
			return  list;
		}catch (SQLException e) {
			Debug.println( Debug.ERROR, 
					new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "loadbySupplyWebFileNm");
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}


	/**
	 * Builds a distinct select whose where clause is assembled from optional parts: host profile
	 * ids, document type, process state or excluded states, a create-time range, upper-cased file
	 * names and the processed flag. bFirstFilter decides whether each part opens with 'where ' or
	 * ' and '. The ? placeholders are numbered by position and the bind block assigns iParam in
	 * the order its checks run, so a new condition needs its placeholder and its bind added in
	 * matching order.
	 */
	public java.util.Collection filterloadbyHostProfileList(Collection hostProfileBeanList, 	GwFileLogBean filter, Collection processStates, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {

		boolean bFirstFilter = true;
		GwHostProfileBean hostProfileBean = null;

		// selectDistinctFrom names the table without the gwfl alias, so appendOrderBy leaves
		// CREATE_TS unqualified here.
		StringBuffer sql = selectDistinctFrom();

		//build the where clause, can't  do the normal way...
		if (hostProfileBeanList != null  && hostProfileBeanList.size() > 0 ) {

	        Iterator i = hostProfileBeanList.iterator();
	       
	        // files sent from and to the same host profile
	        sql.append("where ((FROM_HOST_PROFILE_ID in ( ");
	        // With profile pks 5 and 7 this yields 'where ((FROM_HOST_PROFILE_ID in ( 5,7) and
	        // TO_HOST_PROFILE_ID = FROM_HOST_PROFILE_ID and GW_DOCUMENT_TYPE_ID != 10000) OR
	        // TO_HOST_PROFILE_ID in ( 5,7) )'. A row matches if it was sent within one listed
	        // profile with that document type excluded, or sent to any listed profile.
	        hostProfileBean = (GwHostProfileBean) i.next();
	        sql.append(hostProfileBean.getPk());
	        while (i.hasNext()) {
	        	hostProfileBean = (GwHostProfileBean) i.next();
	            sql.append(",");
	            sql.append(hostProfileBean.getPk());
	        } 
	        sql.append(") and TO_HOST_PROFILE_ID = FROM_HOST_PROFILE_ID ");
	        sql.append(" and GW_DOCUMENT_TYPE_ID != 10000) ");
	        
	        sql.append(" OR ");

	        // files sent to any of the host profiles
	        Iterator i2 = hostProfileBeanList.iterator();
	        sql.append(" TO_HOST_PROFILE_ID in ( ");
	        hostProfileBean = (GwHostProfileBean) i2.next();
	        sql.append(hostProfileBean.getPk());
	        while (i2.hasNext()) {
	        	hostProfileBean = (GwHostProfileBean) i2.next();
	            sql.append(",");
	            sql.append(hostProfileBean.getPk());
	        } 
	        sql.append(") )");
	        bFirstFilter = false;
		}

// if doc type specified, then filter, let to and from codes handle the rest
		if (null != filter.getGwDocumentTypeId()) {
			if (!bFirstFilter) {
				sql.append(" and ");
			} else {
				sql.append("where ");
				bFirstFilter = false;
			}
			sql.append("GW_DOCUMENT_TYPE_ID = ?");
		}else{	
			if (!bFirstFilter) {
				sql.append(" and ");
			} else {
				sql.append("where ");
				bFirstFilter = false;
			}
			// A literal, not a placeholder, so this branch adds no bind.
			sql.append(" GW_DOCUMENT_TYPE_ID != 10010 ");           				
		}

// process state filter; otherwise exclude the given process states
		if (null != filter.getGwProcessStateId()) {
			if (!bFirstFilter) {
				sql.append(" and ");
			} else {
				sql.append("where ");
				bFirstFilter = false;
			}
			sql.append("GW_PROCESS_STATE_ID = ?");
		} else if (processStates != null && processStates.size() > 0) { 
			Iterator stateIt = processStates.iterator();
			Long LstateId = null;
			int zz = 1; 
			// This can start with ' and ' unconditionally because the document type block above
			// has always opened the where clause.
			sql.append(" and GW_PROCESS_STATE_ID NOT IN (");
			while (stateIt.hasNext()) {
				LstateId = (Long) stateIt.next();
				// zz counts elements from 1, so every element but the last gets a trailing comma;
				// states 3 and 4 give ' and GW_PROCESS_STATE_ID NOT IN (3,4 ) '.
				if(zz < processStates.size()){
					sql.append(new StringBuffer().append(LstateId.toString()).append(",").toString());			
				}else{
					sql.append(LstateId.toString());									
				}				
				zz++;
			}
			sql.append(" ) ");  
		}
		
		
		if (null != filter.getCreateTs()) {
			if (!bFirstFilter) {
				sql.append(" and ");
			} else {
				sql.append("where ");
				bFirstFilter = false;
			}
			// A closed range: the filter's createTs is the lower bound, and its updateTs, bound
			// second below, is the upper bound.
			sql.append("CREATE_TS >= ?");
			sql.append(" and ");
			sql.append("CREATE_TS <= ?");
		}
		if (null != filter.getOriginalFileNm()) {
			if (!bFirstFilter) {
				sql.append(" and ");
			} else {
				sql.append("where ");
				bFirstFilter = false;
			}
			// Both sides are upper-cased, the column here and the bound value below, so the match
			// ignores case but is otherwise exact.
			sql.append("upper(ORIGINAL_FILE_NM) = ?");
		}
		if (null != filter.getSupplyWebFileNm()) {
			if (!bFirstFilter) {
				sql.append(" and ");
			} else {
				sql.append("where ");
				bFirstFilter = false;
			}
			sql.append("upper(SUPPLY_WEB_FILE_NM) = ?");
		}
		if (null != filter.getProcessedYn()) {
			if (!bFirstFilter) {
				sql.append(" and ");
			} else {
				sql.append("where ");
				bFirstFilter = false;
			}
			sql.append("PROCESSED_YN = ?");
		}

		appendOrderBy(sql);
//	 	 Now we create the statement handle...
			PreparedStatement stmt = null;
			try{
			   // Preparing is kept apart from binding, so a failure here leaves stmt null and
			   // needs no close.
			   stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY) ;
			}
			catch (SQLException e){
			   Debug.println(Debug.ERROR,new StringBuffer().append(
						 "SQLException while preparing select statement for GwFileLog : ").append(sql.toString())
						.append(" : ").append(e.getMessage()).toString() );
			   throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", 
										"filterloadbyHostProfileList");
			}

			// ======= SET the Bind Variables ==========
			int iParam = 0;
			// Log copy of the SQL; each bind below appends '; index=value', with the value
			// upper-cased for display only.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			try{
		        if (null != filter.getGwDocumentTypeId()) {
		            // ++iParam makes the first bound index 1, since JDBC numbers parameters from
		            // 1.
		            utility.setBindVariable(++iParam, stmt, filter.getGwDocumentTypeId());
		            strDebug.append("; "); 
		            strDebug.append(iParam);
		            strDebug.append("=");
		            strDebug.append(utility.formatSQLText(filter.getGwDocumentTypeId()).toUpperCase());
		        }
		        if (null != filter.getGwProcessStateId()) {
		            utility.setBindVariable(++iParam, stmt, filter.getGwProcessStateId());
		            strDebug.append("; "); 
		            strDebug.append(iParam);
		            strDebug.append("=");
		            strDebug.append(utility.formatSQLText(filter.getGwProcessStateId()).toUpperCase());
		        }
		        if (null != filter.getGwFileFmtId()) {
		            utility.setBindVariable(++iParam, stmt, filter.getGwFileFmtId());
		            strDebug.append("; "); 
		            strDebug.append(iParam);
		            strDebug.append("=");
		            strDebug.append(utility.formatSQLText(filter.getGwFileFmtId()).toUpperCase());
		        }
		       
		        if (null != filter.getCreateTs()) {
		            // The lower and upper bounds take two consecutive indexes, matching the two
		            // placeholders written together above.
		            utility.setBindVariable(++iParam, stmt, filter.getCreateTs());
		            strDebug.append("; "); 
		            strDebug.append(iParam);
		            strDebug.append("=");
		            strDebug.append(utility.formatSQLText(filter.getCreateTs()).toUpperCase());
		            utility.setBindVariable(++iParam, stmt, filter.getUpdateTs());
		            strDebug.append("; "); 
		            strDebug.append(iParam);
		            strDebug.append("=");
		            strDebug.append(utility.formatSQLText(filter.getUpdateTs()).toUpperCase());
		        }
		        if (null != filter.getOriginalFileNm()) {
		            // Upper-cased before binding to match upper(ORIGINAL_FILE_NM); the logged text
		            // is upper-cased separately.
		            utility.setBindVariable(++iParam, stmt, filter.getOriginalFileNm().toUpperCase());
		            strDebug.append("; "); 
		            strDebug.append(iParam);
		            strDebug.append("=");
		            strDebug.append(utility.formatSQLText(filter.getOriginalFileNm()).toUpperCase());
		        }
		        if (null != filter.getSupplyWebFileNm()) {
		            utility.setBindVariable(++iParam, stmt, filter.getSupplyWebFileNm().toUpperCase());
		            strDebug.append("; "); 
		            strDebug.append(iParam);
		            strDebug.append("=");
		            strDebug.append(utility.formatSQLText(filter.getSupplyWebFileNm()).toUpperCase());
		        }
		        if (null != filter.getProcessedYn()) {
		            utility.setBindVariable(++iParam, stmt, filter.getProcessedYn());
		            strDebug.append("; "); 
		            strDebug.append(iParam);
		            strDebug.append("=");
		            strDebug.append(utility.formatSQLText(filter.getProcessedYn()).toUpperCase());
		        }
			
			}catch (SQLException e) {
				// Closed here because this try has no finally; the query block below has its own.
				utility.closeStatement(stmt);
				Debug.println( Debug.ERROR, 
						new StringBuffer().append("SQLException while setting prepared statement parameter for GwFileLog : ")
						.append(sql.toString()).append(" : ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "filterloadbyHostProfileList");
			}

			// Now listen yall - we're about to run the query!!!!
			Debug.println(Debug.SQL, strDebug.toString() );
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				java.util.Collection list = loadCollection(rSet);
				return list;
			}catch (SQLException e) {
				Debug.println( Debug.ERROR, 
						new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "filterloadbyHostProfileList");
			}
			finally {
				// Runs after loadCollection has returned or after the error has been rethrown.
				utility.closeStatement(stmt);
			}

	    } 
		
		/**
		 * Loads unprocessed logs sent to the given host profile, bound as parameter 1 from
		 * getPk(), in a fixed list of literal process states. The document type must appear in the
		 * subquery. That subquery joins host profile, host-doc-format, doc-format, document type
		 * and file-format rows and keeps each document type whose host-doc-format link has
		 * AUTO_EXPORT_YN = 'Y'.
		 */
		public java.util.Collection loadAutoExportFileLogBeans(com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean l_GwHostProfilePk, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {       	
            
            StringBuffer sql = selectFrom();
            sql.append(" WHERE TO_HOST_PROFILE_ID = ? ");
            sql.append(" AND GW_PROCESS_STATE_ID IN  ");
            // This list includes 10090, which the other export queries in this class do not.
            sql.append(" (10080, 10081, 10082, 10083, 10085, 10086, 10090, 10095, 10097, 10102) ");
            sql.append(" AND PROCESSED_YN = 'N' ");
            sql.append(" AND GW_DOCUMENT_TYPE_ID IN ");
            sql.append(" (");
            sql.append("SELECT distinct gdt.gw_document_type_id AS gw_document_type_id ");
            sql.append("FROM GW_HOST_PROFILE ghp, GW_HOST_DOC_FMT ghdf, GW_DOC_FMT gdf, GW_DOCUMENT_TYPE gdt, GW_FILE_FMT gff ");
            sql.append("WHERE ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND gdf.gw_doc_fmt_id  = ghdf.gw_doc_fmt_id ");
            sql.append("AND gdt.gw_document_type_id = gdf.gw_document_type_id AND gff.gw_file_fmt_id  = gdf.gw_file_fmt_id ");
            sql.append("AND ghdf.AUTO_EXPORT_YN = 'Y'");
            sql.append(" ) ");
			appendOrderBy(sql);
            StringBuffer strDebug = new StringBuffer(sql.toString());
            PreparedStatement stmt = null;
            ResultSet rSet = null;
            try {
                stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
                // A null profile bean throws NullPointerException here; the SQLException handler
                // does not catch it, but the finally still closes the prepared statement.
                stmt.setLong(1, l_GwHostProfilePk.getPk()); 
                strDebug.append("; 1="); strDebug.append(l_GwHostProfilePk.getPk()); 
			
                // Now listen yall - we're about to run the query!!!!
                Debug.println(Debug.SQL, strDebug.toString());
                rSet = stmt.executeQuery();					
                java.util.Collection list = loadCollection(rSet);
                return  list;
            }catch (SQLException e) {
                Debug.println( Debug.ERROR, 
                        new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
                throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
            }
            finally {
                if (stmt != null) utility.closeStatement(stmt);
            }
        }
		
		/**
		 * Same as loadAutoExportFileLogBeans, but the subquery is narrowed to the given document
		 * type ids, inlined as literals, and the state list leaves out 10090.
		 */
		public java.util.Collection loadAutoExportFileLogBeansByDocType(Collection documentTypes, com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean l_GwHostProfilePk, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {       	
            
            StringBuffer sql = selectFrom();
            sql.append(" WHERE TO_HOST_PROFILE_ID = ? ");
            sql.append(" AND GW_PROCESS_STATE_ID IN  ");
            sql.append(" (10080, 10081, 10082, 10083, 10085, 10086, 10095, 10097, 10102) ");
            sql.append(" AND PROCESSED_YN = 'N' ");
            sql.append(" AND GW_DOCUMENT_TYPE_ID IN ");
            sql.append(" (");
            sql.append("SELECT distinct gdt.gw_document_type_id AS gw_document_type_id ");
            sql.append("FROM GW_HOST_PROFILE ghp, GW_HOST_DOC_FMT ghdf, GW_DOC_FMT gdf, GW_DOCUMENT_TYPE gdt, GW_FILE_FMT gff ");
            sql.append("WHERE ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND gdf.gw_doc_fmt_id  = ghdf.gw_doc_fmt_id ");
            sql.append("AND gdt.gw_document_type_id = gdf.gw_document_type_id AND gff.gw_file_fmt_id  = gdf.gw_file_fmt_id ");
            sql.append("AND ghdf.AUTO_EXPORT_YN = 'Y' and gdt.gw_document_type_id in (");
            
            // A comma is written only when another element follows, so ids 3 and 8 give 'in
            // (3,8)'; every element must be a Long.
            Iterator it = documentTypes.iterator();
    		while (it.hasNext()) {
    			Long id = (Long) it.next();
    			sql.append(String.valueOf(id.longValue()));
    			if (it.hasNext()) {
    				sql.append(",");
    			}
    		}
             // The first parenthesis closes the id list; the second closes the subquery.
             sql.append(")");
            sql.append(" ) ");
			appendOrderBy(sql);
            StringBuffer strDebug = new StringBuffer(sql.toString());
            PreparedStatement stmt = null;
            ResultSet rSet = null;
            try {
                stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
                stmt.setLong(1, l_GwHostProfilePk.getPk()); 
                strDebug.append("; 1="); strDebug.append(l_GwHostProfilePk.getPk()); 
			
                // Now listen yall - we're about to run the query!!!!
                Debug.println(Debug.SQL, strDebug.toString());
                rSet = stmt.executeQuery();					
                java.util.Collection list = loadCollection(rSet);
                return  list;
            }catch (SQLException e) {
                Debug.println( Debug.ERROR, 
                        new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
                throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
            }
            finally {
                if (stmt != null) utility.closeStatement(stmt);
            }
        }
		
		/**
		 * Export candidates for a host profile across every document type reachable through the
		 * format join chain, with no AUTO_EXPORT_YN condition; the profile pk is the only bound
		 * parameter.
		 */
		public java.util.Collection loadExportFileLogBeans(com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean l_GwHostProfilePk, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {       	
            
            StringBuffer sql = selectFrom();
            sql.append(" where TO_HOST_PROFILE_ID =? ");
            sql.append(" and GW_PROCESS_STATE_ID in  ");
            sql.append(" (10080, 10081, 10082, 10083, 10085, 10086, 10095, 10097, 10102) ");
            sql.append(" and PROCESSED_YN = 'N' ");
            sql.append(" and GW_DOCUMENT_TYPE_ID in ");
            sql.append(" (");
            sql.append("SELECT distinct gdt.gw_document_type_id AS gw_document_type_id ");
            sql.append("FROM GW_HOST_PROFILE ghp, GW_HOST_DOC_FMT ghdf, GW_DOC_FMT gdf, GW_DOCUMENT_TYPE gdt, GW_FILE_FMT gff ");
            sql.append("WHERE ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND gdf.gw_doc_fmt_id  = ghdf.gw_doc_fmt_id  AND gdt.gw_document_type_id = gdf.gw_document_type_id AND gff.gw_file_fmt_id  = gdf.gw_file_fmt_id ");
            sql.append(")");
        
		appendOrderBy(sql);
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
			    stmt.setLong(1, l_GwHostProfilePk.getPk()); 
			    strDebug.append("; 1="); strDebug.append(l_GwHostProfilePk.getPk()); 
			
			// Now listen yall - we're about to run the query!!!!
			Debug.println(Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();					
			java.util.Collection list = loadCollection(rSet);
			return  list;
		}catch (SQLException e) {
			Debug.println( Debug.ERROR, 
					new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	/**
	 * Splits the states into two groups: the first matches only unprocessed rows, and the second
	 * (10083, 10085, 10086) only rows already marked processed. Both groups sit in one
	 * parenthesised OR, so the profile and document type conditions apply to both.
	 */
	public java.util.Collection loadExportFileLogBeans(com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean l_GwHostProfilePk , boolean manualExport, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {       	
        
        StringBuffer sql = selectFrom();
        sql.append(" where TO_HOST_PROFILE_ID =? ");
        sql.append(" and ( (GW_PROCESS_STATE_ID in  ");
        sql.append(" (10080, 10081, 10082, 10095, 10097, 10102) ");
        sql.append(" and PROCESSED_YN = 'N') ");
        sql.append(" or (GW_PROCESS_STATE_ID in  ");
        sql.append(" (10083, 10085, 10086) ");
        sql.append(" and PROCESSED_YN = 'Y') ) ");
        sql.append(" and GW_DOCUMENT_TYPE_ID in ");
        sql.append(" (");
        sql.append("SELECT distinct gdt.gw_document_type_id AS gw_document_type_id ");
        sql.append("FROM GW_HOST_PROFILE ghp, GW_HOST_DOC_FMT ghdf, GW_DOC_FMT gdf, GW_DOCUMENT_TYPE gdt, GW_FILE_FMT gff ");
        sql.append("WHERE ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND gdf.gw_doc_fmt_id  = ghdf.gw_doc_fmt_id  AND gdt.gw_document_type_id = gdf.gw_document_type_id AND gff.gw_file_fmt_id  = gdf.gw_file_fmt_id ");
        sql.append(")");
    
	appendOrderBy(sql);
	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	ResultSet rSet = null;
	try {
		stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
		    stmt.setLong(1, l_GwHostProfilePk.getPk()); 
		    strDebug.append("; 1="); strDebug.append(l_GwHostProfilePk.getPk()); 
		
		// Now listen yall - we're about to run the query!!!!
		Debug.println(Debug.SQL, strDebug.toString() );
		rSet = stmt.executeQuery();					
		java.util.Collection list = loadCollection(rSet);
		return  list;
	}catch (SQLException e) {
		Debug.println( Debug.ERROR, 
				new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
		throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
	}
	finally {
		if (stmt != null) utility.closeStatement(stmt);
	}
}

	
	/**
	 * Adds the document type as bound parameter 2. The IN subquery, here without distinct, still
	 * requires that type to be reachable through the format join chain. Binds must stay in the
	 * order host profile then document type, matching the placeholders.
	 */
	public java.util.Collection loadExportFileLogBeans(com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean l_GwHostProfilePk, com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean l_GwDocumentTypePk, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {       	
            
            StringBuffer sql = selectFrom();
            sql.append(" where TO_HOST_PROFILE_ID =? ");
            sql.append(" and GW_DOCUMENT_TYPE_ID =? ");
            sql.append(" and GW_PROCESS_STATE_ID in  ");
            sql.append(" (10080, 10081, 10082, 10083, 10085, 10086, 10095, 10097, 10102) ");
            sql.append(" and PROCESSED_YN = 'N' ");
            sql.append(" and GW_DOCUMENT_TYPE_ID in ");
            sql.append(" (");
            sql.append("SELECT gdt.gw_document_type_id AS gw_document_type_id ");
            sql.append("FROM GW_HOST_PROFILE ghp, GW_HOST_DOC_FMT ghdf, GW_DOC_FMT gdf, GW_DOCUMENT_TYPE gdt, GW_FILE_FMT gff ");
            sql.append("WHERE ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND gdf.gw_doc_fmt_id  = ghdf.gw_doc_fmt_id  AND gdt.gw_document_type_id = gdf.gw_document_type_id AND gff.gw_file_fmt_id  = gdf.gw_file_fmt_id ");
            sql.append(")");
		appendOrderBy(sql);
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
			    stmt.setLong(1, l_GwHostProfilePk.getPk()); 
			    stmt.setLong(2, l_GwDocumentTypePk.getPk()); 
			    strDebug.append("; 1="); strDebug.append(l_GwHostProfilePk.getPk()); 
			    strDebug.append("; 2="); strDebug.append(l_GwDocumentTypePk.getPk()); 
			
			// Now listen yall - we're about to run the query!!!!
			Debug.println(Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();					
			java.util.Collection list = loadCollection(rSet);
			return  list;
		}catch (SQLException e) {
			Debug.println( Debug.ERROR, 
					new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Uses the table name without an alias, so correlated subqueries that name GW_FILE_LOG refer
	 * to the outer row; getLockStrategy's text sits between the table name and the where clauses
	 * appended later.
	 */
	private StringBuffer selectDistinctFrom() {
		StringBuffer sql = new StringBuffer("select distinct GW_FILE_LOG_ID, GW_DOCUMENT_TYPE_ID, FROM_HOST_PROFILE_ID, TO_HOST_PROFILE_ID, GW_PROCESS_STATE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, ORIGINAL_FILE_NM, SUPPLY_WEB_FILE_NM, PROCESSED_YN, FILE_SIZE_AM  ");
		sql.append("from GW_FILE_LOG ");
		sql.append(this.getLockStrategy());
		return sql;
    }

	/**
	 * Loads unprocessed logs in the listed states for which no GW_STATUS_LOG row still has
	 * EMAIL_SENT_YN = 'N'. A log with no status rows at all also passes, since its count is zero.
	 * Nothing is bound.
	 */
	public java.util.Collection loadExportedEmailedFileLogBeans(java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {       	
            
            StringBuffer sql = selectDistinctFrom();
            sql.append(" where GW_PROCESS_STATE_ID in  ");
            sql.append(" (10081, 10082, 10100, 10110, 10120) ");
            sql.append(" and PROCESSED_YN = 'N' ");
            sql.append(" and (select COUNT(*) ");
            sql.append(" from GW_STATUS_LOG ");
            sql.append(" where GW_FILE_LOG.GW_FILE_LOG_ID = GW_STATUS_LOG.GW_FILE_LOG_ID ");
            sql.append(" and EMAIL_SENT_YN = 'N') = 0 ");

			appendOrderBy(sql);
			StringBuffer strDebug = new StringBuffer(sql.toString());
			PreparedStatement stmt = null;
			ResultSet rSet = null;
			try {
				stmt = con.prepareStatement( sql.toString(), rSet.TYPE_SCROLL_INSENSITIVE, rSet.CONCUR_READ_ONLY) ;
			    
				// Now listen yall - we're about to run the query!!!!
				Debug.println(Debug.SQL, strDebug.toString() );
				rSet = stmt.executeQuery();					
				java.util.Collection list = loadCollection(rSet);
				return  list;
			}catch (SQLException e) {
				Debug.println( Debug.ERROR, 
						new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
			}
			finally {
				if (stmt != null) utility.closeStatement(stmt);
			}
		}
	
	/**
	 * Marks as processed every unprocessed log in state 10082 whose document type has
	 * DOCUMENT_TYPE_SN 'BC Label'. The user's contact pk and the current EzDate are written into
	 * the SQL text through utility.formatSQLText rather than bound, and a plain Statement runs the
	 * update.
	 */
	public boolean promoteBarCodeProcessedFileLogBeans(com.zalvoto.supplyWeb.account.User user, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError {
            boolean success = false;

            EzDate updateDt = EzDate.getCurrentDate();
            StringBuffer sql = new StringBuffer("update GW_FILE_LOG set PROCESSED_YN = 'Y', ");
            sql.append(" UPDATE_USER_ID = ");
            sql.append(utility.formatSQLText(user.getEzUserContactBean().getPk()));
            sql.append(" , ");
            sql.append( new StringBuffer().append(" UPDATE_TS = ").append( utility.formatSQLText(updateDt)).toString());
            sql.append(" where GW_FILE_LOG_ID in ");
            // The IN subquery reads the same table that is being updated; the update has no other
            // conditions, so its target rows are exactly the ids the subquery returns.
            sql.append(" (select distinct GW_FILE_LOG_ID ");
            sql.append(" from GW_FILE_LOG ");
            sql.append(" where GW_PROCESS_STATE_ID in ");
            sql.append(" (10082) ");
            sql.append(" and PROCESSED_YN = 'N' ");
            sql.append(" and GW_DOCUMENT_TYPE_ID IN ");
            sql.append(" (select GW_DOCUMENT_TYPE_ID ");
            sql.append(" from GW_DOCUMENT_TYPE ");
            sql.append(" where DOCUMENT_TYPE_SN = 'BC Label') ");
            sql.append(" ) ");

        	 
 		 	Debug.println(Debug.SQL,sql.toString());
		    Statement stmt = null;
			try
			{
				stmt = con.createStatement();	
				// executeUpdate returns the row count. success is set when at least one row was
				// updated.
				if (stmt.executeUpdate(sql.toString()) > 0 )
				{
					success = true;
				}
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				new StringBuffer().append("SQLException while storing GW_FILE_LOG: ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "store");
			}	finally {
				if (stmt != null) utility.closeStatement(stmt);
			}
			return success;

        }

	/**
	 * Runs two updates in sequence with one user and one timestamp. The first marks unprocessed
	 * logs in the first state list as processed. The second does the same for the second list, but
	 * only where no GW_STATUS_LOG row still has EMAIL_SENT_YN = 'N'. An SQLException in the first
	 * update stops before the second runs; with no transaction handling here, commit behaviour
	 * depends on the connection's mode.
	 */
	public boolean promoteProcessedFileLogBeans(com.zalvoto.supplyWeb.account.User user, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError {
            boolean success = false;

            // Taken once so both updates write the same UPDATE_TS.
            EzDate updateDt = EzDate.getCurrentDate();
            StringBuffer sql = new StringBuffer("update GW_FILE_LOG set PROCESSED_YN = 'Y', ");
            sql.append(" UPDATE_USER_ID = ");
            sql.append(utility.formatSQLText(user.getEzUserContactBean().getPk()));
            sql.append(" , ");
            sql.append( new StringBuffer().append(" UPDATE_TS = ").append( utility.formatSQLText(updateDt)).toString());
            sql.append(" where GW_FILE_LOG_ID in ");
            sql.append(" (select distinct GW_FILE_LOG_ID ");
            sql.append(" from GW_FILE_LOG ");
            sql.append(" where GW_PROCESS_STATE_ID in ");
            sql.append(" (10000, 10015, 10025, 10032, 10035, 10045, 10055, 10065, 10066, 10075, 10076, 10083, 10085, 10086) ");
            sql.append(" and PROCESSED_YN = 'N') ");

	 		 Debug.println(Debug.SQL,sql.toString());
		    Statement stmt = null;
			try
			{
				stmt = con.createStatement();	
				// success is never reset, so a zero count from the second update keeps a true set
				// by the first; the result is true if either update changed a row.
				if (stmt.executeUpdate(sql.toString()) > 0)
				{
					success = true;
				}
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				new StringBuffer().append("SQLException while storing GW_FILE_LOG: ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "store");
			}	finally {
				if (stmt != null) utility.closeStatement(stmt);
			}


            // The buffer is replaced, not appended to, so the second statement carries nothing of
            // the first.
            sql = new StringBuffer("update GW_FILE_LOG set PROCESSED_YN = 'Y', ");
            sql.append(" UPDATE_USER_ID = ");
            sql.append(utility.formatSQLText(user.getEzUserContactBean().getPk()));
            sql.append(" , ");
            sql.append( new StringBuffer().append(" UPDATE_TS = ").append( utility.formatSQLText(updateDt)).toString());
		    sql.append(" where GW_FILE_LOG_ID in ");
            sql.append(" (select distinct GW_FILE_LOG_ID ");
            sql.append(" from GW_FILE_LOG ");
            sql.append(" where GW_PROCESS_STATE_ID in ");
	        sql.append(" (10080, 10081, 10100, 10110, 10120) ");
            sql.append(" and PROCESSED_YN = 'N' ");
            // This count subquery is nested inside the IN subquery, where GW_FILE_LOG is the inner
            // table, so the correlation refers to the row being selected there.
            sql.append(" and (select COUNT(*) ");
            sql.append(" from GW_STATUS_LOG ");
            sql.append(" where GW_FILE_LOG.GW_FILE_LOG_ID = GW_STATUS_LOG.GW_FILE_LOG_ID ");
            sql.append(" and EMAIL_SENT_YN = 'N') = 0) "); 

			Debug.println(Debug.SQL,sql.toString());
		    // The first statement was closed in the previous finally; the variable is cleared
		    // before reuse.
		    stmt = null;
			try
			{
				stmt = con.createStatement();	
				if (stmt.executeUpdate(sql.toString()) > 0)
				{
					success = true;
				}
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				new StringBuffer().append("SQLException while storing GW_FILE_LOG: ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "store");
			}	finally {
				if (stmt != null) utility.closeStatement(stmt);
			}

            return success;

        }

	/**
	 * Status-screen search that joins the log with GW_HOST_PROFILE and GW_HOST_PROTOCOL and keeps
	 * rows tied to profiles owned by the given buyer or supplier id. It excludes process state
	 * 10005, then appends the filter's generated predicates and binds them through
	 * bindWhereVariables. The owner id is inlined as a number, not bound.
	 */
	public java.util.Collection filterLoadForFileStatusScreen(com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean filter, boolean isBuyer, long buyerOrSupplierId, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {		
			//get filtered results from gw_file_log
			StringBuffer sql = selectFromWithAlias();
			// Comma joins: every OR branch below supplies the join conditions itself, so a branch
			// without them would pair rows with every profile and protocol.
			sql.append(", GW_HOST_PROFILE gwhp");
			sql.append(", GW_HOST_PROTOCOL host_protocol");
							
			// The lock strategy text follows the last joined table, before the where.
			sql.append(this.getLockStrategy());
			sql.append(" where ");
			//if is buyer, set is from Buyer; otherwise is from Supplier
			if (isBuyer) {
				sql.append(" ( ");
				sql.append(" (gwfl.to_host_profile_id is not null ");	
				sql.append(" and\tgwfl.to_host_profile_id = gwhp.gw_host_profile_id");				
				sql.append(" and    gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id");
				sql.append(" and \tgwhp.ez_buyer_id = ");
				sql.append("" + buyerOrSupplierId);
				sql.append(" and\thost_protocol.protocol_type != 'VAN' ) ");				
				sql.append(" or");
				sql.append(" (gwfl.to_host_profile_id is not null");
				sql.append(" and gwfl.to_host_profile_id = gwfl.from_host_profile_id");				
				sql.append(" and\tgwfl.to_host_profile_id = gwhp.gw_host_profile_id");				
				sql.append(" and    gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id");
				sql.append(" and \tgwhp.ez_buyer_id = ");
				sql.append("" + buyerOrSupplierId);				
				sql.append(" ) ");
				
				sql.append(" or");
				sql.append(" (gwfl.to_host_profile_id is not null");
				sql.append(" and gwfl.to_host_profile_id = gwfl.from_host_profile_id");				
				sql.append(" and\tgwfl.to_host_profile_id = gwhp.gw_host_profile_id");				
				sql.append(" and    gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id");
				sql.append(" and\thost_protocol.protocol_type = 'VAN'");
				sql.append(" and \tgwhp.ez_buyer_id = ");
				sql.append("" + buyerOrSupplierId);				
				sql.append(" ) ");
				sql.append(" or ( ");
				sql.append("       (gwfl.from_host_profile_id is not null");
				sql.append("        and gwfl.to_host_profile_id is null");
				sql.append("        and gwfl.from_host_profile_id = gwhp.gw_host_profile_id");
				sql.append("        and gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id");
				sql.append("        and gwhp.ez_buyer_id = ");
				sql.append("" + buyerOrSupplierId);
				sql.append("       ) ");
				sql.append("        and gwfl.gw_process_state_id = 10000");
				sql.append("    ) ");
				sql.append(" ) ");							
			} else {
			    //supplier related
				sql.append(" ( ");
				sql.append(" (gwfl.to_host_profile_id is not null ");	
				sql.append(" and\tgwfl.to_host_profile_id = gwhp.gw_host_profile_id");				
				sql.append(" and    gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id");
				sql.append(" and \tgwhp.ez_supplier_id = ");
				sql.append("" + buyerOrSupplierId);
				sql.append(" and\thost_protocol.protocol_type != 'VAN' ) ");				
				sql.append(" or");				
				sql.append(" (gwfl.to_host_profile_id is not null");
				sql.append(" and gwfl.to_host_profile_id = gwfl.from_host_profile_id");				
				sql.append(" and\tgwfl.to_host_profile_id = gwhp.gw_host_profile_id");				
				sql.append(" and    gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id");
				sql.append(" and \tgwhp.ez_supplier_id = ");
				sql.append("" + buyerOrSupplierId);
				sql.append(" ) ");				
				sql.append(" ) ");				
			}				
			//exclude process state 10005
			sql.append(" and gwfl.gw_process_state_id != 10005 ");
			
			// Opens a parenthesised group, closed after buildWhereWithAlias, that holds the filter
			// predicates; GW_FILE_LOG_ID is not null gives the group its first term.
			sql.append("and ( GW_FILE_LOG_ID is not null ");						
			long[] securityArgs =  null;
			// securityArgs stays null, since buildWhereWithAlias always returns null.
			securityArgs = buildWhereWithAlias(filter, sql);
			sql.append(")");
			appendOrderBy(sql);
		 	 // Now we create the statement handle...
			PreparedStatement stmt = null;
			try{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY) ;
			}
			catch (SQLException e){
				Debug.println(Debug.ERROR,new StringBuffer().append(
				 "SQLException while preparing select statement for GwFileLog : ").append(sql.toString())
				.append(" : ").append(e.getMessage()).toString() );
				throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
			}

			// ======= SET the Bind Variables ==========
			StringBuffer strDebug = new StringBuffer(sql.toString());
									
			// bindWhereVariables is given the same filter, statement, SQL and securityArgs, and
			// its returned text is appended to the log copy.
			strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs)	);	
			// Now listen yall - we're about to run the query!!!!
			Debug.println(Debug.SQL, strDebug.toString() );
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				java.util.Collection list = loadCollection(rSet);
				return list;
			}catch (SQLException e) {
				Debug.println( Debug.ERROR, 
						new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
			}
			finally {
				// stmt is non-null here, because a failed prepare has already thrown.
				utility.closeStatement(stmt);
			}

     }
    
   /**
    * Qualifies every column with gwfl; appendOrderBy looks for the 'GW_FILE_LOG gwfl' text of this
    * prefix to qualify CREATE_TS.
    */
   private static StringBuffer selectFromWithAlias() {
        return new StringBuffer("select gwfl.GW_FILE_LOG_ID,gwfl.GW_DOCUMENT_TYPE_ID,gwfl.FROM_HOST_PROFILE_ID,gwfl.TO_HOST_PROFILE_ID,gwfl.GW_PROCESS_STATE_ID,gwfl.GW_FILE_FMT_ID,gwfl.CREATE_USER_ID,gwfl.CREATE_TS,gwfl.UPDATE_USER_ID,gwfl.UPDATE_TS,gwfl.ORIGINAL_FILE_NM,gwfl.SUPPLY_WEB_FILE_NM,gwfl.PROCESSED_YN,gwfl.FILE_SIZE_AM from GW_FILE_LOG gwfl " );
   }
   /**
    * For each filterable column, calls utility.prepWhere twice, once with the single value and
    * once with the Params value, both using that column's operator, and appends what each call
    * returns to sql. The two file name columns are wrapped in upper(). The method always returns
    * null.
    */
   private long[] buildWhereWithAlias(GwFileLogFilterBean filter, StringBuffer sql) {
           sql.append( utility.prepWhere("gwfl.GW_FILE_LOG_ID", filter.getGwFileLogId(), sql, filter.getOpGwFileLogId()));
           sql.append( utility.prepWhere("gwfl.GW_FILE_LOG_ID", filter.getGwFileLogIdParams(), sql, filter.getOpGwFileLogId()));
           sql.append( utility.prepWhere("gwfl.GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
           sql.append( utility.prepWhere("gwfl.GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
           sql.append( utility.prepWhere("gwfl.FROM_HOST_PROFILE_ID", filter.getFromHostProfileId(), sql, filter.getOpFromHostProfileId()));
           sql.append( utility.prepWhere("gwfl.FROM_HOST_PROFILE_ID", filter.getFromHostProfileIdParams(), sql, filter.getOpFromHostProfileId()));
           sql.append( utility.prepWhere("gwfl.TO_HOST_PROFILE_ID", filter.getToHostProfileId(), sql, filter.getOpToHostProfileId()));
           sql.append( utility.prepWhere("gwfl.TO_HOST_PROFILE_ID", filter.getToHostProfileIdParams(), sql, filter.getOpToHostProfileId()));
           sql.append( utility.prepWhere("gwfl.GW_PROCESS_STATE_ID", filter.getGwProcessStateId(), sql, filter.getOpGwProcessStateId()));
           sql.append( utility.prepWhere("gwfl.GW_PROCESS_STATE_ID", filter.getGwProcessStateIdParams(), sql, filter.getOpGwProcessStateId()));
           sql.append( utility.prepWhere("gwfl.GW_FILE_FMT_ID", filter.getGwFileFmtId(), sql, filter.getOpGwFileFmtId()));
           sql.append( utility.prepWhere("gwfl.GW_FILE_FMT_ID", filter.getGwFileFmtIdParams(), sql, filter.getOpGwFileFmtId()));
           sql.append( utility.prepWhere("gwfl.CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
           sql.append( utility.prepWhere("gwfl.CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
           sql.append( utility.prepWhere("gwfl.CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
           sql.append( utility.prepWhere("gwfl.CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
           sql.append( utility.prepWhere("gwfl.UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
           sql.append( utility.prepWhere("gwfl.UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
           sql.append( utility.prepWhere("gwfl.UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
           sql.append( utility.prepWhere("gwfl.UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
           sql.append( utility.prepWhere("upper(gwfl.ORIGINAL_FILE_NM)", filter.getOriginalFileNm(), sql, filter.getOpOriginalFileNm()));
           sql.append( utility.prepWhere("upper(gwfl.ORIGINAL_FILE_NM)", filter.getOriginalFileNmParams(), sql, filter.getOpOriginalFileNm()));
           sql.append( utility.prepWhere("upper(gwfl.SUPPLY_WEB_FILE_NM)", filter.getSupplyWebFileNm(), sql, filter.getOpSupplyWebFileNm()));
           sql.append( utility.prepWhere("upper(gwfl.SUPPLY_WEB_FILE_NM)", filter.getSupplyWebFileNmParams(), sql, filter.getOpSupplyWebFileNm()));
           sql.append( utility.prepWhere("gwfl.PROCESSED_YN", filter.getProcessedYn(), sql, filter.getOpProcessedYn()));
           sql.append( utility.prepWhere("gwfl.PROCESSED_YN", filter.getProcessedYnParams(), sql, filter.getOpProcessedYn()));
           sql.append( utility.prepWhere("gwfl.FILE_SIZE_AM", filter.getFileSizeAm(), sql, filter.getOpFileSizeAm()));
            sql.append( utility.prepWhere("gwfl.FILE_SIZE_AM", filter.getFileSizeAmParams(), sql, filter.getOpFileSizeAm()));
            long[] securityArgs =  null;
            return securityArgs;
    }
   
   /**
    * 
    * Load gw file logs by host profile info 
    */
   public java.util.Collection ownerLoadByHostProfile(GwFileLogFilterBean gwFileLogFilterBean, String hostType, Long buyer_supplier_van_id, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {
       // Logs the host type and id at INFO before any SQL is built.
       Debug.println(Debug.INFO, new StringBuffer().append("hostType=").append(hostType).append(" buyer_supplier_van_id=").append(buyer_supplier_van_id).toString());
       StringBuffer sql = selectFromWithAlias();
       sql.append(", GW_HOST_PROFILE gwhp");
       sql.append(", GW_HOST_PROTOCOL host_protocol");
       sql.append( this.getLockStrategy());
       sql.append( " where ");

       // hostType is compared ignoring case; null or any other text falls to the last branch,
       // which has no owner restriction.
       if (hostType != null && hostType.equalsIgnoreCase("Buyer")) {
            //from Buyer
           sql.append( " gwfl.from_host_profile_id is not null" );
           sql.append( "  and gwfl.from_host_profile_id = gwhp.gw_host_profile_id" );
           sql.append( "  and gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id"  );
           if (buyer_supplier_van_id != null) {
               sql.append( "  and gwhp.ez_buyer_id = ").append(buyer_supplier_van_id);
           } else {
               sql.append( "  and gwhp.ez_buyer_id is not null");
           }  
       } else if (hostType != null && hostType.equalsIgnoreCase("Supplier") ){
           //get Supplier files
            sql.append( "( (");
            sql.append( "      (gwfl.to_host_profile_id is not null)");
            sql.append( "  and (gwfl.to_host_profile_id = gwhp.gw_host_profile_id)" );
            sql.append( "  and (gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id)" );
            if (buyer_supplier_van_id != null) {
                sql.append( "  and (gwhp.ez_supplier_id = ").append(buyer_supplier_van_id).append(" )"  );
            } else {
                sql.append( "  and (gwhp.ez_supplier_id is not null) " );
            }	
            
            sql.append( "  )  or");
            
            sql.append( "  (   (gwfl.from_host_profile_id is not null)");
            sql.append( "  and (gwfl.from_host_profile_id = gwhp.gw_host_profile_id)" );
            sql.append( "  and (gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id)" );
            if (buyer_supplier_van_id != null) {
                sql.append( "  and (gwhp.ez_supplier_id = ").append(buyer_supplier_van_id).append(" )" );
            } else {
                sql.append( "  and (gwhp.ez_supplier_id is not null) " );
            }
            sql.append( "  ) ");
            
            sql.append( ") ");
         } else if (hostType != null && hostType.equalsIgnoreCase("Van")) {
             // Van: logs sent from and to the same profile whose protocol type is VAN; a non-null
             // id is compared with gw_host_protocol_id, not with an owner column.
             sql.append( "  gwfl.to_host_profile_id is not null" );
             sql.append( "  and gwfl.to_host_profile_id = gwfl.from_host_profile_id" );
            sql.append( "  and gwfl.to_host_profile_id = gwhp.gw_host_profile_id" );
            sql.append( "  and gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id"  );
            sql.append( "  and host_protocol.protocol_type = 'VAN'"  );
            if (buyer_supplier_van_id != null) {
                sql.append( "  and gwhp.gw_host_protocol_id = " ).append(buyer_supplier_van_id);
            }    
         } else {
              // Default: logs with a destination profile, joined to that profile and its protocol;
              // the second OR branch also requires the source to equal the destination.
              sql.append( "( (");
              sql.append( "      (gwfl.to_host_profile_id is not null)");
              sql.append( "  and (gwfl.to_host_profile_id = gwhp.gw_host_profile_id)" );
              sql.append( "  and (gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id)" );
              sql.append( "  )  or");
              sql.append( "  (   (gwfl.to_host_profile_id is not null)");
              sql.append( "  and (gwfl.to_host_profile_id = gwfl.from_host_profile_id)" );
              
              sql.append( "  and (gwfl.to_host_profile_id = gwhp.gw_host_profile_id)" );
              sql.append( "  and (gwhp.gw_host_protocol_id = host_protocol.gw_host_protocol_id)" );
              sql.append( "  ) ");
              sql.append( ") ");
            
         }
       // Applied after every branch; these ANDs attach to the whole branch text, which the
       // supplier and default branches wrap in parentheses.
       sql.append(" and gwfl.gw_process_state_id != 10005 ");
       sql.append( " and gwfl.GW_FILE_LOG_ID is not null " );
        long[] securityArgs =  null;
        // Unlike filterLoadForFileStatusScreen, the generated predicates follow directly, with no
        // enclosing group.
        securityArgs = buildWhereWithAlias(gwFileLogFilterBean, sql);
 
        appendOrderBy(sql);
		// Now we create the statement handle...
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e){
			Debug.println(Debug.ERROR,new StringBuffer().append(
			 "SQLException while preparing select statement for GwFileLog : ").append(sql.toString())
			.append(" : ").append(e.getMessage()).toString() );
			throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
		}
		
		// ======= SET the Bind Variables ==========
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables( gwFileLogFilterBean, stmt, sql, securityArgs)	);	
		// Now listen yall - we're about to run the query!!!!
		Debug.println(Debug.SQL, strDebug.toString() );
		ResultSet rSet = null;
		try {
			rSet = stmt.executeQuery();
			java.util.Collection list = loadCollection(rSet);
			return list;
		}catch (SQLException e) {
			Debug.println( Debug.ERROR,new StringBuffer().append("SQLException while searching for GwFileLog(s) : ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000,e, "GwFileLogDaoCustomImpl", "load");
		}
		finally {
			utility.closeStatement(stmt);
		}
    }
}
