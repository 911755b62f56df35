/*
 * Manages bar-code label template assignments. Buyers map label types to template files and
 * layouts, either for the whole customer or for one facility. Suppliers override the layout per
 * usage definition and ship-from. Buyers also save or delete the container list tied to a usage
 * definition. Each public method reads parallel request arrays from the input map with ArrayUtil
 * and the user's number locale, calls the manager or DAO classes on the caller's connection, and
 * commits that connection itself. The value -1 marks "none" for facility, ship-from, layout and
 * xref keys, and unexpected datastore states become error code 1006 or collected Message entries.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLabelUsageDefinitionManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeSupplierTemplateLayoutXrefManager;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelBean;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelDao;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcSuppTmpltLayoutXrefBean;
import com.zalvoto.supplyWeb.dao.bc.BcSuppTmpltLayoutXrefFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class BarCodeTemplateProcessor extends RequestProcessorImpl {
    /**
     * Error code used for every unexpected datastore condition or failed commit in this class,
     * passed to SupplyWebMessageException or SupplyWebError.
     */
    private static final int DATABASE_INTEGRITY = 1006;

    /**
     * Delegates to storeLabelUsageDef, so this request must carry the same keys ("transaction",
     * "labelTypeId", "template", "usageDefId", "layout", "facilityId"), and the same input map is
     * returned.
     */
    public HashMap editFacilityTemplateAssignment(HashMap input,
            Connection conn, User user) throws SupplyWebMessageException,
            ParseException {

        return storeLabelUsageDef(input, conn, user);
    }

    /**
     * Loads the buyer's usage definitions for one facility and returns them in the input map under
     * "usageHm", keyed by label type id, together with the parsed facility id and name for
     * redisplay.
     */
    public HashMap updateLabelUsageDef(HashMap input, Connection conn,
            User user) throws SupplyWebMessageException, ParseException {
        long custId = user.getEzBuyerBean().getPk();

        Long facilityId = ArrayUtil.getLong("editFacId",
                user.getNumberLocale(), input);
        // The parsed Long is stored back before the -1 check below, so the next screen still sees
        // -1 rather than null for the customer-wide selection.
        input.put("editFacId", facilityId);
        input.put("editFacName", ArrayUtil.getString("editFacName", input));
        // A facility id of -1 means no facility and is passed to the finder as null.
        facilityId = (facilityId.longValue() == -1L) ? null : facilityId;

        try {
            BcLabelUsageDefinitionBean[] usagesForThisFacility = BarCodeLabelUsageDefinitionManager
                    .findListByCustAndFacility(custId, facilityId, conn);

            // Keyed by label type id; if two definitions share a label type, the later one in the
            // array replaces the earlier one in the map.
            HashMap usageHm = new HashMap();
            for (int x = 0; x < usagesForThisFacility.length; x++) {
                usageHm.put(usagesForThisFacility[x].getBcLabelTypeId(),
                        usagesForThisFacility[x]);
            }
            input.put("usageHm", usageHm);

            return input;
        } catch (ItemNotFoundException infe) {
            Debug.printStack(
                    "ItemNotFoundException retrieving BcLabelUsageDefViewBeans for a Cust/Fac.  This data existed on the previous screen.",
                    infe);
            throw new SupplyWebMessageException(DATABASE_INTEGRITY);
        }
    }

    /**
     * Saves buyer template assignments row by row. Index x links labelTypeId[x], template[x],
     * usageDefId[x] and layout[x]. With transaction "edit", rows are updated, created or deleted
     * depending on the template and existing id; with any other transaction value, each assigned
     * row is created as a new definition. The connection is committed once at the end, and only if
     * some row was written.
     */
    public HashMap storeLabelUsageDef(HashMap input, Connection conn,
            User user) throws SupplyWebMessageException, ParseException {
        long custId = user.getEzBuyerBean().getPk();
        String tranType = ArrayUtil.getString("transaction", input);
        long[] labelType = ArrayUtil.getLongValues("labelTypeId",
                user.getNumberLocale(), input);
        String[] template = ArrayUtil.getStringValues("template", input);
        long[] usageDefId = ArrayUtil.getLongValues("usageDefId",
                user.getNumberLocale(), input);
        long[] layoutId = ArrayUtil.getLongValues("layout",
                user.getNumberLocale(), input);
        Long facId = ArrayUtil.getLong("facilityId", user.getNumberLocale(),
                input);
        // The facility id applies to every row; -1 becomes null, giving customer-level
        // definitions.
        facId = (facId.longValue() == -1L) ? null : facId;
        boolean commitRequired = false;
        if (tranType.equals("edit")) {
            // Process the data array.
            for (int x = 0; x < labelType.length; x++) {
                // A layout of -1 means no layout and is stored as a null layout id.
                Long selLayoutId = (layoutId[x] == -1L) ? null : new Long(
                        layoutId[x]);
                // Rows past the end of usageDefId are skipped entirely in edit mode.
                if (x < usageDefId.length) {
                    // Since && binds tighter than ||, this reads (assigned and id != 0) or
                    // (unassigned and id > 0). For example, template "A" with id 0 is skipped,
                    // "unassigned" with id 5 is deleted, and "A" with id 5 or -1 is stored.
                    if (!template[x].equals("unassigned") && usageDefId[x] != 0L
                            || template[x].equals("unassigned")
                            && usageDefId[x] > 0) {
                        try {
                            // Set before any write, so the single commit after the loop covers
                            // every row processed; a throw on any row leaves the method before
                            // that commit.
                            commitRequired = true;
                            if (template[x].equals("unassigned")
                                    && usageDefId[x] > 0L) {
                                try {
                                    // The child row is removed before the definition itself. If
                                    // either call reports ChildRowExistsException, the supplier
                                    // xref children are deleted and the remove is tried once more;
                                    // a second failure becomes error 1006.
                                    BarCodeLabelUsageDefinitionManager
                                            .removeChildRow(usageDefId[x],
                                                    conn, user);
                                    BarCodeLabelUsageDefinitionManager.remove(
                                            usageDefId[x], conn);
                                } catch (ChildRowExistsException sqle) {
                                    deleteChildRowsAndAlertSupplier(
                                            BarCodeLabelUsageDefinitionManager
                                                    .findByPrimaryKey(
                                                            usageDefId[x], conn),
                                            conn);
                                    try {
                                        BarCodeLabelUsageDefinitionManager
                                                .remove(usageDefId[x], conn);
                                    } catch (ChildRowExistsException cree2) {
                                        Debug
                                                .println(
                                                        Debug.ERROR,
                                                        "ItemAlreadyExistsException trying to add new BcLabelUsageDefinitionBean");
                                        Debug
                                                .printStack(
                                                        "ItemAlreadyExistsException trying to add new BcLabelUsageDefinitionBean",
                                                        cree2);
                                        throw new SupplyWebMessageException(
                                                DATABASE_INTEGRITY);
                                    }
                                }
                            } else {
                                // Update path: the existing bean is reloaded and all five fields
                                // are overwritten. If the id is not found, for example -1, the
                                // ItemNotFoundException catch below creates a new definition with
                                // the same values instead.
                                BcLabelUsageDefinitionBean ludBn = BarCodeLabelUsageDefinitionManager
                                        .findByPrimaryKey(usageDefId[x], conn);
                                ludBn.setBcLabelTypeId(new Long(labelType[x]));
                                ludBn.setEzBuyerId(new Long(custId));
                                ludBn.setEzFacilityId(facId);
                                ludBn.setTemplateFileTx(template[x]);
                                ludBn.setBcLayoutDefinitionId(selLayoutId);
                                BarCodeLabelUsageDefinitionManager.store(ludBn,
                                        user, conn);
                            }
                        } catch (ItemNotFoundException infe) {
                            // Fallback create for a row whose usageDefId did not match a stored
                            // definition.
                            try {
                                BcLabelUsageDefinitionBean ludBn = new BcLabelUsageDefinitionBean();
                                ludBn.setBcLabelTypeId(new Long(labelType[x]));
                                ludBn.setEzBuyerId(new Long(custId));
                                ludBn.setEzFacilityId(facId);
                                ludBn.setTemplateFileTx(template[x]);
                                ludBn.setBcLayoutDefinitionId(selLayoutId);
                                BarCodeLabelUsageDefinitionManager.create(
                                        ludBn, user, conn);
                            } catch (ItemAlreadyExistsException iaee1) {
                                Debug
                                        .println(
                                                Debug.ERROR,
                                                "ItemAlreadyExistsException trying to add new BcLabelUsageDefinitionBean");
                                Debug.printStack(
                                        "ItemAlreadyExistsException trying to add new BcLabelUsageDefinitionBean",
                                        iaee1);
                                throw new SupplyWebMessageException(
                                        DATABASE_INTEGRITY);
                            }
                        } catch (ItemAlreadyExistsException iaee) {
                            Debug
                                    .println(
                                            Debug.ERROR,
                                            "ItemAlreadyExistsException trying to add new BcLabelUsageDefinitionBean");
                            Debug
                                    .printStack(
                                            "ItemAlreadyExistsException trying to add new BcLabelUsageDefinitionBean",
                                            iaee);
                            throw new SupplyWebMessageException(
                                    DATABASE_INTEGRITY);
                        }
                    }
                }
            }
        } else {
            // Non-edit mode ignores usageDefId. Each row whose template is not "unassigned"
            // becomes a new definition, and rows past the end of template are skipped.
            for (int x = 0; x < labelType.length; x++) {
                Long selLayoutId = (layoutId[x] == -1L) ? null : new Long(
                        layoutId[x]);
                if (x < template.length) {
                    if (!template[x].equals("unassigned")) {
                        try {
                            commitRequired = true;
                            BcLabelUsageDefinitionBean ludBn = new BcLabelUsageDefinitionBean();
                            ludBn.setBcLabelTypeId(new Long(labelType[x]));
                            ludBn.setEzBuyerId(new Long(custId));
                            ludBn.setEzFacilityId(facId);
                            ludBn.setTemplateFileTx(template[x]);
                            ludBn.setBcLayoutDefinitionId(selLayoutId);
                            BarCodeLabelUsageDefinitionManager.create(ludBn,
                                    user, conn);
                        } catch (ItemAlreadyExistsException iaee) {
                            Debug
                                    .printStack(
                                            "ItemAlreadyExistsException trying to add new BcLabelUsageDefinitionBean",
                                            iaee);
                            throw new SupplyWebMessageException(
                                    DATABASE_INTEGRITY);
                        }
                    }
                }
            }
        }

        // One commit for all rows of the request; a commit failure is logged and reported as error
        // 1006.
        if (commitRequired) {
            try {
                conn.commit();
            } catch (SQLException sqle) {
                Debug.printStack("SQLException, " + sqle.getMessage()
                        + ", trying to commit.", sqle);
                throw new SupplyWebMessageException(DATABASE_INTEGRITY);
            }
        }

        // Returns the same map it was given; this method adds nothing to it.
        return input;
    }

    /**
     * Applies a supplier's layout overrides, one row per usage definition. xrefPks[x] is -1 when
     * no override exists yet, and layoutIds[x] is -1 when no layout is chosen. No override plus a
     * layout creates an override. An override with no layout removes it. An override with a
     * different layout updates it. All other rows are left alone. Returns a new, empty map.
     */
    public HashMap storeSupplierLabelLayoutAssignment(HashMap input,
            Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        HashMap nextScreenData = new HashMap();
        // Input params.
        Long shipFromId = ArrayUtil.getLong("shipFromId", user
                .getNumberLocale(), input);
        // A ship-from of -1 becomes null, so the override is tied only to the supplier id;
        // deleteChildRowsAndAlertSupplier groups such rows by supplier rather than by ship-from.
        shipFromId = (shipFromId.longValue() == -1L) ? null : shipFromId;
        long[] usageDefIds = ArrayUtil.getLongValues("usageDefId", user
                .getNumberLocale(), input);
        long[] layoutIds = ArrayUtil.getLongValues("layout", user
                .getNumberLocale(), input);
        long[] xrefPks = ArrayUtil.getLongValues("xrefPk", user
                .getNumberLocale(), input);
        boolean commitRequired = false;
        // xrefPks and layoutIds are read with the same index, so each must be at least as long as
        // usageDefIds.
        for (int x = 0; x < usageDefIds.length; x++) {
            long xrefPk = xrefPks[x];
            if (xrefPk == -1L) {
                if (layoutIds[x] != -1L) {
                    commitRequired = true;
                    BcSuppTmpltLayoutXrefBean bean = new BcSuppTmpltLayoutXrefBean();
                    bean.setBcLabelUsageDefinitionId(new Long(usageDefIds[x]));
                    bean.setBcLayoutDefinitionId(new Long(layoutIds[x]));
                    bean.setEzShipFromId(shipFromId);
                    // The supplier id always comes from the logged-in user's supplier bean, not
                    // from the request.
                    bean.setEzSupplierId(new Long(user.getEzSupplierBean()
                            .getPk()));
                    try {
                        BarCodeSupplierTemplateLayoutXrefManager.create(bean,
                                user, conn);
                    } catch (ItemAlreadyExistsException iaee) {
                        Debug
                                .printStack(
                                        "ItemAlreadyExistsException trying to add to BcSuppTmpltLayoutXrefBean",
                                        iaee);
                        throw new SupplyWebMessageException(
                                DATABASE_INTEGRITY);
                    }
                }
            } else if (layoutIds[x] == -1L) {
                // Removing an override whose layout was cleared; a ChildRowExistsException here is
                // reported as error 1006.
                commitRequired = true;
                try {
                    BarCodeSupplierTemplateLayoutXrefManager.remove(xrefPk,
                            conn);
                } catch (ChildRowExistsException cree) {
                    Debug
                            .printStack(
                                    "ChildRowExistsException trying to delete from BcSuppTmpltLayoutXrefBean",
                                    cree);
                    throw new SupplyWebMessageException(
                            DATABASE_INTEGRITY);
                }
            } else {
                try {
                    BcSuppTmpltLayoutXrefBean bean = BarCodeSupplierTemplateLayoutXrefManager
                            .findByPrimaryKey(xrefPk, conn);
                    // Only a changed layout is written. For example, stored layout 7 with
                    // submitted 7 causes no store and no commit, while submitted 9 stores the bean
                    // and forces the commit.
                    if (bean.getBcLayoutDefinitionId().longValue() != layoutIds[x]) {
                        commitRequired = true;
                        bean.setBcLayoutDefinitionId(new Long(layoutIds[x]));
                        try {
                            BarCodeSupplierTemplateLayoutXrefManager.store(
                                    bean, user, conn);
                        } catch (ItemAlreadyExistsException iaee) {
                            Debug
                                    .printStack(
                                            "ItemAlreadyExistsException trying to update BcSuppTmpltLayoutXrefBean",
                                            iaee);
                            throw new SupplyWebMessageException(
                                    DATABASE_INTEGRITY);
                        }
                    }
                } catch (ItemNotFoundException infe) {
                    Debug
                            .printStack(
                                    "ItemNotFoundException retrieving BcSuppTmpltLayoutXrefBean using PK of previoulsy retrieved bean.  PK="
                                            + xrefPk + '.', infe);
                    throw new SupplyWebMessageException(
                            DATABASE_INTEGRITY);
                }
            }
        }

        // Commits once, only when a create, remove or update happened in the loop.
        if (commitRequired) {
            try {
                conn.commit();
            } catch (SQLException sqle) {
                Debug
                        .printStack(
                                "SQLException trying to commit in BarCodeTemplateProcessor.storeSupplierLabelLayoutAssignment(...)",
                                sqle);
                throw new SupplyWebMessageException(DATABASE_INTEGRITY);
            }
        }

        return nextScreenData;
    }

    /**
     * Deletes every supplier layout override that points at the given usage definition, so the
     * definition itself can then be removed. It loads the children, collects their keys and
     * deletes them in one call. It also gathers the distinct ship-from ids, and supplier ids for
     * overrides without a ship-from. Failures are thrown as SupplyWebError, which must be
     * unchecked because this method declares no exceptions.
     */
    private static void deleteChildRowsAndAlertSupplier(
            BcLabelUsageDefinitionBean ludBn, Connection conn) {
        try {
            BcSuppTmpltLayoutXrefBean[] childBeans = BarCodeSupplierTemplateLayoutXrefManager
                    .findByLabelUsageDef(ludBn, conn);
            // pksToDlt runs parallel to childBeans, one key per override.
            long[] pksToDlt = new long[childBeans.length];
            ArrayList shipFromPks = new ArrayList();
            ArrayList supplierPks = new ArrayList();
            for (int x = 0; x < childBeans.length; x++) {
                pksToDlt[x] = childBeans[x].getPk();
                if (childBeans[x].getEzShipFromId() != null) {
                    // ArrayList.contains compares with equals, so each ship-from or supplier id is
                    // kept once. A supplier id is only collected for rows whose ship-from is null.
                    if (!shipFromPks.contains(childBeans[x].getEzShipFromId())) {
                        shipFromPks.add(childBeans[x].getEzShipFromId());
                    }
                } else {
                    if (!supplierPks.contains(childBeans[x].getEzSupplierId())) {
                        supplierPks.add(childBeans[x]
                                .getEzSupplierId());
                    }
                }
            }

            try {
                // All collected keys are removed in a single call; an empty array is passed
                // through when no children were found.
                BarCodeSupplierTemplateLayoutXrefManager.remove(pksToDlt, conn);
            } catch (ChildRowExistsException cree) {
                Debug
                        .printStack(
                                "ChildRowExistsException deleting from BcSuppTmpltLayoutXref",
                                cree);
                throw new SupplyWebError(DATABASE_INTEGRITY);
            }
        } catch (ItemNotFoundException infe) {
            Debug
                    .printStack(
                            "ItemNotFoundException trying to retrieve BcSuppTmpltLayoutXrefBeans.  Impossible.  Method was called because of a ChildRowExistsException",
                            infe);
            throw new SupplyWebError(DATABASE_INTEGRITY);
        }
    }

    /**
     * Replaces the container list of one usage definition. All existing container rows for it are
     * removed, and then the selected containers are inserted as a batch. If none are selected, the
     * usage definition itself is deleted. Errors are not thrown but added as Message objects to
     * "messageList" in the returned map.
     */
    public HashMap saveContainerSpecificTemplateList(HashMap inputParams,
            Connection conn, User user) throws ParseException {

        long[] selectedContainers = ArrayUtil.getLongValues(
                "selectedContainers", user.getNumberLocale(), inputParams);

        Long usageDefId = ArrayUtil.getLong("usageDefId", user
                .getNumberLocale(), inputParams);

        Collection messageList = new ArrayList();

        // First remove all already exsisting containers from the
        // BcContainerSpecificLabelXref table so there are no duplicate entries

        BcContSpecLabelDao dao = BcDaoFactory.getBcContSpecLabelDao();

        // The delete filter matches every container row of this usage definition. A
        // ChildRowExistsException is recorded as message 3646 and processing still continues to
        // the insert step.
        try {
            BcContSpecLabelFilterBean deleteFilter = new BcContSpecLabelFilterBean();
            deleteFilter.setBcLabelUsageDefinitionId(usageDefId);
            dao.remove(deleteFilter, conn);
        } catch (ChildRowExistsException cree) {
            Debug.println(Debug.ERROR, "ChildRowExistsException: "
                    + cree.getMessage());
            String strArr[] = { cree.getMessage() };
            Message msg = new Message(3646, strArr);
            messageList.add(msg);
        }

        if (selectedContainers.length > 0) {

            // Now put the new selected container list into the XRef
            // Table
            BcContSpecLabelBean bean = new BcContSpecLabelBean();
            // A single bean is reused for every row; only the container id is changed before each
            // addCreateToBatch call.
            bean.setBcLabelUsageDefinitionId(usageDefId);
            for (int i = 0; i < selectedContainers.length; i++) {
                bean.setPtBuyerContainerId(new Long(selectedContainers[i]));
                dao.addCreateToBatch(bean, user);
            }

            try {
                // Sends all queued inserts; a duplicate is recorded as message 3646 rather than
                // aborting the save.
                dao.executeBatch(conn);
            } catch (ItemAlreadyExistsException iaee) {
                String strArr[] = { iaee.getMessage() };
                Message msg = new Message(3646, strArr);
                messageList.add(msg);
            }
        } else {// If the selected container list is empty then delete the
            // record from the
            // BcLabelUsageDefinition Table

            try {
                // With no containers selected, the usage definition row is removed; a child-row
                // conflict becomes message 3646.
                BcDaoFactory.getBcLabelUsageDefinitionDao().remove(usageDefId,
                        conn);
            } catch (ChildRowExistsException cree) {
                String strArr[] = { cree.getMessage() };
                Message msg = new Message(3646, strArr);
                messageList.add(msg);
            }
        }
        // The commit is attempted even if earlier steps added error messages, so whichever deletes
        // or inserts did succeed are committed. Success adds message 3645, and a SQLException adds
        // message 115 carrying its text.
        try {
            conn.commit();
            Message msg = new Message(3645);
            messageList.add(msg);
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                    "SQLException while saving saveContainerSpecificTemplateList ");
            String strArr[] = { sqle.getMessage() };
            Message msg = new Message(115, strArr);
            messageList.add(msg);

        }

        // Callers read the outcome from "messageList"; the map may hold both error and success
        // messages.
        inputParams.put("messageList", messageList);

        return inputParams;
    }

    /**
     * Deletes a usage definition together with its supplier layout overrides, collecting messages
     * instead of throwing. The overrides are removed first so they do not block the parent delete.
     * The connection is committed even if either delete failed.
     */
    public HashMap deleteContainerSpecificTemplateList(HashMap inputParams,
            Connection conn, User user) throws ParseException {
        Long usageDefId = ArrayUtil.getLong("usageDefId", user
                .getNumberLocale(), inputParams);
        // newRecord comes from a Y/N request flag and decides whether messages are returned.
        Boolean newRecord = ArrayUtil.getYn("newRecord", inputParams);

        Collection messageList = new ArrayList();

        try {
            BcSuppTmpltLayoutXrefFilterBean suppFilter = new BcSuppTmpltLayoutXrefFilterBean();
            suppFilter.setBcLabelUsageDefinitionId(usageDefId);
            // Removes every supplier override for this usage definition in one filtered delete; a
            // conflict becomes message 3650.
            BcDaoFactory.getBcSuppTmpltLayoutXrefDao().remove(suppFilter, conn);
        } catch (ChildRowExistsException creeSupp) {
            String strArr[] = { creeSupp.getMessage() };
            Message msg = new Message(3650, strArr);
            messageList.add(msg);
        }

        try {
            BcDaoFactory.getBcLabelUsageDefinitionDao().remove(usageDefId,
                    conn);
        } catch (ChildRowExistsException creeBuyer) {
            String strArr[] = { creeBuyer.getMessage() };
            Message msg = new Message(3650, strArr);
            messageList.add(msg);
        }

        // Success adds message 3649, and a SQLException adds message 115 with its text.
        try {
            conn.commit();
            Message msg = new Message(3649);
            messageList.add(msg);
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                    "SQLException while saving saveContainerSpecificTemplateList ");
            String strArr[] = { sqle.getMessage() };
            Message msg = new Message(115, strArr);
            messageList.add(msg);

        }
        // For a new record, the collected messages, including any errors, are not put into the
        // map.
        if (!newRecord.booleanValue()) {
            inputParams.put("messageList", messageList);
        }
        // editFacId is parsed again and stored as a Long so the next screen gets the numeric value
        // rather than the raw request entry.
        inputParams.put("editFacId", ArrayUtil.getLong("editFacId", user
                .getNumberLocale(), inputParams));

        return inputParams;

    }

}
