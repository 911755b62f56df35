/*
 * Supplies the Oracle SQL text for the SMI inquiry view: selectFrom builds the row query and
 * selectCount the matching row count. Both wrap the same inline view, which joins SMI_PART to its
 * demand, part master, buyer-supplier, supplier, facility, ship-to, buyer and measure-type rows,
 * keeps only rows with ACTIVE_YN = 'Y', and derives four inventory-versus-limit columns. The
 * supplier join is an Oracle (+) outer join, so a buyer-supplier with no matching EZ_SUPPLIER row
 * still appears, with a null SUPPLIER_NM. Every other join is inner, so a part missing any of
 * those other rows drops out of the view. The user given at construction and getLockStrategy both
 * come from SmiInquiryViewDaoImpl.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;

/**
 * An SmiInquiryViewDaoOracle allows marshalling of SmiInquiryView data between
 * SmiInquiryViewBean objects and the SmiInquiryView table:
 * 
 * @see SmiInquiryViewBean
 */
public class SmiInquiryViewDaoOracle extends SmiInquiryViewDaoImpl
{
	/*
	 * Constructors
	 */
	SmiInquiryViewDaoOracle(User user) {
		// The constructor is package-private, so only classes in this package can create an
		// instance. The user is handed unchanged to SmiInquiryViewDaoImpl.
		super(user);
	}

	/*
	 * SmiInquiryView statements
	 */

	protected StringBuffer selectFrom()
	{
		// The four derived columns, worked with min 10 and max 20. An on-hand of 5 gives
		// UNDER_BY_QTY -LEAST(0,-5)=5, OVER_BY_QTY 0, UNDER_OVER_QTY 5, and INV_STATUS
		// sign(-5)+sign(-15)=-2. An on-hand of 25 gives 0, 5, 5 and 1+1=2. An on-hand of 15 gives
		// 0, 0, 0 and 0. Exactly 10 gives INV_STATUS -1, and exactly 20 gives 1. Only ON_HAND_QTY
		// goes through NVL, so a null on-hand counts as 0, while a null min or max is not
		// replaced.
		StringBuffer sfrom = new StringBuffer("" + "select " + "SMI_PART_ID,"
				+ "RL_DEMAND_ID," + "SMI_MIN_LEVEL_QTY," + "SMI_MAX_LEVEL_QTY,"
				+ "PLANNER_TX," + "AVG_DAILY_REL_QTY," + "AVG_DAILY_USG_QTY,"
				+ "ON_HAND_QTY," + "BUILD_OUT_YN,"
				+ "LAST_DATE_ADR_CALC_TS," + "CUM_UNDERRUN_QTY,"
				+ "LAST_DATE_CUR_CALC_TS," + "SAT_PROD_YN," + "SUN_PROD_YN,"
				+ "IN_TRANSIT_DAYS_NO," + "UPDATE_TS,"
				+ "PT_BUYER_PART_MSTR_ID," + "EZ_BUYER_SUPPLIER_ID,"
				+ "EZ_FACILITY_ID," + "EZ_SHIP_TO_ID," + "EZ_SHIP_FROM_ID,"
				+ "MODEL_YEAR_KEY_TX," + "PO_NO_KEY_TX," + "ENG_LEVEL_KEY_TX,"
				+ "MODEL_YEAR_TX," + "PO_NO_TX," + "ENG_LEVEL_TX,"
				+ "LAST_RECEIPT_TS," + "LAST_RECEIPT_QTY,"
				+ "CUM_RECEIVED_QTY," + "EZ_BUYER_ID," + "EZ_SUPPLIER_ID,"
				+ "BUYER_SUPPLIER_NM," + "SUPPLIER_NM," + "BUYER_NM,"
				+ "FACILITY_NM," + "SHIP_TO_NM," + "BUYER_PART_NO_TX,"
				+ "PART_DESCR_TX," + "PRODUCTION_YN," + "UNIT_OF_MEASURE_TX,"
				+ "EZ_ORDER_MEASURE_TYPE_ID," + "UNDER_BY_QTY,"
				+ "OVER_BY_QTY," + "UNDER_OVER_QTY," + "INV_STATUS"
				+ " from (" + "SELECT smi.SMI_PART_ID, smi.RL_DEMAND_ID, "
				+ "smi.SMI_MIN_LEVEL_QTY, smi.SMI_MAX_LEVEL_QTY, smi.PLANNER_TX, "
				+ "smi.AVG_DAILY_REL_QTY, smi.AVG_DAILY_USG_QTY, smi.ON_HAND_QTY, smi.BUILD_OUT_YN, "
				+ "smi.LAST_DATE_ADR_CALC_TS, smi.CUM_UNDERRUN_QTY, smi.LAST_DATE_CUR_CALC_TS, smi.SAT_PROD_YN, "
				+ "smi.SUN_PROD_YN, smi.IN_TRANSIT_DAYS_NO, smi.UPDATE_TS, dmd.PT_BUYER_PART_MSTR_ID, "
				+ "dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_FACILITY_ID, "
				+ "dmd.EZ_SHIP_TO_ID, dmd.EZ_SHIP_FROM_ID, dmd.MODEL_YEAR_KEY_TX, "
				+ "dmd.PO_NO_KEY_TX, dmd.ENG_LEVEL_KEY_TX, smi.MODEL_YEAR_TX, smi.PO_NO_TX, "
				+ "smi.ENG_LEVEL_TX, dmd.LAST_RECEIPT_TS, dmd.LAST_RECEIPT_QTY, "
				+ "dmd.CUM_RECEIVED_QTY, bsupp.EZ_BUYER_ID, bsupp.EZ_SUPPLIER_ID, "
				+ "bsupp.BUYER_SUPPLIER_NM, supp.SUPPLIER_NM, buyer.BUYER_NM, "
				+ "fac.FACILITY_NM, shipto.SHIP_TO_NM, pmast.BUYER_PART_NO_TX, "
				+ "pmast.PART_DESCR_TX, pmast.PRODUCTION_YN, "
				+ "msrType.UNIT_OF_MEASURE_TX, "
				+ "msrType.EZ_ORDER_MEASURE_TYPE_ID, "
				+ "-LEAST(0,NVL(smi.ON_HAND_QTY, 0) - smi.SMI_MIN_LEVEL_QTY) AS UNDER_BY_QTY, "
				+ "-LEAST(0,smi.SMI_MAX_LEVEL_QTY-NVL(smi.ON_HAND_QTY, 0)) AS OVER_BY_QTY, "
				+ "-LEAST(0,NVL(smi.ON_HAND_QTY, 0)-smi.SMI_MIN_LEVEL_QTY,smi.SMI_MAX_LEVEL_QTY-NVL(smi.ON_HAND_QTY, 0)) AS UNDER_OVER_QTY, "
				+ "sign(NVL(smi.ON_HAND_QTY,0) - smi.SMI_MIN_LEVEL_QTY)+sign(NVL(smi.ON_HAND_QTY,0) - smi.SMI_MAX_LEVEL_QTY) as INV_STATUS "
				+ "FROM SMI_PART smi, RL_DEMAND dmd, PT_BUYER_PART_MSTR pmast, "
				+ "EZ_BUYER_SUPPLIER bsupp, EZ_SUPPLIER supp, "
				+ "EZ_FACILITY fac, EZ_SHIP_TO shipto, EZ_BUYER buyer, "
				+ "EZ_ORDER_MEASURE_TYPE msrType "
				+ "WHERE smi.RL_DEMAND_ID = dmd.RL_DEMAND_ID AND smi.ACTIVE_YN = 'Y' "
				+ "AND pmast.PT_BUYER_PART_MSTR_ID = dmd.PT_BUYER_PART_MSTR_ID "
				+ "AND bsupp.EZ_BUYER_SUPPLIER_ID = dmd.EZ_BUYER_SUPPLIER_ID "
				+ "AND fac.EZ_FACILITY_ID = dmd.EZ_FACILITY_ID "
				+ "AND supp.EZ_SUPPLIER_ID (+)= bsupp.EZ_SUPPLIER_ID "
				+ "AND buyer.EZ_BUYER_ID = bsupp.EZ_BUYER_ID "
				+ "AND shipto.EZ_SHIP_TO_ID = dmd.EZ_SHIP_TO_ID "
				+ "AND msrType.EZ_ORDER_MEASURE_TYPE_ID = pmast.EZ_ORDER_MEASURE_TYPE_ID "
				+ ") x");

		// Whatever getLockStrategy returns is appended straight after the closing ") x", with no
		// space added here, so it becomes the tail of the row query. selectCount appends nothing
		// of the kind.
		sfrom.append(getLockStrategy());

		// A new buffer is built on every call, so a caller can append to the returned buffer
		// without changing what later calls produce.
		return sfrom;
	}

	/**
	 * Repeats the inline view of selectFrom clause for clause. Any change to its joins, ACTIVE_YN
	 * filter or derived columns must be made in both methods, or counts and loaded rows will
	 * disagree.
	 */
	protected StringBuffer selectCount()
	{
		// COUNT('1') counts every row the inline view yields. Unlike selectFrom, the view here
		// gets no alias and no lock strategy.
		StringBuffer sfrom = new StringBuffer("" + "select count('1') from "
				+ " ( SELECT smi.SMI_PART_ID, smi.RL_DEMAND_ID, "
				+ "smi.SMI_MIN_LEVEL_QTY, smi.SMI_MAX_LEVEL_QTY, smi.PLANNER_TX, "
				+ "smi.AVG_DAILY_REL_QTY, smi.AVG_DAILY_USG_QTY, smi.ON_HAND_QTY, smi.BUILD_OUT_YN, "
				+ "smi.LAST_DATE_ADR_CALC_TS, smi.CUM_UNDERRUN_QTY, smi.LAST_DATE_CUR_CALC_TS, smi.SAT_PROD_YN, "
				+ "smi.SUN_PROD_YN, smi.IN_TRANSIT_DAYS_NO, smi.UPDATE_TS, dmd.PT_BUYER_PART_MSTR_ID, "
				+ "dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_FACILITY_ID, "
				+ "dmd.EZ_SHIP_TO_ID, dmd.EZ_SHIP_FROM_ID, dmd.MODEL_YEAR_KEY_TX, "
				+ "dmd.PO_NO_KEY_TX, dmd.ENG_LEVEL_KEY_TX, smi.MODEL_YEAR_TX, smi.PO_NO_TX, "
				+ "smi.ENG_LEVEL_TX, dmd.LAST_RECEIPT_TS, dmd.LAST_RECEIPT_QTY, "
				+ "dmd.CUM_RECEIVED_QTY, bsupp.EZ_BUYER_ID, bsupp.EZ_SUPPLIER_ID, "
				+ "bsupp.BUYER_SUPPLIER_NM, supp.SUPPLIER_NM, buyer.BUYER_NM, "
				+ "fac.FACILITY_NM, shipto.SHIP_TO_NM, pmast.BUYER_PART_NO_TX, "
				+ "pmast.PART_DESCR_TX, pmast.PRODUCTION_YN, "
				+ "msrType.UNIT_OF_MEASURE_TX, "
				+ "msrType.EZ_ORDER_MEASURE_TYPE_ID, "
				+ "-LEAST(0,NVL(smi.ON_HAND_QTY, 0) - smi.SMI_MIN_LEVEL_QTY) AS UNDER_BY_QTY, "
				+ "-LEAST(0,smi.SMI_MAX_LEVEL_QTY-NVL(smi.ON_HAND_QTY, 0)) AS OVER_BY_QTY, "
				+ "-LEAST(0,NVL(smi.ON_HAND_QTY, 0)-smi.SMI_MIN_LEVEL_QTY,smi.SMI_MAX_LEVEL_QTY-NVL(smi.ON_HAND_QTY, 0)) AS UNDER_OVER_QTY, "
				+ "sign(NVL(smi.ON_HAND_QTY,0) - smi.SMI_MIN_LEVEL_QTY)+sign(NVL(smi.ON_HAND_QTY,0) - smi.SMI_MAX_LEVEL_QTY) as INV_STATUS "
				+ "FROM SMI_PART smi, RL_DEMAND dmd, "
				+ "PT_BUYER_PART_MSTR pmast, "
				+ "EZ_BUYER_SUPPLIER bsupp, EZ_SUPPLIER supp, "
				+ "EZ_FACILITY fac, EZ_SHIP_TO shipto, EZ_BUYER buyer, "
				+ "EZ_ORDER_MEASURE_TYPE msrType "
				+ "WHERE smi.RL_DEMAND_ID = dmd.RL_DEMAND_ID AND smi.ACTIVE_YN = 'Y' "
				+ "AND pmast.PT_BUYER_PART_MSTR_ID = dmd.PT_BUYER_PART_MSTR_ID "
				+ "AND bsupp.EZ_BUYER_SUPPLIER_ID = dmd.EZ_BUYER_SUPPLIER_ID "
				+ "AND fac.EZ_FACILITY_ID = dmd.EZ_FACILITY_ID "
				+ "AND supp.EZ_SUPPLIER_ID (+)= bsupp.EZ_SUPPLIER_ID "
				+ "AND buyer.EZ_BUYER_ID = bsupp.EZ_BUYER_ID "
				+ "AND shipto.EZ_SHIP_TO_ID = dmd.EZ_SHIP_TO_ID "
				+ "AND msrType.EZ_ORDER_MEASURE_TYPE_ID = pmast.EZ_ORDER_MEASURE_TYPE_ID "
				+ ")");

		// Like selectFrom, this returns a fresh buffer on each call.
		return sfrom;
	}

}
