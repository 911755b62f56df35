package com.zalvoto.supplyWeb.billing.miscInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.TaxCode;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.EzDate;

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
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();

		if (BeanRowSql.loadFirst(BilTaxCodeBean.class, "BIL_TAX_CODE",
				new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID", "TAX_CODE_ID_TX"},
				new Object[] {code.getEzBuyerId(), code.getEzFacilityId(), code.getTaxCodeIdTx()}, conn) != null)
			throw new ItemAlreadyExistsException(122);

		Long qualifierId = code.getBilTaxQualifierId();
		BilTaxQualifierBean qualifier = taxCode.taxQualifierBean;
		if (qualifierId == null && qualifier != null && qualifier.getTaxQualifierIdTx() != null) {
			BilTaxQualifierBean existing = (BilTaxQualifierBean) BeanRowSql.loadFirst(BilTaxQualifierBean.class,
					"BIL_TAX_QUALIFIER", new String[] {"EZ_BUYER_ID", "TAX_QUALIFIER_ID_TX"},
					new Object[] {qualifier.getEzBuyerId(), qualifier.getTaxQualifierIdTx()}, conn);
			if (existing != null) {
				qualifierId = new Long(existing.getPk());
			}
			else {
				qualifierId = new Long(BeanRowSql.insert("BIL_TAX_QUALIFIER",
						new String[] {"EZ_BUYER_ID", "CREATE_USER_ID", "CREATE_TS", "UPDATE_USER_ID", "UPDATE_TS",
								"TAX_QUALIFIER_ID_TX", "TAX_QUALIFIER_DESCR_TX"},
						new Object[] {qualifier.getEzBuyerId(), userId, now, userId, now, qualifier.getTaxQualifierIdTx(),
								qualifier.getTaxQualifierDescrTx()}, conn));
			}
			code.setBilTaxQualifierId(qualifierId);
		}

		BeanRowSql.insert("BIL_TAX_CODE",
				new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID", "BIL_TAX_QUALIFIER_ID", "CREATE_USER_ID", "CREATE_TS",
						"UPDATE_USER_ID", "UPDATE_TS", "TAX_CODE_ID_TX", "TAX_CODE_DESCR_TX", "TAX_PERCENT_AM",
						"TAX_ACCOUNT_NO_ID", "ACTIVE_YN"},
				new Object[] {code.getEzBuyerId(), code.getEzFacilityId(), qualifierId, userId, now, userId, now,
						code.getTaxCodeIdTx(), code.getTaxCodeDescrTx(), code.getTaxPercentAm(), code.getTaxAccountNoId(),
						code.getActiveYn()}, conn);
	}
}
