/*
 * Declares the data-access contract for reading rows of the GwGdfEmailDocFmt view over a
 * caller-supplied JDBC Connection. Results come back as an untyped Collection, either unfiltered
 * or selected by a GwGdfEmailDocFmtViewFilterBean, and filterLoadCount gives the matching row
 * count. Ordering is chosen through per-column setOrderBy methods, and paging through a start
 * index and count. Because ordering and paging are held on the DAO object, they must be set before
 * a load call, and resetOrderBy and resetLoadVariables clear them between uses.
 */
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
	 * Loads rows without filter criteria, using the connection the caller passes in. The signature
	 * declares ItemNotFoundException as the failure to handle.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;
	/**
	 * Same as load, but the filter bean selects which rows are returned.
	 */
	public Collection filterLoad(GwGdfEmailDocFmtViewFilterBean filter, Connection con) throws ItemNotFoundException;
    /**
     * Returns a long count for the same filter bean rather than the rows themselves, and declares
     * the same ItemNotFoundException.
     */
    public long filterLoadCount(GwGdfEmailDocFmtViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Exposes the ordering that the setOrderBy methods have built up, as a String.
	 */
	public String getOrderBy();

	public void resetOrderBy();

	/**
	 * Each no-argument setter selects one view column for ordering. The overloads further down
	 * take an int direction for the same columns.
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

	/**
	 * Direction variant of the column setters above; the interface gives no meaning for the int
	 * values, so the implementation defines them.
	 */
	public void setOrderByEzContactInfoId(int direction);

	public void setOrderByEzUserContactId(int direction);

	public void setOrderByGwEmailDocFmtId(int direction);

	public void setOrderByGwDocFmtId(int direction);

	public void setOrderByGwDocumentTypeId(int direction);

	public void setOrderByGwFileFmtId(int direction);

	public void setOrderByEzBuyerId(int direction);

	public void setOrderByEzSupplierId(int direction);

	public void setOrderByContactInfoTx(int direction);

	public void setOrderByGedfAutoNotifyYn(int direction);

	public void setOrderByGedfAttachmentYn(int direction);

	public void setOrderByGedfNotifySuccessStatusYn(int direction);

	public void setOrderByGedfNotifyFailureStatusYn(int direction);

	public void setOrderByGedfNotificationEffectDate(int direction);

	public void setOrderByGdtDocumentTypeNmTcd(int direction);

	public void setOrderByGdtDocumentTypeSn(int direction);

	public void setOrderByGdtRegeneratableYn(int direction);

	public void setOrderByGdtImportableYn(int direction);

	public void setOrderByGdtBuyerExportableYn(int direction);

	public void setOrderByGdtSellerExportableYn(int direction);

	public void setOrderByGdtMappableYn(int direction);

	public void setOrderByGdtDisplayableYn(int direction);

	public void setOrderByGdtSchedulableYn(int direction);

	public void setOrderByDemandYn(int direction);

	public void setOrderByGffFileFormatCd(int direction);

	public void setOrderByGffFileFormatNmTcd(int direction);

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
