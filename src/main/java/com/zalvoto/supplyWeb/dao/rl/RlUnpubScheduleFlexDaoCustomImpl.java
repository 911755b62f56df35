package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public abstract class RlUnpubScheduleFlexDaoCustomImpl extends RlUnpubScheduleFlexDaoImpl {

	/**
	 * removes all Flex Fields On Unpublished Schedule Requirements associated
	 * with a Unpublished Schedule Parts ID
	 * @param unpubSchedulePartId
	 * 					the identification of the unpublished schedule part for
	 * which to remove all Flex Fields on unpublished Schedule Requirements
	 * @param con
	 * 				Connection object for database
	 * @return true if exactly one row was removed.
	 * @throws ChildRowExistsException
	 */
	public boolean removeAllFlexFieldsFromPartRequirements(long unpubSchedulePartId, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE_FLEX ");
		sql.append("where RL_UNPUB_SCHEDULE_FLEX_ID in ");
		sql.append("(SELECT F.RL_UNPUB_SCHEDULE_FLEX_ID FROM ");
		sql.append("RL_UNPUB_SCHEDULE_FLEX F, RL_UNPUB_SCHEDULE_REQ R where ");
		sql.append("F.RL_UNPUB_SCHEDULE_REQ_ID = R.RL_UNPUB_SCHEDULE_REQ_ID ");
		sql.append("and R.RL_UNPUB_SCHEDULE_PART_ID = ?)");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, unpubSchedulePartId);
			strDebug.append("; 1=").append(unpubSchedulePartId);
			
			Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		}
		catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing RL_UNPUB_SCHEDULE_FLEX: " + unpubSchedulePartId);
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}
}
