/*
 * Loads a single transportation method by its method code and its vehicle type code, ignoring
 * case, by joining the method table to the vehicle type table. The lock clause and the utility
 * helpers come from the abstract parent implementation.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class ScTransportationMethodDaoCustomImpl extends ScTransportationMethodDaoImpl
	{
	public ScTransportationMethodBean load(String transType, String vehicleType, Connection con) throws ItemNotFoundException 
		{

		// The reads below take columns 1 to 9 by position in this exact order, so adding or moving
		// a column here means changing them too.
		StringBuffer sql = new StringBuffer("select " +
				"sctm.SC_TRANSPORTATION_METHOD_ID, sctm.SC_VEHICLE_TYPE_ID, sctm.EZ_RECORD_STATUS_ID, " +
				"sctm.CREATE_USER_ID, sctm.CREATE_TS, sctm.UPDATE_USER_ID, " +
				"sctm.UPDATE_TS, sctm.TRANS_METHOD_CD, sctm.DESCR_TCD ");
		sql.append("from SC_TRANSPORTATION_METHOD sctm, SC_VEHICLE_TYPE scvt ");
		// The parent's lock text is placed between the from list and the where clause.
		sql.append(getLockStrategy());
		sql.append("where sctm.SC_VEHICLE_TYPE_ID = scvt.SC_VEHICLE_TYPE_ID ");
		//both codes are matched case-insensitively and bound as parameters
		sql.append("and UPPER(sctm.TRANS_METHOD_CD)=? ");
		sql.append("and UPPER(scvt.VEHICLE_TYPE_CD)=?");
		// A null transType or vehicleType throws NullPointerException here, before any statement
		// is prepared.
		String upperTransType = transType.toUpperCase();
		String upperVehicleType = vehicleType.toUpperCase();
		
		// The logged text shows the ? placeholders, not the bound codes.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null; 
		ResultSet rSet = null;
		
		try
			{
			stmt = con.prepareStatement(sql.toString());
			stmt.setString(1, upperTransType);
			stmt.setString(2, upperVehicleType);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			// Only the first row is read, and any further matching rows are ignored.
			if(!rSet.next())
				{
				throw new ItemNotFoundException();
				}
			
			int i=1;
			long scTransportationMethodId = utility.getlong(i++, rSet);
			Long scVehicleTypeId = utility.getLong(i++, rSet);
			Long ezRecordStatusId = utility.getLong(i++, rSet);
			Long createProfileSeq = utility.getLong(i++, rSet);
			EzDate createTs = utility.getEzDate(i++, rSet);
			Long updateProfileSeq = utility.getLong(i++, rSet);
			EzDate updateTs = utility.getEzDate(i++, rSet);
			String transMethodCd = utility.getString(i++, rSet); 
			Long descrTcd = utility.getLong(i++, rSet);
			
			return new ScTransportationMethodBean(scTransportationMethodId, scVehicleTypeId, ezRecordStatusId, 
													createProfileSeq, createTs, updateProfileSeq, updateTs, 
													transMethodCd, descrTcd);
			} catch (SQLException e)
			{
			// The SQLException is logged with the statement text and rethrown unchecked as
			// SupplyWebSystemError with code 1000. ItemNotFoundException is not caught here and
			// passes straight to the caller.
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
			} finally
			{
			// This runs on every exit path, including the not-found throw.
			if (stmt != null)
				utility.closeStatement(stmt);
			}
		
		}
	}
