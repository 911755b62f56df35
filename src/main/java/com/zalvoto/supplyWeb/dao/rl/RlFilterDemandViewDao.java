/*
 * Declares the contract for a demand view data access object that keeps settings between calls.
 * Callers pass a JDBC Connection on each call to load all rows, load those matching an
 * RlFilterDemandViewFilterBean, or count the filtered rows. Ordering is chosen through per-column
 * setters and read back as a String via getOrderBy. A load window is held in start-index and count
 * properties. Because ordering and window are set through setters rather than passed to the load
 * methods, they are state on the implementing object that carries from one call to the next.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Every data method takes the Connection as a parameter, so the caller chooses which connection,
 * and therefore which transaction, each query runs on.
 */
public interface RlFilterDemandViewDao {

    /**
     * Returns a raw Collection, so the compiler checks no element type and callers must cast.
     * ItemNotFoundException is checked, so each caller must catch or declare it.
     */
    public Collection load(Connection connection) throws ItemNotFoundException;

    /**
     * Both the criteria and the connection are supplied per call. The result is a raw Collection,
     * like load, and needs the same casting by callers.
     */
    public Collection filterLoad(RlFilterDemandViewFilterBean filterCriteria,
                                 Connection connection) throws ItemNotFoundException;

    /**
     * Returns a long, while getLoadQueryCount returns an int. A count of 3,000,000,000 fits here
     * but is above Integer.MAX_VALUE (2,147,483,647).
     */
    public long filterLoadCount(RlFilterDemandViewFilterBean filterCriteria,
                                Connection connection) throws ItemNotFoundException;

    /**
     * Ordering is exposed only as a String, so the compiler checks nothing about its content.
     */
    public String getOrderBy();

    public void resetOrderBy();

    /**
     * The no-argument setters each name one column and take no direction, so the direction used is
     * up to the implementation. Each column appears again below in an overload that takes an int
     * direction.
     */
    public void setOrderByRlDemandId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByRlScheduleId();

    public void setOrderByGwDocumentTypeId();

    public void setOrderByPtBuyerPartMstrId();

    public void setOrderByPtSupplierPartMstrId();

    public void setOrderByRlDemandScheduleId();

    public void setOrderByCurrentRlScheduleId();

    public void setOrderByPreviousRlScheduleId();

    public void setOrderByEzSupplierId();

    public void setOrderByEzBuyerId();

    public void setOrderByEzFacilityId();

    public void setOrderByEzShipToId();

    public void setOrderByEzShipFromId();

    public void setOrderByRlScheduleNoteId();

    public void setOrderByStAddressId();

    public void setOrderByFacAddressId();

    public void setOrderBySfAddressId();

    public void setOrderByEzOrderMeasureTypeId();

    public void setOrderByModelYearKeyTx();

    public void setOrderByPoNoKeyTx();

    public void setOrderByEngLevelKeyTx();

    public void setOrderByShipToNm();

    public void setOrderByExShipToIdTx();

    public void setOrderByExShipFromIdTx();

    public void setOrderByShipFromNm();

    public void setOrderByBuyerPartNoTx();

    public void setOrderByPartDescrTx();

    public void setOrderByDockTx();

    public void setOrderByReleaseNoTx();

    public void setOrderByEngLevelTx();

    public void setOrderByPoNoTx();

    public void setOrderByPoLineNoTx();

    public void setOrderByModelYearTx();

    public void setOrderByShipDeliveryCd();

    public void setOrderByTestYn();

    public void setOrderByPublishTs();

    public void setOrderByGenerationTs();

    public void setOrderByPartReleaseStatusCd();

    public void setOrderByBuyerMatQty();

    public void setOrderByBuyerFabQty();

    public void setOrderByBuyerMatStartDt();

    public void setOrderByBuyerFabStartDt();

    public void setOrderByContactNameTx();

    public void setOrderByContactPhoneTx();

    public void setOrderByContactFaxTx();

    public void setOrderByContactEmailTx();

    public void setOrderByBuyerCumPriorNo();

    public void setOrderByBuyerCumYtdNo();

    public void setOrderByBuyerCumStartDt();

    public void setOrderByBuyerLastShipperIdTx();

    public void setOrderByBuyerLastShipQty();

    public void setOrderByBuyerLastShipTs();

    public void setOrderBySupplierPartNoTx();

    public void setOrderByBuyerSupplierNm();

    public void setOrderByExSupplierIdTx();

    public void setOrderByBuyerNm();

    public void setOrderByFacilityNm();

    public void setOrderByExFacilityIdTx();

    public void setOrderByDemandYn();

    public void setOrderByDocumentTypeNmTcd();

    public void setOrderByDocumentTypeSn();

    public void setOrderByOrderMeasureTypeCd();

    public void setOrderByUnitOfMeasureTx();

    public void setOrderBySmiPartYn();

    /**
     * The int-direction overloads mirror the no-argument setters column for column, 65 in each
     * group. The interface defines no direction constants, so valid direction values come from the
     * implementation.
     */
    public void setOrderByRlDemandId(int direction);

    public void setOrderByEzBuyerSupplierId(int direction);

    public void setOrderByRlScheduleId(int direction);

    public void setOrderByGwDocumentTypeId(int direction);

    public void setOrderByPtBuyerPartMstrId(int direction);

    public void setOrderByPtSupplierPartMstrId(int direction);

    public void setOrderByRlDemandScheduleId(int direction);

    public void setOrderByCurrentRlScheduleId(int direction);

    public void setOrderByPreviousRlScheduleId(int direction);

    public void setOrderByEzSupplierId(int direction);

    public void setOrderByEzBuyerId(int direction);

    public void setOrderByEzFacilityId(int direction);

    public void setOrderByEzShipToId(int direction);

    public void setOrderByEzShipFromId(int direction);

    public void setOrderByRlScheduleNoteId(int direction);

    public void setOrderByStAddressId(int direction);

    public void setOrderByFacAddressId(int direction);

    public void setOrderBySfAddressId(int direction);

    public void setOrderByEzOrderMeasureTypeId(int direction);

    public void setOrderByModelYearKeyTx(int direction);

    public void setOrderByPoNoKeyTx(int direction);

    public void setOrderByEngLevelKeyTx(int direction);

    public void setOrderByShipToNm(int direction);

    public void setOrderByExShipToIdTx(int direction);

    public void setOrderByExShipFromIdTx(int direction);

    public void setOrderByShipFromNm(int direction);

    public void setOrderByBuyerPartNoTx(int direction);

    public void setOrderByPartDescrTx(int direction);

    public void setOrderByDockTx(int direction);

    public void setOrderByReleaseNoTx(int direction);

    public void setOrderByEngLevelTx(int direction);

    public void setOrderByPoNoTx(int direction);

    public void setOrderByPoLineNoTx(int direction);

    public void setOrderByModelYearTx(int direction);

    public void setOrderByShipDeliveryCd(int direction);

    public void setOrderByTestYn(int direction);

    public void setOrderByPublishTs(int direction);

    public void setOrderByGenerationTs(int direction);

    public void setOrderByPartReleaseStatusCd(int direction);

    public void setOrderByBuyerMatQty(int direction);

    public void setOrderByBuyerFabQty(int direction);

    public void setOrderByBuyerMatStartDt(int direction);

    public void setOrderByBuyerFabStartDt(int direction);

    public void setOrderByContactNameTx(int direction);

    public void setOrderByContactPhoneTx(int direction);

    public void setOrderByContactFaxTx(int direction);

    public void setOrderByContactEmailTx(int direction);

    public void setOrderByBuyerCumPriorNo(int direction);

    public void setOrderByBuyerCumYtdNo(int direction);

    public void setOrderByBuyerCumStartDt(int direction);

    public void setOrderByBuyerLastShipperIdTx(int direction);

    public void setOrderByBuyerLastShipQty(int direction);

    public void setOrderByBuyerLastShipTs(int direction);

    public void setOrderBySupplierPartNoTx(int direction);

    public void setOrderByBuyerSupplierNm(int direction);

    public void setOrderByExSupplierIdTx(int direction);

    public void setOrderByBuyerNm(int direction);

    public void setOrderByFacilityNm(int direction);

    public void setOrderByExFacilityIdTx(int direction);

    public void setOrderByDemandYn(int direction);

    public void setOrderByDocumentTypeNmTcd(int direction);

    public void setOrderByDocumentTypeSn(int direction);

    public void setOrderByOrderMeasureTypeCd(int direction);

    public void setOrderByUnitOfMeasureTx(int direction);

    public void setOrderBySmiPartYn(int direction);

    /**
     * The start index is an int, so it cannot exceed Integer.MAX_VALUE, even though
     * filterLoadCount can report a larger long total.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadIndex);

    public int getLoadCount();

    /**
     * The load count is also an int, and nothing in this interface limits it to a range or rejects
     * zero or negative values.
     */
    public void setLoadCount(int loadSize);

    /**
     * getLoadQueryCount has no matching setter, so callers cannot set its value; only the
     * implementation produces it.
     */
    public int getLoadQueryCount();

    public void resetLoadVariables();

}
