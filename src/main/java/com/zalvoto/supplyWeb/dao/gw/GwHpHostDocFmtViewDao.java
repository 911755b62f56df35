/*
 * Declares the read-only query contract for a joined view of host profiles with their document
 * formats, document types and file formats, returning beans in an untyped Collection. A caller can
 * load every row or load through a filter bean. The same filter can first be passed to
 * filterLoadCount to get the total used for paging. The getter and setter pairs below keep
 * ordering and paging settings on the DAO object itself, so they are set before a load and stay in
 * force across calls on one instance until a reset method clears them.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface GwHpHostDocFmtViewDao {

    /**
     * Returns <code>Collection</code> of <code>GwHpHostDocFmtViewBeans</code>
     * @param   con         The database connection to use.
     */
    public Collection load (Connection con)
            throws ItemNotFoundException;

    /**
     * Returns <code>Collection</code> of <code>GwHpHostDocFmtViewBeans</code>
     * using the filter bean as a filter.
     * @param   con         The database connection to use.
     */
    public Collection filterLoad (GwHpHostDocFmtViewFilterBean filterBean
            , Connection con)
            throws ItemNotFoundException;

    /**
     * Returns a count of <code>GwHpHostDocFmtViewBeans</code>
     * using the filter bean as a filter.
     * @param   con         The database connection to use.
     */
    public long filterLoadCount(GwHpHostDocFmtViewFilterBean filterBean
            , Connection con)
            throws ItemNotFoundException;

    // GwHpHostDocFmtViewBean order by column methods
    public String getOrderBy();

    /**
     * Call this before choosing a new sort when one DAO instance is reused. getOrderBy exposes the
     * current order text for inspection.
     */
    public void resetOrderBy();

    /**
     * There is one no-argument setter for each view column, 29 in all, matching the 29 columns the
     * dialect subclasses select. Adding a column to the view means adding a setter here and an
     * overload in the direction list below.
     */
    public void setOrderByGwHostProfileId();

    public void setOrderByGwHostDocFmtId();

    public void setOrderByGwDocFmtId();

    public void setOrderByGwDocumentTypeId();

    public void setOrderByGwFileFmtId();

    public void setOrderByEzBuyerId();

    public void setOrderByEzSupplierId();

    public void setOrderByUserIdTx();

    public void setOrderByPasswordTx();

    public void setOrderByOpSysCd();

    public void setOrderByHostNm();

    public void setOrderByIpAddressTx();

    public void setOrderByPortNo();

    public void setOrderByGwHostProtocolId();

    public void setOrderByProtocolType();

    public void setOrderByTransferModeCd();

    public void setOrderBySendRecCd();

    public void setOrderByAutoExportYn();

    public void setOrderByDocumentTypeNmTcd();

    public void setOrderByDocumentTypeSn();

    public void setOrderByRegeneratableYn();

    public void setOrderByImportableYn();

    public void setOrderByBuyerExportableYn();

    public void setOrderBySellerExportableYn();

    public void setOrderByMappableYn();

    public void setOrderByDisplayableYn();

    public void setOrderBySchedulableYn();

    public void setOrderByFileFormatCd();

    public void setOrderByFileFormatNmTcd();

    /**
     * These overload the setters above with an int direction. The values accepted for direction
     * are set by the implementation, not by this interface.
     */
    public void setOrderByGwHostProfileId(int direction);

    public void setOrderByGwHostDocFmtId(int direction);

    public void setOrderByGwDocFmtId(int direction);

    public void setOrderByGwDocumentTypeId(int direction);

    public void setOrderByGwFileFmtId(int direction);

    public void setOrderByEzBuyerId(int direction);

    public void setOrderByEzSupplierId(int direction);

    public void setOrderByUserIdTx(int direction);

    public void setOrderByPasswordTx(int direction);

    public void setOrderByOpSysCd(int direction);

    public void setOrderByHostNm(int direction);

    public void setOrderByIpAddressTx(int direction);

    public void setOrderByPortNo(int direction);

    public void setOrderByGwHostProtocolId(int direction);

    public void setOrderByProtocolType(int direction);

    public void setOrderByTransferModeCd(int direction);

    public void setOrderBySendRecCd(int direction);

    public void setOrderByAutoExportYn(int direction);

    public void setOrderByDocumentTypeNmTcd(int direction);

    public void setOrderByDocumentTypeSn(int direction);

    public void setOrderByRegeneratableYn(int direction);

    public void setOrderByImportableYn(int direction);

    public void setOrderByBuyerExportableYn(int direction);

    public void setOrderBySellerExportableYn(int direction);

    public void setOrderByMappableYn(int direction);

    public void setOrderByDisplayableYn(int direction);

    public void setOrderBySchedulableYn(int direction);

    public void setOrderByFileFormatCd(int direction);

    public void setOrderByFileFormatNmTcd(int direction);

    // Limit query and pagination methods
    public int getLoadStartIndex();

    /**
     * Start index and load count together mark the page a load or filterLoad returns, so set both
     * before the load call.
     */
    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);

    /**
     * This reports how many rows the last query retrieved, so it is only meaningful after a load
     * or filterLoad has run.
     */
    public int getLoadQueryCount();

    /**
     * Clears the query count, start index and load count. Call it before reusing the DAO for a
     * load that should not be paged.
     */
    public void resetLoadVariables();

}
