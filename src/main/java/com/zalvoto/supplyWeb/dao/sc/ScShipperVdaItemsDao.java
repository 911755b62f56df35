/*
 * Declares the data-access contract for ScShipperVdaItems rows: keyed and whole-set reads,
 * filtered reads with a matching count, inserts, updates and deletes, plus a statement batch.
 * Every operation that reads or writes rows takes a java.sql.Connection from the caller, so
 * opening, committing and closing that connection stays with the caller. Sort order and paging
 * settings are held as state on the implementing object, set through the setOrderBy and
 * load-variable methods rather than passed to each load. One instance therefore carries those
 * settings from one call to the next.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * The loads return raw Collection values, so the compiler does not check element types and callers
 * cast each element themselves.
 */
public interface ScShipperVdaItemsDao
{
    /**
     * Reads one row by its numeric key into a bean, and callers must catch or declare the checked
     * ItemNotFoundException.
     */
    public ScShipperVdaItemsBean load( long scShipperVdaItemsId, Connection con ) throws ItemNotFoundException;
    /**
     * Takes no selection argument beyond the connection, so any ordering or paging it applies has
     * to come from settings already held on this instance.
     */
    public Collection            load( Connection con ) throws ItemNotFoundException;
    public Collection            filterLoad( ScShipperVdaItemsFilterBean filter, Connection con ) throws ItemNotFoundException;
    /**
     * Takes the same filter type as filterLoad and returns a long, so a caller can pair the two to
     * size a paged result.
     */
    public long                  filterLoadCount( ScShipperVdaItemsFilterBean filter, Connection con ) throws ItemNotFoundException;

    /**
     * Takes the acting User alongside the bean and returns a long, and declares
     * ItemAlreadyExistsException for the caller to handle.
     */
    public long create( ScShipperVdaItemsBean bean, User user, Connection con )throws ItemAlreadyExistsException;
    /**
     * The add-to-batch methods take no Connection, so the work they queue is held on this instance
     * and run later through executeBatch, which is the batch method that receives one.
     */
    public void addCreateToBatch( ScShipperVdaItemsBean bean, User user );
    /**
     * Takes exactly the same arguments as addCreateToBatch, so only the name separates the two in
     * this contract.
     */
    public void addCreateToBatchChildOf( ScShipperVdaItemsBean bean, User user );
    public void addUpdateToBatch( ScShipperVdaItemsBean bean, User user );
    /**
     * Needs no connection and returns a raw Collection, so it reads the batch state held on this
     * instance without touching the store.
     */
    public Collection getBatchStrings();
    /**
     * Declares only ItemAlreadyExistsException, so any checked failure reported from running the
     * queued work arrives as that one type.
     */
    public void executeBatch( Connection con )throws ItemAlreadyExistsException;
    public void resetBatch();

    /**
     * Returns a boolean and declares both StaleDataError and ItemAlreadyExistsException, so a
     * caller of either store overload must handle both outcomes.
     */
    public boolean store( ScShipperVdaItemsBean bean, User user, Connection con )throws StaleDataError,ItemAlreadyExistsException;
    /**
     * The extra whereFilter lets the caller describe which rows the update targets instead of
     * relying on the bean alone.
     */
    public boolean store( ScShipperVdaItemsBean bean, ScShipperVdaItemsFilterBean whereFilter, User user, Connection con )throws StaleDataError,ItemAlreadyExistsException;

    /**
     * The four remove overloads select rows by key, by bean, by filter or by a raw collection of
     * beans; each returns a boolean, declares ChildRowExistsException and, unlike create and
     * store, takes no User.
     */
    public boolean remove( long scShipperVdaItemsId, Connection con )throws ChildRowExistsException;
    public boolean remove( ScShipperVdaItemsBean bean, Connection con )throws ChildRowExistsException;
    public boolean remove( ScShipperVdaItemsFilterBean whereFilter, Connection con )throws ChildRowExistsException;
    public boolean remove( Collection beans, Connection conp )throws ChildRowExistsException;

    /**
     * Both ordering accessors work on state held on this instance, which the setOrderBy methods
     * below modify.
     */
    public String getOrderBy();
    public void   resetOrderBy();

    /**
     * Each no-argument setter names one column to order by and leaves the direction to the
     * implementation; every one has an overload of the same name further down that also takes the
     * direction.
     */
    public void setOrderByScShipperVdaItemsId();
    public void setOrderByScShipperHdrId();
    public void setOrderByEzShipAssnId();
    public void setOrderByEzSupplierId();
    public void setOrderByAppendicesNoteId();
    public void setOrderByContractNoteNbrNoteId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderBySupplierNm();
    public void setOrderBySupplierAddr1Tx();
    public void setOrderBySupplierAddr2Tx();
    public void setOrderBySupplierAddr3Tx();
    public void setOrderBySupplierAddr4Tx();
    public void setOrderBySupplierAddrCityTx();
    public void setOrderBySupplierAddrStProvNm();
    public void setOrderBySupplierAddrPotCodeTx();
    public void setOrderBySupplierAddrCountryNm();
    public void setOrderByShipToNm();
    public void setOrderByShipToAddr1Tx();
    public void setOrderByShipToAddr2Tx();
    public void setOrderByShipToAddr3Tx();
    public void setOrderByShipToAddr4Tx();
    public void setOrderByShipToAddrCityTx();
    public void setOrderByShipToAddrStProvNm();
    public void setOrderByShipToAddrPostCodeTx();
    public void setOrderByShipToAddrCountryNm();
    public void setOrderByDockAddr1Tx();
    public void setOrderByDockAddr2Tx();
    public void setOrderByDockAddr3Tx();
    public void setOrderByDockAddr4Tx();
    public void setOrderByDockAddr5Tx();
    public void setOrderByDockAddr6Tx();
    public void setOrderByDockAddr7Tx();
    public void setOrderByDockAddr8Tx();
    public void setOrderByDockAddr9Tx();
    public void setOrderByForwarderAddr1Tx();
    public void setOrderByForwarderAddr2Tx();
    public void setOrderByForwarderAddr3Tx();
    public void setOrderByForwarderAddr4Tx();
    public void setOrderByForwarderAddr5Tx();
    public void setOrderByForwarderAddr6Tx();
    public void setOrderByForwarderAddr7Tx();
    public void setOrderByForwarderAddr8Tx();
    public void setOrderByForwarderAddr9Tx();
    public void setOrderByForwardingOrdNbrTx();
    public void setOrderByLoadingLocationTx();
    public void setOrderByPrintDateTs();
    public void setOrderByControllingSupplierTx();
    public void setOrderByShipmentIdTx();
    public void setOrderByForwarderNbrTx();
    public void setOrderByCustomerIdTx();
    public void setOrderByExportNoteTx();
    public void setOrderByHazardousGoodsClassTx();
    public void setOrderByHazardousGoodsDesignationTx();
    public void setOrderByFreightTx();
    public void setOrderByForwardersTransportConsTx();
    public void setOrderByCashOnDeliveryYn();
    public void setOrderByCustomerOrderNbrTx();
    public void setOrderByAccountTx();
    public void setOrderByConveyanceDescrTx();
    public void setOrderByConveyanceCodeTypeTx();
    public void setOrderByConveyanceTypeTx();
    public void setOrderByShipmentContainsLine1Tx();
    public void setOrderByShipmentContainsLine2Tx();
    public void setOrderByChangedLine1Tx();
    public void setOrderByChangedLine2Tx();
    public void setOrderByArrivalDateTs();
    public void setOrderByGoodsValueOfSlvsTx();

    /**
     * The direction is a plain int, so the compiler does not restrict it to any set of values and
     * callers must pass one the implementation recognises.
     */
    public void setOrderByScShipperVdaItemsId( int direction );
    public void setOrderByScShipperHdrId( int direction );
    public void setOrderByEzShipAssnId( int direction );
    public void setOrderByEzSupplierId( int direction );
    public void setOrderByAppendicesNoteId( int direction );
    public void setOrderByContractNoteNbrNoteId( int direction );
    public void setOrderByCreateUserId( int direction );
    public void setOrderByCreateTs( int direction );
    public void setOrderByUpdateUserId( int direction );
    public void setOrderByUpdateTs( int direction );
    public void setOrderBySupplierNm( int direction );
    public void setOrderBySupplierAddr1Tx( int direction );
    public void setOrderBySupplierAddr2Tx( int direction );
    public void setOrderBySupplierAddr3Tx( int direction );
    public void setOrderBySupplierAddr4Tx( int direction );
    public void setOrderBySupplierAddrCityTx( int direction );
    public void setOrderBySupplierAddrStProvNm( int direction );
    public void setOrderBySupplierAddrPotCodeTx( int direction );
    public void setOrderBySupplierAddrCountryNm( int direction );
    public void setOrderByShipToNm( int direction );
    public void setOrderByShipToAddr1Tx( int direction );
    public void setOrderByShipToAddr2Tx( int direction );
    public void setOrderByShipToAddr3Tx( int direction );
    public void setOrderByShipToAddr4Tx( int direction );
    public void setOrderByShipToAddrCityTx( int direction );
    public void setOrderByShipToAddrStProvNm( int direction );
    public void setOrderByShipToAddrPostCodeTx( int direction );
    public void setOrderByShipToAddrCountryNm( int direction );
    public void setOrderByDockAddr1Tx( int direction );
    public void setOrderByDockAddr2Tx( int direction );
    public void setOrderByDockAddr3Tx( int direction );
    public void setOrderByDockAddr4Tx( int direction );
    public void setOrderByDockAddr5Tx( int direction );
    public void setOrderByDockAddr6Tx( int direction );
    public void setOrderByDockAddr7Tx( int direction );
    public void setOrderByDockAddr8Tx( int direction );
    public void setOrderByDockAddr9Tx( int direction );
    public void setOrderByForwarderAddr1Tx( int direction );
    public void setOrderByForwarderAddr2Tx( int direction );
    public void setOrderByForwarderAddr3Tx( int direction );
    public void setOrderByForwarderAddr4Tx( int direction );
    public void setOrderByForwarderAddr5Tx( int direction );
    public void setOrderByForwarderAddr6Tx( int direction );
    public void setOrderByForwarderAddr7Tx( int direction );
    public void setOrderByForwarderAddr8Tx( int direction );
    public void setOrderByForwarderAddr9Tx( int direction );
    public void setOrderByForwardingOrdNbrTx( int direction );
    public void setOrderByLoadingLocationTx( int direction );
    public void setOrderByPrintDateTs( int direction );
    public void setOrderByControllingSupplierTx( int direction );
    public void setOrderByShipmentIdTx( int direction );
    public void setOrderByForwarderNbrTx( int direction );
    public void setOrderByCustomerIdTx( int direction );
    public void setOrderByExportNoteTx( int direction );
    public void setOrderByHazardousGoodsClassTx( int direction );
    public void setOrderByHazardousGoodsDesignationTx( int direction );
    public void setOrderByFreightTx( int direction );
    public void setOrderByForwardersTransportConsTx( int direction );
    public void setOrderByCashOnDeliveryYn( int direction );
    public void setOrderByCustomerOrderNbrTx( int direction );
    public void setOrderByAccountTx( int direction );
    public void setOrderByConveyanceDescrTx( int direction );
    public void setOrderByConveyanceCodeTypeTx( int direction );
    public void setOrderByConveyanceTypeTx( int direction );
    public void setOrderByShipmentContainsLine1Tx( int direction );
    public void setOrderByShipmentContainsLine2Tx( int direction );
    public void setOrderByChangedLine1Tx( int direction );
    public void setOrderByChangedLine2Tx( int direction );
    public void setOrderByArrivalDateTs( int direction );
    public void setOrderByGoodsValueOfSlvsTx( int direction );

    /**
     * Paging settings live on this instance rather than being passed to each load, so they remain
     * set between calls until changed or reset.
     */
    public int  getLoadStartIndex();
    public void setLoadStartIndex( int index );
    public int  getLoadCount();
    public void setLoadCount( int count );
    /**
     * Has no matching setter, so callers can only read this value, which the implementation sets
     * itself.
     */
    public int  getLoadQueryCount();
    public void resetLoadVariables();
}
