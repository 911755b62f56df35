/*
 * Reads and edits the model routes of long distance lanes and their ordered checkpoints through
 * the Gtt DAOs, always on the Connection the caller passes in. Listing starts from lanes(), which
 * narrows the lane view by the chosen ids and otherwise by the user's supplier or buyer
 * facilities, then gathers the stored routes of each lane. Reading a route goes through toRoute,
 * which gets its checkpoints from checkpoints(), sorted by order number with a null order read as
 * 0. Adding, changing or deleting checkpoints ends in updateTotals, which rewrites the route's
 * total days and hours. Deletion first renumbers the remaining checkpoints from 1.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttModuleRouteViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelCheckpoint;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRoute;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRouteFilterWrapperObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Model routes of long distance shipments: the checkpoints a shipment passes on its lane, in
 * order, with the transit time to each. The route keeps the total transit time of its
 * checkpoints.
 */
public class ModelRouteFacade {

    /**
     * Holds no state; every method does its own DAO lookups on the connection it is given, so one
     * instance can serve any number of calls.
     */
    public ModelRouteFacade() {
    }

    /* ------------------------------------------------------------------ reading */

    /**
     * The filter of the model route list with the names of the chosen values.
     *
     * @throws ItemNotFoundException when a chosen value no longer exists
     */
    public ModelRouteFilterWrapperObject getModelRouteFilterWrapperObject(Connection conn, User user, Long ezBuyerSupplierId, Long ezShipFromId,
        Long ezFacilityId, Long ezShipToId) throws ItemNotFoundException {
        // The ids are copied into the wrapper as given, even when they are not set; only the names
        // depend on GttScope.isSet, and each set id costs one load on conn.
        ModelRouteFilterWrapperObject wo = new ModelRouteFilterWrapperObject();
        wo.buyerSupplierId = ezBuyerSupplierId;
        wo.shipFromId = ezShipFromId;
        wo.facilityId = ezFacilityId;
        wo.shipToId = ezShipToId;
        // An id that is not set gives an empty name. A set id whose row no longer loads ends the
        // whole call with ItemNotFoundException, so the wrapper is never returned with a blank
        // name for a stale id.
        wo.buyerSupplierName = GttScope.isSet(ezBuyerSupplierId) ? EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn).getBuyerSupplierNm() : "";
        wo.shipFromName = GttScope.isSet(ezShipFromId) ? EzDaoFactory.getEzShipFromDao(user).load(ezShipFromId.longValue(), conn).getShipFromNm() : "";
        wo.facilityName = GttScope.isSet(ezFacilityId) ? EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn).getFacilityNm() : "";
        wo.shipToName = GttScope.isSet(ezShipToId) ? EzDaoFactory.getEzShipToDao(user).load(ezShipToId.longValue(), conn).getShipToNm() : "";
        return wo;
    }

    /** The lanes the user may see that pass the filter. */
    private Collection lanes(User user, Connection conn, Long ezBuyerSupplierId, Long ezShipFromId, Long ezFacilityId, Long ezShipToId)
        throws ItemNotFoundException {
        // A filter value is added only for a set id. With nothing chosen, the query is bounded
        // only by the scope clause below.
        GttLongDistanceShipViewFilterBean filter = new GttLongDistanceShipViewFilterBean();
        if (GttScope.isSet(ezBuyerSupplierId)) filter.setEzBuyerSupplierId(ezBuyerSupplierId);
        if (GttScope.isSet(ezShipFromId)) filter.setEzShipFromId(ezShipFromId);
        if (GttScope.isSet(ezShipToId)) filter.setEzShipToId(ezShipToId);
        // Scope rule: an explicit facility wins. Otherwise a user with a supplier id sees that
        // supplier's lanes. Otherwise the facility must be one of the user's buyer facilities that
        // GttScope.buyerFacilityIds gives, through an IS_IN filter.
        if (GttScope.isSet(ezFacilityId)) {
            filter.setEzFacilityId(ezFacilityId);
        } else if (GttScope.supplierId(user) != null) {
            filter.setEzSupplierId(GttScope.supplierId(user));
        } else {
            filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
            filter.addEzFacilityId(GttScope.buyerFacilityIds(user, conn));
        }
        return GttDaoFactory.getGttLongDistanceShipViewDao(user).filterLoad(filter, conn);
    }

    /**
     * The model routes of the lanes that pass the filter, as an ArrayList of
     * GttModuleRouteViewBean.
     *
     * @throws ItemNotFoundException when there are none
     */
    public Collection findModelRoutesByFilter(User user, Connection conn, Long ezBuyerSupplierId, Long ezShipFromId, Long ezFacilityId, Long ezShipToId)
        throws ItemNotFoundException {
        // Routes of all lanes are flattened into one list: lanes in the order the lane view
        // returns them, and within a lane in the order the route DAO returns them.
        ArrayList routes = new ArrayList();
        for (Iterator iter = lanes(user, conn, ezBuyerSupplierId, ezShipFromId, ezFacilityId, ezShipToId).iterator(); iter.hasNext();) {
            GttLongDistanceShipViewBean lane = (GttLongDistanceShipViewBean) iter.next();
            GttStModelRouteFilterBean filter = new GttStModelRouteFilterBean();
            // A route belongs to a lane through the lane's shipment definition id, so the routes
            // are filtered on that id alone.
            filter.setGttStShipmentDefinitionId(lane.getGttStShipmentDefinitionId());
            try {
                for (Iterator r = GttDaoFactory.getGttStModelRouteDao().filterLoad(filter, conn).iterator(); r.hasNext();) {
                    GttStModelRouteBean route = (GttStModelRouteBean) r.next();
                    // The totals are taken as stored on the route row and are not recomputed from
                    // its checkpoints. The ship-from and ship-to names come from the lane, not
                    // from the route.
                    routes.add(new GttModuleRouteViewBean(new Long(route.getGttStModelRouteId()), route.getModelRouteNm(), route.getDescriptionTx(),
                        lane.getShipFromNm(), lane.getShipToNm(), route.getTotalInTransitDaysNo(), route.getTotalInTransitHoursNo()));
                }
            } catch (ItemNotFoundException infe) {
                // a lane without routes
            }
        }
        // An empty result is reported as ItemNotFoundException and never as an empty list, so
        // callers must catch it even when every lane was found.
        if (routes.isEmpty()) throw new ItemNotFoundException();
        return routes;
    }

    /**
     * A model route with its checkpoints in order. The name and description given (from a page
     * being edited) take the place of the stored ones. With deleteCheckpoints "Y" the checkpoints
     * listed in existingChkPointIds are removed first.
     *
     * @throws ItemNotFoundException when the route does not exist
     */
    public ModelRoute retrieveSpecificModelRoute(Connection conn, User user, Long gttStModelRouteId, Long ezBuyerSupplierId, Long ezShipFromId,
        Long ezShipToId, Long ezFacilityId, String[] existingChkPointIds, String[] gttStModelSequenceNos, String modelRouteNm, String routedesc,
        String deleteCheckpoints) throws ItemNotFoundException {
        // Deletion runs only when deleteCheckpoints is "Y" in any case and ids are given. Every id
        // is trimmed and parsed before anything is removed, so a non-numeric entry throws
        // NumberFormatException and no checkpoint is touched.
        if ("Y".equalsIgnoreCase(deleteCheckpoints) && existingChkPointIds != null && existingChkPointIds.length > 0) {
            long[] ids = new long[existingChkPointIds.length];
            for (int i = 0; i < ids.length; i++) ids[i] = Long.parseLong(existingChkPointIds[i].trim());
            try {
                // deleteCheckpoints removes the checkpoints, renumbers the rest and re-totals the
                // route. Its ChildRowExistsException and ItemAlreadyExistsException are only
                // logged, so the route is still loaded and returned. An ItemNotFoundException it
                // raises is not caught and leaves this method.
                deleteCheckpoints(conn, ids, user, gttStModelRouteId);
            } catch (ChildRowExistsException cree) {
                Debug.println(Debug.ERROR, "Checkpoints of route " + gttStModelRouteId + " are still referenced");
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.ERROR, "Could not renumber the checkpoints of route " + gttStModelRouteId);
            }
        }
        // The route is loaded after the deletion, so the checkpoint list it carries already shows
        // the removal and the new numbering.
        GttStModelRouteBean bean = GttDaoFactory.getGttStModelRouteDao().load(gttStModelRouteId.longValue(), conn);
        ModelRoute route = toRoute(bean, conn);
        // Null keeps the stored name or description. Any non-null value, even an empty string,
        // replaces it, so unsaved edits from the page survive the reload.
        if (modelRouteNm != null) route.setName(modelRouteNm);
        if (routedesc != null) route.setDescriptionTx(routedesc);
        return route;
    }

    /**
     * A new model route for the lane of the buyer supplier's ship-from to the facility ship-to.
     *
     * @throws ItemNotFoundException when no such lane is defined
     */
    public ModelRoute retrieveLongDistanceShipment(Connection conn, User user, Long ezBuyerSupplierId, Long ezShipFromId, Long ezShipToId, Long ezFacilityId)
        throws ItemNotFoundException {
        // Only the first matching lane is used, and the route is not stored here. It only carries
        // the lane's shipment definition id, which createNewModelRoute copies into the new row.
        GttLongDistanceShipViewBean lane = (GttLongDistanceShipViewBean) ArrayUtil.getFirstElement(
            lanes(user, conn, ezBuyerSupplierId, ezShipFromId, ezFacilityId, ezShipToId));
        ModelRoute route = new ModelRoute();
        route.setGttStShipmentDefinitionId(lane.getGttStShipmentDefinitionId());
        return route;
    }

    /** @throws ItemNotFoundException when the lane does not exist */
    public GttLongDistanceShipViewBean retrieveShipFromShipTo(Connection conn, User user, Long gttStShipmentDefinitionId) throws ItemNotFoundException {
        // Unlike lanes(), no user scope is applied: the lane is looked up by its shipment
        // definition id alone.
        GttLongDistanceShipViewFilterBean filter = new GttLongDistanceShipViewFilterBean();
        filter.setGttStShipmentDefinitionId(gttStShipmentDefinitionId);
        return (GttLongDistanceShipViewBean) ArrayUtil.getFirstElement(GttDaoFactory.getGttLongDistanceShipViewDao(user).filterLoad(filter, conn));
    }

    /** @throws ItemNotFoundException when the checkpoint does not exist */
    public ModelCheckpoint retrieveModelCheckpoint(Connection conn, User user, Long gttStModelCheckpointId) throws ItemNotFoundException {
        return toCheckpoint(loadCheckpoint(gttStModelCheckpointId, conn));
    }

    /**
     * Looks the checkpoint up through an IS_IN filter holding the single id rather than a keyed
     * load, then takes the first row of the result.
     */
    private static GttStModelCheckpointBean loadCheckpoint(Long id, Connection conn) throws ItemNotFoundException {
        GttStModelCheckpointFilterBean filter = new GttStModelCheckpointFilterBean();
        filter.setOpGttStModelCheckpointId(FilterBeanOp.IS_IN);
        filter.addGttStModelCheckpointId(id.longValue());
        return (GttStModelCheckpointBean) ArrayUtil.getFirstElement(GttDaoFactory.getGttStModelCheckpointDao().filterLoad(filter, conn));
    }

    /**
     * Gives the route's checkpoints sorted ascending by order number, with a null order counting
     * as 0. A route with none yields a new empty list instead of an exception, so renumber,
     * updateTotals, copyModelRoute and deleteModelRoutes simply loop zero times.
     */
    private static List checkpoints(Long routeId, Connection conn) {
        GttStModelCheckpointFilterBean filter = new GttStModelCheckpointFilterBean();
        filter.setGttStModelRouteId(routeId);
        List list;
        try {
            // The result is copied into an ArrayList so it can be sorted in place, whatever
            // collection type filterLoad returns.
            list = new ArrayList(GttDaoFactory.getGttStModelCheckpointDao().filterLoad(filter, conn));
        } catch (ItemNotFoundException infe) {
            return new ArrayList();
        }
        // Collections.sort is stable, so checkpoints with equal order numbers, or several with
        // null, keep the order filterLoad gave them.
        Collections.sort(list, new Comparator() {
            public int compare(Object o1, Object o2) {
                long a = value(((GttStModelCheckpointBean) o1).getOrderNo());
                long b = value(((GttStModelCheckpointBean) o2).getOrderNo());
                // Compares explicitly instead of returning a difference of longs, which could
                // overflow the int result for far-apart order numbers.
                return a < b ? -1 : (a == b ? 0 : 1);
            }
        });
        return list;
    }

    /**
     * Copies the key, name, description and lane of the route but not its totals. The checkpoints
     * are appended in the sorted order that checkpoints() gives.
     */
    private static ModelRoute toRoute(GttStModelRouteBean bean, Connection conn) {
        ModelRoute route = new ModelRoute();
        route.setId(new Long(bean.getGttStModelRouteId()));
        route.setName(bean.getModelRouteNm());
        route.setDescriptionTx(bean.getDescriptionTx());
        route.setGttStShipmentDefinitionId(bean.getGttStShipmentDefinitionId());
        for (Iterator iter = checkpoints(new Long(bean.getGttStModelRouteId()), conn).iterator(); iter.hasNext();) {
            route.getCheckpointList().add(toCheckpoint((GttStModelCheckpointBean) iter.next()));
        }
        return route;
    }

    private static ModelCheckpoint toCheckpoint(GttStModelCheckpointBean bean) {
        ModelCheckpoint cp = new ModelCheckpoint();
        cp.setPk(new Long(bean.getGttStModelCheckpointId()));
        cp.setGttStModelRouteId(bean.getGttStModelRouteId());
        cp.setShortName(bean.getCheckpointSn());
        cp.setName(bean.getCheckpointNm());
        cp.setOrderNo(bean.getOrderNo());
        // Missing transit days or hours become 0 on the transfer object. updateTotals reads the
        // same nulls as 0 through value(), so the page and the totals agree.
        cp.setTransitDays(bean.getInTransitDaysNo() == null ? new Long(0) : bean.getInTransitDaysNo());
        cp.setTransitHours(bean.getInTransitHoursNo() == null ? new Long(0) : bean.getInTransitHoursNo());
        return cp;
    }

    /**
     * Null-to-zero helper, used wherever an order number or transit time may be absent in a stored
     * row.
     */
    private static long value(Long l) {
        return l == null ? 0 : l.longValue();
    }

    /* ------------------------------------------------------------------ changing */

    /** Creates a model route and gives its key. */
    public long createNewModelRoute(User user, Connection conn, ModelRoute modelRoute) throws ChildRowExistsException, ItemAlreadyExistsException, ItemNotFoundException {
        // A new route starts with zero totals; they change only when checkpoints are added,
        // changed or deleted through the methods that call updateTotals.
        GttStModelRouteBean bean = new GttStModelRouteBean();
        bean.setModelRouteNm(modelRoute.getName());
        bean.setDescriptionTx(modelRoute.getDescriptionTx());
        bean.setGttStShipmentDefinitionId(modelRoute.getGttStShipmentDefinitionId());
        bean.setTotalInTransitDaysNo(new Long(0));
        bean.setTotalInTransitHoursNo(new Long(0));
        return GttDaoFactory.getGttStModelRouteDao().create(bean, user, conn);
    }

    /** Renames a model route. */
    public void updateGttStModelRoute(Connection conn, User user, Long gttStModelRouteId, String modelRouteNm) throws ItemNotFoundException, ItemAlreadyExistsException {
        // Load, modify, store: only the name can change. A null name keeps the stored one, but the
        // row is still stored.
        GttStModelRouteBean bean = GttDaoFactory.getGttStModelRouteDao().load(gttStModelRouteId.longValue(), conn);
        if (modelRouteNm != null) bean.setModelRouteNm(modelRouteNm);
        GttDaoFactory.getGttStModelRouteDao().store(bean, user, conn);
    }

    /**
     * Makes room for a checkpoint at the given order number: the checkpoints from that number on
     * move one place down.
     */
    public void updateCheckpointSequence(Connection conn, User user, Long orderNo, Long gttStModelRouteId) throws ItemAlreadyExistsException {
        // Shifts each checkpoint whose order is at or above orderNo up by one. For example, orders
        // 1, 2, 3 with orderNo 2 become 1, 3, 4, which leaves 2 free for a checkpoint added with
        // that number. orderNo must not be null.
        GttStModelCheckpointDao dao = GttDaoFactory.getGttStModelCheckpointDao();
        boolean any = false;
        for (Iterator iter = checkpoints(gttStModelRouteId, conn).iterator(); iter.hasNext();) {
            GttStModelCheckpointBean cp = (GttStModelCheckpointBean) iter.next();
            if (value(cp.getOrderNo()) >= orderNo.longValue()) {
                cp.setOrderNo(new Long(value(cp.getOrderNo()) + 1));
                // Updates are batched, and the batch runs only when some checkpoint moved, so an
                // empty batch is never executed.
                dao.addUpdateToBatch(cp, user);
                any = true;
            }
        }
        if (any) dao.executeBatch(conn);
    }

    /** Adds a checkpoint to a route and updates the route's total transit time. */
    public void addCheckpoint(Connection conn, User user, Long gttStModelRouteId, ModelCheckpoint checkpoint) throws ItemAlreadyExistsException, ItemNotFoundException {
        // The order number is stored as given. Nothing here checks it against the other
        // checkpoints of the route, so keeping the numbers unique is left to
        // updateCheckpointSequence and the caller.
        GttStModelCheckpointBean bean = new GttStModelCheckpointBean();
        bean.setGttStModelRouteId(gttStModelRouteId);
        bean.setOrderNo(checkpoint.getOrderNo());
        bean.setCheckpointSn(checkpoint.getShortName());
        bean.setCheckpointNm(checkpoint.getName());
        bean.setInTransitDaysNo(checkpoint.getTransitDays());
        bean.setInTransitHoursNo(checkpoint.getTransitHours());
        GttStModelCheckpointDao dao = GttDaoFactory.getGttStModelCheckpointDao();
        // The batch is executed before updateTotals, so the new checkpoint's days and hours are
        // counted when the totals are summed from the stored rows.
        dao.addCreateToBatch(bean, user);
        dao.executeBatch(conn);
        updateTotals(gttStModelRouteId, conn, user);
    }

    /** Changes a checkpoint and updates the route's total transit time. */
    public void updateCheckpoint(Connection conn, User user, ModelCheckpoint checkpoint) throws ItemAlreadyExistsException, ItemNotFoundException {
        // The order number and the route are kept from the stored row; only the names and the
        // transit times come from the transfer object.
        GttStModelCheckpointBean bean = loadCheckpoint(checkpoint.getPk(), conn);
        bean.setCheckpointSn(checkpoint.getShortName());
        bean.setCheckpointNm(checkpoint.getName());
        bean.setInTransitDaysNo(checkpoint.getTransitDays());
        bean.setInTransitHoursNo(checkpoint.getTransitHours());
        GttStModelCheckpointDao dao = GttDaoFactory.getGttStModelCheckpointDao();
        dao.addUpdateToBatch(bean, user);
        dao.executeBatch(conn);
        // The route to re-total is taken from the stored checkpoint, not from the transfer object,
        // so a wrong route id on the page cannot misdirect the totals.
        updateTotals(bean.getGttStModelRouteId(), conn, user);
    }

    /** Removes checkpoints of a route, numbers the rest 1, 2, 3 ... and updates the totals. */
    public void deleteCheckpoints(Connection conn, long[] gttStModelCheckpointIds, User user, Long gttStModelRouteId)
        throws ChildRowExistsException, ItemNotFoundException, ItemAlreadyExistsException {
        // Each id is loaded and removed one at a time, and an id that does not load stops the loop
        // with ItemNotFoundException. A null array removes nothing, but the route is still
        // renumbered and re-totaled.
        for (int i = 0; gttStModelCheckpointIds != null && i < gttStModelCheckpointIds.length; i++) {
            GttDaoFactory.getGttStModelCheckpointDao().remove(loadCheckpoint(new Long(gttStModelCheckpointIds[i]), conn), conn);
        }
        // Both steps run after every removal, so they read only the checkpoints that are left.
        renumber(gttStModelRouteId, conn, user);
        updateTotals(gttStModelRouteId, conn, user);
    }

    private void renumber(Long routeId, Connection conn, User user) throws ItemAlreadyExistsException {
        GttStModelCheckpointDao dao = GttDaoFactory.getGttStModelCheckpointDao();
        // Walks the checkpoints in sorted order and gives them 1, 2, 3 and so on. For example,
        // orders 1, 3, 4 after deleting 2 become 1, 2, 3, and only the rows that held 3 and 4 are
        // updated.
        long order = 1;
        boolean any = false;
        for (Iterator iter = checkpoints(routeId, conn).iterator(); iter.hasNext(); order++) {
            GttStModelCheckpointBean cp = (GttStModelCheckpointBean) iter.next();
            // A row that already holds its position is skipped, so the batch holds only real
            // changes and may stay empty.
            if (value(cp.getOrderNo()) != order) {
                cp.setOrderNo(new Long(order));
                dao.addUpdateToBatch(cp, user);
                any = true;
            }
        }
        if (any) dao.executeBatch(conn);
    }

    /**
     * Stores the name, description and lane of a route and the order of its checkpoints (the
     * checkpoint keys and their order numbers, index by index).
     */
    public void updateModelRoute(Connection conn, User user, ModelRoute modelRoute, long[] gttStModelCheckpointIds, long[] orderNos)
        throws ItemNotFoundException, ItemAlreadyExistsException {
        // The route must exist. Its name and description are replaced even by null, while a null
        // shipment definition id keeps the stored lane.
        GttStModelRouteBean bean = GttDaoFactory.getGttStModelRouteDao().load(modelRoute.getId().longValue(), conn);
        bean.setModelRouteNm(modelRoute.getName());
        bean.setDescriptionTx(modelRoute.getDescriptionTx());
        if (modelRoute.getGttStShipmentDefinitionId() != null) bean.setGttStShipmentDefinitionId(modelRoute.getGttStShipmentDefinitionId());
        GttDaoFactory.getGttStModelRouteDao().store(bean, user, conn);
        GttStModelCheckpointDao dao = GttDaoFactory.getGttStModelCheckpointDao();
        boolean any = false;
        // Ids and order numbers are paired by index, and the shorter array bounds the loop, so
        // extra entries are ignored. If either array is null, no checkpoint is reordered.
        for (int i = 0; gttStModelCheckpointIds != null && orderNos != null && i < gttStModelCheckpointIds.length && i < orderNos.length; i++) {
            // Each checkpoint is loaded separately and gets the order number as given. There is no
            // renumbering here, and the totals do not change because transit times are untouched.
            GttStModelCheckpointBean cp = loadCheckpoint(new Long(gttStModelCheckpointIds[i]), conn);
            cp.setOrderNo(new Long(orderNos[i]));
            dao.addUpdateToBatch(cp, user);
            any = true;
        }
        if (any) dao.executeBatch(conn);
    }

    /** Copies a route with its checkpoints and gives the key of the copy. */
    public long copyModelRoute(Connection conn, User user, Long gttStModelRouteId) throws ItemNotFoundException, ItemAlreadyExistsException {
        // The copy takes the source's stored totals instead of recomputing them. Its checkpoints
        // keep their order numbers, names and transit times.
        GttStModelRouteBean src = GttDaoFactory.getGttStModelRouteDao().load(gttStModelRouteId.longValue(), conn);
        GttStModelRouteBean copy = new GttStModelRouteBean();
        copy.setModelRouteNm(src.getModelRouteNm());
        copy.setDescriptionTx(src.getDescriptionTx());
        copy.setGttStShipmentDefinitionId(src.getGttStShipmentDefinitionId());
        copy.setTotalInTransitDaysNo(src.getTotalInTransitDaysNo());
        copy.setTotalInTransitHoursNo(src.getTotalInTransitHoursNo());
        // The route row is created first so that its new key can be set on every copied
        // checkpoint.
        long newId = GttDaoFactory.getGttStModelRouteDao().create(copy, user, conn);
        GttStModelCheckpointDao dao = GttDaoFactory.getGttStModelCheckpointDao();
        boolean any = false;
        for (Iterator iter = checkpoints(gttStModelRouteId, conn).iterator(); iter.hasNext();) {
            GttStModelCheckpointBean cp = (GttStModelCheckpointBean) iter.next();
            GttStModelCheckpointBean c = new GttStModelCheckpointBean();
            c.setGttStModelRouteId(new Long(newId));
            c.setOrderNo(cp.getOrderNo());
            c.setCheckpointSn(cp.getCheckpointSn());
            c.setCheckpointNm(cp.getCheckpointNm());
            c.setInTransitDaysNo(cp.getInTransitDaysNo());
            c.setInTransitHoursNo(cp.getInTransitHoursNo());
            dao.addCreateToBatch(c, user);
            any = true;
        }
        // All copied checkpoints go in one batch, executed only when the source had any.
        if (any) dao.executeBatch(conn);
        return newId;
    }

    /** Removes routes with their checkpoints. */
    public void deleteModelRoutes(long[] gttStModelRouteIds, Connection conn) throws ChildRowExistsException {
        // The checkpoints of each route are removed before the route itself, so the route row has
        // no checkpoint children left when it is removed.
        for (int i = 0; gttStModelRouteIds != null && i < gttStModelRouteIds.length; i++) {
            Long id = new Long(gttStModelRouteIds[i]);
            for (Iterator iter = checkpoints(id, conn).iterator(); iter.hasNext();) {
                GttDaoFactory.getGttStModelCheckpointDao().remove((GttStModelCheckpointBean) iter.next(), conn);
            }
            try {
                // A route id that no longer loads is passed over; its checkpoints, if any were
                // found, have already been removed.
                GttDaoFactory.getGttStModelRouteDao().remove(GttDaoFactory.getGttStModelRouteDao().load(gttStModelRouteIds[i], conn), conn);
            } catch (ItemNotFoundException infe) {
                // already gone
            }
        }
    }

    /** Sets the total transit time of a route to the sum of its checkpoints (hours carried into days). */
    private void updateTotals(Long routeId, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
        // Sums days and hours over all checkpoints, then carries whole days out of the hour total.
        // For example, 1 day 20 hours plus 2 days 10 hours gives 3 days and 30 hours, which is
        // stored as 4 days 6 hours.
        long days = 0;
        long hours = 0;
        for (Iterator iter = checkpoints(routeId, conn).iterator(); iter.hasNext();) {
            GttStModelCheckpointBean cp = (GttStModelCheckpointBean) iter.next();
            days += value(cp.getInTransitDaysNo());
            hours += value(cp.getInTransitHoursNo());
        }
        days += hours / 24;
        hours = hours % 24;
        // The totals are written on a freshly loaded route row. A route id that no longer exists
        // throws ItemNotFoundException here.
        GttStModelRouteBean route = GttDaoFactory.getGttStModelRouteDao().load(routeId.longValue(), conn);
        route.setTotalInTransitDaysNo(new Long(days));
        route.setTotalInTransitHoursNo(new Long(hours));
        GttDaoFactory.getGttStModelRouteDao().store(route, user, conn);
    }

    /** @throws ItemNotFoundException when the supplier has no such ship-from */
    public long getShipFromId(String exShipFromIdTx, long ezSupplierId, Connection conn, User user) throws ItemNotFoundException {
        // Hands off to GttScope; ShipmentStatusFacade.getShipFromId does the same lookup.
        return GttScope.shipFromId(exShipFromIdTx, ezSupplierId, conn, user);
    }
}
