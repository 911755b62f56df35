package com.zalvoto.supplyWeb.securityvalidate.dpr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

/**
 * This class is used to make sure that only the authorized users can
 * get to certain pages by using forged url. In certainly class, this module
 * will use user's buyer and supplier information along with certain hdr id
 * (this is the parameter in the request) to make sure that the request is 
 * valided.
 *
 */
public class PrDPRHdrSecurityCheck extends SecurityCheckCommand
{

    private static final long serialVersionUID = 6637794635957990685L;

    /**
     * The header id parameter name.
     */
    private String hdrIdPar = "prDprHeaderId";

    /**
     * The constructor.
     * 
     * @param input The parameters used to initialize the filter bean of this module.
     * @param user The object contains user account information.
     * @param conn The connection to the datastore.
     */
    public PrDPRHdrSecurityCheck(HashMap input, User user,  Connection conn)
    {
        super(input, user, conn);
    }


    public boolean execute()
    {
        if(getDprHdrId() == null)
            return false;

        try
        {
            PrDprHeaderBean hdr = PrDaoFactory
                .getPrDprHeaderDao(getUser()).load(getDprHdrId(), getConn());

            return this.checkBuyerSupplier(hdr.getEzBuyerSupplierId());
        }
        catch(ItemNotFoundException e)
        {
            return false;
        }

    }

    /**
     * The the security parameter value according to parameter name.
     * 
     * @return
     */
    private Long getDprHdrId()
    {
        return ArrayUtil.getLongId(getHdrIdPar(), getInput());
    }


    /**
     * The the security parameter name.
     * 
     * @return
     */
    public String getHdrIdPar()
    {
        return hdrIdPar;
    }


    /**
     * The the security parameter name.
     * 
     * @param hdrIdPar
     */
    public void setHdrIdPar(String hdrIdPar)
    {
        this.hdrIdPar = hdrIdPar;
    }
}
