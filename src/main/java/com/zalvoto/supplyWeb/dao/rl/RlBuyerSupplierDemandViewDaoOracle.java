/*
 * Supplies the Oracle SQL that the inherited DAO logic uses for the buyer-supplier demand view.
 * selectFrom returns a select of 36 named columns over an inline view aliased x, followed by the
 * inherited lock strategy. selectCount wraps the same inline view in a row count. The inline view
 * text is written out in both methods, so the two copies must be edited together.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * Overrides only the two SQL prefaces; all loading, filtering and ordering is inherited from
 * RlBuyerSupplierDemandViewDaoImpl.
 */
public class RlBuyerSupplierDemandViewDaoOracle extends RlBuyerSupplierDemandViewDaoImpl {
	/** Creates new RlBuyerSupplierDemandViewDaoOracle. */
    RlBuyerSupplierDemandViewDaoOracle(User user) {
		// The constructor has package access, so instances are created inside
		// com.zalvoto.supplyWeb.dao.rl.
		super(user);
	}
	
	/** Oracle Select Statement Preface */
	protected StringBuffer selectFrom() {
		// The 36 outer columns appear in the same order as the setOrderBy methods of
		// RlBuyerSupplierDemandViewDao. Each name must match a column or alias of the inline view.
		// TEST_or_PRODUCTION is an unquoted alias, so Oracle stores it as TEST_OR_PRODUCTION and
		// the outer name resolves.
		StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RELEASE_NO_TX,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,MODEL_YEAR_TX,SHIP_DELIVERY_CD,TEST_OR_PRODUCTION,TEST_YN,RL_REQUIREMENT_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,OPEN_QTY,REQ_START_DATE,REQ_END_DATE,REQUIRED_QTY,PULL_SIGNAL_TX,ACCEPTED_YN,PT_BUYER_PART_MSTR_ID,PT_SUPPLIER_PART_MSTR_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX,EZ_ORDER_MEASURE_TYPE_ID,SMI_PART_YN,TOTAL_FULFILLMENT_QTY");
		// Opens the inline view, which is closed by ") x" at the end of the next string.
		sfrom.append(" from (");
// Joins 12 tables and keeps only each demand's current schedule where TOP_PECKING_ORDER_YN is 'Y',
// and only supplier and facility rows whose record status is 1. The Oracle (+) marks make the
// ship-from and supplier-part joins outer joins, so a demand with neither still returns a row with
// those ids null. decode turns test_yn 'Y' into TEST and 'N' into PRODUCTION; any other value
// gives null. The correlated SUM gives null, not zero, for a requirement with no fulfillment rows.
sfrom.append("select dmd.rl_demand_id ,dmd.model_year_key_tx ,dmd.po_no_key_tx ,dmd.eng_level_key_tx ,sch.rl_schedule_id ,sch.gw_document_type_id ,sch.release_no_tx ,sch.eng_level_tx ,sch.po_no_tx ,sch.po_line_no_tx ,sch.model_year_tx ,sch.ship_delivery_cd ,decode(sch.test_yn,'Y','TEST','N','PRODUCTION' ) as TEST_or_PRODUCTION ,sch.test_yn ,req.rl_requirement_id ,req.rl_requirement_type_id ,req.rl_requirement_frequency_id ,req.open_qty ,req.start_ts as REQ_START_DATE ,req.end_ts as REQ_END_DATE ,req.required_qty ,req.pull_signal_tx ,req.accepted_yn ,part.pt_buyer_part_mstr_id ,parts.pt_supplier_part_mstr_id ,st.ez_ship_to_id ,sf.ez_ship_from_id ,fac.ez_facility_id ,sup.ez_buyer_supplier_id ,sup.ez_supplier_id ,sup.ez_buyer_id ,om.ORDER_MEASURE_TYPE_CD ,om.UNIT_OF_MEASURE_TX ,om.ez_order_measure_type_id ,dmd.smi_part_yn , ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY from rl_demand dmd ,rl_schedule sch ,rl_requirement req ,pt_buyer_part_mstr part ,ez_ship_to st ,ez_ship_from sf ,ez_facility fac ,ez_buyer_supplier sup ,pt_part_xref partx ,pt_supplier_part_mstr parts ,ez_order_measure_type om ,rl_demand_schedule ds where dmd.rl_demand_id = ds.rl_demand_id and ds.current_rl_schedule_id = sch.rl_schedule_id and ds.TOP_PECKING_ORDER_YN = 'Y' and sch.rl_schedule_id = req.rl_schedule_id and part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id and dmd.ez_ship_to_id = st.ez_ship_to_id and dmd.ez_ship_from_id = sf.ez_ship_from_id(+) and dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id and dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id and part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id and parts.pt_supplier_part_mstr_id(+) = partx.pt_supplier_part_mstr_id and fac.ez_facility_id = dmd.ez_facility_id and om.ez_order_measure_type_id = part.ez_order_measure_type_id and sup.ez_record_status_id = 1 and fac.ez_record_status_id = 1 ) x");
    // The inherited lock strategy text is placed right after the view alias x.
    sfrom.append(getLockStrategy());
    return sfrom;
	}

    /** Oracle Count Statement Preface */
	protected StringBuffer selectCount() {
		// count('1') counts every row, because the literal is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Must stay textually equal to the inline view in selectFrom, or filterLoadCount would
		// count a different row set than filterLoad pages through. Unlike selectFrom, this view
		// has no alias and no lock strategy appended.
		return sfrom.append(" ( select dmd.rl_demand_id ,dmd.model_year_key_tx ,dmd.po_no_key_tx ,dmd.eng_level_key_tx ,sch.rl_schedule_id ,sch.gw_document_type_id ,sch.release_no_tx ,sch.eng_level_tx ,sch.po_no_tx ,sch.po_line_no_tx ,sch.model_year_tx ,sch.ship_delivery_cd ,decode(sch.test_yn,'Y','TEST','N','PRODUCTION' ) as TEST_or_PRODUCTION ,sch.test_yn ,req.rl_requirement_id ,req.rl_requirement_type_id ,req.rl_requirement_frequency_id ,req.open_qty ,req.start_ts as REQ_START_DATE ,req.end_ts as REQ_END_DATE ,req.required_qty ,req.pull_signal_tx ,req.accepted_yn ,part.pt_buyer_part_mstr_id ,parts.pt_supplier_part_mstr_id ,st.ez_ship_to_id ,sf.ez_ship_from_id ,fac.ez_facility_id ,sup.ez_buyer_supplier_id ,sup.ez_supplier_id ,sup.ez_buyer_id ,om.ORDER_MEASURE_TYPE_CD ,om.UNIT_OF_MEASURE_TX ,om.ez_order_measure_type_id ,dmd.smi_part_yn , ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY from rl_demand dmd ,rl_schedule sch ,rl_requirement req ,pt_buyer_part_mstr part ,ez_ship_to st ,ez_ship_from sf ,ez_facility fac ,ez_buyer_supplier sup ,pt_part_xref partx ,pt_supplier_part_mstr parts ,ez_order_measure_type om ,rl_demand_schedule ds where dmd.rl_demand_id = ds.rl_demand_id and ds.current_rl_schedule_id = sch.rl_schedule_id and ds.TOP_PECKING_ORDER_YN = 'Y' and sch.rl_schedule_id = req.rl_schedule_id and part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id and dmd.ez_ship_to_id = st.ez_ship_to_id and dmd.ez_ship_from_id = sf.ez_ship_from_id(+) and dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id and dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id and part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id and parts.pt_supplier_part_mstr_id(+) = partx.pt_supplier_part_mstr_id and fac.ez_facility_id = dmd.ez_facility_id and om.ez_order_measure_type_id = part.ez_order_measure_type_id and sup.ez_record_status_id = 1 and fac.ez_record_status_id = 1 )");
	}
}
