package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only DAO over a view that joins host profiles, protocols, document formats, document types
 * and file formats; it has no create, store or remove methods.
 */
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
     * Clears any ordering set by the setOrderBy methods so the next load uses no caller-chosen
     * order.
     */
    public void resetOrderBy();

    /**
     * The no-argument setOrderBy methods each pick one view column; the int overloads below take
     * the same columns with an order value.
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
     * Same column as the no-argument form; the meaning of the order value is left to the
     * implementing class.
     */
    public void setOrderByGwHostProfileId(int order);

    public void setOrderByGwHostDocFmtId(int order);

    public void setOrderByGwDocFmtId(int order);

    public void setOrderByGwDocumentTypeId(int order);

    public void setOrderByGwFileFmtId(int order);

    public void setOrderByEzBuyerId(int order);

    public void setOrderByEzSupplierId(int order);

    public void setOrderByUserIdTx(int order);

    public void setOrderByPasswordTx(int order);

    public void setOrderByOpSysCd(int order);

    public void setOrderByHostNm(int order);

    public void setOrderByIpAddressTx(int order);

    public void setOrderByPortNo(int order);

    public void setOrderByGwHostProtocolId(int order);

    public void setOrderByProtocolType(int order);

    public void setOrderByTransferModeCd(int order);

    public void setOrderBySendRecCd(int order);

    public void setOrderByAutoExportYn(int order);

    public void setOrderByDocumentTypeNmTcd(int order);

    public void setOrderByDocumentTypeSn(int order);

    public void setOrderByRegeneratableYn(int order);

    public void setOrderByImportableYn(int order);

    public void setOrderByBuyerExportableYn(int order);

    public void setOrderBySellerExportableYn(int order);

    public void setOrderByMappableYn(int order);

    public void setOrderByDisplayableYn(int order);

    public void setOrderBySchedulableYn(int order);

    public void setOrderByFileFormatCd(int order);

    public void setOrderByFileFormatNmTcd(int order);

    // Limit query and pagination methods
    public int getLoadStartIndex();

    /**
     * Together with setLoadCount this limits which rows load and filterLoad return, so one page of
     * a large result can be read.
     */
    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);

    /**
     * Holds the number of rows retrieved by the most recent load or filterLoad.
     */
    public int getLoadQueryCount();

    /**
     * Call between unrelated queries so an old start index or count does not limit the next load.
     */
    public void resetLoadVariables();

}
