/*
 * Builds the SQL Server text for the rows and count queries that the inherited load methods run,
 * over the same topic-term join. It differs from the Oracle class in two ways: it overrides
 * getLockStrategy, and it names the derived table in the count query.
 */
package com.zalvoto.supplyWeb.dao.hl;

/**
* SQL Server Data Access Object Implementation for the common database load
* actions on table HL_TOPIC_TERM_VIEW.
*/
public class HlTopicTermViewDaoSqlServer extends HlTopicTermViewDaoImpl {

        public HlTopicTermViewDaoSqlServer() { }

        // Appended to the select clause by selectFrom()
        public String getLockStrategy() { return "  "; }

        protected StringBuffer selectFrom() {
                StringBuffer sfrom = new StringBuffer("select HL_TOPIC_ID,HL_MENU_ID,TOPIC_HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD,HL_TERM_ID,TERM_HL_RECORD_STATUS_ID,HL_TERM_TITLE_TCD,HL_TERM_TCD");
                // The outer select order must match the positional reads in loadCollection.
                // Adding, removing or reordering a column here also means changing that method.
                sfrom.append(" from ("); sfrom.append("SELECT tpc.HL_TOPIC_ID, tpc.HL_MENU_ID");
                sfrom.append(", tpc.HL_RECORD_STATUS_ID AS TOPIC_HL_RECORD_STATUS_ID");
                sfrom.append(", trm.HL_USER_TYPE_ID");
                sfrom.append(", tpc.HL_TOPIC_TITLE_TCD, tpc.HL_TOPIC_TCD");
                sfrom.append(", trm.HL_TERM_ID");
                sfrom.append(", trm.HL_RECORD_STATUS_ID AS TERM_HL_RECORD_STATUS_ID");
                sfrom.append(", trm.HL_TERM_TITLE_TCD, trm.HL_TERM_TCD ");
                sfrom.append("FROM HL_TOPIC tpc, HL_TERM trm, HL_TOPIC_TERM tta ");
                sfrom.append("WHERE tpc.HL_TOPIC_ID = tta.HL_TOPIC_ID ");
                sfrom.append("AND tta.HL_TERM_ID = trm.HL_TERM_ID ");
                // getLockStrategy is called on this object, so the two-space override in this
                // class is appended here. The " where " that filterLoad adds comes right after it.
                sfrom.append(") x ");sfrom.append(getLockStrategy());return sfrom;
        }

        protected StringBuffer selectCount() {
                StringBuffer sfrom = new StringBuffer("select count('1') from ");
                sfrom.append("( SELECT tpc.HL_TOPIC_ID, tpc.HL_MENU_ID");
                sfrom.append(", tpc.HL_RECORD_STATUS_ID AS TOPIC_HL_RECORD_STATUS_ID");
                sfrom.append(", trm.HL_USER_TYPE_ID");
                sfrom.append(", tpc.HL_TOPIC_TITLE_TCD, tpc.HL_TOPIC_TCD");
                sfrom.append(", trm.HL_TERM_ID");
                sfrom.append(", trm.HL_RECORD_STATUS_ID AS TERM_HL_RECORD_STATUS_ID");
                sfrom.append(", trm.HL_TERM_TITLE_TCD, trm.HL_TERM_TCD ");
                sfrom.append("FROM HL_TOPIC tpc, HL_TERM trm, HL_TOPIC_TERM tta ");
                sfrom.append("WHERE tpc.HL_TOPIC_ID = tta.HL_TOPIC_ID ");
                // SQL Server rejects a derived table in FROM that has no alias, so the count query
                // needs the trailing x. filterLoadCount then appends its where clause after it.
                sfrom.append("AND tta.HL_TERM_ID = trm.HL_TERM_ID   ) x ");
                return sfrom;
        }

}
