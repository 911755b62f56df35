/*
 * Decides whether the current user may reach the gateway file log record named in the request. The
 * id comes only from the selectedRecordID key. Despite the method's name, that id is passed to the
 * file log DAO. execute loads the log, then its source host profile, and its destination profile
 * when one is set. Access is granted if the user's buyer id, or failing that the supplier id,
 * passes checkBuyer or checkSupplier against either profile. Any record that cannot be loaded
 * turns the result false.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

public class GwFileLogSecurityCheck extends SecurityCheckCommand {

    public GwFileLogSecurityCheck(HashMap input, User user, Connection conn) {
        super(input, user, conn);
    }

    public boolean execute() {
        // With no id in the input the loop body never runs, and the method returns true.
        boolean success = true;
        Object[] hostProfileList = getHostProfileId();
        for (int i = 0; i < hostProfileList.length; i++) {
            try {
                GwFileLogBean fileLogBean =
                    GwDaoFactory.getGwFileLogDao().load(
                        (Long)hostProfileList[i], getConn());
                GwHostProfileBean hostProfileFromBean =
                    GwDaoFactory.getGwHostProfileDao().load(
                        fileLogBean.getFromHostProfileId().longValue(),
                        getConn());
                // Starts as an empty bean, so a log with no destination profile still has a bean
                // whose ids can be read without a null check on the bean.
                GwHostProfileBean hostProfileToBean =
                    new GwHostProfileBean();
                if (fileLogBean.getToHostProfileId()!=null){
                    hostProfileToBean =
                            GwDaoFactory.getGwHostProfileDao().load(
                                    fileLogBean.getToHostProfileId().longValue(),
                                    getConn());
                }
                // The source profile is tried first. The destination is consulted only when the
                // source has no buyer id or checkBuyer rejects it. For example, a source belonging
                // to another buyer and a destination carrying the user's buyer id reach the second
                // branch, and the result is whatever checkBuyer returns there.
                if (getUser().getEzUserContactBean().getEzBuyerId() != null) {
                    if (hostProfileFromBean.getEzBuyerId()!=null
                                 && checkBuyer(hostProfileFromBean.getEzBuyerId())
                    ) {
                        success = true;
                    } else if (hostProfileToBean.getEzBuyerId()!=null){
                        success = checkBuyer(hostProfileToBean.getEzBuyerId());
                    } else success = false;
                } else if (getUser().getEzUserContactBean().getEzSupplierId() !=
                           null) {
                    if (hostProfileFromBean.getEzSupplierId()!=null
                         && checkSupplier(hostProfileFromBean.getEzSupplierId())
                    ){
                        success = true;
                    } else if (hostProfileToBean.getEzSupplierId()!=null){
                        success = checkSupplier(hostProfileToBean.getEzSupplierId());
                    } else success = false;
                } else {
                    // A user with neither a buyer id nor a supplier id is refused.
                    success = false;
                }
            } catch (ItemNotFoundException INFE) {
                Debug.println(Debug.WARNING,
                              "Some body try to hack the system ");
                success = false;
            }
        }
        return success;
    }

    public Object[] getHostProfileId() {
        ArrayList list = new ArrayList();

        if (ArrayUtil.getLongId("selectedRecordID", getInput()) != null) {
            list.add(ArrayUtil.getLongId("selectedRecordID", getInput()));
        }
        return list.toArray();
    }
}
