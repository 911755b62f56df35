package com.zalvoto.supplyWeb.billing.miscInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.TaxCode;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeDao;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierDao;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Gateway facade for the invoice code setup import: stores the tax codes of a buyer together
 * with their tax qualifiers.
 */
public class GwInvoiceCodeImportFacade {

	public GwInvoiceCodeImportFacade() {
	}

	/**
	 * Stores one imported tax code. Its qualifier is looked up by buyer and qualifier id and
	 * created when new. The caller commits.
	 * @throws ItemAlreadyExistsException when the buyer already has this tax code for the facility
	 */
	public void storeTaxCode(TaxCode taxCode, User user, Connection conn) throws ItemAlreadyExistsException {
		BilTaxCodeBean code = taxCode.taxCodeBean;

		BilTaxCodeFilterBean codeFilter = new BilTaxCodeFilterBean();
		codeFilter.setEzBuyerId(code.getEzBuyerId());
		codeFilter.setEzFacilityId(code.getEzFacilityId());
		if (code.getEzFacilityId() == null)
			codeFilter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		codeFilter.setTaxCodeIdTx(code.getTaxCodeIdTx());
		if (exists(BilDaoFactory.getBilTaxCodeDao(), codeFilter, conn))
			throw new ItemAlreadyExistsException(122);

		Long qualifierId = code.getBilTaxQualifierId();
		BilTaxQualifierBean qualifier = taxCode.taxQualifierBean;
		if (qualifierId == null && qualifier != null && qualifier.getTaxQualifierIdTx() != null) {
			BilTaxQualifierDao qualifierDao = BilDaoFactory.getBilTaxQualifierDao();
			BilTaxQualifierFilterBean qualifierFilter = new BilTaxQualifierFilterBean();
			qualifierFilter.setEzBuyerId(qualifier.getEzBuyerId());
			qualifierFilter.setTaxQualifierIdTx(qualifier.getTaxQualifierIdTx());
			try {
				qualifierId = new Long(((BilTaxQualifierBean) qualifierDao.filterLoad(qualifierFilter, conn).iterator().next()).getPk());
			}
			catch (ItemNotFoundException e) {
				qualifierId = new Long(qualifierDao.create(qualifier, user, conn));
			}
			code.setBilTaxQualifierId(qualifierId);
		}

		BilDaoFactory.getBilTaxCodeDao().create(code, user, conn);
	}

	private static boolean exists(BilTaxCodeDao dao, BilTaxCodeFilterBean filter, Connection conn) {
		try {
			return !dao.filterLoad(filter, conn).isEmpty();
		}
		catch (ItemNotFoundException e) {
			return false;
		}
	}
}
