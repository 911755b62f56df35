package com.zalvoto.supplyWeb.dao.emc;

/**
 * Oracle form of the view query; the join is wrapped as a subselect so outer filters and order by
 * can use plain column names.
 */
public class EmcUserEventTypeViewDaoOracle extends EmcUserEventTypeViewDaoImpl
{

    /**
     * Use a from clause for those cases when select elements are from joined table elements.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer(
                "select EV_EMC_TRANS_TYPE_ID,EV_EMC_CAT_DISPLAY_ID,EV_EMC_CAT_ID,EZ_USER_CONTACT_ID");
        sfrom.append(" from (");

        // The standard query
        sfrom.append("SELECT disp.ev_emc_trans_type_id , cat.EV_EMC_CAT_DISPLAY_ID , cat.EV_EMC_CAT_ID, cat.ez_user_contact_id" +
                " FROM ev_emc_cat_display cat, ev_emc_trans_type_display disp" +
                " WHERE disp.ev_emc_cat_display_id = cat.ev_emc_cat_display_id" +
                " ) x"
        );

        // Appended after the closing alias, so any lock text comes after the whole subselect.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Counts the rows of the joined query used as a subselect.
     */
    protected StringBuffer selectCount()
    {
        // The count wraps the same join as selectFrom; if the join changes, change both so counts
        // match loads.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        return sfrom.append(" ( " +
                "SELECT disp.ev_emc_trans_type_id , cat.EV_EMC_CAT_DISPLAY_ID , cat.EV_EMC_CAT_ID, cat.ez_user_contact_id" +
                " FROM ev_emc_cat_display cat, ev_emc_trans_type_display disp" +
                " WHERE disp.ev_emc_cat_display_id = cat.ev_emc_cat_display_id" +
                " )"

        );
    }
}
