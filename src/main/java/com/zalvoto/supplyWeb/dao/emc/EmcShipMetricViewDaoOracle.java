/*
 * Supplies the Oracle SQL text for a shipment-metric listing: one row per non-test fulfillment,
 * joined through its shipper line item and header to part, ship association, facility-supplier,
 * buyer-supplier, requirement, schedule and demand, plus the shipper header's latest ASN when it
 * has one. selectFrom returns the row query and selectCount a count over the same join, so the two
 * inner subqueries must stay identical for the count to match the rows loaded. The constructor is
 * package-private and hands the User to the parent.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Only the two query builders are overridden here; getLockStrategy is inherited from
 * EmcShipMetricViewDaoImpl.
 */
public class EmcShipMetricViewDaoOracle extends EmcShipMetricViewDaoImpl 
{
	/** Constructs an EmcShipMetricViewDaoOracle object. */
    EmcShipMetricViewDaoOracle(User	user) {
        super(user);
    }

    protected StringBuffer selectFrom() {
		// The 29 outer names are the unqualified forms of the subquery's select list, in the same
		// order, so a column added or removed must change this list, the subquery below and the
		// one in selectCount.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,SC_FULFILLMENT_ID,SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_HDR_ID,RL_DEMAND_ID,START_TS,END_TS,MANUAL_YN,PULL_SIGNAL_TX,OPEN_QTY,SHIP_QTY_NO,FULFILLMENT_QTY_NO,SHIPPER_ID_TX,SHIP_TS,STATUS_CD,DOCK,SHIP_ARRIVAL_TS,SCAC_TX,ORIG_SHIP_DELIVERY_CD,ORIG_REQ_QTY,BUYER_PART_NO_TX,ASN_ID_TX,SMI_PART_YN");
        sfrom.append(" from (");
		// The (+) makes sc_asn the optional side of an Oracle outer join, so headers with no ASN
		// still appear with null ASN columns. The OR test keeps either that null row or only the
		// ASN with the highest sc_asn_id. For a header with ASNs 5 and 9, only the row joined to 9
		// survives, so each fulfillment appears once rather than twice.
		sfrom.append("select fs.ez_buyer_supplier_id, bs.ez_buyer_id, shd.ez_supplier_id, fs.ez_facility_id, sa.ez_ship_to_id, sa.ez_ship_from_id, sli.pt_buyer_part_mstr_id, scf.sc_fulfillment_id, scf.sc_shipper_line_item_id, shd.sc_shipper_hdr_id, sch.rl_demand_id, req.start_ts, req.end_ts, req.manual_yn, req.pull_signal_tx, req.open_qty, sli.ship_qty_no, scf.fulfillment_qty_no, shd.shipper_id_tx, shd.ship_ts, shd.status_cd, shd.dock, shd.SHIP_ARRIVAL_TS, shd.SCAC_TX, scf.ORIG_SHIP_DELIVERY_CD, scf.orig_Req_qty, bp.BUYER_PART_NO_TX, asn.asn_id_tx, dmd.smi_part_yn from sc_fulfillment scf, sc_shipper_line_item sli, sc_shipper_hdr shd, ez_buyer_supplier bs, sc_asn asn, pt_buyer_part_mstr bp, ez_ship_assn sa, ez_facility_supplier fs, rl_requirement req, rl_schedule sch, rl_demand dmd where scf.sc_shipper_line_item_id = sli.sc_shipper_line_item_id and sli.sc_shipper_hdr_id = shd.sc_shipper_hdr_id and sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id and sa.ez_ship_assn_id = shd.ez_ship_assn_id and scf.orig_test_yn = 'N' and asn.sc_shipper_hdr_id(+) = shd.sc_shipper_hdr_id and sa.ez_facility_supplier_id = fs.ez_facility_supplier_id and bs.ez_buyer_supplier_id = fs.ez_buyer_supplier_id and req.rl_requirement_id = scf.rl_requirement_id and req.rl_schedule_id = sch.rl_schedule_id and dmd.rl_demand_id = sch.rl_demand_id and ( asn.sc_asn_id is null or asn.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) ) ) x");
		// The buffer ends in " x" with no trailing space, so the lock text must begin with
		// whitespace or it fuses with the alias.
		sfrom.append(this.getLockStrategy());
		return sfrom;
    }

    protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Oracle accepts this inline view without an alias, and no lock text is added. count('1')
		// returns the number of joined rows, or 0 when nothing matches.
		return sfrom.append( " ( select fs.ez_buyer_supplier_id, bs.ez_buyer_id, shd.ez_supplier_id, fs.ez_facility_id, sa.ez_ship_to_id, sa.ez_ship_from_id, sli.pt_buyer_part_mstr_id, scf.sc_fulfillment_id, scf.sc_shipper_line_item_id, shd.sc_shipper_hdr_id, sch.rl_demand_id, req.start_ts, req.end_ts, req.manual_yn, req.pull_signal_tx, req.open_qty, sli.ship_qty_no, scf.fulfillment_qty_no, shd.shipper_id_tx, shd.ship_ts, shd.status_cd, shd.dock, shd.SHIP_ARRIVAL_TS, shd.SCAC_TX, scf.ORIG_SHIP_DELIVERY_CD, scf.orig_Req_qty, bp.BUYER_PART_NO_TX, asn.asn_id_tx, dmd.smi_part_yn from sc_fulfillment scf, sc_shipper_line_item sli, sc_shipper_hdr shd, ez_buyer_supplier bs, sc_asn asn, pt_buyer_part_mstr bp, ez_ship_assn sa, ez_facility_supplier fs, rl_requirement req, rl_schedule sch, rl_demand dmd where scf.sc_shipper_line_item_id = sli.sc_shipper_line_item_id and sli.sc_shipper_hdr_id = shd.sc_shipper_hdr_id and sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id and sa.ez_ship_assn_id = shd.ez_ship_assn_id and scf.orig_test_yn = 'N' and asn.sc_shipper_hdr_id(+) = shd.sc_shipper_hdr_id and sa.ez_facility_supplier_id = fs.ez_facility_supplier_id and bs.ez_buyer_supplier_id = fs.ez_buyer_supplier_id and req.rl_requirement_id = scf.rl_requirement_id and req.rl_schedule_id = sch.rl_schedule_id and dmd.rl_demand_id = sch.rl_demand_id and ( asn.sc_asn_id is null or asn.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) ) )" );
    }
}
