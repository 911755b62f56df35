/*
 * Builds the Oracle SQL text for a view of demand requirements that are either not accepted or
 * manually entered, and returns it as StringBuffers for the inherited DAO code to run. selectFrom
 * wraps one nine-table join in an outer select that repeats the inner column names, then appends
 * the inherited lock strategy. selectCount wraps an identical join in a count. The two inner
 * queries must stay identical, or the count and the loaded rows disagree.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * Oracle-specific implementation of dao handling rejected and edited
 * requirements view.
 *
 */
public class EmcRejEmergReqViewDaoOracle extends EmcRejEmergReqViewDaoImpl {

    /**
     * Returns the outer select over the inline view x; each row is one requirement of the schedule
     * that its demand currently points to.
     */
    protected StringBuffer selectFrom() {
        // The outer list names the 31 inner columns by their alias or, where none is given, by the
        // bare column name: d.ez_ship_to_id is read as EZ_SHIP_TO_ID. Oracle folds unquoted names
        // to upper case, so the case difference does not matter. A column added to the inner
        // select reaches the result only if it is also listed here.
        StringBuffer sfrom = new StringBuffer(

          "select " + 
          "EZ_BUYER_ID," + 
          "RL_DEMAND_ID,"+ 
          "EZ_FACILITY_ID," + 
          "EZ_SHIP_TO_ID," + 
          "EZ_SHIP_FROM_ID,"+
          "EZ_SUPPLIER_ID," +
          "EZ_BUYER_SUPPLIER_ID,"+
          "REGISTRATION_COMPLETE_YN,"+
          "BUYER_PART_NO_TX," +
          "PT_BUYER_PART_MSTR_ID," + 
          "RL_SCHEDULE_ID," + 
          "PO_NO_TX," +
          "ENG_LEVEL_TX," +
          "DOCK_TX," +
          "PUBLISH_TS," + 
          "TEST_YN," + 
          "SHIP_DELIVERY_CD," +
          "RELEASE_NO_TX," +
          "REQ_MANUAL_YN," + 
          "REQ_ACCEPTED_YN," +
          "RL_REQUIREMENT_FREQUENCY_ID," + 
          "REQUIREMENT_FREQUENCY_SN," + 
          "RL_REQUIREMENT_TYPE_ID," 
          + "REQUIREMENT_TYPE_SN," +
          "REQ_START_TS,"+
          "REQ_END_TS,"+
          "RL_REQUIREMENT_CREATE_TS" +
          ",PULL_SIGNAL_TX," + 
          "REQUIRED_QTY" +
          ",DOCUMENT_TYPE_SN" + 
          ",GW_DOCUMENT_TYPE_ID"

        );
        // Opens the inline view; the matching parenthesis and the alias x are appended after the
        // join below.
        sfrom.append(" from (");
        // Inner select; the outer list relies on the renamed forms given here, such as
        // req_manual_yn for rq.manual_yn and rl_requirement_create_ts for rq.create_ts.
        sfrom.append( "select " + 
          "ebs.ez_buyer_id as ez_buyer_id," + 
          " d.rl_demand_id as rl_demand_id," + 
          " d.ez_facility_id as ez_facility_id," + 
          " d.ez_ship_to_id," + 
          " d.ez_ship_from_id," + 
          " ebs.ez_supplier_id as ez_supplier_id," + 
          " ebs.ez_buyer_supplier_id," +
          " ebs.registration_complete_yn," + 
          " p.buyer_part_no_tx," + 
          " p.pt_buyer_part_mstr_id," + 
          " s.rl_schedule_id as rl_schedule_id," + 
          " s.po_no_tx as po_no_tx," + 
          " s.eng_level_tx as eng_level_tx," + 
          " s.dock_tx as dock_tx," + 
          " s.publish_ts as publish_ts," + 
          " s.test_yn as test_yn," + 
          " s.ship_delivery_cd," +
          " s.RELEASE_NO_TX ," +
          " rq.manual_yn as req_manual_yn," + 
          " rq.accepted_Yn as req_accepted_yn," + 
          " rq.rl_requirement_frequency_id as rl_requirement_frequency_id," + 
          " rf.requirement_frequency_sn," + 
          " rq.rl_requirement_type_id as rl_requirement_type_id," + 
          " rt.requirement_type_sn," + 
          " rq.start_ts as req_start_ts," + 
          " rq.end_ts as req_end_ts," +
          " rq.create_ts as rl_requirement_create_ts," + 
          " rq.pull_signal_tx as pull_signal_tx," + 
          " rq.required_qty," + 
          " dt.document_type_sn," +      
          " dt.gw_document_type_id"

       );
       
       // append join criteria to SELECT the result set
       sfrom.append(" from" 
            + " rl_demand d ,"
            + " rl_schedule s ,"
            + " rl_demand_schedule ds ,"
            + " pt_buyer_part_mstr p ,"
            + " rl_requirement rq ,"
            + " rl_requirement_type rt ,"
            + " rl_requirement_frequency rf ,"
            + " EZ_BUYER_SUPPLIER ebs ,"
            + " gw_document_type dt"
            + " where" 
            + " d.rl_demand_id = ds.rl_demand_id" 
            + " and d.pt_buyer_part_mstr_id = p.pt_buyer_part_mstr_id" 
            + " and ds.current_rl_schedule_id = s.rl_schedule_id" 
            + " and rq.rl_schedule_id = s.rl_schedule_id" 
            + " and rq.rl_requirement_type_id = rt.rl_requirement_type_id" 
            + " and rq.rl_requirement_frequency_id = rf.rl_requirement_frequency_id" 
            + " and d.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id" +
            " and ebs.ez_record_status_id = 1" + 

            " and ( rq.accepted_yn = 'N' or rq.manual_yn ='Y' )" +
            " and s.gw_document_type_id = dt.gw_document_type_id" 
            + " and d.smi_part_yn = 'N'"
        );
        // Closes the inline view. Its where clause keeps only buyer-supplier links with
        // ez_record_status_id 1, demands with smi_part_yn 'N', and requirements with accepted_yn
        // 'N' or manual_yn 'Y'. For example, accepted 'Y' with manual 'N' is dropped, while
        // accepted 'Y' with manual 'Y' is kept. A null accepted_yn is kept only when manual_yn is
        // 'Y', since a comparison with null is never true. Joining through
        // ds.current_rl_schedule_id leaves out every schedule but the current one.
        sfrom.append(" ) x");
        // Appended straight after "x" with no space, so the returned text must be empty or begin
        // with whitespace, or it fuses into the alias. selectCount appends no lock strategy at
        // all.
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }

    /**
     * Counts the rows of the same join as selectFrom, with no lock strategy appended; Oracle
     * accepts the inline view without an alias.
     */
    protected StringBuffer selectCount() {
        // count('1') counts every row, since the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(
" ( select ebs.ez_buyer_id as ez_buyer_id," + 
" d.rl_demand_id as rl_demand_id," + 
" d.ez_facility_id as ez_facility_id," + 
" d.ez_ship_to_id," + 
" d.ez_ship_from_id," + 
" ebs.ez_supplier_id as ez_supplier_id," + 
" ebs.ez_buyer_supplier_id," +
" ebs.registration_complete_yn," + 
" p.buyer_part_no_tx," + 
" p.pt_buyer_part_mstr_id," + 
" s.rl_schedule_id as rl_schedule_id," + 
" s.po_no_tx as po_no_tx," + 
" s.eng_level_tx as eng_level_tx," + 
" s.dock_tx as dock_tx," + 
" s.publish_ts as publish_ts," + 
" s.test_yn as test_yn," + 
" s.ship_delivery_cd," +
" s.RELEASE_NO_TX ," +
" rq.manual_yn as req_manual_yn," + 
" rq.accepted_Yn as req_accepted_yn," + 
" rq.rl_requirement_frequency_id as rl_requirement_frequency_id," + 
" rf.requirement_frequency_sn," + 
" rq.rl_requirement_type_id as rl_requirement_type_id," + 
" rt.requirement_type_sn," + 
" rq.start_ts as req_start_ts," + 
" rq.end_ts as req_end_ts," +
" rq.create_ts as rl_requirement_create_ts," + 
" rq.pull_signal_tx as pull_signal_tx," + 
" rq.required_qty," + 
" dt.document_type_sn," +      
" dt.gw_document_type_id" +

 " from" 
            + " rl_demand d ,"
            + " rl_schedule s ,"
            + " rl_demand_schedule ds ,"
            + " pt_buyer_part_mstr p ,"
            + " rl_requirement rq ,"
            + " rl_requirement_type rt ,"
            + " rl_requirement_frequency rf ,"
            + " EZ_BUYER_SUPPLIER ebs ,"
            + " gw_document_type dt"
            + " where" 
            + " d.rl_demand_id = ds.rl_demand_id" 
            + " and d.pt_buyer_part_mstr_id = p.pt_buyer_part_mstr_id" 
            + " and ds.current_rl_schedule_id = s.rl_schedule_id" 
            + " and rq.rl_schedule_id = s.rl_schedule_id" 
            + " and rq.rl_requirement_type_id = rt.rl_requirement_type_id" 
            + " and rq.rl_requirement_frequency_id = rf.rl_requirement_frequency_id" 
            + " and d.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id" +
            " and ebs.ez_record_status_id = 1" + 

            " and ( rq.accepted_yn = 'N' or rq.manual_yn ='Y' )" +
            " and s.gw_document_type_id = dt.gw_document_type_id" 
            + " and d.smi_part_yn = 'N'" +
         " )" 
        );

    }
}
