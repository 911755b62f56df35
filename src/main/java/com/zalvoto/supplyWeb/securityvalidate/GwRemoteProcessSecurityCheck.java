/*
 * Decides whether the current user may reach the gateway remote process named by
 * gwRemoteProcessId. It loads the process, follows its host profile id to the owning host profile,
 * and checks that profile's buyer or supplier id against the user. There is a single lookup and no
 * loop. A missing process or profile gives false, and so does a user with neither a buyer id nor a
 * supplier id.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.HashMap;

public class GwRemoteProcessSecurityCheck extends SecurityCheckCommand {

    public GwRemoteProcessSecurityCheck(HashMap input, User user, Connection conn) {
        super(input, user, conn);
    }

    public boolean execute() {
        boolean success = true;
        try {
            // Ownership is not stored on the process itself, so the check goes through the host
            // profile the process points to.
            GwRemoteProcessBean remoteProcessBean =
                GwDaoFactory.getGwRemoteProcessDao().load(getRemoteProcessId(), getConn());
            GwHostProfileBean hostProfileBean =
                GwDaoFactory.getGwHostProfileDao().load(remoteProcessBean.getGwHostProfileId().longValue(), getConn());
            // Buyer users are checked before supplier users, matching the other gateway checks.
            if (getUser().getEzUserContactBean().getEzBuyerId() != null) {
                success = checkBuyer(hostProfileBean.getEzBuyerId());
            } else if (getUser().getEzUserContactBean().getEzSupplierId() != null) {
                success = checkSupplier(hostProfileBean.getEzSupplierId());
            } else {
                success = false;
            }
        } catch (ItemNotFoundException INFE) {
            Debug.println(Debug.WARNING, "Some body try to hack the system ");
            success = false;
        }
        return success;
    }

    /**
     * Returns null when the key is absent. The lookup above receives that null unchanged.
     */
    public Long getRemoteProcessId() {

        if (ArrayUtil.getLongId("gwRemoteProcessId", getInput()) != null) {
            return ArrayUtil.getLongId("gwRemoteProcessId", getInput());
        }
        return null;
    }
}
