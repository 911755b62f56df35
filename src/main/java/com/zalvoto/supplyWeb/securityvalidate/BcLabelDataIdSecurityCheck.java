/*
 * Decides whether the current user may reach a label data record by querying a security view. The
 * owner in the filter comes from the user's contact: supplier id first, buyer id otherwise, and a
 * user with neither is refused at once. When a label id is given, the filtered load must return at
 * least one row. A lookup failure also refuses access.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class BcLabelDataIdSecurityCheck extends SecurityCheckCommand {

    public BcLabelDataIdSecurityCheck(HashMap input, User user, Connection con) {
        super(input, user, con);
    }

    public boolean execute() {
        BcLabelDataSecurityViewFilterBean filterBean = new BcLabelDataSecurityViewFilterBean();

        // A contact with both ids is filtered by supplier only, since the supplier test comes
        // first.
        if (getUser().getEzUserContactBean().getEzSupplierId() != null) {
        	filterBean.setEzSupplierId(getUser().getEzUserContactBean().getEzSupplierId());
        } else if (getUser().getEzUserContactBean().getEzBuyerId() != null) {
        	filterBean.setEzBuyerId(getUser().getEzUserContactBean().getEzBuyerId());
        } else {
            Debug.println(Debug.WARNING,
                          "Some body try to hack the system ");
            return false;
        }

        Long labelId = getLabelId();
        // A value of -1 counts as no id. The filter then names no label, and any successful load
        // passes.
        boolean labelRequested = labelId != null && labelId.longValue() != -1;
        if (labelRequested) {
        	filterBean.setBcLabelDataId(ArrayUtil.getLongId("labelId", getInput()));
        }

        try {
            Collection serCol = BcDaoFactory.getBcLabelDataSecurityViewDao(getUser())
                .filterLoad(filterBean, getConn());
            Debug.println(Debug.INFO, "Security check need to be implemented " + serCol.size());
            // With no label requested, an empty result still returns true.
            if (labelRequested && (serCol == null || serCol.isEmpty())) {
                Debug.println(Debug.WARNING,
                              "Some body try to hack the system ");
                return false;
            }
        } catch (ItemNotFoundException INFE) {
            Debug.println(Debug.WARNING,
                          "Some body try to hack the system ");
            return false;
        }
        return true;
    }

    public Long getLabelId(){
        return ArrayUtil.getLongId("labelId", getInput());
    }
}
