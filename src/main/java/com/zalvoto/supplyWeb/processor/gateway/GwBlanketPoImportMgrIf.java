package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.apiutil.ApiFileManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Thin front for blanket PO import: every method passes straight to ApiFileManager or
 * BlanketPoManager, adding no logic or error handling.
 */
public class GwBlanketPoImportMgrIf
{
    public GwBlanketPoImportMgrIf()
    {
    }

    /**
     * getFacilityId
     *
     * @param facilityName
     * @param buyerId
     * @param conn
     * @return
     */
    public long getFacilityId(String facilityName, long buyerId, Connection conn, User user)
    {
        // Lookups run on the caller's connection, so they share its transaction.
        return ApiFileManager.findFacilityId(facilityName, buyerId, conn, user);
    }

    /**
     * getCurrencyIdFromCurrencySn
     *
     * @param currencySn
     * @param conn
     * @return
     */
    public long getCurrencyIdFromCurrencySn(String currencySn, Connection conn, User user) throws ItemNotFoundException
    {
        // Throws ItemNotFoundException when the currency short name is unknown, as declared.
        return ApiFileManager.findCurrencyIdByCurrencySn(currencySn, conn, user);
    }

    /**
     * getShipToId
     *
     * @param shipToName
     * @param facilityId
     * @param conn
     * @return
     */
    public long getShipToId(String shipToName, long facilityId, Connection conn, User user)
    {
        return ApiFileManager.findShipToId(shipToName, facilityId, conn, user);
    }

    /**
     * getSupplierId
     *
     * @param supplierName
     * @param buyerId
     * @param conn
     * @return
     */
    public long getSupplierId(String supplierName, long buyerId, Connection conn, User user)
    {
        return ApiFileManager.findSupplierId(supplierName, buyerId, conn, user);
    }

    /**
     * getBuyerSupplierId
     *
     * @param supplierName
     * @param buyerId
     * @param conn
     * @return
     */
    public long getBuyerSupplierId(String supplierName, long buyerId, Connection conn, User user)
    {
        return ApiFileManager.findBuyerSupplierId(supplierName, buyerId, conn, user);
    }

    /**
     * getFacilitySupplierId
     *
     * @param facilityId
     * @param buyerSupplierId
     * @param conn
     * @return
     */
    public long getFacilitySupplierId(long facilityId, long buyerSupplierId, Connection conn, User user)
    {
        // Needs ids from getFacilityId and getBuyerSupplierId first.
        return ApiFileManager.findFacilitySupplierId(facilityId, buyerSupplierId, conn, user);
    }

    /**
     * getShipFromId
     *
     * @param shipFromName
     * @param supplierId
     * @param conn
     * @return
     */
    public long getShipFromId(String shipFromName, long supplierId, Connection conn, User user)
            throws ItemNotFoundException
    {
        // Unlike the lookups above, this one declares ItemNotFoundException for an unknown
        // ship-from.
        return ApiFileManager.findShipFromId(shipFromName, supplierId, conn, user);
    }

    /**
     * getPartId
     *
     * @param partNumber
     * @param buyerId
     * @param conn
     * @return
     */
    public long getPartId(String partNumber, long buyerId, Connection conn) throws ItemNotFoundException
    {
        // The only lookup that takes no User.
        return ApiFileManager.findPartId(partNumber, buyerId, conn);
    }

    /**
     * getFacilityAddressId
     *
     * @param facilityId
     * @param conn
     * @return
     */
    public Long getFacilityAddressId(long facilityId, Connection conn, User user)
    {
        // Returns a boxed Long, unlike the other id lookups.
        return ApiFileManager.findFacilityAddressId(facilityId, conn, user);
    }

    /**
     * storeBlanketPo
     *
     * @param poHeader
     * @param newPo
     * @param user
     * @param conn
     * @throws ItemNotFoundException
     * @throws ItemAlreadyExistsException
     */
    public void storeBlanketPo(BlanketPoHeader poHeader, boolean newPo, User user, Connection conn)
            throws ItemNotFoundException, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
    {
        // newPo picks insert or update; commit is left to the caller's connection.
        BlanketPoManager.storeBlanketPo(poHeader, newPo, user, conn);
    }

    /**
     * getUpdateHeader
     * @param facilitySupplierId
     * @param poNumber
     * @param user
     * @param conn
     * @return
     */
    public PoBlanketHeaderBean getUpdateHeader(Long facilitySupplierId, String poNumber, User user, Connection conn)
    {
        // facilitySupplierId is boxed, so callers may pass null.
        return BlanketPoManager.getUpdateHeader(facilitySupplierId, poNumber, user, conn);
    }

    /**
     * getBuyerSupplierBean
     *
     * @param buyerId
     * @param exSupplierIdTx
     * @param user
     * @param conn
     * @return
     */
    public EzBuyerSupplierBean getBuyerSupplierBean(long buyerId, String exSupplierIdTx, User user, Connection conn)
    {
        return ApiFileManager.getBuyerSupplierBean(buyerId, exSupplierIdTx, user, conn);
    }

    /**
     * addShipTo
     *
     * @param shipToBean
     * @param user
     * @param conn
     */
    public void addShipTo(EzShipToBean shipToBean, User user, Connection conn)
    {
        BlanketPoManager.addShipTo(shipToBean, user, conn);
    }

    /**
     * addSupplier
     *
     * @param buyerId
     * @param facilityId
     * @param exSupplierIdTx
     * @param user
     * @param conn
     */
    public void addSupplier(long buyerId, long facilityId, String exSupplierIdTx, User user, Connection conn)
    {
        BlanketPoManager.addSupplier(buyerId, facilityId, exSupplierIdTx, user, conn);
    }

    /**
     * getSupplierPartBean
     *
     * @param supplierId
     * @param supplierPart
     * @param user
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public PtSupplierPartMstrBean getSupplierPartBean(Long supplierId, String supplierPart, User user, Connection conn) throws ItemNotFoundException
    {
        return BlanketPoManager.getSupplierPartBean(supplierId, supplierPart, user, conn);
    }

    /**
     * createSupplierPart
     *
     * @param bean
     * @param user
     * @param conn
     * @return
     * @throws ItemAlreadyExistsException
     */
    public long createSupplierPart(PtSupplierPartMstrBean bean, User user, Connection conn) throws ItemAlreadyExistsException
    {
        // Returns the new supplier part id.
        return BlanketPoManager.createSupplierPart(bean, user, conn);
    }

    /**
     * storeSupplierPart
     *
     * @param bean
     * @param user
     * @param conn
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     */
    public void storeSupplierPart(PtSupplierPartMstrBean bean, User user, Connection conn) throws StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
    {
        // Declares StaleDataError for a bean changed since it was loaded.
        BlanketPoManager.storeSupplierPart(bean, user, conn);
    }

    /**
     * getPartXrefCollection
     *
     * @param bean
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public Collection getPartXrefCollection(PtPartXrefFilterBean bean, Connection conn) throws ItemNotFoundException
    {
        return BlanketPoManager.getPartXrefCollection(bean, conn);
    }

    /**
     * storePartXref
     *
     * @param bean
     * @param user
     * @param conn
     * @throws ItemAlreadyExistsException
     */
    public void storePartXref(PtPartXrefBean bean, User user, Connection conn) throws ItemAlreadyExistsException
    {
        BlanketPoManager.storePartXref(bean, user, conn);
    }

    /**
     * loadAddressBean
     *
     * @param pk
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public EzAddressBean loadAddressBean(long pk, Connection conn) throws ItemNotFoundException
    {
        return BlanketPoManager.loadAddressBean(pk, conn);
    }

}
