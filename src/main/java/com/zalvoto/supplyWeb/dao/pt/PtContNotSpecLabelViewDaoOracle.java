/*
 * Supplies the SQL text for the row set: a derived table of distinct container and facility
 * combinations, used for both row loads and counts.
 */
package com.zalvoto.supplyWeb.dao.pt;

public class PtContNotSpecLabelViewDaoOracle extends PtContNotSpecLabelViewDaoImpl {

	public PtContNotSpecLabelViewDaoOracle() {
		super();
	}

	protected StringBuffer selectFrom() {
		// Column order matches the positions loadCollection reads, 1 to 5.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,PT_BUYER_CONTAINER_ID,ez_facility_id,CONTAINER_CD,CONTAINER_TX");
		sfrom.append(" from (");
		// Pairs each container with every label usage definition of the same buyer and drops
		// containers that have any BC_CONT_SPEC_LABEL row.
		sfrom.append("SELECT DISTINCT cont.ez_buyer_id ,cont.PT_BUYER_CONTAINER_ID ,usage.ez_facility_id ,cont.CONTAINER_CD ,cont.CONTAINER_TX FROM PT_BUYER_CONTAINER cont, BC_LABEL_USAGE_DEFINITION usage WHERE usage.ez_buyer_id = cont.ez_buyer_id AND NOT EXISTS (SELECT 'x' FROM BC_CONT_SPEC_LABEL spec WHERE cont.PT_BUYER_CONTAINER_ID = spec.PT_BUYER_CONTAINER_ID) ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Counts rows of the same subquery, so counts and loads see the same row set.
		StringBuffer sfrom = new StringBuffer("select count(\'1\') from ");
		sfrom.append(" ");
		sfrom.append("( SELECT DISTINCT cont.ez_buyer_id ,cont.PT_BUYER_CONTAINER_ID ,usage.ez_facility_id ,cont.CONTAINER_CD ,cont.CONTAINER_TX FROM PT_BUYER_CONTAINER cont, BC_LABEL_USAGE_DEFINITION usage WHERE usage.ez_buyer_id = cont.ez_buyer_id AND NOT EXISTS (SELECT 'x' FROM BC_CONT_SPEC_LABEL spec WHERE cont.PT_BUYER_CONTAINER_ID = spec.PT_BUYER_CONTAINER_ID) )");

		return sfrom;
	}

}
