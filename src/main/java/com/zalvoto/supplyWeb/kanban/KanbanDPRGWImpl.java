/*
 * Implements KanbanDPR by passing each call to a newly created DprCreationFacade. saveDPR forwards
 * only part of what it receives, and getNextDprIdTx returns the facade's next DPR id for the buyer
 * preferences and user.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.DprCreationFacade;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

public class KanbanDPRGWImpl implements KanbanDPR {
	
	public void saveDPR(Connection conn,User user,Long prDprHeaderId,Long ezFacilityId,Long facilitySupplierId,Long shipToId,Long buyerSupplierId,Long partMasterId, String dprNumber,EzDate dprIssueDate,String poNumber,Double expectedQty,EzDate expectedDate, EzDate supplierContactDate,String supplierContactName,String supplierContactPhone,Boolean responseDueYN,EzDate responseDueDate,String customerRemarks,String responseRemarks,Collection reasonCodes,Collection fileUploads,String publishDpr) throws SupplyWebException,IOException{
		DprCreationFacade dprFacade=new DprCreationFacade();
		// Passes the current date as the issue date and null for the header id, PO number,
		// expected quantity and date, supplier contact fields, both remark fields and the file
		// uploads. The final argument is a fixed false, so the publishDpr argument never reaches
		// the facade.
		dprFacade.saveDpr(conn,user,null,ezFacilityId,facilitySupplierId,shipToId,buyerSupplierId,partMasterId, dprNumber,(EzDate.getCurrentDate()),null,null,null ,null,null,null ,responseDueYN,responseDueDate ,null,null ,reasonCodes,null,false );
		
		
	}
	
	public String getNextDprIdTx(EzBuyerPrefsBean ezBuyerPrefsBean ,User user){
		DprCreationFacade dprFacade = new DprCreationFacade();
		return dprFacade.getNextDprId(ezBuyerPrefsBean ,user);
	}
}
