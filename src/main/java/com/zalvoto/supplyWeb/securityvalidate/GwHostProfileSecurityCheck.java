/*
 * Decides whether the current user may reach the gateway host profile whose id arrives under one
 * of three input keys. getHostProfileId picks the first key present. execute loads that profile
 * and passes its buyer id to checkBuyer, or its supplier id to checkSupplier, depending on which
 * id the user's contact carries. A profile id that cannot be loaded makes the check return false.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

public class GwHostProfileSecurityCheck extends SecurityCheckCommand {

    public GwHostProfileSecurityCheck(HashMap input, User user, Connection
                                      conn) {
        super(input, user, conn);
    }

    public boolean execute() {
        boolean success = true;
        Object[] hostProfileList = getHostProfileId();
        for (int i = 0; i < hostProfileList.length; i++) {
            try {
                // An id of -1 is skipped without any lookup and leaves success unchanged. So
                // hostProfileId=-1 on its own returns true.
                if ( ( (Long)hostProfileList[i]).longValue() != -1) {
                    GwHostProfileBean bean =
                        GwDaoFactory.getGwHostProfileDao().load(
                            ( (Long)hostProfileList[i]).longValue(), getConn());
                    // The buyer id takes precedence. The supplier path is used only for users
                    // without a buyer id.
                    if (getUser().getEzUserContactBean().getEzBuyerId() !=
                        null) {
                        success = checkBuyer(bean.getEzBuyerId());
                    } else if (getUser().getEzUserContactBean().
                               getEzSupplierId() != null) {
                        success = checkSupplier(bean.getEzSupplierId());
                    }
                }
            } catch (ItemNotFoundException INFE) {
                Debug.println(Debug.WARNING,
                              "Some body try to hack the system ");
                success = false;
            }
        }
        return success;
    }

    /**
     * Keys are tried in the order hostProfileId, gwHostProfileId, gw_host_profile_id, and only the
     * first one present is used. The array therefore holds zero or one id.
     */
    public Object[] getHostProfileId() {
        ArrayList list = new ArrayList();

        if (ArrayUtil.getLongId("hostProfileId", getInput()) != null) {
            list.add(ArrayUtil.getLongId("hostProfileId", getInput()));
        } else if (ArrayUtil.getLongId("gwHostProfileId", getInput()) != null) {
            list.add(ArrayUtil.getLongId("gwHostProfileId", getInput()));
        } else if (ArrayUtil.getLongId("gw_host_profile_id", getInput()) != null) {
            list.add(ArrayUtil.getLongId("gw_host_profile_id", getInput()));
        }

        return list.toArray();
    }
}
