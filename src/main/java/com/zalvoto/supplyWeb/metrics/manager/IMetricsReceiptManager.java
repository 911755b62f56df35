/*
 * Contract for receiving and unreceiving shipments, shipper lines and single parts against a view.
 * Each method takes the acting user and a caller-supplied JDBC connection rather than opening its
 * own.
 */
package com.zalvoto.supplyWeb.metrics.manager;

import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.Collection;

public interface IMetricsReceiptManager {
	
	public void receiveShipper(long shipShipId_,long vsViewId_,com.zalvoto.supplyWeb.account.User oUser_,java.sql.Connection con_) throws com.zalvoto.supplyWeb.util.SupplyWebMessageException;
	
	/**
	 * A bulk form of shipper receipt that takes collections of shipment IDs, shipper detail IDs
	 * and ASNs, and declares no checked exception.
	 */
	public void receiveShipper(Collection shipShipIds_,Collection shipperDetIds_,
	                                        Collection asnColl_,com.zalvoto.supplyWeb.account.User oUser_,java.sql.Connection con_);
		
	public Long receivedPart(long shipTransId_,long vsViewId_,
	                       String rId_,String serNo_,Double qty_,
	                       EzDate dtRcvd_,String masterRid_,
	                       com.zalvoto.supplyWeb.account.User oUser_,java.sql.Connection con_);
		
	/**
	 * Reverses the receipt described by the given detail bean and returns a double.
	 */
	public double unreceivedPart(RcReceiptDtlBean dtlBean_,com.zalvoto.supplyWeb.account.User oUser_,java.sql.Connection con_);
		
	public void unReceiveAsn(long lVsViewId,RcReceiptDtlBean txn_, com.zalvoto.supplyWeb.account.User us,
                                Connection con);
}
