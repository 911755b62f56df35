/*
 * Builds the Oracle SQL text for the inherited load, filterLoad and filterLoadCount methods: one
 * query for rows and one for a count, both over the same inline view that joins topics to terms
 * through HL_TOPIC_TERM. The base class appends " where ", the filter conditions and any order by
 * to the returned text. Both queries must therefore end where a where clause can follow.
 */
package com.zalvoto.supplyWeb.dao.hl;

/**
* Oracle Data Access Object Implementation for the common database load actions
* on table HL_TOPIC_TERM_VIEW.
*/
public class HlTopicTermViewDaoOracle extends HlTopicTermViewDaoImpl {

        public HlTopicTermViewDaoOracle() {
        }

        protected StringBuffer selectFrom() {
                // Keep these ten outer columns in this order. loadCollection reads them by
                // position, one getLong per column, and passes them to the bean constructor in the
                // same order.
                StringBuffer sfrom = new StringBuffer("select HL_TOPIC_ID,HL_MENU_ID,TOPIC_HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD,HL_TERM_ID,TERM_HL_RECORD_STATUS_ID,HL_TERM_TITLE_TCD,HL_TERM_TCD");
                sfrom.append(" from ("); sfrom.append("SELECT tpc.HL_TOPIC_ID , tpc.HL_MENU_ID ");
                // Both joined tables have an HL_RECORD_STATUS_ID column, so each copy gets its own
                // name. Filters and order by refer to these aliased names, which exist only
                // outside the inline view. That is why the join is wrapped rather than queried
                // directly.
                sfrom.append(", tpc.HL_RECORD_STATUS_ID AS TOPIC_HL_RECORD_STATUS_ID ");
                sfrom.append(", trm.HL_USER_TYPE_ID ");
                sfrom.append(", tpc.HL_TOPIC_TITLE_TCD ");
                sfrom.append(", tpc.HL_TOPIC_TCD "); sfrom.append(", trm.HL_TERM_ID ");
                sfrom.append(", trm.HL_RECORD_STATUS_ID AS TERM_HL_RECORD_STATUS_ID ");
                sfrom.append(", trm.HL_TERM_TITLE_TCD "); sfrom.append(", trm.HL_TERM_TCD");
                sfrom.append(" ");
                sfrom.append("FROM HL_TOPIC tpc , HL_TERM trm , HL_TOPIC_TERM tta ");
                sfrom.append("WHERE tpc.HL_TOPIC_ID = tta.HL_TOPIC_ID ");
                sfrom.append("AND tta.HL_TERM_ID = trm.HL_TERM_ID ");
                sfrom.append(") x");sfrom.append(getLockStrategy());
                return sfrom;
        }

        protected StringBuffer selectCount() {
                StringBuffer sfrom = new StringBuffer("select count('1') from ");
                sfrom.append(" ( SELECT tpc.HL_TOPIC_ID , tpc.HL_MENU_ID ");
                sfrom.append(", tpc.HL_RECORD_STATUS_ID AS TOPIC_HL_RECORD_STATUS_ID ");
                sfrom.append(", trm.HL_USER_TYPE_ID ");
                sfrom.append(", tpc.HL_TOPIC_TITLE_TCD ");
                sfrom.append(", tpc.HL_TOPIC_TCD "); sfrom.append(", trm.HL_TERM_ID ");
                sfrom.append(", trm.HL_RECORD_STATUS_ID AS TERM_HL_RECORD_STATUS_ID ");
                sfrom.append(", trm.HL_TERM_TITLE_TCD "); sfrom.append(", trm.HL_TERM_TCD");
                sfrom.append(" ");
                sfrom.append("FROM HL_TOPIC tpc , HL_TERM trm , HL_TOPIC_TERM tta ");
                sfrom.append("WHERE tpc.HL_TOPIC_ID = tta.HL_TOPIC_ID ");
                sfrom.append("AND tta.HL_TERM_ID = trm.HL_TERM_ID )");
                return sfrom;
        }

}
