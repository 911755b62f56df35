/*
 * Chooses the row-level security filter for a SQL query from the name of the view being queried,
 * and hands the caller's StringBuffer to one abstract clause-building method that a subclass
 * implements. appendSecurityWhere is the single entry point. It returns null for a null user.
 * Otherwise it compares the view name case-insensitively against fixed groups of names and passes
 * back the long[] from the chosen method unchanged. Subclasses write the actual SQL, so the base
 * class only decides which filter shape each view gets.
 */
package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.account.User;

/**
 * this class serves as a base class for PLC Security
 */
public abstract class AbstractDaoSecurityUtility {

    // abstract security methods
    public abstract long[] appendBuyerSupplierWhere(StringBuffer sql,
            User user, Boolean firstWhereClause);

    /**
     * Chosen for the large event, demand, receiving-history and billing view group, and again for
     * the shipper status report group. Like every abstract method here, it receives the caller's
     * query buffer, the user and the boxed first-where flag, and its long[] result is returned as
     * is by appendSecurityWhere.
     */
    public abstract long[] appendBuyerSupplierFacilityShipToAndShipFromWhere(
            StringBuffer sql, User user, Boolean firstWhereClause);

    /**
     * Handles the largest group of views, such as the PPAP, PO, release, kanban, receipt, shipper
     * and billing remittance views. It is the shape to extend when a new view of that kind is
     * added.
     */
    public abstract long[] appendBuyerSupplierFacilityShipToWhere(
            StringBuffer sql, User user, Boolean firstWhereClause);

    /**
     * Used only for EZ_FACILITY.
     */
    public abstract long[] appendBuyerOrFacilityWhere(StringBuffer sql,
            User user, Boolean firstWhereClause);

    /**
     * Used only for EZ_FACILITY_SUPPLIER.
     */
    public abstract long[] appendFacilityAndBuyerSupplierWhere(
            StringBuffer sql, User user, Boolean firstWhereClause);

    /**
     * Used only for EZ_SHIP_TO.
     */
    public abstract long[] appendShipToOrFacilityWhere(StringBuffer sql,
            User user, Boolean firstWhereClause);

    /**
     * Used for EZ_BUYER_PREFS and EZ_CUM_FACILITY_VIEW.
     */
    public abstract long[] appendBuyerAndFacilityWhere(StringBuffer sql,
            User user, Boolean firstWhereClause);

    /**
     * Reached only from the PPM_BUYER_SUMMARY and PPM_SUPPLIER_SUMMARY views. It is kept separate
     * from the general buyer/supplier/facility/ship-to method so those two views can be filtered
     * differently.
     */
    public abstract long[] appendBuyerSupplierFacilityShipToWhereForPPM(StringBuffer sql, User user, Boolean firstWhereClause);

    /**
     * Generic helper that the dispatcher also calls directly for EZ_SHIP_FROM. It takes a column
     * name, the user's key list, a previous list to return or extend, and a flag to negate the
     * match. The parameter name feild is part of the signature and is used as spelled by
     * implementations.
     */
    public abstract long[] appendSQL(StringBuffer sql, Boolean firstWhereClause, long[] pkList, long[] list, String feild, boolean useNot);

    /**
     * Generate the SQL for PLC Security based on what view is being used.
     */
    public final long[] appendSecurityWhere(StringBuffer query, User user, String viewName, boolean firstWhereClause) {

        // Starts as null, so a null user or an unrecognised view name both yield null. A caller
        // cannot tell these two cases apart from the return value alone.
        long[] list = null;
        // The abstract methods take a Boolean object, so the primitive flag is boxed once here and
        // the same instance is passed to whichever method is chosen.
        Boolean firstFilter = Boolean.valueOf(firstWhereClause);
        // Checked before viewName is used, so a null user with a null view name returns null
        // instead of throwing. With a non-null user, viewName must be non-null or the first
        // equalsIgnoreCase call throws NullPointerException.
        if (user == null) {
            // Leaves the query buffer untouched, so no security clause is added for an absent
            // user.
            return list;
        }

        // The branches are tested top to bottom and the first match wins. The comparison ignores
        // case, so "ez_facility" and "EZ_FACILITY" take the same path. A view name matching no
        // branch falls through and adds nothing.
        if (viewName.equalsIgnoreCase("EZ_FACILITY")) {
            // For example, viewName "Ez_Facility" lands here and returns whatever
            // appendBuyerOrFacilityWhere produces.
            list = appendBuyerOrFacilityWhere(query, user, firstFilter);
        } else if (viewName.equalsIgnoreCase("EZ_BUYER_SUPPLIER")
                || viewName.equalsIgnoreCase("SC_ASN_SECURITY_VIEW")) {
            // SC_ASN_SECURITY_VIEW shares the plain buyer/supplier filter with EZ_BUYER_SUPPLIER
            // rather than the fuller shipper-view filters further down.
            list = appendBuyerSupplierWhere(query, user, firstFilter);
        } else if (viewName.equalsIgnoreCase("EZ_SHIP_TO")) {
            // EZ_SHIP_TO gets its own ship-to-or-facility filter.
            list = appendShipToOrFacilityWhere(query, user, firstFilter);
        } else if (viewName.equalsIgnoreCase("EZ_SHIP_FROM")) {
            // This is the one branch that skips a dedicated abstract method and calls appendSQL
            // itself. It filters EZ_SHIP_FROM_ID by the user's ship-from key list with useNot
            // false. The list argument is still null at this point, so appendSQL receives no
            // earlier result.
            list = appendSQL(query, firstFilter, user.getEzShipFromPkList(), list, "EZ_SHIP_FROM_ID", false);
        } else if (viewName.equalsIgnoreCase("EMC_EVENT_VIEW")
                || viewName.equalsIgnoreCase("RL_BUYER_SUPPLIER_DEMAND_VIEW")
                || viewName.equalsIgnoreCase("SC_ASN_HISTORY_VIEW")
                || viewName.equalsIgnoreCase("SC_DUNS_SHIPPER_LINE_ITEM_VIEW")
                || viewName.equalsIgnoreCase("SC_BUYER_SLI_VIEW")
                || viewName.equalsIgnoreCase("SC_BUYER_LINE_ITEM_VIEW")
                || viewName.equalsIgnoreCase("RL_CURRENT_DEMAND_VIEW")
                || viewName.equalsIgnoreCase("RL_FILTER_DEMAND_VIEW")
                || viewName.equalsIgnoreCase("PPM_RECEIVING_HISTORY_VIEW")
                || viewName.equalsIgnoreCase("PPM_SUP_RECEIVING_HISTORY_VIEW")
                || viewName.equalsIgnoreCase("EMC_SUPPLIER_TRANS_COUNT_VIEW")
                || viewName.equalsIgnoreCase("EMC_BUYER_TRANS_COUNT_VIEW")
                || viewName.equalsIgnoreCase("EMC_TRANS_PROD_GRP_VIEW")
                || viewName.equalsIgnoreCase("EMC_TRANS_PROD_GRP_TOLNO_VIEW")
                || viewName.equalsIgnoreCase("EMC_TRANS_PROD_GRP_TOLPC_VIEW")
                || viewName.equalsIgnoreCase("EMC_PAST_DUE_DISPLAY_VIEW")
                || viewName.equalsIgnoreCase("SMI_INQUIRY_VIEW")
                || viewName.equalsIgnoreCase("EMC_DUE_TODAY_DISPLAY_VIEW")
                || viewName.equalsIgnoreCase("BIL_MISC_INVOICE_HDR")
                || viewName.equalsIgnoreCase("BIL_BILLING_PROFILE")
                || viewName.equalsIgnoreCase("BIL_BILLING_PROFILE_LIST_VIEW")
                || viewName.equalsIgnoreCase("BIL_MISC_INVOICE_LIST_VIEW")
                || viewName.equalsIgnoreCase("BIL_PROD_INV_MNT_LIST_VIEW")
                || viewName.equalsIgnoreCase("BIL_SELF_BILL_INVC_LIST_VIEW")
                || viewName.equalsIgnoreCase("SMI_IN_TRANSIT_QTY_VIEW")
                || viewName.equalsIgnoreCase("EMC_DUE_WEEK_DISPLAY_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PG_SUPP_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PG_BUYER_TOLPC_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PG_SUPP_TOLPC_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PG_BUYER_TOLNO_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PG_SUPP_TOLNO_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PROD_GRP_TOLNO_VIEW")
                || viewName.equalsIgnoreCase("EMC_TRANS_PG_SUPP_TOLPC_VIEW")
                || viewName.equalsIgnoreCase("EMC_TRANS_PG_SUPP_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PROD_GRP_TOLPC_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PROD_GRP_VIEW")
                || viewName.equalsIgnoreCase("EMC_TRANS_PG_BUYER_TOLPC_VIEW")
                || viewName.equalsIgnoreCase("EMC_TRANS_PG_BUYER_VIEW")
                || viewName.equalsIgnoreCase("EMC_EVENT_PG_BUYER_VIEW")
                || viewName.equalsIgnoreCase("RL_FILTER_DEMAND_REQ_VIEW")) {
            // Every name in the preceding group, from EMC_EVENT_VIEW through
            // RL_FILTER_DEMAND_REQ_VIEW, is filtered on buyer, supplier, facility, ship-to and
            // ship-from together.
            list = appendBuyerSupplierFacilityShipToAndShipFromWhere(query, user, firstFilter);
        } else if (viewName.equalsIgnoreCase("EZ_FACILITY_SUPPLIER")) {
            // EZ_FACILITY_SUPPLIER combines a facility restriction with the buyer/supplier
            // restriction.
            list = appendFacilityAndBuyerSupplierWhere(query, user, firstFilter);
        } else if (viewName.equalsIgnoreCase("EZ_BUYER_PREFS")
                || viewName.equalsIgnoreCase("EZ_CUM_FACILITY_VIEW")) {
            // Buyer preference and cumulative facility views need only buyer and facility
            // restrictions.
            list = appendBuyerAndFacilityWhere(query, user, firstFilter);
        } else if (viewName.equalsIgnoreCase("PPM_BUYER_SUMMARY")
                || viewName.equalsIgnoreCase("PPM_SUPPLIER_SUMMARY")) {
            // The two PPM summary views take the PPM-specific variant, not the general method used
            // by the detail views below.
            list = appendBuyerSupplierFacilityShipToWhereForPPM(query, user, firstFilter);
        } else if (viewName.equalsIgnoreCase("PPM_DEFECT_HISTORY_VIEW")
                || viewName.equalsIgnoreCase("PPM_SUP_DEFECT_HISTORY_VIEW")
                || viewName.equalsIgnoreCase("EMC_PF_STATUS_COUNT_VIEW")
                || viewName.equalsIgnoreCase("EMC_PF_VIEW")
                || viewName.equalsIgnoreCase("PF_OPEN_LIST_VIEW")
                || viewName.equalsIgnoreCase("PF_HISTORY_VIEW")
                || viewName.equalsIgnoreCase("PF_CLOSE_AUTH_VIEW")
                || viewName.equalsIgnoreCase("PF_AUTH_DETAIL_VIEW")
                || viewName.equalsIgnoreCase("PR_PPAP_HEADER_VIEW")
                || viewName.equalsIgnoreCase("BIL_SELF_BILL_INVOICE_HDR")
                || viewName.equalsIgnoreCase("BIL_REMITTANCE_HDR")
                || viewName.equalsIgnoreCase("BIL_REMITTANCE_DETAIL_VIEW")
                || viewName.equalsIgnoreCase("BIL_REMITTANCE_LIST_VIEW")
                || viewName.equalsIgnoreCase("BIL_REMIT_SUMMARY_VIEW")
                || viewName.equalsIgnoreCase("BIL_SELF_BILL_DETAIL_VIEW")
                || viewName.equalsIgnoreCase("CUM_AHEAD_BEHIND_DEMAND_VIEW")
                || viewName.equalsIgnoreCase("MP_DEFECT")
                || viewName.equalsIgnoreCase("GTT_ST_CONSOLE_VIEW")
                || viewName.equalsIgnoreCase("PART_BIL_HIST_SUM_VIEW")
                || viewName.equalsIgnoreCase("PO_BLANKET_LIST_VIEW")
                || viewName.equalsIgnoreCase("PO_OPEN_HDR_VIEW")
                || viewName.equalsIgnoreCase("PO_OPEN_HDR_CUST_VIEW")
                || viewName.equalsIgnoreCase("PPO_CONSOLE_VIEW")
                || viewName.equalsIgnoreCase("PR_PPAP_LIST_VIEW")
                || viewName.equalsIgnoreCase("SC_AETC_REQUEST_VIEW")
                || viewName.equalsIgnoreCase("RL_CUM_SCHEDULE_LIST_VIEW")
                || viewName.equalsIgnoreCase("RL_CUM_DEMAND_VIEW")
                || viewName.equalsIgnoreCase("RL_CUM_SHIPPED_HISTORY_UPDATE_VIEW")
                || viewName.equalsIgnoreCase("RL_CUM_SCHEDULE_VIEW")
                || viewName.equalsIgnoreCase("RL_CUM_REQD_HIST_VIEW")
                || viewName.equalsIgnoreCase("RL_CUM_SHPD_HIST_VIEW")
                || viewName.equalsIgnoreCase("RL_CUM_RECEIPT_PART_LIST_VIEW")
                || viewName.equalsIgnoreCase("RL_CUM_SHIPMNET_ADJUSTMENT_VIEW")
                || viewName.equalsIgnoreCase("RL_HIGH_FAB_MAT_CUM_VIEW")
                || viewName.equalsIgnoreCase("RL_HIGH_FAB_MAT_CUM_ALL_VIEW")
                || viewName.equalsIgnoreCase("SUP_BILLING_HIST_VIEW")
                || viewName.equalsIgnoreCase("SUP_BILLING_HIST_INV_LIST_VIEW")
                || viewName.equalsIgnoreCase("RL_SCHEDULE_DETAIL_VIEW")
                || viewName.equalsIgnoreCase("KB_KANBAN_CONSOLE_COUNT_VIEW")
                || viewName.equalsIgnoreCase("KB_KANBAN_PART_LIST_VIEW")
                || viewName.equalsIgnoreCase("KB_SIGNAL_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("KB_KANBAN_PART_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("RL_SCHEDULE_DETAIL_VIEW")
                || viewName.equalsIgnoreCase("RL_DEMAND_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("PO_OPEN_HDR_VIEW")
                || viewName.equalsIgnoreCase("PO_HEADER_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("RL_UNPUB_SCHEDULE_LIST_VIEW")
                || viewName.equalsIgnoreCase("PO_UNPUB_HEADER_LIST_VIEW")
                || viewName.equalsIgnoreCase("PO_HEADER_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("RL_UNPUB_SCHEDULE_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("PO_OPEN_HDR_VIEW")
                || viewName.equalsIgnoreCase("PO_BLANKET_DTL_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("PO_HEADER_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("RC_PART_RECEIPT_SUM_VIEW")
                || viewName.equalsIgnoreCase("RC_PART_RECEIPT_VIEW")
                || viewName.equalsIgnoreCase("RC_HDR_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("RC_MGMT_SUM_VIEW")
                || viewName.equalsIgnoreCase("SC_ANS_HISTORY_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("SC_PART_SHIP_RCPT_ADJ_SUM_VIEW")
                || viewName.equalsIgnoreCase("RC_MGMT_SUM_VIEW")
                || viewName.equalsIgnoreCase("RC_RECEIPT_DTL_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("SC_ASN_RECEIVE_CANDIDATE_VIEW")
                || viewName.equalsIgnoreCase("PF_CARRIER_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("PF_REASON_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("PF_AUTHORIZATION_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("RC_RECEIPT_WITHOUT_ASN_VIEW")
                || viewName.equalsIgnoreCase("PPO_HEADER_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("PPO_DETAIL_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("RC_RECEIPT_WITHOUT_ASN_VIEW")
                || viewName.equalsIgnoreCase("SC_AETC_METRIC_VIEW")
                || viewName.equalsIgnoreCase("SC_SHIPPER_HDR_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("SC_SHIPPER_ITEM_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("SC_SHIPPER_AETC_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("GTT_LONG_DISTANCE_SHIP_VIEW")
                || viewName.equalsIgnoreCase("PR_DMN_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("PG_HDR_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("BC_LABEL_DATA_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("EV_EMC_TRANS_TYP_SECURITY_VIEW")
                || viewName.equalsIgnoreCase("PR_DMN_LIST_VIEW")) {
            // Every name in the preceding group ends here, so a view listed in it is filtered on
            // buyer, supplier, facility and ship-to but not ship-from.
            list = appendBuyerSupplierFacilityShipToWhere(query, user, firstFilter);
        } else if (viewName.equalsIgnoreCase("SC_SHIPPER_STATUS_RPT_VIEW")
                || viewName.equalsIgnoreCase("EMC_TRANS_PROD_GRP_DATA_VIEW")) {
            // These two views reuse the ship-from-inclusive filter from the earlier large group.
            list = appendBuyerSupplierFacilityShipToAndShipFromWhere(query, user, firstFilter);
        }
        // Returns the chosen method's long[] unchanged, or null when no branch ran.
        return list;
    }
}
