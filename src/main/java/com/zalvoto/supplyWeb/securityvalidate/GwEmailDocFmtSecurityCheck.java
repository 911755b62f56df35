/*
 * Checks that every e-mail document format id in the request input belongs to a contact on the
 * same side as the user. execute reads the ids through getEmailDocFmtId, loads each format and
 * then the contact it points to. It then compares that contact's buyer or supplier id using the
 * base class checks; a missing row makes the check fail.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Checks that each e-mail document format of the input is one of a contact of the user's buyer or
 * supplier.
 */
public class GwEmailDocFmtSecurityCheck extends SecurityCheckCommand {

    public GwEmailDocFmtSecurityCheck(HashMap input, User user, Connection conn) {
        super(input, user, conn);
    }

    public boolean execute() {
        boolean success = true;
        Object[] emailDocFmtList = getEmailDocFmtId();
        // The loop stops at the first id that fails, so later ids are not loaded.
        for (int i = 0; i < emailDocFmtList.length && success; i++) {
            try {
                GwEmailDocFmtBean emailDocFmtBean =
                    GwDaoFactory.getGwEmailDocFmtDao().load(((Long) emailDocFmtList[i]).longValue(), getConn());
                EzUserContactBean contactBean =
                    EzDaoFactory.getEzUserContactDao().load(emailDocFmtBean.getEzUserContactId().longValue(), getConn());
                // A buyer user needs a contact with a buyer id that passes checkBuyer; a supplier
                // user is tested the same way through checkSupplier.
                if (getUser().getEzUserContactBean().getEzBuyerId() != null) {
                    success = contactBean.getEzBuyerId() != null && checkBuyer(contactBean.getEzBuyerId().longValue());
                } else if (getUser().getEzUserContactBean().getEzSupplierId() != null) {
                    success = contactBean.getEzSupplierId() != null && checkSupplier(contactBean.getEzSupplierId().longValue());
                }
            } catch (ItemNotFoundException INFE) {
                Debug.println(Debug.WARNING, "Some body try to hack the system ");
                // An id with no stored format or contact counts as not allowed.
                success = false;
            }
        }
        return success;
    }

    /**
     * The ids gwEmailDocFmtId0 to gwEmailDocFmtId[emailCount] of the input; an empty one or -1
     * names none.
     */
    public Object[] getEmailDocFmtId() {
        ArrayList list = new ArrayList();
        Long emailCount = ArrayUtil.getLongId("emailCount", getInput());
        // The bound is inclusive: emailCount 2 reads gwEmailDocFmtId0, gwEmailDocFmtId1 and
        // gwEmailDocFmtId2. A missing emailCount gives an empty array.
        for (int i = 0; emailCount != null && i <= emailCount.longValue(); i++) {
            Long emailDocFmtId = ArrayUtil.getLongId("gwEmailDocFmtId" + i, getInput());
            // Ids that are absent or -1 are skipped, so they are never loaded.
            if (emailDocFmtId != null && emailDocFmtId.longValue() != -1) {
                list.add(emailDocFmtId);
            }
        }
        return list.toArray();
    }
}
