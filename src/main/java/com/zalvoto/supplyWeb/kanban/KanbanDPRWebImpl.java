/*
 * Implements KanbanDPR by delegating to a new DprCreationFacade on each call. saveDPR forwards a
 * subset of its arguments to the facade's saveDpr, and getNextDprIdTx returns the facade's next
 * DPR id for the given buyer preferences and user.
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

public class KanbanDPRWebImpl implements KanbanDPR
{
	public void saveDPR
		(		
			Connection conn,
			User user,

			Long         prDprHeaderId          ,
			Long         ezFacilityId           ,
			Long         facilitySupplierId     ,
			Long         shipToId            ,
			Long         buyerSupplierId        ,
			Long         partMasterId           ,
			String       dprNumber              ,
			EzDate       dprIssueDate           ,
			String       poNumber               ,
			Double       expectedQty            ,
			EzDate       expectedDate           ,
			EzDate       supplierContactDate    ,
			String       supplierContactName    ,
			String       supplierContactPhone   ,
			Boolean      responseDueYN          ,
			EzDate       responseDueDate        ,
			String       customerRemarks        ,
			String       responseRemarks        ,
			Collection   dprReasonCodes         ,
			Collection   fileUploads            ,
			String       publishDpr             
		) 
			throws SupplyWebException, IOException
	{
		DprCreationFacade dprFacade = new DprCreationFacade();
		// The facade receives the facility, facility supplier, ship-to, buyer supplier and part
		// ids, the DPR number, the response-due flag and date, and the reason codes. The header
		// id, PO number, quantity, dates, contact details, remarks and file uploads are passed as
		// null. The issue date is always the current date rather than dprIssueDate, and the final
		// argument is always false whatever publishDpr holds.
		dprFacade.saveDpr
		(		
			conn, 
			user, 

			null         , 
			ezFacilityId           , 
			facilitySupplierId     , 
			shipToId            , 
			buyerSupplierId        , 
			partMasterId           , 
			dprNumber              , 
			EzDate.getCurrentDate()       , 
			null           , 
			null            , 
			null    , 
			null   , 
			null   , 
			null, 
			responseDueYN          , 
			responseDueDate        , 
			null        , 
			null        , 
			dprReasonCodes         , 
			null            , 
			false
		);
	}


	public String getNextDprIdTx(EzBuyerPrefsBean ezBuyerPrefsBean, User user)
	{
		DprCreationFacade dprFacade = new DprCreationFacade();
		return dprFacade.getNextDprId(ezBuyerPrefsBean, user);
	}
	
}
