/*
 * Supplies the SQL Server form of the same nine-column join on ez_buyer_chars_id, for both the row
 * query and the count query, each built as a subquery aliased x so the base class can append WHERE
 * and ORDER BY clauses.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;

public class EzCumFacilityViewDaoSqlServer extends EzCumFacilityViewDaoImpl {

	EzCumFacilityViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Whitespace only; selectFrom appends it after the alias, where it also separates the alias
	 * from a following WHERE.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer(
				"select EZ_BUYER_ID,EZ_FACILITY_ID,EZ_BUYER_CHARS_ASSN_ID,EZ_BUYER_CHARS_ID,FULFILLMENT_STRATEGY_CD,EZ_BUYER_DEFLT_REPL_TYPE_ID,EZ_CUM_TYPE_ID,TRACK_CUM_YN,GW_DOCUMENT_TYPE_ID");
		sfrom.append(" from (");

        // The trailing space after the alias x already separates it from any clause that load() or
        // filterLoad appends.
        sfrom.append("SELECT ezbca.ez_buyer_id, ezbca.ez_facility_id, ezbca.ez_buyer_chars_assn_id, ezbc.ez_buyer_chars_id, ezbc.fulfillment_strategy_cd, ezbdrt.ez_buyer_deflt_repl_type_id, ezbdrt.ez_cum_type_id, ezbdrt.track_cum_yn, ezbdrt.gw_document_type_id FROM ez_buyer_chars_assn ezbca, ez_buyer_chars ezbc, ez_buyer_deflt_repl_type ezbdrt WHERE ezbca.ez_buyer_chars_id = ezbc.ez_buyer_chars_id AND ezbc.ez_buyer_chars_id = ezbdrt.ez_buyer_chars_id ) x ");

		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {

		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		// Unlike the Oracle count query, this derived table is aliased x, as SQL Server requires
		// for a subquery in FROM.
		sfrom.append("( SELECT ezbca.ez_buyer_id, ezbca.ez_facility_id, ezbca.ez_buyer_chars_assn_id, ezbc.ez_buyer_chars_id, ezbc.fulfillment_strategy_cd, ezbdrt.ez_buyer_deflt_repl_type_id, ezbdrt.ez_cum_type_id, ezbdrt.track_cum_yn, ezbdrt.gw_document_type_id FROM ez_buyer_chars_assn ezbca, ez_buyer_chars ezbc, ez_buyer_deflt_repl_type ezbdrt WHERE ezbca.ez_buyer_chars_id = ezbc.ez_buyer_chars_id AND ezbc.ez_buyer_chars_id = ezbdrt.ez_buyer_chars_id   ) x ");
		return sfrom;
	}

}
