package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContactManager;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHdrSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class PgHdrIdSecurityCheck extends SecurityCheckCommand{

    /**
     * Constructor
     * @param input
     * @param user
     * @param conn
     */
    public PgHdrIdSecurityCheck(HashMap input,User user,Connection conn){
        super(input,user,conn);
	}

    public boolean execute(){
        boolean success = true;
        PgHdrSecurityViewFilterBean filter = new PgHdrSecurityViewFilterBean();
        
        filter.setEzUserContactId(ArrayUtil.getLongId("userContact", getInput()));
        // another contact's groups only of the user's own buyer or supplier (PGManager.listUserContacts)
        if (filter.getEzUserContactId() != null && !isColleague(filter.getEzUserContactId())){
            filter.setEzUserContactId(null);
        }
        if (filter.getEzUserContactId() == null){
            filter.setEzUserContactId(new Long(getUser().getEzUserContactBean().getEzUserContactId()));
        }
        filter.setPgHeaderId(ArrayUtil.getLongId("pgHeaderId", getInput()));
        
        if (filter.getPgHeaderId() !=null && filter.getPgHeaderId().longValue()==-1L){
            filter.setPgHeaderId(null);
        }
        
        try {
            Collection results = PgDaoFactory.getPgHdrSecurityViewDao(getUser()).filterLoad(filter, getConn());
			
			Debug.println(Debug.INFO, "Security check need to be implemented "+results.size());
		}
		catch (ItemNotFoundException INFE){
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			success = false;
		}
        return success;
    }

    private boolean isColleague(Long ezUserContactId){
        try {
            EzUserContactBean contact = UserContactManager.getUserContactBean(ezUserContactId, getConn());
            EzUserContactBean own = getUser().getEzUserContactBean();
            if (getUser().getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                return own.getEzBuyerId() != null && own.getEzBuyerId().equals(contact.getEzBuyerId());
            }
            return own.getEzSupplierId() != null && own.getEzSupplierId().equals(contact.getEzSupplierId());
        }
        catch (ItemNotFoundException INFE){
            return false;
        }
    }

}
