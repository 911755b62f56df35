/*
 * Supplies the SQL Server form of the cumulative demand view query text to RlCumDemandViewDaoImpl,
 * which it extends. Both builders wrap the same three-table join of RL_DEMAND, PT_BUYER_PART_MSTR
 * and EZ_BUYER_SUPPLIER in a derived table aliased x. One builder selects its thirteen columns and
 * the other counts its rows. The lock clause is blank text, because this dialect takes none here.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumDemandViewDaoSqlServer extends RlCumDemandViewDaoImpl
 
{
        /**
         * The constructor is package-private, so only code in this package can create the object.
         * The user goes straight to the base constructor before any field of this class is used.
         */
        RlCumDemandViewDaoSqlServer( User _user ) {
                super( _user ); // call base class now, so variable initilizaton is good
        }
        /**
         * Returns two spaces in place of a lock hint. selectFrom appends it after the alias, where
         * it adds only whitespace, so the statement parses the same as it would without it.
         */
        public String getLockStrategy() { return "  "; } // sqlserver select does not support lock strategy
        /**
         * Builds a new buffer on each call, so a caller can append to the result without affecting
         * later queries. The derived table carries the alias x because SQL Server rejects an
         * unaliased subquery in FROM.
         */
        protected StringBuffer selectFrom()   {

                StringBuffer sfrom = new StringBuffer("select " +
                                                        "PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,RL_DEMAND_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,SMI_PART_YN" );
                sfrom.append(" from ("
                                                                + "SELECT ptbpm.pt_buyer_part_mstr_id "
                                                                + ",ptbpm.buyer_part_no_tx "
                                                                + ",ptbpm.part_descr_tx "
                                                                + ",ezbs.ez_buyer_supplier_id "
                                                                + ",ezbs.ez_buyer_id "
                                                                + ",ezbs.ez_supplier_id "
                                                                + ",rld.ez_facility_id "
                                                                + ",rld.ez_ship_to_id "
                                                                + ",rld.rl_demand_id "
                                                                + ",rld.model_year_key_tx "
                                                                + ",rld.po_no_key_tx "
                                                                + ",rld.eng_level_key_tx "
                                                                + ",rld.SMI_PART_YN "
                                                                + "FROM RL_DEMAND rld, PT_BUYER_PART_MSTR ptbpm, EZ_BUYER_SUPPLIER ezbs "
                                                                + "WHERE rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id "
                                                                + "AND rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id"
                                                                + " ) x ");
                // The lock text is added after the alias, so any lock text here would apply to the
                // whole derived table; in this class it is only blank.
                sfrom.append(getLockStrategy());

                return sfrom;
        }
        
        
        /**
         * Counts the rows of the same join that selectFrom reads, so the two inner queries should
         * stay identical for the count to describe the loaded rows. count('1') counts every row,
         * since the literal is never null. Unlike selectFrom, this method appends no lock
         * strategy.
         */
        protected StringBuffer selectCount()   {

                StringBuffer sfrom =  new StringBuffer("select " +
                								 "count('1') " +
												"from ");
                sfrom.append ("( "
								+ "SELECT ptbpm.pt_buyer_part_mstr_id "
							     +",ptbpm.buyer_part_no_tx "
							     +",ptbpm.part_descr_tx "
							     +",ezbs.ez_buyer_supplier_id "
							     +",ezbs.ez_buyer_id "
							     +",ezbs.ez_supplier_id "
							     +",rld.ez_facility_id "
							     +",rld.ez_ship_to_id "
							     +",rld.rl_demand_id "
							     +",rld.model_year_key_tx "
							     +",rld.po_no_key_tx "
							     +",rld.eng_level_key_tx "
							     +",rld.SMI_PART_YN " 
							     +"FROM RL_DEMAND rld, PT_BUYER_PART_MSTR ptbpm, EZ_BUYER_SUPPLIER ezbs "
							     +"WHERE rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id "
								+ "AND rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id "
								+ "  ) x ");                
		return sfrom;
        }
}
