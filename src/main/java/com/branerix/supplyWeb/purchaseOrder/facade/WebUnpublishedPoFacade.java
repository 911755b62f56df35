/*
 * Reads, saves, copies, deletes and publishes unpublished purchase orders, working only through
 * the PO, EZ and PT DAO factories on the Connection the caller passes in. A read takes the header
 * TO from PoUnpubManager and adds its adjustments, note and lines; toDetailTO builds each line
 * with its own adjustments, prices, engineering levels, note and buyer part number. A save
 * replaces child rows wholesale: a non-null collection in the TO deletes the stored rows and
 * recreates them from copies, while a null collection keeps them. Copies go through the same save
 * path, and savePoTo and savePoDtlTo each commit the connection. Deletes remove child rows before
 * their parents, and most data-access failures reach the caller as a SupplyWebMessageException
 * with a numeric message code.
 */
package com.branerix.supplyWeb.purchaseOrder.facade;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderListViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubLevelBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubLevelFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubPriceBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubPriceFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.purchaseOrder.manager.PoUnpubManager;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubFilterTO;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoDtlTO;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Web side of unpublished POs (discrete or blanket POs a buyer prepares before publishing them
 * through the gateway): listing, reading, saving, copying and deleting headers and lines, and
 * marking them published.
 */
public class WebUnpublishedPoFacade {

    /**
     * Holds no fields, so one instance can serve any number of calls; every method works only on
     * the Connection and User passed in.
     */
    public WebUnpublishedPoFacade() {
    }

    /**
     * The unpublished POs of the user's buyer that pass the filter (PoUnpubHeaderListViewBean);
     * an id of -1 means no filter on that value.
     */
    public Collection getUnpublishedPoList(UnpubFilterTO filterTo, Connection conn, User user) throws ItemNotFoundException {
        // Each criterion is set only when it is given, so with no criteria the list is limited
        // only to the suppliers of the user's buyer.
        PoUnpubHeaderListViewFilterBean filter = new PoUnpubHeaderListViewFilterBean();
        if (isSet(filterTo.getPoUnpubHeaderId())) filter.setPoUnpubHeaderId(filterTo.getPoUnpubHeaderId());
        // A chosen supplier is used as it is; otherwise all buyer-supplier keys of the user's
        // buyer are added, e.g. keys 4 and 9 give a supplier IN (4, 9) condition.
        if (isSet(filterTo.getEzBuyerSupplierId())) {
            filter.setEzBuyerSupplierId(filterTo.getEzBuyerSupplierId());
        } else {
            // any supplier of the user's buyer
            for (Iterator iter = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, conn).iterator(); iter.hasNext();) {
                filter.addEzBuyerSupplierId(new Long(((EzBuyerSupplierBean) iter.next()).getEzBuyerSupplierId()));
            }
            // IS_IN makes the added keys act as a set of allowed values rather than a single
            // match.
            filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
        }
        if (isSet(filterTo.getEzFacilityId())) filter.setEzFacilityId(filterTo.getEzFacilityId());
        if (isSet(filterTo.getEzShipToId())) filter.setEzShipToId(filterTo.getEzShipToId());
        if (isSet(filterTo.getPoTypeId())) filter.setPoTypeId(filterTo.getPoTypeId());
        // The PO number filters only when it is non-empty; null or an empty string leaves it open.
        if (filterTo.getPoNumber() != null && filterTo.getPoNumber().length() > 0) filter.setPoNoTx(filterTo.getPoNumber());
        if (filterTo.getPoDate() != null) filter.setPoDt(filterTo.getPoDate());
        return PoDaoFactory.getPoUnpubHeaderListViewDao(user).filterLoad(filter, conn);
    }

    /**
     * An unpublished PO with its header adjustments, note and lines.
     *
     * @throws SupplyWebMessageException 1111 when the PO does not exist
     */
    public UnpubPoTO getPoById(Long poUnpubHeaderId, Connection conn, User user) throws SupplyWebMessageException {
        UnpubPoTO poTo;
        try {
            // The manager supplies the header and its facility, supplier and ship-to keys; a
            // missing header and a missing facility supplier both end as message 1111.
            poTo = PoUnpubManager.loadPoById(poUnpubHeaderId, conn, user);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException(1111);
        }
        PoUnpubHeaderBean hdr = poTo.getHeaderBean();
        // The currency name is optional: with no currency key, or a key that does not load,
        // currencySn keeps its prior value and only a warning is logged.
        if (hdr.getInCurrencyId() != null) {
            try {
                poTo.setCurrencySn(com.zalvoto.supplyWeb.dao.in.InDaoFactory.getInCurrencyDao().load(hdr.getInCurrencyId().longValue(), conn).getCurrencySn());
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "Unknown currency " + hdr.getInCurrencyId());
            }
        }
        PoUnpubHeaderAdjustmentFilterBean adjFilter = new PoUnpubHeaderAdjustmentFilterBean();
        adjFilter.setPoUnpubHeaderId(poUnpubHeaderId);
        // loadOrEmpty gives an empty list when nothing is found, so a PO without adjustments reads
        // the same as one with none stored.
        poTo.setAdjColl(loadOrEmpty(adjFilter, conn));
        // A header without a note key, or whose note cannot be loaded, gets a null note.
        poTo.setNoteTo(loadNote(hdr.getEzNoteId(), conn));

        // Lines are built one by one through toDetailTO, so each carries its own child rows, note
        // and buyer part number.
        Collection details = new ArrayList();
        PoUnpubDetailFilterBean dtlFilter = new PoUnpubDetailFilterBean();
        dtlFilter.setPoUnpubHeaderId(poUnpubHeaderId);
        // An ItemNotFoundException from the line query means the PO has no lines yet; the detail
        // collection is then empty, not null.
        try {
            for (Iterator iter = PoDaoFactory.getPoUnpubDetailDao().filterLoad(dtlFilter, conn).iterator(); iter.hasNext();) {
                details.add(toDetailTO((PoUnpubDetailBean) iter.next(), conn));
            }
        } catch (ItemNotFoundException infe) {
            // a PO without lines yet
        }
        poTo.setDetailColl(details);
        return poTo;
    }

    /**
     * Boxes the key and delegates, so both overloads behave alike.
     */
    public UnpubPoTO getPoById(long poUnpubHeaderId, Connection conn, User user) throws SupplyWebMessageException {
        return getPoById(new Long(poUnpubHeaderId), conn, user);
    }

    /**
     * An unpublished PO line with its adjustments, prices, engineering levels and note.
     *
     * @throws SupplyWebMessageException 1111 when the line does not exist
     */
    public UnpubPoDtlTO getPoDtlById(Long poUnpubDetailId, Connection conn, User user) throws SupplyWebMessageException {
        try {
            // Uses the same toDetailTO as getPoById, so a single line reads exactly as it does
            // within its PO.
            return toDetailTO(PoDaoFactory.getPoUnpubDetailDao().load(poUnpubDetailId.longValue(), conn), conn);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException(1111);
        }
    }

    private UnpubPoDtlTO toDetailTO(PoUnpubDetailBean dtl, Connection conn) {
        // Each child collection is queried by the line's own key, and loadOrEmpty turns a query
        // that finds nothing into an empty list.
        UnpubPoDtlTO to = new UnpubPoDtlTO();
        to.setDetailBean(dtl);
        Long id = new Long(dtl.getPoUnpubDetailId());
        PoUnpubDetailAdjustmentFilterBean adjFilter = new PoUnpubDetailAdjustmentFilterBean();
        adjFilter.setPoUnpubDetailId(id);
        to.setAdjColl(loadOrEmpty(adjFilter, conn));
        PoUnpubPriceFilterBean priceFilter = new PoUnpubPriceFilterBean();
        priceFilter.setPoUnpubDetailId(id);
        to.setPriceColl(loadOrEmpty(priceFilter, conn));
        PoUnpubLevelFilterBean lvlFilter = new PoUnpubLevelFilterBean();
        lvlFilter.setPoUnpubDetailId(id);
        to.setEngLvlColl(loadOrEmpty(lvlFilter, conn));
        to.setNoteTo(loadNote(dtl.getEzNoteId(), conn));
        // The part number is looked up last, through the PT DAO.
        setBuyerPartNo(to, conn);
        return to;
    }

    /** Sets the part number of the line's buyer part on the line, when it names one. */
    private static void setBuyerPartNo(UnpubPoDtlTO to, Connection conn) {
        Long partId = to.getDetailBean().getPtBuyerPartMstrId();
        // A line with no buyer part key is left without a part number.
        if (partId == null) return;
        try {
            to.setBuyerPartNoTx(PtDaoFactory.getPtBuyerPartMstrDao().load(partId.longValue(), conn).getBuyerPartNoTx());
        } catch (ItemNotFoundException infe) {
            // An unknown part only logs a warning, so reading a line does not fail on it.
            Debug.println(Debug.WARNING, "Unknown buyer part " + partId);
        }
    }

    /**
     * Stores the header of the PO (created when new) with its adjustments and note; with
     * withDetails the lines of the PO are stored too.
     *
     * @return the key of the PO
     */
    public long savePoTo(UnpubPoTO poTo, Connection conn, User user, boolean withDetails) throws SupplyWebMessageException {
        long hdrId;
        try {
            PoUnpubHeaderBean hdr = poTo.getHeaderBean();
            // A TO without a header bean gets a fresh one, so a PO can be saved from the TO fields
            // alone.
            if (hdr == null) {
                hdr = new PoUnpubHeaderBean();
                poTo.setHeaderBean(hdr);
            }
            // Type and ship-to in the TO override the header's own values, but only when they are
            // set; null keeps the header's values.
            if (poTo.getPoTypeId() != null) hdr.setPoTypeId(poTo.getPoTypeId());
            if (poTo.getEzShipToId() != null) hdr.setEzShipToId(poTo.getEzShipToId());
            // A null published flag becomes false; an existing flag, true or false, is kept.
            if (hdr.getPublishedYn() == null) hdr.setPublishedYn(Boolean.FALSE);
            // The note is stored before the header so the header can carry the note key; storeNote
            // gives null for no note or a note without lines, and the header's note key then stays
            // as it was.
            Long noteId = storeNote(poTo.getNoteTo(), hdr.getEzNoteId(), conn, user);
            if (noteId != null) hdr.setEzNoteId(noteId);
            // A key of -1 marks a header not yet stored: create returns the new key, while store
            // keeps the existing one, and that key is used for the adjustments and lines below.
            if (hdr.getPoUnpubHeaderId() == -1) {
                hdrId = PoDaoFactory.getPoUnpubHeaderDao().create(hdr, user, conn);
            } else {
                PoDaoFactory.getPoUnpubHeaderDao().store(hdr, user, conn);
                hdrId = hdr.getPoUnpubHeaderId();
            }
            // A null adjustment collection keeps the stored adjustments; a non-null one, even an
            // empty one, first deletes all of them and then writes one row per entry.
            if (poTo.getAdjColl() != null) {
                PoUnpubHeaderAdjustmentFilterBean adjFilter = new PoUnpubHeaderAdjustmentFilterBean();
                adjFilter.setPoUnpubHeaderId(new Long(hdrId));
                PoDaoFactory.getPoUnpubHeaderAdjustmentDao().remove(adjFilter, conn);
                for (Iterator iter = poTo.getAdjColl().iterator(); iter.hasNext();) {
                    PoUnpubHeaderAdjustmentBean adj = (PoUnpubHeaderAdjustmentBean) iter.next();
                    // Each entry is copied into a new bean bound to this header's key, so entries
                    // taken from another PO, as copyPo passes them, are written as rows of this PO
                    // and the source beans stay unchanged.
                    PoUnpubHeaderAdjustmentBean copy = new PoUnpubHeaderAdjustmentBean();
                    copy.setPoUnpubHeaderId(new Long(hdrId));
                    copy.setAdjustCd(adj.getAdjustCd());
                    copy.setAdjustAm(adj.getAdjustAm());
                    copy.setAdjustTx(adj.getAdjustTx());
                    PoDaoFactory.getPoUnpubHeaderAdjustmentDao().create(copy, user, conn);
                }
            }
            // Lines are saved only on request and only when the TO has a line collection;
            // savePoDtlTo commits on its own before the commit below.
            if (withDetails && poTo.getDetailColl() != null) {
                savePoDtlTo(poTo, new Long(hdrId), null, conn, user);
            }
            // This commit covers the note, header and adjustments written above.
            conn.commit();
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Unpublished PO already exists: " + iaee.getMessage());
            // All three failures log their cause and reach the caller as message 1111.
            throw new SupplyWebMessageException(1111);
        } catch (ChildRowExistsException cree) {
            Debug.println(Debug.ERROR, "Unpublished PO adjustments still referenced: " + cree.getMessage());
            throw new SupplyWebMessageException(1111);
        } catch (java.sql.SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the unpublished PO: " + sqle.getMessage());
            throw new SupplyWebMessageException(1111);
        }
        return hdrId;
    }

    /**
     * Stores the lines of the PO (UnpubPoDtlTO in poTo's detail collection) with their
     * adjustments, prices, engineering levels and note; the flex field values given apply to the
     * lines stored.
     */
    public void savePoDtlTo(UnpubPoTO poTo, Long poUnpubHeaderId, Collection ffValueColl, Connection conn, User user) throws SupplyWebMessageException {
        // A TO without a line collection stores nothing and does not commit.
        if (poTo.getDetailColl() == null) return;
        try {
            for (Iterator iter = poTo.getDetailColl().iterator(); iter.hasNext();) {
                UnpubPoDtlTO dtlTo = (UnpubPoDtlTO) iter.next();
                PoUnpubDetailBean dtl = dtlTo.getDetailBean();
                // Entries without a detail bean are skipped rather than failing the save.
                if (dtl == null) continue;
                // Every line is bound to the given header key, whatever key it held before;
                // copyDetail relies on this to place a copy in a chosen PO.
                dtl.setPoUnpubHeaderId(poUnpubHeaderId);
                // Flex field values are added only when some are given; a null or empty collection
                // skips the call.
                if (ffValueColl != null && !ffValueColl.isEmpty()) dtl.addFfValues(ffValueColl);
                // As for the header, the note is written first so its key can be set on the line
                // before the line is stored.
                Long noteId = storeNote(dtlTo.getNoteTo(), dtl.getEzNoteId(), conn, user);
                if (noteId != null) dtl.setEzNoteId(noteId);
                long dtlId;
                // -1 again marks a new line; the key that create returns is needed because the
                // child rows below refer to the line by it.
                if (dtl.getPoUnpubDetailId() == -1) {
                    dtlId = PoDaoFactory.getPoUnpubDetailDao().create(dtl, user, conn);
                } else {
                    PoDaoFactory.getPoUnpubDetailDao().store(dtl, user, conn);
                    dtlId = dtl.getPoUnpubDetailId();
                }
                // Child rows are replaced only after the line exists, since they are keyed by its
                // id.
                replaceDetailChildren(new Long(dtlId), dtlTo, conn, user);
                // Refreshes the part number in the TO so that whoever shows the TO after the save
                // sees the stored part.
                setBuyerPartNo(dtlTo, conn);
            }
            // One commit after the loop; a failure on any line raises before it is reached, so
            // none of this call's lines are committed here.
            conn.commit();
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Unpublished PO line already exists: " + iaee.getMessage());
            throw new SupplyWebMessageException(1111);
        } catch (ChildRowExistsException cree) {
            Debug.println(Debug.ERROR, "Unpublished PO line rows still referenced: " + cree.getMessage());
            throw new SupplyWebMessageException(1111);
        } catch (java.sql.SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the unpublished PO lines: " + sqle.getMessage());
            throw new SupplyWebMessageException(1111);
        }
    }

    /** Replaces the adjustments, prices and levels of a line by those of the TO (null keeps them). */
    private void replaceDetailChildren(Long dtlId, UnpubPoDtlTO dtlTo, Connection conn, User user) throws ItemAlreadyExistsException, ChildRowExistsException {
        // Each of the three collections follows the same rule: null keeps the stored rows, while
        // non-null, even empty, deletes them by line key and writes one new row per entry.
        if (dtlTo.getAdjColl() != null) {
            PoUnpubDetailAdjustmentFilterBean f = new PoUnpubDetailAdjustmentFilterBean();
            f.setPoUnpubDetailId(dtlId);
            PoDaoFactory.getPoUnpubDetailAdjustmentDao().remove(f, conn);
            for (Iterator iter = dtlTo.getAdjColl().iterator(); iter.hasNext();) {
                PoUnpubDetailAdjustmentBean src = (PoUnpubDetailAdjustmentBean) iter.next();
                // Fresh beans bound to dtlId let copyDetail pass another line's rows without
                // altering them.
                PoUnpubDetailAdjustmentBean b = new PoUnpubDetailAdjustmentBean();
                b.setPoUnpubDetailId(dtlId);
                b.setAdjustCd(src.getAdjustCd());
                b.setAdjustAm(src.getAdjustAm());
                b.setAdjustTx(src.getAdjustTx());
                PoDaoFactory.getPoUnpubDetailAdjustmentDao().create(b, user, conn);
            }
        }
        if (dtlTo.getPriceColl() != null) {
            PoUnpubPriceFilterBean f = new PoUnpubPriceFilterBean();
            f.setPoUnpubDetailId(dtlId);
            PoDaoFactory.getPoUnpubPriceDao().remove(f, conn);
            for (Iterator iter = dtlTo.getPriceColl().iterator(); iter.hasNext();) {
                PoUnpubPriceBean src = (PoUnpubPriceBean) iter.next();
                // Only the price amount and its effective and expiration dates are carried over
                // from the source bean.
                PoUnpubPriceBean b = new PoUnpubPriceBean();
                b.setPoUnpubDetailId(dtlId);
                b.setUnitPriceAm(src.getUnitPriceAm());
                b.setEffectiveDt(src.getEffectiveDt());
                b.setExpirationDt(src.getExpirationDt());
                PoDaoFactory.getPoUnpubPriceDao().create(b, user, conn);
            }
        }
        if (dtlTo.getEngLvlColl() != null) {
            PoUnpubLevelFilterBean f = new PoUnpubLevelFilterBean();
            f.setPoUnpubDetailId(dtlId);
            PoDaoFactory.getPoUnpubLevelDao().remove(f, conn);
            for (Iterator iter = dtlTo.getEngLvlColl().iterator(); iter.hasNext();) {
                PoUnpubLevelBean src = (PoUnpubLevelBean) iter.next();
                // Only the level text and its dates are carried over from the source bean.
                PoUnpubLevelBean b = new PoUnpubLevelBean();
                b.setPoUnpubDetailId(dtlId);
                b.setEngLvlTx(src.getEngLvlTx());
                b.setEffectiveDt(src.getEffectiveDt());
                b.setExpirationDt(src.getExpirationDt());
                PoDaoFactory.getPoUnpubLevelDao().create(b, user, conn);
            }
        }
    }

    /**
     * Copies a PO with its adjustments, note and lines; the copy is not published.
     *
     * @return the key of the copy, or -1 when the PO could not be copied
     */
    public long copyPo(long poUnpubHeaderId, Connection conn, User user) throws SupplyWebMessageException {
        // The source is read through getPoById, so a missing source ends as message 1111 before
        // anything is written.
        UnpubPoTO src = getPoById(new Long(poUnpubHeaderId), conn, user);
        PoUnpubHeaderBean h = src.getHeaderBean();
        // The new header takes the source's values through the constructor; the source header's
        // own key is not among them.
        PoUnpubHeaderBean copy = new PoUnpubHeaderBean(h.getEzShipToId(), h.getPoTypeId(), h.getGwDocumentTypeId(), null,
            h.getEzFacilitySupplierId(), h.getInCurrencyId(), h.getPurposeCd(), h.getTaxExemptYn(), h.getTestYn(), h.getPoDt(),
            h.getGenerationDt(), h.getPoNoTx(), h.getOrderNo(), h.getStartDt(), h.getEndDt(), h.getContractNoTx(), h.getDiscountRt(),
            h.getTaxCountryRt(), h.getTaxStProvRt(), h.getTaxCityRt(), h.getTotalCostAm(), h.getDiscountDaysTx(), h.getNetDaysTx(),
            h.getPaymentTx(), h.getReleaseTx(), h.getTaxIdTx(), h.getTaxExemptIdTx(), h.getFobPointTx(), h.getFobTermsTx(),
            h.getFobShipViaTx(), h.getProjectTx(), h.getContactNameTx(), h.getContactPhoneTx(), h.getContactFaxTx(),
            h.getContactEmailTx(), Boolean.FALSE, null);
        // Flex field values are added separately, since none are passed to the constructor.
        copy.addFfValues(h.getFlexFields());
        UnpubPoTO to = new UnpubPoTO();
        to.setHeaderBean(copy);
        // The source's adjustment beans and note are handed over as they are; savePoTo writes the
        // adjustments as rows of the new header.
        to.setAdjColl(src.getAdjColl());
        to.setNoteTo(src.getNoteTo());
        // withDetails is false because the lines are copied one at a time below; e.g. copying a PO
        // with three lines commits the header first, then each of the three lines in its own
        // commit.
        Long newId = new Long(savePoTo(to, conn, user, false));
        // getPoById always sets a detail collection, possibly empty, so this loop needs no null
        // check.
        for (Iterator iter = src.getDetailColl().iterator(); iter.hasNext();) {
            copyDetail((UnpubPoDtlTO) iter.next(), newId, conn, user);
        }
        return newId.longValue();
    }

    /** Copies a line within its PO. */
    public void copyPoDtl(long poUnpubDetailId, Connection conn, User user) throws SupplyWebMessageException {
        UnpubPoDtlTO src;
        src = getPoDtlById(new Long(poUnpubDetailId), conn, user);
        // The copy goes into the same PO as the source line, using the header key stored on that
        // line.
        copyDetail(src, src.getDetailBean().getPoUnpubHeaderId(), conn, user);
    }

    private void copyDetail(UnpubPoDtlTO src, Long poUnpubHeaderId, Connection conn, User user) throws SupplyWebMessageException {
        PoUnpubDetailBean d = src.getDetailBean();
        // A fresh bean takes the line's business fields one by one; the source line's own key, PO
        // key and note key are not copied, so the PO key comes only from poUnpubHeaderId.
        PoUnpubDetailBean copy = new PoUnpubDetailBean();
        copy.setPtBuyerPartMstrId(d.getPtBuyerPartMstrId());
        copy.setNewPartNoTx(d.getNewPartNoTx());
        copy.setNewPartDescTx(d.getNewPartDescTx());
        copy.setPoLineNoTx(d.getPoLineNoTx());
        copy.setOrderQtyAm(d.getOrderQtyAm());
        copy.setUnitPriceAm(d.getUnitPriceAm());
        copy.setPriceUnitOfMsrTx(d.getPriceUnitOfMsrTx());
        copy.setTaxExemptYn(d.getTaxExemptYn());
        copy.setRequireDt(d.getRequireDt());
        copy.setPriceEffDt(d.getPriceEffDt());
        copy.setPriceExpDt(d.getPriceExpDt());
        copy.setBackorderDt(d.getBackorderDt());
        copy.setBackorderQtyAm(d.getBackorderQtyAm());
        copy.setOrderUnitOfMsrTx(d.getOrderUnitOfMsrTx());
        copy.setEngLvlTx(d.getEngLvlTx());
        copy.setDockTx(d.getDockTx());
        copy.setModelIdTx(d.getModelIdTx());
        copy.setExtendedPriceAm(d.getExtendedPriceAm());
        copy.setDisplayOnlyYn(d.getDisplayOnlyYn());
        copy.addFfValues(d.getFlexFields());
        UnpubPoDtlTO to = new UnpubPoDtlTO();
        to.setDetailBean(copy);
        // Child rows and the note are handed over as they are and are written through the save
        // path for the copy.
        to.setAdjColl(src.getAdjColl());
        to.setPriceColl(src.getPriceColl());
        to.setEngLvlColl(src.getEngLvlColl());
        to.setNoteTo(src.getNoteTo());
        // A one-line holder lets the copy reuse savePoDtlTo, with its note handling, child-row
        // writes and commit.
        UnpubPoTO holder = new UnpubPoTO();
        Collection one = new ArrayList();
        one.add(to);
        holder.setDetailColl(one);
        savePoDtlTo(holder, poUnpubHeaderId, null, conn, user);
    }

    /**
     * Deletes a PO with its lines and their rows.
     *
     * @return whether the PO was deleted
     */
    public boolean deletePo(long poUnpubHeaderId, Connection conn, User user) {
        try {
            // Lines go first, each with its adjustments, prices and levels, then the header
            // adjustments and last the header, so no row is removed while rows keyed by it remain.
            PoUnpubDetailFilterBean dtlFilter = new PoUnpubDetailFilterBean();
            dtlFilter.setPoUnpubHeaderId(new Long(poUnpubHeaderId));
            // An ItemNotFoundException here only means the PO has no lines, and deletion carries
            // on with the header.
            try {
                for (Iterator iter = PoDaoFactory.getPoUnpubDetailDao().filterLoad(dtlFilter, conn).iterator(); iter.hasNext();) {
                    removeDetail((PoUnpubDetailBean) iter.next(), conn);
                }
            } catch (ItemNotFoundException infe) {
                // no lines
            }
            PoUnpubHeaderAdjustmentFilterBean adjFilter = new PoUnpubHeaderAdjustmentFilterBean();
            adjFilter.setPoUnpubHeaderId(new Long(poUnpubHeaderId));
            PoDaoFactory.getPoUnpubHeaderAdjustmentDao().remove(adjFilter, conn);
            // The result of the header removal is returned as the DAO gives it.
            return PoDaoFactory.getPoUnpubHeaderDao().remove(poUnpubHeaderId, conn);
        } catch (ChildRowExistsException cree) {
            // A row still referring to the PO makes the call log the cause and return false
            // instead of throwing.
            Debug.println(Debug.ERROR, "Unpublished PO " + poUnpubHeaderId + " is still referenced: " + cree.getMessage());
            return false;
        }
    }

    /** Deletes the given lines with their rows. */
    public void deleteDtlPo(long[] poUnpubDetailIds, Connection conn, User user) throws SupplyWebMessageException {
        try {
            // A null array counts as no lines: the loop ends at once and only the commit runs.
            for (int i = 0; poUnpubDetailIds != null && i < poUnpubDetailIds.length; i++) {
                try {
                    // Each line is loaded first so removeDetail gets its bean; an id that does not
                    // load is logged and skipped.
                    removeDetail(PoDaoFactory.getPoUnpubDetailDao().load(poUnpubDetailIds[i], conn), conn);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "Unpublished PO line already gone: " + poUnpubDetailIds[i]);
                }
            }
            conn.commit();
        } catch (ChildRowExistsException cree) {
            // A line that is still referenced and a failed commit are both reported as message
            // 100180.
            throw new SupplyWebMessageException(100180);
        } catch (java.sql.SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the deleted lines: " + sqle.getMessage());
            throw new SupplyWebMessageException(100180);
        }
    }

    private void removeDetail(PoUnpubDetailBean dtl, Connection conn) throws ChildRowExistsException {
        // Child rows are removed before the line, in the order adjustments, prices, levels, since
        // all of them are keyed by the line.
        Long id = new Long(dtl.getPoUnpubDetailId());
        PoUnpubDetailAdjustmentFilterBean adj = new PoUnpubDetailAdjustmentFilterBean();
        adj.setPoUnpubDetailId(id);
        PoDaoFactory.getPoUnpubDetailAdjustmentDao().remove(adj, conn);
        PoUnpubPriceFilterBean price = new PoUnpubPriceFilterBean();
        price.setPoUnpubDetailId(id);
        PoDaoFactory.getPoUnpubPriceDao().remove(price, conn);
        PoUnpubLevelFilterBean lvl = new PoUnpubLevelFilterBean();
        lvl.setPoUnpubDetailId(id);
        PoDaoFactory.getPoUnpubLevelDao().remove(lvl, conn);
        PoDaoFactory.getPoUnpubDetailDao().remove(dtl.getPoUnpubDetailId(), conn);
    }

    /** Marks the given POs published and commits. */
    public void updateUnpubPoWithPublishedStatus(long[] poUnpubHeaderIds, Connection conn, User user) throws SupplyWebMessageException {
        try {
            // A null array marks nothing but still commits.
            for (int i = 0; poUnpubHeaderIds != null && i < poUnpubHeaderIds.length; i++) {
                try {
                    // Each header is loaded, flagged and stored in turn; keys that no longer exist
                    // are skipped with a warning, so the rest are still marked.
                    PoUnpubHeaderBean hdr = PoDaoFactory.getPoUnpubHeaderDao().load(poUnpubHeaderIds[i], conn);
                    hdr.setPublishedYn(Boolean.TRUE);
                    PoDaoFactory.getPoUnpubHeaderDao().store(hdr, user, conn);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.WARNING, "Published PO no longer exists: " + poUnpubHeaderIds[i]);
                }
            }
            // All flags are committed together after the loop.
            conn.commit();
        } catch (ItemAlreadyExistsException iaee) {
            // A store conflict and a failed commit both reach the caller as message 9932.
            throw new SupplyWebMessageException(9932);
        } catch (java.sql.SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the published status: " + sqle.getMessage());
            throw new SupplyWebMessageException(9932);
        }
    }

    private static Collection loadOrEmpty(Object filter, Connection conn) {
        try {
            // Picks the DAO by the filter's class; a filter of any other class, or a query that
            // finds nothing, gives a new empty ArrayList, e.g. a price filter for a line without
            // prices gives an empty list rather than an exception.
            if (filter instanceof PoUnpubHeaderAdjustmentFilterBean)
                return PoDaoFactory.getPoUnpubHeaderAdjustmentDao().filterLoad((PoUnpubHeaderAdjustmentFilterBean) filter, conn);
            if (filter instanceof PoUnpubDetailAdjustmentFilterBean)
                return PoDaoFactory.getPoUnpubDetailAdjustmentDao().filterLoad((PoUnpubDetailAdjustmentFilterBean) filter, conn);
            if (filter instanceof PoUnpubPriceFilterBean)
                return PoDaoFactory.getPoUnpubPriceDao().filterLoad((PoUnpubPriceFilterBean) filter, conn);
            if (filter instanceof PoUnpubLevelFilterBean)
                return PoDaoFactory.getPoUnpubLevelDao().filterLoad((PoUnpubLevelFilterBean) filter, conn);
        } catch (ItemNotFoundException infe) {
            // none
        }
        return new ArrayList();
    }

    /** The note with its lines, or null when there is none. */
    private static Note loadNote(Long ezNoteId, Connection conn) {
        // No key means no note; a key whose note cannot be loaded is treated the same way and
        // gives null.
        if (ezNoteId == null) return null;
        Note note = new Note();
        try {
            note.noteBean = EzDaoFactory.getEzNoteDao().load(ezNoteId.longValue(), conn);
        } catch (ItemNotFoundException infe) {
            return null;
        }
        EzNoteLineFilterBean filter = new EzNoteLineFilterBean();
        filter.setEzNoteId(ezNoteId);
        try {
            // Lines are copied into a new ArrayList; when none are found the note is still
            // returned, with an empty line list.
            note.noteLineBeans = new ArrayList(EzDaoFactory.getEzNoteLineDao().filterLoad(filter, conn));
        } catch (ItemNotFoundException infe) {
            note.noteLineBeans = new ArrayList();
        }
        return note;
    }

    /**
     * Stores the lines of a note, replacing those of the existing note, and gives the key of the
     * note; null when there is no note to store.
     */
    private static Long storeNote(Note note, Long existingNoteId, Connection conn, User user) throws ItemAlreadyExistsException, ChildRowExistsException {
        // A null note, or one whose lines are null or empty, writes nothing and returns null, so
        // the caller keeps its current note key and the stored note stays as it is.
        if (note == null || note.noteLineBeans == null || note.noteLineBeans.isEmpty()) return null;
        long noteId;
        // An existing note keeps its key; only its lines are deleted here and rewritten below.
        if (existingNoteId != null) {
            noteId = existingNoteId.longValue();
            EzNoteLineFilterBean filter = new EzNoteLineFilterBean();
            filter.setEzNoteId(existingNoteId);
            EzDaoFactory.getEzNoteLineDao().remove(filter, conn);
        } else {
            // A new note is created from the TO's note bean, or from an empty bean when the TO has
            // none, and its new key is used for the lines.
            noteId = EzDaoFactory.getEzNoteDao().create(note.noteBean == null ? new EzNoteBean() : note.noteBean, user, conn);
        }
        // Lines are renumbered from 0 in collection order, whatever numbers they held before; e.g.
        // three lines are written as 0, 1 and 2 with their text.
        long lineNo = 0;
        for (Iterator iter = note.noteLineBeans.iterator(); iter.hasNext();) {
            EzNoteLineBean src = (EzNoteLineBean) iter.next();
            EzDaoFactory.getEzNoteLineDao().create(new EzNoteLineBean(new Long(noteId), new Long(lineNo++), src.getNoteTx()), user, conn);
        }
        return new Long(noteId);
    }

    private static boolean isSet(Long id) {
        // Null and -1 both count as unset: null gives false, -1 gives false, and 42 gives true.
        return id != null && id.longValue() != -1;
    }
}
