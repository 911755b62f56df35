package com.zalvoto.supplyWeb.smi.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiPartBean;
import com.zalvoto.supplyWeb.datastore.ExtendedDemandKeyOffException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;

/**
 * Finds the parts and SMI parts of an SMI inventory update sent by a buyer through the gateway.
 */
public class GwSmiInventoryImportFacade {

	/** The id of a buyer's part by its part number. */
	public long getPartId(String buyerPartNoTx, long ezBuyerId, Connection con) throws ItemNotFoundException {
		PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
		filter.setBuyerPartNoTx(buyerPartNoTx);
		filter.setEzBuyerId(new Long(ezBuyerId));
		return ((PtBuyerPartMstrBean) ArrayUtil.getFirstElement(PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, con))).getPk();
	}

	/**
	 * The id of the SMI part of the demand for a part, buyer supplier, facility and ship-to with
	 * the given keys; -1 when the demand is not an SMI part.
	 */
	public Long getSmiPartId(long ptBuyerPartMstrId, String engLevel, String modelYear, String poNumber, long ezBuyerSupplierId,
			long ezFacilityId, long ezShipToId, Connection con, User user) throws ItemNotFoundException, ExtendedDemandKeyOffException {
		return SMIPartSetupFacade.findSmiPartId(ptBuyerPartMstrId, engLevel, modelYear, poNumber, ezBuyerSupplierId, ezFacilityId,
				new Long(ezShipToId), con, user);
	}

	public SmiPartBean getSmiPartBeanByPk(Long smiPartId, Connection con) throws ItemNotFoundException {
		return SmiDaoFactory.getSmiPartDao().load(smiPartId.longValue(), con);
	}
}
