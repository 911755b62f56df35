/*
 * Builds the Oracle SQL text for the PR DMN activity view. One method builds the full 49-column
 * select and the other builds a row count. Both run over the same inner join of seven tables:
 * facility supplier, facility, buyer supplier, pr_dmn, activity log, activity and buyer part
 * master. The join is wrapped in a derived table, so the outer select can name columns without
 * table prefixes, including the two that the inner select renames. The lock clause comes from
 * getLockStrategy, which this class inherits without overriding.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcPrDmnActivityViewDaoOracle extends EmcPrDmnActivityViewDaoImpl {

    /**
     * Returns the StringBuffer itself rather than a String, so the caller receives a buffer it can
     * keep appending to.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select "
+"EZ_BUYER_ID,EZ_FACILITY_ID,PR_DMN_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,PT_BUYER_PART_MSTR_ID,PR_ACTIVITY_ID,PR_DMN_REASON_ID,"
+"PR_DMN_DISPOSITION_ID,PR_DMN_DEFECT_SOURCE_ID,DMN_ID_TX,DMN_ENTRY_TS,RESPONSE_REQ_CD,WARNING_ONLY_YN,CONT_RESP_DUE_TS,CORR_RESP_DUE_TS,PO_NO_TX,RECEIPT_NO_TX,RECEIVED_QTY,"
+"PART_RECEIVED_TS,PART_REJECT_TAG_NO,PART_REJECTED_BY_TX,PART_REJECTED_TS,REJECTED_QTY,SAMPLED_QTY,NON_CONFORM_QTY,PROBLEM_DESC_TX,SUPPLIER_CHARGE_NO,CHARGE_DESC_TX,DISPOSITION_NOTES,"
+"ROOT_CAUSE_TX,SUPPLIER_AUTH_TX,AUTHORIZATION_TS,RETURN_AUTH_NO,RET_AUTH_PHONE_TX,CONT_ACTION_TX,CORR_ACTION_TX,CONT_RESP_TS,CORR_RESP_TS,CORR_SHIP_TS,ACTIVITY_TS,ACTIVITY_SN,STATUS_TX,"
+"LOG_PR_ACTIVITY_ID,PART_DESCR_TX,EZ_SUPPLIER_ID");
        // The derived table opened here is closed and aliased x at the end of the next append.
        sfrom.append(" from (");
 // LOG.PR_ACTIVITY_ID is selected twice, once under its own name and once as log_pr_activity_id,
 // so the outer PR_ACTIVITY_ID and LOG_PR_ACTIVITY_ID always hold the same value. The join
 // requires both pr_dmn_id and pr_activity_id to match between dmn and LOG. As a result, only log
 // rows whose activity equals the one stored on the pr_dmn row are kept. Every join is an inner
 // join, so a pr_dmn row missing a match in any of the other six tables is left out. Oracle
 // upper-cases unquoted aliases, so the lowercase aliases resolve to the uppercase outer names.
 sfrom.append("SELECT bs.Ez_buyer_id ,fac.Ez_facility_id ,DMN.PR_DMN_ID ,DMN.EZ_BUYER_SUPPLIER_ID ,DMN.EZ_FACILITY_SUPPLIER_ID ,DMN.EZ_SHIP_TO_ID ,DMN.EZ_SHIP_FROM_ID ,DMN.IN_CURRENCY_ID ,DMN.PT_BUYER_PART_MSTR_ID ,LOG.PR_ACTIVITY_ID ,DMN.PR_DMN_REASON_ID ,DMN.PR_DMN_DISPOSITION_ID ,DMN.PR_DMN_DEFECT_SOURCE_ID ,DMN.DMN_ID_TX ,DMN.DMN_ENTRY_TS ,DMN.RESPONSE_REQ_CD ,DMN.WARNING_ONLY_YN ,DMN.CONT_RESP_DUE_TS ,DMN.CORR_RESP_DUE_TS ,DMN.PO_NO_TX ,DMN.RECEIPT_NO_TX ,DMN.RECEIVED_QTY ,DMN.PART_RECEIVED_TS ,DMN.PART_REJECT_TAG_NO ,DMN.PART_REJECTED_BY_TX ,DMN.PART_REJECTED_TS ,DMN.REJECTED_QTY ,DMN.SAMPLED_QTY ,DMN.NON_CONFORM_QTY ,DMN.PROBLEM_DESC_TX ,DMN.SUPPLIER_CHARGE_NO ,DMN.CHARGE_DESC_TX ,DMN.DISPOSITION_NOTES ,DMN.ROOT_CAUSE_TX ,DMN.SUPPLIER_AUTH_TX ,DMN.AUTHORIZATION_TS ,DMN.RETURN_AUTH_NO ,DMN.RET_AUTH_PHONE_TX ,DMN.CONT_ACTION_TX ,DMN.CORR_ACTION_TX ,DMN.CONT_RESP_TS ,DMN.CORR_RESP_TS ,DMN.CORR_SHIP_TS ,LOG.ACTIVITY_TS ,acti.ACTIVITY_SN ,acti.STATUS_TX ,LOG.PR_ACTIVITY_ID log_pr_activity_id ,pt.buyer_part_no_tx part_descr_tx ,bs.ez_supplier_id FROM ez_facility_supplier efs ,ez_facility fac ,ez_buyer_supplier bs ,pr_dmn dmn ,pr_activity_log LOG ,pr_activity acti ,pt_buyer_part_mstr pt WHERE efs.ez_facility_supplier_id = dmn.ez_facility_supplier_id AND fac.ez_facility_id = efs.ez_facility_id AND dmn.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND dmn.pr_dmn_id = LOG.pr_dmn_id AND dmn.pr_activity_id = LOG.pr_activity_id AND acti.pr_activity_id = LOG.pr_activity_id AND pt.pt_buyer_part_mstr_id = dmn.pt_buyer_part_mstr_id ) x");
 // Appended straight after ") x" with no separator, so any lock text must start with whitespace or
 // be empty to avoid fusing with the alias.
 sfrom.append(getLockStrategy());
         return sfrom;
    }

    protected StringBuffer selectCount() {
        // A literal is never null, so count('1') counts every row, exactly as count(*) would.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
 // The join text repeats selectFrom's word for word and must be changed in step with it, or counts
 // and loaded rows drift apart. Oracle accepts a derived table with no alias, and no lock text is
 // added to the count.
 return sfrom.append(" ( SELECT bs.Ez_buyer_id ,fac.Ez_facility_id ,DMN.PR_DMN_ID ,DMN.EZ_BUYER_SUPPLIER_ID ,DMN.EZ_FACILITY_SUPPLIER_ID ,DMN.EZ_SHIP_TO_ID ,DMN.EZ_SHIP_FROM_ID ,DMN.IN_CURRENCY_ID ,DMN.PT_BUYER_PART_MSTR_ID ,LOG.PR_ACTIVITY_ID ,DMN.PR_DMN_REASON_ID ,DMN.PR_DMN_DISPOSITION_ID ,DMN.PR_DMN_DEFECT_SOURCE_ID ,DMN.DMN_ID_TX ,DMN.DMN_ENTRY_TS ,DMN.RESPONSE_REQ_CD ,DMN.WARNING_ONLY_YN ,DMN.CONT_RESP_DUE_TS ,DMN.CORR_RESP_DUE_TS ,DMN.PO_NO_TX ,DMN.RECEIPT_NO_TX ,DMN.RECEIVED_QTY ,DMN.PART_RECEIVED_TS ,DMN.PART_REJECT_TAG_NO ,DMN.PART_REJECTED_BY_TX ,DMN.PART_REJECTED_TS ,DMN.REJECTED_QTY ,DMN.SAMPLED_QTY ,DMN.NON_CONFORM_QTY ,DMN.PROBLEM_DESC_TX ,DMN.SUPPLIER_CHARGE_NO ,DMN.CHARGE_DESC_TX ,DMN.DISPOSITION_NOTES ,DMN.ROOT_CAUSE_TX ,DMN.SUPPLIER_AUTH_TX ,DMN.AUTHORIZATION_TS ,DMN.RETURN_AUTH_NO ,DMN.RET_AUTH_PHONE_TX ,DMN.CONT_ACTION_TX ,DMN.CORR_ACTION_TX ,DMN.CONT_RESP_TS ,DMN.CORR_RESP_TS ,DMN.CORR_SHIP_TS ,LOG.ACTIVITY_TS ,acti.ACTIVITY_SN ,acti.STATUS_TX ,LOG.PR_ACTIVITY_ID log_pr_activity_id ,pt.buyer_part_no_tx part_descr_tx ,bs.ez_supplier_id FROM ez_facility_supplier efs ,ez_facility fac ,ez_buyer_supplier bs ,pr_dmn dmn ,pr_activity_log LOG ,pr_activity acti ,pt_buyer_part_mstr pt WHERE efs.ez_facility_supplier_id = dmn.ez_facility_supplier_id AND fac.ez_facility_id = efs.ez_facility_id AND dmn.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND dmn.pr_dmn_id = LOG.pr_dmn_id AND dmn.pr_activity_id = LOG.pr_activity_id AND acti.pr_activity_id = LOG.pr_activity_id AND pt.pt_buyer_part_mstr_id = dmn.pt_buyer_part_mstr_id )");
    }

} // End Class
