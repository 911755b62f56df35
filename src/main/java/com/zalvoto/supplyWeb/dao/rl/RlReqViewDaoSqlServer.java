/*
 * Supplies the SQL Server SQL for the requirement view DAO: the same 24-column query over an
 * eight-table inner join, plus a count query, each returned as a StringBuffer for further
 * appending. getLockStrategy is overridden to return only whitespace, so the lock step at the end
 * of selectFrom adds no clause. The count query aliases its derived table, as SQL Server requires.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * @see RlReqViewDaoImpl
 */
public class RlReqViewDaoSqlServer extends RlReqViewDaoImpl {



    /** 
     * Constructor, only accessible within this package.
     */
    RlReqViewDaoSqlServer(User user) {
        // Forwards the User to the superclass; nothing else is set up here.
        super(user);
    }

    /**
     * Public override that returns two spaces. Appended at the end of selectFrom, it contributes
     * only whitespace, so the row query carries no locking hint.
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom;

        // Outer column names are unqualified and resolve through alias x to the inner select's
        // columns, which are listed in the same order.
        sfrom = new StringBuffer("select " +
                                 "RL_SCHEDULE_ID,"  +
                                 "DOCK_TX,"  +
                                 "RL_DEMAND_ID,"  +
                                 "PT_BUYER_PART_MSTR_ID,"  +
                                 "BUYER_PART_NO_TX,"  +
                                 "PART_DESCR_TX,"  +
                                 "EZ_FACILITY_ID,"  +
                                 "FACILITY_NM,"  +
                                 "EZ_SHIP_TO_ID,"  +
                                 "SHIP_TO_NM,"  +
                                 "EZ_BUYER_ID,"  +
                                 "BUYER_NM,"  +
                                 "EZ_BUYER_SUPPLIER_ID,"  +
                                 "RL_REQUIREMENT_ID,"  +
                                 "REQUIRED_QTY,"  +
                                 "OPEN_QTY,"  +
                                 "CUM_REQUIRED_QTY,"  +
                                 "START_TS,"  +
                                 "END_TS,"  +
                                 "MANUAL_YN,"  +
                                 "PULL_SIGNAL_TX,"  +
                                 "ACCEPTED_YN,"  +
                                 "RL_REQUIREMENT_TYPE_ID,"  +
                                 "RL_REQUIREMENT_FREQUENCY_ID"
                                 );
        sfrom.append( " from (" );

        // Seven WHERE equalities inner-join each requirement to its schedule, demand, part master,
        // buyer-supplier, buyer, facility and ship-to, and a row lacking any of these links is
        // left out. The trailing space after x keeps the appended lock text apart from the alias.
        sfrom.append("SELECT sch.rl_schedule_id, sch.dock_tx, dmd.rl_demand_id, " +
                     "bpm.pt_buyer_part_mstr_id, bpm.buyer_part_no_tx, bpm.part_descr_tx, " +
                     "fac.ez_facility_id, fac.facility_nm, st.ez_ship_to_id, st.ship_to_nm, " +
                     "buy.ez_buyer_id, buy.buyer_nm, bs.ez_buyer_supplier_id, " +
                     "req.rl_requirement_id, req.required_qty, req.open_qty, req.cum_required_qty, req.start_ts, " +
                     "req.end_ts, req.manual_yn, req.pull_signal_tx, req.accepted_yn, " +
                     "req.rl_requirement_type_id, req.rl_requirement_frequency_id " +
                     "FROM rl_requirement req, rl_schedule sch, rl_demand dmd, pt_buyer_part_mstr bpm, " +
                     "ez_buyer_supplier bs, ez_facility fac, ez_ship_to st, ez_buyer buy " +
                     "WHERE req.rl_schedule_id = sch.rl_schedule_id " +
                     "AND sch.rl_demand_id = dmd.rl_demand_id " +
                     "AND dmd.pt_buyer_part_mstr_id = bpm.pt_buyer_part_mstr_id " +
                     "AND dmd.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                     "AND bs.ez_buyer_id = buy.ez_buyer_id " +
                     "AND dmd.ez_facility_id = fac.ez_facility_id " +
                     "AND dmd.ez_ship_to_id = st.ez_ship_to_id " +
                     ") x ");

        // Calls this class's own getLockStrategy, so the result is the two spaces above unless a
        // subclass overrides it again.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') yields one per joined row; no lock strategy is appended to the count query.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        // SQL Server rejects a derived table without an alias, hence the " x" after the closing
        // parenthesis. The join must stay the same as in selectFrom so counted rows and selected
        // rows agree.
        return sfrom.append("( SELECT sch.rl_schedule_id, sch.dock_tx, dmd.rl_demand_id, " +
                            "bpm.pt_buyer_part_mstr_id, bpm.buyer_part_no_tx, bpm.part_descr_tx, " +
                            "fac.ez_facility_id, fac.facility_nm, st.ez_ship_to_id, st.ship_to_nm, " +
                            "buy.ez_buyer_id, buy.buyer_nm, bs.ez_buyer_supplier_id, " +
                            "req.rl_requirement_id, req.required_qty, req.open_qty, req.cum_required_qty, req.start_ts, " +
                            "req.end_ts, req.manual_yn, req.pull_signal_tx, req.accepted_yn, " +
                            "req.rl_requirement_type_id, req.rl_requirement_frequency_id " +
                            "FROM rl_requirement req, rl_schedule sch, rl_demand dmd, pt_buyer_part_mstr bpm, " +
                            "ez_buyer_supplier bs, ez_facility fac, ez_ship_to st, ez_buyer buy " +
                            "WHERE req.rl_schedule_id = sch.rl_schedule_id " +
                            "AND sch.rl_demand_id = dmd.rl_demand_id " +
                            "AND dmd.pt_buyer_part_mstr_id = bpm.pt_buyer_part_mstr_id " +
                            "AND dmd.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                            "AND bs.ez_buyer_id = buy.ez_buyer_id " +
                            "AND dmd.ez_facility_id = fac.ez_facility_id " +
                            "AND dmd.ez_ship_to_id = st.ez_ship_to_id   ) x " );
    }



}
