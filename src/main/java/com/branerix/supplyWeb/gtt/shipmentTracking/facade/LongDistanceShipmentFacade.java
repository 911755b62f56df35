/*
 * Reads, creates, changes and deletes lane definitions. Reads go through the long distance ship
 * view and come back as LongDistanceShipment objects built by toShipment. Writes copy a
 * LongDistanceShipment onto a GttStShipmentDefinitionBean with fill and pass it to the definition
 * DAO. GttScope decides who may see what, and every method works on the caller's Connection
 * without committing. toShipment is package-visible so that other classes in this package can
 * reuse the same mapping.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionDao;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.LongDistanceShipment;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.Tolerance;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Long distance shipment definitions: the lanes from a supplier ship-from to a buyer facility
 * ship-to that shipment tracking follows, with their early and late arrival tolerances.
 */
public class LongDistanceShipmentFacade {

    public LongDistanceShipmentFacade() {
    }

    /**
     * The definitions the user may see, as an ArrayList of LongDistanceShipment.
     *
     * @throws ItemNotFoundException when there are none
     */
    public Collection retrieveDefinitions(Connection conn, User user) throws ItemNotFoundException {
        GttLongDistanceShipViewFilterBean filter = new GttLongDistanceShipViewFilterBean();
        // A supplier user is limited to his supplier's lanes; anyone else, including a user with
        // neither a buyer nor a supplier bean, is limited to his buyer's facilities.
        Long supplierId = GttScope.supplierId(user);
        if (supplierId != null) {
            filter.setEzSupplierId(supplierId);
        } else {
            filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
            // buyerFacilityIds returns a list holding -1 when no facility is found, so the IN
            // filter never gets an empty list.
            filter.addEzFacilityId(GttScope.buyerFacilityIds(user, conn));
        }
        ArrayList list = new ArrayList();
        for (Iterator iter = GttDaoFactory.getGttLongDistanceShipViewDao(user).filterLoad(filter, conn).iterator(); iter.hasNext();) {
            list.add(toShipment((GttLongDistanceShipViewBean) iter.next()));
        }
        // An empty result is turned into ItemNotFoundException, so callers get either rows or the
        // exception.
        if (list.isEmpty()) throw new ItemNotFoundException();
        return list;
    }

    static LongDistanceShipment toShipment(GttLongDistanceShipViewBean v) {
        LongDistanceShipment s = new LongDistanceShipment();
        // Every nullable Long from the view goes through value, so a missing key or threshold
        // becomes 0 rather than null.
        s.setLongDistanceShipmentId(value(v.getGttStShipmentDefinitionId()));
        s.setName(v.getShipmentDefinitionNm());
        s.setBuyerSupplierXrefId(value(v.getEzBuyerSupplierId()));
        s.setBuyerSupplierNm(v.getBuyerSupplierNm());
        s.setSupplierId(value(v.getEzSupplierId()));
        s.setSupplierName(v.getSupplierNm());
        s.setShipFromId(value(v.getEzShipFromId()));
        s.setShipFromName(v.getShipFromNm());
        s.setFacilityId(value(v.getEzFacilityId()));
        s.setFacilityName(v.getFacilityNm());
        s.setShipToId(value(v.getEzShipToId()));
        s.setShipToName(v.getShipToNm());
        Tolerance early = new Tolerance();
        // Thresholds are narrowed from long to int by a cast; e.g. a stored 3 becomes 3, and a
        // missing value becomes 0.
        early.setHighLevel((int) value(v.getHighEarlyArrivalThreshold()));
        early.setMediumLevel((int) value(v.getMediumEarlyArrivalThreshold()));
        Tolerance late = new Tolerance();
        late.setHighLevel((int) value(v.getHighLateArrivalThreshold()));
        late.setMediumLevel((int) value(v.getMediumLateArrivalThreshold()));
        s.setEarlyArrivalTolerance(early);
        s.setLateArrivalTolerance(late);
        return s;
    }

    private static long value(Long l) {
        return l == null ? 0 : l.longValue();
    }

    /** Creates a definition. */
    public void createDefinition(Connection conn, User user, LongDistanceShipment shipment) throws ItemAlreadyExistsException {
        GttStShipmentDefinitionBean bean = new GttStShipmentDefinitionBean();
        fill(bean, shipment);
        GttStShipmentDefinitionDao dao = GttDaoFactory.getGttStShipmentDefinitionDao();
        // The create goes through a one-element batch that is executed at once on conn, so the row
        // is written before this method returns.
        dao.addCreateToBatch(bean, user);
        dao.executeBatch(conn);
    }

    /**
     * Changes a definition.
     *
     * @throws ItemNotFoundException when the definition does not exist
     */
    public void editDefinition(Connection conn, User user, LongDistanceShipment shipment) throws ItemAlreadyExistsException, ItemNotFoundException {
        // Loading first means fill overwrites only the fields it sets, and any other columns keep
        // their stored values.
        GttStShipmentDefinitionBean bean = GttDaoFactory.getGttStShipmentDefinitionDao().load(shipment.getLongDistanceShipmentId(), conn);
        fill(bean, shipment);
        if (!GttDaoFactory.getGttStShipmentDefinitionDao().store(bean, user, conn)) throw new ItemNotFoundException();
    }

    /**
     * Deletes definitions.
     *
     * @throws ItemNotFoundException when one of them does not exist
     */
    public void deleteDefinition(Connection conn, User user, long[] gttStShipmentDefinitionIds) throws ChildRowExistsException, ItemNotFoundException {
        // A null or empty array does nothing; when a remove returns false, ItemNotFoundException
        // is thrown after the earlier ids were already removed on conn, and the rest are not
        // tried.
        for (int i = 0; gttStShipmentDefinitionIds != null && i < gttStShipmentDefinitionIds.length; i++) {
            if (!GttDaoFactory.getGttStShipmentDefinitionDao().remove(gttStShipmentDefinitionIds[i], conn)) throw new ItemNotFoundException();
        }
    }

    private static void fill(GttStShipmentDefinitionBean bean, LongDistanceShipment s) {
        bean.setShipmentDefinitionNm(s.getName());
        // Each id is wrapped in a new Long, so the bean never gets a null id from here.
        bean.setEzBuyerSupplierId(new Long(s.getBuyerSupplierXrefId()));
        bean.setEzShipFromId(new Long(s.getShipFromId()));
        bean.setEzFacilityId(new Long(s.getFacilityId()));
        bean.setEzShipToId(new Long(s.getShipToId()));
        // A null tolerance leaves both of its thresholds on the bean untouched: on create they
        // keep the new bean's values, and on edit the stored ones.
        if (s.getEarlyArrivalTolerance() != null) {
            bean.setHighEarlyArrivalThreshold(new Long(s.getEarlyArrivalTolerance().getHighLevel()));
            bean.setMediumEarlyArrivalThreshold(new Long(s.getEarlyArrivalTolerance().getMediumLevel()));
        }
        if (s.getLateArrivalTolerance() != null) {
            bean.setHighLateArrivalThreshold(new Long(s.getLateArrivalTolerance().getHighLevel()));
            bean.setMediumLateArrivalThreshold(new Long(s.getLateArrivalTolerance().getMediumLevel()));
        }
    }

    /**
     * The ship-from of the supplier with the given external id.
     *
     * @throws ItemNotFoundException when there is none
     */
    public long getShipFromId(String exShipFromIdTx, long ezSupplierId, Connection conn, User user) throws ItemNotFoundException {
        // GttScope.shipFromId filters ship-froms by the external id and the supplier key together,
        // so the same external id under another supplier does not match.
        return GttScope.shipFromId(exShipFromIdTx, ezSupplierId, conn, user);
    }
}
