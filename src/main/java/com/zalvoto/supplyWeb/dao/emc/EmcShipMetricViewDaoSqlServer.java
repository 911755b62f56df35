/*
 * Supplies the SQL Server text for the same shipment-metric listing as the Oracle variant. It
 * lists non-test fulfillments joined to their shipper data, part, ship association,
 * facility-supplier, buyer-supplier, requirement, schedule and demand, with the shipper header's
 * latest ASN when one exists. selectFrom returns the row query and selectCount a count over an
 * identical subquery. getLockStrategy is overridden to return only blanks, so selectFrom adds no
 * locking clause.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcShipMetricViewDaoSqlServer extends EmcShipMetricViewDaoImpl 
{
	/** Constructs an EmcShipMetricViewDaoSqlServer object. */
    EmcShipMetricViewDaoSqlServer(User	user) {
        super(user);
    }

    /**
     * Two spaces and nothing else; this method is public, so any caller of it receives the same
     * blank string.
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
		// The same 29 names as the subquery below, in the same order. Keep this list, that
		// subquery and the one in selectCount in step.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,SC_FULFILLMENT_ID,SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_HDR_ID,RL_DEMAND_ID,START_TS,END_TS,MANUAL_YN,PULL_SIGNAL_TX,OPEN_QTY,SHIP_QTY_NO,FULFILLMENT_QTY_NO,SHIPPER_ID_TX,SHIP_TS,STATUS_CD,DOCK,SHIP_ARRIVAL_TS,SCAC_TX,ORIG_SHIP_DELIVERY_CD,ORIG_REQ_QTY,BUYER_PART_NO_TX,ASN_ID_TX,SMI_PART_YN");
        sfrom.append(" from (");
		// The LEFT JOIN is attached directly to shd because its ON clause may refer only to tables
		// in that join, not to the comma-listed tables after it. Headers without an ASN keep one
		// row with null ASN columns. When several ASNs exist, the max(sc_asn_id) test keeps just
		// the highest, so ASNs 5 and 9 leave only the row for 9.
		sfrom.append( "SELECT fs.ez_buyer_supplier_id, bs.ez_buyer_id, shd.ez_supplier_id, fs.ez_facility_id, sa.ez_ship_to_id, sa.ez_ship_from_id, sli.pt_buyer_part_mstr_id, scf.sc_fulfillment_id, scf.sc_shipper_line_item_id, shd.sc_shipper_hdr_id, sch.rl_demand_id, req.start_ts, req.end_ts, req.manual_yn, req.pull_signal_tx, req.open_qty, sli.ship_qty_no, scf.fulfillment_qty_no, shd.shipper_id_tx, shd.ship_ts, shd.status_cd, shd.dock, shd.SHIP_ARRIVAL_TS, shd.SCAC_TX, scf.ORIG_SHIP_DELIVERY_CD, scf.orig_Req_qty, bp.BUYER_PART_NO_TX, asn.asn_id_tx, dmd.smi_part_yn FROM sc_fulfillment scf, sc_shipper_line_item sli, sc_shipper_hdr shd left join sc_asn asn on asn.sc_shipper_hdr_id = shd.sc_shipper_hdr_id, ez_buyer_supplier bs, pt_buyer_part_mstr bp, ez_ship_assn sa, ez_facility_supplier fs, rl_requirement req, rl_schedule sch, rl_demand dmd WHERE scf.sc_shipper_line_item_id = sli.sc_shipper_line_item_id AND sli.sc_shipper_hdr_id = shd.sc_shipper_hdr_id AND sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id AND sa.ez_ship_assn_id = shd.ez_ship_assn_id AND scf.orig_test_yn = 'N' AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND bs.ez_buyer_supplier_id = fs.ez_buyer_supplier_id AND req.rl_requirement_id = scf.rl_requirement_id AND req.rl_schedule_id = sch.rl_schedule_id AND dmd.rl_demand_id = sch.rl_demand_id AND ( asn.sc_asn_id is null or asn.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) ) ) x ");
		// The select already ends in " x ", so the blanks returned by getLockStrategy only pad the
		// statement.
		sfrom.append(this.getLockStrategy());
		return sfrom;
    }

    protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server rejects a derived table without an alias, hence the trailing " x ".
		// count('1') returns one row holding the number of matching rows, or 0 when none match.
		return sfrom.append( "( SELECT fs.ez_buyer_supplier_id, bs.ez_buyer_id, shd.ez_supplier_id, fs.ez_facility_id, sa.ez_ship_to_id, sa.ez_ship_from_id, sli.pt_buyer_part_mstr_id, scf.sc_fulfillment_id, scf.sc_shipper_line_item_id, shd.sc_shipper_hdr_id, sch.rl_demand_id, req.start_ts, req.end_ts, req.manual_yn, req.pull_signal_tx, req.open_qty, sli.ship_qty_no, scf.fulfillment_qty_no, shd.shipper_id_tx, shd.ship_ts, shd.status_cd, shd.dock, shd.SHIP_ARRIVAL_TS, shd.SCAC_TX, scf.ORIG_SHIP_DELIVERY_CD, scf.orig_Req_qty, bp.BUYER_PART_NO_TX, asn.asn_id_tx, dmd.smi_part_yn FROM sc_fulfillment scf, sc_shipper_line_item sli, sc_shipper_hdr shd left join sc_asn asn on asn.sc_shipper_hdr_id = shd.sc_shipper_hdr_id, ez_buyer_supplier bs, pt_buyer_part_mstr bp, ez_ship_assn sa, ez_facility_supplier fs, rl_requirement req, rl_schedule sch, rl_demand dmd WHERE scf.sc_shipper_line_item_id = sli.sc_shipper_line_item_id AND sli.sc_shipper_hdr_id = shd.sc_shipper_hdr_id AND sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id AND sa.ez_ship_assn_id = shd.ez_ship_assn_id AND scf.orig_test_yn = 'N' AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND bs.ez_buyer_supplier_id = fs.ez_buyer_supplier_id AND req.rl_requirement_id = scf.rl_requirement_id AND req.rl_schedule_id = sch.rl_schedule_id AND dmd.rl_demand_id = sch.rl_demand_id AND ( asn.sc_asn_id is null or asn.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) )   ) x " );
    }
}
