/*
 * Supplies the Oracle SQL for the DAO: an inner join of ez_buyer_chars_assn, ez_buyer_chars and
 * ez_buyer_deflt_repl_type on ez_buyer_chars_id, wrapped in a subquery so the base class can add
 * WHERE and ORDER BY against the outer column names.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;

public class EzCumFacilityViewDaoOracle extends EzCumFacilityViewDaoImpl {

	EzCumFacilityViewDaoOracle(User user) {
		super(user);
	}

	protected StringBuffer selectFrom() {

		// Columns are listed in the order loadCollection reads them by position.
		StringBuffer sfrom = new StringBuffer(
				"select EZ_BUYER_ID,EZ_FACILITY_ID,EZ_BUYER_CHARS_ASSN_ID,EZ_BUYER_CHARS_ID,FULFILLMENT_STRATEGY_CD,EZ_BUYER_DEFLT_REPL_TYPE_ID,EZ_CUM_TYPE_ID,TRACK_CUM_YN,GW_DOCUMENT_TYPE_ID");
		sfrom.append(" from (");

        sfrom.append("SELECT ezbca.ez_buyer_id ,ezbca.ez_facility_id ,ezbca.ez_buyer_chars_assn_id ,ezbc.ez_buyer_chars_id ,ezbc.fulfillment_strategy_cd ,ezbdrt.ez_buyer_deflt_repl_type_id ,ezbdrt.ez_cum_type_id ,ezbdrt.track_cum_yn ,ezbdrt.gw_document_type_id FROM ez_buyer_chars_assn ezbca, ez_buyer_chars ezbc, ez_buyer_deflt_repl_type ezbdrt WHERE ezbca.ez_buyer_chars_id = ezbc.ez_buyer_chars_id AND ezbc.ez_buyer_chars_id = ezbdrt.ez_buyer_chars_id ) x");

		// Uses the inherited single-space lock strategy, which separates alias x from a following
		// WHERE.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	protected StringBuffer selectCount() {

		// count('1') counts every joined row; this subquery has no alias, and filterLoadCount
		// appends " where " after its closing parenthesis.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		sfrom.append(" ( SELECT ezbca.ez_buyer_id ,ezbca.ez_facility_id ,ezbca.ez_buyer_chars_assn_id ,ezbc.ez_buyer_chars_id ,ezbc.fulfillment_strategy_cd ,ezbdrt.ez_buyer_deflt_repl_type_id ,ezbdrt.ez_cum_type_id ,ezbdrt.track_cum_yn ,ezbdrt.gw_document_type_id FROM ez_buyer_chars_assn ezbca, ez_buyer_chars ezbc, ez_buyer_deflt_repl_type ezbdrt WHERE ezbca.ez_buyer_chars_id = ezbc.ez_buyer_chars_id AND ezbc.ez_buyer_chars_id = ezbdrt.ez_buyer_chars_id )");
		return sfrom;
	}
}
