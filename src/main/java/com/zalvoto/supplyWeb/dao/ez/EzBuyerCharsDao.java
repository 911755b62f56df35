/*
 * Declares the data-access contract for buyer characteristics rows: load by id, load all, filtered
 * load and count, single create and store, queued batch creates and updates, and removal by id,
 * bean, filter or list. Every method that touches the database takes the caller's Connection. The
 * setters and getters imply state held on an implementation between calls: an ordering read
 * through getOrderBy and cleared by resetOrderBy, and paging values with their own reset method.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzBuyerCharsDao {

    /**
     * This is a single-row lookup by id; callers must handle the checked ItemNotFoundException it
     * declares.
     */
    EzBuyerCharsBean load(long EzBuyerCharsId, Connection con) throws ItemNotFoundException;

    Collection load(Connection con) throws ItemNotFoundException;

    /**
     * filterLoad and filterLoadCount take the same filter type, so one filter can drive both the
     * rows and their count; both declare ItemNotFoundException.
     */
    Collection filterLoad(EzBuyerCharsFilterBean filter, Connection con)
            throws ItemNotFoundException;

    long filterLoadCount(EzBuyerCharsFilterBean filter, Connection con)
            throws ItemNotFoundException;

    /**
     * Returns a long and declares the checked ItemAlreadyExistsException, which callers of a
     * single insert must handle.
     */
    long create(EzBuyerCharsBean bean, User user, Connection con)
            throws ItemAlreadyExistsException;
    
    /**
     * The batch methods take no Connection and return nothing, so queued creates and updates can
     * only reach the database when executeBatch is called with one.
     */
    void addCreateToBatch(EzBuyerCharsBean bean, User user);

    void addCreateToBatchChildOf(EzBuyerCharsBean bean, User user);

    void addUpdateToBatch(EzBuyerCharsBean bean, User user);

    Collection getBatchStrings();

    /**
     * This is the only batch method that takes a Connection, and it declares
     * ItemAlreadyExistsException for the queued work.
     */
    void executeBatch(Connection con) throws ItemAlreadyExistsException;
    
    /**
     * resetBatch takes no Connection, so it can act only on what the implementation has queued,
     * not on the database.
     */
    void resetBatch();

    /**
     * Both store overloads return a boolean and declare StaleDataError alongside
     * ItemAlreadyExistsException, so callers must be ready for either.
     */
    boolean store(EzBuyerCharsBean bean, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * This overload pairs a replacement bean with a filter instead of writing a single bean on its
     * own.
     */
    boolean store(EzBuyerCharsBean replacement, EzBuyerCharsFilterBean filter,
            User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * All four remove overloads return a boolean and declare ChildRowExistsException. They differ
     * only in how the target rows are chosen: an id, a bean, a filter or a list.
     */
    boolean remove(long EzBuyerCharsId, Connection con) throws ChildRowExistsException;

    boolean remove(EzBuyerCharsBean bean, Connection con)
            throws ChildRowExistsException;

    boolean remove(EzBuyerCharsFilterBean filter, Connection con)
            throws ChildRowExistsException;

    boolean remove(Collection removeList, Connection con)
            throws ChildRowExistsException;

    String getOrderBy();

    void resetOrderBy();
    
    /**
     * Each of the 41 columns has a setter with no argument and an overload taking an int
     * direction; the interface fixes no values for direction.
     */
    void setOrderByEzBuyerCharsId();

    void setOrderByScLineItemIndexId();

    void setOrderByScContainerLevelId();

    void setOrderByScAsnSerialNoLevelId();

    void setOrderByPoRejectLevelId();

    void setOrderByCreateUserId();

    void setOrderByCreateTs();

    void setOrderByUpdateUserId();

    void setOrderByUpdateTs();

    void setOrderByAllowMixedContainerYn();

    void setOrderByAsnPoSummaryYn();

    void setOrderByAsnPullSignalSummaryYn();

    void setOrderByPartialShipCompleteYn();

    void setOrderByDemandKeyPoNoYn();

    void setOrderByDemandKeyEngChngLvlYn();

    void setOrderByDemandKeyModelIdYn();

    void setOrderByBackorderAllowYn();

    void setOrderByGenerateEdiAcksYn();

    void setOrderByCustomAsnValidationClassTx();

    void setOrderByShipSchedCommitCd();

    void setOrderByReceiptAcceptCd();

    void setOrderByBuyerCharsNm();

    void setOrderByLogoFileNm();

    void setOrderByForwardFailedFilesYn();

    void setOrderByPullSignalUiLabelTx();

    void setOrderByFulfillmentStrategyCd();

    void setOrderByReconciledReleasesYn();

    void setOrderByClosePoOnShipperPublishYn();

    void setOrderByMatchPullSingalForCum();

    void setOrderByFulfillPoWithReceiptYn();

    void setOrderByShipWhileNegotiateYn();

    void setOrderBySupplierInitPoNegotiateYn();

    void setOrderByGenDiscreteFromFinalPoYn();

    void setOrderByGenAckProposedPoYn();

    void setOrderByGenAckDiscretePoYn();

    void setOrderBySupplierReqCustApprvlYn();

    void setOrderByPoNegotiateAfterShipYn();

    void setOrderByPseudoRequirementYn();

    void setOrderByCumShippedOwnerCd();

    void setOrderByDemandSmiSignalYn();

    void setOrderByAddlCumFulfillment();

    void setOrderByEzBuyerCharsId(int direction);

    void setOrderByScLineItemIndexId(int direction);

    void setOrderByScContainerLevelId(int direction);

    void setOrderByScAsnSerialNoLevelId(int direction);

    void setOrderByPoRejectLevelId(int direction);

    void setOrderByCreateUserId(int direction);

    void setOrderByCreateTs(int direction);

    void setOrderByUpdateUserId(int direction);

    void setOrderByUpdateTs(int direction);

    void setOrderByAllowMixedContainerYn(int direction);

    void setOrderByAsnPoSummaryYn(int direction);

    void setOrderByAsnPullSignalSummaryYn(int direction);

    void setOrderByPartialShipCompleteYn(int direction);

    void setOrderByDemandKeyPoNoYn(int direction);

    void setOrderByDemandKeyEngChngLvlYn(int direction);

    void setOrderByDemandKeyModelIdYn(int direction);

    void setOrderByBackorderAllowYn(int direction);

    void setOrderByGenerateEdiAcksYn(int direction);

    void setOrderByCustomAsnValidationClassTx(int direction);

    void setOrderByShipSchedCommitCd(int direction);

    void setOrderByReceiptAcceptCd(int direction);

    void setOrderByBuyerCharsNm(int direction);

    void setOrderByLogoFileNm(int direction);

    void setOrderByForwardFailedFilesYn(int direction);

    void setOrderByPullSignalUiLabelTx(int direction);

    void setOrderByFulfillmentStrategyCd(int direction);

    void setOrderByReconciledReleasesYn(int direction);

    void setOrderByClosePoOnShipperPublishYn(int direction);

    void setOrderByMatchPullSingalForCum(int direction);

    void setOrderByFulfillPoWithReceiptYn(int direction);

    void setOrderByShipWhileNegotiateYn(int direction);

    void setOrderBySupplierInitPoNegotiateYn(int direction);

    void setOrderByGenDiscreteFromFinalPoYn(int direction);

    void setOrderByGenAckProposedPoYn(int direction);

    void setOrderByGenAckDiscretePoYn(int direction);

    void setOrderBySupplierReqCustApprvlYn(int direction);

    void setOrderByPoNegotiateAfterShipYn(int direction);

    void setOrderByPseudoRequirementYn(int direction);

    void setOrderByCumShippedOwnerCd(int direction);

    void setOrderByDemandSmiSignalYn(int direction);

    void setOrderByAddlCumFulfillment(int direction);
    
    /**
     * Paging values: the start index and load count each have a getter and a setter.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int index);

    int getLoadCount();

    void setLoadCount(int num);

    /**
     * getLoadQueryCount has no setter here, so only an implementation can change it.
     */
    int getLoadQueryCount();

    void resetLoadVariables();

}
