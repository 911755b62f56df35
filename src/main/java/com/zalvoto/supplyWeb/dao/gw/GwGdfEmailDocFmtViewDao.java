package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * 
 * DAO for the GwGdfEmailDocFmt view.
 *
 */
public interface GwGdfEmailDocFmtViewDao {

	/**
	 * Every load method declares ItemNotFoundException, so callers must handle it for load,
	 * filterLoad and filterLoadCount alike. The caller supplies the Connection and owns it.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(GwGdfEmailDocFmtViewFilterBean filter, Connection con) throws ItemNotFoundException;
    /**
     * This returns a long, while getLoadQueryCount returns an int.
     */
    public long filterLoadCount(GwGdfEmailDocFmtViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * The order-by state persists on the DAO between calls until resetOrderBy clears it. One
	 * instance should therefore not be shared by callers that need different orderings.
	 */
	public String getOrderBy();

	public void resetOrderBy();

	/**
	 * Each order-by column has two setters: one without arguments and one taking an int sortOrder.
	 * The int form lets the caller choose the sort order for that column.
	 */
	public void setOrderByEzContactInfoId();

	public void setOrderByEzUserContactId();

	public void setOrderByGwEmailDocFmtId();

	public void setOrderByGwDocFmtId();

	public void setOrderByGwDocumentTypeId();

	public void setOrderByGwFileFmtId();

	public void setOrderByEzBuyerId();

	public void setOrderByEzSupplierId();

	public void setOrderByContactInfoTx();

	public void setOrderByGedfAutoNotifyYn();

	public void setOrderByGedfAttachmentYn();

	public void setOrderByGedfNotifySuccessStatusYn();

	public void setOrderByGedfNotifyFailureStatusYn();

	public void setOrderByGedfNotificationEffectDate();

	public void setOrderByGdtDocumentTypeNmTcd();

	public void setOrderByGdtDocumentTypeSn();

	public void setOrderByGdtRegeneratableYn();

	public void setOrderByGdtImportableYn();

	public void setOrderByGdtBuyerExportableYn();

	public void setOrderByGdtSellerExportableYn();

	public void setOrderByGdtMappableYn();

	public void setOrderByGdtDisplayableYn();

	public void setOrderByGdtSchedulableYn();

	public void setOrderByDemandYn();

	public void setOrderByGffFileFormatCd();

	public void setOrderByGffFileFormatNmTcd();

	public void setOrderByEzContactInfoId(int sortOrder);

	public void setOrderByEzUserContactId(int sortOrder);

	public void setOrderByGwEmailDocFmtId(int sortOrder);

	public void setOrderByGwDocFmtId(int sortOrder);

	public void setOrderByGwDocumentTypeId(int sortOrder);

	public void setOrderByGwFileFmtId(int sortOrder);

	public void setOrderByEzBuyerId(int sortOrder);

	public void setOrderByEzSupplierId(int sortOrder);

	public void setOrderByContactInfoTx(int sortOrder);

	public void setOrderByGedfAutoNotifyYn(int sortOrder);

	public void setOrderByGedfAttachmentYn(int sortOrder);

	public void setOrderByGedfNotifySuccessStatusYn(int sortOrder);

	public void setOrderByGedfNotifyFailureStatusYn(int sortOrder);

	public void setOrderByGedfNotificationEffectDate(int sortOrder);

	public void setOrderByGdtDocumentTypeNmTcd(int sortOrder);

	public void setOrderByGdtDocumentTypeSn(int sortOrder);

	public void setOrderByGdtRegeneratableYn(int sortOrder);

	public void setOrderByGdtImportableYn(int sortOrder);

	public void setOrderByGdtBuyerExportableYn(int sortOrder);

	public void setOrderByGdtSellerExportableYn(int sortOrder);

	public void setOrderByGdtMappableYn(int sortOrder);

	public void setOrderByGdtDisplayableYn(int sortOrder);

	public void setOrderByGdtSchedulableYn(int sortOrder);

	public void setOrderByDemandYn(int sortOrder);

	public void setOrderByGffFileFormatCd(int sortOrder);

	/**
	 * The paging setters below, like the order-by setters, store state on the DAO instance.
	 * resetLoadVariables clears the paging values without touching the order-by.
	 */
	public void setOrderByGffFileFormatNmTcd(int sortOrder);

	/**
	 * Gets the load start index.
	 *
	 * @return the load start index
	 */
	public int getLoadStartIndex();

	/**
	 * Sets the load start index.
	 *
	 * @param startIndex the new load start index
	 */
	public void setLoadStartIndex( int startIndex );

	/**
	 * Gets the load count.
	 *
	 * @return the load count
	 */
	public int getLoadCount();

	/**
	 * Sets the load count.
	 *
	 * @param count the new load count
	 */
	public void setLoadCount( int count );

	/**
	 * Gets the Load query count.
	 *
	 * @return the Load query count
	 */
	public int getLoadQueryCount();

	/**
	 * Resets the Load variables.
	 *
	 */
	public void resetLoadVariables();
	

	
	
}
