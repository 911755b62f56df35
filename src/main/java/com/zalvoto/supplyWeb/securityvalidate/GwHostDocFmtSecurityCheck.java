/*
 * Checks that the host document format named by gwHostDocFmtId in the input belongs to a host
 * profile on the same side as the user. execute loads the format, then its host profile, and
 * passes the profile's buyer or supplier id to the base class checks. A missing row fails the
 * check.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.HashMap;

/**
 * Checks that the host document format of the input (gwHostDocFmtId) is one of a host profile of
 * the user's buyer or supplier; an input without one passes.
 */
public class GwHostDocFmtSecurityCheck extends SecurityCheckCommand {

    public GwHostDocFmtSecurityCheck(HashMap input, User user, Connection conn) {
        super(input, user, conn);
    }

    public boolean execute() {
        boolean success = true;
        Long hostDocFmtId = ArrayUtil.getLongId("gwHostDocFmtId", getInput());
        // Input without the id passes, so the check applies only when a format is named.
        if (hostDocFmtId == null) {
            return success;
        }
        try {
            GwHostDocFmtBean hostDocFmtBean =
                GwDaoFactory.getGwHostDocFmtDao().load(hostDocFmtId.longValue(), getConn());
            GwHostProfileBean hostProfileBean =
                GwDaoFactory.getGwHostProfileDao().load(hostDocFmtBean.getGwHostProfileId().longValue(), getConn());
            // Buyer users are matched on the profile's buyer id and supplier users on its supplier
            // id; a profile lacking that id fails.
            if (getUser().getEzUserContactBean().getEzBuyerId() != null) {
                success = hostProfileBean.getEzBuyerId() != null && checkBuyer(hostProfileBean.getEzBuyerId().longValue());
            } else if (getUser().getEzUserContactBean().getEzSupplierId() != null) {
                success = hostProfileBean.getEzSupplierId() != null && checkSupplier(hostProfileBean.getEzSupplierId().longValue());
            }
        } catch (ItemNotFoundException INFE) {
            Debug.println(Debug.WARNING, "Some body try to hack the system ");
            // A format or profile that cannot be loaded counts as not allowed.
            success = false;
        }
        return success;
    }
}
