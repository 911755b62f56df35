/*
 * Builds the Oracle SQL text for KbKanbanIntrnstSignalView by overriding the two query builders of
 * KbKanbanIntrnstSignalViewDaoImpl. selectFrom wraps a UNION of two joins in an inline view,
 * selects its 21 columns from it and adds the lock text from getLockStrategy. selectCount wraps
 * the same UNION in count('1'). Both return a StringBuffer, and the two inner queries must stay
 * identical so that a count matches the rows a load returns.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

/**
 * This class is responsible for the Database interaction of the 	KbKanbanIntrnstSignalView Object.
 */

public class KbKanbanIntrnstSignalViewDaoOracle extends KbKanbanIntrnstSignalViewDaoImpl
{
  	/**
  	 * Package-private, so only classes in com.zalvoto.supplyWeb.dao.kb can create it; the User is
  	 * handed straight to the superclass constructor.
  	 */
  	KbKanbanIntrnstSignalViewDaoOracle(User user)
  	{
      	super(user);
  	}


  	/**
  	 * Builds a new StringBuffer on each call, so text appended to one result never leaks into a
  	 * later query.
  	 */
  	protected StringBuffer selectFrom()
  	{
    	        // The outer list repeats the inner columns in the same order. Oracle matches
    	        // unquoted names without regard to case, so these upper-case names resolve to the
    	        // lower-case inner columns. A UNION takes its column names from its first branch.
    	        StringBuffer sfrom = new StringBuffer("select KB_KANBAN_PART_ID,PT_BUYER_PART_MSTR_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,STANDARD_PACK_AM,KB_SIGNAL_ID,INTRANSIT_TS,INTRANSIT_QUANTITY,PULL_SIGNAL_NO,SIGNAL_TYPE_CD,EZ_SHIP_ASSN_ID,EZ_FACILITY_SUPPLIER_ID,EX_SHIP_FROM_ID_TX,SC_SHIPPER_HDR_ID,BILL_OF_LADING_NO_TX,SHIPPER_ID_TX,SHIP_TS,SC_SHIPPER_LINE_ITEM_ID,PULL_SIGNAL_TX,SHIP_QTY_NO,PO_NO_TX"  );
                    // Wrapping the UNION as an inline view lets the outer select name the combined
                    // columns without the table aliases used inside.
                    sfrom.append(" from (");
                    // The first branch joins shipper line items whose pull_signal_tx equals the
                    // signal's pull_signal_no turned to text by to_char. It keeps only signals
                    // with kb_status_id 10002 and headers with status_cd 'C' or 'E'. The second
                    // branch takes line items with a null pull_signal_tx and reaches the signal
                    // through sc_fulfillment and rl_requirement, reporting the requirement's
                    // pull_signal_tx instead. Example: signal 500 matches a line item reading
                    // '500' in the first branch, or one with no text through a requirement reading
                    // '500' in the second. UNION drops rows duplicated across both branches.
                    sfrom.append("SELECT kbpt.kb_kanban_part_id, kbpt.pt_buyer_part_mstr_id, kbpt.ez_ship_to_id, kbpt.ez_buyer_supplier_id, kbpt.standard_pack_am, kbsig.kb_signal_id, kbsig.intransit_ts, kbsig.intransit_quantity, kbsig.pull_signal_no, kbsig.signal_type_cd, assn.ez_ship_assn_id, facsup.ez_facility_supplier_id, sfrom.ex_ship_from_id_tx, shdr.sc_shipper_hdr_id, shdr.BILL_OF_LADING_NO_TX, shdr.shipper_id_tx, shdr.ship_ts, shli.sc_shipper_line_item_id, shli.pull_signal_tx, shli.ship_qty_no, shli.po_no_tx FROM sc_shipper_hdr shdr, sc_shipper_line_item shli, kb_kanban_part kbpt, kb_signal kbsig, ez_ship_to shpto, ez_ship_assn assn, ez_facility_supplier facsup , ez_ship_from sfrom WHERE kbpt.ez_ship_to_id = shpto.ez_ship_to_id AND kbpt.ez_buyer_supplier_id = facsup.ez_buyer_supplier_id AND kbsig.kb_kanban_part_id = kbpt.kb_kanban_part_id AND kbsig.kb_status_id = 10002 AND shpto.ez_facility_id = facsup.ez_facility_id AND facsup.ez_facility_supplier_id = assn.ez_facility_supplier_id AND assn.ez_ship_to_id = shpto.ez_ship_to_id AND assn.ez_ship_assn_id = shdr.ez_ship_assn_id AND sfrom.ez_ship_from_id = assn.ez_ship_from_id AND shdr.status_cd IN ('C','E') AND shli.sc_shipper_hdr_id = shdr.sc_shipper_hdr_id AND shli.pull_signal_tx = to_char(kbsig.pull_signal_no) UNION SELECT kbpt.kb_kanban_part_id, kbpt.pt_buyer_part_mstr_id, kbpt.ez_ship_to_id, kbpt.ez_buyer_supplier_id, kbpt.standard_pack_am, kbsig.kb_signal_id, kbsig.intransit_ts, kbsig.intransit_quantity, kbsig.pull_signal_no, kbsig.signal_type_cd, assn.ez_ship_assn_id, facsup.ez_facility_supplier_id, sfrom.ex_ship_from_id_tx, shdr.sc_shipper_hdr_id, shdr.BILL_OF_LADING_NO_TX, shdr.shipper_id_tx, shdr.ship_ts, shli.sc_shipper_line_item_id, req.pull_signal_tx, shli.ship_qty_no, shli.po_no_tx FROM sc_shipper_hdr shdr, sc_shipper_line_item shli, kb_kanban_part kbpt, kb_signal kbsig, ez_ship_to shpto, ez_ship_assn assn, ez_facility_supplier facsup , ez_ship_from sfrom, sc_fulfillment ful, rl_requirement req WHERE kbpt.ez_ship_to_id = shpto.ez_ship_to_id AND kbpt.ez_buyer_supplier_id = facsup.ez_buyer_supplier_id AND kbsig.kb_kanban_part_id = kbpt.kb_kanban_part_id AND kbsig.kb_status_id = 10002 AND shpto.ez_facility_id = facsup.ez_facility_id AND facsup.ez_facility_supplier_id = assn.ez_facility_supplier_id AND assn.ez_ship_to_id = shpto.ez_ship_to_id AND assn.ez_ship_assn_id = shdr.ez_ship_assn_id AND sfrom.ez_ship_from_id = assn.ez_ship_from_id AND shdr.status_cd IN ('C','E') AND shli.sc_shipper_hdr_id = shdr.sc_shipper_hdr_id AND shli.pull_signal_tx IS NULL AND ful.sc_shipper_line_item_id = shli.sc_shipper_line_item_id AND ful.rl_requirement_id IS NOT NULL AND ful.rl_requirement_id = req.rl_requirement_id AND req.pull_signal_tx = to_char(kbsig.pull_signal_no) ) x");
                    // Appended after the inline view's alias x, so the lock text follows the whole
                    // outer select; this class uses the getLockStrategy it inherits.
                    sfrom.append(getLockStrategy());
		return sfrom;
  	}

   	/**
   	 * Unlike selectFrom, it appends no lock text and gives the inline view no alias, which Oracle
   	 * accepts.
   	 */
   	protected StringBuffer selectCount()
  	{
                // count('1') counts every row, because the literal is never null.
                StringBuffer sfrom = new StringBuffer("select count('1') from ");
                // This inner UNION must be kept character for character in step with the one in
                // selectFrom; if the two drift, the count no longer matches the rows a load
                // returns.
                return  sfrom.append(" ( SELECT kbpt.kb_kanban_part_id, kbpt.pt_buyer_part_mstr_id, kbpt.ez_ship_to_id, kbpt.ez_buyer_supplier_id, kbpt.standard_pack_am, kbsig.kb_signal_id, kbsig.intransit_ts, kbsig.intransit_quantity, kbsig.pull_signal_no, kbsig.signal_type_cd, assn.ez_ship_assn_id, facsup.ez_facility_supplier_id, sfrom.ex_ship_from_id_tx, shdr.sc_shipper_hdr_id, shdr.BILL_OF_LADING_NO_TX, shdr.shipper_id_tx, shdr.ship_ts, shli.sc_shipper_line_item_id, shli.pull_signal_tx, shli.ship_qty_no, shli.po_no_tx FROM sc_shipper_hdr shdr, sc_shipper_line_item shli, kb_kanban_part kbpt, kb_signal kbsig, ez_ship_to shpto, ez_ship_assn assn, ez_facility_supplier facsup , ez_ship_from sfrom WHERE kbpt.ez_ship_to_id = shpto.ez_ship_to_id AND kbpt.ez_buyer_supplier_id = facsup.ez_buyer_supplier_id AND kbsig.kb_kanban_part_id = kbpt.kb_kanban_part_id AND kbsig.kb_status_id = 10002 AND shpto.ez_facility_id = facsup.ez_facility_id AND facsup.ez_facility_supplier_id = assn.ez_facility_supplier_id AND assn.ez_ship_to_id = shpto.ez_ship_to_id AND assn.ez_ship_assn_id = shdr.ez_ship_assn_id AND sfrom.ez_ship_from_id = assn.ez_ship_from_id AND shdr.status_cd IN ('C','E') AND shli.sc_shipper_hdr_id = shdr.sc_shipper_hdr_id AND shli.pull_signal_tx = to_char(kbsig.pull_signal_no) UNION SELECT kbpt.kb_kanban_part_id, kbpt.pt_buyer_part_mstr_id, kbpt.ez_ship_to_id, kbpt.ez_buyer_supplier_id, kbpt.standard_pack_am, kbsig.kb_signal_id, kbsig.intransit_ts, kbsig.intransit_quantity, kbsig.pull_signal_no, kbsig.signal_type_cd, assn.ez_ship_assn_id, facsup.ez_facility_supplier_id, sfrom.ex_ship_from_id_tx, shdr.sc_shipper_hdr_id, shdr.BILL_OF_LADING_NO_TX, shdr.shipper_id_tx, shdr.ship_ts, shli.sc_shipper_line_item_id, req.pull_signal_tx, shli.ship_qty_no, shli.po_no_tx FROM sc_shipper_hdr shdr, sc_shipper_line_item shli, kb_kanban_part kbpt, kb_signal kbsig, ez_ship_to shpto, ez_ship_assn assn, ez_facility_supplier facsup , ez_ship_from sfrom, sc_fulfillment ful, rl_requirement req WHERE kbpt.ez_ship_to_id = shpto.ez_ship_to_id AND kbpt.ez_buyer_supplier_id = facsup.ez_buyer_supplier_id AND kbsig.kb_kanban_part_id = kbpt.kb_kanban_part_id AND kbsig.kb_status_id = 10002 AND shpto.ez_facility_id = facsup.ez_facility_id AND facsup.ez_facility_supplier_id = assn.ez_facility_supplier_id AND assn.ez_ship_to_id = shpto.ez_ship_to_id AND assn.ez_ship_assn_id = shdr.ez_ship_assn_id AND sfrom.ez_ship_from_id = assn.ez_ship_from_id AND shdr.status_cd IN ('C','E') AND shli.sc_shipper_hdr_id = shdr.sc_shipper_hdr_id AND shli.pull_signal_tx IS NULL AND ful.sc_shipper_line_item_id = shli.sc_shipper_line_item_id AND ful.rl_requirement_id IS NOT NULL AND ful.rl_requirement_id = req.rl_requirement_id AND req.pull_signal_tx = to_char(kbsig.pull_signal_no) )");

 	}

}
